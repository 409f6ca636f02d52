/*
 * Binds the inflated process-step layout to typed fields. `inflate` inflates the layout without
 * attaching it, adds the root to the parent only when asked, then passes the root to `bind`.
 * `bind` looks up each required child by id in a fixed order and builds the binding only if every
 * lookup succeeds. The first id that cannot be found stops the search and is reported, by resource
 * name, in a NullPointerException. The root is cast to ConstraintLayout, so the layout's root
 * element must be one.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * Holds one reference per required child view, each set once by the constructor; since `bind`
 * constructs only after every lookup returned a view, none of the fields is null.
 */
public final class ViewProcessStepBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle11;

  @NonNull
  public final View circle12;

  @NonNull
  public final View circle13;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle21;

  @NonNull
  public final View circle22;

  @NonNull
  public final View circle23;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle31;

  @NonNull
  public final View circle32;

  @NonNull
  public final View circle33;

  @NonNull
  public final View circle4;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout progress1;

  @NonNull
  public final LinearLayout progress2;

  @NonNull
  public final LinearLayout progress3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * Private so that instances come only from `bind`, which has already checked every argument
   * against the view tree.
   */
  private ViewProcessStepBinding(@NonNull ConstraintLayout rootView, @NonNull View circle1,
      @NonNull View circle11, @NonNull View circle12, @NonNull View circle13, @NonNull View circle2,
      @NonNull View circle21, @NonNull View circle22, @NonNull View circle23, @NonNull View circle3,
      @NonNull View circle31, @NonNull View circle32, @NonNull View circle33, @NonNull View circle4,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull LinearLayout progress1, @NonNull LinearLayout progress2,
      @NonNull LinearLayout progress3, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle11 = circle11;
    this.circle12 = circle12;
    this.circle13 = circle13;
    this.circle2 = circle2;
    this.circle21 = circle21;
    this.circle22 = circle22;
    this.circle23 = circle23;
    this.circle3 = circle3;
    this.circle31 = circle31;
    this.circle32 = circle32;
    this.circle33 = circle33;
    this.circle4 = circle4;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ViewProcessStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProcessStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater returns
    // the new root itself rather than the parent while the parent still supplies layout
    // parameters; the root is then added by hand.
    View root = inflater.inflate(R.layout.view_process_step, parent, false);
    // A true attachToParent requires a non-null parent, since with a null parent the `addView`
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProcessStepBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still available after
    // the break.
    int id;
    // Each lookup sets id before searching. The first null result leaves the block, and later ids
    // are not checked, so only one missing view is reported per failure.
    missingId: {
      id = R.id.circle1;
      View circle1 = rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle1_1;
      View circle11 = rootView.findViewById(id);
      if (circle11 == null) {
        break missingId;
      }

      id = R.id.circle1_2;
      View circle12 = rootView.findViewById(id);
      if (circle12 == null) {
        break missingId;
      }

      id = R.id.circle1_3;
      View circle13 = rootView.findViewById(id);
      if (circle13 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = rootView.findViewById(id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle2_1;
      View circle21 = rootView.findViewById(id);
      if (circle21 == null) {
        break missingId;
      }

      id = R.id.circle2_2;
      View circle22 = rootView.findViewById(id);
      if (circle22 == null) {
        break missingId;
      }

      id = R.id.circle2_3;
      View circle23 = rootView.findViewById(id);
      if (circle23 == null) {
        break missingId;
      }

      id = R.id.circle3;
      View circle3 = rootView.findViewById(id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle3_1;
      View circle31 = rootView.findViewById(id);
      if (circle31 == null) {
        break missingId;
      }

      id = R.id.circle3_2;
      View circle32 = rootView.findViewById(id);
      if (circle32 == null) {
        break missingId;
      }

      id = R.id.circle3_3;
      View circle33 = rootView.findViewById(id);
      if (circle33 == null) {
        break missingId;
      }

      id = R.id.circle4;
      View circle4 = rootView.findViewById(id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.progress1;
      LinearLayout progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      LinearLayout progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      LinearLayout progress3 = rootView.findViewById(id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = rootView.findViewById(id);
      if (tvStep4 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ViewProcessStepBinding((ConstraintLayout) rootView, circle1, circle11, circle12,
          circle13, circle2, circle21, circle22, circle23, circle3, circle31, circle32, circle33,
          circle4, guideline1, guideline2, progress1, progress2, progress3, tvStep1, tvStep2,
          tvStep3, tvStep4);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so a failed
    // circle2 lookup reports the entry name circle2 rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
