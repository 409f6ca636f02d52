/*
 * Exposes the three views of the item_home_damaged_adapter layout as typed fields. inflate creates
 * the tree and passes it to bind. bind looks up the image and text children by id and throws a
 * NullPointerException naming the first one absent; otherwise it returns a new instance.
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
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ItemHomeDamagedAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHomeDamagedImg;

  /**
   * Not looked up: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemHomeDamagedLayout;

  @NonNull
  public final TextView itemHomeDamagedText;

  private ItemHomeDamagedAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemHomeDamagedImg, @NonNull RelativeLayout itemHomeDamagedLayout,
      @NonNull TextView itemHomeDamagedText) {
    this.rootView = rootView;
    this.itemHomeDamagedImg = itemHomeDamagedImg;
    this.itemHomeDamagedLayout = itemHomeDamagedLayout;
    this.itemHomeDamagedText = itemHomeDamagedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDamagedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDamagedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_damaged_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDamagedAdapterBinding bind(@NonNull View rootView) {
    int id;
    // If item_home_damaged_img is missing, id still equals that id at the break and the text view
    // is never looked up.
    missingId: {
      id = R.id.item_home_damaged_img;
      ImageView itemHomeDamagedImg = rootView.findViewById(id);
      if (itemHomeDamagedImg == null) {
        break missingId;
      }

      RelativeLayout itemHomeDamagedLayout = (RelativeLayout) rootView;

      id = R.id.item_home_damaged_text;
      TextView itemHomeDamagedText = rootView.findViewById(id);
      if (itemHomeDamagedText == null) {
        break missingId;
      }

      return new ItemHomeDamagedAdapterBinding((RelativeLayout) rootView, itemHomeDamagedImg,
          itemHomeDamagedLayout, itemHomeDamagedText);
    }
    // Converts the id held at the break into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
