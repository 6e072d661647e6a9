/*
 * Runs the splash update check. It verifies connectivity, then asks LoginModel for update data
 * using the channel read from manifest meta-data. Each RxSubscribe outcome is passed to the
 * matching ISplashActivity callback while a view is attached.
 */
package com.branerix.presenter;

import android.content.Context;

import com.branerix.baseview.ISplashActivity;
import com.branerix.bean.UpDateBean;
import com.branerix.model.LoginModel;
import com.branerix.net.RxSubscribe;
import com.branerix.utils.GetSystemUtils;
import com.branerix.utils.NetWorkUtil;

public class SplashPresenter extends BasePresenter<ISplashActivity> {
    private Context mContext;
    private LoginModel mUserModel;
    private String channel;

    public SplashPresenter(Context mContext) {
        this.mUserModel = new LoginModel();
        this.mContext = mContext;
        // Gives "" when the meta-data key is absent or the package lookup fails.
        channel = GetSystemUtils.getAppMetaData(this.mContext, "UMENG_CHANNEL");
    }

    public void doGetData(String versionName, String deviceId) {
        // Reports noNet without sending a request. mView must already be attached, because this
        // branch calls it without a null check.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }

        mUserModel.doGetData(channel, versionName, deviceId, new RxSubscribe<UpDateBean>(mContext, false) {
            @Override
            protected void _onNext(UpDateBean baseBean) {
                // The response may arrive after detachView, so each callback drops it when mView
                // is null.
                if (mView != null) {
                    mView.GetDataSuccess(baseBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.requestFailture(message);
                }
            }

            @Override
            protected void _onNoData() {
                if (mView != null) {
                    mView.noData();
                }
            }

            @Override
            protected void _onAccountError(int code) {
                if (mView != null) {
                    mView.accountError();
                }
            }
        });
    }
}
