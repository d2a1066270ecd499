/*
 * Wraps display and window queries for an activity or application: display metrics, real screen
 * size, resolution text, bottom bar height, orientation and rotation. It also sets window flags
 * for showing over the lock screen and for leaving fullscreen. The real-size methods read the full
 * physical display through getRealMetrics or getRealSize, while the activity methods read
 * getMetrics or the resources' metrics.
 */
package com.library.app.utils.adaption.bounds;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 屏幕相关工具类
 */
public class ScreenUtils {

    /**
     * Fills a new DisplayMetrics through Display.getMetrics on the activity's window manager,
     * which can report less than the real size.
     */
    public static DisplayMetrics getActivityScreenInfo(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics;
    }

    /**
     * Returns the resources' own DisplayMetrics object instead of filling a new one.
     */
    public static DisplayMetrics getActivityScreenInfo2(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics getAppScreenInfo(Application application) {
        return application.getResources().getDisplayMetrics();
    }

    /**
     * 首选getRealSize
     * @see #getRealScreenInfo(Application)
     * @param context
     * @return
     */
    public static DisplayMetrics getRealScreenInfo(Activity context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics reports the full display, system bars included.
        display.getRealMetrics(realDisplayMetrics);
        return realDisplayMetrics;
    }

    /**
     * 不保证当前Activity与realSize相同,需要自行测量
     * @see #getActivityScreenInfo(Activity)
     * @param application
     * @return
     */
    public static Point getRealScreenInfo(Application application) {
        Point outSize = new Point();
        WindowManager systemService = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        // With no window service the returned Point is (0, 0), which callers receive as zero width
        // and height.
        if (systemService == null) {
            return outSize;
        }
        Display display = systemService.getDefaultDisplay();
        display.getRealSize(outSize);
        return outSize;
    }

    /**
     * 获取当前屏幕真实的分辨率
     * @return 宽*高
     * @see #getRealScreenInfo(Activity)
     */
    @Deprecated
    public static String getDisplay(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(dm);

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            // Looks up getRealMetrics by reflection. On any exception it returns the getMetrics
            // size instead, and either way the text has the form width*height, for example
            // 1080*2400.
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, realDisplayMetrics);
        } catch (Exception e) {
            return dm.widthPixels + "*" + dm.heightPixels;
        }
        return realDisplayMetrics.widthPixels + "*" + realDisplayMetrics.heightPixels;
    }

    /**
     * 通过虚拟屏幕获取底部导航栏的高度
     *
     * @param context
     * @return 虚拟键高度
     */
    @Deprecated
    public static int getVirtualBarHeigh(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // Real height minus the default display's getHeight, for example 2400 - 2280 = 120; if
            // reflection throws, the stack trace is printed and 0 is returned.
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * 解除锁屏, 在锁屏上显示并点亮屏幕
     *
     * @param activity
     */
    public static void dismissKeyguard(Activity activity){
        // Adds the three flags together so the window can dismiss the keyguard, show while locked
        // and turn the screen on.
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    /**
     * 退出全屏
     *
     * @param activity
     */
    public static void exitFullscreen(Activity activity) {
        // Passing the same value as flags and mask sets FLAG_FORCE_NOT_FULLSCREEN.
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }


    /**
     * 获取屏幕排列方向
     *
     * @param activity
     * @return
     */
    public static int getScreenOrientation(Activity activity) {
        // Returns a Configuration orientation value such as ORIENTATION_PORTRAIT or
        // ORIENTATION_LANDSCAPE.
        return activity.getResources().getConfiguration().orientation;
    }

    /**
     * 获得屏幕旋转方向
     *
     * @param activity
     * @return
     */
    public static int getScreenRotation(Activity activity) {
        // Returns one of the Surface.ROTATION_0, 90, 180 or 270 constants.
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

}
