/*
 * Wraps the exhibition_subscription_layout2 layout so callers reach its fifteen child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind, and
 * a caller holding an already inflated tree can call bind directly. bind resolves each id in a
 * fixed order and constructs the object only once every lookup has succeeded, so a finished
 * instance never holds a null field. getRoot hands back the outer LinearLayout that bind received.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ExhibitionSubscriptionLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorRecoveredLayout;

  @NonNull
  public final TextView colorRecoveredText;

  @NonNull
  public final LinearLayout contrastImprovedLayout;

  @NonNull
  public final TextView contrastImprovedText;

  @NonNull
  public final VideoView exhibitionSubscription2Video;

  @NonNull
  public final ImageView exhibitionSubscriptionTopImg;

  @NonNull
  public final LinearLayout qualityImprovedLayout;

  @NonNull
  public final TextView qualityImprovedText;

  @NonNull
  public final LinearLayout subscription2ContentLayout;

  @NonNull
  public final TextView subscription2ContentTitle;

  @NonNull
  public final TextView subscription2PopupBuyBtn;

  @NonNull
  public final ImageView subscription2PopupClose;

  @NonNull
  public final RelativeLayout subscription2TopLayout;

  @NonNull
  public final TextView subscriptionDialogTitle;

  @NonNull
  public final RecyclerView subscriptionRecycler2;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ExhibitionSubscriptionLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorRecoveredLayout, @NonNull TextView colorRecoveredText,
      @NonNull LinearLayout contrastImprovedLayout, @NonNull TextView contrastImprovedText,
      @NonNull VideoView exhibitionSubscription2Video, @NonNull ImageView exhibitionSubscriptionTopImg,
      @NonNull LinearLayout qualityImprovedLayout, @NonNull TextView qualityImprovedText,
      @NonNull LinearLayout subscription2ContentLayout, @NonNull TextView subscription2ContentTitle,
      @NonNull TextView subscription2PopupBuyBtn, @NonNull ImageView subscription2PopupClose,
      @NonNull RelativeLayout subscription2TopLayout, @NonNull TextView subscriptionDialogTitle,
      @NonNull RecyclerView subscriptionRecycler2) {
    this.rootView = rootView;
    this.colorRecoveredLayout = colorRecoveredLayout;
    this.colorRecoveredText = colorRecoveredText;
    this.contrastImprovedLayout = contrastImprovedLayout;
    this.contrastImprovedText = contrastImprovedText;
    this.exhibitionSubscription2Video = exhibitionSubscription2Video;
    this.exhibitionSubscriptionTopImg = exhibitionSubscriptionTopImg;
    this.qualityImprovedLayout = qualityImprovedLayout;
    this.qualityImprovedText = qualityImprovedText;
    this.subscription2ContentLayout = subscription2ContentLayout;
    this.subscription2ContentTitle = subscription2ContentTitle;
    this.subscription2PopupBuyBtn = subscription2PopupBuyBtn;
    this.subscription2PopupClose = subscription2PopupClose;
    this.subscription2TopLayout = subscription2TopLayout;
    this.subscriptionDialogTitle = subscriptionDialogTitle;
    this.subscriptionRecycler2 = subscriptionRecycler2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container supplies LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned root is the inflated view itself rather than the
    // parent. Parent is passed only so the root's XML layout attributes become LayoutParams for
    // it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.exhibition_subscription_layout2, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the inflated tree is already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is a shared exit: any failed lookup breaks out to the throw below with id
    // still holding the failing id, while full success returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names only the
      // first one reached, starting with color_recovered_layout.
      id = R.id.color_recovered_layout;
      // findViewById searches the root and its descendants. Assigning the result to a LinearLayout
      // local casts it, so a view with this id but another class fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout colorRecoveredLayout = rootView.findViewById(id);
      if (colorRecoveredLayout == null) {
        break missingId;
      }

      id = R.id.color_recovered_text;
      TextView colorRecoveredText = rootView.findViewById(id);
      if (colorRecoveredText == null) {
        break missingId;
      }

      id = R.id.contrast_improved_layout;
      LinearLayout contrastImprovedLayout = rootView.findViewById(id);
      if (contrastImprovedLayout == null) {
        break missingId;
      }

      id = R.id.contrast_improved_text;
      TextView contrastImprovedText = rootView.findViewById(id);
      if (contrastImprovedText == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription2_video;
      VideoView exhibitionSubscription2Video = rootView.findViewById(id);
      if (exhibitionSubscription2Video == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription_top_img;
      ImageView exhibitionSubscriptionTopImg = rootView.findViewById(id);
      if (exhibitionSubscriptionTopImg == null) {
        break missingId;
      }

      id = R.id.quality_improved_layout;
      LinearLayout qualityImprovedLayout = rootView.findViewById(id);
      if (qualityImprovedLayout == null) {
        break missingId;
      }

      id = R.id.quality_improved_text;
      TextView qualityImprovedText = rootView.findViewById(id);
      if (qualityImprovedText == null) {
        break missingId;
      }

      id = R.id.subscription2_content_layout;
      LinearLayout subscription2ContentLayout = rootView.findViewById(id);
      if (subscription2ContentLayout == null) {
        break missingId;
      }

      id = R.id.subscription2_content_title;
      TextView subscription2ContentTitle = rootView.findViewById(id);
      if (subscription2ContentTitle == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_buy_btn;
      TextView subscription2PopupBuyBtn = rootView.findViewById(id);
      if (subscription2PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_close;
      ImageView subscription2PopupClose = rootView.findViewById(id);
      if (subscription2PopupClose == null) {
        break missingId;
      }

      id = R.id.subscription2_top_layout;
      RelativeLayout subscription2TopLayout = rootView.findViewById(id);
      if (subscription2TopLayout == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_title;
      TextView subscriptionDialogTitle = rootView.findViewById(id);
      if (subscriptionDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler2;
      RecyclerView subscriptionRecycler2 = rootView.findViewById(id);
      if (subscriptionRecycler2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout,
      // even if every child was found.
      return new ExhibitionSubscriptionLayout2Binding((LinearLayout) rootView, colorRecoveredLayout,
          colorRecoveredText, contrastImprovedLayout, contrastImprovedText,
          exhibitionSubscription2Video, exhibitionSubscriptionTopImg, qualityImprovedLayout,
          qualityImprovedText, subscription2ContentLayout, subscription2ContentTitle,
          subscription2PopupBuyBtn, subscription2PopupClose, subscription2TopLayout,
          subscriptionDialogTitle, subscriptionRecycler2);
    }
    // Reached only through a break. getResourceName turns the numeric id back into
    // package:type/entry form, so a missing close button is reported as
    // com.example.light_year:id/subscription2_popup_close.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout that does not match this
    // class fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
