/*
 * Declares the app's HTTP endpoints for Retrofit: each method maps to a POST path and returns an
 * RxJava Flowable that emits the reply parsed into a bean. All methods except getHomeTokenData
 * send a RequestBody built by the caller as the raw body; RequestManager builds it as JSON and
 * adds the scheduler transform itself. No request runs until a returned Flowable is subscribed.
 * Some paths are shared: getCommonPheromoneList backs three methods that parse the same reply into
 * CurrencyBean or AnalysisNumericalBean, and three member-list paths all parse into
 * SubscriptionStyleBuyBean.
 */
package com.example.light_year.model.api;

import com.example.light_year.model.bean.AdConfigBean;
import com.example.light_year.model.bean.AdUseCountBean;
import com.example.light_year.model.bean.AliPayBean;
import com.example.light_year.model.bean.AnalysisNumericalBean;
import com.example.light_year.model.bean.CurrencyBean;
import com.example.light_year.model.bean.DeletePrizeBean;
import com.example.light_year.model.bean.GiveMemberBean;
import com.example.light_year.model.bean.HandleLogBean;
import com.example.light_year.model.bean.HomeBannerBean;
import com.example.light_year.model.bean.HomeTokenBean;
import com.example.light_year.model.bean.HomeUiBean;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.PrepayIdBean;
import com.example.light_year.model.bean.PrizeListBean;
import com.example.light_year.model.bean.RefundConfigBean;
import com.example.light_year.model.bean.RiskManagerBean;
import com.example.light_year.model.bean.SavePrizeBean;
import com.example.light_year.model.bean.ScanNavigationBean;
import com.example.light_year.model.bean.SignFailNoticeBean;
import com.example.light_year.model.bean.SubscriptionStyleBean;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.model.bean.UpdateAppBean;
import com.example.light_year.model.bean.UserTrialBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths starting with "/" resolve against the host root of the Retrofit base URL. The three
 * without a leading slash (token/get.json, api/v1/user/getRefundConfig and
 * api/v1/user/androidLogin) resolve relative to the base URL's path, so the two forms reach the
 * same place only when the base URL has no path after the host. Many unrelated endpoints, from
 * login to logs and payment callbacks, parse into LoginBean, so each caller can read only the
 * fields that bean defines.
 */
public interface HomeApi {
    @POST("token/get.json")
    @FormUrlEncoded
    Flowable<HomeTokenBean> getHomeTokenData(@Field("UA") String UA,
                                             @Field("IP")String IP,
                                             @Field("MAC")String MAC,
                                             @Field("OS")String OS,
                                             @Field("OAID")String OAID,
                                             @Field("androidId")String androidId,
                                             @Field("imei")String imei,
                                             @Field("appstore")String appstore,
                                             @Field("bid")String bid);

    //获取退款功能信息
    @POST("api/v1/user/getRefundConfig")
    Flowable<RefundConfigBean> getRefundConfig(@Body RequestBody requestBody);

    // 支付主动验证支付状态
    @POST("/api/v1/order/payStatus")
    Flowable<PayStatusBean> getPayStatus(@Body RequestBody requestBody);

    //币种
    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<CurrencyBean> getCommonPheromone(@Body RequestBody requestBody);

    // 获取风控开关
    @POST("/api/v1/previous/getFraud")
    Flowable<RiskManagerBean> getRiskManage(@Body RequestBody requestBody);

    // 上报数据风控开关
    @POST("/api/v1/previous/reportFraud")
    Flowable<RiskManagerBean> riskManageReport(@Body RequestBody requestBody);

    //币种
    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<AnalysisNumericalBean> getAnalysisNumeric(@Body RequestBody requestBody);

    //获取首页banner列表
    @POST("/api/v1/previous/bannerList")
    Flowable<HomeBannerBean> getBannerData(@Body RequestBody requestBody);

    //获取领取统计数值
    @POST("/api/v1/previous/scanNavigation")
    Flowable<ScanNavigationBean> scanNavigation(@Body RequestBody requestBody);

    //删除认领奖品
    @POST("/api/v1/previous/useUserReward")
    Flowable<DeletePrizeBean> deletePrize(@Body RequestBody requestBody);

    //认领奖品列表
    @POST("/api/v1/previous/userRewardList")
    Flowable<PrizeListBean> prizeList(@Body RequestBody requestBody);

