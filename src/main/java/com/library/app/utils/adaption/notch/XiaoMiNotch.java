/*
 * Detects the notch from the system property ro.miui.notch and sizes it from the framework dimens
 * status_bar_height and notch_width, placed by screen rotation. Cutout mode is changed by
 * reflectively calling Window's addExtraFlags or clearExtraFlags with combinations of the bits
 * described in setDisplayCutoutMode. Reflection failures are swallowed.
 */
package com.library.app.utils.adaption.notch;

import android.app.Activity;
import android.view.Surface;
import android.view.Window;

import com.library.app.utils.adaption.bounds.ScreenUtils;
import com.library.app.utils.file.SystemProperties;

import java.util.ArrayList;
import java.util.List;

public class XiaoMiNotch implements Notch {
    @Override
    public boolean hasNotch(Activity activity) {
        // Only the value 1 counts. A missing property reads as the default 0 and gives false.
        return SystemProperties.getInt("ro.miui.notch",0) == 1;
    }

    @Override
    public List<NotchRect> getNotchRects(Activity activity) {
        // getIdentifier returns 0 for a missing resource, so that dimension stays 0. The list
        // still holds one rect, possibly 0×0.
        int resourceIdHeight = activity.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceIdHeight > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceIdHeight);
        }
        int resourceIdWidth = activity.getResources().getIdentifier(
                "notch_width", "dimen", "android");
        int notchWidth = 0;
        if (resourceIdWidth > 0) {
            notchWidth = activity.getResources().getDimensionPixelSize(resourceIdWidth);
        }
        List<NotchRect> notchRects = new ArrayList<>();
        NotchRect notchRect = new NotchRect();
        int rotation = ScreenUtils.getScreenRotation(activity);
        switch (rotation) {
            case Surface.ROTATION_0:
                notchRect.setPosition(NotchRect.POSITION_TOP);
                // The notch is taken as notch_width wide and as tall as the status bar; at 90 and
                // 270 degrees the two values swap.
                notchRect.set(0, 0, notchWidth, statusBarHeight);
                notchRects.add(notchRect);
                break;
            case Surface.ROTATION_90:
                notchRect.setPosition(NotchRect.POSITION_LEFT);
                notchRect.set(0, 0, statusBarHeight, notchWidth);
                notchRects.add(notchRect);
                break;
            case Surface.ROTATION_270:
                notchRect.setPosition(NotchRect.POSITION_RIGHT);
                notchRect.set(0, 0, statusBarHeight, notchWidth);
                notchRects.add(notchRect);
                break;
            case Surface.ROTATION_180:
                notchRect.setPosition(NotchRect.POSITION_BOTTOM);
                notchRect.set(0, 0, notchWidth, statusBarHeight);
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
        return true;
    }

    @Override
    public void setDisplayCutoutMode(Window window, int displayCutoutRangeMode) {
        // MIUI 窗口扩展标志：0x100 启用刘海区域，0x200 竖屏，0x400 横屏
        switch (displayCutoutRangeMode) {
            // 0x700 is 0x100|0x200|0x400, so clearing it removes the enable, portrait and
            // landscape bits together.
            case Notch.MODE_NEVER:
                try {
                    Class.forName("android.view.Window").getMethod("clearExtraFlags", int.class).
                            invoke(window, 0x00000700);
                } catch (Exception ignored) {

                }
                break;
            case Notch.MODE_USE_PORTRAIT:
                try {
                    // 0x300 is 0x100|0x200. It only adds bits, so a 0x400 added earlier stays set
                    // until MODE_NEVER clears it.
                    Class.forName("android.view.Window").getMethod("addExtraFlags", int.class).
                            invoke(window, 0x00000300);
                } catch (Exception ignored) {

                }
                break;
            case Notch.MODE_USE_HORIZONTAL:
                try {
                    // 0x500 is 0x100|0x400.
                    Class.forName("android.view.Window").getMethod("addExtraFlags", int.class).
                            invoke(window, 0x00000500);
                } catch (Exception ignored) {

                }
                break;
            case Notch.MODE_USE_BOTH:
                try {
                    // 0x700 sets all three bits.
                    Class.forName("android.view.Window").getMethod("addExtraFlags", int.class).
                            invoke(window, 0x00000700);
                } catch (Exception ignored) {

                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean canSetDisplayCutoutMode() {
        // Returning true makes NotchUtils.forceBlack apply MODE_NEVER through
        // setDisplayCutoutMode.
        return true;
    }

    @Override
    public int forceBlack(Activity activity) {
        return 0;
    }

    @Override
    public boolean hasRoundCorners(Activity activity) {
        return false;
    }

    @Override
    public int getCornerRadius(Activity activity) {
        return 0;
    }
}
