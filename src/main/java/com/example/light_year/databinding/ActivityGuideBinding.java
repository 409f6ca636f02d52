/*
 * Holds typed references to the three views of the activity_guide layout, with a RelativeLayout as
 * root. inflate builds the tree and optionally attaches it to a parent, then calls bind. bind
 * looks up the view pager, the guideNext text view and the ll_dots container in that order, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.light_year.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager activityGuideViewpager;

  @NonNull
  public final TextView guideNext;

  @NonNull
  public final LinearLayout llDots;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager activityGuideViewpager, @NonNull TextView guideNext,
      @NonNull LinearLayout llDots) {
    this.rootView = rootView;
    this.activityGuideViewpager = activityGuideViewpager;
    this.guideNext = guideNext;
    this.llDots = llDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment, when asked for, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_guide_viewpager;
      ViewPager activityGuideViewpager = (ViewPager) rootView.findViewById(id);
      if (activityGuideViewpager == null) {
        break missingId;
      }

      id = R.id.guideNext;
      TextView guideNext = (TextView) rootView.findViewById(id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = (LinearLayout) rootView.findViewById(id);
      if (llDots == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a different root type fails here with a
      // ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, activityGuideViewpager, guideNext,
          llDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
