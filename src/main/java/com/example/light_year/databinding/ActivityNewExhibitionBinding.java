/*
 * Wraps the activity_new_exhibition layout in one object that holds a typed, non-null reference to
 * each named view, so callers use fields instead of repeated lookups. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up every required
 * id under that root in a fixed order, then hands all the results to the private constructor in a
 * single call. If any id is absent, bind stops at the first one and throws, so a partly filled
 * instance is never returned. Once built, the instance does not change, because every field is
 * final and set exactly once.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each public field points into the same view tree whose top is returned by getRoot, so the
 * binding should live no longer than that tree is in use.
 */
public final class ActivityNewExhibitionBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot. It is typed
   * LinearLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so only the base View API is available here without a cast.
   */
  @NonNull
  public final View blackLockBg;

  @NonNull
  public final View blackVideoLockBg;

  /**
   * Each of the six bottom buttons is a LinearLayout container followed by its ImageView and
   * TextView. The trio shares a numeric suffix, so code that treats the buttons by index must keep
   * the three fields in step.
   */
  @NonNull
  public final LinearLayout bottomBtn1;

  @NonNull
  public final ImageView bottomBtn1Img;

  @NonNull
  public final TextView bottomBtn1Text;

  @NonNull
  public final LinearLayout bottomBtn2;

  @NonNull
  public final ImageView bottomBtn2Img;

  @NonNull
  public final TextView bottomBtn2Text;

  @NonNull
  public final LinearLayout bottomBtn3;

  @NonNull
  public final ImageView bottomBtn3Img;

  @NonNull
  public final TextView bottomBtn3Text;

  @NonNull
  public final LinearLayout bottomBtn4;

  @NonNull
  public final ImageView bottomBtn4Img;

  @NonNull
  public final TextView bottomBtn4Text;

  @NonNull
  public final LinearLayout bottomBtn5;

  @NonNull
  public final ImageView bottomBtn5Img;

  @NonNull
  public final TextView bottomBtn5Text;

  @NonNull
  public final LinearLayout bottomBtn6;

  @NonNull
  public final ImageView bottomBtn6Img;

  @NonNull
  public final TextView bottomBtn6Text;

  /**
   * The contrast_* views are looked up by underscore-style resource ids, such as
   * contrast_bottomDrag, but stored under camelCase field names. Search for the resource name, not
   * the field name, when tracing a view back to the layout.
   */
  @NonNull
  public final ImageView contrastBottomDrag;

  @NonNull
  public final ImageView contrastGaussianBlur;

  @NonNull
  public final RelativeLayout contrastMaxLayout;

  @NonNull
  public final ImageView contrastPath;

  @NonNull
  public final LinearLayout contrastPathLayout;

  @NonNull
  public final TextView contrastPathText;

  @NonNull
  public final ImageView contrastResultPath;

  @NonNull
  public final RelativeLayout contrastResultPathLayout;

  /**
   * Typed as VideoView, so playback calls such as setVideoURI and start can be made on this field
   * directly.
   */
  @NonNull
  public final VideoView contrastVideoView;

  @NonNull
  public final View contrastView;

  @NonNull
  public final RelativeLayout contrastVisibilityLayout;

  @NonNull
  public final LinearLayout editBottomLayout;

  @NonNull
  public final TextView editBottomTitle;

  @NonNull
  public final ImageView editCancel;

  @NonNull
  public final ImageView editConfirm;

  @NonNull
  public final LinearLayout editFunctionLayout;

  /**
   * The four numbered containers and editOlderYoungerLayout are separate fields. The binding does
   * not record any parent-child link between them, so hiding the layout field is the only thing
   * here that could hide them as a group.
   */
  @NonNull
  public final LinearLayout editOlderYounger0;

  @NonNull
  public final LinearLayout editOlderYounger1;

  @NonNull
  public final LinearLayout editOlderYounger2;

  @NonNull
  public final LinearLayout editOlderYounger3;

  @NonNull
  public final LinearLayout editOlderYoungerLayout;

  @NonNull
  public final LinearLayout editPictureEffectsLayout;

  /**
   * Each portrait option is a LinearLayout. Click handlers would be attached to the container
   * rather than to an inner image or label, because no inner views of these options are bound.
   */
  @NonNull
  public final LinearLayout editPortrait3D;

  @NonNull
  public final LinearLayout editPortraitAngel;

  @NonNull
  public final LinearLayout editPortraitCartoon;

  @NonNull
  public final LinearLayout editPortraitDemon;

  @NonNull
  public final LinearLayout editPortraitEffectsLayout;

  @NonNull
  public final LinearLayout editPortraitFlow;

  @NonNull
  public final LinearLayout editPortraitHitchcock;

  @NonNull
  public final LinearLayout editPortraitMove;

  @NonNull
  public final LinearLayout editPortraitPixar;

  @NonNull
  public final LinearLayout editTopLayout;

  /**
   * The lock fields are a mix of types: newLock and newVideoLock are ImageViews, while blackLockBg
   * and blackVideoLockBg are plain Views.
   */
  @NonNull
  public final ImageView newLock;

  @NonNull
  public final TextView newSave;

  @NonNull
  public final ImageView newVideoLock;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ImageView returnLeft;

  @NonNull
  public final ImageView returnRight;

  /**
   * Typed as HorizontalScrollView, so scroll position can be set with scrollTo or smoothScrollTo
   * without a cast.
   */
  @NonNull
  public final HorizontalScrollView scrollExhibition;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout videoVisibilityLayout;

  /**
   * The parameter order must match the argument order of the single call in bind exactly. Several
   * neighbouring parameters have the same type, such as the LinearLayout runs, so a swap would
   * still compile and quietly bind the wrong view to a field.
   */
  private ActivityNewExhibitionBinding(@NonNull LinearLayout rootView, @NonNull View blackLockBg,
      @NonNull View blackVideoLockBg, @NonNull LinearLayout bottomBtn1,
      @NonNull ImageView bottomBtn1Img, @NonNull TextView bottomBtn1Text,
      @NonNull LinearLayout bottomBtn2, @NonNull ImageView bottomBtn2Img,
      @NonNull TextView bottomBtn2Text, @NonNull LinearLayout bottomBtn3,
      @NonNull ImageView bottomBtn3Img, @NonNull TextView bottomBtn3Text,
      @NonNull LinearLayout bottomBtn4, @NonNull ImageView bottomBtn4Img,
      @NonNull TextView bottomBtn4Text, @NonNull LinearLayout bottomBtn5,
      @NonNull ImageView bottomBtn5Img, @NonNull TextView bottomBtn5Text,
      @NonNull LinearLayout bottomBtn6, @NonNull ImageView bottomBtn6Img,
      @NonNull TextView bottomBtn6Text, @NonNull ImageView contrastBottomDrag,
      @NonNull ImageView contrastGaussianBlur, @NonNull RelativeLayout contrastMaxLayout,
      @NonNull ImageView contrastPath, @NonNull LinearLayout contrastPathLayout,
      @NonNull TextView contrastPathText, @NonNull ImageView contrastResultPath,
      @NonNull RelativeLayout contrastResultPathLayout, @NonNull VideoView contrastVideoView,
      @NonNull View contrastView, @NonNull RelativeLayout contrastVisibilityLayout,
      @NonNull LinearLayout editBottomLayout, @NonNull TextView editBottomTitle,
      @NonNull ImageView editCancel, @NonNull ImageView editConfirm,
      @NonNull LinearLayout editFunctionLayout, @NonNull LinearLayout editOlderYounger0,
      @NonNull LinearLayout editOlderYounger1, @NonNull LinearLayout editOlderYounger2,
      @NonNull LinearLayout editOlderYounger3, @NonNull LinearLayout editOlderYoungerLayout,
      @NonNull LinearLayout editPictureEffectsLayout, @NonNull LinearLayout editPortrait3D,
      @NonNull LinearLayout editPortraitAngel, @NonNull LinearLayout editPortraitCartoon,
      @NonNull LinearLayout editPortraitDemon, @NonNull LinearLayout editPortraitEffectsLayout,
      @NonNull LinearLayout editPortraitFlow, @NonNull LinearLayout editPortraitHitchcock,
      @NonNull LinearLayout editPortraitMove, @NonNull LinearLayout editPortraitPixar,
      @NonNull LinearLayout editTopLayout, @NonNull ImageView newLock, @NonNull TextView newSave,
      @NonNull ImageView newVideoLock, @NonNull ImageView returnImg,
      @NonNull ImageView returnLeft, @NonNull ImageView returnRight,
      @NonNull HorizontalScrollView scrollExhibition, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv, @NonNull RelativeLayout videoVisibilityLayout) {
    // Stores references only. No view is configured, measured or given a listener here.
    this.rootView = rootView;
    this.blackLockBg = blackLockBg;
    this.blackVideoLockBg = blackVideoLockBg;
    this.bottomBtn1 = bottomBtn1;
    this.bottomBtn1Img = bottomBtn1Img;
    this.bottomBtn1Text = bottomBtn1Text;
    this.bottomBtn2 = bottomBtn2;
    this.bottomBtn2Img = bottomBtn2Img;
    this.bottomBtn2Text = bottomBtn2Text;
    this.bottomBtn3 = bottomBtn3;
    this.bottomBtn3Img = bottomBtn3Img;
    this.bottomBtn3Text = bottomBtn3Text;
    this.bottomBtn4 = bottomBtn4;
    this.bottomBtn4Img = bottomBtn4Img;
    this.bottomBtn4Text = bottomBtn4Text;
    this.bottomBtn5 = bottomBtn5;
    this.bottomBtn5Img = bottomBtn5Img;
    this.bottomBtn5Text = bottomBtn5Text;
    this.bottomBtn6 = bottomBtn6;
    this.bottomBtn6Img = bottomBtn6Img;
    this.bottomBtn6Text = bottomBtn6Text;
    this.contrastBottomDrag = contrastBottomDrag;
    this.contrastGaussianBlur = contrastGaussianBlur;
    this.contrastMaxLayout = contrastMaxLayout;
    this.contrastPath = contrastPath;
    this.contrastPathLayout = contrastPathLayout;
    this.contrastPathText = contrastPathText;
    this.contrastResultPath = contrastResultPath;
    this.contrastResultPathLayout = contrastResultPathLayout;
    this.contrastVideoView = contrastVideoView;
    this.contrastView = contrastView;
    this.contrastVisibilityLayout = contrastVisibilityLayout;
    this.editBottomLayout = editBottomLayout;
    this.editBottomTitle = editBottomTitle;
    this.editCancel = editCancel;
    this.editConfirm = editConfirm;
    this.editFunctionLayout = editFunctionLayout;
    this.editOlderYounger0 = editOlderYounger0;
    this.editOlderYounger1 = editOlderYounger1;
    this.editOlderYounger2 = editOlderYounger2;
    this.editOlderYounger3 = editOlderYounger3;
    this.editOlderYoungerLayout = editOlderYoungerLayout;
    this.editPictureEffectsLayout = editPictureEffectsLayout;
    this.editPortrait3D = editPortrait3D;
    this.editPortraitAngel = editPortraitAngel;
    this.editPortraitCartoon = editPortraitCartoon;
    this.editPortraitDemon = editPortraitDemon;
    this.editPortraitEffectsLayout = editPortraitEffectsLayout;
    this.editPortraitFlow = editPortraitFlow;
    this.editPortraitHitchcock = editPortraitHitchcock;
    this.editPortraitMove = editPortraitMove;
    this.editPortraitPixar = editPortraitPixar;
    this.editTopLayout = editTopLayout;
    this.newLock = newLock;
    this.newSave = newSave;
    this.newVideoLock = newVideoLock;
    this.returnImg = returnImg;
    this.returnLeft = returnLeft;
    this.returnRight = returnRight;
    this.scrollExhibition = scrollExhibition;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.videoVisibilityLayout = videoVisibilityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind. An activity would pass this to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityNewExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's own layout parameters are not
    // resolved against any container. This form suits an activity that will call setContentView
    // with getRoot.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and that call needs an object.
   */
  @NonNull
  public static ActivityNewExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. A non-null parent is still used to build fitting
    // layout parameters for the root, and the actual attach happens on the next lines, so the root
    // stays as the returned View either way.
    View root = inflater.inflate(R.layout.activity_new_exhibition, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after the tree is fully inflated but before any
      // views are looked up.
      parent.addView(root);
    }
    // Lookup happens after any attach, so the returned binding refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewExhibitionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The error message after the block depends on that.
    int id;
    // The labeled block turns every failed lookup into a jump to the single error path below. Only
    // the return at the end of the block leaves bind successfully.
    missingId: {
      // Each step sets id first and then searches. This order keeps id pointing at the view being
      // searched for at the moment a null result breaks out.
      id = R.id.blackLockBg;
      View blackLockBg = rootView.findViewById(id);
      if (blackLockBg == null) {
        break missingId;
      }

      id = R.id.blackVideoLockBg;
      View blackVideoLockBg = rootView.findViewById(id);
      if (blackVideoLockBg == null) {
        break missingId;
      }

      // findViewById is generic and the cast happens on assignment. A view that has this id but a
      // different class causes a ClassCastException here, not a null result, so the missing-id
      // message covers only ids that are truly absent.
      id = R.id.bottomBtn1;
      LinearLayout bottomBtn1 = rootView.findViewById(id);
      if (bottomBtn1 == null) {
        break missingId;
      }

      id = R.id.bottomBtn1Img;
      ImageView bottomBtn1Img = rootView.findViewById(id);
      if (bottomBtn1Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn1Text;
      TextView bottomBtn1Text = rootView.findViewById(id);
      if (bottomBtn1Text == null) {
        break missingId;
      }

      id = R.id.bottomBtn2;
      LinearLayout bottomBtn2 = rootView.findViewById(id);
      if (bottomBtn2 == null) {
        break missingId;
      }

      id = R.id.bottomBtn2Img;
      ImageView bottomBtn2Img = rootView.findViewById(id);
      if (bottomBtn2Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn2Text;
      TextView bottomBtn2Text = rootView.findViewById(id);
      if (bottomBtn2Text == null) {
        break missingId;
      }

      id = R.id.bottomBtn3;
      LinearLayout bottomBtn3 = rootView.findViewById(id);
      if (bottomBtn3 == null) {
        break missingId;
      }

      id = R.id.bottomBtn3Img;
      ImageView bottomBtn3Img = rootView.findViewById(id);
      if (bottomBtn3Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn3Text;
      TextView bottomBtn3Text = rootView.findViewById(id);
      if (bottomBtn3Text == null) {
        break missingId;
      }

      id = R.id.bottomBtn4;
      LinearLayout bottomBtn4 = rootView.findViewById(id);
      if (bottomBtn4 == null) {
        break missingId;
      }

      id = R.id.bottomBtn4Img;
      ImageView bottomBtn4Img = rootView.findViewById(id);
      if (bottomBtn4Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn4Text;
      TextView bottomBtn4Text = rootView.findViewById(id);
      if (bottomBtn4Text == null) {
        break missingId;
      }

      id = R.id.bottomBtn5;
      LinearLayout bottomBtn5 = rootView.findViewById(id);
      if (bottomBtn5 == null) {
        break missingId;
      }

      id = R.id.bottomBtn5Img;
      ImageView bottomBtn5Img = rootView.findViewById(id);
      if (bottomBtn5Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn5Text;
      TextView bottomBtn5Text = rootView.findViewById(id);
      if (bottomBtn5Text == null) {
        break missingId;
      }

      id = R.id.bottomBtn6;
      LinearLayout bottomBtn6 = rootView.findViewById(id);
      if (bottomBtn6 == null) {
        break missingId;
      }

      id = R.id.bottomBtn6Img;
      ImageView bottomBtn6Img = rootView.findViewById(id);
      if (bottomBtn6Img == null) {
        break missingId;
      }

      id = R.id.bottomBtn6Text;
      TextView bottomBtn6Text = rootView.findViewById(id);
      if (bottomBtn6Text == null) {
        break missingId;
      }

      // Lookups go in alphabetical order of resource name. For example, if both contrast_path and
      // title_tv were absent, the error would name contrast_path, because it is checked first.
      id = R.id.contrast_bottomDrag;
      ImageView contrastBottomDrag = rootView.findViewById(id);
      if (contrastBottomDrag == null) {
        break missingId;
      }

      id = R.id.contrast_gaussian_blur;
      ImageView contrastGaussianBlur = rootView.findViewById(id);
      if (contrastGaussianBlur == null) {
        break missingId;
      }

      id = R.id.contrast_max_layout;
      RelativeLayout contrastMaxLayout = rootView.findViewById(id);
      if (contrastMaxLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path;
      ImageView contrastPath = rootView.findViewById(id);
      if (contrastPath == null) {
        break missingId;
      }

      id = R.id.contrast_pathLayout;
      LinearLayout contrastPathLayout = rootView.findViewById(id);
      if (contrastPathLayout == null) {
        break missingId;
      }

      id = R.id.contrast_path_text;
      TextView contrastPathText = rootView.findViewById(id);
      if (contrastPathText == null) {
        break missingId;
      }

      id = R.id.contrast_resultPath;
      ImageView contrastResultPath = rootView.findViewById(id);
      if (contrastResultPath == null) {
        break missingId;
      }

      id = R.id.contrast_resultPathLayout;
      RelativeLayout contrastResultPathLayout = rootView.findViewById(id);
      if (contrastResultPathLayout == null) {
        break missingId;
      }

      // Reaching this point means every earlier id was found. Any failure from here on reports one
      // of the remaining ids.
      id = R.id.contrast_video_view;
      VideoView contrastVideoView = rootView.findViewById(id);
      if (contrastVideoView == null) {
        break missingId;
      }

      id = R.id.contrast_view;
      View contrastView = rootView.findViewById(id);
      if (contrastView == null) {
        break missingId;
      }

      id = R.id.contrast_visibility_layout;
      RelativeLayout contrastVisibilityLayout = rootView.findViewById(id);
      if (contrastVisibilityLayout == null) {
        break missingId;
      }

      id = R.id.editBottomLayout;
      LinearLayout editBottomLayout = rootView.findViewById(id);
      if (editBottomLayout == null) {
        break missingId;
      }

      id = R.id.editBottomTitle;
      TextView editBottomTitle = rootView.findViewById(id);
      if (editBottomTitle == null) {
        break missingId;
      }

      id = R.id.editCancel;
      ImageView editCancel = rootView.findViewById(id);
      if (editCancel == null) {
        break missingId;
      }

      id = R.id.editConfirm;
      ImageView editConfirm = rootView.findViewById(id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.editFunctionLayout;
      LinearLayout editFunctionLayout = rootView.findViewById(id);
      if (editFunctionLayout == null) {
        break missingId;
      }

      // The numbered ids are checked in order from 0 to 3, and the container id
      // editOlderYoungerLayout is checked after all of them.
      id = R.id.editOlderYounger0;
      LinearLayout editOlderYounger0 = rootView.findViewById(id);
      if (editOlderYounger0 == null) {
        break missingId;
      }

      id = R.id.editOlderYounger1;
      LinearLayout editOlderYounger1 = rootView.findViewById(id);
      if (editOlderYounger1 == null) {
        break missingId;
      }

      id = R.id.editOlderYounger2;
      LinearLayout editOlderYounger2 = rootView.findViewById(id);
      if (editOlderYounger2 == null) {
        break missingId;
      }

      id = R.id.editOlderYounger3;
      LinearLayout editOlderYounger3 = rootView.findViewById(id);
      if (editOlderYounger3 == null) {
        break missingId;
      }

      id = R.id.editOlderYoungerLayout;
      LinearLayout editOlderYoungerLayout = rootView.findViewById(id);
      if (editOlderYoungerLayout == null) {
        break missingId;
      }

      id = R.id.editPictureEffectsLayout;
      LinearLayout editPictureEffectsLayout = rootView.findViewById(id);
      if (editPictureEffectsLayout == null) {
        break missingId;
      }

      id = R.id.editPortrait3D;
      LinearLayout editPortrait3D = rootView.findViewById(id);
      if (editPortrait3D == null) {
        break missingId;
      }

      id = R.id.editPortraitAngel;
      LinearLayout editPortraitAngel = rootView.findViewById(id);
      if (editPortraitAngel == null) {
        break missingId;
      }

      id = R.id.editPortraitCartoon;
      LinearLayout editPortraitCartoon = rootView.findViewById(id);
      if (editPortraitCartoon == null) {
        break missingId;
      }

      id = R.id.editPortraitDemon;
      LinearLayout editPortraitDemon = rootView.findViewById(id);
      if (editPortraitDemon == null) {
        break missingId;
      }

      id = R.id.editPortraitEffectsLayout;
      LinearLayout editPortraitEffectsLayout = rootView.findViewById(id);
      if (editPortraitEffectsLayout == null) {
        break missingId;
      }

      id = R.id.editPortraitFlow;
      LinearLayout editPortraitFlow = rootView.findViewById(id);
      if (editPortraitFlow == null) {
        break missingId;
      }

      id = R.id.editPortraitHitchcock;
      LinearLayout editPortraitHitchcock = rootView.findViewById(id);
      if (editPortraitHitchcock == null) {
        break missingId;
      }

      id = R.id.editPortraitMove;
      LinearLayout editPortraitMove = rootView.findViewById(id);
      if (editPortraitMove == null) {
        break missingId;
      }

      id = R.id.editPortraitPixar;
      LinearLayout editPortraitPixar = rootView.findViewById(id);
      if (editPortraitPixar == null) {
        break missingId;
      }

      id = R.id.editTopLayout;
      LinearLayout editTopLayout = rootView.findViewById(id);
      if (editTopLayout == null) {
        break missingId;
      }

      // newLock, newSave and newVideoLock must all be present. A layout variant that leaves out
      // any of them makes bind throw instead of leaving that field empty.
      id = R.id.newLock;
      ImageView newLock = rootView.findViewById(id);
      if (newLock == null) {
        break missingId;
      }

      id = R.id.newSave;
      TextView newSave = rootView.findViewById(id);
      if (newSave == null) {
        break missingId;
      }

      id = R.id.newVideoLock;
      ImageView newVideoLock = rootView.findViewById(id);
      if (newVideoLock == null) {
        break missingId;
      }

      // The resource id is return_img while the field is returnImg. returnLeft and returnRight
      // keep the same name in both places.
      id = R.id.return_img;
      ImageView returnImg = rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.returnLeft;
      ImageView returnLeft = rootView.findViewById(id);
      if (returnLeft == null) {
        break missingId;
      }

      id = R.id.returnRight;
      ImageView returnRight = rootView.findViewById(id);
      if (returnRight == null) {
        break missingId;
      }

      id = R.id.scrollExhibition;
      HorizontalScrollView scrollExhibition = rootView.findViewById(id);
      if (scrollExhibition == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means the whole set is present.
      id = R.id.video_visibility_layout;
      RelativeLayout videoVisibilityLayout = rootView.findViewById(id);
      if (videoVisibilityLayout == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws a ClassCastException if the passed root is some
      // other ViewGroup. That can happen even when every id was found.
      return new ActivityNewExhibitionBinding((LinearLayout) rootView, blackLockBg,
          blackVideoLockBg, bottomBtn1, bottomBtn1Img, bottomBtn1Text, bottomBtn2, bottomBtn2Img,
          bottomBtn2Text, bottomBtn3, bottomBtn3Img, bottomBtn3Text, bottomBtn4, bottomBtn4Img,
          bottomBtn4Text, bottomBtn5, bottomBtn5Img, bottomBtn5Text, bottomBtn6, bottomBtn6Img,
          bottomBtn6Text, contrastBottomDrag, contrastGaussianBlur, contrastMaxLayout, contrastPath,
          contrastPathLayout, contrastPathText, contrastResultPath, contrastResultPathLayout,
          contrastVideoView, contrastView, contrastVisibilityLayout, editBottomLayout,
          editBottomTitle, editCancel, editConfirm, editFunctionLayout, editOlderYounger0,
          editOlderYounger1, editOlderYounger2, editOlderYounger3, editOlderYoungerLayout,
          editPictureEffectsLayout, editPortrait3D, editPortraitAngel, editPortraitCartoon,
          editPortraitDemon, editPortraitEffectsLayout, editPortraitFlow, editPortraitHitchcock,
          editPortraitMove, editPortraitPixar, editTopLayout, newLock, newSave, newVideoLock,
          returnImg, returnLeft, returnRight, scrollExhibition, titleLayout, titleTv,
          videoVisibilityLayout);
    }
    // Runs only after a break. getResourceName turns the failed numeric id back into its full name
    // in package:type/entry form, which is easier to search for than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a required view that is absent, and puts the resource
    // name of the first missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
