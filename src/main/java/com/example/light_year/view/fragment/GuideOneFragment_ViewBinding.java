/*
 * Binds seven of GuideOneFragment's view fields by id, casting each to its field type, and clears
 * them on unbind. This class does not touch contrastDrag, contrastMaxLayout or
 * contrastVisibilityLayout; the fragment looks those up itself in initView.
 */
package com.example.light_year.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class GuideOneFragment_ViewBinding implements Unbinder {
  private GuideOneFragment target;

  public GuideOneFragment_ViewBinding(GuideOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type.
    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.contrast_path_text, "field 'pathText'", TextView.class);
    // contrastView is bound as a plain View, so no cast is needed.
    target.contrastView = Utils.findRequiredView(source, R.id.contrast_view, "field 'contrastView'");
  }

  @Override
  public void unbind() {
    GuideOneFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's bound fields are null, which the animator's null check on
    // pathLayout guards against.
    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.pathText = null;
    target.contrastView = null;
  }
}
