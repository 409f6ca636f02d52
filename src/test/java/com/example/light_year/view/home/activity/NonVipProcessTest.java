package com.example.light_year.view.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.light_year.AppStart;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.constans.Constant;
import com.example.light_year.manager.AdManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * C6 and C13 for a user who is not a member: no request is sent; after the 4-6 s fake analysis
 * the preview is locked and the paywall (SubscriptionActivity "1028") opens; leaving asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class NonVipProcessTest extends ProcessFlowTestBase {

    @Test
    public void nonMemberMeetsTheLockedPreviewAndThePaywall() throws Exception {
        login();
        MainActivity main = startApp();
        ZQPictureProcessActivity.getClassIntent(main, photo(), 13, -1, 0, false);
        ZQPictureProcessActivity process = open(ZQPictureProcessActivity.class,
                started(main, ZQPictureProcessActivity.class)).get();
        assertEquals(View.VISIBLE, process.findViewById(R.id.processNoVipLayout).getVisibility());

        advance(7000);

        assertNull(nextPictureRequest());
        assertEquals(View.VISIBLE, process.findViewById(R.id.lockImg).getVisibility());
        assertEquals("处理完成", ((TextView) process.findViewById(R.id.processNoVipTv)).getText().toString());
        Intent paywall = started(process, SubscriptionActivity.class);
        assertEquals("1028", paywall.getStringExtra("identification"));
        assertFalse(process.isFinishing());

        // Leaving asks to stay with the blurred preview (PictureProcessReturnDialog); "open" leads
        // to the paywall again. Back reaches returnDialogShow only after the pay button's SVGA
        // has played twice, and the app's svga assets are not in this build, so it is called as
        // back would call it.
        java.lang.reflect.Field blur = ZQPictureProcessActivity.class.getDeclaredField("fastBlur");
        blur.setAccessible(true);
        waitFor(() -> {
            try {
                return blur.get(process) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        process.returnDialogShow();
        click(process.getWindow().getDecorView().findViewById(R.id.confirmTv));
        assertEquals("1028", started(process, SubscriptionActivity.class).getStringExtra("identification"));
    }

    @Test
    public void playVideoCardTappedOnceAdsAreOffLeavesNoLoadingDialog() throws Exception {
        ZQPictureProcessActivity process = lockedWithAdViews(1, 23, 23);
        View card = process.findViewById(R.id.noVipImgPlayVideo);
        assertEquals(View.VISIBLE, card.getVisibility());

        // Ads are turned off at the backend and the app reads its ad config again before the tap.
        backend.catalog.add("ad", JsonParser.parseString("{\"advertFlag\":0}"));
        AdManager.getAdConfigAndUserCount(process, null);
        waitFor(() -> !AdManager.isShowAd(process));
        click(card);
        assertNull(AppStart.findText(process.getWindow().getDecorView(), "正在加载中..."));
    }

    @Test
    public void playVideoCardRewardStartsProcessingAndUsesOneViewPerAd() throws Exception {
        ZQPictureProcessActivity process = lockedWithAdViews(3, 23, 23);
        while (shadowOf(process).getNextStartedActivity() != null) { }

        click(process.findViewById(R.id.noVipImgPlayVideo));
        waitFor(() -> process.findViewById(R.id.processLayout).getVisibility() == View.VISIBLE);
        assertNotNull(nextPictureRequest());
        assertEquals(2, RXSPTool.getInt(app, "restSeeAdVideoCount23"));

        // The SDK also reports the watched video as complete; that is the same ad's reward again.
        Object ad = field(TTAdManagerHolder.getInstance(), "mttRewardVideoAd");
        ((TTRewardVideoAd.RewardAdInteractionListener) field(ad, "listener")).onVideoComplete();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, RXSPTool.getInt(app, "restSeeAdVideoCount23"));
        assertNull(nextPictureRequest());
    }

    @Test
    public void playVideoCardRewardUsesAViewOfTheChosenStyle() throws Exception {
        // Cartoon (type 30) with its second style (24) chosen: the card was offered on style 24's
        // views, so the reward takes one of those.
        ZQPictureProcessActivity process = lockedWithAdViews(3, 30, 24);
        click(process.findViewById(R.id.noVipImgPlayVideo));
        waitFor(() -> process.findViewById(R.id.processLayout).getVisibility() == View.VISIBLE);
        assertEquals(2, RXSPTool.getInt(app, "restSeeAdVideoCount24"));
    }

    /**
     * A non-member with ads on and the given number of reward videos left for the style chosen on
     * the function screen (typeCount), on the processing screen of the effect (type) once the fake
     * analysis has locked the preview.
     */
    private ZQPictureProcessActivity lockedWithAdViews(int views, int type, int typeCount) throws Exception {
        backend.catalog.add("ad", JsonParser.parseString("{\"advertFlag\":1}"));
        backend.catalog.add("featureQuota", JsonParser.parseString("{\"" + Constant.getCodeByType(typeCount)
                + "\":{\"handleNum\":1,\"limitNum\":" + views + "}}"));
        login();
        MainActivity main = startApp();
        waitFor(() -> AdManager.isShowAd(main) && RXSPTool.getInt(app, "restSeeAdVideoCount" + typeCount) == views);
        ZQPictureProcessActivity.getClassIntent(main, false, photo(), type, -1, 0, -1, typeCount);
        ZQPictureProcessActivity process = open(ZQPictureProcessActivity.class,
                started(main, ZQPictureProcessActivity.class)).get();
        advance(7000);
        return process;
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
