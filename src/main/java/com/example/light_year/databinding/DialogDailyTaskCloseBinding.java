/*
 * Binds the dialog_daily_task_close layout. Both inflate methods, or a caller's own root, lead to
 * bind, which checks four child ids in order and throws on the first one absent; otherwise it
 * stores the views in final fields, read through getRoot and the public members.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class DialogDailyTaskCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a child found by lookup, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final ImageView taskArrow;

  @NonNull
  public final ImageView taskIconImg;

  @NonNull
  public final Button taskKnow;

  /**
   * A RelativeLayout found by id inside the root, distinct from maxLayout.
   */
  @NonNull
  public final RelativeLayout taskTipsLayout;

  private DialogDailyTaskCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout maxLayout, @NonNull ImageView taskArrow,
      @NonNull ImageView taskIconImg, @NonNull Button taskKnow,
      @NonNull RelativeLayout taskTipsLayout) {
    this.rootView = rootView;
    this.maxLayout = maxLayout;
    this.taskArrow = taskArrow;
    this.taskIconImg = taskIconImg;
    this.taskKnow = taskKnow;
    this.taskTipsLayout = taskTipsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyTaskCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyTaskCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent only on request, so passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_daily_task_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyTaskCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken before any lookup and by cast only, so a root that is not a RelativeLayout throws
      // ClassCastException before the missing-id check can report anything.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.taskArrow;
      ImageView taskArrow = rootView.findViewById(id);
      if (taskArrow == null) {
        break missingId;
      }

      id = R.id.taskIconImg;
      ImageView taskIconImg = rootView.findViewById(id);
      if (taskIconImg == null) {
        break missingId;
      }

      id = R.id.taskKnow;
      Button taskKnow = rootView.findViewById(id);
      if (taskKnow == null) {
        break missingId;
      }

      id = R.id.taskTipsLayout;
      RelativeLayout taskTipsLayout = rootView.findViewById(id);
      if (taskTipsLayout == null) {
        break missingId;
      }

      return new DialogDailyTaskCloseBinding((RelativeLayout) rootView, maxLayout, taskArrow,
          taskIconImg, taskKnow, taskTipsLayout);
    }
    // id holds the last identifier tried, which is the first in order to come back null; for
    // example, a missing taskKnow is reported even if taskTipsLayout is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
