package com.example.light_year.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest extends PayFlowTestBase {

    /** The app's start opens the paywall ("1031") for a non-member; returns that screen. */
    private SubscriptionActivity openPaywallFromStart() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> Constant.meList != null && Constant.meList.result.size() == 3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1031", intent.getStringExtra("identification"));
        return Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
    }

    private void pick(SubscriptionActivity paywall, int position) {
        RecyclerView list = paywall.findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 2000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.payLayout).performClick();
    }

    @Test
    public void weChatOrderThatIsNeverPaidPollsThenKeepsAPendingPurchaseThatTheNextStartSettles() {
        SubscriptionActivity paywall = openPaywallFromStart();
        assertEquals(3, ((RecyclerView) paywall.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());

        pick(paywall, 0);                                    // 月会员, WeChat is the default way
        paywall.findViewById(R.id.subscription_bottom_btn).performClick();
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
        Robolectric.buildActivity(MainActivity.class).setup();
        advance(5000);
        waitFor(() -> DaoManager.getInstance().getDaoSession().getBuyRequestDao().queryBuilder().list().isEmpty());
        assertFalse(PSUserManager.isVIP(paywall));
    }
}
