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
    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/login")
    Observable<BaseBean<LoginBean>> doLogin(@Field("channel") String channels
            , @Field("system") String systems
            , @Field("entry") String entrys
            , @Field("android_version") String android_versions
            , @Field("app_version") String app_versions
            , @Field("phone_model") String phone_models
            , @Field("device_tokens") String device_tokenss
            , @Field("signature") String signatures
            , @Field("mobile") String mobiles
            , @Field("pwd") String pwds
            , @Field("safecode") String safecodes
            , @Field("device_id") String device_ids
            , @Field("token") String tokens);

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

    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/bind_mobile")
    Observable<BaseBean<LoginBean>> doBindPhone(@Field("channel") String channels
            , @Field("system") String systems
            , @Field("entry") String entrys
            , @Field("android_version") String androidV
            , @Field("app_version") String appV
            , @Field("phone_model") String phones
            , @Field("device_tokens") String deviceT
            , @Field("signature") String signatures
            , @Field("mobile") String mobiles
            , @Field("pwd") String pwds
            , @Field("safecode") String safecodes
            , @Field("device_id") String device_ids
            , @Field("token") String tokens
            , @Field("uid") String uids);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/send_safecode")
    Observable<BaseBean<CodeBean>> doGetCOde(@Field("channel") String channels
            , @Field("type") String types
            , @Field("mobile") String mobiles
            , @Field("device_id") String deviceIds
            , @Field("token") String tokens
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/customer_service")
    Observable<BaseBean<OboutMeBean>> doKeFu(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&grant_type=authorization_code")
    Observable<Object> doGetInfo(@Field("channel") String channels
            , @Field("code") String codes
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.weixin.qq.com/sns/userinfo?")
    Observable<Object> doGetUserInfo(@Field("channel") String channels
            , @Field("access_token") String codes
            , @Field("openid") String openids
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/baseinfo")
    Observable<BaseBean<UserInfoBean>> doUserInfo(@Field("channel") String channels
            , @Field("uid") String uids
            , @Field("device_id") String deviceIds
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/signin")
    Observable<BaseBean<SignBean>> doSign(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("token") String tokens
            , @Field("code_status") int code_statuss
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/bind_wechat")
    Observable<BaseBean<CodeBean>> doBindWX(@Field("channel") String channels
            , @Field("entry") String entrys
            , @Field("device_id") String deviceIds
            , @Field("openid") String openids
            , @Field("token") String tokens
            , @Field("uid") String uids
            , @Field("unionid") String unionids
            , @Field("nickname") String nicknames
            , @Field("headimgurl") String headimgurls
            , @Field("sex") String sexs
            , @Field("city") String citys
            , @Field("province") String provinces
            , @Field("country") String countrys
            , @Field("birthday") String birthdays
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/appbase/base_info")
    Observable<BaseBean<UpDateBean>> doGetData(@Field("channel") String channels
            , @Field("version") String versions
            , @Field("device_id") String deviceIds
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/invite/index")
    Observable<BaseBean<InviteBean>> doInviteIndex(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/invite/user_apprentice")
    Observable<BaseBean<InviteTuDiBean>> doInviteTUDI(@Field("channel") String channels
            , @Field("type") String types
            , @Field("p") String ps
            , @Field("cid") String cids
            , @Field("uid") String uids
            , @Field("device_id") String deviceIds
            , @Field("token") String tokens
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/invite/user_apprentice_details")
    Observable<BaseBean<InviteTudiInfoBean>> doInviteTUDIInfo(@Field("channel") String channels
            , @Field("cid") String cids
            , @Field("uid") String uids
            , @Field("device_id") String deviceIds
            , @Field("token") String tokens
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/invite/get_shoutu_share")
    Observable<BaseBean<InviteShareBean>> doInviteShare(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("type") String types
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/bd_master")
    Observable<BaseBean<CodeBean>> doCode(@Field("channel") String channels
            , @Field("uid") String uids
            , @Field("device_id") String deviceIds
            , @Field("pid") String pids
            , @Field("token") String tokens
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/category_list")
    Observable<BaseBean<CategoryListBean>> doGetList(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/article_list")
    Observable<BaseBean<ArticleListBean>> doGetArticleList(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("category_id") String category_ids
            , @Field("p") String ps
            , @Field("token") String tokens
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/get_article_data")
    Observable<BaseBean<ArticleDetailsBean>> doInitAtc(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("token") String tokens
            , @Field("article_id") int article_ids
            , @Field("category_id") int category_ids
            , @Field("zka") int zkas
            , @Field("link_url") String urls
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/search_article")
    Observable<BaseBean<ArticleListBean>> doSearch(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("token") String tokens
            , @Field("keyword") String keywords
            , @Field("p") int ps
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/get_share_data")
    Observable<BaseBean<ArticeShareBean>> doShareAtc(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("token") String tokens
            , @Field("article_id") int article_ids
            , @Field("category_id") int category_ids
            , @Field("zka") int zkas
            , @Field("link_url") String urls
            , @Field("share_type") String share_types
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/send_share_log")
    Observable<BaseBean<MsgBean>> doShareCount(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("token") String tokens
            , @Field("article_id") int article_ids
            , @Field("category_id") int category_ids
            , @Field("zka") int zkas
            , @Field("share_type") String share_types
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/article/quit_article_list")
    Observable<BaseBean<ArticleListBean>> doExitData(@Field("channel") String channels
            , @Field("uid") String uids
            , @Field("device_id") String deviceIds
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    //消息
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/message")
    Observable<BaseBean<MessageBean>> doMessage(@Field("channel") String channels
            , @Field("uid") String uids
            , @Field("device_id") String deviceIds
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    //首页弹窗
    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/user_popup")
    Observable<BaseBean<MainBean>> doHomepagePOP(@Field("channel") String channels
            , @Field("uid") String uids
            , @Field("device_id") String deviceIds
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/forget_pwd")
    Observable<BaseBean<CodeBean>> doJudgeCode(@Field("channel") String channels
            , @Field("mobile") String mobiles
            , @Field("device_id") String deviceIds
            , @Field("pwd") String pwds
            , @Field("safecode") String safecodes
            , @Field("token") String tokens
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/withdraw_info")
    Observable<BaseBean<WithdrawalBean>> doWithdrawalInfo(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/withdraw_list")
    Observable<BaseBean<AccountsProgressInfo>> doWithdrawalList(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/user/withdraw")
    Observable<BaseBean<WithdrawalSuccessBean>> doWithdrawal(@Field("channel") String channels
            , @Field("device_id") String deviceIds
            , @Field("uid") String uids
            , @Field("withdraw_money") int withdraw_moneys
            , @Field("code_status") int code_statuss
            , @Field("token") String tokens
            , @Field("system") String system
            , @Field("app_version") String app_versions);

    @FormUrlEncoded
    @POST("https://api.reader.example/app/reg/login_status")
    Observable<BaseBean<PhoneStateBean>> doPhone_State(@Field("channel") String channels
            , @Field("token") String tokens
            , @Field("mobile") String mobiles
            , @Field("device_id") String deviceIds
            , @Field("system") String systems
            , @Field("app_version") String app_versions);

}
