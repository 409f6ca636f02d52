/*
 * Holds typed references to the views of the picture-process layout, so callers can reach each one
 * without doing their own ID lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required view by ID under that root and stops at the first one it cannot
 * find. If all are found, it hands them to the private constructor. The resulting object has only
 * final fields, so it never changes after creation and stays tied to the one view tree it was
 * built from.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding, whose contract is getRoot; everything else is public fields plus static
 * factories, and the constructor is private, so bind is the one way to build an instance.
 */
public final class ActivityPictureProcessBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed LinearLayout because bind casts the view it receives to
     * that class; it is private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and holds the view whose ID bind matched to it, so an
     * existing binding means every one of them was found. The declared field type must match the
     * real view class, because bind casts each lookup result to it.
     */
    @NonNull
    public final Button activityPictureProcessBtn;

    /**
     * RadiusImageView is the app's own view class from its home view package, so the lookups for
     * this field and pictureProcessNoVipImg succeed only if the layout uses that class or a
     * subclass under those IDs.
     */
    @NonNull
    public final RadiusImageView activityPictureProcessImg;

    @NonNull
    public final ConstraintLayout activityPictureProcessImgLayout;

    @NonNull
    public final RelativeLayout activityPictureProcessProgressLayout;

    @NonNull
    public final Button activityProcessFailBtn;

    @NonNull
    public final TextView failContentTitle;

    @NonNull
    public final FrameLayout feedContainer;

    @NonNull
    public final TextView historyContentTitle;

    @NonNull
    public final LinearLayout llBannerAd;

    @NonNull
    public final LinearLayout llNoVipButtons;

    @NonNull
    public final RelativeLayout llSeeAd;

    @NonNull
    public final RelativeLayout llVip;

    @NonNull
    public final ImageView lockImg;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies the lookup, and callers
     * get only View methods without a cast.
     */
    @NonNull
    public final View noVipBg;

    @NonNull
    public final CardView noVipImg;

    @NonNull
    public final CardView noVipImgPlayVideo;

    /**
     * Both this field and svgaImg are declared as SVGAImageView from the svgaplayer library, so
     * the views with these IDs must be of that class for bind to succeed.
     */
    @NonNull
    public final SVGAImageView paySvgaImg;

    @NonNull
    public final ImageView pictureProcessBgIcon;

    @NonNull
    public final TextView pictureProcessContinueText;

    @NonNull
    public final TextView pictureProcessFailText;

    @NonNull
    public final RadiusImageView pictureProcessNoVipImg;

    @NonNull
    public final TextView pictureProcessText;

    @NonNull
    public final LinearLayout pictureProcessTextLayout;

    @NonNull
    public final RelativeLayout processFailLayout;

    @NonNull
    public final RelativeLayout processHistoryLayout;

    @NonNull
    public final ImageView processImageBg;

    @NonNull
    public final RelativeLayout processLayout;

    @NonNull
    public final LinearLayout processNoVipLayout;

    @NonNull
    public final TextView processNoVipTv;

    @NonNull
    public final ProgressBar processProgressBar;

    @NonNull
    public final ImageView returnImg;

    @NonNull
    public final SVGAImageView svgaImg;

    @NonNull
    public final TextView tvAccelerate;

    @NonNull
    public final TextView tvAdHint;

    /**
     * Only stores its arguments. bind is its sole caller and passes views it has already checked
     * for null, in parameter order, so adding a view means updating the field, this parameter list
     * and the call in bind together.
     */
    private ActivityPictureProcessBinding(@NonNull LinearLayout rootView,
            @NonNull Button activityPictureProcessBtn, @NonNull RadiusImageView activityPictureProcessImg,
            @NonNull ConstraintLayout activityPictureProcessImgLayout,
            @NonNull RelativeLayout activityPictureProcessProgressLayout,
            @NonNull Button activityProcessFailBtn, @NonNull TextView failContentTitle,
            @NonNull FrameLayout feedContainer, @NonNull TextView historyContentTitle,
            @NonNull LinearLayout llBannerAd, @NonNull LinearLayout llNoVipButtons,
            @NonNull RelativeLayout llSeeAd, @NonNull RelativeLayout llVip, @NonNull ImageView lockImg,
            @NonNull View noVipBg, @NonNull CardView noVipImg, @NonNull CardView noVipImgPlayVideo,
            @NonNull SVGAImageView paySvgaImg, @NonNull ImageView pictureProcessBgIcon,
            @NonNull TextView pictureProcessContinueText, @NonNull TextView pictureProcessFailText,
            @NonNull RadiusImageView pictureProcessNoVipImg, @NonNull TextView pictureProcessText,
            @NonNull LinearLayout pictureProcessTextLayout, @NonNull RelativeLayout processFailLayout,
            @NonNull RelativeLayout processHistoryLayout, @NonNull ImageView processImageBg,
            @NonNull RelativeLayout processLayout, @NonNull LinearLayout processNoVipLayout,
            @NonNull TextView processNoVipTv, @NonNull ProgressBar processProgressBar,
            @NonNull ImageView returnImg, @NonNull SVGAImageView svgaImg,
            @NonNull TextView tvAccelerate, @NonNull TextView tvAdHint) {
        this.rootView = rootView;
        this.activityPictureProcessBtn = activityPictureProcessBtn;
        this.activityPictureProcessImg = activityPictureProcessImg;
        this.activityPictureProcessImgLayout = activityPictureProcessImgLayout;
        this.activityPictureProcessProgressLayout = activityPictureProcessProgressLayout;
        this.activityProcessFailBtn = activityProcessFailBtn;
        this.failContentTitle = failContentTitle;
        this.feedContainer = feedContainer;
        this.historyContentTitle = historyContentTitle;
        this.llBannerAd = llBannerAd;
        this.llNoVipButtons = llNoVipButtons;
        this.llSeeAd = llSeeAd;
        this.llVip = llVip;
        this.lockImg = lockImg;
        this.noVipBg = noVipBg;
        this.noVipImg = noVipImg;
        this.noVipImgPlayVideo = noVipImgPlayVideo;
        this.paySvgaImg = paySvgaImg;
        this.pictureProcessBgIcon = pictureProcessBgIcon;
        this.pictureProcessContinueText = pictureProcessContinueText;
        this.pictureProcessFailText = pictureProcessFailText;
        this.pictureProcessNoVipImg = pictureProcessNoVipImg;
        this.pictureProcessText = pictureProcessText;
        this.pictureProcessTextLayout = pictureProcessTextLayout;
        this.processFailLayout = processFailLayout;
        this.processHistoryLayout = processHistoryLayout;
        this.processImageBg = processImageBg;
        this.processLayout = processLayout;
        this.processNoVipLayout = processNoVipLayout;
        this.processNoVipTv = processNoVipTv;
        this.processProgressBar = processProgressBar;
        this.returnImg = returnImg;
        this.svgaImg = svgaImg;
        this.tvAccelerate = tvAccelerate;
        this.tvAdHint = tvAdHint;
    }

    /**
     * Returns the view bind was given, the top of the tree in which every field's view was found.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params from its XML are not applied against
     * any container and the root is left unattached for the caller to place.
     */
    @NonNull
    public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false, so LayoutInflater returns the layout's own root
     * rather than the parent, which is the view bind needs. A parent, if given, still supplies the
     * layout params for that root.
     */
    @NonNull
    public static ActivityPictureProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_picture_process, parent, false);
        // Attaching is done by hand after inflation; a true flag requires a non-null parent,
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to a view tree that already exists; rootView must be the layout's root LinearLayout,
     * since the final cast throws ClassCastException for any other class.
     */
    @NonNull
    public static ActivityPictureProcessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives one shared exit for every failed lookup: each break skips the
        // return and falls through to the error code below, while id still holds the ID that was
        // just tried.
        missingId: {
            // id is set before each findViewById so that, on failure, it names the view that was
            // missing rather than an earlier one.
            id = R.id.activity_picture_process_btn;
            // findViewById searches rootView and its descendants, and the assignment casts the
            // result to the declared type. So a view with the right ID but an unrelated class
            // throws ClassCastException here instead of reaching the null check.
            Button activityPictureProcessBtn = rootView.findViewById(id);
            if (activityPictureProcessBtn == null) {
                break missingId;
            }

            id = R.id.activity_picture_process_img;
            RadiusImageView activityPictureProcessImg = rootView.findViewById(id);
            if (activityPictureProcessImg == null) {
                break missingId;
            }

            id = R.id.activity_picture_process_imgLayout;
            ConstraintLayout activityPictureProcessImgLayout = rootView.findViewById(id);
            if (activityPictureProcessImgLayout == null) {
                break missingId;
            }

            id = R.id.activity_picture_process_progressLayout;
            RelativeLayout activityPictureProcessProgressLayout = rootView.findViewById(id);
            if (activityPictureProcessProgressLayout == null) {
                break missingId;
            }

            id = R.id.activity_process_fail_btn;
            Button activityProcessFailBtn = rootView.findViewById(id);
            if (activityProcessFailBtn == null) {
                break missingId;
            }

            id = R.id.fail_content_title;
            TextView failContentTitle = rootView.findViewById(id);
            if (failContentTitle == null) {
                break missingId;
            }

            id = R.id.feed_container;
            FrameLayout feedContainer = rootView.findViewById(id);
            if (feedContainer == null) {
                break missingId;
            }

            id = R.id.history_content_title;
            TextView historyContentTitle = rootView.findViewById(id);
            if (historyContentTitle == null) {
                break missingId;
            }

            id = R.id.llBannerAd;
            LinearLayout llBannerAd = rootView.findViewById(id);
            if (llBannerAd == null) {
                break missingId;
            }

            id = R.id.llNoVipButtons;
            LinearLayout llNoVipButtons = rootView.findViewById(id);
            if (llNoVipButtons == null) {
                break missingId;
            }

            id = R.id.llSeeAd;
            RelativeLayout llSeeAd = rootView.findViewById(id);
            if (llSeeAd == null) {
                break missingId;
            }

            id = R.id.llVip;
            RelativeLayout llVip = rootView.findViewById(id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.lockImg;
            ImageView lockImg = rootView.findViewById(id);
            if (lockImg == null) {
                break missingId;
            }

            id = R.id.noVipBg;
            View noVipBg = rootView.findViewById(id);
            if (noVipBg == null) {
                break missingId;
            }

            id = R.id.noVipImg;
            CardView noVipImg = rootView.findViewById(id);
            if (noVipImg == null) {
                break missingId;
            }

            id = R.id.noVipImgPlayVideo;
            CardView noVipImgPlayVideo = rootView.findViewById(id);
            if (noVipImgPlayVideo == null) {
                break missingId;
            }

            id = R.id.paySvgaImg;
            SVGAImageView paySvgaImg = rootView.findViewById(id);
            if (paySvgaImg == null) {
                break missingId;
            }

            id = R.id.picture_process_bg_icon;
            ImageView pictureProcessBgIcon = rootView.findViewById(id);
            if (pictureProcessBgIcon == null) {
                break missingId;
            }

            id = R.id.picture_process_continue_text;
            TextView pictureProcessContinueText = rootView.findViewById(id);
            if (pictureProcessContinueText == null) {
                break missingId;
            }

            id = R.id.picture_process_fail_text;
            TextView pictureProcessFailText = rootView.findViewById(id);
            if (pictureProcessFailText == null) {
                break missingId;
            }

            id = R.id.picture_process_no_vip_img;
            RadiusImageView pictureProcessNoVipImg = rootView.findViewById(id);
            if (pictureProcessNoVipImg == null) {
                break missingId;
            }

            id = R.id.picture_process_text;
            TextView pictureProcessText = rootView.findViewById(id);
            if (pictureProcessText == null) {
                break missingId;
            }

            id = R.id.picture_process_text_layout;
            LinearLayout pictureProcessTextLayout = rootView.findViewById(id);
            if (pictureProcessTextLayout == null) {
                break missingId;
            }

            id = R.id.process_fail_layout;
            RelativeLayout processFailLayout = rootView.findViewById(id);
            if (processFailLayout == null) {
                break missingId;
            }

            id = R.id.process_history_layout;
            RelativeLayout processHistoryLayout = rootView.findViewById(id);
            if (processHistoryLayout == null) {
                break missingId;
            }

            id = R.id.process_image_bg;
            ImageView processImageBg = rootView.findViewById(id);
            if (processImageBg == null) {
                break missingId;
            }

            id = R.id.processLayout;
            RelativeLayout processLayout = rootView.findViewById(id);
            if (processLayout == null) {
                break missingId;
            }

            id = R.id.processNoVipLayout;
            LinearLayout processNoVipLayout = rootView.findViewById(id);
            if (processNoVipLayout == null) {
                break missingId;
            }

            id = R.id.processNoVipTv;
            TextView processNoVipTv = rootView.findViewById(id);
            if (processNoVipTv == null) {
                break missingId;
            }

            id = R.id.process_progressBar;
            ProgressBar processProgressBar = rootView.findViewById(id);
            if (processProgressBar == null) {
                break missingId;
            }

            id = R.id.returnImg;
            ImageView returnImg = rootView.findViewById(id);
            if (returnImg == null) {
                break missingId;
            }

            id = R.id.svgaImg;
            SVGAImageView svgaImg = rootView.findViewById(id);
            if (svgaImg == null) {
                break missingId;
            }

            id = R.id.tvAccelerate;
            TextView tvAccelerate = rootView.findViewById(id);
            if (tvAccelerate == null) {
                break missingId;
            }

            // Last of the 34 lookups. The checks run in field order and stop at the first null, so
            // if only tvAdHint were absent, the 33 lookups above would pass and this break would
            // leave id equal to R.id.tvAdHint.
            id = R.id.tvAdHint;
            TextView tvAdHint = rootView.findViewById(id);
            if (tvAdHint == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so each constructor argument is
            // non-null, as its annotation states.
            return new ActivityPictureProcessBinding((LinearLayout) rootView,
                    activityPictureProcessBtn, activityPictureProcessImg,
                    activityPictureProcessImgLayout, activityPictureProcessProgressLayout,
                    activityProcessFailBtn, failContentTitle, feedContainer, historyContentTitle,
                    llBannerAd, llNoVipButtons, llSeeAd, llVip, lockImg, noVipBg, noVipImg,
                    noVipImgPlayVideo, paySvgaImg, pictureProcessBgIcon, pictureProcessContinueText,
                    pictureProcessFailText, pictureProcessNoVipImg, pictureProcessText,
                    pictureProcessTextLayout, processFailLayout, processHistoryLayout,
                    processImageBg, processLayout, processNoVipLayout, processNoVipTv,
                    processProgressBar, returnImg, svgaImg, tvAccelerate, tvAdHint);
        }
        // getResourceName turns the numeric ID into its package:type/entry resource name, which
        // makes the message readable where the bare integer would not be.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at binding time, exposes a layout that lacks a required view right away
        // instead of later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
