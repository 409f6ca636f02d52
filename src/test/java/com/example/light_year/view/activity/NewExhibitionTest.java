package com.example.light_year.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.db.UserDao;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.ProcessManager;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.home.activity.ProcessFlowTestBase;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * C8 and C13: the result screen of a repaired photo. A member chains a further effect (expand,
 * type 17) through GetPictureService, steps back with the arrows, meets the day's quota, and
 * leaving before saving asks first and keeps the shown result in the record. The lock rules of
 * the before/after slider for a user who is not a member.
 */
@RunWith(RobolectricTestRunner.class)
public class NewExhibitionTest extends ProcessFlowTestBase {

    private final UserDao users = DaoManager.getInstance().getDaoSession().getUserDao();

    /** A repaired photo as the processing service leaves it in the history. */
    private User repaired() throws Exception {
        ProcessManager.processImage(app, "p-13", 13, -1, 0, photo(), -1, false, false);
        return users.queryBuilder().orderDesc(UserDao.Properties._id).limit(1).unique();
    }

    @Test
    public void memberChainsAnEffectStepsBackAndLeavesAfterAsking() throws Exception {
        backend.catalog.add("featureQuota", JsonParser.parseString(
                "{\"2\":{\"handleNum\":1,\"limitNum\":0,\"featureName\":\"expand\"}}"));
        MainActivity main = becomeVip();
        waitFor(() -> RXSPTool.getInt(app, "restProcessPhotoCount17") == 1);
        User user = repaired();
        String repairedPath = user.getResultPath();
        // As the history (Mine) opens a processed photo for a member.
        NewExhibitionActivity.getClassIntent(main, user.get_id(), 1200, false, 0);
        NewExhibitionActivity exhibition = open(NewExhibitionActivity.class, started(main, NewExhibitionActivity.class)).get();

        click(exhibition.findViewById(R.id.bottomBtn1));
        runStartedService();
        // The service uses up one of the day's expands after posting its result.
        waitFor(() -> RXSPTool.getInt(app, "restProcessPhotoCount17") == 0);
        assertEquals(View.VISIBLE, exhibition.findViewById(R.id.editTopLayout).getVisibility());
        assertTrue(exhibition.findViewById(R.id.returnLeft).isEnabled());
        assertFalse(exhibition.findViewById(R.id.returnRight).isEnabled());

        click(exhibition.findViewById(R.id.returnLeft));
        assertFalse(exhibition.findViewById(R.id.returnLeft).isEnabled());
        click(exhibition.findViewById(R.id.returnRight));

        // The day's expand quota is used up now.
        click(exhibition.findViewById(R.id.bottomBtn1));
        assertNull(nextPictureRequest());
        assertEquals(exhibition.getString(R.string.upper_limit_today_continue_tomorrow), ShadowToast.getTextOfLatestToast());

        // Back before saving asks (NewExhibitionReturnDialog); leaving writes the shown result.
        exhibition.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(exhibition.getMainLooper()).idle();
        assertFalse(exhibition.isFinishing());
        View confirm = findInPopup(exhibition, R.id.returnConfirm);
        click(confirm);
        assertTrue(exhibition.isFinishing());
        User after = users.load(user.get_id());
        assertEquals(17, (int) after.getType());
        assertNotEquals(repairedPath, after.getResultPath());
    }

    @Test
    public void nonMemberSeesTheLockUnlessTheResultWasUnlocked() throws Exception {
        User user = repaired();
        NewExhibitionActivity locked = openAsHistory(user).get();
        assertEquals(View.VISIBLE, locked.findViewById(R.id.newLock).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.scrollExhibition).getVisibility());
        // Leaving clears the screen's static edit history, as in the app.
        locked.finish();

        user.setResultPathTwo(user.getResultPath());
        users.update(user);
        NewExhibitionActivity unlocked = openAsHistory(user).get();
        assertEquals(View.GONE, unlocked.findViewById(R.id.newLock).getVisibility());
    }

    private ActivityController<NewExhibitionActivity> openAsHistory(User user) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewExhibitionActivity.getClassIntent(from, user.get_id(), 1200, false, 0);
        return open(NewExhibitionActivity.class, started(from, NewExhibitionActivity.class));
    }

    /** A view inside the XPopup shown over the activity (XPopup adds it to the decor view). */
    static View findInPopup(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertTrue("popup not shown", view != null);
        return view;
    }
}
