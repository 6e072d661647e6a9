/*
 * Turns each request into a LoginService call, appending the platform name and the app version. It
 * subscribes the caller's RxSubscribe so network work runs on the IO scheduler and callbacks run
 * on the main thread. Most calls go through toSubscribe, which unwraps the BaseBean envelope and
 * turns any code other than 1 into an ApiException. doGetInfo and doGetUserInfo skip that step and
 * hand over the raw response.
 */
package com.branerix.model;

import com.branerix.App;
import com.branerix.bean.AccountsProgressInfo;
import com.branerix.bean.BaseBean;
import com.branerix.bean.CodeBean;
import com.branerix.bean.LoginBean;
import com.branerix.bean.UpDateBean;
import com.branerix.bean.WithdrawalBean;
import com.branerix.bean.WithdrawalSuccessBean;
import com.branerix.net.RetrofitClient;
import com.branerix.net.RxSubscribe;
import com.branerix.service.LoginService;
import com.branerix.utils.GetSystemUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginModel {
    public static final String SYSTEM = "android";
    /**
     * The single lazily built service that RetrofitClient caches.
     */
    private LoginService mService = RetrofitClient.getService();

    /**
     * Read from the package manager on each call; this needs App.onCreate to have run so the
     * Context is not null.
     */
    private String appVersion() {
        return GetSystemUtils.getCurrentVersion(App.getContext());
    }

    public void doGetData(String channel, String version, String deviceId, RxSubscribe<UpDateBean> subscribe) {
        toSubscribe(mService.doGetData(channel, version, deviceId, SYSTEM, appVersion()), subscribe);
    }

    public void doGetInfo(String channel, String code, RxSubscribe<Object> subscribe) {
        onMainThread(mService.doGetInfo(channel, code, SYSTEM, appVersion()), subscribe);
    }

    public void doGetUserInfo(String channel, String access_token, String openid, RxSubscribe<Object> subscribe) {
        onMainThread(mService.doGetUserInfo(channel, access_token, openid, SYSTEM, appVersion()), subscribe);
    }

    public void doBindWX(String channel, String entry, String deviceId, String openid, String token, String uid,
                         String unionid, String nickname, String headimgurl, String sex, String city,
                         String province, String country, String birthday, RxSubscribe<CodeBean> subscribe) {
        toSubscribe(mService.doBindWX(channel, entry, deviceId, openid, token, uid, unionid, nickname, headimgurl,
                sex, city, province, country, birthday, SYSTEM, appVersion()), subscribe);
    }

    /**
     * Unlike the other calls, the caller supplies system and app_version here, so SYSTEM and
     * appVersion() are not appended.
     */
    public void doLoginWX(String channel, String system, String entry, String android_version, String app_version,
                          String phone_model, String device_tokens, String signature, String device_id,
                          String token, String pid, String openid, String unionid, String nickname,
                          String headimgurl, String sex, String city, String province, String country,
                          String birthday, RxSubscribe<LoginBean> subscribe) {
        toSubscribe(mService.doLoginWX(channel, system, entry, android_version, app_version, phone_model,
                device_tokens, signature, device_id, token, pid, openid, unionid, nickname, headimgurl, sex, city,
                province, country, birthday), subscribe);
    }

    public void doWithdrawalInfo(String channel, String device_id, String uid, RxSubscribe<WithdrawalBean> subscribe) {
        toSubscribe(mService.doWithdrawalInfo(channel, device_id, uid, SYSTEM, appVersion()), subscribe);
    }

    public void doWithdrawalList(String channel, String device_id, String uid,
                                 RxSubscribe<AccountsProgressInfo> subscribe) {
        toSubscribe(mService.doWithdrawalList(channel, device_id, uid, SYSTEM, appVersion()), subscribe);
    }

    public void doWithdrawal(String channel, String device_id, String uid, int withdraw_money, int code_status,
                             String token, RxSubscribe<WithdrawalSuccessBean> subscribe) {
        toSubscribe(mService.doWithdrawal(channel, device_id, uid, withdraw_money, code_status, token, SYSTEM,
                appVersion()), subscribe);
    }

    /**
     * Returns without waiting; the outcome arrives later through the subscriber's callbacks.
     */
    private <T> void toSubscribe(Observable<BaseBean<T>> observable, Subscriber<T> subscriber) {
        onMainThread(observable.map(new Func1<BaseBean<T>, T>() {
            @Override
            public T call(BaseBean<T> baseBean) {
                // The exception thrown inside map reaches onError, where RxSubscribe sends
                // negative codes to _onAccountError and others to _onError. For example, code -1
                // gives _onAccountError(-1) and code 0 gives _onError(message).
                if (baseBean.getCode() != 1) {
                    throw new RxSubscribe.ApiException(baseBean.getCode(), baseBean.getMessage());
                }
                // RxJava 1 lets map emit null, so a code-1 envelope without data reaches
                // RxSubscribe.onNext as null and ends in _onNoData.
                return baseBean.getData();
            }
        }), subscriber);
    }

    private <T> void onMainThread(Observable<T> observable, Subscriber<T> subscriber) {
        // subscribeOn moves the request off the main thread and observeOn puts every callback on
        // it, so presenters may update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
