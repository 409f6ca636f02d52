package com.example.light_year.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.AppStart;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.wxapi.FakeWeChat;
import com.google.gson.JsonArray;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest extends PayFlowTestBase {

    /** The app's start opens the paywall ("1031") for a non-member; returns that screen. */
    private SubscriptionActivity openPaywallFromStart() {
        login();
        MainActivity main = open(MainActivity.class, null);
        waitFor(() -> Constant.meList != null && Constant.meList.result.size() == 4);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1031", intent.getStringExtra("identification"));
        return open(SubscriptionActivity.class, intent);
    }

    private static View popupView(SubscriptionActivity paywall, int id) {
        return paywall.getWindow().getDecorView().findViewById(id);
    }

    private void pick(SubscriptionActivity paywall, int position) {
        RecyclerView list = paywall.findViewById(R.id.mRecyclerView);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.payLayout).performClick();
    }

    /** A tap as the user makes it (the app drops a pay tap less than a second after the last). */
    private static void tap(View view) {
        AppStart.tap(view);
    }

    @Test
    public void weChatOrderThatIsNeverPaidPollsThenKeepsAPendingPurchaseThatTheNextStartSettles() {
        SubscriptionActivity paywall = openPaywallFromStart();
        assertEquals(4, ((RecyclerView) paywall.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());

        pick(paywall, 1);                                    // 月会员, WeChat is the default way
        tap(paywall.findViewById(R.id.subscription_bottom_btn));
        waitFor(() -> !RXSPTool.getString(paywall, "outTradeNo").isEmpty());
        String outTradeNo = RXSPTool.getString(paywall, "outTradeNo");

        weChatAnswers(0);                                    // WeChat says done; the server never hears of it
        for (int poll = 0; poll < 6 && !paywall.isFinishing(); poll++) {
            advance(5000);
            int before = RXSPTool.getInt(paywall, "buyRequestCount");
            waitFor(() -> paywall.isFinishing() || RXSPTool.getInt(paywall, "buyRequestCount") != before);
        }
        assertTrue(paywall.isFinishing());
        assertFalse(PSUserManager.isVIP(paywall));
        assertEquals(1, DaoManager.getInstance().getDaoSession().getBuyRequestDao().queryBuilder().list().size());
        assertEquals(outTradeNo, DaoManager.getInstance().getDaoSession().getBuyRequestDao().queryBuilder().list().get(0).getOutTradeNo());

        // Next start: the pending purchase is asked about once more (still unpaid) and dropped.
        open(MainActivity.class, null);
        advance(5000);
        waitFor(() -> DaoManager.getInstance().getDaoSession().getBuyRequestDao().queryBuilder().list().isEmpty());
        assertFalse(PSUserManager.isVIP(paywall));
    }

    @Test
    public void yearPlanConfirmedAndPaidThroughTheStandInMakesAMemberAndShowsTheSuccessDialog() throws Exception {
        FakeWeChat.install();
        SubscriptionActivity paywall = openPaywallFromStart();
        // The ticked year plan has a subDesc, so buying asks first (MemberPayDialog).
        tap(paywall.findViewById(R.id.subscription_bottom_btn));
        waitFor(() -> popupView(paywall, R.id.rlConsent) != null);
        tap(popupView(paywall, R.id.rlConsent));
        waitFor(() -> !RXSPTool.getString(paywall, "outTradeNo").isEmpty());
        // WeChat got a pay request for this order that the SDK accepts; the order is still unpaid.
        PayReq request = FakeWeChat.takePayRequest();
        assertTrue(request.checkArgs());
        assertEquals("wx" + RXSPTool.getString(paywall, "outTradeNo"), request.prepayId);
        assertEquals("0", backend.user(PSUserManager.getToken(paywall)).vip);

        backend.markPaid(RXSPTool.getString(paywall, "outTradeNo"));   // the payment notice reaches the server
        weChatAnswers(0);
        advance(5000);
        waitFor(() -> PSUserManager.isVIP(paywall));
        assertEquals("1", backend.user(PSUserManager.getToken(paywall)).vip);
        waitFor(() -> popupView(paywall, R.id.tvKnow) != null);       // OpenVipSuccessDialog
        popupView(paywall, R.id.tvKnow).performClick();
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void alipayOrdersAreCancelledByTheAlipayStandInAndTheUnTickedAgreementAsksFirst() {
        SubscriptionActivity paywall = openPaywallFromStart();
        pick(paywall, 0);                                    // the trial: an auto-renew agreement plan
        assertEquals("3天试用，到期自动续费68.0元/年，可随时取消",
                ((android.widget.TextView) paywall.findViewById(R.id.alContentTv)).getText().toString());
        tap(paywall.findViewById(R.id.alSelectImg)); // untick the pre-ticked agreement
        tap(paywall.findViewById(R.id.subscription_bottom_btn));
        waitFor(() -> popupView(paywall, R.id.agreeTv) != null);   // AlAgreementDialog
        tap(popupView(paywall, R.id.agreeTv));
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(RXSPTool.getString(paywall, "outTradeNo").isEmpty());   // the order exists
        assertEquals(1, RXSPTool.getInt(paywall, "PayStatusType"));
        assertFalse(PSUserManager.isVIP(paywall));
        assertFalse(paywall.isFinishing());
    }

    /** A user who has had the trial starts the app and gets the paywall; it lists three plans. */
    private void paywallAfterTheTrialListsThreePlans() {
        String token = login();
        backend.user(token).isTrial = 1;
        MainActivity main = open(MainActivity.class, null);
        // The backend's four plans (the built-in list, set while the request is out, has no trial).
        waitFor(() -> "1".equals(RXSPTool.getString(main, "isTrial"))
                && Constant.meList != null && Constant.meList.result.size() == 4);
        SubscriptionActivity paywall = open(SubscriptionActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(3, ((RecyclerView) paywall.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < Constant.meList.result.size(); i++) {
            assertFalse(Constant.meList.result.get(i).isUnaryProductId == 1);
        }
    }

    @Test
    public void aUsedTrialTakesTheTrialPlanOffThePaywall() {
        paywallAfterTheTrialListsThreePlans();
    }

    @Test
    public void aUsedTrialListedLastIsTakenOffTooWithoutBreakingThePaywall() {
        JsonArray products = backend.catalog.getAsJsonArray("products");
        products.add(products.remove(0));
        paywallAfterTheTrialListsThreePlans();
    }
}
