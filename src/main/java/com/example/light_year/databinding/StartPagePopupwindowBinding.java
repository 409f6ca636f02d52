/*
 * Wraps the start_page_popupwindow layout: a LinearLayout root holding four required TextViews
 * (two bottom texts, a content text and a title), exposed as final fields. Callers either inflate
 * the layout through one of the inflate overloads, which end in bind, or pass an existing view
 * tree to bind directly. bind resolves every child by id and builds an instance only once all four
 * are found, so a returned binding never holds a null view.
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

public final class StartPagePopupwindowBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startPagePopupwindowBottom1;

  @NonNull
  public final TextView startPagePopupwindowBottom2;

  @NonNull
  public final TextView startPagePopupwindowContent1;

  @NonNull
  public final TextView startPagePopupwindowTitle;

  private StartPagePopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startPagePopupwindowBottom1, @NonNull TextView startPagePopupwindowBottom2,
      @NonNull TextView startPagePopupwindowContent1, @NonNull TextView startPagePopupwindowTitle) {
    this.rootView = rootView;
    this.startPagePopupwindowBottom1 = startPagePopupwindowBottom1;
    this.startPagePopupwindowBottom2 = startPagePopupwindowBottom2;
    this.startPagePopupwindowContent1 = startPagePopupwindowContent1;
    this.startPagePopupwindowTitle = startPagePopupwindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPagePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPagePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below with addView.
    View root = inflater.inflate(R.layout.start_page_popupwindow, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPagePopupwindowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block; for example, if both bottom
    // texts exist but content1 is missing, id is left at start_page_popupwindow_content1, the
    // title is never searched, and the exception names content1.
    missingId: {
      id = R.id.start_page_popupwindow_bottom1;
      TextView startPagePopupwindowBottom1 = rootView.findViewById(id);
      if (startPagePopupwindowBottom1 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_bottom2;
      TextView startPagePopupwindowBottom2 = rootView.findViewById(id);
      if (startPagePopupwindowBottom2 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_content1;
      TextView startPagePopupwindowContent1 = rootView.findViewById(id);
      if (startPagePopupwindowContent1 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_title;
      TextView startPagePopupwindowTitle = rootView.findViewById(id);
      if (startPagePopupwindowTitle == null) {
        break missingId;
      }

      return new StartPagePopupwindowBinding((LinearLayout) rootView, startPagePopupwindowBottom1,
          startPagePopupwindowBottom2, startPagePopupwindowContent1, startPagePopupwindowTitle);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