    //领取奖品列表
    @POST("/api/v1/previous/saveUserReward")
    Flowable<SavePrizeBean> savePrize(@Body RequestBody requestBody);

    //获取首页ui
    @POST("/api/v1/previous/homeNavigation")
    Flowable<HomeUiBean> getHomeData(@Body RequestBody requestBody);

    //获取币种
    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<CurrencyBean> getCurrencyData(@Body RequestBody requestBody);

    //注册
    @POST("api/v1/user/androidLogin")
    Flowable<LoginBean> getMineLoginData(@Body RequestBody requestBody);

    //上报激活
    @POST("/api/v1/user/androidLoginActive")
    Flowable<LoginBean> getLoginActiveData(@Body RequestBody requestBody);

    //上报用户更新返回用户信息
    @POST("/api/v1/user/updateAndroidDevice")
    Flowable<LoginBean> getUserUpdate(@Body RequestBody requestBody);

    //订阅风格
    @POST("/api/v1/user/getUserConfig")
    Flowable<SubscriptionStyleBean> getStyleData(@Body RequestBody requestBody);
    //订阅内容
    @POST("/api/v1/user/memberInfoListByStyle")
    Flowable<SubscriptionStyleBuyBean> getStyleBuyData(@Body RequestBody requestBody);
    //内容续费
    @POST("/api/v1/user/userMemberInfoList")
    Flowable<SubscriptionStyleBuyBean> getMemberInfoList(@Body RequestBody requestBody);
    //永久
    @POST("/api/v1/user/equityMemberInfoList")
    Flowable<SubscriptionStyleBuyBean> getEquityMemberData(@Body RequestBody requestBody);
    //获取签约失败支付通知
    @POST("/api/v1/user/getSignFailNotice")
    Flowable<SignFailNoticeBean> getSignFailNotice(@Body RequestBody requestBody);

    //创建邀请关系
    @POST("/api/v1/invite/createInviteRela")
    Flowable<LoginBean> getCreateInviteRela(@Body RequestBody requestBody);
    //减少分享完成修复次数
    @POST("/api/v1/invite/minusInviteRepairCount")
    Flowable<LoginBean> getMinusInViteRepairCount(@Body RequestBody requestBody);

    //微信支付
    @POST("/api/v1/order/wechatPay")
    Flowable<PrepayIdBean> getWeChatPrepayId(@Body RequestBody requestBody);

    //获取会员数据
    @POST("/api/v1/user/userInfo")
    Flowable<LoginBean> getUserInfo(@Body RequestBody requestBody);

    //回调
    @POST("/api/v1/previous/callbackWechatPay")
    Flowable<LoginBean> getBuyCallBack(@Body RequestBody requestBody);


    //上报日志
    @POST("/api/v1/user/log")
    Flowable<LoginBean> getUserLogData(@Body RequestBody requestBody);

    //图片下载完成回调
    @POST("/api/v1/repairOldPhotos/saveImageHandleLog")
    Flowable<HandleLogBean> getImageHandleLog(@Body RequestBody requestBody);

    //获取遮罩广告开关
    @POST("/api/v1/user/getUserTrial")
    Flowable<UserTrialBean> getUserTrial(@Body RequestBody requestBody);

    //广告列表同步
    @POST("/api/v1/advert/advertConfigInfo")
    Flowable<AdConfigBean> getAdConfig(@Body RequestBody requestBody);


    //账号登陆
    @POST("/api/v1/user/loginByAccount")
    Flowable<LoginBean> getAccountLoginData(@Body RequestBody requestBody);

    //阿里支付获取签名
    @POST("/api/v1/order/aliPay")
    Flowable<AliPayBean> getAliPrepayId(@Body RequestBody requestBody);

    //获取赠送会员的信息
    @POST("/api/v1/user/userGiveMemberInfo")
    Flowable<GiveMemberBean> getGiveMemberInfo(@Body RequestBody requestBody);

    //领取赠送会员
    @POST("/api/v1/user/receiveGiveMember")
    Flowable<LoginBean> getReceiveGiveMember(@Body RequestBody requestBody);

    //获取广告使用量
    @POST("/api/v1/advert/userAdvertControlInfo")
    Flowable<AdUseCountBean> getAdUseCount(@Body RequestBody requestBody);

    //检查更新
    @POST("/api/v1/user/updateApp")
    Flowable<UpdateAppBean> updateApp(@Body RequestBody requestBody);
}
