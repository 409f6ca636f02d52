/*
 * Binds the activity_photo_select layout, exposing imageRecycler, llBannerAd, the title views and
 * tvAlbum as typed fields. inflate builds the layout and passes its root to bind. bind checks six
 * IDs in order and throws with the name of the first one that is missing. The mRootView field is
 * the root itself rather than a looked-up child, so it and getRoot refer to the same
 * RelativeLayout.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout llBannerAd;

  /**
   * The same object as rootView; bind sets it by casting the root, with no ID lookup or null
   * check.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAlbum;

  private ActivityPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageRecycler, @NonNull LinearLayout llBannerAd,
      @NonNull RelativeLayout mRootView, @NonNull ImageView returnImg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv, @NonNull TextView tvAlbum) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.llBannerAd = llBannerAd;
    this.mRootView = mRootView;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tvAlbum = tvAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added through addView after inflation, so parent must
   * then be non-null.
   */
  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_recycler;
      RecyclerView imageRecycler = rootView.findViewById(id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.llBannerAd;
      LinearLayout llBannerAd = rootView.findViewById(id);
      if (llBannerAd == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before the remaining IDs are checked.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.return_img;
      ImageView returnImg = rootView.findViewById(id);
      if (returnImg == null) {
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

      id = R.id.tvAlbum;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier cast has passed.
      return new ActivityPhotoSelectBinding((RelativeLayout) rootView, imageRecycler, llBannerAd,
          mRootView, returnImg, titleLayout, titleTv, tvAlbum);
    }
    // For example, if only tvAlbum is absent, the five earlier checks pass and id still holds
    // R.id.tvAlbum here; its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
