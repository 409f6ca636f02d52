/*
 * Connects ZQLoginActivity's view fields to views found under a root view and sends clicks on four
 * views to its OnClick method; unbind undoes both. Every lookup is required, so the views must
 * already exist when the constructor runs. unbind may be called only once.
 */
package com.example.light_year.view.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private ZQLoginActivity target;
    /**
     * Each clicked view is kept here only so unbind can later remove its listener.
     */
    private View view7f0a0491;
    private View view7f0a005f;
    private View view7f0a0059;
    private View view7f0a0072;

    public ZQLoginActivity_ViewBinding(ZQLoginActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ZQLoginActivity_ViewBinding(final ZQLoginActivity target, View source) {
        this.target = target;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // The description string is used in the error raised if the id is missing or castView
        // finds a view of another type.
        View view = Utils.findRequiredView(source, R.id.return_img, "field 'returnImg' and method 'OnClick'");
        target.returnImg = Utils.castView(view, R.id.return_img, "field 'returnImg'", ImageView.class);
        this.view7f0a0491 = view;
        // After one click, this debouncing listener ignores further clicks on any such listener
        // until the main thread runs its re-enable step, so a double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.activity_login_bottom_select_img, "field 'selectImg' and method 'OnClick'");
        target.selectImg = Utils.castView(view2, R.id.activity_login_bottom_select_img, "field 'selectImg'", ImageView.class);
        this.view7f0a005f = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.bottomText = Utils.findRequiredViewAsType(source, R.id.activity_login_bottom_text, "field 'bottomText'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.activity_account_number_login, "field 'accountNumberLayout' and method 'OnClick'");
        target.accountNumberLayout = Utils.castView(view3, R.id.activity_account_number_login, "field 'accountNumberLayout'", RelativeLayout.class);
        this.view7f0a0059 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The WeChat button gets a listener but no activity field, so this binding keeps the only
        // reference to it.
        View view4 = Utils.findRequiredView(source, R.id.activity_wechat_login, "method 'OnClick'");
        this.view7f0a0072 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZQLoginActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing, because target was nulled on
        // the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTv = null;
        target.returnImg = null;
        target.selectImg = null;
        target.bottomText = null;
        target.accountNumberLayout = null;
        // Each anonymous listener captured target, so leaving a listener in place would keep the
        // activity reachable from its view.
        this.view7f0a0491.setOnClickListener(null);
        this.view7f0a0491 = null;
        this.view7f0a005f.setOnClickListener(null);
        this.view7f0a005f = null;
        this.view7f0a0059.setOnClickListener(null);
        this.view7f0a0059 = null;
        this.view7f0a0072.setOnClickListener(null);
        this.view7f0a0072 = null;
    }
}
