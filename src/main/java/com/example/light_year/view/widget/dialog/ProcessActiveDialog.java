/*
 * Centre popup that offers a photo-editing feature of the given type. Tapping its body reports the
 * start, marks that feature active through AdManager and then notifies an optional listener. The
 * close icon only dismisses.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.CustomEvent;
import com.example.light_year.manager.AdManager;
import com.lxj.xpopup.core.CenterPopupView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Description：p图弹窗
 */
public class ProcessActiveDialog extends CenterPopupView implements View.OnClickListener {

    private static final String TAG = "ProcessActiveDialog";
    private Activity activity;
    /**
     * Optional. When it is null, a body tap only activates the feature and dismisses.
     */
    private DialogListener dialogListener;
    private GifImageView gifView;
    /**
     * Feature type, passed unchanged to CustomEvent and AdManager.
     */
    private int type;

    public ProcessActiveDialog(Activity context, int type) {
        super(context);
        this.activity = context;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        gifView = findViewById(R.id.gifViewActive);
        findViewById(R.id.rlActiveProcess).setOnClickListener(this);
        findViewById(R.id.ivCloseProcess).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Tapping the body sends AD_START, marks the feature active (so AdManager.isNeedShowAD no
        // longer gates it) and continues through the listener; the close icon only dismisses.
        if (v.getId() == R.id.rlActiveProcess) {
            CustomEvent.sendEvent(type, CustomEvent.EventType.AD_START);
            AdManager.setProcessActive(activity, type, true);
            // dismiss is called before onSuccess, so the listener runs after this popup has begun
            // closing.
            dismiss();
            if (dialogListener != null) dialogListener.onSuccess();
        } else if (v.getId() == R.id.ivCloseProcess) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_process_active;
    }

    /**
     * Called when the body is tapped.
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void onSuccess();
    }

}
