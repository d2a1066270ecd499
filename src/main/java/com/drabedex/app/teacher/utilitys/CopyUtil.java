/*
 * Puts plain text on the system clipboard and shows a copied toast.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制文字到剪贴板并提示。
 */
public class CopyUtil {

    public static void copy(Context context, String text) {
        copy(context, "text", text);
    }

    public static void copy(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the method returns silently, with no toast.
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        ToastUtile.showText(context, "已复制");
    }
}
