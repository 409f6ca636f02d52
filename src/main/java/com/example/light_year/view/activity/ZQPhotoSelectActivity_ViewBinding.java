/*
 * Connects the annotated fields of ZQPhotoSelectActivity to views found by id in a source view.
 * Clicks on the bottom button and the back arrow go to the activity's OnClick through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the fields and listeners, and works only once.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQPhotoSelectActivity_ViewBinding implements Unbinder {
  private ZQPhotoSelectActivity target;

  private View tvAlbumView;

  private View returnImgView;

  public ZQPhotoSelectActivity_ViewBinding(ZQPhotoSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZQPhotoSelectActivity_ViewBinding(final ZQPhotoSelectActivity target, View source) {
    this.target = target;

    // A required view that is missing or of the wrong type throws, with the field named in the
    // message.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'relativeLayout'", RelativeLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
    // This view is both the tvAlbum field and a click target, so it is kept in tvAlbumView for
    // unbind.
    View view = Utils.findRequiredView(source, R.id.tvAlbum, "field 'tvAlbum' and method 'OnClick'");
    target.tvAlbum = Utils.castView(view, R.id.tvAlbum, "field 'tvAlbum'", TextView.class);
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llBannerAd = Utils.findRequiredViewAsType(source, R.id.llBannerAd, "field 'llBannerAd'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'recyclerView'", RecyclerView.class);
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
    ZQPhotoSelectActivity target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.titleLayout = null;
    target.titleText = null;
    target.tvAlbum = null;
    target.llBannerAd = null;
    target.recyclerView = null;

    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
  }
}
