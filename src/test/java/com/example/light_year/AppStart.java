package com.example.light_year;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.light_year.view.activity.StartPageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start as a first-time user makes it: the launcher's consent popup is agreed to, and
 * the main screen opens (the guide pages in between only lead on to it).
 */
public final class AppStart {

    public static ActivityController<MainActivity> firstLaunch() {
        Robolectric.buildActivity(StartPageActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.start_page_popupwindow_bottom2).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ACTION", -1)).setup();
    }
}
