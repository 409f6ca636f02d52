package com.example.light_year.view.widget;

import android.content.Context;

import com.example.light_year.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * Tip bubble shown at the help icon of the history and scan lists (layout view_delete_tips: how to
 * delete a photo with a long press).
 */
public class DeleteTipsView extends AttachPopupView {
    public DeleteTipsView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_delete_tips;
    }
}
