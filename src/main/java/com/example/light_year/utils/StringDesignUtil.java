/*
 * Returns text as a SpannableString in which each non-overlapping match of highlight carries a
 * foreground colour span.
 */
package com.example.light_year.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StringDesignUtil {

    /**
     * text with every occurrence of highlight drawn in color (e.g. "#F8614A").
     */
    public static CharSequence getSpanned(String text, String highlight, String color) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(highlight);
        // An empty highlight is found at index 0 and would never advance, so the length check
        // returns the text unstyled; searching again from start + length means "aa" in "aaa" is
        // coloured once, at 0.
        while (start >= 0 && highlight.length() > 0) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start,
                    start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(highlight, start + highlight.length());
        }
        return spannable;
    }
}
