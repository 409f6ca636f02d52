// Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView (no registry serves XPopup).
// Made by XPopup.Builder.asLoading(title, layoutId): a centred popup of the given layout whose
// TextView with id "tv_title" shows the title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int layoutId;
    private CharSequence title;

    public LoadingPopupView(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    private void showTitle() {
        int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
        TextView tvTitle = id == 0 ? null : findViewById(id);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
