/*
 * Hands out the app's external cache directory straight from Context.getExternalCacheDir, which
 * may be null.
 */
package com.drabedex.app.teacher.utilitys.deleteCache;

import android.content.Context;

import java.io.File;

/**
 * 兼容方法。
 */
public class MethodsCompat {

    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
