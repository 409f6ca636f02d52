/*
 * Binds fragment_guide_two, whose LinearLayout root must contain one IVideoView with id
 * fragment_guide_two_videoView. Both inflate overloads finish in bind, which looks that view up
 * and either builds the instance or throws a NullPointerException naming the id. getRoot returns
 * the root bind was given.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

public final class FragmentGuideTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IVideoView fragmentGuideTwoVideoView;

  private FragmentGuideTwoBinding(@NonNull LinearLayout rootView,
      @NonNull IVideoView fragmentGuideTwoVideoView) {
    this.rootView = rootView;
    this.fragmentGuideTwoVideoView = fragmentGuideTwoVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is what bind receives. Parent supplies
    // LayoutParams, and addView handles attaching.
    View root = inflater.inflate(R.layout.fragment_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_guide_two_videoView;
      IVideoView fragmentGuideTwoVideoView = rootView.findViewById(id);
      if (fragmentGuideTwoVideoView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentGuideTwoBinding((LinearLayout) rootView, fragmentGuideTwoVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
