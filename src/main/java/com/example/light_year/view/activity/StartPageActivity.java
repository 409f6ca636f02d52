package com.example.light_year.view.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.light_year.MainActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.databinding.ActivityStartPageBinding;
import com.example.light_year.databinding.StartPagePopupwindowBinding;
import com.example.light_year.utils.RXSPTool;

/**
 * The launcher. On the first launch it reports a guest start (PRE_START, device fields blank) and
 * shows the consent popup: agreeing stores "isStart" (from then on events carry the device id,
 * which DeviceIdUtil keeps under "UserOnly"), reports FIRST_START and START and opens the guide;
 * refusing closes the app. Later launches report START and go straight to MainActivity.
 */
public class StartPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityStartPageBinding.inflate(getLayoutInflater()).getRoot());
        if (RXSPTool.getBoolean(this, "isStart")) {
            HuoShanEvent.sendEvent_START(this);
            MainActivity.getClassIntent(this);
            finish();
            return;
        }
        HuoShanEvent.sendEvent_PRE_START(this);
        StartPagePopupwindowBinding popup = StartPagePopupwindowBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(popup.getRoot());
        dialog.setCancelable(false);
        // bottom1 refuses, bottom2 agrees.
        popup.startPagePopupwindowBottom1.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        popup.startPagePopupwindowBottom2.setOnClickListener(v -> {
            dialog.dismiss();
            RXSPTool.putBoolean(this, "isStart", true);
            HuoShanEvent.sendEvent_FIRST_START(this);
            HuoShanEvent.sendEvent_START(this);
            GuideActivity.getClassIntent(this);
            finish();
        });
        dialog.show();
    }
}
