/*
 * Binds the activity_picture_analysis layout, whose root is a FrameLayout, and exposes nine child
 * views: five TextViews, two ImageViews and two RelativeLayouts. inflate builds the layout and
 * hands its root to bind, which can also be called on a tree inflated elsewhere. bind looks up all
 * nine IDs in a fixed order and calls the private constructor only if none is missing. Otherwise
 * it throws a NullPointerException carrying the resource name of the first absent ID. The fields
 * are final and set once, so a binding keeps pointing at the views it was built from even if the
 * tree later changes.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityPictureAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView analysisCloseBtn;

  @NonNull
  public final TextView analysisRecognitionText;

  @NonNull
  public final TextView analysisSharpnessText;

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView intelligentRepairBtn;

  @NonNull
  public final TextView manualRepairBtn;

  @NonNull
  public final ImageView processImg;

  @NonNull
  public final RelativeLayout rlDialogView;

  /**
   * Private; bind is its only caller here and passes nine non-null children plus the cast root.
   */
  private ActivityPictureAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull TextView analysisCloseBtn, @NonNull TextView analysisRecognitionText,
      @NonNull TextView analysisSharpnessText, @NonNull RelativeLayout dialogContainer,
      @NonNull ImageView dialogImg, @NonNull TextView intelligentRepairBtn,
      @NonNull TextView manualRepairBtn, @NonNull ImageView processImg,
      @NonNull RelativeLayout rlDialogView) {
    this.rootView = rootView;
    this.analysisCloseBtn = analysisCloseBtn;
    this.analysisRecognitionText = analysisRecognitionText;
    this.analysisSharpnessText = analysisSharpnessText;
    this.dialogContainer = dialogContainer;
    this.dialogImg = dialogImg;
    this.intelligentRepairBtn = intelligentRepairBtn;
    this.manualRepairBtn = manualRepairBtn;
    this.processImg = processImg;
    this.rlDialogView = rlDialogView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so inflate returns the layout's own root for bind
    // instead of the parent; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_picture_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, and a break jumps past the return with id naming the failed
    // view. For example, if dialog_img is absent after four successes, id holds R.id.dialog_img.
    missingId: {
      id = R.id.analysis_close_btn;
      TextView analysisCloseBtn = rootView.findViewById(id);
      if (analysisCloseBtn == null) {
        break missingId;
      }

      id = R.id.analysis_recognition_text;
      TextView analysisRecognitionText = rootView.findViewById(id);
      if (analysisRecognitionText == null) {
        break missingId;
      }

      id = R.id.analysis_sharpness_text;
      TextView analysisSharpnessText = rootView.findViewById(id);
      if (analysisSharpnessText == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      RelativeLayout dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.intelligent_repair_btn;
      TextView intelligentRepairBtn = rootView.findViewById(id);
      if (intelligentRepairBtn == null) {
        break missingId;
      }

      id = R.id.manual_repair_btn;
      TextView manualRepairBtn = rootView.findViewById(id);
      if (manualRepairBtn == null) {
        break missingId;
      }

      id = R.id.process_img;
      ImageView processImg = rootView.findViewById(id);
      if (processImg == null) {
        break missingId;
      }

      id = R.id.rlDialogView;
      RelativeLayout rlDialogView = rootView.findViewById(id);
      if (rlDialogView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine lookups succeed, so a missing view is
      // reported before a wrong root type would be.
      return new ActivityPictureAnalysisBinding((FrameLayout) rootView, analysisCloseBtn,
          analysisRecognitionText, analysisSharpnessText, dialogContainer, dialogImg,
          intelligentRepairBtn, manualRepairBtn, processImg, rlDialogView);
    }
    // Reached only by a break from the block above; the resource name in the message identifies
    // the failing view without needing to read the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
