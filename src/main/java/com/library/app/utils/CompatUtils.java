package com.library.app.utils;

import android.content.Context;

/**
 * 兼容处理
 */
public class CompatUtils {

    /**
     * System services that keep the context they were fetched with (and so leak an Activity) are
     * taken from the application context instead. Returns null for every other service, so the
     * caller's own lookup is used.
     */
    public static Object getSystemService(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        if (Context.AUDIO_SERVICE.equals(name)
                || Context.WIFI_SERVICE.equals(name)
                || Context.CONNECTIVITY_SERVICE.equals(name)) {
            Context appContext = context.getApplicationContext();
            if (appContext != null && appContext != context) {
                return appContext.getSystemService(name);
            }
        }
        return null;
    }
}
