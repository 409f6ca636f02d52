/*
 * Holds typed references to the views of the scanning layout, whose RelativeLayout root contains a
 * CameraView among other views. inflate builds that layout and passes its root to bind. bind finds
 * each of the eight required views by ID and fails with the resource name of the first missing
 * one; otherwise it builds an instance whose final fields never change.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityScanningBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * CameraView is the camera widget from the cameraview library, so the view with ID camera_view
     * must be of that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final RelativeLayout flashBtn;

    @NonNull
    public final ImageView flashBtnImg;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final TextView scanningClose;

    @NonNull
    public final ImageView takePhoto;

    @NonNull
    public final RelativeLayout titleBar;

    private ActivityScanningBinding(@NonNull RelativeLayout rootView,
            @NonNull CameraView cameraView, @NonNull RelativeLayout flashBtn,
            @NonNull ImageView flashBtnImg, @NonNull ImageView preview, @NonNull TextView saveBtn,
            @NonNull TextView scanningClose, @NonNull ImageView takePhoto,
            @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.flashBtn = flashBtn;
        this.flashBtnImg = flashBtnImg;
        this.preview = preview;
        this.saveBtn = saveBtn;
        this.scanningClose = scanningClose;
        this.takePhoto = takePhoto;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the returned view is the layout root itself, then adds
     * it to the parent by hand when asked; a true flag needs a non-null parent.
     */
    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, the class the return statement casts it to.
     */
    @NonNull
    public static ActivityScanningBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID just tried, so
        // the code after the block always reports the first missing view, checked in order from
        // camera_view through title_bar.
        missingId: {
            id = R.id.camera_view;
            CameraView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.flash_btn;
            RelativeLayout flashBtn = rootView.findViewById(id);
            if (flashBtn == null) {
                break missingId;
            }

            id = R.id.flash_btn_img;
            ImageView flashBtnImg = rootView.findViewById(id);
            if (flashBtnImg == null) {
                break missingId;
            }

            id = R.id.preview;
            ImageView preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.save_btn;
            TextView saveBtn = rootView.findViewById(id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.scanning_close;
            TextView scanningClose = rootView.findViewById(id);
            if (scanningClose == null) {
                break missingId;
            }

            id = R.id.take_photo;
            ImageView takePhoto = rootView.findViewById(id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views, so no constructor argument is
            // null.
            return new ActivityScanningBinding((RelativeLayout) rootView, cameraView, flashBtn,
                    flashBtnImg, preview, saveBtn, scanningClose, takePhoto, titleBar);
        }
        // The numeric ID is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
