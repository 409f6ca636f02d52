/*
 * Binds fragment_guide_three, whose LinearLayout root must hold one IVideoView with id
 * fragment_guide_three_videoView. inflate creates the tree and passes it to bind. bind either
 * returns an instance holding the root and that view, or throws a NullPointerException naming the
 * missing id.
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

public final class FragmentGuideThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IVideoView fragmentGuideThreeVideoView;

  private FragmentGuideThreeBinding(@NonNull LinearLayout rootView,
      @NonNull IVideoView fragmentGuideThreeVideoView) {
    this.rootView = rootView;
    this.fragmentGuideThreeVideoView = fragmentGuideThreeVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated view as the return value. Parent only shapes
    // its LayoutParams, and addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_guide_three_videoView;
      IVideoView fragmentGuideThreeVideoView = rootView.findViewById(id);
      if (fragmentGuideThreeVideoView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated top view is not a LinearLayout.
      return new FragmentGuideThreeBinding((LinearLayout) rootView, fragmentGuideThreeVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
