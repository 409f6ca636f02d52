/*
 * Gives typed, non-null references to every view in the activity_function_select layout, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads create the
 * view tree from the layout resource, optionally attach it to a parent, and then hand the root to
 * bind. bind looks up each id under that root in a fixed order and, only when every lookup
 * succeeds, builds the object through the private constructor. When an id is not found it throws a
 * NullPointerException naming that id, so a caller either gets a complete binding or none at all.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

/**
 * Instances hold no state beyond these final view references, so one binding stays tied to the
 * view tree it was built from. Re-inflating the layout needs a new binding.
 */
public final class ActivityFunctionSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cartoonLayout1;

  @NonNull
  public final LinearLayout cartoonLayout2;

  @NonNull
  public final LinearLayout cartoonLayout3;

  @NonNull
  public final LinearLayout cartoonLayout4;

  @NonNull
  public final LinearLayout cartoonLayout5;

  /**
   * The only field typed as HorizontalScrollView. bind casts the view found under cartoonMaxLayout
   * to this type, so the layout must declare that id on a HorizontalScrollView or a subclass of
   * it.
   */
  @NonNull
  public final HorizontalScrollView cartoonMaxLayout;

  @NonNull
  public final RelativeLayout cartoonYesBg1;

  @NonNull
  public final RelativeLayout cartoonYesBg2;

  @NonNull
  public final RelativeLayout cartoonYesBg3;

  @NonNull
  public final RelativeLayout cartoonYesBg4;

  @NonNull
  public final RelativeLayout cartoonYesBg5;

  @NonNull
  public final ImageView functionImg;

  @NonNull
  public final LinearLayout moveLayout1;

  @NonNull
  public final LinearLayout moveLayout2;

  @NonNull
  public final LinearLayout moveLayout3;

  @NonNull
  public final LinearLayout moveMaxLayout;

  @NonNull
  public final RelativeLayout moveYesBg1;

  @NonNull
  public final RelativeLayout moveYesBg2;

  @NonNull
  public final RelativeLayout moveYesBg3;

  @NonNull
  public final LinearLayout olderYoungerLayout1;

  @NonNull
  public final LinearLayout olderYoungerLayout2;

  @NonNull
  public final LinearLayout olderYoungerLayout3;

  @NonNull
  public final LinearLayout olderYoungerLayout4;

  @NonNull
  public final LinearLayout olderYoungerMaxLayout;

  @NonNull
  public final RelativeLayout olderYoungerYesBg1;

  @NonNull
  public final RelativeLayout olderYoungerYesBg2;

  @NonNull
  public final RelativeLayout olderYoungerYesBg3;

  @NonNull
  public final RelativeLayout olderYoungerYesBg4;

  @NonNull
  public final RelativeLayout repairLayout1;

  @NonNull
  public final RelativeLayout repairLayout2;

  @NonNull
  public final RelativeLayout repairLayout3;

  @NonNull
  public final RelativeLayout repairLayout4;

  @NonNull
  public final LinearLayout repairMaxLayout;

  @NonNull
  public final ImageView selectImg1;

  @NonNull
  public final ImageView selectImg2;

  @NonNull
  public final ImageView selectImg3;

  @NonNull
  public final ImageView selectImg4;

  @NonNull
  public final ImageView selectInsideImg1;

  @NonNull
  public final ImageView selectInsideImg2;

  @NonNull
  public final ImageView selectInsideImg3;

  @NonNull
  public final ImageView selectInsideImg4;

  @NonNull
  public final RelativeLayout selectYesBg1;

  @NonNull
  public final RelativeLayout selectYesBg2;

  @NonNull
  public final RelativeLayout selectYesBg3;

  @NonNull
  public final RelativeLayout selectYesBg4;

  @NonNull
  public final TextView startMake;

  /**
   * Unlike the other fields, this is not a View but a nested binding built from the view found
   * under title_layout. Views inside that included layout are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityFunctionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartoonLayout1, @NonNull LinearLayout cartoonLayout2,
      @NonNull LinearLayout cartoonLayout3, @NonNull LinearLayout cartoonLayout4,
      @NonNull LinearLayout cartoonLayout5, @NonNull HorizontalScrollView cartoonMaxLayout,
      @NonNull RelativeLayout cartoonYesBg1, @NonNull RelativeLayout cartoonYesBg2,
      @NonNull RelativeLayout cartoonYesBg3, @NonNull RelativeLayout cartoonYesBg4,
      @NonNull RelativeLayout cartoonYesBg5, @NonNull ImageView functionImg,
      @NonNull LinearLayout moveLayout1, @NonNull LinearLayout moveLayout2,
      @NonNull LinearLayout moveLayout3, @NonNull LinearLayout moveMaxLayout,
      @NonNull RelativeLayout moveYesBg1, @NonNull RelativeLayout moveYesBg2,
      @NonNull RelativeLayout moveYesBg3, @NonNull LinearLayout olderYoungerLayout1,
      @NonNull LinearLayout olderYoungerLayout2, @NonNull LinearLayout olderYoungerLayout3,
      @NonNull LinearLayout olderYoungerLayout4, @NonNull LinearLayout olderYoungerMaxLayout,
      @NonNull RelativeLayout olderYoungerYesBg1, @NonNull RelativeLayout olderYoungerYesBg2,
      @NonNull RelativeLayout olderYoungerYesBg3, @NonNull RelativeLayout olderYoungerYesBg4,
      @NonNull RelativeLayout repairLayout1, @NonNull RelativeLayout repairLayout2,
      @NonNull RelativeLayout repairLayout3, @NonNull RelativeLayout repairLayout4,
      @NonNull LinearLayout repairMaxLayout, @NonNull ImageView selectImg1,
      @NonNull ImageView selectImg2, @NonNull ImageView selectImg3, @NonNull ImageView selectImg4,
      @NonNull ImageView selectInsideImg1, @NonNull ImageView selectInsideImg2,
      @NonNull ImageView selectInsideImg3, @NonNull ImageView selectInsideImg4,
      @NonNull RelativeLayout selectYesBg1, @NonNull RelativeLayout selectYesBg2,
      @NonNull RelativeLayout selectYesBg3, @NonNull RelativeLayout selectYesBg4,
      @NonNull TextView startMake, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.cartoonLayout1 = cartoonLayout1;
    this.cartoonLayout2 = cartoonLayout2;
    this.cartoonLayout3 = cartoonLayout3;
    this.cartoonLayout4 = cartoonLayout4;
    this.cartoonLayout5 = cartoonLayout5;
    this.cartoonMaxLayout = cartoonMaxLayout;
    this.cartoonYesBg1 = cartoonYesBg1;
    this.cartoonYesBg2 = cartoonYesBg2;
    this.cartoonYesBg3 = cartoonYesBg3;
    this.cartoonYesBg4 = cartoonYesBg4;
    this.cartoonYesBg5 = cartoonYesBg5;
    this.functionImg = functionImg;
    this.moveLayout1 = moveLayout1;
    this.moveLayout2 = moveLayout2;
    this.moveLayout3 = moveLayout3;
    this.moveMaxLayout = moveMaxLayout;
    this.moveYesBg1 = moveYesBg1;
    this.moveYesBg2 = moveYesBg2;
    this.moveYesBg3 = moveYesBg3;
    this.olderYoungerLayout1 = olderYoungerLayout1;
    this.olderYoungerLayout2 = olderYoungerLayout2;
    this.olderYoungerLayout3 = olderYoungerLayout3;
    this.olderYoungerLayout4 = olderYoungerLayout4;
    this.olderYoungerMaxLayout = olderYoungerMaxLayout;
    this.olderYoungerYesBg1 = olderYoungerYesBg1;
    this.olderYoungerYesBg2 = olderYoungerYesBg2;
    this.olderYoungerYesBg3 = olderYoungerYesBg3;
    this.olderYoungerYesBg4 = olderYoungerYesBg4;
    this.repairLayout1 = repairLayout1;
    this.repairLayout2 = repairLayout2;
    this.repairLayout3 = repairLayout3;
    this.repairLayout4 = repairLayout4;
    this.repairMaxLayout = repairMaxLayout;
    this.selectImg1 = selectImg1;
    this.selectImg2 = selectImg2;
    this.selectImg3 = selectImg3;
    this.selectImg4 = selectImg4;
    this.selectInsideImg1 = selectInsideImg1;
    this.selectInsideImg2 = selectInsideImg2;
    this.selectInsideImg3 = selectInsideImg3;
    this.selectInsideImg4 = selectInsideImg4;
    this.selectYesBg1 = selectYesBg1;
    this.selectYesBg2 = selectYesBg2;
    this.selectYesBg3 = selectYesBg3;
    this.selectYesBg4 = selectYesBg4;
    this.startMake = startMake;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the inflated layout. Every other field is a view found inside
    // this tree by bind, so showing this root shows all of them.
    return rootView;
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, the layout_* attributes on the
    // layout's root element are not turned into LayoutParams until the caller adds the root to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent in use only for building LayoutParams, and inflate then
    // returns the layout's own root. Passing true would make inflate return the parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_function_select, parent, false);
    // Attachment is done here by hand, after inflation. With attachToParent true and a null
    // parent, addView throws a NullPointerException, so a parent is required whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind. Any missing or mistyped view therefore
    // surfaces as an exception from inflate itself.
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labelled block: the success path returns from inside it, and every break falls through to
    // the throw after it. That gives all lookups a single shared error exit.
    missingId: {
      // Because id is overwritten before each lookup, the order of these steps decides which id is
      // reported when several are missing. For example, if cartoonLayout3 and startMake are both
      // absent, the loop breaks at cartoonLayout3, and that is the name in the message.
      id = R.id.cartoonLayout1;
      // The cast is unchecked until runtime. If the id exists but belongs to a different widget
      // class, a ClassCastException is thrown here instead of the NullPointerException at the end.
      LinearLayout cartoonLayout1 = (LinearLayout) rootView.findViewById(id);
      if (cartoonLayout1 == null) {
        break missingId;
      }

      id = R.id.cartoonLayout2;
      LinearLayout cartoonLayout2 = (LinearLayout) rootView.findViewById(id);
      if (cartoonLayout2 == null) {
        break missingId;
      }

      id = R.id.cartoonLayout3;
      LinearLayout cartoonLayout3 = (LinearLayout) rootView.findViewById(id);
      if (cartoonLayout3 == null) {
        break missingId;
      }

      id = R.id.cartoonLayout4;
      LinearLayout cartoonLayout4 = (LinearLayout) rootView.findViewById(id);
      if (cartoonLayout4 == null) {
        break missingId;
      }

      id = R.id.cartoonLayout5;
      LinearLayout cartoonLayout5 = (LinearLayout) rootView.findViewById(id);
      if (cartoonLayout5 == null) {
        break missingId;
      }

      id = R.id.cartoonMaxLayout;
      // Same pattern with a HorizontalScrollView cast. Changing this view's type in the layout
      // means changing this line, the field and the constructor parameter together.
      HorizontalScrollView cartoonMaxLayout = (HorizontalScrollView) rootView.findViewById(id);
      if (cartoonMaxLayout == null) {
        break missingId;
      }

      id = R.id.cartoonYesBg1;
      RelativeLayout cartoonYesBg1 = (RelativeLayout) rootView.findViewById(id);
      if (cartoonYesBg1 == null) {
        break missingId;
      }

      id = R.id.cartoonYesBg2;
      RelativeLayout cartoonYesBg2 = (RelativeLayout) rootView.findViewById(id);
      if (cartoonYesBg2 == null) {
        break missingId;
      }

      id = R.id.cartoonYesBg3;
      RelativeLayout cartoonYesBg3 = (RelativeLayout) rootView.findViewById(id);
      if (cartoonYesBg3 == null) {
        break missingId;
      }

      id = R.id.cartoonYesBg4;
      RelativeLayout cartoonYesBg4 = (RelativeLayout) rootView.findViewById(id);
      if (cartoonYesBg4 == null) {
        break missingId;
      }

      id = R.id.cartoonYesBg5;
      RelativeLayout cartoonYesBg5 = (RelativeLayout) rootView.findViewById(id);
      if (cartoonYesBg5 == null) {
        break missingId;
      }

      id = R.id.functionImg;
      // A lone ImageView between the cartoon and move groups. Removing it from the layout makes
      // every bind call fail here with its resource name.
      ImageView functionImg = (ImageView) rootView.findViewById(id);
      if (functionImg == null) {
        break missingId;
      }

      id = R.id.moveLayout1;
      LinearLayout moveLayout1 = (LinearLayout) rootView.findViewById(id);
      if (moveLayout1 == null) {
        break missingId;
      }

      id = R.id.moveLayout2;
      LinearLayout moveLayout2 = (LinearLayout) rootView.findViewById(id);
      if (moveLayout2 == null) {
        break missingId;
      }

      id = R.id.moveLayout3;
      LinearLayout moveLayout3 = (LinearLayout) rootView.findViewById(id);
      if (moveLayout3 == null) {
        break missingId;
      }

      id = R.id.moveMaxLayout;
      LinearLayout moveMaxLayout = (LinearLayout) rootView.findViewById(id);
      if (moveMaxLayout == null) {
        break missingId;
      }

      id = R.id.moveYesBg1;
      RelativeLayout moveYesBg1 = (RelativeLayout) rootView.findViewById(id);
      if (moveYesBg1 == null) {
        break missingId;
      }

      id = R.id.moveYesBg2;
      RelativeLayout moveYesBg2 = (RelativeLayout) rootView.findViewById(id);
      if (moveYesBg2 == null) {
        break missingId;
      }

      id = R.id.moveYesBg3;
      RelativeLayout moveYesBg3 = (RelativeLayout) rootView.findViewById(id);
      if (moveYesBg3 == null) {
        break missingId;
      }

      id = R.id.olderYoungerLayout1;
      LinearLayout olderYoungerLayout1 = (LinearLayout) rootView.findViewById(id);
      if (olderYoungerLayout1 == null) {
        break missingId;
      }

      id = R.id.olderYoungerLayout2;
      LinearLayout olderYoungerLayout2 = (LinearLayout) rootView.findViewById(id);
      if (olderYoungerLayout2 == null) {
        break missingId;
      }

      id = R.id.olderYoungerLayout3;
      LinearLayout olderYoungerLayout3 = (LinearLayout) rootView.findViewById(id);
      if (olderYoungerLayout3 == null) {
        break missingId;
      }

      id = R.id.olderYoungerLayout4;
      LinearLayout olderYoungerLayout4 = (LinearLayout) rootView.findViewById(id);
      if (olderYoungerLayout4 == null) {
        break missingId;
      }

      id = R.id.olderYoungerMaxLayout;
      LinearLayout olderYoungerMaxLayout = (LinearLayout) rootView.findViewById(id);
      if (olderYoungerMaxLayout == null) {
        break missingId;
      }

      id = R.id.olderYoungerYesBg1;
      RelativeLayout olderYoungerYesBg1 = (RelativeLayout) rootView.findViewById(id);
      if (olderYoungerYesBg1 == null) {
        break missingId;
      }

      id = R.id.olderYoungerYesBg2;
      RelativeLayout olderYoungerYesBg2 = (RelativeLayout) rootView.findViewById(id);
      if (olderYoungerYesBg2 == null) {
        break missingId;
      }

      id = R.id.olderYoungerYesBg3;
      RelativeLayout olderYoungerYesBg3 = (RelativeLayout) rootView.findViewById(id);
      if (olderYoungerYesBg3 == null) {
        break missingId;
      }

      id = R.id.olderYoungerYesBg4;
      RelativeLayout olderYoungerYesBg4 = (RelativeLayout) rootView.findViewById(id);
      if (olderYoungerYesBg4 == null) {
        break missingId;
      }

      id = R.id.repairLayout1;
      RelativeLayout repairLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (repairLayout1 == null) {
        break missingId;
      }

      id = R.id.repairLayout2;
      RelativeLayout repairLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (repairLayout2 == null) {
        break missingId;
      }

      id = R.id.repairLayout3;
      RelativeLayout repairLayout3 = (RelativeLayout) rootView.findViewById(id);
      if (repairLayout3 == null) {
        break missingId;
      }

      id = R.id.repairLayout4;
      RelativeLayout repairLayout4 = (RelativeLayout) rootView.findViewById(id);
      if (repairLayout4 == null) {
        break missingId;
      }

      id = R.id.repairMaxLayout;
      // repairMaxLayout is cast to LinearLayout while repairLayout1 to 4 are RelativeLayout. Each
      // cast must match the tag used in the layout, not the naming pattern.
      LinearLayout repairMaxLayout = (LinearLayout) rootView.findViewById(id);
      if (repairMaxLayout == null) {
        break missingId;
      }

      id = R.id.selectImg1;
      ImageView selectImg1 = (ImageView) rootView.findViewById(id);
      if (selectImg1 == null) {
        break missingId;
      }

      id = R.id.selectImg2;
      ImageView selectImg2 = (ImageView) rootView.findViewById(id);
      if (selectImg2 == null) {
        break missingId;
      }

      id = R.id.selectImg3;
      ImageView selectImg3 = (ImageView) rootView.findViewById(id);
      if (selectImg3 == null) {
        break missingId;
      }

      id = R.id.selectImg4;
      ImageView selectImg4 = (ImageView) rootView.findViewById(id);
      if (selectImg4 == null) {
        break missingId;
      }

      id = R.id.selectInsideImg1;
      ImageView selectInsideImg1 = (ImageView) rootView.findViewById(id);
      if (selectInsideImg1 == null) {
        break missingId;
      }

      id = R.id.selectInsideImg2;
      ImageView selectInsideImg2 = (ImageView) rootView.findViewById(id);
      if (selectInsideImg2 == null) {
        break missingId;
      }

      id = R.id.selectInsideImg3;
      ImageView selectInsideImg3 = (ImageView) rootView.findViewById(id);
      if (selectInsideImg3 == null) {
        break missingId;
      }

      id = R.id.selectInsideImg4;
      ImageView selectInsideImg4 = (ImageView) rootView.findViewById(id);
      if (selectInsideImg4 == null) {
        break missingId;
      }

      id = R.id.selectYesBg1;
      RelativeLayout selectYesBg1 = (RelativeLayout) rootView.findViewById(id);
      if (selectYesBg1 == null) {
        break missingId;
      }

      id = R.id.selectYesBg2;
      RelativeLayout selectYesBg2 = (RelativeLayout) rootView.findViewById(id);
      if (selectYesBg2 == null) {
        break missingId;
      }

      id = R.id.selectYesBg3;
      RelativeLayout selectYesBg3 = (RelativeLayout) rootView.findViewById(id);
      if (selectYesBg3 == null) {
        break missingId;
      }

      id = R.id.selectYesBg4;
      RelativeLayout selectYesBg4 = (RelativeLayout) rootView.findViewById(id);
      if (selectYesBg4 == null) {
        break missingId;
      }

      id = R.id.startMake;
      // startMake is the only TextView looked up. Like the others, it is required to exist under
      // the root.
      TextView startMake = (TextView) rootView.findViewById(id);
      if (startMake == null) {
        break missingId;
      }

      // The id resource is title_layout, with an underscore, while the field is titleLayout. The
      // view is kept as a plain View because it is only passed on to TitleLayoutBinding.bind
      // below.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Resolving the included layout's own child views is delegated to TitleLayoutBinding.bind,
      // with the view found above as its root. This happens only after that root itself was
      // confirmed non-null.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // rootView is cast to LinearLayout here, after all lookups. A layout whose root element is
      // another type passes every lookup and then fails with a ClassCastException at this point.
      return new ActivityFunctionSelectBinding((LinearLayout) rootView, cartoonLayout1,
          cartoonLayout2, cartoonLayout3, cartoonLayout4, cartoonLayout5, cartoonMaxLayout,
          cartoonYesBg1, cartoonYesBg2, cartoonYesBg3, cartoonYesBg4, cartoonYesBg5, functionImg,
          moveLayout1, moveLayout2, moveLayout3, moveMaxLayout, moveYesBg1, moveYesBg2,
          moveYesBg3, olderYoungerLayout1, olderYoungerLayout2, olderYoungerLayout3,
          olderYoungerLayout4, olderYoungerMaxLayout, olderYoungerYesBg1, olderYoungerYesBg2,
          olderYoungerYesBg3, olderYoungerYesBg4, repairLayout1, repairLayout2, repairLayout3,
          repairLayout4, repairMaxLayout, selectImg1, selectImg2, selectImg3, selectImg4,
          selectInsideImg1, selectInsideImg2, selectInsideImg3, selectInsideImg4, selectYesBg1,
          selectYesBg2, selectYesBg3, selectYesBg4, startMake, binding_titleLayout);
    }
    // Reached only through a break, so id still holds the id that was just looked up and not
    // found. getResourceName turns it into package:type/entry form for the message. It works only
    // while the id comes from the app's resources, which holds for every R.id value used above.
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown on this path. No binding with partly null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
