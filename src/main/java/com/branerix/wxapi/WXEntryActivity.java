/*
 * Finishes a WeChat sign-in for the app: the code from the launching Intent is sent through the
 * presenter for an access token and openid, then for the user's profile, and the profile then
 * either binds WeChat to the stored account or signs in with it. Each presenter answer comes back
 * through one of the IWeChatActivity callbacks below, so the steps run strictly in that order. A
 * map holding errcode, any failure callback and an empty answer all close the activity. A sign-in
 * stores is_login, uid and token in SPUtil before MainActivity is opened.
 */
package com.branerix.wxapi;

import android.os.Build;

import com.branerix.R;
import com.branerix.activity.BaseActivity;
import com.branerix.activity.MainActivity;
import com.branerix.baseview.IWeChatActivity;
import com.branerix.bean.CodeBean;
import com.branerix.bean.LoginBean;
import com.branerix.model.LoginModel;
import com.branerix.presenter.BasePresenter;
import com.branerix.presenter.WeChatPresenter;
import com.branerix.utils.GetSystemUtils;
import com.branerix.utils.PageJumpUtil;
import com.branerix.utils.SPUtil;
import com.branerix.utils.ToastUtils;

import java.util.Map;

//extra "code": WeChat auth code
public class WXEntryActivity extends BaseActivity implements IWeChatActivity {

    @Override
    public BasePresenter getPresenter() {
        return new WeChatPresenter(this);
    }

    @Override
    public void initView() {
    }

    /**
     * The code extra is passed on unchecked; a missing extra arrives as null and an empty one as
     * "".
     */
    @Override
    public void bindEvent() {
        ((WeChatPresenter) mPresenter).doGetInfo(getIntent().getStringExtra("code"));
    }

    @Override
    public void GetInfoSuccess(Object info) {
        // Expects the presenter to hand over a Map such as a parsed JSON object; anything else
        // throws ClassCastException.
        Map<?, ?> map = (Map<?, ?>) info;
        if (!isWeChatError(map)) {
            ((WeChatPresenter) mPresenter).doGetUserInfo(get(map, "access_token"), get(map, "openid"));
        }
    }

    @Override
    public void GetUserInfoSuccess(Object userInfo) {
        Map<?, ?> map = (Map<?, ?>) userInfo;
        if (isWeChatError(map)) {
            return;
        }
        SPUtil sp = SPUtil.getInstance();
        WeChatPresenter presenter = (WeChatPresenter) mPresenter;
        // is_login picks the path: a signed-in user binds this WeChat to the stored uid and token,
        // while anyone else is logged in with device details and the pid stored as bindData_pid.
        if (sp.getBoolean("is_login")) {
            presenter.doBindWX("", sp.getString("device_id"), get(map, "openid"), sp.getString("token"),
                    sp.getString("uid"), get(map, "unionid"), get(map, "nickname"), get(map, "headimgurl"),
                    get(map, "sex"), get(map, "city"), get(map, "province"), get(map, "country"), "");
        } else {
            presenter.doLoginWX(LoginModel.SYSTEM, "", Build.VERSION.RELEASE, GetSystemUtils.getCurrentVersion(this),
                    Build.MODEL, "", "", sp.getString("device_id"), "", sp.getString("bindData_pid"),
                    get(map, "openid"), get(map, "unionid"), get(map, "nickname"), get(map, "headimgurl"),
                    get(map, "sex"), get(map, "city"), get(map, "province"), get(map, "country"), "");
        }
    }

    /**
     * The login is stored before leaving, so a later WeChat return sees is_login true and takes
     * the bind path.
     */
    @Override
    public void LoginWXSuccess(LoginBean loginBean) {
        SPUtil.getInstance().setBoolean("is_login", true);
        SPUtil.getInstance().setString("uid", loginBean.getUid());
        SPUtil.getInstance().setString("token", loginBean.getToken());
        PageJumpUtil.junmp(this, MainActivity.class, true);
    }

    @Override
    public void BindWXSuccess(CodeBean codeBean) {
        ToastUtils.showShort(getString(R.string.wx_bound));
        finish();
    }

    @Override
    public void noNet() {
        requestFailture(getString(R.string.net_error));
    }

    @Override
    public void accountError() {
        requestFailture(getString(R.string.account_error));
    }

    /**
     * Every failure ends here: the message is toasted and the activity closes, so no later step of
     * the chain runs.
     */
    @Override
    public void requestFailture(String info) {
        ToastUtils.showShort(info);
        finish();
    }

    @Override
    public void noData() {
        finish();
    }

    /**
     * Any map holding errcode counts as a failure, whatever its value; errmsg is toasted and the
     * activity closed, so callers must stop on true.
     */
    private boolean isWeChatError(Map<?, ?> map) {
        if (map.containsKey("errcode")) {
            requestFailture(get(map, "errmsg"));
            return true;
        }
        return false;
    }

    /**
     * Numbers in the parsed map can arrive as Double, so sex 1 becomes 1.0 and is cut to its int
     * part, giving "1" rather than "1.0"; a missing key gives "" rather than "null".
     */
    private static String get(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value instanceof Double) {
            return String.valueOf(((Double) value).intValue());
        }
        return value == null ? "" : value.toString();
    }
}
