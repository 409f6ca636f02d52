/*
 * Centered XPopup notice showing a title and content passed to its constructor. Creating it stores
 * showInvalidContractDialog=true in preferences, and its confirm button only closes it.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.StringDesignUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class InvalidContractDialog extends CenterPopupView {
    private String titleStr,contentStr;
    Activity activity;
    public InvalidContractDialog(Activity context,String title,String content) {
        super(context);
        this.activity=context;
        this.titleStr=title;
        this.contentStr=content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RXSPTool.putBoolean(activity,"showInvalidContractDialog",true);
        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
        TextView title=findViewById(R.id.titleTv);
        TextView content=findViewById(R.id.contentTv);
        title.setText(titleStr);
        content.setText(contentStr);
        // The content text is read back and passed, with the phrase 未履行 and the color #F8614A, to
        // StringDesignUtil.getSpanned; the returned text replaces the plain text set just above.
        content.setText(StringDesignUtil.getSpanned(content.getText().toString(),"未履行","#F8614A"));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_invalid_contract;
    }
}
