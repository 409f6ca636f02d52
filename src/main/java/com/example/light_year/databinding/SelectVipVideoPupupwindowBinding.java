/*
 * Holds typed references to the select_vip_video_pupupwindow tree: a RelativeLayout root with two
 * ImageViews, a LinearLayout, two Buttons and a TextView. inflate builds the tree and passes its
 * root to bind. bind checks the six IDs in a fixed order and constructs the holder only when all
 * are present, so each public field is non-null for the whole life of the binding. If a layout
 * change removes or retypes any of these views, bind fails at runtime.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * 选择会员或视频的弹窗布局
 */
public final class SelectVipVideoPupupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectVipVideoBottomImg;

  @NonNull
  public final LinearLayout selectVipVideoBottomLayout;

  @NonNull
  public final Button selectVipVideoBtnVideo;

  @NonNull
  public final Button selectVipVideoBtnVip;

  @NonNull
  public final ImageView selectVipVideoClose;

  @NonNull
  public final TextView selectVipVideoTitle;

  /**
   * Receives the six views in the same order bind finds them. The two ImageView parameters share a
   * type, as do the two Button parameters, so swapped arguments would compile.
   */
  private SelectVipVideoPupupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectVipVideoBottomImg,
      @NonNull LinearLayout selectVipVideoBottomLayout, @NonNull Button selectVipVideoBtnVideo,
      @NonNull Button selectVipVideoBtnVip, @NonNull ImageView selectVipVideoClose,
      @NonNull TextView selectVipVideoTitle) {
    this.rootView = rootView;
    this.selectVipVideoBottomImg = selectVipVideoBottomImg;
    this.selectVipVideoBottomLayout = selectVipVideoBottomLayout;
    this.selectVipVideoBtnVideo = selectVipVideoBtnVideo;
    this.selectVipVideoBtnVip = selectVipVideoBtnVip;
    this.selectVipVideoClose = selectVipVideoClose;
    this.selectVipVideoTitle = selectVipVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVipVideoPupupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so the layout_width and
    // layout_height on its top element are dropped and the caller decides the size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVipVideoPupupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_vip_video_pupupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVipVideoPupupwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Traced case: if the bottom image and bottom layout are found but select_vip_video_btnVideo
    // is not, the block exits at that check. The later three lookups never run, and the message
    // names id/select_vip_video_btnVideo.
    missingId: {
      id = R.id.select_vip_video_bottomImg;
      ImageView selectVipVideoBottomImg = (ImageView) rootView.findViewById(id);
      if (selectVipVideoBottomImg == null) {
        break missingId;
      }

      id = R.id.select_vip_video_bottomLayout;
      LinearLayout selectVipVideoBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (selectVipVideoBottomLayout == null) {
        break missingId;
      }

      id = R.id.select_vip_video_btnVideo;
      Button selectVipVideoBtnVideo = (Button) rootView.findViewById(id);
      if (selectVipVideoBtnVideo == null) {
        break missingId;
      }

      id = R.id.select_vip_video_btnVip;
      Button selectVipVideoBtnVip = (Button) rootView.findViewById(id);
      if (selectVipVideoBtnVip == null) {
        break missingId;
      }

      id = R.id.select_vip_video_close;
      ImageView selectVipVideoClose = (ImageView) rootView.findViewById(id);
      if (selectVipVideoClose == null) {
        break missingId;
      }

      id = R.id.select_vip_video_title;
      TextView selectVipVideoTitle = (TextView) rootView.findViewById(id);
      if (selectVipVideoTitle == null) {
        break missingId;
      }

      // Casting rootView ties this binding to a layout whose top element is a RelativeLayout.
      return new SelectVipVideoPupupwindowBinding((RelativeLayout) rootView, selectVipVideoBottomImg,
          selectVipVideoBottomLayout, selectVipVideoBtnVideo, selectVipVideoBtnVip,
          selectVipVideoClose, selectVipVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
