// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (no registry serves XPopup).
// A popup is a screen-sized view added over the activity's window (its decor view). On the first
// show() it inflates getImplLayoutId() and calls onCreate() once, and every show() ends with
// onShow(); dismiss() removes it, then runs onDismiss() and the builder's callback. Back key and taps outside the content dismiss it when the
// builder allows. It is also a LifecycleOwner (resumed while shown, destroyed with the activity or,
// if isDestroyOnDismiss, on dismiss).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private boolean destroyOnDismiss;
    private int shadowBgColor = XPopup.getShadowBgColor();
    private int maxWidth;
    private int maxHeight;
    private int popupWidth;
    protected View atView;
    private SimpleCallback callback;
    private View contentView;
    private boolean created;
    private boolean showing;
    private boolean destroyed;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Settings from XPopup.Builder.asCustom. */
    public void setup(boolean dismissOnTouchOutside, boolean dismissOnBackPressed, boolean destroyOnDismiss,
                      int shadowBgColor, int maxWidth, int maxHeight, int popupWidth, View atView,
                      SimpleCallback callback) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.destroyOnDismiss = destroyOnDismiss;
        this.shadowBgColor = shadowBgColor;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.popupWidth = popupWidth;
        this.atView = atView;
        this.callback = callback;
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the layout has been inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has been put on the screen. */
    protected void onShow() {
    }

    /** Called after the popup has been removed from the screen. */
    protected void onDismiss() {
    }

    /** Where the inflated layout sits inside the screen-sized popup. */
    protected abstract void placeContent(FrameLayout.LayoutParams lp);

    public View getPopupContentView() {
        return contentView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || destroyed || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            if (popupWidth > 0) {
                lp.width = popupWidth;
            }
            placeContent(lp);
            addView(contentView, lp);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        destroy();
                    }
                });
            }
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        setBackgroundColor(shadowBgColor);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        setFocusableInTouchMode(true);
        requestFocus();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        if (destroyOnDismiss) {
            destroy();
        }
    }

    /** Ends the popup's lifecycle; it cannot be shown again. */
    public void destroy() {
        if (destroyed || !created) {
            return;
        }
        destroyed = true;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView == null) {
            return;
        }
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        if ((maxWidth > 0 && w > maxWidth) || (maxHeight > 0 && h > maxHeight)) {
            contentView.measure(MeasureSpec.makeMeasureSpec(maxWidth > 0 ? Math.min(w, maxWidth) : w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight > 0 ? Math.min(h, maxHeight) : h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches that no child takes end here: a tap outside the content dismisses. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside && contentView != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (x < contentView.getLeft() || x > contentView.getRight() || y < contentView.getTop() || y > contentView.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
