/*
 * Drives the app's launch sequence against a local backend started for each test. A first launch
 * has to get through the consent popup and the guide pager before it reaches MainActivity on its
 * home page, and a second launch in the same test goes straight to MainActivity. Declining consent
 * finishes the start page without starting anything. The second launch runs only after the first
 * has set the "isStart" preference.
 */
package com.example.light_year.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.example.light_year.AppStart;
import com.example.light_year.MainActivity;
import com.example.light_year.MainActivityTest;
import com.example.light_year.R;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Backend;

/** The app's start: start page, consent popup, guide, MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the backend take any free port, and the URL built from backend.port() is
        // published through the NetUtil property so the app's requests reach this server.
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
    }

    @After
    public void stopBackend() {
        // Screens are closed while the backend still runs; the property is then cleared so a later
        // test does not reach this stopped port.
        AppStart.closeAll();
        backend.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    @Test
    public void firstLaunchGoesThroughConsentAndGuideToHomeAndLaterLaunchesStraightToMain() throws Exception {
        Activity start = AppStart.launch();
        assertTrue(start instanceof StartPageActivity);
        // Before consent "isStart" reads false; the accept button sets it to true and also fills
        // "UserOnly" with a non-empty value.
        assertFalse(RXSPTool.getBoolean(start, "isStart"));
        AppStart.clickInDialog(R.id.start_page_popupwindow_bottom2);
        assertTrue(RXSPTool.getBoolean(start, "isStart"));
        assertFalse(RXSPTool.getString(start, "UserOnly").isEmpty());

        Activity guide = AppStart.next();
        assertTrue(guide instanceof GuideActivity);
        // Three taps on guideNext move the pager from page 0 to page 3 (the last dot, index 3,
        // selected), and nothing has been started yet, so only the fourth tap leaves the guide.
        for (int i = 0; i < 3; i++) {
            AppStart.click(guide, R.id.guideNext);
        }
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.activity_guide_viewpager)).getCurrentItem());
        assertTrue(((android.view.ViewGroup) guide.findViewById(R.id.ll_dots)).getChildAt(3).isSelected());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppStart.click(guide, R.id.guideNext);
        MainActivity main = (MainActivity) AppStart.next();
        assertTrue(MainActivityTest.shownPage(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.navHome).isSelected());

        // With "isStart" already true, the start page finishes at once and hands over to
        // MainActivity, with no popup or guide.
        Activity again = AppStart.launch();
        assertTrue(again.isFinishing());
        assertTrue(AppStart.next() instanceof MainActivity);
    }

    @Test
    public void refusingConsentClosesTheAppWithoutStarting() throws Exception {
        Activity start = AppStart.launch();
        // The other popup button finishes the start page, leaves "isStart" false and starts no
        // next screen.
        AppStart.clickInDialog(R.id.start_page_popupwindow_bottom1);
        assertTrue(start.isFinishing());
        assertFalse(RXSPTool.getBoolean(start, "isStart"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
