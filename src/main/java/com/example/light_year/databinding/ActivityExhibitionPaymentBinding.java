/*
 * Holds typed references to the views with ids in the exhibition payment activity layout, so
 * callers reach views through fields instead of repeated id lookups. Callers either call inflate,
 * which inflates the layout resource and hands the new root to bind, or call bind on a root that
 * is already inflated. bind resolves each view by id in a fixed order and wraps included
 * sub-layouts in their own binding classes. It fails on the first id it cannot find. Once built,
 * every field is final and points into the single view tree under the root.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

/**
 * Instances come only from bind, since the constructor is private; the fields are public final, so
 * callers read views directly but cannot replace them.
 */
public final class ActivityExhibitionPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, so it is the same object as
   * exhibitionPaymentMaxLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for an included sub-layout rather than a plain view; its own fields give access to
   * the views inside that include.
   */
  @NonNull
  public final ExhibitionPaymentContrastLayoutBinding contrastLayout;

  @NonNull
  public final CardView cvSubscribe;

  @NonNull
  public final TextView exhibitionPaymentAdjustText;

  @NonNull
  public final TextView exhibitionPaymentBottomContentBtn;

  @NonNull
  public final LinearLayout exhibitionPaymentBottomContentText;

  @NonNull
  public final RelativeLayout exhibitionPaymentBottomLayout;

  @NonNull
  public final CardView exhibitionPaymentCardView;

  @NonNull
  public final TextView exhibitionPaymentDehazeText;

  @NonNull
  public final ImageView exhibitionPaymentEnlargeVideoImg;

  @NonNull
  public final TextView exhibitionPaymentInputText;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout exhibitionPaymentMaxLayout;

  @NonNull
  public final TextView exhibitionPaymentOperationText;

  @NonNull
  public final TextView exhibitionPaymentOutputText;

  /**
   * Typed as the app's own RadiusImageView class, so the assignment in bind relies on the layout
   * declaring that class for this id.
   */
  @NonNull
  public final RadiusImageView exhibitionPaymentPath;

  @NonNull
  public final TextView exhibitionPaymentPathText;

  @NonNull
  public final TextView exhibitionPaymentResolutionText;

  @NonNull
  public final RadiusImageView exhibitionPaymentResultPath;

  @NonNull
  public final TextView exhibitionPaymentResultPathText;

  @NonNull
  public final LinearLayout exhibitionPaymentShareLayout;

  @NonNull
  public final LinearLayout exhibitionPaymentShareSave;

  @NonNull
  public final LinearLayout exhibitionPaymentShareWechat1;

  @NonNull
  public final LinearLayout exhibitionPaymentShareWechat2;

  @NonNull
  public final LinearLayout exhibitionPaymentTopPictureLayout;

  @NonNull
  public final TextView exhibitionPaymentTypeText;

  /**
   * The video surface; exhibitionPaymentVideoLayout and exhibitionPaymentEnlargeVideoImg are
   * separate lookups and are not derived from this view.
   */
  @NonNull
  public final VideoView exhibitionPaymentVideo;

  @NonNull
  public final RelativeLayout exhibitionPaymentVideoLayout;

  /**
   * Binding for the first included subscription sub-layout; the second sits in
   * exhibitionSubscriptionLayout2, and each is built through its own bind method.
   */
  @NonNull
  public final ExhibitionSubscriptionLayout0Binding exhibitionSubscriptionLayout0;

  @NonNull
  public final ExhibitionSubscriptionLayout2Binding exhibitionSubscriptionLayout2;

  @NonNull
  public final LinearLayout pictureLayoutShow;

  @NonNull
  public final Button printingBtn;

  @NonNull
  public final LinearLayout printingLayout;

  /**
   * The title bar include; the invitation code screen binds the same TitleLayoutBinding type under
   * the same title_layout id.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout videoTypeText;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs, which is
   * why every parameter can be non-null.
   */
  private ActivityExhibitionPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExhibitionPaymentContrastLayoutBinding contrastLayout,
      @NonNull CardView cvSubscribe, @NonNull TextView exhibitionPaymentAdjustText,
      @NonNull TextView exhibitionPaymentBottomContentBtn,
      @NonNull LinearLayout exhibitionPaymentBottomContentText,
      @NonNull RelativeLayout exhibitionPaymentBottomLayout,
      @NonNull CardView exhibitionPaymentCardView, @NonNull TextView exhibitionPaymentDehazeText,
      @NonNull ImageView exhibitionPaymentEnlargeVideoImg,
      @NonNull TextView exhibitionPaymentInputText,
      @NonNull RelativeLayout exhibitionPaymentMaxLayout,
      @NonNull TextView exhibitionPaymentOperationText,
      @NonNull TextView exhibitionPaymentOutputText, @NonNull RadiusImageView exhibitionPaymentPath,
      @NonNull TextView exhibitionPaymentPathText,
      @NonNull TextView exhibitionPaymentResolutionText,
      @NonNull RadiusImageView exhibitionPaymentResultPath,
      @NonNull TextView exhibitionPaymentResultPathText,
      @NonNull LinearLayout exhibitionPaymentShareLayout,
      @NonNull LinearLayout exhibitionPaymentShareSave,
      @NonNull LinearLayout exhibitionPaymentShareWechat1,
      @NonNull LinearLayout exhibitionPaymentShareWechat2,
      @NonNull LinearLayout exhibitionPaymentTopPictureLayout,
      @NonNull TextView exhibitionPaymentTypeText, @NonNull VideoView exhibitionPaymentVideo,
      @NonNull RelativeLayout exhibitionPaymentVideoLayout,
      @NonNull ExhibitionSubscriptionLayout0Binding exhibitionSubscriptionLayout0,
      @NonNull ExhibitionSubscriptionLayout2Binding exhibitionSubscriptionLayout2,
      @NonNull LinearLayout pictureLayoutShow, @NonNull Button printingBtn,
      @NonNull LinearLayout printingLayout, @NonNull TitleLayoutBinding titleLayout,
      @NonNull LinearLayout videoTypeText) {
    this.rootView = rootView;
    this.contrastLayout = contrastLayout;
    this.cvSubscribe = cvSubscribe;
    this.exhibitionPaymentAdjustText = exhibitionPaymentAdjustText;
    this.exhibitionPaymentBottomContentBtn = exhibitionPaymentBottomContentBtn;
    this.exhibitionPaymentBottomContentText = exhibitionPaymentBottomContentText;
    this.exhibitionPaymentBottomLayout = exhibitionPaymentBottomLayout;
    this.exhibitionPaymentCardView = exhibitionPaymentCardView;
    this.exhibitionPaymentDehazeText = exhibitionPaymentDehazeText;
    this.exhibitionPaymentEnlargeVideoImg = exhibitionPaymentEnlargeVideoImg;
    this.exhibitionPaymentInputText = exhibitionPaymentInputText;
    this.exhibitionPaymentMaxLayout = exhibitionPaymentMaxLayout;
    this.exhibitionPaymentOperationText = exhibitionPaymentOperationText;
    this.exhibitionPaymentOutputText = exhibitionPaymentOutputText;
    this.exhibitionPaymentPath = exhibitionPaymentPath;
    this.exhibitionPaymentPathText = exhibitionPaymentPathText;
    this.exhibitionPaymentResolutionText = exhibitionPaymentResolutionText;
    this.exhibitionPaymentResultPath = exhibitionPaymentResultPath;
    this.exhibitionPaymentResultPathText = exhibitionPaymentResultPathText;
    this.exhibitionPaymentShareLayout = exhibitionPaymentShareLayout;
    this.exhibitionPaymentShareSave = exhibitionPaymentShareSave;
    this.exhibitionPaymentShareWechat1 = exhibitionPaymentShareWechat1;
    this.exhibitionPaymentShareWechat2 = exhibitionPaymentShareWechat2;
    this.exhibitionPaymentTopPictureLayout = exhibitionPaymentTopPictureLayout;
    this.exhibitionPaymentTypeText = exhibitionPaymentTypeText;
    this.exhibitionPaymentVideo = exhibitionPaymentVideo;
    this.exhibitionPaymentVideoLayout = exhibitionPaymentVideoLayout;
    this.exhibitionSubscriptionLayout0 = exhibitionSubscriptionLayout0;
    this.exhibitionSubscriptionLayout2 = exhibitionSubscriptionLayout2;
    this.pictureLayoutShow = pictureLayoutShow;
    this.printingBtn = printingBtn;
    this.printingLayout = printingLayout;
    this.titleLayout = titleLayout;
    this.videoTypeText = videoTypeText;
  }

  /**
   * Satisfies ViewBinding by returning the view that was passed into bind, for example to install
   * as the activity content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the layout is inflated detached, so the root's layout params from the
   * XML are not resolved against any parent.
   */
  @NonNull
  public static ActivityExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, while the
    // returned view stays the layout's own root rather than the parent; bind needs that root for
    // its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_exhibition_payment, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception is thrown while the view
    // is already in the parent.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; any other type fails at the cast
   * further down with a ClassCastException, after the lookups before that cast have already run.
   */
  @NonNull
  public static ActivityExhibitionPaymentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so on failure it holds the first id that was not
    // found, and the ids after it are never searched.
    missingId: {
      id = R.id.contrast_layout;
      View contrastLayout = rootView.findViewById(id);
      if (contrastLayout == null) {
        break missingId;
      }
      // The include is wrapped at once, before the remaining lookups; any exception from the
      // nested bind propagates directly rather than through the missing-id report below.
      ExhibitionPaymentContrastLayoutBinding binding_contrastLayout = ExhibitionPaymentContrastLayoutBinding.bind(contrastLayout);

      id = R.id.cvSubscribe;
      // findViewById infers its return type from this variable, so a view of another class at this
      // id fails with a ClassCastException rather than null.
      CardView cvSubscribe = rootView.findViewById(id);
      if (cvSubscribe == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_adjust_text;
      TextView exhibitionPaymentAdjustText = rootView.findViewById(id);
      if (exhibitionPaymentAdjustText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_content_btn;
      TextView exhibitionPaymentBottomContentBtn = rootView.findViewById(id);
      if (exhibitionPaymentBottomContentBtn == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_content_text;
      LinearLayout exhibitionPaymentBottomContentText = rootView.findViewById(id);
      if (exhibitionPaymentBottomContentText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_bottom_layout;
      RelativeLayout exhibitionPaymentBottomLayout = rootView.findViewById(id);
      if (exhibitionPaymentBottomLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_cardView;
      CardView exhibitionPaymentCardView = rootView.findViewById(id);
      if (exhibitionPaymentCardView == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_dehaze_text;
      TextView exhibitionPaymentDehazeText = rootView.findViewById(id);
      if (exhibitionPaymentDehazeText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_enlarge_video_img;
      ImageView exhibitionPaymentEnlargeVideoImg = rootView.findViewById(id);
      if (exhibitionPaymentEnlargeVideoImg == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_input_text;
      TextView exhibitionPaymentInputText = rootView.findViewById(id);
      if (exhibitionPaymentInputText == null) {
        break missingId;
      }

      // Taken from rootView with no lookup and no null check; if the root is not a RelativeLayout,
      // the cast throws a ClassCastException and the missing-id message is skipped.
      RelativeLayout exhibitionPaymentMaxLayout = (RelativeLayout) rootView;

      id = R.id.exhibition_payment_operation_text;
      TextView exhibitionPaymentOperationText = rootView.findViewById(id);
      if (exhibitionPaymentOperationText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_output_text;
      TextView exhibitionPaymentOutputText = rootView.findViewById(id);
      if (exhibitionPaymentOutputText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_path;
      RadiusImageView exhibitionPaymentPath = rootView.findViewById(id);
      if (exhibitionPaymentPath == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_path_text;
      TextView exhibitionPaymentPathText = rootView.findViewById(id);
      if (exhibitionPaymentPathText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resolution_text;
      TextView exhibitionPaymentResolutionText = rootView.findViewById(id);
      if (exhibitionPaymentResolutionText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resultPath;
      RadiusImageView exhibitionPaymentResultPath = rootView.findViewById(id);
      if (exhibitionPaymentResultPath == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_resultPath_text;
      TextView exhibitionPaymentResultPathText = rootView.findViewById(id);
      if (exhibitionPaymentResultPathText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_layout;
      LinearLayout exhibitionPaymentShareLayout = rootView.findViewById(id);
      if (exhibitionPaymentShareLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_save;
      LinearLayout exhibitionPaymentShareSave = rootView.findViewById(id);
      if (exhibitionPaymentShareSave == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_wechat1;
      LinearLayout exhibitionPaymentShareWechat1 = rootView.findViewById(id);
      if (exhibitionPaymentShareWechat1 == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_share_wechat2;
      LinearLayout exhibitionPaymentShareWechat2 = rootView.findViewById(id);
      if (exhibitionPaymentShareWechat2 == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_top_picture_layout;
      LinearLayout exhibitionPaymentTopPictureLayout = rootView.findViewById(id);
      if (exhibitionPaymentTopPictureLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_type_text;
      TextView exhibitionPaymentTypeText = rootView.findViewById(id);
      if (exhibitionPaymentTypeText == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_video;
      VideoView exhibitionPaymentVideo = rootView.findViewById(id);
      if (exhibitionPaymentVideo == null) {
        break missingId;
      }

      id = R.id.exhibition_payment_video_layout;
      RelativeLayout exhibitionPaymentVideoLayout = rootView.findViewById(id);
      if (exhibitionPaymentVideoLayout == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription_layout0;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View exhibitionSubscriptionLayout0 = rootView.findViewById(id);
      if (exhibitionSubscriptionLayout0 == null) {
        break missingId;
      }
      ExhibitionSubscriptionLayout0Binding binding_exhibitionSubscriptionLayout0 = ExhibitionSubscriptionLayout0Binding.bind(exhibitionSubscriptionLayout0);

      id = R.id.exhibition_subscription_layout2;
      View exhibitionSubscriptionLayout2 = rootView.findViewById(id);
      if (exhibitionSubscriptionLayout2 == null) {
        break missingId;
      }
      ExhibitionSubscriptionLayout2Binding binding_exhibitionSubscriptionLayout2 = ExhibitionSubscriptionLayout2Binding.bind(exhibitionSubscriptionLayout2);

      id = R.id.picture_layout_show;
      LinearLayout pictureLayoutShow = rootView.findViewById(id);
      if (pictureLayoutShow == null) {
        break missingId;
      }

      id = R.id.printingBtn;
      Button printingBtn = rootView.findViewById(id);
      if (printingBtn == null) {
        break missingId;
      }

      id = R.id.printingLayout;
      LinearLayout printingLayout = rootView.findViewById(id);
      if (printingLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Same pattern as the other includes: a null check first, then the title bar's own binding
      // is built from the found view.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.video_type_text;
      LinearLayout videoTypeText = rootView.findViewById(id);
      if (videoTypeText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as exhibitionPaymentMaxLayout, so both
      // fields refer to the same view.
      return new ActivityExhibitionPaymentBinding(exhibitionPaymentMaxLayout, binding_contrastLayout,
          cvSubscribe, exhibitionPaymentAdjustText, exhibitionPaymentBottomContentBtn,
          exhibitionPaymentBottomContentText, exhibitionPaymentBottomLayout,
          exhibitionPaymentCardView, exhibitionPaymentDehazeText, exhibitionPaymentEnlargeVideoImg,
          exhibitionPaymentInputText, exhibitionPaymentMaxLayout, exhibitionPaymentOperationText,
          exhibitionPaymentOutputText, exhibitionPaymentPath, exhibitionPaymentPathText,
          exhibitionPaymentResolutionText, exhibitionPaymentResultPath,
          exhibitionPaymentResultPathText, exhibitionPaymentShareLayout,
          exhibitionPaymentShareSave, exhibitionPaymentShareWechat1, exhibitionPaymentShareWechat2,
          exhibitionPaymentTopPictureLayout, exhibitionPaymentTypeText, exhibitionPaymentVideo,
          exhibitionPaymentVideoLayout, binding_exhibitionSubscriptionLayout0,
          binding_exhibitionSubscriptionLayout2, pictureLayoutShow, printingBtn, printingLayout,
          binding_titleLayout, videoTypeText);
    }
    // Turns the numeric id into its package:type/name resource name for the message; this line is
    // reached only when a lookup above broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, which means the inflated view tree lacks an id that this
    // binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
