/*
 * Connects NewSaveExhibitionActivity to its layout with ButterKnife. The constructor finds each
 * view under a root view, assigns pathImg, pathVideo and mFeedContainer on the activity, and gives
 * eleven clickable views a DebouncingOnClickListener that forwards to target.OnClick. Each
 * clickable view is also kept in its own field, so unbind can remove its listener later. unbind
 * clears the activity's view fields and all listeners, and it can run only once per binding.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public class NewSaveExhibitionActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, which is how a second unbind call is detected.
     */
    private NewSaveExhibitionActivity target;

    /**
     * Each of these fields holds one clickable view only so that unbind can detach its listener.
     */
    private View view7f0a041c;
    private View view7f0a041f;
    private View view7f0a0491;
    private View view7f0a04c8;
    private View view7f0a04c7;
    private View view7f0a04c6;
    private View view7f0a0504;
    private View view7f0a0505;
    private View view7f0a0506;
    private View view7f0a0503;
    private View view7f0a04ca;

    public NewSaveExhibitionActivity_ViewBinding(NewSaveExhibitionActivity target) {
        // Searches from the window's decor view, so any view in the activity's content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public NewSaveExhibitionActivity_ViewBinding(final NewSaveExhibitionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.pathImg, "field 'pathImg' and method 'OnClick'");
        // castView checks that the found view really is a RadiusImageView before it is assigned to
        // the activity.
        target.pathImg = Utils.castView(view, R.id.pathImg, "field 'pathImg'", RadiusImageView.class);
        view7f0a041c = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, then
        // passes the view to OnClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pathVideo, "field 'pathVideo' and method 'OnClick'");
        target.pathVideo = Utils.castView(view, R.id.pathVideo, "field 'pathVideo'", VideoView.class);
        view7f0a041f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // mFeedContainer is only assigned, with no click handler, so it needs no stored view
        // field.
        target.mFeedContainer = Utils.findRequiredViewAsType(source, R.id.feed_container, "field 'mFeedContainer'", FrameLayout.class);
        // Views from here on are bound only for clicks and are not stored on the activity, only in
        // this binding's fields.
        view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
        view7f0a0491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveReturnHome, "method 'OnClick'");
        view7f0a04c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'OnClick'");
        view7f0a04c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveAi, "method 'OnClick'");
        view7f0a04c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareTiktok, "method 'OnClick'");
        view7f0a0504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareWechat, "method 'OnClick'");
        view7f0a0505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareWechat2, "method 'OnClick'");
        view7f0a0506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareQQ, "method 'OnClick'");
        view7f0a0503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_h5, "method 'OnClick'");
        view7f0a04ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewSaveExhibitionActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views.
        target.pathImg = null;
        target.pathVideo = null;
        target.mFeedContainer = null;

        // Each listener is removed before its field is cleared, because the field is the only
        // reference this binding keeps to that view.
        view7f0a041c.setOnClickListener(null);
        view7f0a041c = null;
        view7f0a041f.setOnClickListener(null);
        view7f0a041f = null;
        view7f0a0491.setOnClickListener(null);
        view7f0a0491 = null;
        view7f0a04c8.setOnClickListener(null);
        view7f0a04c8 = null;
        view7f0a04c7.setOnClickListener(null);
        view7f0a04c7 = null;
        view7f0a04c6.setOnClickListener(null);
        view7f0a04c6 = null;
        view7f0a0504.setOnClickListener(null);
        view7f0a0504 = null;
        view7f0a0505.setOnClickListener(null);
        view7f0a0505 = null;
        view7f0a0506.setOnClickListener(null);
        view7f0a0506 = null;
        view7f0a0503.setOnClickListener(null);
        view7f0a0503 = null;
        view7f0a04ca.setOnClickListener(null);
        view7f0a04ca = null;
    }
}
