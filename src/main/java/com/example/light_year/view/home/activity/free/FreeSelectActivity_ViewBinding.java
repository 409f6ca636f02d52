/*
 * Connects FreeSelectActivity's title layout, grid and back button fields to views in its layout,
 * and unbind clears them again. No click listeners are set here; the back button's listener is set
 * by the activity itself.
 */
package com.example.light_year.view.home.activity.free;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class FreeSelectActivity_ViewBinding implements Unbinder {
  private FreeSelectActivity target;

  public FreeSelectActivity_ViewBinding(FreeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeSelectActivity_ViewBinding(FreeSelectActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.freeRecycler = Utils.findRequiredViewAsType(source, R.id.freeRecycler, "field 'freeRecycler'", RecyclerView.class);
    target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
  }

  /**
   * target is cleared before the fields, so a second call to unbind throws instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    FreeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.freeRecycler = null;
    target.returnImg = null;
  }
}
