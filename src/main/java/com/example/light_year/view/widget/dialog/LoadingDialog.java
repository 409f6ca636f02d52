/*
 * Keeps one shared loading popup for the app. show builds and displays a non-cancellable popup
 * only when none is visible. dismiss closes it and clears the reference, so the next show builds a
 * fresh one.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.light_year.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class LoadingDialog {
    private static LoadingDialog mInstance;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    private LoadingPopupView mLoadingDialog;

    public static LoadingDialog getInstance() {
        if (mInstance == null) {
            mInstance = new LoadingDialog();
        }

        return mInstance;
    }

    private LoadingDialog() {

    }


    public void show(Context context) {
        show(context, context.getString(R.string.正在处理中));
    }

    public void show(Context context, String textContent) {
        // A second call while a popup is showing is ignored, so the popup keeps the text from the
        // first call.
        if (mLoadingDialog == null || !mLoadingDialog.isShow()) {
            // Back presses and outside taps are turned off, so the popup stays up until dismiss is
            // called.
            mLoadingDialog = new XPopup.Builder(context).dismissOnBackPressed(false).
                    dismissOnTouchOutside(false).asLoading(textContent, R.layout.dialog_loading);
            mLoadingDialog.setTitle(textContent);
            mLoadingDialog.show();
        }
    }

    /**
     * Runs at once on the main thread, else is posted to the main looper, so it may be called
     * from any thread.
     */
    public void dismiss() {
        Runnable action = () -> {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mHandler.post(action);
        }
    }
}
