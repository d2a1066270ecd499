/*
 * Switches a window's status-bar text and icons between dark and light by trying three routes in a
 * fixed order: a reflective MIUI-style extra-flag call, a reflective Flyme-style LayoutParams
 * field, and, on API 23 and up, the standard light-status-bar system UI flag. The first route that
 * succeeds decides the returned code. Both StatusBarLightMode overloads run the same chain, and
 * isBarTextColorAltered turns that code into a success flag. No state is kept between calls, and
 * each call rewrites the window's flags.
 */
package com.library.app.utils.adaption.immersive;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 介绍：修改系统状态栏文字颜色的工具类
 */
@Deprecated
public class BarTextColorUtils {
    /**
     * Result codes from StatusBarLightMode. OS_DEFAULT (0) means no route changed the window;
     * isBarTextColorAltered treats the other three as success.
     */
    public static final int OS_DEFAULT = 0;// 默认系统
    public static final int OS_MIUI = 1;// 小米
    public static final int OS_FLYME = 2;// 魅族
    public static final int OS_ANDROID_M = 3;// 安卓6.0以上版本
    /**
     * 改变状态栏文本颜色
     * Activity中调用
     *
     * @param dark 是否黑色
     * @return 值判断是哪一个系统，返回1、2、3 算是成功的，返回0就是失败
     */
    public static int StatusBarLightMode(Activity activity, boolean dark) {
        int result = 0;
        // The order matters because the first route that works wins. MIUISetStatusBarLightMode
        // also applies the standard system UI flags on API 23+, so an OS_MIUI result can include
        // them.
        if (MIUISetStatusBarLightMode(activity.getWindow(), dark)) {
            result = OS_MIUI;
        } else if (FlymeSetStatusBarLightMode(activity.getWindow(), dark)) {
            result = OS_FLYME;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                // Dark text sets LAYOUT_FULLSCREEN together with LIGHT_STATUS_BAR. Light text
                // replaces every system UI visibility flag with 0, which also drops any flag set
                // elsewhere.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }
            result = OS_ANDROID_M;
        }
        // Below API 23, when neither vendor route works, the result stays OS_DEFAULT (0).
        return result;
    }

    /**
     * 判断状态栏文字颜色是否修改成功
     */
    public static boolean isBarTextColorAltered(int result) {
        // Example: OS_FLYME (2) gives true, and 0 or any unknown value gives false.
        return result == OS_MIUI || result == OS_FLYME || result == OS_ANDROID_M;
    }

    /**
     * 改变状态栏文本颜色
     * DialogFragment中调用，在show中调用 》》》 StatusBarLightMode(getDialog().getWindow(), true/false);
     * @param dark 是否黑色
     * @return 值判断是哪一个系统，返回1、2、3 算是成功的，返回0就是失败
     */
    public static int StatusBarLightMode(Window window, boolean dark) {
        int result = 0;
        // A null window returns 0 before any route is tried. This lets it be called with a dialog
        // window that may not exist yet.
        if (window == null) {
            return result;
        }
        if (MIUISetStatusBarLightMode(window, dark)) {
            result = OS_MIUI;
        } else if (FlymeSetStatusBarLightMode(window, dark)) {
            result = OS_FLYME;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(0);
            }
            result = OS_ANDROID_M;
        }
        return result;
    }
    /**
     * Reads the static bit constant MEIZU_FLAG_DARK_STATUS_BAR_ICON and the instance field
     * meizuFlags from LayoutParams by reflection, sets or clears the bit, and writes the params
     * back. If either field is absent, the exception is swallowed and false is returned so the
     * caller moves on to the next route.
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag  = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags  = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) works because the flag field is static. Example: if value were 4
                // and bit 1, dark gives 5 and light gives 4 & ~1 = 4.
                int bit = darkFlag .getInt(null);
                int value = meizuFlags .getInt(lp);
                if (dark ) {
                    value |= bit ;
                } else {
                    value &= ~bit ;
                }
                meizuFlags .setInt(lp, value);
                // Writing the field alone does not update the window; setAttributes re-applies the
                // params.
                window.setAttributes(lp);
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }
    /**
     * Loads MiuiWindowManager$LayoutParams by name, reads its EXTRA_FLAG_STATUS_BAR_DARK_MODE
     * constant, and calls setExtraFlags(value, mask) on the window's runtime class. Dark passes
     * the flag as both value and mask to set it; light passes 0 with the flag as mask to clear it.
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                // getMethod searches the concrete window class and its public inherited methods.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception ignored) {
                // Returning here leaves the standard flags untouched when the vendor call is
                // missing, and the false result lets the caller try the Flyme route.
                return result;
            }
            try {
                // Runs only after the vendor call succeeded, so result is already true. Any
                // failure in this block is swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (dark) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(0);
                    }
                    result = true;
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
