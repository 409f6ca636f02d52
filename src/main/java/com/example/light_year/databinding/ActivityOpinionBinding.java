/*
 * Binds the activity_opinion layout, whose root must be a RelativeLayout. inflate builds the
 * layout and passes its root to bind. bind looks up five plain views and one included title layout
 * by ID, stopping at the first missing one with an exception that names it. The title layout is
 * wrapped in its own TitleLayoutBinding, so its inner views are reached through titleLayout rather
 * than through fields here.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editCount;

  @NonNull
  public final EditText editEmil;

  @NonNull
  public final Button opinionBtn;

  @NonNull
  public final EditText opinionEdit;

  @NonNull
  public final RelativeLayout opinionRelayout;

  /**
   * A nested binding for the view with ID title_layout, created by TitleLayoutBinding.bind inside
   * bind below rather than held as a plain view reference.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityOpinionBinding(@NonNull RelativeLayout rootView, @NonNull TextView editCount,
      @NonNull EditText editEmil, @NonNull Button opinionBtn, @NonNull EditText opinionEdit,
      @NonNull RelativeLayout opinionRelayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.editCount = editCount;
    this.editEmil = editEmil;
    this.opinionBtn = opinionBtn;
    this.opinionEdit = opinionEdit;
    this.opinionRelayout = opinionRelayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added only after inflation, so parent must not be null
   * in that case.
   */
  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the code after this block can report which lookup
    // failed.
    missingId: {
      id = R.id.edit_count;
      TextView editCount = rootView.findViewById(id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.edit_emil;
      EditText editEmil = rootView.findViewById(id);
      if (editEmil == null) {
        break missingId;
      }

      id = R.id.opinion_btn;
      Button opinionBtn = rootView.findViewById(id);
      if (opinionBtn == null) {
        break missingId;
      }

      id = R.id.opinion_edit;
      EditText opinionEdit = rootView.findViewById(id);
      if (opinionEdit == null) {
        break missingId;
      }

      id = R.id.opinion_relayout;
      RelativeLayout opinionRelayout = rootView.findViewById(id);
      if (opinionRelayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Only this view's presence is checked here; its type and contents are left to
      // TitleLayoutBinding.bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityOpinionBinding((RelativeLayout) rootView, editCount, editEmil, opinionBtn,
          opinionEdit, opinionRelayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
