package com.example.light_year.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.light_year.view.activity.ZQWebViewActivity;

/**
 * Login-screen agreement text: each 《...》 part becomes a link, the one naming 隐私 to the
 * privacy policy, any other to the user agreement (the same pages the Mine tab opens).
 */
public class TextSubstringUtil {

    public static SpannableString generateSp(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf('《');
        while (start >= 0) {
            int end = text.indexOf('》', start);
            if (end < 0) {
                break;
            }
            final boolean privacy = text.substring(start, end).contains("隐私");
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (privacy) {
                        ZQWebViewActivity.getClassIntent(context, "http://privacy.example/", "隐私政策");
                    } else {
                        ZQWebViewActivity.getClassIntent(context, "http://policy.example/userPolicy.html", "用户协议");
                    }
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf('《', end);
        }
        return spannable;
    }
}
