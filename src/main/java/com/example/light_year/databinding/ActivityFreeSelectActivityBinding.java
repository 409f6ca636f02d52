/*
 * Binds the four views of the activity_free_select_activity layout, whose root is a
 * RelativeLayout, to typed fields. inflate inflates the layout, optionally adds it to parent and
 * calls bind. bind looks up freeRecycler, return_img, title_layout and title_tv in that order,
 * then either builds the instance or throws naming the first ID not found.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityFreeSelectActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView freeRecycler;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityFreeSelectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView freeRecycler, @NonNull ImageView returnImg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.freeRecycler = freeRecycler;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_free_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeSelectActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out to the throw with id still set to that lookup's ID; for
    // example, if only title_tv is missing, the first three lookups succeed and R.id.title_tv is
    // reported.
    missingId: {
      id = R.id.freeRecycler;
      RecyclerView freeRecycler = (RecyclerView) rootView.findViewById(id);
      if (freeRecycler == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = (ImageView) rootView.findViewById(id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout, which is the type getRoot
      // returns.
      return new ActivityFreeSelectActivityBinding((RelativeLayout) rootView, freeRecycler,
          returnImg, titleLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing ID goes into the unchecked exception, so a layout
    // without a required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
