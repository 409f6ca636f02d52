/*
 * Gives typed access to the common tips dialog's confirm control and message text, with a CardView
 * as the root. inflate inflates R.layout.dialog_common_tips detached, adds it to the parent when
 * asked, and passes it to bind. bind looks up btConfirm and then tvText, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class DialogCommonTipsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, so whatever view carries this id must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView tvText;

  private DialogCommonTipsBinding(@NonNull CardView rootView, @NonNull TextView btConfirm,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // btConfirm is checked before tvText, so it is the one reported if both are missing.
    missingId: {
      id = R.id.btConfirm;
      TextView btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new DialogCommonTipsBinding((CardView) rootView, btConfirm, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
