/*
 * Loads withdrawal details, loads the withdrawal history and submits a withdrawal request for a
 * view, each through LoginModel with a channel string read once from app meta-data. Every method
 * checks connectivity first, then sends the typed result, or the error, empty-data or account
 * outcome, to a matching view method. The three calls share only the channel and the model, so
 * they can run in any order.
 */
package com.branerix.presenter;

import android.content.Context;

import com.branerix.baseview.IWithdrawalView;
import com.branerix.bean.AccountsProgressInfo;
import com.branerix.bean.WithdrawalBean;
import com.branerix.bean.WithdrawalSuccessBean;
import com.branerix.model.LoginModel;
import com.branerix.net.RxSubscribe;
import com.branerix.utils.GetSystemUtils;
import com.branerix.utils.NetWorkUtil;

/**
 * mView comes from BasePresenter. Each callback checks it for null before use, because the
 * callback runs later, when the response arrives.
 */
public class WithdrawalPresenter extends BasePresenter<IWithdrawalView> {
    private Context mContext;
    private LoginModel mUserModel;
    private String channel;

    public WithdrawalPresenter(Context mContext) {
        channel = "";
        this.mUserModel = new LoginModel();
        this.mContext = mContext;
        // Every request sends this channel value. It is read once, so a later change to the
        // meta-data entry is not seen until a new presenter is built.
        channel = GetSystemUtils.getAppMetaData(this.mContext, "UMENG_CHANNEL");
    }


    /**
     * Requests withdrawal details for a device and user id, and delivers the WithdrawalBean to
     * WithdrawalInfoSuccess.
     */
    public void doWithdrawalInfo(String device_id,
                                 String uid ) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }

        mUserModel.doWithdrawalInfo(channel, device_id, uid, new RxSubscribe<WithdrawalBean>(mContext, false) {
            @Override
            protected void _onNext(WithdrawalBean baseBean) {
                if (mView != null) {
                    mView.WithdrawalInfoSuccess(baseBean);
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
                // Code -1 leads to accountError on the view. Every other account code goes to
                // showdialog, and the view receives nothing.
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
     * Takes the same inputs as doWithdrawalInfo but fetches the history, delivered as
     * AccountsProgressInfo to WithdrawalListSuccess.
     */
    public void doWithdrawalList(String device_id,
                                 String uid ) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }

        mUserModel.doWithdrawalList(channel, device_id, uid, new RxSubscribe<AccountsProgressInfo>(mContext, false) {
            @Override
            protected void _onNext(AccountsProgressInfo baseBean) {
                if (mView != null) {
                    mView.WithdrawalListSuccess(baseBean);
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
     * Submits a withdrawal. withdraw_money and code_status are ints passed straight to the model
     * with no range check here, so an amount of 0 or less still goes out; the token follows them.
     */
    public void doWithdrawal( String device_id,
                              String uid,
                              int  withdraw_money,
                              int code_status,
                              String token) {
        // This check runs before any submission, so no request is sent without a connection and
        // noNet is the only result.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }

        mUserModel.doWithdrawal(channel,  device_id, uid, withdraw_money, code_status,token,new RxSubscribe<WithdrawalSuccessBean>(mContext, false) {
            @Override
            protected void _onNext(WithdrawalSuccessBean baseBean) {
                if (mView != null) {
                    mView.WithdrawalSuccess(baseBean);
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
