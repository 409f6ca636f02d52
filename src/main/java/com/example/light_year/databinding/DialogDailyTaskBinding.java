/*
 * Binds the views of the dialog_daily_task layout to typed fields so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass a root that is already inflated straight to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one it cannot
 * find, and throws with that id's resource name. Only when all of them are present does it call
 * the private constructor, and the resulting object holds final references that are set once.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * Besides the root and a few single views, the fields come in four groups of eight numbered views:
 * images, buttons, count texts and text views. They are separate fields rather than arrays, so
 * code that walks them by number has to pick each field by name.
 */
public final class DialogDailyTaskBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private so it is reached only through getRoot; it is the
   * same object as maxLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dailyTaskClose;

  @NonNull
  public final LinearLayout dailyTaskLl;

  @NonNull
  public final ImageView functionImg1;

  @NonNull
  public final ImageView functionImg2;

  @NonNull
  public final ImageView functionImg3;

  @NonNull
  public final ImageView functionImg4;

  @NonNull
  public final ImageView functionImg5;

  @NonNull
  public final ImageView functionImg6;

  @NonNull
  public final ImageView functionImg7;

  @NonNull
  public final ImageView functionImg8;

  /**
   * Looked up by its own id like the other children, so a layout without it fails in bind rather
   * than leaving a null field.
   */
  @NonNull
  public final LinearLayout llBannerAd;

  /**
   * Not a child lookup: bind fills this with the root view itself, so changing its visibility or
   * layout parameters affects the whole bound hierarchy.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final Button taskBtn1;

  @NonNull
  public final Button taskBtn2;

  @NonNull
  public final Button taskBtn3;

  @NonNull
  public final Button taskBtn4;

  @NonNull
  public final Button taskBtn5;

  @NonNull
  public final Button taskBtn6;

  @NonNull
  public final Button taskBtn7;

  @NonNull
  public final Button taskBtn8;

  @NonNull
  public final TextView taskCount1;

  @NonNull
  public final TextView taskCount2;

  @NonNull
  public final TextView taskCount3;

  @NonNull
  public final TextView taskCount4;

  @NonNull
  public final TextView taskCount5;

  @NonNull
  public final TextView taskCount6;

  @NonNull
  public final TextView taskCount7;

  @NonNull
  public final TextView taskCount8;

  @NonNull
  public final TextView taskText1;

  @NonNull
  public final TextView taskText2;

  @NonNull
  public final TextView taskText3;

  @NonNull
  public final TextView taskText4;

  @NonNull
  public final TextView taskText5;

  @NonNull
  public final TextView taskText6;

  @NonNull
  public final TextView taskText7;

  @NonNull
  public final TextView taskText8;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and does no checks of its own.
   */
  private DialogDailyTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dailyTaskClose, @NonNull LinearLayout dailyTaskLl,
      @NonNull ImageView functionImg1, @NonNull ImageView functionImg2,
      @NonNull ImageView functionImg3, @NonNull ImageView functionImg4,
      @NonNull ImageView functionImg5, @NonNull ImageView functionImg6,
      @NonNull ImageView functionImg7, @NonNull ImageView functionImg8,
      @NonNull LinearLayout llBannerAd, @NonNull RelativeLayout maxLayout,
      @NonNull Button taskBtn1, @NonNull Button taskBtn2, @NonNull Button taskBtn3,
      @NonNull Button taskBtn4, @NonNull Button taskBtn5, @NonNull Button taskBtn6,
      @NonNull Button taskBtn7, @NonNull Button taskBtn8, @NonNull TextView taskCount1,
      @NonNull TextView taskCount2, @NonNull TextView taskCount3, @NonNull TextView taskCount4,
      @NonNull TextView taskCount5, @NonNull TextView taskCount6, @NonNull TextView taskCount7,
      @NonNull TextView taskCount8, @NonNull TextView taskText1, @NonNull TextView taskText2,
      @NonNull TextView taskText3, @NonNull TextView taskText4, @NonNull TextView taskText5,
      @NonNull TextView taskText6, @NonNull TextView taskText7, @NonNull TextView taskText8) {
    this.rootView = rootView;
    this.dailyTaskClose = dailyTaskClose;
    this.dailyTaskLl = dailyTaskLl;
    this.functionImg1 = functionImg1;
    this.functionImg2 = functionImg2;
    this.functionImg3 = functionImg3;
    this.functionImg4 = functionImg4;
    this.functionImg5 = functionImg5;
    this.functionImg6 = functionImg6;
    this.functionImg7 = functionImg7;
    this.functionImg8 = functionImg8;
    this.llBannerAd = llBannerAd;
    this.maxLayout = maxLayout;
    this.taskBtn1 = taskBtn1;
    this.taskBtn2 = taskBtn2;
    this.taskBtn3 = taskBtn3;
    this.taskBtn4 = taskBtn4;
    this.taskBtn5 = taskBtn5;
    this.taskBtn6 = taskBtn6;
    this.taskBtn7 = taskBtn7;
    this.taskBtn8 = taskBtn8;
    this.taskCount1 = taskCount1;
    this.taskCount2 = taskCount2;
    this.taskCount3 = taskCount3;
    this.taskCount4 = taskCount4;
    this.taskCount5 = taskCount5;
    this.taskCount6 = taskCount6;
    this.taskCount7 = taskCount7;
    this.taskCount8 = taskCount8;
    this.taskText1 = taskText1;
    this.taskText2 = taskText2;
    this.taskText3 = taskText3;
    this.taskText4 = taskText4;
    this.taskText5 = taskText5;
    this.taskText6 = taskText6;
    this.taskText7 = taskText7;
    this.taskText8 = taskText8;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, which holds
   * because bind has cast the root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams, and the caller must add the root to a window or view group itself.
   */
  @NonNull
  public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is used only to
    // build the root's LayoutParams, and attaching happens below as a separate addView call.
    View root = inflater.inflate(R.layout.dialog_daily_task, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the view is added before bind runs, so if bind throws, the root stays in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains the required ids, including a root inflated
   * elsewhere; findViewById searches the root and all its descendants, so the views need not be
   * direct children.
   */
  @NonNull
  public static DialogDailyTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and each one leaves the block on a null result, so when
      // several views are absent only the first in this order is reported. For example, if
      // taskBtn3 and taskText1 were both absent, the break at taskBtn3 fires first and the message
      // names taskBtn3.
      id = R.id.daily_task_close;
      ImageView dailyTaskClose = rootView.findViewById(id);
      if (dailyTaskClose == null) {
        break missingId;
      }

      id = R.id.daily_task_ll;
      LinearLayout dailyTaskLl = rootView.findViewById(id);
      if (dailyTaskLl == null) {
        break missingId;
      }

      id = R.id.function_img1;
      ImageView functionImg1 = rootView.findViewById(id);
      if (functionImg1 == null) {
        break missingId;
      }

      id = R.id.function_img2;
      ImageView functionImg2 = rootView.findViewById(id);
      if (functionImg2 == null) {
        break missingId;
      }

      id = R.id.function_img3;
      ImageView functionImg3 = rootView.findViewById(id);
      if (functionImg3 == null) {
        break missingId;
      }

      id = R.id.function_img4;
      ImageView functionImg4 = rootView.findViewById(id);
      if (functionImg4 == null) {
        break missingId;
      }

      id = R.id.function_img5;
      ImageView functionImg5 = rootView.findViewById(id);
      if (functionImg5 == null) {
        break missingId;
      }

      id = R.id.function_img6;
      ImageView functionImg6 = rootView.findViewById(id);
      if (functionImg6 == null) {
        break missingId;
      }

      id = R.id.function_img7;
      ImageView functionImg7 = rootView.findViewById(id);
      if (functionImg7 == null) {
        break missingId;
      }

      id = R.id.function_img8;
      ImageView functionImg8 = rootView.findViewById(id);
      if (functionImg8 == null) {
        break missingId;
      }

      id = R.id.llBannerAd;
      LinearLayout llBannerAd = rootView.findViewById(id);
      if (llBannerAd == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this entry can never be the missing one; a root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining button
      // and text lookups run.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.taskBtn1;
      Button taskBtn1 = rootView.findViewById(id);
      if (taskBtn1 == null) {
        break missingId;
      }

      id = R.id.taskBtn2;
      Button taskBtn2 = rootView.findViewById(id);
      if (taskBtn2 == null) {
        break missingId;
      }

      id = R.id.taskBtn3;
      Button taskBtn3 = rootView.findViewById(id);
      if (taskBtn3 == null) {
        break missingId;
      }

      id = R.id.taskBtn4;
      Button taskBtn4 = rootView.findViewById(id);
      if (taskBtn4 == null) {
        break missingId;
      }

      id = R.id.taskBtn5;
      Button taskBtn5 = rootView.findViewById(id);
      if (taskBtn5 == null) {
        break missingId;
      }

      id = R.id.taskBtn6;
      Button taskBtn6 = rootView.findViewById(id);
      if (taskBtn6 == null) {
        break missingId;
      }

      id = R.id.taskBtn7;
      Button taskBtn7 = rootView.findViewById(id);
      if (taskBtn7 == null) {
        break missingId;
      }

      id = R.id.taskBtn8;
      Button taskBtn8 = rootView.findViewById(id);
      if (taskBtn8 == null) {
        break missingId;
      }

      // A view of the wrong type under a matching id fails at the assignment with
      // ClassCastException, not through the missing-id path.
      id = R.id.taskCount1;
      TextView taskCount1 = rootView.findViewById(id);
      if (taskCount1 == null) {
        break missingId;
      }

      id = R.id.taskCount2;
      TextView taskCount2 = rootView.findViewById(id);
      if (taskCount2 == null) {
        break missingId;
      }

      id = R.id.taskCount3;
      TextView taskCount3 = rootView.findViewById(id);
      if (taskCount3 == null) {
        break missingId;
      }

      id = R.id.taskCount4;
      TextView taskCount4 = rootView.findViewById(id);
      if (taskCount4 == null) {
        break missingId;
      }

      id = R.id.taskCount5;
      TextView taskCount5 = rootView.findViewById(id);
      if (taskCount5 == null) {
        break missingId;
      }

      id = R.id.taskCount6;
      TextView taskCount6 = rootView.findViewById(id);
      if (taskCount6 == null) {
        break missingId;
      }

      id = R.id.taskCount7;
      TextView taskCount7 = rootView.findViewById(id);
      if (taskCount7 == null) {
        break missingId;
      }

      id = R.id.taskCount8;
      TextView taskCount8 = rootView.findViewById(id);
      if (taskCount8 == null) {
        break missingId;
      }

      id = R.id.taskText1;
      TextView taskText1 = rootView.findViewById(id);
      if (taskText1 == null) {
        break missingId;
      }

      id = R.id.taskText2;
      TextView taskText2 = rootView.findViewById(id);
      if (taskText2 == null) {
        break missingId;
      }

      id = R.id.taskText3;
      TextView taskText3 = rootView.findViewById(id);
      if (taskText3 == null) {
        break missingId;
      }

      id = R.id.taskText4;
      TextView taskText4 = rootView.findViewById(id);
      if (taskText4 == null) {
        break missingId;
      }

      id = R.id.taskText5;
      TextView taskText5 = rootView.findViewById(id);
      if (taskText5 == null) {
        break missingId;
      }

      id = R.id.taskText6;
      TextView taskText6 = rootView.findViewById(id);
      if (taskText6 == null) {
        break missingId;
      }

      id = R.id.taskText7;
      TextView taskText7 = rootView.findViewById(id);
      if (taskText7 == null) {
        break missingId;
      }

      id = R.id.taskText8;
      TextView taskText8 = rootView.findViewById(id);
      if (taskText8 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument is non-null; the
      // root is cast again for the rootView parameter, and maxLayout receives that same object.
      return new DialogDailyTaskBinding((RelativeLayout) rootView, dailyTaskClose, dailyTaskLl,
          functionImg1, functionImg2, functionImg3, functionImg4, functionImg5, functionImg6,
          functionImg7, functionImg8, llBannerAd, maxLayout, taskBtn1, taskBtn2, taskBtn3, taskBtn4,
          taskBtn5, taskBtn6, taskBtn7, taskBtn8, taskCount1, taskCount2, taskCount3, taskCount4,
          taskCount5, taskCount6, taskCount7, taskCount8, taskText1, taskText2, taskText3, taskText4,
          taskText5, taskText6, taskText7, taskText8);
    }
    // Reached only through a break, so id still holds the identifier whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message, and it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that want to handle an incomplete
    // layout must catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
