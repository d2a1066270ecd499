/*
 * Sets an activity's status bar color, with dark icons only when the color is exactly Color.WHITE.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;
import android.graphics.Color;

/**
 * 设置状态栏颜色。
 */
public class StatusBarCompat {

    public static final int COLOR_DEFAULT = Color.parseColor("#20000000");

    public static void compat(Activity activity, int statusColor) {
        StatusBarUtil.setStatusBar(activity.getWindow(), statusColor, statusColor == Color.WHITE);
    }
}
