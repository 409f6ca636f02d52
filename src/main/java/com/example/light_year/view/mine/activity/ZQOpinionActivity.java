/*
 * Collects feedback text with a live character counter capped at 300. initView attaches a
 * TextWatcher: onTextChanged stores the latest text, and afterTextChanged updates countTv and,
 * when that text is longer than 300, removes the character before the cursor and resets the text
 * and the cursor. Submitting an empty field shows a toast and stays on the page; otherwise it
 * shows a reply toast, hides the keyboard and closes.
 */
package com.example.light_year.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;

public class ZQOpinionActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.opinion_edit)
    EditText opinionEdit;
    @BindView(R.id.edit_count)
    TextView countTv;
    @BindView(R.id.edit_emil)
    EditText editEmil;

    public static void getIntent(Context context) {
        context.startActivity(new Intent(context, ZQOpinionActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_opinion_title);
        opinionEdit.addTextChangedListener(new TextWatcher() {
            // Watcher state lives in the anonymous class and is shared between its callbacks for
            // the same edit.
            private CharSequence enterWords;
            private int selectionStart,selectionEnd;
            private int enteredWords;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
    
                // onTextChanged runs before afterTextChanged for an edit, so enterWords holds the
                // text that afterTextChanged checks.
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 120 characters give enteredWords 180 and the label "120/300字", so the
                // label always shows the current length.
                enteredWords = 300  - s.length();
                countTv.setText((300 - enteredWords) + "/300字");
    
                selectionStart = opinionEdit.getSelectionStart();
                selectionEnd = opinionEdit.getSelectionEnd();
                if (enterWords.length() > 300) {
                    //删除多余输入的字
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText resets the cursor and calls this watcher again with the shortened
                    // text, so the saved end position is restored afterward.
                    opinionEdit.setText(s);
                    opinionEdit.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.return_img, R.id.opinion_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.opinion_btn:
                String trim = opinionEdit.getText().toString();
                String trim1 = editEmil.getText().toString();
                // Only empty text is rejected; the text is not trimmed, so input made only of
                // spaces is accepted.
                if (trim.length() == 0){
                    Toast.makeText(this, R.string.opinion_contentNOnull, Toast.LENGTH_SHORT).show();
                    return;
                }
                UIUtils.showToast(getString(R.string.opinion_btn_reply));
                hintKeyBoard();
                finish();
                break;
        }
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * Hides the soft keyboard of the focused view's window and does nothing when no view has focus
     * or that view has no window token.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
