/*
 * Derives screen and activity heights in pixels. It starts from the display's real size or the
 * activity's display metrics and subtracts the status bar and navigation bar heights reported by
 * StatusBarCompat and NavigationBarUtils.
 */
package com.library.app.utils.adaption.bounds;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.library.app.utils.adaption.immersive.NavigationBarUtils;
import com.library.app.utils.adaption.immersive.StatusBarCompat;

/**
 * 屏幕信息获取工具类
 */
public class ScreenHeightUtils {

    /**
     * 获取顶部状态栏(刘海区域)高度
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        return StatusBarCompat.getStatusBarHeight(activity);
    }

    /**
     * 获取底部导航栏高度
     * @return
     */
    public static int getNavigationBarHeight(Activity activity) {
        return NavigationBarUtils.getNavigationBarHeight(activity);
    }

    /**
     * 获取手机屏幕真实高,包括状态栏等高度
     * @return
     */
    public static int getScreenRealHeight(Application application) {
        // If the window service is unavailable the Point stays (0, 0), so this returns 0.
        Point realSize = ScreenUtils.getRealScreenInfo(application);

        return realSize.y;
    }

    /**
     * 获取APP实际屏幕高度, 不包括任何状态栏和导航栏
     * @param activity
     * @return
     */
    public static int getScreenRealHeightWithoutAnyBar(Activity activity) {
        // Example: real height 2400, status bar 100, navigation bar 150 gives 2150.
        int screenHeight = getScreenRealHeight(activity.getApplication());
        screenHeight -= getStatusBarHeight(activity);
        screenHeight -= getNavigationBarHeight(activity);
        return screenHeight;
    }

    /**
     * 获取activity屏幕的高度,未扣除某些区域的高度
     * @param activity
     * @return
     */
    public static int getActivityRawHeight(Activity activity) {
        DisplayMetrics dm = ScreenUtils.getActivityScreenInfo(activity);
        return dm.heightPixels;
    }

    /**
     * 获取activity屏幕的高度, 不包括状态栏和导航栏
     * 扣除缺陷请看{@link #getActivityRawHeight(Activity)}
     * @param activity
     * @return
     */
    public static int getActivityHeightWithoutAnyBar(Activity activity) {
        int activityHeightWithoutAnyBar = getScreenRealHeightWithoutAnyBar(activity);
        int activityRawHeight = getActivityRawHeight(activity);
        // Takes the smaller of the two values. Example: bar-free screen height 2150 against raw
        // activity height 2200 returns 2150, while a raw height of 2000 returns 2000.
        boolean isRawHeightSmaller = activityRawHeight <= activityHeightWithoutAnyBar;
        if (isRawHeightSmaller) {
            activityHeightWithoutAnyBar = activityRawHeight;
        }
        return activityHeightWithoutAnyBar;
    }

    /**
     * 获取Activity实际高度,包括状态栏
     * @return
     */
    public static int getActivityHeightWithStatusBar(Activity activity) {
        int activityHeightWithoutAnyBar = getActivityHeightWithoutAnyBar(activity);
        // Adds the status bar back, for example 2150 plus 100 gives 2250.
        activityHeightWithoutAnyBar += getStatusBarHeight(activity);
        return activityHeightWithoutAnyBar;
    }
}
