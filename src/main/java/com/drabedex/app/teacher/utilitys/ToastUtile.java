/*
 * Shows short toasts through one shared Toast field.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司工具：复用一个 Toast，新的提示替换还在显示的旧提示。空文字或空 context 不提示。
 */
public class ToastUtile {

    private static Toast toast;

    public static void showText(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (toast != null) {
            // Cancelling first makes the new text appear at once instead of queuing.
            toast.cancel();
        }
        // The application context keeps the static field from holding an activity.
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
