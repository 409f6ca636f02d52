/*
 * Holds typed references to the views of the activity_new_save_exhibition layout so callers can
 * use them without doing their own lookups. The inflate methods build the layout and pass its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind searches for fourteen
 * child IDs in a fixed order. It reaches the private constructor only when every one is found;
 * otherwise the first missing ID ends the search with an exception that names that resource. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ActivityNewSaveExhibitionBinding implements ViewBinding {
  /**
   * This is the view handed to bind and returned by getRoot; unlike the public fields it is never
   * searched for by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final RadiusImageView pathImg;

  @NonNull
  public final VideoView pathVideo;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final TextView saveAi;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView saveH5;

  @NonNull
  public final ImageView saveReturnHome;

  @NonNull
  public final LinearLayout shareQQ;

  @NonNull
  public final LinearLayout shareTiktok;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final LinearLayout shareWechat2;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ActivityNewSaveExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull RadiusImageView pathImg,
      @NonNull VideoView pathVideo, @NonNull ImageView returnImg, @NonNull TextView saveAi,
      @NonNull Button saveBtn, @NonNull ImageView saveH5, @NonNull ImageView saveReturnHome,
      @NonNull LinearLayout shareQQ, @NonNull LinearLayout shareTiktok,
      @NonNull LinearLayout shareWechat, @NonNull LinearLayout shareWechat2,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.pathImg = pathImg;
    this.pathVideo = pathVideo;
    this.returnImg = returnImg;
    this.saveAi = saveAi;
    this.saveBtn = saveBtn;
    this.saveH5 = saveH5;
    this.saveReturnHome = saveReturnHome;
    this.shareQQ = shareQQ;
    this.shareTiktok = shareTiktok;
    this.shareWechat = shareWechat;
    this.shareWechat2 = shareWechat2;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same object that bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root is not attached and takes no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityNewSaveExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. When attachToParent is true the
   * root is added afterwards, so parent must then be non-null or addView is called on null.
   */
  @NonNull
  public static ActivityNewSaveExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root rather than the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.activity_new_save_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSaveExhibitionBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if feed_container is found but pathImg is not, id equals R.id.pathImg
    // when the block exits.
    missingId: {
      // findViewById searches rootView and its descendants, so the root itself would also match an
      // ID it carries.
      id = R.id.feed_container;
      FrameLayout feedContainer = rootView.findViewById(id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.pathImg;
      RadiusImageView pathImg = rootView.findViewById(id);
      if (pathImg == null) {
        break missingId;
      }

      id = R.id.pathVideo;
      VideoView pathVideo = rootView.findViewById(id);
      if (pathVideo == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.saveAi;
      TextView saveAi = rootView.findViewById(id);
      if (saveAi == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_h5;
      ImageView saveH5 = rootView.findViewById(id);
      if (saveH5 == null) {
        break missingId;
      }

      id = R.id.saveReturnHome;
      ImageView saveReturnHome = rootView.findViewById(id);
      if (saveReturnHome == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      LinearLayout shareQQ = rootView.findViewById(id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareTiktok;
      LinearLayout shareTiktok = rootView.findViewById(id);
      if (shareTiktok == null) {
        break missingId;
      }

      id = R.id.shareWechat;
      LinearLayout shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.shareWechat2;
      LinearLayout shareWechat2 = rootView.findViewById(id);
      if (shareWechat2 == null) {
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

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNewSaveExhibitionBinding((LinearLayout) rootView, feedContainer, pathImg,
          pathVideo, returnImg, saveAi, saveBtn, saveH5, saveReturnHome, shareQQ, shareTiktok,
          shareWechat, shareWechat2, titleLayout, titleTv);
    }
    // Turns the integer ID left in id into its package:type/entry resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
