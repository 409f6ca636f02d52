/*
 * Wraps the history_delete_popup layout, giving typed access to its cancel and confirm buttons,
 * its image and its title. A caller either calls inflate, which builds the layout and passes its
 * root to bind, or calls bind on a root it already has. bind looks up each view by id in a fixed
 * order and builds the object only when all four are found. Every field is final and is set once
 * in the private constructor, so a binding stays tied to one view tree.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class HistoryDeletePopupBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the passed view to RelativeLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button historyDeletePopupCancel;

  @NonNull
  public final Button historyDeletePopupConfirm;

  @NonNull
  public final ImageView historyDeletePopupImg;

  @NonNull
  public final TextView historyDeletePopupTitle;

  private HistoryDeletePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button historyDeletePopupCancel, @NonNull Button historyDeletePopupConfirm,
      @NonNull ImageView historyDeletePopupImg, @NonNull TextView historyDeletePopupTitle) {
    this.rootView = rootView;
    this.historyDeletePopupCancel = historyDeletePopupCancel;
    this.historyDeletePopupConfirm = historyDeletePopupConfirm;
    this.historyDeletePopupImg = historyDeletePopupImg;
    this.historyDeletePopupTitle = historyDeletePopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from it, while false keeps
    // the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.history_delete_popup, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDeletePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.history_delete_popup_cancel;
      Button historyDeletePopupCancel = rootView.findViewById(id);
      if (historyDeletePopupCancel == null) {
        break missingId;
      }

      id = R.id.history_delete_popup_confirm;
      Button historyDeletePopupConfirm = rootView.findViewById(id);
      if (historyDeletePopupConfirm == null) {
        break missingId;
      }

      id = R.id.history_delete_popup_img;
      ImageView historyDeletePopupImg = rootView.findViewById(id);
      if (historyDeletePopupImg == null) {
        break missingId;
      }

      id = R.id.history_delete_popup_title;
      TextView historyDeletePopupTitle = rootView.findViewById(id);
      if (historyDeletePopupTitle == null) {
        break missingId;
      }

      return new HistoryDeletePopupBinding((RelativeLayout) rootView, historyDeletePopupCancel,
          historyDeletePopupConfirm, historyDeletePopupImg, historyDeletePopupTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the first
    // view missing in lookup order. For example, it names the title only when cancel, confirm and
    // image were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
