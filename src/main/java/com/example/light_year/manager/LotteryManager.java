/*
 * Keeps the app's lottery state in a single lazily created instance. That state covers the prize
 * configuration and prize list read from a cached push payload, the last prize drawn, and a list
 * of won prizes that is mirrored on the server. A won prize is added to the local list first and
 * then posted in a signed request, and the server's id is written back into the award when the
 * save succeeds. Deleting removes the newest matching award both locally and on the server. Draw
 * counts and per-goods counts are kept in preferences through RXSPTool. The static show methods
 * open XPopup dialogs whose dismissal finishes the hosting activity.
 */
package com.example.light_year.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.model.bean.PrizeListBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.view.activity.DialogActivity;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.example.light_year.view.widget.dialog.LotteryDialog;
import com.example.light_year.view.widget.dialog.PrizeDialog;
import com.example.light_year.view.widget.popup.PrizeBagPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class LotteryManager {

    private static final String TAG = "LotteryManager";

    //抽奖弹框
    public static final int DIALOG_TYPE_LOTTERY = 0;
    /**
     * Dialog type handed to PrizeDialog by showPrizeDialog.
     */
    public static final int DIALOG_TYPE_PRIZE = 1;
    //V2抽奖弹框
    public static final int DIALOG_TYPE_LOTTERY_V2 = 2;
    public static final int DIALOG_TYPE_PRIZE_V2 = 3;


    /**
     * Created on the first getInstance call and then reused by every static helper below, so all
     * of them share one set of lottery state.
     */
    private static LotteryManager instance = null;
    private PushLotteryBean.Extras.AwardConf config;
    private List<PushLotteryBean.Extras.Award> prizeList; //抽奖奖品列表
    private PushLotteryBean.Extras.Award prize; //中奖奖品
    /**
     * Kept in insertion order, and the delete methods search it from the end so the most recently
     * added match goes first. addWinPrize appends to it one award at a time, while getWinPrizeList
     * appends every saved award from the server without clearing the list first.
     */
    private List<PushLotteryBean.Extras.Award> winList =
            new ArrayList<>(); //已中奖有效奖品列表

    /**
     * Boxed so that null means the value has not yet been read from preferences; the getter loads
     * it lazily once and the setter writes both the field and preferences.
     */
    private Integer d3CartoonCount; //3D卡通奖品数量
    private Integer photoMovesCount; //照片动起来奖品数量
    private LotteryManager() {
    }

    public static LotteryManager getInstance() {
        if(instance == null) {
            instance = new LotteryManager();
        }
        return instance;
    }

    /**
     * Removes only the newest award with goodsId 8 whose id is nonzero. Awards still at id 0 have
     * had no successful server save and are skipped. Example: for [A(goodsId 8, id 5), B(7, 6),
     * C(8, 0)], C is skipped and A is deleted. The local removal happens even when the server call
     * is skipped for lack of a token.
     */
    public void delete3dCartoonPrize(Context context) {
        //从后面开始删除最后加入的奖品
        for (int i = winList.size() - 1; i >= 0 ;i--) {
            PushLotteryBean.Extras.Award award = winList.get(i);
            if (award.goodsId == 8 && award.id != 0) {
                deleteWinPrizeToServer(context, award.id);
                winList.remove(i);
                break;
            }
        }
    }

    /**
     * Same backward search as delete3dCartoonPrize, but it matches goodsId 7.
     */
    public void deletePhotoMovesPrize(Context context) {
        for (int i = winList.size() -1;i >= 0; i--) {
            PushLotteryBean.Extras.Award award = winList.get(i);
            if (award.goodsId == 7 && award.id != 0) {
                deleteWinPrizeToServer(context, award.id);
                winList.remove(i);
                break;
            }
        }
    }
    /**
     * Unboxes the cached Integer; the preference read fills it on first use, so later calls skip
     * storage until setD3CartoonCount replaces it.
     */
    public int getD3CartoonCount(Context context) {
        if (d3CartoonCount == null) {
            d3CartoonCount = RXSPTool.getInt(context, "lottery3dCartoonCount");
        }
        return d3CartoonCount;
    }

    public void  setD3CartoonCount(Context context, int count) {
        d3CartoonCount = count;
        RXSPTool.putInt(context, "lottery3dCartoonCount", count);
    }

    public int getPhotoMovesCount(Context context) {
        if (photoMovesCount == null) {
            photoMovesCount = RXSPTool.getInt(context, "lotteryPhotoMovesCount");
        }
        return photoMovesCount;
    }

    public void setPhotoMovesCount(Context context, int count) {
        photoMovesCount = count;
        RXSPTool.putInt(context, "lotteryPhotoMovesCount", count);
    }

    public PushLotteryBean.Extras.AwardConf getConfig() {
        return config;
    }

    public void setConfig(PushLotteryBean.Extras.AwardConf config) {
        this.config = config;
    }

    public PushLotteryBean.Extras.Award getPrize() {
        return prize;
    }

    public void setPrize(PushLotteryBean.Extras.Award prize) {
        this.prize = prize;
    }

    public void setPrizeList(List<PushLotteryBean.Extras.Award> prizeList) {
        this.prizeList = prizeList;
    }

    public List<PushLotteryBean.Extras.Award> getPrizeList() {
        return prizeList;
    }

    //抽中效果列表管理

    /*
     * 向已中奖列表中添加奖品，同时向服务器发起添加奖品请求
     * Param : 添加的奖品 bean PushLotteryBean.Extras.Award
     */
    public void addWinPrize(Context context, PushLotteryBean.Extras.Award bean) {
        // Added locally before the request, so the award is visible at once but keeps id 0, and
        // stays deletable-invisible, until the save callback runs.
        winList.add(bean);
        addWinPrizeToServer(context, bean, integer -> {
            // The id arrives asynchronously; on failure, or when there is no token, the callback
            // never runs and the id stays 0.
            if (integer != null) {
                bean.id = integer;
            }
        });
    }

    /**
     * 向服务器发起添加中奖奖品请求
     * @param context context
     * @param prize 服务器保存的奖品对象 {@link PushLotteryBean.Extras.Award}
     */
    public void addWinPrizeToServer(Context context, PushLotteryBean.Extras.Award prize,
                                    AddWinPrizeListener listener) {
        String mToken = RXSPTool.getString(context, "token");
        // Without a login token no request is sent and the listener is never called.
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        // The whole award goes to the server as a JSON string under the reward key.
        String reward = GsonUtils.toJson(prize);
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        // TreeMap keeps the keys sorted, so the parameters reach SignUtils in a fixed alphabetical
        // order.
        SortedMap<String, String> parameter = new TreeMap<>();
        parameter.put("appKey", "picPlatform");
        parameter.put("bundleId", deviceInfo.get("bundleId"));
        parameter.put("timestamp", deviceInfo.get("timestamp"));
        parameter.put("token", mToken);
        parameter.put("reward", reward);
        // validity is scaled by 1000 and added to prizeTime; for prizeTime 5000 and validity 60
        // this sends "65000".
        parameter.put("validTime",
                String.valueOf(prize.prizeTime + prize.validity * 1000));
        String requestSign = SignUtils.getRequestSign(parameter);
        // The signature is computed before sign is added, so it never covers itself.
        parameter.put("sign", requestSign);
        String wbRef = GsonUtils.toJson(parameter);
        NetUtil.getHomeApi().savePrize(NetUtil.getJsonRequestBody(wbRef))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : "+bean.code);
                    // The listener fires only for code 200; network errors are only logged, so
                    // callers get no failure callback.
                    if (bean.code == 200 && listener != null) {
                        listener.onSuccess(bean.result.id);
                    }
                }, e -> {
                    Loger.e(TAG, e.getMessage());
                });
    }

    /**
     * 向服务器发起删除已中奖奖品请求
     * @param context context
     * @param id 中奖奖品id
     */
    public void deleteWinPrizeToServer(Context context, int id) {

        String mToken = RXSPTool.getString(context, "token");
        // Same token guard as the save request; without a token the server copy stays while
        // callers still drop their local entry.
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> parameter = new TreeMap<>();
        parameter.put("appKey", "picPlatform");
        parameter.put("bundleId", deviceInfo.get("bundleId"));
        parameter.put("timestamp", deviceInfo.get("timestamp"));
        parameter.put("token", mToken);
        parameter.put("id", String.valueOf(id));
        String requestSign = SignUtils.getRequestSign(parameter);
        parameter.put("sign", requestSign);
        String wbRef = GsonUtils.toJson(parameter);
        NetUtil.getHomeApi().deletePrize(NetUtil.getJsonRequestBody(wbRef))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : "+bean.code);
                    // Nothing beyond the log line reacts to the delete result, so local and server
                    // lists can diverge if it fails.
                    if (bean.code == 200) {

                    }
                }, e -> {
                    Loger.e(TAG, e.getMessage());
                });
    }

    /**
     * Loads the user's saved prizes into winList and then signals completion. onFinish runs after
     * both success and error, but not when the token check returns early.
     */
    public void getWinPrizeList(Context context, OnFinishListener listener) {
        String mToken = RXSPTool.getString(context, "token");
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> parameter = new TreeMap<>();
        parameter.put("appKey", "picPlatform");
        parameter.put("bundleId", deviceInfo.get("bundleId"));
        parameter.put("timestamp", deviceInfo.get("timestamp"));
        parameter.put("token", mToken);
        String requestSign = SignUtils.getRequestSign(parameter);
        parameter.put("sign", requestSign);
        String wbRef = GsonUtils.toJson(parameter);
        NetUtil.getHomeApi().prizeList(NetUtil.getJsonRequestBody(wbRef))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : "+bean.code);
                    if (bean.code == 200) {
                        List<PrizeListBean.Result> result = bean.result;
                        if (result != null && result.size() > 0 ) {
                            for (PrizeListBean.Result res : result) {
                                // Copies the server row id into the award so the delete methods
                                // can find it and send its id.
                                res.reward.id = res.id;
                                winList.add(res.reward);
                            }
                        }
                    }
                    if (listener != null) {
                        listener.onFinish();
                    }
                }, e -> {
                    Loger.e(TAG, e.getMessage());
                    if (listener != null) {
                        listener.onFinish();
                    }
                });
    }

    /**
     * Returns the live list, so changes made by callers alter the manager's state directly.
     */
    public List<PushLotteryBean.Extras.Award> getWinList() {
        return winList;
    }

    public void setWinList(List<PushLotteryBean.Extras.Award> winList) {
        this.winList = winList;
    }

    //抽奖数据处理
    // 缓存抽奖数据
    public static void cacheLotteryData(Context context, String jsonData) {
        // Stores the raw push JSON; getLotteryData parses it back later.
        RXSPTool.putString(context, "lotteryData", jsonData);
    }
    // 从本地获取缓存的抽奖信息
    public static void getLotteryData(Context context) {
        Loger.e(TAG, "getLotteryData");
        String data = RXSPTool.getString(context, "lotteryData");
        Loger.e(TAG, "data : "+ data);
        // A null result, such as when nothing was cached, leaves the config and prize list
        // unchanged.
        PushLotteryBean bean = GsonUtils.fromJson(data, PushLotteryBean.class);
        if (bean == null) {
            return;
        }
        // Assumes the parsed payload has a non-null extras section.
        LotteryManager.getInstance().setConfig(bean.extras.awardConf);
        LotteryManager.getInstance().setPrizeList(bean.extras.awardList);
    }

    //抽奖次数处理
    public static void setLotteryCount(Context context, int count) {
        RXSPTool.putInt(context, "lotteryCount", count);
    }

    public static int getLotteryCount(Context context) {
        return RXSPTool.getInt(context, "lotteryCount");
    }
    /**
     * Never goes below zero: a count of 3 becomes 2 and is stored and returned, while 0 is
     * returned as 0 without a write.
     */
    public static int reduceLotteryCount(Context context) {
        int count = RXSPTool.getInt(context, "lotteryCount");
        if (count > 0) {
            --count;
            RXSPTool.putInt(context, "lotteryCount", count);
        }
        return count;
    }

    //抽奖弹出封装
    //自定义弹框统一调用入口
    public static void showDialog(Context context, int type) {
        // Only starts DialogActivity with the type code; the popup itself is opened by the static
        // show methods, which need an Activity.
        DialogActivity.getClassIntent(context, type);
    }

    /**
     * 开始抽奖接口
     * @param activity activity
     */
    public static void showLotteryDialog(Activity activity) {
        Loger.e(TAG, "showLotteryDialog");
        PushLotteryBean.Extras.AwardConf config = LotteryManager.getInstance().getConfig();
        List<PushLotteryBean.Extras.Award> awardList =
                LotteryManager.getInstance().getPrizeList();
        // When the config or the prize list is missing, reloads both from the cached payload
        // before building the dialog.
        if (config == null || awardList == null || awardList.size() == 0) {
            LotteryManager.getLotteryData(activity);
        }
        // Reads the prize list again after the possible reload; it can still be null if nothing
        // was cached.
        LotteryDialog lotteryDialog = new LotteryDialog(activity,
                LotteryManager.getInstance().getPrizeList());
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Finishing on dismiss ties the hosting activity's lifetime to this one
                        // popup.
                        activity.finish();
                    }
                })
                .asCustom(lotteryDialog).show();
        // Reports the display along with the draw count currently stored.
        HuoShanEvent.sendEvent_WHEEL_SHOW(activity, getLotteryCount(activity));
    }

    /**
     * 中奖展示接口
     * @param activity activity
     *                 */
    public static void showPrizeDialog(Activity activity) {
        // Shows whatever prize was last stored through setPrize.
        PrizeDialog prizeDialog = new PrizeDialog(activity, LotteryManager.getInstance().getPrize(),
                DIALOG_TYPE_PRIZE);
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        activity.finish();
                    }
                })
                .asCustom(prizeDialog).show();
    }

    /**
     * Anchored to the given view with no shadow and does not finish the activity, unlike the two
     * modal lottery dialogs.
     */
    public static void showPrizeBag(Activity activity, View view) {
        PrizeBagPopup prizeBagPopup = new PrizeBagPopup(activity);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .isViewMode(true)
                .atView(view)
                .asCustom(prizeBagPopup)
                .show();
    }
    /**
     * 请求完成的回调
     */
    public interface OnFinishListener {
        void onFinish();
    }

    public interface AddWinPrizeListener {
        void onSuccess(Integer id);
    }
}
