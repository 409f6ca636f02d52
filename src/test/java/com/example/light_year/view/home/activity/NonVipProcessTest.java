package com.example.light_year.view.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.view.activity.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * C6 for a user who is not a member: no request is sent; after the 4-6 s fake analysis the
 * preview is locked and the paywall (SubscriptionActivity "1028") opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NonVipProcessTest extends ProcessFlowTestBase {

    @Test
    public void nonMemberMeetsTheLockedPreviewAndThePaywall() throws Exception {
        login();
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)).get();
        ZQPictureProcessActivity.getClassIntent(main, photo(), 13, -1, 0, false);
        ZQPictureProcessActivity process = open(ZQPictureProcessActivity.class,
                started(main, ZQPictureProcessActivity.class)).get();
        assertEquals(View.VISIBLE, process.findViewById(R.id.processNoVipLayout).getVisibility());

        advance(7000);

        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(View.VISIBLE, process.findViewById(R.id.lockImg).getVisibility());
        assertEquals("处理完成", ((TextView) process.findViewById(R.id.processNoVipTv)).getText().toString());
        Intent paywall = started(process, SubscriptionActivity.class);
        assertEquals("1028", paywall.getStringExtra("identification"));
        assertFalse(process.isFinishing());
    }
}
