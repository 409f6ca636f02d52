/*
 * Connects a FunctionSelectActivity to the views of its layout: the constructor looks up each view
 * by id, stores it in the matching field of the activity, and sends clicks on nineteen views to
 * the activity's single OnClick method. The views that carry listeners are also held here, because
 * unbind needs them. The constructor must run once the activity's content view is set, since each
 * lookup is required and ButterKnife's Utils throws when an id is absent or of the wrong type.
 * unbind reverses both steps and may be called only once.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class FunctionSelectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is what marks the
   * binding as already cleared.
   */
  private FunctionSelectActivity target;

  /**
   * Each of these nineteen fields keeps a view that received a click listener, so unbind can
   * detach the listener even from views the activity has no field for, such as the repair, cartoon
   * and move layouts.
   */
  private View startMakeClick;
  private View cropTextClick;
  private View repairLayout1Click;
  private View repairLayout2Click;
  private View repairLayout3Click;
  private View repairLayout4Click;
  private View olderYoungerLayout1Click;
  private View olderYoungerLayout2Click;
  private View olderYoungerLayout3Click;
  private View olderYoungerLayout4Click;
  private View cartoonLayout1Click;
  private View cartoonLayout2Click;
  private View cartoonLayout3Click;
  private View cartoonLayout4Click;
  private View cartoonLayout5Click;
  private View moveLayout1Click;
  private View moveLayout2Click;
  private View moveLayout3Click;
  private View returnImgClick;

  /**
   * Convenience form for an activity: it searches the whole window through the decor view, so
   * setContentView must already have run or the required lookups fail.
   */
  public FunctionSelectActivity_ViewBinding(FunctionSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order: startMake, then the field-only views, then cropText, functionImg and
   * titleLayout, then the click-only layouts and return_img. The first required view that is
   * missing stops binding with an exception, which leaves the earlier fields set and the later
   * ones null.
   */
  public FunctionSelectActivity_ViewBinding(final FunctionSelectActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves two jobs: the view is cast into the startMake field and also gets the
    // click listener. The description string names both uses, so an error message shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.startMake, "field 'startMake' and method 'OnClick'");
    target.startMake = Utils.castView(view, R.id.startMake, "field 'startMake'", TextView.class);
    startMakeClick = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches OnClick once; each handler hands over the clicked view so OnClick can tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; these views only get
    // fields and no listener. A layout that declares repairMaxLayout as a different class makes
    // this throw instead of a later ClassCastException.
    target.repairMaxLayout = Utils.findRequiredViewAsType(source, R.id.repairMaxLayout, "field 'repairMaxLayout'", LinearLayout.class);
    target.selectYesBg1 = Utils.findRequiredViewAsType(source, R.id.selectYesBg1, "field 'selectYesBg1'", RelativeLayout.class);
    target.selectInsideImg1 = Utils.findRequiredViewAsType(source, R.id.selectInsideImg1, "field 'selectInsideImg1'", ImageView.class);
    target.selectImg1 = Utils.findRequiredViewAsType(source, R.id.selectImg1, "field 'selectImg1'", ImageView.class);
    target.selectYesBg2 = Utils.findRequiredViewAsType(source, R.id.selectYesBg2, "field 'selectYesBg2'", RelativeLayout.class);
    target.selectInsideImg2 = Utils.findRequiredViewAsType(source, R.id.selectInsideImg2, "field 'selectInsideImg2'", ImageView.class);
    target.selectImg2 = Utils.findRequiredViewAsType(source, R.id.selectImg2, "field 'selectImg2'", ImageView.class);
    target.selectYesBg3 = Utils.findRequiredViewAsType(source, R.id.selectYesBg3, "field 'selectYesBg3'", RelativeLayout.class);
    target.selectInsideImg3 = Utils.findRequiredViewAsType(source, R.id.selectInsideImg3, "field 'selectInsideImg3'", ImageView.class);
    target.selectImg3 = Utils.findRequiredViewAsType(source, R.id.selectImg3, "field 'selectImg3'", ImageView.class);
    target.selectYesBg4 = Utils.findRequiredViewAsType(source, R.id.selectYesBg4, "field 'selectYesBg4'", RelativeLayout.class);
    target.selectInsideImg4 = Utils.findRequiredViewAsType(source, R.id.selectInsideImg4, "field 'selectInsideImg4'", ImageView.class);
    target.selectImg4 = Utils.findRequiredViewAsType(source, R.id.selectImg4, "field 'selectImg4'", ImageView.class);
    target.olderYoungerMaxLayout = Utils.findRequiredViewAsType(source, R.id.olderYoungerMaxLayout, "field 'olderYoungerMaxLayout'", LinearLayout.class);
    target.olderYoungerYesBg1 = Utils.findRequiredViewAsType(source, R.id.olderYoungerYesBg1, "field 'olderYoungerYesBg1'", RelativeLayout.class);
    target.olderYoungerYesBg2 = Utils.findRequiredViewAsType(source, R.id.olderYoungerYesBg2, "field 'olderYoungerYesBg2'", RelativeLayout.class);
    target.olderYoungerYesBg3 = Utils.findRequiredViewAsType(source, R.id.olderYoungerYesBg3, "field 'olderYoungerYesBg3'", RelativeLayout.class);
    target.olderYoungerYesBg4 = Utils.findRequiredViewAsType(source, R.id.olderYoungerYesBg4, "field 'olderYoungerYesBg4'", RelativeLayout.class);
    // Unlike the other group containers, the cartoon group is a HorizontalScrollView, which fits
    // its five option layouts against four in the repair and older/younger groups and three in the
    // move group.
    target.cartoonMaxLayout = Utils.findRequiredViewAsType(source, R.id.cartoonMaxLayout, "field 'cartoonMaxLayout'", HorizontalScrollView.class);
    target.cartoonYesBg1 = Utils.findRequiredViewAsType(source, R.id.cartoonYesBg1, "field 'cartoonYesBg1'", RelativeLayout.class);
    target.cartoonYesBg2 = Utils.findRequiredViewAsType(source, R.id.cartoonYesBg2, "field 'cartoonYesBg2'", RelativeLayout.class);
    target.cartoonYesBg3 = Utils.findRequiredViewAsType(source, R.id.cartoonYesBg3, "field 'cartoonYesBg3'", RelativeLayout.class);
    target.cartoonYesBg4 = Utils.findRequiredViewAsType(source, R.id.cartoonYesBg4, "field 'cartoonYesBg4'", RelativeLayout.class);
    target.cartoonYesBg5 = Utils.findRequiredViewAsType(source, R.id.cartoonYesBg5, "field 'cartoonYesBg5'", RelativeLayout.class);
    target.moveMaxLayout = Utils.findRequiredViewAsType(source, R.id.moveMaxLayout, "field 'moveMaxLayout'", LinearLayout.class);
    target.moveYesBg1 = Utils.findRequiredViewAsType(source, R.id.moveYesBg1, "field 'moveYesBg1'", RelativeLayout.class);
    target.moveYesBg2 = Utils.findRequiredViewAsType(source, R.id.moveYesBg2, "field 'moveYesBg2'", RelativeLayout.class);
    target.moveYesBg3 = Utils.findRequiredViewAsType(source, R.id.moveYesBg3, "field 'moveYesBg3'", RelativeLayout.class);
    // The layout id uses an underscore (title_tv) while the field is camel case (titleTv); the id
    // string, not the field name, decides which view is found.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Like startMake, cropText is both stored in a field and wired to OnClick, so it appears in
    // both cleanup lists of unbind.
    view = Utils.findRequiredView(source, R.id.cropText, "field 'cropText' and method 'OnClick'");
    target.cropText = Utils.castView(view, R.id.cropText, "field 'cropText'", TextView.class);
    cropTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.functionImg = Utils.findRequiredViewAsType(source, R.id.functionImg, "field 'functionImg'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under title_layout is accepted.
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    // From here on the views are bound only for clicks: the activity keeps no field for them, and
    // the only reference is the matching *Click field of this class.
    view = Utils.findRequiredView(source, R.id.repairLayout1, "method 'OnClick'");
    repairLayout1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairLayout2, "method 'OnClick'");
    repairLayout2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairLayout3, "method 'OnClick'");
    repairLayout3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairLayout4, "method 'OnClick'");
    repairLayout4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.olderYoungerLayout1, "method 'OnClick'");
    olderYoungerLayout1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.olderYoungerLayout2, "method 'OnClick'");
    olderYoungerLayout2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.olderYoungerLayout3, "method 'OnClick'");
    olderYoungerLayout3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.olderYoungerLayout4, "method 'OnClick'");
    olderYoungerLayout4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartoonLayout1, "method 'OnClick'");
    cartoonLayout1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartoonLayout2, "method 'OnClick'");
    cartoonLayout2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartoonLayout3, "method 'OnClick'");
    cartoonLayout3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartoonLayout4, "method 'OnClick'");
    cartoonLayout4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartoonLayout5, "method 'OnClick'");
    cartoonLayout5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveLayout1, "method 'OnClick'");
    moveLayout1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveLayout2, "method 'OnClick'");
    moveLayout2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveLayout3, "method 'OnClick'");
    moveLayout3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back image at return_img goes to the same OnClick as every option, so OnClick has to
    // handle its id as well.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Detaches the activity from its views: clears every view field on the activity and then removes
   * every listener. After this, no view holds a reference to the activity through a listener.
   */
  @Override
  public void unbind() {
    FunctionSelectActivity target = this.target;
    // A second unbind fails fast here rather than running into null click fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a call made during or after cleanup takes the guard above.
    this.target = null;

    // Only the views with fields are cleared here; the click-only layouts were never stored on the
    // activity.
    target.startMake = null;
    target.repairMaxLayout = null;
    target.selectYesBg1 = null;
    target.selectInsideImg1 = null;
    target.selectImg1 = null;
    target.selectYesBg2 = null;
    target.selectInsideImg2 = null;
    target.selectImg2 = null;
    target.selectYesBg3 = null;
    target.selectInsideImg3 = null;
    target.selectImg3 = null;
    target.selectYesBg4 = null;
    target.selectInsideImg4 = null;
    target.selectImg4 = null;
    target.olderYoungerMaxLayout = null;
    target.olderYoungerYesBg1 = null;
    target.olderYoungerYesBg2 = null;
    target.olderYoungerYesBg3 = null;
    target.olderYoungerYesBg4 = null;
    target.cartoonMaxLayout = null;
    target.cartoonYesBg1 = null;
    target.cartoonYesBg2 = null;
    target.cartoonYesBg3 = null;
    target.cartoonYesBg4 = null;
    target.cartoonYesBg5 = null;
    target.moveMaxLayout = null;
    target.moveYesBg1 = null;
    target.moveYesBg2 = null;
    target.moveYesBg3 = null;
    target.titleTv = null;
    target.cropText = null;
    target.functionImg = null;
    target.titleLayout = null;

    // Setting the listener to null removes the anonymous handler that captured the activity;
    // dropping the reference afterwards releases the view from this object too.
    startMakeClick.setOnClickListener(null);
    startMakeClick = null;
    cropTextClick.setOnClickListener(null);
    cropTextClick = null;
    repairLayout1Click.setOnClickListener(null);
    repairLayout1Click = null;
    repairLayout2Click.setOnClickListener(null);
    repairLayout2Click = null;
    repairLayout3Click.setOnClickListener(null);
    repairLayout3Click = null;
    repairLayout4Click.setOnClickListener(null);
    repairLayout4Click = null;
    olderYoungerLayout1Click.setOnClickListener(null);
    olderYoungerLayout1Click = null;
    olderYoungerLayout2Click.setOnClickListener(null);
    olderYoungerLayout2Click = null;
    olderYoungerLayout3Click.setOnClickListener(null);
    olderYoungerLayout3Click = null;
    olderYoungerLayout4Click.setOnClickListener(null);
    olderYoungerLayout4Click = null;
    cartoonLayout1Click.setOnClickListener(null);
    cartoonLayout1Click = null;
    cartoonLayout2Click.setOnClickListener(null);
    cartoonLayout2Click = null;
    cartoonLayout3Click.setOnClickListener(null);
    cartoonLayout3Click = null;
    cartoonLayout4Click.setOnClickListener(null);
    cartoonLayout4Click = null;
    cartoonLayout5Click.setOnClickListener(null);
    cartoonLayout5Click = null;
    moveLayout1Click.setOnClickListener(null);
    moveLayout1Click = null;
    moveLayout2Click.setOnClickListener(null);
    moveLayout2Click = null;
    moveLayout3Click.setOnClickListener(null);
    moveLayout3Click = null;
    returnImgClick.setOnClickListener(null);
    returnImgClick = null;
  }
}
