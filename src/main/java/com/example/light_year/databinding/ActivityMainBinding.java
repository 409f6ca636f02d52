/*
 * Wraps an inflated activity_main tree and exposes its views through typed final fields: the
 * containers, a marker view, the five navigation items with their icons, and a hint layout. Both
 * inflate overloads inflate the layout and hand the root to bind, and callers may also call bind
 * on an existing tree. bind first takes the root itself as container and then looks up the other
 * ids in a fixed order. The first missing id raises a NullPointerException that names it, so the
 * constructor runs only when every view is present.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores this same object as container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: it is the root cast to FrameLayout, so container and getRoot always refer to
   * one instance.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout meLayout;

  /**
   * Typed as a plain View, so any widget type carrying the meRedView id is accepted.
   */
  @NonNull
  public final View meRedView;

  @NonNull
  public final RelativeLayout navAiRepair;

  @NonNull
  public final ImageView navAiRepairIcon;

  @NonNull
  public final LinearLayout navHistory;

  @NonNull
  public final ImageView navHistoryIcon;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final ImageView navHomeIcon;

  @NonNull
  public final RelativeLayout navMe;

  @NonNull
  public final ImageView navMeIcon;

  @NonNull
  public final RelativeLayout navScan;

  @NonNull
  public final ImageView navScanIcon;

  @NonNull
  public final LinearLayout tvTabShopHint;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout meLayout, @NonNull View meRedView, @NonNull RelativeLayout navAiRepair,
      @NonNull ImageView navAiRepairIcon, @NonNull LinearLayout navHistory,
      @NonNull ImageView navHistoryIcon, @NonNull LinearLayout navHome,
      @NonNull ImageView navHomeIcon, @NonNull RelativeLayout navMe, @NonNull ImageView navMeIcon,
      @NonNull RelativeLayout navScan, @NonNull ImageView navScanIcon,
      @NonNull LinearLayout tvTabShopHint) {
    this.rootView = rootView;
    this.container = container;
    this.flAdContainer = flAdContainer;
    this.fragmentContainer = fragmentContainer;
    this.meLayout = meLayout;
    this.meRedView = meRedView;
    this.navAiRepair = navAiRepair;
    this.navAiRepairIcon = navAiRepairIcon;
    this.navHistory = navHistory;
    this.navHistoryIcon = navHistoryIcon;
    this.navHome = navHome;
    this.navHomeIcon = navHomeIcon;
    this.navMe = navMe;
    this.navMeIcon = navMeIcon;
    this.navScan = navScan;
    this.navScanIcon = navScanIcon;
    this.tvTabShopHint = tvTabShopHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any attach is done by addView. A parent passed here without
    // attaching still lets the inflater build layout params; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw, and id then holds the resource that was not
    // found. For example, if flAdContainer and fragmentContainer resolve but meLayout does not,
    // the message names meLayout.
    missingId: {
      // This cast runs before id is first set, so a root that is not a FrameLayout fails at once
      // with ClassCastException and never reaches the missing-view exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.meLayout;
      LinearLayout meLayout = rootView.findViewById(id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.meRedView;
      View meRedView = rootView.findViewById(id);
      if (meRedView == null) {
        break missingId;
      }

      id = R.id.navAiRepair;
      RelativeLayout navAiRepair = rootView.findViewById(id);
      if (navAiRepair == null) {
        break missingId;
      }

      id = R.id.navAiRepairIcon;
      ImageView navAiRepairIcon = rootView.findViewById(id);
      if (navAiRepairIcon == null) {
        break missingId;
      }

      id = R.id.navHistory;
      LinearLayout navHistory = rootView.findViewById(id);
      if (navHistory == null) {
        break missingId;
      }

      id = R.id.navHistoryIcon;
      ImageView navHistoryIcon = rootView.findViewById(id);
      if (navHistoryIcon == null) {
        break missingId;
      }

      id = R.id.navHome;
      LinearLayout navHome = rootView.findViewById(id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navHomeIcon;
      ImageView navHomeIcon = rootView.findViewById(id);
      if (navHomeIcon == null) {
        break missingId;
      }

      id = R.id.navMe;
      RelativeLayout navMe = rootView.findViewById(id);
      if (navMe == null) {
        break missingId;
      }

      id = R.id.navMeIcon;
      ImageView navMeIcon = rootView.findViewById(id);
      if (navMeIcon == null) {
        break missingId;
      }

      id = R.id.navScan;
      RelativeLayout navScan = rootView.findViewById(id);
      if (navScan == null) {
        break missingId;
      }

      id = R.id.navScanIcon;
      ImageView navScanIcon = rootView.findViewById(id);
      if (navScanIcon == null) {
        break missingId;
      }

      id = R.id.tvTabShopHint;
      LinearLayout tvTabShopHint = rootView.findViewById(id);
      if (tvTabShopHint == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed, so every field passed to the constructor is
      // non-null.
      return new ActivityMainBinding((FrameLayout) rootView, container, flAdContainer,
          fragmentContainer, meLayout, meRedView, navAiRepair, navAiRepairIcon, navHistory,
          navHistoryIcon, navHome, navHomeIcon, navMe, navMeIcon, navScan, navScanIcon,
          tvTabShopHint);
    }
    // getResourceName turns the failed id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
