package com.example.light_year.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.AppStart;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.manager.AdManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.manager.RequestManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.PayFlowTestBase;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Renewal ("future rights") offers on the home tab (D3) and the lifetime-membership popups. */
@RunWith(RobolectricTestRunner.class)
public class FutureOffersTest extends PayFlowTestBase {

    /**
     * Looks only at direct children of the decor view and returns null when none matches;
     * assertNotNull catches that, while text() would throw NullPointerException.
     */
    private static <T extends BasePopupView> T popup(Activity activity, Class<T> cls) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (cls.isInstance(decor.getChildAt(i))) return cls.cast(decor.getChildAt(i));
        }
        return null;
    }

    private static String text(BasePopupView popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    /** WeChat's cancel: the order stays unpaid and the user no member. */
    private void weChatCancelLeavesNoMembership(Activity activity) {
        // Waits until an order number is stored, so the WeChat answer arrives after the order is
        // placed.
        waitFor(() -> !RXSPTool.getString(activity, "outTradeNo").isEmpty());
        weChatAnswers(-2);
        // The toast "取消支付" is the sign that the cancel was handled, so the membership check after
        // it is not premature.
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PSUserManager.isVIP(activity));
    }

    @Test
    public void renewalOffersShowTheBackendPlansAndAWeChatOrderStaysUnpaid() {
        // The equity plans (style "s5" is the separate lifetime list) as the home tab fetches them.
        backend.catalog.add("equity", JsonParser.parseString("["
                + "{\"productId\":\"com.example.light_year.EquityYear\",\"name\":\"年卡\",\"price\":58,\"useDay\":366,\"subTitle\":\"¥98\",\"userStyle\":\"F\"},"
                + "{\"productId\":\"com.example.light_year.EquityS5\",\"name\":\"永久\",\"price\":128,\"useDay\":3650,\"style\":\"s5\"}]"));
        // Both static lists are replaced with empty ones, so the size checks count only what this
        // test's fetch adds.
        Constant.futureList = new ArrayList<>();
        Constant.futureS5List = new ArrayList<>();
        String token = login();
        MainActivity main = open(MainActivity.class, null);
        waitFor(() -> Constant.futureList.size() == 1 && Constant.futureS5List.size() == 1);

        // One plan: the single sheet with its price; WeChat cancelled; the rules popup.
        AppStart.click(main, R.id.futureCountDownLayout);
        SinglePayFutureDialog single = popup(main, SinglePayFutureDialog.class);
        // The backend price 58 is shown as "58.0".
        assertEquals("58.0", text(single, R.id.priceTv));
        AppStart.tap(single.findViewById(R.id.wxPayLayout));
        weChatCancelLeavesNoMembership(main);
        AppStart.tap(single.findViewById(R.id.noticeImg));
        assertNotNull(popup(main, FutureRuleDialog.class));

        // Two plans: the list sheet.
        backend.catalog.getAsJsonArray("equity").add(JsonParser.parseString(
                "{\"productId\":\"com.example.light_year.EquityMonth\",\"name\":\"月卡\",\"price\":18,\"useDay\":31,\"subTitle\":\"¥30\"}"));
        // Fetched again by hand, because the home tab's own fetch has already run against the
        // one-plan catalogue.
        RequestManager.getEquityMemberData();
        waitFor(() -> Constant.futureList.size() == 2);
        AppStart.click(main, R.id.futureCountDownLayout);
        MultiplePayFutureDialog multiple = popup(main, MultiplePayFutureDialog.class);
        assertEquals(2, ((RecyclerView) multiple.findViewById(R.id.payRecycler)).getAdapter().getItemCount());

        // A failed renewal contract (signStatus 1, from the quota reply) offers the s5 plan.
        backend.catalog.add("featureQuota", JsonParser.parseString("{\"1\":{\"featureName\":\"repair\",\"handleNum\":3,\"limitNum\":3}}"));
        // Set on the backend's record for this token; the ad-config and quota request below
        // carries it into local storage.
        backend.user(token).signStatus = 1;
        AdManager.getAdConfigAndUserCount(app, null);
        waitFor(() -> RXSPTool.getInt(app, "signStatus") == 1);
        AppStart.click(main, R.id.futureCountDownLayout);
        // 128.0 is the s5 plan's price, the one plan kept out of futureList.
        assertEquals("128.0", text(popup(main, InvalidContractPayDialog.class), R.id.priceTv));
    }

    @Test
    public void lifetimeOfferPlacesAnUnpaidOrderAndThe1028PaywallHoldsTheUserBack() {
        // A catalogue without the trial plan: the first lifetime (3650-day) plan gets the popup.
        JsonArray products = backend.catalog.getAsJsonArray("products");
        // Removing index 0 shifts the list, so get(2) below is the catalogue's original fourth
        // product.
        products.remove(0);
        products.get(2).getAsJsonObject().addProperty("subTitle", "原价¥198");
        login();
        MainActivity main = open(MainActivity.class, null);
        // The backend's plans, not the built-in three that come first.
        waitFor(() -> Constant.meList != null && "原价¥198".equals(Constant.meList.result.get(2).subTitle));
        ShowSubscriptionDialogUtil.showSubscriptionDialog(main, "1031", () -> { });
        SubscriptionDialog offer = popup(main, SubscriptionDialog.class);
        // The test expects the dialog to show this price, and below only the number from the
        // "原价¥198" subtitle.
        assertEquals("88.0", text(offer, R.id.priceTv));
        assertEquals("198", text(offer, R.id.deletePrice));
        AppStart.tap(offer.findViewById(R.id.wxPayLayout));
        weChatCancelLeavesNoMembership(main);

        // Closing the "1028" paywall shows the hold-back popup instead of leaving.
        SubscriptionActivity paywall = open(SubscriptionActivity.class,
                new Intent(app, SubscriptionActivity.class).putExtra("identification", "1028").putExtra("type", 13));
        AppStart.click(paywall, R.id.return_img);
        // Closing the paywall must show the hold-back popup and leave the activity running.
        assertNotNull(popup(paywall, SubscriptionDialog2.class));
        assertFalse(paywall.isFinishing());
    }
}
