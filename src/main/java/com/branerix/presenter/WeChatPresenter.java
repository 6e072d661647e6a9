/*
 * Drives a third-party login and binding flow for a view. Each public method first checks
 * connectivity, then hands its arguments and a channel string to LoginModel with an RxSubscribe
 * callback, and sends each outcome to one view method. The channel is read once from app meta-data
 * in the constructor and shared by every request. doGetInfo and doGetUserInfo deliver untyped
 * results, while doBindWX delivers a CodeBean and doLoginWX a LoginBean. The methods keep no
 * per-request state, so the caller chooses the order and decides which results feed later calls.
 */
package com.branerix.presenter;

import android.content.Context;

import com.branerix.baseview.IWeChatActivity;
import com.branerix.bean.CodeBean;
import com.branerix.bean.LoginBean;
import com.branerix.model.LoginModel;
import com.branerix.net.RxSubscribe;
import com.branerix.utils.GetSystemUtils;
import com.branerix.utils.NetWorkUtil;

/**
 * mView is inherited from BasePresenter and is read inside every callback, so results reach the UI
 * only once a view is set there. mContext serves both the connectivity check and each RxSubscribe.
 */
public class WeChatPresenter extends BasePresenter<IWeChatActivity> {
    private Context mContext;
    private LoginModel mUserModel;
    private String channel;


    public WeChatPresenter(Context mContext) {
        channel = "";
        mUserModel = new LoginModel();
        this.mContext = mContext;
        // Replaces the empty default with the channel from the app's meta-data. Every request
        // below sends this value as its channel field, so it stays fixed for the presenter's
        // lifetime.
        channel = GetSystemUtils.getAppMetaData(this.mContext, "UMENG_CHANNEL");
    }


    /**
     * Sends an authorization code through LoginModel and passes the response object to
     * GetInfoSuccess unchanged. Nothing is parsed here, so the view must read any token or openid
     * out of it itself.
     */
    public void doGetInfo(String code) {
        // When no network is found, the view gets noNet and no request is made, so none of the
        // callbacks below run.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }

        // Each call builds its own anonymous subscriber. Its four overrides split the outcome into
        // success, error message, empty data and account error, and each forwards to a matching
        // view method.
        mUserModel.doGetInfo(channel, code, new RxSubscribe<Object>(mContext, false) {
            @Override
            protected void _onNext(Object baseBean) {
                // This runs only after the response arrives, so the view is checked again here;
                // when it is null the result is dropped instead of throwing.
                if (mView != null) {
                    mView.GetInfoSuccess(baseBean);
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
                // Only code -1 reaches accountError on the view. Any other code, for example 2,
                // goes to showdialog, and the view gets no callback from this request.
                if (code == -1) {
                    if (mView != null) {
                        mView.accountError();
                    }

                } else {
                    showdialog();
                }
            }
        });
    }

    /**
     * Second lookup, keyed by an access token and an openid. Like doGetInfo, it forwards the
     * untyped response to the view, here through GetUserInfoSuccess.
     */
    public void doGetUserInfo(String access_token,String openid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }

        mUserModel.doGetUserInfo(channel, access_token,openid, new RxSubscribe<Object>(mContext, false) {
            @Override
            protected void _onNext(Object baseBean) {
                if (mView != null) {
                    mView.GetUserInfoSuccess(baseBean);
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
                if (code == -1) {
                    if (mView != null) {
                        mView.accountError();
                    }

                } else {
                    showdialog();
                }
            }
        });
    }

    /**
     * Forwards thirteen String arguments after channel in the same order. Because all of them are
     * Strings, swapping two at a call site still compiles and sends values under the wrong form
     * fields.
     */
    public void doBindWX( String entry, String deviceId,String openid,String token,String uid,String unionid,
                          String nickname,String headimgurl,String sex,String city,String province,String country,String birthday) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        mUserModel.doBindWX(channel,  entry, deviceId, openid,token,uid,unionid,nickname,headimgurl,sex,
                city,province,country,birthday,new RxSubscribe<CodeBean>(mContext, false) {
                    @Override
                    protected void _onNext(CodeBean baseBean) {
                        if (mView != null) {
                            mView.BindWXSuccess(baseBean);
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
                        if (code == -1) {
                            if (mView != null) {
                                mView.accountError();
                            }
                        } else {
                            showdialog();
                        }
                    }
                });
    }
    /**
     * Login with nineteen profile and device values, forwarded after channel in declaration order.
     * Success hands the typed LoginBean to LoginWXSuccess; errors take the same requestFailture,
     * noData and accountError paths as the other methods.
     */
    public void doLoginWX(String system,String entry,String android_version,String app_version,
                          String phone_model,String device_tokens,String signature,String
                                  device_id, String token, String pid,
                          String openid,String unionid, String nickname,String headimgurl,
                          String sex, String city,String province,
                          String country, String birthday) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        mUserModel.doLoginWX(channel,system,entry,android_version,app_version,
                phone_model,device_tokens,signature,device_id,token,pid,openid,unionid,nickname,headimgurl,sex,city,province,
                country,birthday,new
                        RxSubscribe<LoginBean>(mContext, false) {
                    @Override
                    protected void _onNext(LoginBean baseBean) {
                        if (mView != null) {
                            mView.LoginWXSuccess(baseBean);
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
                        if (code == -1) {
                            if (mView != null) {
                                mView.accountError();
                            }
                        } else {
                            showdialog();
                        }
                    }
                });
    }
    private void showdialog() {

    }
}
