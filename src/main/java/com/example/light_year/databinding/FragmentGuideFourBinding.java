/*
 * Binds fragment_guide_four, whose LinearLayout root must contain one IVideoView with id
 * fragment_guide_four_videoView. inflate builds the tree and forwards it to bind. bind throws a
 * NullPointerException naming the id when the view is absent, and otherwise returns an instance
 * whose getRoot gives back the same root.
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

public final class FragmentGuideFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IVideoView fragmentGuideFourVideoView;

  private FragmentGuideFourBinding(@NonNull LinearLayout rootView,
      @NonNull IVideoView fragmentGuideFourVideoView) {
    this.rootView = rootView;
    this.fragmentGuideFourVideoView = fragmentGuideFourVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the inflated view. Parent only supplies
    // LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_guide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_guide_four_videoView;
      IVideoView fragmentGuideFourVideoView = rootView.findViewById(id);
      if (fragmentGuideFourVideoView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentGuideFourBinding((LinearLayout) rootView, fragmentGuideFourVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
