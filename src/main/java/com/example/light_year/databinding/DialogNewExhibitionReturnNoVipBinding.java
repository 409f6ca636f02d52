/*
 * Binds the five child views of the dialog_new_exhibition_return_no_vip layout, whose root is a
 * RelativeLayout, to typed fields. inflate creates the layout and hands the root to bind, which
 * checks the ids in a fixed order. bind either returns a binding in which every field is non-null,
 * or throws NullPointerException naming the first absent id.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class DialogNewExhibitionReturnNoVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exhibitionNoVipClose;

  /**
   * Typed as FrameLayout, so bind casts the view found under llPrimitive to that class.
   */
  @NonNull
  public final FrameLayout llPrimitive;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  private DialogNewExhibitionReturnNoVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exhibitionNoVipClose, @NonNull FrameLayout llPrimitive,
      @NonNull TextView tvCancel, @NonNull TextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exhibitionNoVipClose = exhibitionNoVipClose;
    this.llPrimitive = llPrimitive;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewExhibitionReturnNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewExhibitionReturnNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params and returns the
    // root itself. Attaching afterwards is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_exhibition_return_no_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewExhibitionReturnNoVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so that a break leaves the id of the first
      // missing view; for example, id is R.id.tvCancel if only tvCancel and the views after it are
      // absent.
      id = R.id.exhibitionNoVipClose;
      ImageView exhibitionNoVipClose = rootView.findViewById(id);
      if (exhibitionNoVipClose == null) {
        break missingId;
      }

      id = R.id.llPrimitive;
      FrameLayout llPrimitive = rootView.findViewById(id);
      if (llPrimitive == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type fails after all the lookups.
      return new DialogNewExhibitionReturnNoVipBinding((RelativeLayout) rootView,
          exhibitionNoVipClose, llPrimitive, tvCancel, tvDetermine, tvTitle);
    }
    // The message uses the full resource name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
