/*
 * Connects FreeExhibitionActivity's annotated fields to views in its layout and routes taps on the
 * share, return and save views to its OnClick method. The constructor does every lookup in one
 * pass and keeps references to the three clickable views, and unbind later clears both the fields
 * and those listeners. It has to be built after the activity's content view is set, since every
 * lookup is required.
 */
package com.example.light_year.view.home.activity.free;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

public class FreeExhibitionActivity_ViewBinding implements Unbinder {
  private FreeExhibitionActivity target;

  private View freeShareView;

  private View returnImgView;

  private View freeSaveView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public FreeExhibitionActivity_ViewBinding(FreeExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeExhibitionActivity_ViewBinding(final FreeExhibitionActivity target, View source) {
    this.target = target;

    View view;
    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.contrast_path_text, "field 'pathText'", TextView.class);
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.gifImg, "field 'gifImg'", GifImageView.class);
    // freeShare is both a bound field and a click target, so it is looked up once and then cast;
    // return and save are only click targets.
    view = Utils.findRequiredView(source, R.id.freeShare, "field 'freeShare' and method 'OnClick'");
    target.freeShare = Utils.castView(view, R.id.freeShare, "field 'freeShare'", LinearLayout.class);
    freeShareView = view;
    // The debouncing listener drops a click that follows another before the next frame, so a quick
    // double tap does not save or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.freeSave, "method 'OnClick'");
    freeSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * unbind can run only once: target is cleared first, so a second call throws. Nulling the fields
   * and removing the listeners keeps the views and the activity from holding each other after
   * unbinding.
   */
  @Override
  public void unbind() {
    FreeExhibitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.contrastVisibilityLayout = null;
    target.pathText = null;
    target.gifImg = null;
    target.freeShare = null;
    target.titleTxt = null;

    freeShareView.setOnClickListener(null);
    freeShareView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    freeSaveView.setOnClickListener(null);
    freeSaveView = null;
  }
}
