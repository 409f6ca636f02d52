/*
 * Fetches membership and subscription data from the home API and keeps it in static fields of
 * Constant and in preferences, where other screens read it. Each request builds a JSON body from
 * the map of a GetEquipmentInfoBean, fetched with a per-call tag, and posts it through
 * NetUtil.getHomeApi() with the RxUtils scheduler transform. getSubscriptionContentData calls
 * setRidingLanternList on success and then starts getEquityMemberData. The sign-fail and refund
 * calls pass a successful reply to a caller's listener instead.
 */
package com.example.light_year.manager;

import android.content.Context;
import android.content.res.Resources;

import com.example.light_year.MainActivity;
import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.Constant;
import com.example.light_year.model.bean.RefundConfigBean;
import com.example.light_year.model.bean.SignFailNoticeBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.view.activity.adapter.ItemSubscriptionChatAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestManager {


    //获取年卡和永久的标记
    public static void getEquityMemberData(){

        // A null info bean stops the method before either request is sent; the second request
        // below posts to the same endpoint with a different tag.
        GetEquipmentInfoBean getEquipmentInfoBean = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getEquityMemberData");
        if (getEquipmentInfoBean == null)return;
        String toJson = GsonUtils.toJson(getEquipmentInfoBean.getHashMap());
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"), toJson);
        // The reply arrives asynchronously, so isShowFuture and the lists are written after this
        // method returns, in no fixed order relative to the second request.
        NetUtil.getHomeApi().getEquityMemberData(requestBody).compose(RxUtils.rxScheduler())
                .subscribe(subscriptionStyleBuyBean -> {
                    if (subscriptionStyleBuyBean.code==200){
                        // isShowFuture becomes "2" only when the list has items; an empty list, a
                        // non-200 code or an error all store "1", and on those paths futureList
                        // keeps its previous value.
                        if (subscriptionStyleBuyBean.result.size()==0){
                            //隐藏
                            RXSPTool.putString(MyApp.getContext(), "isShowFuture","1");

                        }else {
                            //显示
                            RXSPTool.putString(MyApp.getContext(), "isShowFuture","2");
                            //年卡和永久列表
                            Constant.futureList = subscriptionStyleBuyBean.result;
                        }
                    }else {
                        RXSPTool.putString(MyApp.getContext(), "isShowFuture","1");
                        //隐藏
                    }
                },throwable -> {
                    RXSPTool.putString(MyApp.getContext(), "isShowFuture","1");
                    Loger.e("TAG", throwable.getMessage());
                });

        //永久s5
        GetEquipmentInfoBean getEquipmentInfoBean2 = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getEquityMemberData2");
        // Returning here skips only the second request, because the first is already subscribed.
        if (getEquipmentInfoBean2 == null)return;
        String toJson2 = GsonUtils.toJson(getEquipmentInfoBean2.getHashMap());
        RequestBody requestBody2= RequestBody.create(MediaType.parse("application/json"), toJson2);
        NetUtil.getHomeApi().getEquityMemberData(requestBody2).compose(RxUtils.rxScheduler())
                .subscribe(subscriptionStyleBuyBean2 -> {
                    // Only a 200 reply replaces futureS5List; other codes and errors leave the old
                    // list and never touch isShowFuture.
                    if (subscriptionStyleBuyBean2.code==200){
                        //永久列表
                        Constant.futureS5List = subscriptionStyleBuyBean2.result;
                    }
                },throwable -> {
                    Loger.e("TAG", throwable.getMessage());
                });

    }
    //订阅内容
    public static void  getSubscriptionContentData(){
        //普通
        MainActivity.getBuyCommodity();
        // A null info bean returns here, which also skips the getEquityMemberData call at the end
        // of the method.
        GetEquipmentInfoBean getEquipmentInfoBean = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getMemberInfoList");
        if (getEquipmentInfoBean == null)return;
        String toJson = GsonUtils.toJson(getEquipmentInfoBean.getHashMap());
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"), toJson);
        NetUtil.getHomeApi().getMemberInfoList(requestBody).compose(RxUtils.rxScheduler())
                .subscribe(listBeanInfo -> {
                    if (listBeanInfo!=null&&listBeanInfo.code==200){
                        // meList must be assigned before setRidingLanternList runs, because that
                        // method reads Constant.meList.result.
                        Constant.meList = listBeanInfo;
                        setRidingLanternList(MyApp.getContext());
                    }else {
                        MainActivity.getBuyCommodity();
                    }
                },throwable -> {
                    MainActivity.getBuyCommodity();
                    Loger.e("TAG", throwable.getMessage());
                });
        // Starts right after the member-list request is subscribed, without waiting for its reply.
        getEquityMemberData();//获取年卡和永久的标记

    }
    /**
     * The listener is called only for a non-null reply with code 200; other codes, errors and a
     * null info bean never call it, so callers get no signal on failure.
     */
    public static void getSignFailNotice(OnSignFailNoticeListener onRequestListener) {
        GetEquipmentInfoBean getEquipmentInfoBean = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getSignFailNotice");
        if (getEquipmentInfoBean == null)return;
        String toJson = GsonUtils.toJson(getEquipmentInfoBean.getHashMap());
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"), toJson);
        NetUtil.getHomeApi().getSignFailNotice(requestBody).compose(RxUtils.rxScheduler())
                .subscribe(signFailNoticeBean -> {
                    if (signFailNoticeBean!=null&&signFailNoticeBean.code==200){
                        onRequestListener.onRequest(signFailNoticeBean);
                    }

                },throwable -> {

                    Loger.e("TAG", throwable.getMessage());
                });
    }
    /**
     * Follows the same pattern as getSignFailNotice: only a non-null 200 reply reaches the
     * listener.
     */
    public static void getRefundConfig(OnRefundConfigListener onRefundConfigListener) {
        GetEquipmentInfoBean getEquipmentInfoBean = PSEquipmentInfoManager.getEquipmentInfo(MyApp.getContext(), "getRefundConfig");
        if (getEquipmentInfoBean == null)return;
        String toJson = GsonUtils.toJson(getEquipmentInfoBean.getHashMap());
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"), toJson);
        NetUtil.getHomeApi().getRefundConfig(requestBody).compose(RxUtils.rxScheduler())
                .subscribe(refundItemBean -> {
                    if (refundItemBean!=null&&refundItemBean.code==200){
                        onRefundConfigListener.onRequest(refundItemBean);
                    }

                },throwable -> {

                    Loger.e("TAG", throwable.getMessage());
                });
    }
    public interface OnSignFailNoticeListener{
        void onRequest(SignFailNoticeBean signFailNoticeBean);
    }
    public interface OnRefundConfigListener{
        void onRequest(RefundConfigBean refundConfigBean);
    }
    //滚动信息
    public static void setRidingLanternList(Context context) {
        // 提取所有用户名称
        List<String> names = new ArrayList<>();
        // An empty result builds no feed, because random.nextInt(0) would throw below.
        for (int i = 0; i < Constant.meList.result.size(); i++) {
            names.add(Constant.meList.result.get(i).name);
        }
        if (names.isEmpty()) return;
        // The fixed seed makes every call draw the same sequence of indices and digits for a given
        // number of names.
        Random random = new Random(42); // 随机数生成器
        List<String> result = new ArrayList<>();
        int count = 10; // 要生成的脱敏名字数量

        // Each of the 10 entries picks a name index in [0, names.size()) and two numbers in
        // 10..99; for example, firstTwo 37, lastTwo 58 and name A give 用户37***58开通了A.
        for (int i = 0; i < count; i++) {
            // 随机选择一个名字
            int index = random.nextInt(names.size());
            String name = names.get(index);

            // 生成四个随机数字，范围在10到99之间
            int firstTwo = 10 + random.nextInt(90); // 随机生成10到99之间的数字
            int lastTwo = 10 + random.nextInt(90); // 生成最后两个数字

            // 构建脱敏名字
            String maskedName = "用户" + firstTwo + "***" + lastTwo + "开通了" + name;

            result.add(maskedName);
        }
        // Appends to the shared list rather than replacing it, so each call adds ten more names.
        Constant.ridingLanternNameList.addAll(result);
        // Walks the whole shared list, including entries from earlier calls, and adds a ChatBean
        // for each; position i gets chat_head_icon(i+1), so the tenth entry uses chat_head_icon10.
        for (int i = 0; i < Constant.ridingLanternNameList.size(); i++) {
            Resources r = context.getResources();
            // getIdentifier returns 0 when no mipmap of that name exists, and that 0 is stored as
            // the image id.
            int resId = r.getIdentifier("chat_head_icon" + (i + 1), "mipmap",context.getPackageName());
            Constant.ridingLanternImgList.add(newChatBean(Constant.ridingLanternNameList.get(i), resId));
        }

    }
    public static ItemSubscriptionChatAdapter.ChatBean newChatBean(String title, int img) {
        ItemSubscriptionChatAdapter.ChatBean chatBean = new ItemSubscriptionChatAdapter.ChatBean();
        chatBean.title = title;
        chatBean.img = img;
        return chatBean;
    }
}
