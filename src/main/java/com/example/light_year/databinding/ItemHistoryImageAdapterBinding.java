/*
 * Wraps item_history_image_adapter, giving typed access to a RadiusImageView, a processing text, a
 * typeName text and the LinearLayout typeNameLayout. inflate builds the layout and hands its root
 * to bind. bind looks up the four views in a fixed order and builds the binding only when all four
 * exist; otherwise it throws, naming the first id not found.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ItemHistoryImageAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the generic findViewById in bind, so a view with this id that is not a
   * RadiusImageView fails with ClassCastException.
   */
  @NonNull
  public final RadiusImageView itemHistoryImageImg;

  @NonNull
  public final TextView itemHistoryTheProcessingText;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final LinearLayout typeNameLayout;

  private ItemHistoryImageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView itemHistoryImageImg, @NonNull TextView itemHistoryTheProcessingText,
      @NonNull TextView typeName, @NonNull LinearLayout typeNameLayout) {
    this.rootView = rootView;
    this.itemHistoryImageImg = itemHistoryImageImg;
    this.itemHistoryTheProcessingText = itemHistoryTheProcessingText;
    this.typeName = typeName;
    this.typeNameLayout = typeNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; false leaves attaching to the
    // addView below.
    View root = inflater.inflate(R.layout.item_history_image_adapter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryImageAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_history_image_img;
      RadiusImageView itemHistoryImageImg = rootView.findViewById(id);
      if (itemHistoryImageImg == null) {
        break missingId;
      }

      id = R.id.item_history_the_processing_text;
      TextView itemHistoryTheProcessingText = rootView.findViewById(id);
      if (itemHistoryTheProcessingText == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The last lookup, run only after the image, processing text and typeName were all found.
      id = R.id.typeNameLayout;
      LinearLayout typeNameLayout = rootView.findViewById(id);
      if (typeNameLayout == null) {
        break missingId;
      }

      return new ItemHistoryImageAdapterBinding((RelativeLayout) rootView, itemHistoryImageImg,
          itemHistoryTheProcessingText, typeName, typeNameLayout);
    }
    // Lookup order is item_history_image_img, item_history_the_processing_text, typeName, then
    // typeNameLayout. If typeName and typeNameLayout are both missing, the message names typeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
