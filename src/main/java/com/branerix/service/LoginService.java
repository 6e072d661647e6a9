/*
 * Declares the app's HTTP endpoints for Retrofit. Each is a form-encoded POST whose parameters
 * become named form fields and whose response arrives as an RxJava 1 Observable. Every method
 * sends channel, system and app_version, so callers must supply those along with the call-specific
 * values. All responses except doGetInfo and doGetUserInfo are wrapped in BaseBean with a typed
 * payload; those two return plain Objects. The Observables Retrofit returns do nothing until
 * subscribed, so a call only builds the request.
 */
package com.branerix.service;

import com.branerix.bean.AccountsProgressInfo;
import com.branerix.bean.ArticeShareBean;
import com.branerix.bean.ArticleDetailsBean;
import com.branerix.bean.ArticleListBean;
import com.branerix.bean.BaseBean;
import com.branerix.bean.CategoryListBean;
import com.branerix.bean.CodeBean;
import com.branerix.bean.InviteBean;
import com.branerix.bean.InviteShareBean;
import com.branerix.bean.InviteTuDiBean;
import com.branerix.bean.InviteTudiInfoBean;
import com.branerix.bean.LoginBean;
import com.branerix.bean.MainBean;
import com.branerix.bean.MessageBean;
import com.branerix.bean.MsgBean;
import com.branerix.bean.OboutMeBean;
import com.branerix.bean.PhoneStateBean;
import com.branerix.bean.SignBean;
import com.branerix.bean.UpDateBean;
import com.branerix.bean.UserInfoBean;
import com.branerix.bean.WithdrawalBean;
import com.branerix.bean.WithdrawalSuccessBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {
    /**
     * Password login: mobile, pwd and safecode go with device details and a token. It shares its
     * path with doLoginWX; the two differ only in the fields they send.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/login")
    Observable<BaseBean<LoginBean>> doLogin(@Field("channel") String channel
            , @Field("system") String system
            , @Field("entry") String entry
            , @Field("android_version") String android_version
            , @Field("app_version") String app_version
            , @Field("phone_model") String phone_model
            , @Field("device_tokens") String device_tokens
            , @Field("signature") String signature
            , @Field("mobile") String mobile
            , @Field("pwd") String pwd
            , @Field("safecode") String safecode
            , @Field("device_id") String device_id
            , @Field("token") String token);

    /**
     * Third-party login: openid, unionid, nickname, headimgurl, sex and location replace mobile,
     * pwd and safecode, and pid is added. The twenty fields are matched by position to the
     * arguments, so the model must keep this order.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/login")
    Observable<BaseBean<LoginBean>> doLoginWX(@Field("channel") String channel
            , @Field("system") String system
            , @Field("entry") String entry
            , @Field("android_version") String android_version
            , @Field("app_version") String app_version
            , @Field("phone_model") String phone_model
            , @Field("device_tokens") String device_tokens
            , @Field("signature") String signature
            , @Field("device_id") String device_id
            , @Field("token") String token
            , @Field("pid") String pid
            , @Field("openid") String openid
            , @Field("unionid") String unionid
            , @Field("nickname") String nickname
            , @Field("headimgurl") String headimgurl
            , @Field("sex") String sex
            , @Field("city") String city
            , @Field("province") String province
            , @Field("country") String country
            , @Field("birthday") String birthday);

    /**
     * Binds a mobile number to an existing uid. It sends doLogin's fields plus uid and answers
     * with a LoginBean rather than a plain code result.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/bind_mobile")
    Observable<BaseBean<LoginBean>> doBindPhone(@Field("channel") String channel
            , @Field("system") String system
            , @Field("entry") String entry
            , @Field("android_version") String android_version
            , @Field("app_version") String app_version
            , @Field("phone_model") String phone_model
            , @Field("device_tokens") String device_tokens
            , @Field("signature") String signature
            , @Field("mobile") String mobile
            , @Field("pwd") String pwd
            , @Field("safecode") String safecode
            , @Field("device_id") String device_id
            , @Field("token") String token
            , @Field("uid") String uid);

    /**
     * Posts a mobile number with a type, passed through as given, to the safe-code route; the
     * reply is a CodeBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/send_safecode")
    Observable<BaseBean<CodeBean>> doGetCOde(@Field("channel") String channel
            , @Field("type") String type
            , @Field("mobile") String mobile
            , @Field("device_id") String device_id
            , @Field("token") String token
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Fetches customer service data for a uid, returned as OboutMeBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/customer_service")
    Observable<BaseBean<OboutMeBean>> doKeFu(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Posts an authorization code to an external endpoint whose fixed query parameters sit in the
     * annotation. The reply is a plain Object, not a BaseBean, so the JSON comes back without the
     * common wrapper.
     */
    @FormUrlEncoded
    @POST("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&grant_type=authorization_code")
    Observable<Object> doGetInfo(@Field("channel") String channel
            , @Field("code") String code
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Reads a profile for access_token and openid from the external service, also as a plain
     * Object. channel, system and app_version still travel in the form body.
     */
    @FormUrlEncoded
    @POST("https://api.weixin.qq.com/sns/userinfo?")
    Observable<Object> doGetUserInfo(@Field("channel") String channel
            , @Field("access_token") String access_token
            , @Field("openid") String openid
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Basic user info for a uid on this device, wrapped as UserInfoBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/baseinfo")
    Observable<BaseBean<UserInfoBean>> doUserInfo(@Field("channel") String channel
            , @Field("uid") String uid
            , @Field("device_id") String device_id
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Sign-in for a uid with a token. code_status is a primitive int, so it is always sent, even
     * when 0; the result is a SignBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/signin")
    Observable<BaseBean<SignBean>> doSign(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("token") String token
            , @Field("code_status") int code_status
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Links a third-party profile to an existing uid. Its field order differs from doLoginWX
     * (entry first, uid in the middle), so its callers must follow this order, not the login one.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/bind_wechat")
    Observable<BaseBean<CodeBean>> doBindWX(@Field("channel") String channel
            , @Field("entry") String entry
            , @Field("device_id") String device_id
            , @Field("openid") String openid
            , @Field("token") String token
            , @Field("uid") String uid
            , @Field("unionid") String unionid
            , @Field("nickname") String nickname
            , @Field("headimgurl") String headimgurl
            , @Field("sex") String sex
            , @Field("city") String city
            , @Field("province") String province
            , @Field("country") String country
            , @Field("birthday") String birthday
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Sends a version string separate from app_version, plus the device id, and gets an UpDateBean
     * back.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/appbase/base_info")
    Observable<BaseBean<UpDateBean>> doGetData(@Field("channel") String channel
            , @Field("version") String version
            , @Field("device_id") String device_id
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Invite summary for a uid, returned as InviteBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/invite/index")
    Observable<BaseBean<InviteBean>> doInviteIndex(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Paged list of invited users filtered by type and cid. p carries the page as a String here,
     * while doSearch sends its page as an int.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/invite/user_apprentice")
    Observable<BaseBean<InviteTuDiBean>> doInviteTUDI(@Field("channel") String channel
            , @Field("type") String type
            , @Field("p") String p
            , @Field("cid") String cid
            , @Field("uid") String uid
            , @Field("device_id") String device_id
            , @Field("token") String token
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Details for one invited user, selected by cid and checked against uid and token.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/invite/user_apprentice_details")
    Observable<BaseBean<InviteTudiInfoBean>> doInviteTUDIInfo(@Field("channel") String channel
            , @Field("cid") String cid
            , @Field("uid") String uid
            , @Field("device_id") String device_id
            , @Field("token") String token
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Share content for inviting, chosen by type, returned as InviteShareBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/invite/get_shoutu_share")
    Observable<BaseBean<InviteShareBean>> doInviteShare(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("type") String type
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Posts a pid for a uid with a token; the reply is a CodeBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/bd_master")
    Observable<BaseBean<CodeBean>> doCode(@Field("channel") String channel
            , @Field("uid") String uid
            , @Field("device_id") String device_id
            , @Field("pid") String pid
            , @Field("token") String token
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Category list; it takes no uid or token, only the channel plus device and app details.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/category_list")
    Observable<BaseBean<CategoryListBean>> doGetList(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Articles in category_id, one page p at a time (p as a String). It sends a token but no uid.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/article_list")
    Observable<BaseBean<ArticleListBean>> doGetArticleList(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("category_id") String category_id
            , @Field("p") String p
            , @Field("token") String token
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Article data keyed by the ints article_id, category_id and zka plus link_url. The ints are
     * always sent, so an unset 0 still reaches the server.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/get_article_data")
    Observable<BaseBean<ArticleDetailsBean>> doInitAtc(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("token") String token
            , @Field("article_id") int article_id
            , @Field("category_id") int category_id
            , @Field("zka") int zka
            , @Field("link_url") String link_url
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Keyword search with an int page. Results use ArticleListBean, the same payload type as
     * doGetArticleList and doExitData.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/search_article")
    Observable<BaseBean<ArticleListBean>> doSearch(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("token") String token
            , @Field("keyword") String keyword
            , @Field("p") int p
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Share data for an article: the same identifying fields as doInitAtc plus share_type,
     * returned as ArticeShareBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/get_share_data")
    Observable<BaseBean<ArticeShareBean>> doShareAtc(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("token") String token
            , @Field("article_id") int article_id
            , @Field("category_id") int category_id
            , @Field("zka") int zka
            , @Field("link_url") String link_url
            , @Field("share_type") String share_type
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Logs a share: the same fields as doShareAtc without link_url; the reply is a MsgBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/send_share_log")
    Observable<BaseBean<MsgBean>> doShareCount(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("token") String token
            , @Field("article_id") int article_id
            , @Field("category_id") int category_id
            , @Field("zka") int zka
            , @Field("share_type") String share_type
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Article list for the quit path, keyed by uid and device, returned as ArticleListBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/quit_article_list")
    Observable<BaseBean<ArticleListBean>> doExitData(@Field("channel") String channel
            , @Field("uid") String uid
            , @Field("device_id") String device_id
            , @Field("system") String system
            , @Field("app_version") String app_version);

    //消息
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/message")
    Observable<BaseBean<MessageBean>> doMessage(@Field("channel") String channel
            , @Field("uid") String uid
            , @Field("device_id") String device_id
            , @Field("system") String system
            , @Field("app_version") String app_version);

    //首页弹窗
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/user_popup")
    Observable<BaseBean<MainBean>> doHomepagePOP(@Field("channel") String channel
            , @Field("uid") String uid
            , @Field("device_id") String device_id
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Posts mobile, pwd and safecode with a token to the password-reset path and returns a
     * CodeBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/forget_pwd")
    Observable<BaseBean<CodeBean>> doJudgeCode(@Field("channel") String channel
            , @Field("mobile") String mobile
            , @Field("device_id") String device_id
            , @Field("pwd") String pwd
            , @Field("safecode") String safecode
            , @Field("token") String token
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Withdrawal details for a uid on this device: the WithdrawalBean that WithdrawalPresenter
     * passes to its view.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/withdraw_info")
    Observable<BaseBean<WithdrawalBean>> doWithdrawalInfo(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Withdrawal history for a uid, returned as AccountsProgressInfo.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/withdraw_list")
    Observable<BaseBean<AccountsProgressInfo>> doWithdrawalList(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Submits a withdrawal. withdraw_money and code_status are ints and always sent, including 0
     * or negative values.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/withdraw")
    Observable<BaseBean<WithdrawalSuccessBean>> doWithdrawal(@Field("channel") String channel
            , @Field("device_id") String device_id
            , @Field("uid") String uid
            , @Field("withdraw_money") int withdraw_money
            , @Field("code_status") int code_status
            , @Field("token") String token
            , @Field("system") String system
            , @Field("app_version") String app_version);

    /**
     * Checks login status for a mobile and token, returning a PhoneStateBean.
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/login_status")
    Observable<BaseBean<PhoneStateBean>> doPhone_State(@Field("channel") String channel
            , @Field("token") String token
            , @Field("mobile") String mobile
            , @Field("device_id") String device_id
            , @Field("system") String system
            , @Field("app_version") String app_version);

}
