/*
 * Connects an activity's layout views to its fields and click handling, looking each view up by
 * resource id under one root view. The constructor fills fifteen fields on the target and attaches
 * a click listener to three views. All three listeners forward to the activity's single OnClick
 * method. unbind reverses this: it nulls the fields and detaches the listeners, and it may be
 * called only once after construction.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

public class FunctionIntroductionActivity_ViewBinding implements Unbinder {
  private FunctionIntroductionActivity target;

  /**
   * Each view that gets a listener is kept here so unbind can detach that listener later.
   */
  private View freeTvView;

  private View returnImgView;

  private View selectPhotoTvView;

  public FunctionIntroductionActivity_ViewBinding(FunctionIntroductionActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionIntroductionActivity_ViewBinding(final FunctionIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.contrast_path_text, "field 'pathText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tvContent3, "field 'tvContent3'", TextView.class);
    target.layoutContent3 = Utils.findRequiredViewAsType(source, R.id.layoutContent3, "field 'layoutContent3'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", IVideoView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is fetched untyped and then cast, because the same view serves both the freeTv
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.freeTv, "field 'freeTv' and method 'OnClick'");
    target.freeTv = Utils.castView(view, R.id.freeTv, "field 'freeTv'", TextView.class);
    freeTvView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this handler, so OnClick must tell them apart by the clicked
        // view's id.
        target.OnClick(p0);
      }
    });
    // return_img has no matching field and is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectPhotoTv, "method 'OnClick'");
    selectPhotoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionIntroductionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.contrastVisibilityLayout = null;
    target.pathText = null;
    target.tvTitle = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.layoutContent3 = null;
    target.videoView = null;
    target.titleTv = null;
    target.freeTv = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // the captured target.
    freeTvView.setOnClickListener(null);
    freeTvView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    selectPhotoTvView.setOnClickListener(null);
    selectPhotoTvView = null;
  }
}
