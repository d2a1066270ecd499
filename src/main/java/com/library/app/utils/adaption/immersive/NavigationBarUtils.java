/*
 * Reports whether a navigation bar is shown and how tall it is. getNavigationBarHeight asks
 * hasNavBar first and only then reads the system dimension. hasNavBar tries three sources in turn
 * and falls to the next when one gives no answer. findActivity unwraps wrapped contexts to reach
 * an activity's window.
 */
package com.library.app.utils.adaption.immersive;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * 导航栏工具
 */
public class NavigationBarUtils {

    /**
     * 导航栏高度(px); 0 when there is no navigation bar.
     */
    public static int getNavigationBarHeight(Context context) {
        if (!hasNavBar(context)) {
            return 0;
        }
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform has no such resource, hence the resId > 0
        // checks here and below.
        int resId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
    }

    /**
     * Whether a navigation bar is shown: taken from the window insets of an attached activity,
     * otherwise from the difference between the real and the usable display height, otherwise from
     * the system setting.
     */
    public static boolean hasNavBar(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        if (activity != null && activity.getWindow() != null) {
            View decorView = activity.getWindow().getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            // Insets are null until the decor view is attached, and then the display sizes decide.
            // Left and right stable insets count too, so a bar on the side in landscape is found.
            if (insets != null) {
                return insets.getStableInsetBottom() > 0 || insets.getStableInsetRight() > 0
                        || insets.getStableInsetLeft() > 0;
            }
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point real = new Point();
            Point usable = new Point();
            display.getRealSize(real);
            display.getSize(usable);
            // getSize leaves out areas such as the navigation bar while getRealSize does not, so a
            // difference on either axis counts as a bar.
            if (real.y != usable.y || real.x != usable.x) {
                return true;
            }
        }
        Resources res = context.getResources();
        // Last resort is the platform's config flag; a missing resource gives false.
        int resId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return resId > 0 && res.getBoolean(resId);
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext links until an Activity turns up; a context that is not a
        // ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
