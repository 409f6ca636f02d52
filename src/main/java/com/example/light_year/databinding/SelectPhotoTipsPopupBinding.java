/*
 * Gives typed access to the select_photo_tips_popup tree: a LinearLayout root holding three
 * TextViews, confirmBtn, select_tips_title and select_tips_subTitle, and a GifImageView from the
 * pl.droidsonroids.gif library. Callers can inflate a new tree or bind an existing one. Both paths
 * end in the same four ID lookups, run in the order confirmBtn, gifView, subtitle, title, and a
 * holder is built only when all succeed.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 添加选择照片的提示dialog的布局
 *
 * @selectTipsSubTitle (TextView)
 * @confirmBtn (TextView)
 * @selectTipsTitle (TextView)
 * @gifView (GifImageView)
 */
public final class SelectPhotoTipsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView selectTipsSubTitle;

  @NonNull
  public final TextView selectTipsTitle;

  /**
   * Parameter order matches the order of lookups in bind. The three TextView parameters share a
   * type, so the compiler cannot catch a swap.
   */
  private SelectPhotoTipsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull GifImageView gifView,
      @NonNull TextView selectTipsSubTitle, @NonNull TextView selectTipsTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.gifView = gifView;
    this.selectTipsSubTitle = selectTipsSubTitle;
    this.selectTipsTitle = selectTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_photo_tips_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoTipsPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = (TextView) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.gifView;
      // Requires the view with ID gifView to be a GifImageView or a subclass. A plain ImageView
      // there throws ClassCastException rather than the missing-ID exception.
      GifImageView gifView = (GifImageView) rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      // Resource IDs keep their underscore form while the field names are camel case, so searching
      // the layout for the field name will not find this ID.
      id = R.id.select_tips_subTitle;
      TextView selectTipsSubTitle = (TextView) rootView.findViewById(id);
      if (selectTipsSubTitle == null) {
        break missingId;
      }

      id = R.id.select_tips_title;
      TextView selectTipsTitle = (TextView) rootView.findViewById(id);
      if (selectTipsTitle == null) {
        break missingId;
      }

      return new SelectPhotoTipsPopupBinding((LinearLayout) rootView, confirmBtn, gifView,
          selectTipsSubTitle, selectTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
