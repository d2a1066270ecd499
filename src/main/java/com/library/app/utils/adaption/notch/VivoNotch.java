/*
 * Asks the vendor class com.util.FtFeature by reflection whether the device supports a feature
 * bit, one bit for the notch and one for rounded corners. The notch size comes from fixed 100×27
 * dp dimensions converted by ResUtils.dp2px, placed by screen rotation, and the corner radius from
 * a fixed dp value. Cutout mode cannot be set, so setDisplayCutoutMode is empty.
 */
package com.library.app.utils.adaption.notch;

import android.app.Activity;
import android.util.Log;
import android.view.Surface;
import android.view.Window;

import com.library.app.utils.ResUtils;
import com.library.app.utils.adaption.bounds.ScreenUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * VIVO的刘海屏适配
 */
public class VivoNotch implements Notch {
    /**
     * Feature bits passed to FtFeature.isFeatureSupport.
     */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;//是否有刘海
    public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;//是否有圆角

    @Override
    public boolean hasNotch(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            //通过反射调用vivo系统的FtFeature判断
            Class FtFeature = cl.loadClass("com.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // isFeatureSupport is called with the Class object as receiver, which reflection
            // ignores for a static method. Any failure leaves the result false.
            ret = (boolean) get.invoke(FtFeature, NOTCH_IN_SCREEN_VOIO);
        } catch (ClassNotFoundException e) {
            logw("hasNotch ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            logw("hasNotch NoSuchMethodException");
        } catch (Exception e) {
            logw("hasNotch Exception");
        }
        return ret;
    }

    @Override
    public List<NotchRect> getNotchRects(Activity activity) {
        // Despite their names, leftX holds the notch width (100 dp) and leftY its height (27 dp),
        // both in pixels.
        int leftX = ResUtils.dp2px(activity, 100.f);
        int leftY = ResUtils.dp2px(activity, 27.f);
        List<NotchRect> notchRects = new ArrayList<>();
        NotchRect notchRect = new NotchRect();
        int rotation = ScreenUtils.getScreenRotation(activity);
        switch (rotation) {
            case Surface.ROTATION_0:
                notchRect.setPosition(NotchRect.POSITION_TOP);
                notchRect.set(0, 0, leftX , leftY);
                notchRects.add(notchRect);
                break;
            case Surface.ROTATION_90:
                notchRect.setPosition(NotchRect.POSITION_LEFT);
                // At 90 and 270 degrees the sides swap, giving 27 dp wide by 100 dp tall.
                notchRect.set(0, 0, leftY, leftX);
                notchRects.add(notchRect);
                break;
            case Surface.ROTATION_270:
                notchRect.setPosition(NotchRect.POSITION_RIGHT);
                notchRect.set(0, 0, leftY, leftX);
                notchRects.add(notchRect);
                break;
            case Surface.ROTATION_180:
                notchRect.setPosition(NotchRect.POSITION_BOTTOM);
                notchRect.set(0, 0, leftX , leftY);
                notchRects.add(notchRect);
                break;
            default:
                // Any other rotation returns an empty list.
                break;
        }
        return notchRects;
    }

    @Override
    public boolean isAvailable(Activity activity) {
        // Together with canSetDisplayCutoutMode returning false, this sends NotchUtils.forceBlack
        // down its non-mode branch.
        return true;
    }

    @Override
    public void setDisplayCutoutMode(Window window, int displayCutoutRangeMode) {

    }

    @Override
    public boolean canSetDisplayCutoutMode() {
        return false;
    }

    @Override
    public int forceBlack(Activity activity) {
        return 0;
    }

    /**
     * 圆角屏的判断
     */
    @Override
    public boolean hasRoundCorners(Activity activity) {
        // Same reflective query as hasNotch, but with ROUNDED_IN_SCREEN_VOIO. Any exception gives
        // false.
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class FtFeature = cl.loadClass("com.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(FtFeature, ROUNDED_IN_SCREEN_VOIO);
        } catch (Exception e) {
            logw("hasRounded Exception");
        }
        return ret;
    }

    @Override
    public int getCornerRadius(Activity activity) {
        // 圆角半径固定按 24dp 计算
        return ResUtils.dp2px(activity, 24.f);
    }
    private static void logw(String msg) {
        Log.w("notch", msg);
    }

}
