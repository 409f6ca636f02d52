/*
 * Wraps the item_payment_new_dialog layout. inflate creates the view tree and passes its root to
 * bind, which looks up nine child views by ID and stores them, along with the root, in final
 * fields. One field, itemHomeBannerMaxLayout, is not looked up at all but is the root view itself,
 * so it and getRoot() refer to the same RelativeLayout. Any failed lookup ends bind with an
 * exception naming that ID, so a constructed binding has no null fields.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public final class ItemPaymentNewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This one is a LinearLayout while img2 and img3 are RadiusImageView. The declared types must
   * match the layout or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout fragmentPictureBannerBigImg1;

  @NonNull
  public final RadiusImageView fragmentPictureBannerBigImg2;

  @NonNull
  public final RadiusImageView fragmentPictureBannerBigImg3;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout itemHomeBannerMaxLayout;

  @NonNull
  public final RadiusImageView itemHomeBannerPath;

  @NonNull
  public final RadiusImageView itemHomeBannerResultPath;

  /**
   * Declared as a plain View, so any view class in the layout under this ID satisfies the lookup.
   */
  @NonNull
  public final View lockBg;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final RelativeLayout viewpager2Layout;

  @NonNull
  public final RelativeLayout viewpager3Layout;

  /**
   * Receives the root twice, once as rootView and once as itemHomeBannerMaxLayout.
   */
  private ItemPaymentNewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentPictureBannerBigImg1,
      @NonNull RadiusImageView fragmentPictureBannerBigImg2,
      @NonNull RadiusImageView fragmentPictureBannerBigImg3,
      @NonNull RelativeLayout itemHomeBannerMaxLayout,
      @NonNull RadiusImageView itemHomeBannerPath,
      @NonNull RadiusImageView itemHomeBannerResultPath, @NonNull View lockBg,
      @NonNull ImageView lockImg, @NonNull RelativeLayout viewpager2Layout,
      @NonNull RelativeLayout viewpager3Layout) {
    this.rootView = rootView;
    this.fragmentPictureBannerBigImg1 = fragmentPictureBannerBigImg1;
    this.fragmentPictureBannerBigImg2 = fragmentPictureBannerBigImg2;
    this.fragmentPictureBannerBigImg3 = fragmentPictureBannerBigImg3;
    this.itemHomeBannerMaxLayout = itemHomeBannerMaxLayout;
    this.itemHomeBannerPath = itemHomeBannerPath;
    this.itemHomeBannerResultPath = itemHomeBannerResultPath;
    this.lockBg = lockBg;
    this.lockImg = lockImg;
    this.viewpager2Layout = viewpager2Layout;
    this.viewpager3Layout = viewpager3Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless shortcut: the root gets no LayoutParams derived from a parent, and the caller adds
   * getRoot() to a container itself.
   */
  @NonNull
  public static ItemPaymentNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams built by parent. The
    // later addView keeps those params, and bind still works on the inflated root.
    View root = inflater.inflate(R.layout.item_payment_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentNewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. id then still holds that ID for the
    // message.
    missingId: {
      id = R.id.fragment_picture_banner_big_img1;
      LinearLayout fragmentPictureBannerBigImg1 = rootView.findViewById(id);
      if (fragmentPictureBannerBigImg1 == null) {
        break missingId;
      }

      id = R.id.fragment_picture_banner_big_img2;
      RadiusImageView fragmentPictureBannerBigImg2 = rootView.findViewById(id);
      if (fragmentPictureBannerBigImg2 == null) {
        break missingId;
      }

      id = R.id.fragment_picture_banner_big_img3;
      RadiusImageView fragmentPictureBannerBigImg3 = rootView.findViewById(id);
      if (fragmentPictureBannerBigImg3 == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // RelativeLayout fails here with ClassCastException. id still holds the img3 ID at this
      // point.
      RelativeLayout itemHomeBannerMaxLayout = (RelativeLayout) rootView;

      id = R.id.item_home_banner_path;
      RadiusImageView itemHomeBannerPath = rootView.findViewById(id);
      if (itemHomeBannerPath == null) {
        break missingId;
      }

      id = R.id.item_home_banner_resultPath;
      RadiusImageView itemHomeBannerResultPath = rootView.findViewById(id);
      if (itemHomeBannerResultPath == null) {
        break missingId;
      }

      id = R.id.lockBg;
      View lockBg = rootView.findViewById(id);
      if (lockBg == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImg = rootView.findViewById(id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.viewpager2Layout;
      RelativeLayout viewpager2Layout = rootView.findViewById(id);
      if (viewpager2Layout == null) {
        break missingId;
      }

      id = R.id.viewpager3Layout;
      RelativeLayout viewpager3Layout = rootView.findViewById(id);
      if (viewpager3Layout == null) {
        break missingId;
      }

      return new ItemPaymentNewDialogBinding((RelativeLayout) rootView,
          fragmentPictureBannerBigImg1, fragmentPictureBannerBigImg2, fragmentPictureBannerBigImg3,
          itemHomeBannerMaxLayout, itemHomeBannerPath, itemHomeBannerResultPath, lockBg, lockImg,
          viewpager2Layout, viewpager3Layout);
    }
    // Example: if lockBg is the first absent view, id was last set to R.id.lockBg, so the message
    // ends with its name in package:id/lockBg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
