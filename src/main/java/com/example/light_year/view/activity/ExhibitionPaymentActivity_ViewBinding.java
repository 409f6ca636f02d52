/*
 * Binds the views of ExhibitionPaymentActivity's layout to the activity's fields and routes clicks
 * on fifteen views to the activity's single OnClick method. The constructor looks up every view
 * under a root view, writes typed references into the activity and keeps each clickable view in a
 * private field. unbind later reverses both steps, and it may run only once per binding. The
 * layout ids, the view types and the activity field names must all stay in step with this class,
 * because each lookup fails at bind time rather than later.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public class ExhibitionPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, and that null is how a second unbind is
     * detected.
     */
    private ExhibitionPaymentActivity target;

    /**
     * Clickable views are kept here only so that unbind can remove their listeners; some of them,
     * such as the share and close views, have no field in the activity at all.
     */
    private View resultPathView;
    private View pathView;
    private View contrastBottomBtnView;
    private View shareSaveView;
    private View shareWechat1View;
    private View shareWechat2View;
    private View bottomLayoutView;
    private View contrastCloseView;
    private View enlargeVideoImgView;
    private View returnImgView;
    private View subscription0CloseView;
    private View subscription2CloseView;
    private View subscription0BuyBtnView;
    private View subscription2BuyBtnView;
    private View printingBtnView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the required lookups below fail and this constructor throws.
     */
    public ExhibitionPaymentActivity_ViewBinding(ExhibitionPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in source order, and a missing id or wrong view type throws right away. The
     * activity is then left with only the fields bound before the failing line and no click
     * listeners at all.
     */
    public ExhibitionPaymentActivity_ViewBinding(final ExhibitionPaymentActivity target, View source) {
        this.target = target;

        // The quoted text is only the description that the library puts in the exception message
        // when the view is missing or of another type.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
        target.maxLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_max_layout, "field 'maxLayout'", RelativeLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_top_picture_layout, "field 'pictureLayout'", LinearLayout.class);
        // This view is both a field and a click source, so it is found once as a plain View and
        // then cast. The field and the listener therefore refer to the same object.
        View resultPathClickView = Utils.findRequiredView(source, R.id.exhibition_payment_resultPath, "field 'resultPathImg' and method 'OnClick'");
        target.resultPathImg = Utils.castView(resultPathClickView, R.id.exhibition_payment_resultPath, "field 'resultPathImg'", RadiusImageView.class);
        resultPathView = resultPathClickView;
        // The library's debouncing listener ignores a click that arrives before its posted
        // re-enable has run, and that flag is shared by all such listeners. A quick second tap on
        // any other bound view is dropped as well.
        resultPathClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fifteen listeners call the same method with the clicked view, so OnClick has
                // to tell the sources apart by that view.
                target.OnClick(p0);
            }
        });
        // Same pattern as the result image: one lookup feeds both the RadiusImageView field and
        // the click listener.
        View pathClickView = Utils.findRequiredView(source, R.id.exhibition_payment_path, "field 'pathImg' and method 'OnClick'");
        target.pathImg = Utils.castView(pathClickView, R.id.exhibition_payment_path, "field 'pathImg'", RadiusImageView.class);
        pathView = pathClickView;
        pathClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // From here on the fields are plain bindings with no listener. Each id must be present in
        // the layout and be of the class given, or the constructor throws.
        target.inputText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_input_text, "field 'inputText'", TextView.class);
        target.outputText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_output_text, "field 'outputText'", TextView.class);
        target.operationText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_operation_text, "field 'operationText'", TextView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_type_text, "field 'typeText'", TextView.class);
        // The id name and the field name differ here; the view behind video_type_text must be a
        // LinearLayout for the cast to succeed.
        target.typeLayout = Utils.findRequiredViewAsType(source, R.id.video_type_text, "field 'typeLayout'", LinearLayout.class);
        target.adjustText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_adjust_text, "field 'adjustText'", TextView.class);
        target.resolutionText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_resolution_text, "field 'resolutionText'", TextView.class);
        target.dehazeText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_dehaze_text, "field 'dehazeText'", TextView.class);
        target.pictureContentLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout_show, "field 'pictureContentLayout'", LinearLayout.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_video_layout, "field 'videoLayout'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_video, "field 'videoView'", VideoView.class);
        target.bottomContentBtn = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_bottom_content_btn, "field 'bottomContentBtn'", TextView.class);
        // The contrast_ group of views fills fields used by the activity's before/after
        // comparison. Every one of them is required, even when it is hidden in the layout.
        target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
        target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
        target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
        target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
        target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
        target.contrastDrag = Utils.findRequiredViewAsType(source, R.id.contrast_bottomDrag, "field 'contrastDrag'", ImageView.class);
        // Bound as a plain View with no cast, so any view type is accepted under this id.
        target.contrastLayout = Utils.findRequiredView(source, R.id.contrast_layout, "field 'contrastLayout'");
        // The contrast button is both a field and a click source, cast to Button after a single
        // lookup.
        View contrastBottomBtnClickView = Utils.findRequiredView(source, R.id.contrast_bottom_btn, "field 'contrastBottomBtn' and method 'OnClick'");
        target.contrastBottomBtn = Utils.castView(contrastBottomBtnClickView,  R.id.contrast_bottom_btn,  "field 'contrastBottomBtn'", Button.class);
        contrastBottomBtnView = contrastBottomBtnClickView;
        contrastBottomBtnClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.contrastMaxLayout = Utils.findRequiredViewAsType(source, R.id.contrast_max_layout, "field 'contrastMaxLayout'", RelativeLayout.class);
        target.pathText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_path_text, "field 'pathText'", TextView.class);
        target.resultPathText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_resultPath_text, "field 'resultPathText'", TextView.class);
        target.contrastVideo = Utils.findRequiredViewAsType(source, R.id.contrast_video_view, "field 'contrastVideo'", VideoView.class);
        target.contrastVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_visibility_layout, "field 'contrastVideoLayout'", RelativeLayout.class);
        target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
        // Both subscription layouts are bound as plain Views, so their layout tags may change type
        // without breaking this binding.
        target.subscriptionLayout0 = Utils.findRequiredView(source, R.id.exhibition_subscription_layout0, "field 'subscriptionLayout0'");
        target.subscription2Image = Utils.findRequiredViewAsType(source, R.id.exhibition_subscription_top_img, "field 'subscription2Image'", ImageView.class);
        target.subscription2Video = Utils.findRequiredViewAsType(source, R.id.exhibition_subscription2_video, "field 'subscription2Video'", VideoView.class);
        target.subscriptionLayout2 = Utils.findRequiredView(source, R.id.exhibition_subscription_layout2, "field 'subscriptionLayout2'");
        target.subscription2ContentLayout = Utils.findRequiredViewAsType(source, R.id.subscription2_top_layout, "field 'subscription2ContentLayout'", RelativeLayout.class);
        target.contrastImprovedText = Utils.findRequiredViewAsType(source, R.id.contrast_improved_text, "field 'contrastImprovedText'", TextView.class);
        target.qualityImprovedText = Utils.findRequiredViewAsType(source, R.id.quality_improved_text, "field 'qualityImprovedText'", TextView.class);
        target.colorRecoveredText = Utils.findRequiredViewAsType(source, R.id.color_recovered_text, "field 'colorRecoveredText'", TextView.class);
        target.contrastImprovedLayout = Utils.findRequiredViewAsType(source, R.id.contrast_improved_layout, "field 'contrastImprovedLayout'", LinearLayout.class);
        target.qualityImprovedLayout = Utils.findRequiredViewAsType(source, R.id.quality_improved_layout, "field 'qualityImprovedLayout'", LinearLayout.class);
        target.colorRecoveredLayout = Utils.findRequiredViewAsType(source, R.id.color_recovered_layout, "field 'colorRecoveredLayout'", LinearLayout.class);
        target.subscription2TitleText = Utils.findRequiredViewAsType(source, R.id.subscription2_content_title, "field 'subscription2TitleText'", TextView.class);
        // CardView here comes from AndroidX, so the layout has to use that class or a subclass of
        // it under cvSubscribe.
        target.cvSubscribe = Utils.findRequiredViewAsType(source, R.id.cvSubscribe, "field 'cvSubscribe'", CardView.class);
        // From here on the views are bound only for their click. No activity field is set, and the
        // local reference is stored solely so that unbind can detach the listener.
        View shareSaveClickView = Utils.findRequiredView(source, R.id.exhibition_payment_share_save, "method 'OnClick'");
        shareSaveView = shareSaveClickView;
        shareSaveClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The two share views are separate ids, but both go to the same OnClick, which receives
        // the view that was pressed.
        View shareWechat1ClickView = Utils.findRequiredView(source, R.id.exhibition_payment_share_wechat1, "method 'OnClick'");
        shareWechat1View = shareWechat1ClickView;
        shareWechat1ClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View shareWechat2ClickView = Utils.findRequiredView(source, R.id.exhibition_payment_share_wechat2, "method 'OnClick'");
        shareWechat2View = shareWechat2ClickView;
        shareWechat2ClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The whole bottom layout is clickable, so a tap anywhere inside it that no child consumes
        // reaches OnClick with this layout as the view.
        View bottomLayoutClickView = Utils.findRequiredView(source, R.id.exhibition_payment_bottom_layout, "method 'OnClick'");
        bottomLayoutView = bottomLayoutClickView;
        bottomLayoutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View contrastCloseClickView = Utils.findRequiredView(source, R.id.contrast_close, "method 'OnClick'");
        contrastCloseView = contrastCloseClickView;
        contrastCloseClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View enlargeVideoImgClickView = Utils.findRequiredView(source, R.id.exhibition_payment_enlarge_video_img, "method 'OnClick'");
        enlargeVideoImgView = enlargeVideoImgClickView;
        enlargeVideoImgClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The back arrow also goes through OnClick; this binding does not call finish itself.
        View returnImgClickView = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
        returnImgView = returnImgClickView;
        returnImgClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Close and buy controls for the two subscription popups are registered whether or not the
        // popups are visible. Their clicks reach OnClick only while the views can be clicked.
        View subscription0CloseClickView = Utils.findRequiredView(source, R.id.subscription0_popup_close, "method 'OnClick'");
        subscription0CloseView = subscription0CloseClickView;
        subscription0CloseClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View subscription2CloseClickView = Utils.findRequiredView(source, R.id.subscription2_popup_close, "method 'OnClick'");
        subscription2CloseView = subscription2CloseClickView;
        subscription2CloseClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View subscription0BuyBtnClickView = Utils.findRequiredView(source, R.id.subscription0_popup_buy_btn, "method 'OnClick'");
        subscription0BuyBtnView = subscription0BuyBtnClickView;
        subscription0BuyBtnClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View subscription2BuyBtnClickView = Utils.findRequiredView(source, R.id.subscription2_popup_buy_btn, "method 'OnClick'");
        subscription2BuyBtnView = subscription2BuyBtnClickView;
        subscription2BuyBtnClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Last lookup; if it throws, every listener above has already been set but the constructor
        // still fails.
        View printingBtnClickView = Utils.findRequiredView(source, R.id.printingBtn, "method 'OnClick'");
        printingBtnView = printingBtnClickView;
        printingBtnClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Clears the activity's fields and detaches all listeners, and should run before the
     * activity's views are thrown away.
     */
    @Override
    public void unbind() {
        ExhibitionPaymentActivity target = this.target;
        // A second call, or a call after the constructor threw partway through, ends here with an
        // exception.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any field is touched, so a repeat call fails at the check
        // above instead of working on a half-cleared object.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree after unbind. Any
        // later use of these fields in the activity will hit null.
        target.titleText = null;
        target.maxLayout = null;
        target.titleLayout = null;
        target.pictureLayout = null;
        target.resultPathImg = null;
        target.pathImg = null;
        target.inputText = null;
        target.outputText = null;
        target.operationText = null;
        target.typeText = null;
        target.typeLayout = null;
        target.adjustText = null;
        target.resolutionText = null;
        target.dehazeText = null;
        target.pictureContentLayout = null;
        target.videoLayout = null;
        target.videoView = null;
        target.bottomContentBtn = null;
        target.gaussianBlurImg = null;
        target.resultPathLayout = null;
        target.contrastResultPathImg = null;
        target.pathLayout = null;
        target.contrastPathImg = null;
        target.contrastDrag = null;
        target.contrastLayout = null;
        target.contrastBottomBtn = null;
        target.contrastMaxLayout = null;
        target.pathText = null;
        target.resultPathText = null;
        target.contrastVideo = null;
        target.contrastVideoLayout = null;
        target.contrastVisibilityLayout = null;
        target.subscriptionLayout0 = null;
        target.subscription2Image = null;
        target.subscription2Video = null;
        target.subscriptionLayout2 = null;
        target.subscription2ContentLayout = null;
        target.contrastImprovedText = null;
        target.qualityImprovedText = null;
        target.colorRecoveredText = null;
        target.contrastImprovedLayout = null;
        target.qualityImprovedLayout = null;
        target.colorRecoveredLayout = null;
        target.subscription2TitleText = null;
        target.cvSubscribe = null;
        // Each anonymous listener holds the activity, so removing the listeners stops the views
        // from keeping the activity reachable. It also stops later clicks from calling OnClick
        // after unbind.
        resultPathView.setOnClickListener(null);
        resultPathView = null;
        pathView.setOnClickListener(null);
        pathView = null;
        contrastBottomBtnView.setOnClickListener(null);
        contrastBottomBtnView = null;
        shareSaveView.setOnClickListener(null);
        shareSaveView = null;
        shareWechat1View.setOnClickListener(null);
        shareWechat1View = null;
        shareWechat2View.setOnClickListener(null);
        shareWechat2View = null;
        bottomLayoutView.setOnClickListener(null);
        bottomLayoutView = null;
        contrastCloseView.setOnClickListener(null);
        contrastCloseView = null;
        enlargeVideoImgView.setOnClickListener(null);
        enlargeVideoImgView = null;
        returnImgView.setOnClickListener(null);
        returnImgView = null;
        subscription0CloseView.setOnClickListener(null);
        subscription0CloseView = null;
        subscription2CloseView.setOnClickListener(null);
        subscription2CloseView = null;
        subscription0BuyBtnView.setOnClickListener(null);
        subscription0BuyBtnView = null;
        subscription2BuyBtnView.setOnClickListener(null);
        subscription2BuyBtnView = null;
        // The views' own fields are cleared last; after this line the binding holds no references
        // and cannot be used again.
        printingBtnView.setOnClickListener(null);
        printingBtnView = null;

    }
}
