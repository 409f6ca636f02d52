/*
 * Wires the exhibition screen's layout views into the fields of a NewExhibitionActivity, attaches
 * click handling, and undoes both on unbind. The constructor looks up each id under a source view,
 * casts it to the declared type and assigns it to the activity. Views with a click binding get a
 * debouncing listener that forwards to the activity's single OnClick method, and are also kept in
 * this class's ClickView fields. unbind uses those kept views to detach the listeners, clears
 * every bound field on the activity, and may run only once per instance.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class NewExhibitionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null value here marks the binding
   * as already cleared.
   */
  private NewExhibitionActivity target;

  /**
   * Each ...ClickView field holds a view that received a listener, whether or not it is also
   * assigned to an activity field, so unbind can remove the listener without reaching back into
   * the activity; all are set once in the constructor and nulled in unbind.
   */
  private View bottomBtn1ClickView;

  private View bottomBtn2ClickView;

  private View bottomBtn3ClickView;

  private View bottomBtn4ClickView;

  private View bottomBtn5ClickView;

  private View bottomBtn6ClickView;

  private View returnLeftClickView;

  private View returnRightClickView;

  private View returnImgClickView;

  private View newSaveClickView;

  private View editCancelClickView;

  private View editConfirmClickView;

  private View editPortraitCartoonClickView;

  private View editPortraitPixarClickView;

  private View editPortrait3DClickView;

  private View editPortraitAngelClickView;

  private View editPortraitDemonClickView;

  private View editPortraitMoveClickView;

  private View editPortraitHitchcockClickView;

  private View editPortraitFlowClickView;

  private View contrastMaxLayoutClickView;

  private View editOlderYounger0ClickView;

  private View editOlderYounger1ClickView;

  private View editOlderYounger2ClickView;

  private View editOlderYounger3ClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, otherwise the required lookups below find nothing and throw.
   */
  public NewExhibitionActivity_ViewBinding(NewExhibitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or found with a type other than the one requested, makes the Utils
   * lookup throw with the description string given to it, which aborts the constructor. The target
   * parameter is final because each anonymous listener below captures it.
   */
  public NewExhibitionActivity_ViewBinding(final NewExhibitionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same found instance is cast into the field, saved for
    // unbinding and given the listener.
    View view;
    // Views with no click binding need only a typed lookup and a direct assignment.
    target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
    target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
    target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
    target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
    target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
    target.contrastVideo = Utils.findRequiredViewAsType(source, R.id.contrast_video_view, "field 'contrastVideo'", VideoView.class);
    target.contrastVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_visibility_layout, "field 'contrastVideoLayout'", RelativeLayout.class);
    target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
    target.pathText = Utils.findRequiredViewAsType(source, R.id.contrast_path_text, "field 'pathText'", TextView.class);
    target.bottomBtn1Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn1Img, "field 'bottomBtn1Img'", ImageView.class);
    target.bottomBtn2Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn2Img, "field 'bottomBtn2Img'", ImageView.class);
    target.bottomBtn3Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn3Img, "field 'bottomBtn3Img'", ImageView.class);
    target.bottomBtn4Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn4Img, "field 'bottomBtn4Img'", ImageView.class);
    target.bottomBtn5Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn5Img, "field 'bottomBtn5Img'", ImageView.class);
    target.bottomBtn6Img = Utils.findRequiredViewAsType(source, R.id.bottomBtn6Img, "field 'bottomBtn6Img'", ImageView.class);
    target.bottomBtn1Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn1Text, "field 'bottomBtn1Text'", TextView.class);
    target.bottomBtn2Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn2Text, "field 'bottomBtn2Text'", TextView.class);
    target.bottomBtn3Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn3Text, "field 'bottomBtn3Text'", TextView.class);
    target.bottomBtn4Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn4Text, "field 'bottomBtn4Text'", TextView.class);
    target.bottomBtn5Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn5Text, "field 'bottomBtn5Text'", TextView.class);
    target.bottomBtn6Text = Utils.findRequiredViewAsType(source, R.id.bottomBtn6Text, "field 'bottomBtn6Text'", TextView.class);
    // For clickable views the lookup and cast are split: findRequiredView fetches the plain View
    // once, castView checks it against LinearLayout, and the same uncast reference is stored and
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.bottomBtn1, "field 'bottomBtn1' and method 'OnClick'");
    target.bottomBtn1 = Utils.castView(view, R.id.bottomBtn1, "field 'bottomBtn1'", LinearLayout.class);
    bottomBtn1ClickView = view;
    // Every listener forwards to the same target.OnClick, so OnClick has to tell the views apart
    // itself, for example by the clicked view's id; DebouncingOnClickListener filters rapid
    // repeated taps before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // bottomBtn2 through bottomBtn6 repeat the same find, cast, store and listen sequence as
    // bottomBtn1, so all six ids must be present in the layout.
    view = Utils.findRequiredView(source, R.id.bottomBtn2, "field 'bottomBtn2' and method 'OnClick'");
    target.bottomBtn2 = Utils.castView(view, R.id.bottomBtn2, "field 'bottomBtn2'", LinearLayout.class);
    bottomBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn3, "field 'bottomBtn3' and method 'OnClick'");
    target.bottomBtn3 = Utils.castView(view, R.id.bottomBtn3, "field 'bottomBtn3'", LinearLayout.class);
    bottomBtn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn4, "field 'bottomBtn4' and method 'OnClick'");
    target.bottomBtn4 = Utils.castView(view, R.id.bottomBtn4, "field 'bottomBtn4'", LinearLayout.class);
    bottomBtn4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn5, "field 'bottomBtn5' and method 'OnClick'");
    target.bottomBtn5 = Utils.castView(view, R.id.bottomBtn5, "field 'bottomBtn5'", LinearLayout.class);
    bottomBtn5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn6, "field 'bottomBtn6' and method 'OnClick'");
    target.bottomBtn6 = Utils.castView(view, R.id.bottomBtn6, "field 'bottomBtn6'", LinearLayout.class);
    bottomBtn6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Title and top edit bar are plain lookups with no listener.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxt'", TextView.class);
    target.editTopLayout = Utils.findRequiredViewAsType(source, R.id.editTopLayout, "field 'editTopLayout'", LinearLayout.class);
    // returnLeft and returnRight are cast to ImageView rather than LinearLayout, so the layout
    // must declare them as image views or the cast throws.
    view = Utils.findRequiredView(source, R.id.returnLeft, "field 'returnLeft' and method 'OnClick'");
    target.returnLeft = Utils.castView(view, R.id.returnLeft, "field 'returnLeft'", ImageView.class);
    returnLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnRight, "field 'returnRight' and method 'OnClick'");
    target.returnRight = Utils.castView(view, R.id.returnRight, "field 'returnRight'", ImageView.class);
    returnRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These edit panels and the horizontal scroller get activity fields but no listener.
    target.editBottomTitle = Utils.findRequiredViewAsType(source, R.id.editBottomTitle, "field 'editBottomTitle'", TextView.class);
    target.editBottomLayout = Utils.findRequiredViewAsType(source, R.id.editBottomLayout, "field 'editBottomLayout'", LinearLayout.class);
    target.editPictureEffectsLayout = Utils.findRequiredViewAsType(source, R.id.editPictureEffectsLayout, "field 'editPictureEffectsLayout'", LinearLayout.class);
    target.editPortraitEffectsLayout = Utils.findRequiredViewAsType(source, R.id.editPortraitEffectsLayout, "field 'editPortraitEffectsLayout'", LinearLayout.class);
    target.editFunctionLayout = Utils.findRequiredViewAsType(source, R.id.editFunctionLayout, "field 'editFunctionLayout'", LinearLayout.class);
    target.editOlderYoungerLayout = Utils.findRequiredViewAsType(source, R.id.editOlderYoungerLayout, "field 'editOlderYoungerLayout'", LinearLayout.class);
    target.scrollExhibition = Utils.findRequiredViewAsType(source, R.id.scrollExhibition, "field 'scrollExhibition'", HorizontalScrollView.class);
    // From here on the views are bound for clicks only: no activity field receives them, so the
    // ClickView field is the sole reference kept, and it is what unbind uses to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
    returnImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // newSave, editCancel and editConfirm carry no activity field; OnClick receives them only as
    // the forwarded view.
    view = Utils.findRequiredView(source, R.id.newSave, "method 'OnClick'");
    newSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editCancel, "method 'OnClick'");
    editCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editConfirm, "method 'OnClick'");
    editConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The portrait effect buttons also route to the shared OnClick; adding another one means
    // adding a ClickView field, a block like this one and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.editPortraitCartoon, "method 'OnClick'");
    editPortraitCartoonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitPixar, "method 'OnClick'");
    editPortraitPixarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortrait3D, "method 'OnClick'");
    editPortrait3DClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitAngel, "method 'OnClick'");
    editPortraitAngelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitDemon, "method 'OnClick'");
    editPortraitDemonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitMove, "method 'OnClick'");
    editPortraitMoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitHitchcock, "method 'OnClick'");
    editPortraitHitchcockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPortraitFlow, "method 'OnClick'");
    editPortraitFlowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // contrast_max_layout is bound for clicks only, separately from the contrast image and video
    // fields looked up at the top.
    view = Utils.findRequiredView(source, R.id.contrast_max_layout, "method 'OnClick'");
    contrastMaxLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The four older/younger choices share the one handler too, so OnClick must separate them by
    // view.
    view = Utils.findRequiredView(source, R.id.editOlderYounger0, "method 'OnClick'");
    editOlderYounger0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editOlderYounger1, "method 'OnClick'");
    editOlderYounger1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editOlderYounger2, "method 'OnClick'");
    editOlderYounger2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editOlderYounger3, "method 'OnClick'");
    editOlderYounger3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Runs once: reading target into a local, checking it and nulling the field makes a second call
   * throw IllegalStateException instead of repeating the work.
   */
  @Override
  public void unbind() {
    NewExhibitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the clearing work so the instance counts as cleared, while the
    // rest of the method uses the local copy.
    this.target = null;

    // Dropping each view reference means code in the activity that reads these fields after
    // unbinding sees null rather than a stale view.
    target.gaussianBlurImg = null;
    target.resultPathLayout = null;
    target.contrastResultPathImg = null;
    target.pathLayout = null;
    target.contrastPathImg = null;
    target.contrastVideo = null;
    target.contrastVideoLayout = null;
    target.contrastVisibilityLayout = null;
    target.pathText = null;
    target.bottomBtn1Img = null;
    target.bottomBtn2Img = null;
    target.bottomBtn3Img = null;
    target.bottomBtn4Img = null;
    target.bottomBtn5Img = null;
    target.bottomBtn6Img = null;
    target.bottomBtn1Text = null;
    target.bottomBtn2Text = null;
    target.bottomBtn3Text = null;
    target.bottomBtn4Text = null;
    target.bottomBtn5Text = null;
    target.bottomBtn6Text = null;
    target.bottomBtn1 = null;
    target.bottomBtn2 = null;
    target.bottomBtn3 = null;
    target.bottomBtn4 = null;
    target.bottomBtn5 = null;
    target.bottomBtn6 = null;
    target.titleTxt = null;
    target.editTopLayout = null;
    target.returnLeft = null;
    target.returnRight = null;
    target.editBottomTitle = null;
    target.editBottomLayout = null;
    target.editPictureEffectsLayout = null;
    target.editPortraitEffectsLayout = null;
    target.editFunctionLayout = null;
    target.editOlderYoungerLayout = null;
    target.scrollExhibition = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target; a view outliving the unbind would otherwise keep calling OnClick on it.
    // Every ClickView field is non-null here, because the constructor throws rather than leave one
    // unset.
    bottomBtn1ClickView.setOnClickListener(null);
    bottomBtn1ClickView = null;
    bottomBtn2ClickView.setOnClickListener(null);
    bottomBtn2ClickView = null;
    bottomBtn3ClickView.setOnClickListener(null);
    bottomBtn3ClickView = null;
    bottomBtn4ClickView.setOnClickListener(null);
    bottomBtn4ClickView = null;
    bottomBtn5ClickView.setOnClickListener(null);
    bottomBtn5ClickView = null;
    bottomBtn6ClickView.setOnClickListener(null);
    bottomBtn6ClickView = null;
    returnLeftClickView.setOnClickListener(null);
    returnLeftClickView = null;
    returnRightClickView.setOnClickListener(null);
    returnRightClickView = null;
    // return_img and the later click-only views are reachable only through these fields, so this
    // is the one place their listeners get cleared.
    returnImgClickView.setOnClickListener(null);
    returnImgClickView = null;
    newSaveClickView.setOnClickListener(null);
    newSaveClickView = null;
    editCancelClickView.setOnClickListener(null);
    editCancelClickView = null;
    editConfirmClickView.setOnClickListener(null);
    editConfirmClickView = null;
    editPortraitCartoonClickView.setOnClickListener(null);
    editPortraitCartoonClickView = null;
    editPortraitPixarClickView.setOnClickListener(null);
    editPortraitPixarClickView = null;
    editPortrait3DClickView.setOnClickListener(null);
    editPortrait3DClickView = null;
    editPortraitAngelClickView.setOnClickListener(null);
    editPortraitAngelClickView = null;
    editPortraitDemonClickView.setOnClickListener(null);
    editPortraitDemonClickView = null;
    editPortraitMoveClickView.setOnClickListener(null);
    editPortraitMoveClickView = null;
    editPortraitHitchcockClickView.setOnClickListener(null);
    editPortraitHitchcockClickView = null;
    editPortraitFlowClickView.setOnClickListener(null);
    editPortraitFlowClickView = null;
    contrastMaxLayoutClickView.setOnClickListener(null);
    contrastMaxLayoutClickView = null;
    editOlderYounger0ClickView.setOnClickListener(null);
    editOlderYounger0ClickView = null;
    editOlderYounger1ClickView.setOnClickListener(null);
    editOlderYounger1ClickView = null;
    editOlderYounger2ClickView.setOnClickListener(null);
    editOlderYounger2ClickView = null;
    editOlderYounger3ClickView.setOnClickListener(null);
    editOlderYounger3ClickView = null;
  }
}
