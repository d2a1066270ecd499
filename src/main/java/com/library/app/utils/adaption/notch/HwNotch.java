/*
 * Detects and sizes the notch by reflectively calling the vendor class
 * com.huawei.android.util.HwNotchSizeUtil. Cutout mode is switched by adding or clearing
 * FLAG_NOTCH_SUPPORT through LayoutParamsEx on the window's LayoutParams, then re-submitting the
 * decor view's layout params to the window manager. A secure setting tells whether the notch area
 * is in use. Reflection failures are logged under tag "notch" and become false, null or no-op
 * results, so devices without these classes report no notch.
 */
package com.library.app.utils.adaption.notch;

import android.app.Activity;
import android.provider.Settings;
import android.util.Log;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import com.library.app.utils.adaption.bounds.ScreenUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 华为刘海屏相关逻辑或者适配逻辑实现类
 */
public class HwNotch implements Notch {
    /**
     * The bit passed to addHwFlags and clearHwFlags on LayoutParamsEx.
     */
    public static final int FLAG_NOTCH_SUPPORT = 0x00010000;
    /***
     * 判断刘海屏开关的系统设置项
     */
    public static final String DISPLAY_NOTCH_STATUS = "display_notch_status";

    @Override
    public boolean hasNotch(Activity activity) {
        // Stays false when the class or method cannot be found or the call fails.
        boolean hasNotch = false;
        try {
            ClassLoader classLoader = activity.getClassLoader();
            Class<?> hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotch");
            // hasNotch is called with the Class object as receiver, which reflection ignores for a
            // static method.
            hasNotch = (boolean) get.invoke(hwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            logw("hasNotch ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            logw("hasNotch NoSuchMethodException");
        } catch (Exception e) {
            logw("hasNotch Exception");
        }
        return hasNotch;
    }


    @Override
    public List<NotchRect> getNotchRects(Activity activity) {
        try {
            ClassLoader classLoader = activity.getClassLoader();
            Class<?> hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("getNotchRects");
            // rects[0] and rects[1] are used as width and height at rotation 0 and 180, and
            // swapped at 90 and 270. An array with fewer than two elements throws, is caught
            // below, and yields null.
            int[] rects = (int[]) get.invoke(hwNotchSizeUtil);
            List<NotchRect> notchRects = new ArrayList<>();
            NotchRect notchRect = new NotchRect();
            int rotation = ScreenUtils.getScreenRotation(activity);
            switch (rotation) {
                case Surface.ROTATION_0:
                    notchRect.setPosition(NotchRect.POSITION_TOP);
                    // Every rect is anchored at 0,0, so only its size and the position label carry
                    // information. Example: {200, 80} at ROTATION_90 gives set(0, 0, 80, 200) with
                    // LEFT.
                    notchRect.set(0, 0, rects[0], rects[1]);
                    notchRects.add(notchRect);
                    break;
                case Surface.ROTATION_90:
                    notchRect.setPosition(NotchRect.POSITION_LEFT);
                    notchRect.set(0, 0, rects[1], rects[0]);
                    notchRects.add(notchRect);
                    break;
                case Surface.ROTATION_180:
                    notchRect.setPosition(NotchRect.POSITION_BOTTOM);
                    notchRect.set(0, 0, rects[0], rects[1]);
                    notchRects.add(notchRect);
                    break;
                case Surface.ROTATION_270:
                    notchRect.setPosition(NotchRect.POSITION_RIGHT);
                    notchRect.set(0, 0, rects[1], rects[0]);
                    notchRects.add(notchRect);
                    break;
                // An unexpected rotation returns an empty list rather than null.
                default:
                    break;
            }
            return notchRects;
        } catch (ClassNotFoundException e) {
            logw("getNotchRects ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            logw("getNotchRects NoSuchMethodException");
        } catch (Exception e) {
            logw("getNotchRects Exception");
        }
        return null;
    }

    @Override
    public boolean isAvailable(Activity activity) {
        // A missing setting defaults to 0 and counts as available; any nonzero value gives false.
        int result = Settings.Secure.getInt(activity.getContentResolver(), DISPLAY_NOTCH_STATUS, 0);
        return result == 0;
    }

    @Override
    public void setDisplayCutoutMode(Window window, int displayCutoutRangeMode) {
        switch (displayCutoutRangeMode) {
            case Notch.MODE_NEVER:
                // The helper only edits the LayoutParams object, so updateViewLayout re-sends the
                // decor view's params for the change to reach the window. Exceptions from
                // updateViewLayout are not caught in this method.
                setNotFullScreenWindowLayoutInDisplayCutout(window);
                // 底层重新设置 notch 模式
                window.getWindowManager().updateViewLayout(window.getDecorView(), window.getDecorView().getLayoutParams());
                break;
            case Notch.MODE_USE_PORTRAIT:
            case Notch.MODE_USE_HORIZONTAL:
            case Notch.MODE_USE_BOTH:
                setFullScreenWindowLayoutInDisplayCutout(window);
                // 底层重新设置 notch 模式
                window.getWindowManager().updateViewLayout(window.getDecorView(), window.getDecorView().getLayoutParams());
                break;
            default:
                break;
        }
    }
    @Override
    public boolean canSetDisplayCutoutMode() {
        return true;
    }



    /**
     * Wraps the window's current LayoutParams in LayoutParamsEx and adds FLAG_NOTCH_SUPPORT to
     * them. It does not re-apply the params itself, so a caller must push them, as
     * setDisplayCutoutMode does. A null window returns at once, and every reflection error is
     * logged and swallowed.
     */
    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            // 设置全屏模式，添加华为刘海屏标志
            Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);
        } catch (ClassNotFoundException e) {
            logw("hw add notch screen flag api error");
        } catch (NoSuchMethodException e) {
            logw("hw add notch screen flag api error");
        } catch (IllegalAccessException e) {
            logw("hw add notch screen flag api error");
        } catch (InstantiationException e) {
            logw("hw add notch screen flag api error");
        } catch (InvocationTargetException e) {
            logw("hw add notch screen flag api error");
        } catch (Exception e) {
            logw("other Exception");
        }

    }

    /**
     * Mirror of setFullScreenWindowLayoutInDisplayCutout that calls clearHwFlags with the same
     * bit. The same null, logging and re-apply rules hold.
     */
    public static void setNotFullScreenWindowLayoutInDisplayCutout(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("clearHwFlags", int.class);
            method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);
        } catch (ClassNotFoundException e) {
            logw("hw destroy notch screen flag api error");
        } catch (NoSuchMethodException e) {
            logw("hw destroy notch screen flag api error");
        } catch (IllegalAccessException e) {
            logw("hw destroy notch screen flag api error");
        } catch (InstantiationException e) {
            logw("hw destroy notch screen flag api error");
        } catch (InvocationTargetException e) {
            logw("hw destroy notch screen flag api error");
        } catch (Exception e) {
            logw("other Exception");
        }
    }

    /**
     * The shared log helper, so every message here uses tag "notch" at warning level.
     */
    private static void logw(String msg) {
        Log.w("notch", msg);
    }
    @Override
    public boolean hasRoundCorners(Activity activity) {
        return false;
    }

    /**
     * Does nothing and returns 0; callers reach MODE_NEVER through setDisplayCutoutMode instead.
     */
    @Override
    public int forceBlack(Activity activity) {
        //华为目前没有找到相关的API
        return 0;
    }

    @Override
    public int getCornerRadius(Activity activity) {
        return 0;
    }
}
