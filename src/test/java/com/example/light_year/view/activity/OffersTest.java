/*
 * Checks three purchase entry points against the test payment backend. In each, an order is placed
 * and stored under outTradeNo, but no membership is granted. The trial dialog's Alipay order and
 * the payment sheet's WeChat order both end in a cancel toast. The manual retouch page's
 * JavaScript bridge places an order the backend knows, and the test waits until it can mark that
 * order paid.
 */
package com.example.light_year.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.example.light_year.AppStart;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.widget.dialog.PaymentNewShowDialog;
import com.example.light_year.view.widget.dialog.ShowSubscriptionDialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OffersTest extends PayFlowTestBase {

    /**
     * The offer dialogs need the product list loaded at login. The wait for all four entries of
     * Constant.meList keeps the taps from running before it arrives.
     */
    private MainActivity startApp() {
        login();
        MainActivity main = open(MainActivity.class, null);
        waitFor(() -> Constant.meList != null && Constant.meList.result.size() == 4);
        return main;
    }

    /**
     * Popups are added to the decor view, so this stays null until the popup is shown.
     */
    private static View popupView(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void limitedTimeTrialOfferPlacesAnAlipayOrderThatStaysUnpaid() {
        MainActivity main = startApp();
        ShowSubscriptionDialogUtil.showSubscriptionDialog(main, "1031", () -> { });
        waitFor(() -> popupView(main, R.id.svgaPayBtn) != null);   // SubscriptionTrialDialog
        AppStart.tap(popupView(main, R.id.svgaPayBtn));
        // Waits until the expected cancel text is the latest toast, meaning the order was placed
        // and then reported unpaid.
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(RXSPTool.getString(main, "outTradeNo").isEmpty());
        // PayStatusType 1 is the value left after this trial order.
        assertEquals(1, RXSPTool.getInt(main, "PayStatusType"));
        assertFalse(PSUserManager.isVIP(main));
    }

    @Test
    public void paymentSheetPlacesAWeChatOrderAndACancelInWeChatIsReported() {
        MainActivity main = startApp();
        PaymentNewShowDialog.show(main, "1029");                        // PaymentNewDialog
        waitFor(() -> popupView(main, R.id.paymentBtn) != null);
        AppStart.tap(popupView(main, R.id.paymentBtn));
        // A stored order number shows the order was placed before WeChat's answer is faked.
        waitFor(() -> !RXSPTool.getString(main, "outTradeNo").isEmpty());
        weChatAnswers(-2);                                               // cancelled in WeChat
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PSUserManager.isVIP(main));
    }

    @Test
    public void manualRetouchPackageGoesThroughTheUnifiedOrderStandInAndGrantsNoMembership() throws Exception {
        login();
        Intent intent = new Intent(app, ZQAiRepairWebActivity.class)
                .putExtra("webUrl", "http://127.0.0.1:" + backend.port() + "/airepair")
                .putExtra("title", "人工精修").putExtra("isFrom", 1);
        ZQAiRepairWebActivity web = open(ZQAiRepairWebActivity.class, intent);
        // The page reaches the activity through the JavaScript interface registered as "save".
        // Null here would mean the bridge was never added.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.aiWebView)).getJavascriptInterface("save");
        assertNotNull(bridge);
        // The bridge's class is not visible to the test, so the page's button action is called
        // through reflection.
        bridge.getClass().getMethod("payAiPackage").invoke(bridge);     // the page's ¥299 button
        // The order reaches the stand-in (markPaid refuses an unknown order number).
        waitFor(() -> {
            try {
                backend.markPaid(RXSPTool.getString(web, "outTradeNo"));
                return true;
            } catch (IllegalArgumentException notYet) {
                return false;
            }
        });
        // Marking the retouch order paid must still leave the user without membership.
        assertFalse(PSUserManager.isVIP(web));
    }
}
