/*
 * Connects ZQSharePictureActivity's annotated fields and its OnClick method to the views of its
 * layout. The constructor resolves seven views into the activity's fields. It attaches debounced
 * listeners to four clickable views, the save, two share and return controls, and each one
 * forwards to OnClick. unbind, allowed once, nulls the fields and detaches those listeners.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQSharePictureActivity_ViewBinding implements Unbinder {
  private ZQSharePictureActivity target;

  /**
   * uchatView holds the activity_share_picture_wechat view. These names differ from the activity's
   * fields, so match each one by the id it receives in the constructor.
   */
  private View saveView,uchatView,wechat2View,returnImgView;

  public ZQSharePictureActivity_ViewBinding(ZQSharePictureActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ZQSharePictureActivity_ViewBinding(final ZQSharePictureActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // mismatch fails at bind time with the quoted field name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_img, "field 'img'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_video, "field 'videoView'", VideoView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.activity_share_picture_next_btn, "field 'nextBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.activity_share_picture_save, "field 'saveLayout' and method 'OnClick'");
    target.saveLayout = Utils.castView(view, R.id.activity_share_picture_save, "field 'saveLayout'", LinearLayout.class);
    saveView = view;
    // Every listener calls the same OnClick, which switches on the clicked view's id to choose
    // save, share or return.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_share_picture_wechat, "field 'wechatLayout' and method 'OnClick'");
    target.wechatLayout = Utils.castView(view, R.id.activity_share_picture_wechat, "field 'wechatLayout'", LinearLayout.class);
    uchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_share_picture_wechat2, "field 'wechat2Layout' and method 'OnClick'");
    target.wechat2Layout = Utils.castView(view, R.id.activity_share_picture_wechat2, "field 'wechat2Layout'", LinearLayout.class);
    wechat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // return_img has no field in the activity. This stored reference is the only way unbind can
    // reach it to remove the listener.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZQSharePictureActivity target = this.target;
    // target is nulled just below, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
    target.videoView = null;
    target.nextBtn = null;
    target.saveLayout = null;
    target.wechatLayout = null;
    target.wechat2Layout = null;

    // The anonymous listeners capture target, so removing them releases the activity from these
    // views before the references are dropped.
    saveView.setOnClickListener(null);
    saveView = null;
    uchatView.setOnClickListener(null);
    uchatView = null;
    wechat2View.setOnClickListener(null);
    wechat2View = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
