/*
 * Splash screen that reads a channel id, reports the app version, and then either shows an update
 * dialog or moves on to MainActivity. initView registers OpenInstall callbacks for wake-up and
 * install; both store the "pid" from the attached JSON in preferences. bindEvent sends the version
 * name and stored device id through SplashPresenter, and GetDataSuccess saves share and customer
 * service settings, then branches on the update code. A download from either dialog runs on a
 * worker thread, starts the installer and ends the process, or re-enables the dialog's update
 * button on failure.
 */
package com.branerix.activity;

import android.os.Bundle;
import android.os.Handler;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.branerix.R;
import com.branerix.baseview.ISplashActivity;
import com.branerix.bean.UpDateBean;
import com.branerix.dialog.Dialog_Update;
import com.branerix.presenter.BasePresenter;
import com.branerix.presenter.SplashPresenter;
import com.branerix.utils.EncryptionUtil;
import com.branerix.utils.GetSystemUtils;
import com.branerix.utils.InstallApkUtil;
import com.branerix.utils.LogUtils;
import com.branerix.utils.PageJumpUtil;
import com.branerix.utils.RefershUtil;
import com.branerix.utils.SPUtil;
import com.branerix.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements ISplashActivity {
    /**
     * Shared by the dialog builders and the download thread; each new dialog replaces the previous
     * reference.
     */
    private Dialog_Update mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public BasePresenter getPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initView() {
        // wakeUpAdapter is a field initialised at construction, so it is already set when this
        // runs.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                GetBindData(appData);
            }
        });

    }

    @Override
    public void bindEvent() {
        //如果没有登录，获取设备ID
        if (!SPUtil.getInstance().getBoolean("is_login")) {
            // The device code is only logged here; the id sent below is the one already stored
            // under "device_id".
            LogUtils.e(EncryptionUtil.getPhontCode(getApplicationContext()));
        }
        String versionName = GetSystemUtils.getCurrentVersion(this);
        String deviceId = SPUtil.getInstance().getString("device_id");
        ((SplashPresenter) mPresenter).doGetData(versionName,deviceId);
    }

    //获取渠道ID
    private void GetBindData(AppData bindData) {
        String data = bindData.getData();
        LogUtils.e("bindData = " + data);
        try {
            // Malformed data or a missing "pid" key throws JSONException, which is caught below,
            // so nothing is stored.
            JSONObject jsonObject = new JSONObject(data);
            String pid = jsonObject.getString("pid");
            LogUtils.e("pid ==== " + pid);
            // An empty pid leaves any previously stored value in place.
            if (!"".equals(pid) && pid != null) {
                SPUtil.getInstance().setString("bindData_pid", pid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //强制跟新对话框
    public void Forced_Update(final String url, int update, String title, String titleTips, ArrayList<String> title_desc) {
        // The no-button callback does nothing, so a forced update gives no way to continue to
        // MainActivity.
        mDialog = new Dialog_Update(this, update, title, titleTips, title_desc,
                new Dialog_Update.setNOListener() {
                    @Override
                    public void setNO() {
                    }
                },
                new Dialog_Update.setOKListener() {
                    @Override
                    public void setOK() {

                    }
                },
                new Dialog_Update.setUpdateListener() {
                    @Override
                    public void setUpdate() {
                        DownloadApk(url);
                    }
                });
        mDialog.show();

    }

    //下载并安装
    private void DownloadApk(final String url) {
        // The download runs off the main thread; the dialog is passed along with the URL.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = InstallApkUtil.getFileFromServer(mDialog, url);
                    InstallApkUtil.installApk(SplashActivity.this, file);
                    // 结束掉当前的进程
                    mDialog.dismiss();
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toast and view changes must run on the main thread; re-enabling the update
                    // button lets the user try again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestFailture(getString(R.string.net_error));
                            mDialog.findViewById(R.id.btn_update).setEnabled(true);
                        }
                    });
                }
            }
        }.start();
    }

    //普通跟新
    public void Update_Tips(final String url, int update, String title, String titleTips, ArrayList<String> title_desc) {
        mDialog = new Dialog_Update(this, update, title, titleTips, title_desc,
                new Dialog_Update.setNOListener() {
                    @Override
                    public void setNO() {
                        JumpActivity();
                    }
                },
                new Dialog_Update.setOKListener() {
                    @Override
                    public void setOK() {

                    }
                },
                new Dialog_Update.setUpdateListener() {
                    @Override
                    public void setUpdate() {
                        DownloadApk(url);
                    }
                });
        mDialog.show();

    }
    //跳转
    public void JumpActivity(){
        // The Handler uses the looper of the calling thread, and navigation waits 2000 ms so the
        // splash stays visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PageJumpUtil.junmp(SplashActivity.this, MainActivity.class, true);
            }
        }, 2000);
    }

    //请求成功回调
    @Override
    public void GetDataSuccess(UpDateBean upDateBean) {
        int shareStatus = upDateBean.getBody().getShare_status();
        String customerService = upDateBean.getBody().getLogin_customer_service();
        String customerServiceTips = upDateBean.getBody().getLogin_customer_service_tips();
        SPUtil.getInstance().setInt_no("share_status", shareStatus);
        SPUtil.getInstance().setString_no("share_switch", customerService);
        SPUtil.getInstance().setString_no("share_switch_tips", customerServiceTips);

        // The cast throws ClassCastException if the body's list is not an ArrayList.
        ArrayList<String> title_desc = (ArrayList<String>) upDateBean.getBody().getApp_update_dersc();
        String url = upDateBean.getBody().getApp_update_url();
        String title = upDateBean.getBody().getTitle();
        String titleTips = upDateBean.getBody().getTitle_tips();
        int update = upDateBean.getBody().getUpdate();
        // Update code 1 forces the update, 2 offers it at most as often as RefershUtil allows, and
        // any other value goes straight on; for example, code 2 when IsReFresh returns false calls
        // JumpActivity with no dialog.
        switch (update) {
            case 1:
                // Any exception while building or showing the dialog is swallowed, and the screen
                // stays as it is.
                try {
                    Forced_Update(url, update, title, titleTips, title_desc);
                } catch (Exception e) {

                }
                break;
            case 2:
                //去判断今天是否需要触发更新
                if (RefershUtil.IsReFresh("isUpdate", "今天是否要触发")) {
                    try {
                        Update_Tips(url, update, title, titleTips, title_desc);
                    } catch (Exception e) {

                    }
                    //将当前时间存储
                    SPUtil.getInstance().setString("isUpdate", RefershUtil.GetTime());
                } else {
                    JumpActivity();
                }
                break;
            default:
                JumpActivity();
                break;
        }
    }
    @Override
    public void noNet() {

    }

    @Override
    public void accountError() {

    }

    @Override
    public void requestFailture(String info) {
        // Also used by a failed download to report the network error.
        ToastUtils.showShort(info);
    }

    @Override
    public void noData() {

    }

    /**
     * Sends the wake-up data through the same pid parsing as the install callback.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            GetBindData(appData);
        }
    };
}
