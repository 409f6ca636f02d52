/*
 * Wraps the views of the item_home_banner_adapter layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind finds each required child by id and fails fast with a NullPointerException naming
 * the first absent id. Otherwise it builds the instance through the private constructor, after
 * which the fields never change.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ItemHomeBannerAdapterBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the inflated root to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contrastTitle;

  @NonNull
  public final ImageView fragmentPictureBannerBigImg;

  @NonNull
  public final TextView itemHomeBannerBottomBtn;

  @NonNull
  public final ImageView itemHomeBannerBottomDrag;

  @NonNull
  public final RecyclerView itemHomeBannerBottomRecycler;

  @NonNull
  public final RelativeLayout itemHomeBannerLayout;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout itemHomeBannerMaxLayout;

  @NonNull
  public final RadiusImageView itemHomeBannerPath;

  @NonNull
  public final LinearLayout itemHomeBannerPathLayout;

  @NonNull
  public final RadiusImageView itemHomeBannerResultPath;

  @NonNull
  public final RelativeLayout itemHomeBannerResultPathLayout;

  @NonNull
  public final TextView itemHomeBannerText;

  @NonNull
  public final View itemHomeBannerView;

  /**
   * Private so instances only come from bind, which has already confirmed that each looked-up
   * child exists.
   */
  private ItemHomeBannerAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contrastTitle, @NonNull ImageView fragmentPictureBannerBigImg,
      @NonNull TextView itemHomeBannerBottomBtn, @NonNull ImageView itemHomeBannerBottomDrag,
      @NonNull RecyclerView itemHomeBannerBottomRecycler,
      @NonNull RelativeLayout itemHomeBannerLayout,
      @NonNull RelativeLayout itemHomeBannerMaxLayout, @NonNull RadiusImageView itemHomeBannerPath,
      @NonNull LinearLayout itemHomeBannerPathLayout,
      @NonNull RadiusImageView itemHomeBannerResultPath,
      @NonNull RelativeLayout itemHomeBannerResultPathLayout,
      @NonNull TextView itemHomeBannerText, @NonNull View itemHomeBannerView) {
    this.rootView = rootView;
    this.contrastTitle = contrastTitle;
    this.fragmentPictureBannerBigImg = fragmentPictureBannerBigImg;
    this.itemHomeBannerBottomBtn = itemHomeBannerBottomBtn;
    this.itemHomeBannerBottomDrag = itemHomeBannerBottomDrag;
    this.itemHomeBannerBottomRecycler = itemHomeBannerBottomRecycler;
    this.itemHomeBannerLayout = itemHomeBannerLayout;
    this.itemHomeBannerMaxLayout = itemHomeBannerMaxLayout;
    this.itemHomeBannerPath = itemHomeBannerPath;
    this.itemHomeBannerPathLayout = itemHomeBannerPathLayout;
    this.itemHomeBannerResultPath = itemHomeBannerResultPath;
    this.itemHomeBannerResultPathLayout = itemHomeBannerResultPathLayout;
    this.itemHomeBannerText = itemHomeBannerText;
    this.itemHomeBannerView = itemHomeBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ItemHomeBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create layout
    // parameters suited to the parent without adding the view; a RecyclerView adapter passes false
    // because the RecyclerView attaches item views itself.
    View root = inflater.inflate(R.layout.item_home_banner_adapter, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerAdapterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a check breaks out of the labeled
    // block, id still holds the id of the view that was not found.
    int id;
    // Checks run in a fixed order and stop at the first absent view; for example, if
    // item_home_banner_path is missing, the break leaves id equal to R.id.item_home_banner_path
    // and the later ids are never examined.
    missingId: {
      id = R.id.contrast_title;
      TextView contrastTitle = rootView.findViewById(id);
      if (contrastTitle == null) {
        break missingId;
      }

      id = R.id.fragment_picture_banner_big_img;
      ImageView fragmentPictureBannerBigImg = rootView.findViewById(id);
      if (fragmentPictureBannerBigImg == null) {
        break missingId;
      }

      id = R.id.item_home_banner_bottom_btn;
      TextView itemHomeBannerBottomBtn = rootView.findViewById(id);
      if (itemHomeBannerBottomBtn == null) {
        break missingId;
      }

      id = R.id.item_home_banner_bottomDrag;
      ImageView itemHomeBannerBottomDrag = rootView.findViewById(id);
      if (itemHomeBannerBottomDrag == null) {
        break missingId;
      }

      id = R.id.item_home_banner_bottom_recycler;
      RecyclerView itemHomeBannerBottomRecycler = rootView.findViewById(id);
      if (itemHomeBannerBottomRecycler == null) {
        break missingId;
      }

      id = R.id.item_home_banner_layout;
      RelativeLayout itemHomeBannerLayout = rootView.findViewById(id);
      if (itemHomeBannerLayout == null) {
        break missingId;
      }

      RelativeLayout itemHomeBannerMaxLayout = (RelativeLayout) rootView;

      id = R.id.item_home_banner_path;
      RadiusImageView itemHomeBannerPath = rootView.findViewById(id);
      if (itemHomeBannerPath == null) {
        break missingId;
      }

      id = R.id.item_home_banner_pathLayout;
      LinearLayout itemHomeBannerPathLayout = rootView.findViewById(id);
      if (itemHomeBannerPathLayout == null) {
        break missingId;
      }

      id = R.id.item_home_banner_resultPath;
      RadiusImageView itemHomeBannerResultPath = rootView.findViewById(id);
      if (itemHomeBannerResultPath == null) {
        break missingId;
      }

      id = R.id.item_home_banner_resultPathLayout;
      RelativeLayout itemHomeBannerResultPathLayout = rootView.findViewById(id);
      if (itemHomeBannerResultPathLayout == null) {
        break missingId;
      }

      id = R.id.item_home_banner_text;
      TextView itemHomeBannerText = rootView.findViewById(id);
      if (itemHomeBannerText == null) {
        break missingId;
      }

      id = R.id.item_home_banner_view;
      View itemHomeBannerView = rootView.findViewById(id);
      if (itemHomeBannerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and passed both as
      // rootView and as itemHomeBannerMaxLayout.
      return new ItemHomeBannerAdapterBinding((RelativeLayout) rootView, contrastTitle,
          fragmentPictureBannerBigImg, itemHomeBannerBottomBtn, itemHomeBannerBottomDrag,
          itemHomeBannerBottomRecycler, itemHomeBannerLayout, itemHomeBannerMaxLayout,
          itemHomeBannerPath, itemHomeBannerPathLayout, itemHomeBannerResultPath,
          itemHomeBannerResultPathLayout, itemHomeBannerText, itemHomeBannerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
