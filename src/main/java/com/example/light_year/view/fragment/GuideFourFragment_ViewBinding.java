/*
 * Binds GuideFourFragment's video view field to the view with its id, as the required IVideoView
 * type, and clears it on unbind.
 */
package com.example.light_year.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class GuideFourFragment_ViewBinding implements Unbinder {
  private GuideFourFragment target;

  public GuideFourFragment_ViewBinding(GuideFourFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.fragment_guide_four_videoView, "field 'videoView'", IVideoView.class);
  }

  @Override
  public void unbind() {
    GuideFourFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
