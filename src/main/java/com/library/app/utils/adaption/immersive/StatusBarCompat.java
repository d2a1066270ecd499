package com.library.app.utils.adaption.immersive;

import android.content.Context;
import android.content.res.Resources;

/**
 * 状态栏工具
 */
public class StatusBarCompat {

    /**
     * 状态栏高度(px), read from the system dimension; 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int resId = res.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
    }
}
