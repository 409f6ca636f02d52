/*
 * Binds the views of the activity_start_page layout to typed, final fields, so callers reach them
 * without their own lookups. Callers either use an inflate overload, which builds the view tree
 * and passes its root to bind, or call bind on a root that is already inflated. bind looks up each
 * required child by ID and calls the private constructor only after all of them are found, so an
 * instance is only ever built with every view present. getRoot hands back the same root that bind
 * received.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityStartPageBinding implements ViewBinding {
  /**
   * The root and activityStartPageRelativelayout hold the same object, because bind casts the root
   * for both instead of looking the latter up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityStartPageRelativelayout;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final GifImageView startPageBgGif;

  @NonNull
  public final RelativeLayout startPageBgLayout;

  @NonNull
  public final TextView startPageEditionText;

  @NonNull
  public final GifImageView startPageGif;

  @NonNull
  public final ImageView startPageIcon;

  @NonNull
  public final ImageView startPageText;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStartPageRelativelayout, @NonNull FrameLayout flAdContainer,
      @NonNull GifImageView startPageBgGif, @NonNull RelativeLayout startPageBgLayout,
      @NonNull TextView startPageEditionText, @NonNull GifImageView startPageGif,
      @NonNull ImageView startPageIcon, @NonNull ImageView startPageText) {
    this.rootView = rootView;
    this.activityStartPageRelativelayout = activityStartPageRelativelayout;
    this.flAdContainer = flAdContainer;
    this.startPageBgGif = startPageBgGif;
    this.startPageBgLayout = startPageBgLayout;
    this.startPageEditionText = startPageEditionText;
    this.startPageGif = startPageGif;
    this.startPageIcon = startPageIcon;
    this.startPageText = startPageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: the inflater still uses parent to build
    // layout params, the addView below does the attaching, and bind always receives the layout's
    // own root rather than the parent. A true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before findViewById runs, so a break out of this labeled
    // block leaves id naming the first view not found. For example, if start_page_gif is absent,
    // the checks for flAdContainer through start_page_edition_text pass and the thrown message
    // ends in id/start_page_gif.
    missingId: {
      RelativeLayout activityStartPageRelativelayout = (RelativeLayout) rootView;

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.startPageBgGif;
      GifImageView startPageBgGif = rootView.findViewById(id);
      if (startPageBgGif == null) {
        break missingId;
      }

      id = R.id.startPageBgLayout;
      RelativeLayout startPageBgLayout = rootView.findViewById(id);
      if (startPageBgLayout == null) {
        break missingId;
      }

      id = R.id.start_page_edition_text;
      TextView startPageEditionText = rootView.findViewById(id);
      if (startPageEditionText == null) {
        break missingId;
      }

      id = R.id.start_page_gif;
      GifImageView startPageGif = rootView.findViewById(id);
      if (startPageGif == null) {
        break missingId;
      }

      id = R.id.start_page_icon;
      ImageView startPageIcon = rootView.findViewById(id);
      if (startPageIcon == null) {
        break missingId;
      }

      id = R.id.start_page_text;
      ImageView startPageText = rootView.findViewById(id);
      if (startPageText == null) {
        break missingId;
      }

      return new ActivityStartPageBinding((RelativeLayout) rootView,
          activityStartPageRelativelayout, flAdContainer, startPageBgGif, startPageBgLayout,
          startPageEditionText, startPageGif, startPageIcon, startPageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
