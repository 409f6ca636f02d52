/*
 * Copies text to the system clipboard and reads it back. Both public methods first call `instance`
 * with the given Context, which fetches the clipboard service once and caches it in a static
 * field. They then use the API branch chosen by the SDK check in `isNew`. The cached manager is
 * kept for the life of the process, so a later Context argument does not replace it.
 */
package com.example.light_year.distupt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * 剪贴帮助类
 */
public class ClipboardUtils {

    /** 剪切板Manager */
    private static ClipboardManager mClipboardManager;
    /**
     * Filled on first use on API 11 and later; below that level `mClipboardManager` is filled
     * instead.
     */
    private static android.content.ClipboardManager mNewCliboardManager;
    public ClipboardUtils() {}

    /**
     * 判断是否为新版本
     */
    private static boolean isNew() {
        // API level 11 separates the ClipData-based path from the plain setText/getText path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * 获取ClipboardManager剪贴版管理器类实例对象
     *
     * @param context 上下文对象
     */
    private static void instance(Context context) {
        // Only the field for the current branch is filled, and only while it is still null.
        if (isNew()) {
            if (mNewCliboardManager == null) {
                mNewCliboardManager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            }
        } else {
            if (mClipboardManager == null) {
                mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            }
        }
    }

    /**
     * 复制文本到剪贴版
     * <p>
     * 注：ClipData一次存放的数据会以ClipData.Item存放
     *
     * @param context 上下文对象
     * @param text 要复制的文本
     */
    public static void setText(Context context, CharSequence text) {
        if (isNew()) {
            instance(context);
            // The label describes the clip and is not part of the copied text.
            ClipData clipData = ClipData.newPlainText("simple text", text);
            mNewCliboardManager.setPrimaryClip(clipData);
        } else {
            instance(context);
            mClipboardManager.setText(text);
        }
    }

    /**
     * 获取剪贴版中的内容
     * <p>
     * 注：获取指定下标的内容，可以使用getPrimaryClip().getItemAt(index);
     *
     * @param context 上下文对象
     * @return 剪贴版中的内容
     */
    public static CharSequence getText(Context context) {
        StringBuilder builder = new StringBuilder();
        if (isNew()) {
            instance(context);
            // With no primary clip, an empty string is returned instead of null.
            if (!(mNewCliboardManager.hasPrimaryClip())) {
                return builder.toString();
            }
            ClipData clipData = mNewCliboardManager.getPrimaryClip();
            int count = clipData.getItemCount();
            for (int i = 0; i < count; i++) {
                // `coerceToText` converts non-text items such as URIs or intents to text. Items
                // are joined with no separator, so items "ab" and "cd" read back as "abcd".
                builder.append(clipData.getItemAt(i).coerceToText(context));
            }
        } else {
            instance(context);
            builder.append(mClipboardManager.getText());
        }
        return builder.toString();
    }
}
