/*
 * Clears the app's internal cache directory and then the external one, both through
 * DataCleanManager.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;

import com.drabedex.app.teacher.utilitys.deleteCache.DataCleanManager;

/**
 * 清除缓存：内部缓存与外部缓存。
 */
public class CleanMessageUtil {

    public static void clearAllCache(Context context) {
        DataCleanManager.cleanInternalCache(context);
        DataCleanManager.cleanExternalCache(context);
    }
}
