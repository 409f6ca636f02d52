/*
 * Connects ZQCropImageActivity's bound fields and click handler to its layout. The constructor
 * looks up each required view under the source view, casts it into the activity's field, and gives
 * seven clickable views a debouncing listener that forwards to target.onClick, which switches on
 * the view id. The clickable views are also kept in this object's own fields so unbind can detach
 * their listeners. unbind nulls the activity's fields, removes the listeners, and throws if called
 * a second time.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.widget.crop.CropImageView;

public class ZQCropImageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; nulling it marks the bindings as cleared.
   */
  private ZQCropImageActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View rightTextView;
  private View llRectCustomView;
  private View llRect1_2View;
  private View llRect3_2View;
  private View llRect4_3View;
  private View llRect16_9View;
  private View returnImgView;

  public ZQCropImageActivity_ViewBinding(ZQCropImageActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be
    // inflated or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZQCropImageActivity_ViewBinding(final ZQCropImageActivity target, View source) {
    this.target = target;

    // If the id is missing or has another type, the lookup fails with a message that names the
    // field given here.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    View view;
    // This view is both stored in a field and wired to onClick, so the description names both.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.tvConfirm, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.mCropImageView, "field 'mCropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.llRectCustom, "field 'llRectCustom' and method 'onClick'");
    target.llRectCustom = Utils.castView(view, R.id.llRectCustom, "field 'llRectCustom'", LinearLayout.class);
    llRectCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect1_2, "field 'llRect1_2' and method 'onClick'");
    target.llRect1_2 = Utils.castView(view, R.id.llRect1_2, "field 'llRect1_2'", LinearLayout.class);
    llRect1_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect3_2, "field 'llRect3_2' and method 'onClick'");
    target.llRect3_2 = Utils.castView(view, R.id.llRect3_2, "field 'llRect3_2'", LinearLayout.class);
    llRect3_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect4_3, "field 'llRect4_3' and method 'onClick'");
    target.llRect4_3 = Utils.castView(view, R.id.llRect4_3, "field 'llRect4_3'", LinearLayout.class);
    llRect4_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRect16_9, "field 'llRect16_9' and method 'onClick'");
    target.llRect16_9 = Utils.castView(view, R.id.llRect16_9, "field 'llRect16_9'", LinearLayout.class);
    llRect16_9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow has no field, only the handler, so it is held only in returnImgView.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'onClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQCropImageActivity target = this.target;
    // Blocks a second unbind, which would otherwise hit the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.rightText = null;
    target.mCropImageView = null;
    target.llRectCustom = null;
    target.llRect1_2 = null;
    target.llRect3_2 = null;
    target.llRect4_3 = null;
    target.llRect16_9 = null;

    // Each stored view drops its listener, so it no longer points back to the activity.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    llRectCustomView.setOnClickListener(null);
    llRectCustomView = null;
    llRect1_2View.setOnClickListener(null);
    llRect1_2View = null;
    llRect3_2View.setOnClickListener(null);
    llRect3_2View = null;
    llRect4_3View.setOnClickListener(null);
    llRect4_3View = null;
    llRect16_9View.setOnClickListener(null);
    llRect16_9View = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
