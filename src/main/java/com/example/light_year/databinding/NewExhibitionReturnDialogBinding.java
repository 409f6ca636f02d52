/*
 * Wraps the new_exhibition_return_dialog tree, a LinearLayout root with a Button returnCancel and
 * a TextView returnConfirm, so callers can use both without repeated lookups. inflate and bind
 * form one path: the inflated root goes straight into bind, which either returns the complete
 * holder or throws.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * 返回时的确认弹窗
 *
 * @returnCancel (Button)
 * @returnConfirm (TextView)
 */
public final class NewExhibitionReturnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button returnCancel;

  @NonNull
  public final TextView returnConfirm;

  private NewExhibitionReturnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button returnCancel, @NonNull TextView returnConfirm) {
    this.rootView = rootView;
    this.returnCancel = returnCancel;
    this.returnConfirm = returnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExhibitionReturnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached from any parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExhibitionReturnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_exhibition_return_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExhibitionReturnDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.returnCancel;
      Button returnCancel = (Button) rootView.findViewById(id);
      if (returnCancel == null) {
        break missingId;
      }

      id = R.id.returnConfirm;
      // returnConfirm only has to be a TextView, so a Button under that ID also passes the cast,
      // since Button extends TextView.
      TextView returnConfirm = (TextView) rootView.findViewById(id);
      if (returnConfirm == null) {
        break missingId;
      }

      return new NewExhibitionReturnDialogBinding((LinearLayout) rootView, returnCancel,
          returnConfirm);
    }
    // id is whichever of the two lookups returned null, and getResourceName turns it into a
    // readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
