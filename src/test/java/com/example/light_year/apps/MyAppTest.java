/*
 * Checks MyApp's static isFrontBack flag and its destroyActivity list using bare Activity
 * instances built by Robolectric. The flag is expected to stay true while any built activity is
 * started and to turn false only after the last one stops.
 */
package com.example.light_year.apps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void isFrontBackFollowsStartedActivities() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Stopping one of two started activities leaves the other in front, so the flag must still
        // read true here.
        first.pause().stop();
        assertTrue(MyApp.isFrontBack);
        second.pause().stop();
        assertFalse(MyApp.isFrontBack);
        second.start();
        assertTrue(MyApp.isFrontBack);
    }

    @Test
    public void destroyActivityFinishesTheRegisteredScreens() {
        Activity select = Robolectric.buildActivity(Activity.class).create().get();
        Activity show = Robolectric.buildActivity(Activity.class).create().get();
        Activity other = Robolectric.buildActivity(Activity.class).create().get();
        MyApp.addDestroyActivity(select, "选择图片页面");
        MyApp.addDestroyActivity(show, "展示页面");
        // The activity named other is never registered, so it shows that destroyActivity finishes
        // only the registered ones.
        MyApp.destroyActivity();
        assertTrue(select.isFinishing());
        assertTrue(show.isFinishing());
        assertFalse(other.isFinishing());
    }
}
