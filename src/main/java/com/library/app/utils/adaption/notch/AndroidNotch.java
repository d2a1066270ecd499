/*
 * Implements Notch with the platform display-cutout API available from API 28 (P). It reads the
 * root view's WindowInsets, turns each cutout bounding rect into a NotchRect whose position is
 * inferred from its shape and edge, and maps the Notch modes onto layoutInDisplayCutoutMode. Below
 * API 28 the queries report no notch or null and mode setting does nothing. The queries also
 * report nothing while the insets are null, for example before the view is attached.
 */
package com.library.app.utils.adaption.notch;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 安卓官方提供的刘海屏方法
 */
public class AndroidNotch implements Notch {
    @Override
    public boolean hasNotch(Activity activity) {
        // Below API 28 this returns false without touching the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootView().getRootWindowInsets();
            if (windowInsets == null || windowInsets.getDisplayCutout() == null) {
                return false;
            }
            List<Rect> rects = windowInsets.getDisplayCutout().getBoundingRects();
            // True only when the cutout has at least one bounding rect.
            return rects != null && rects.size() != 0;
        }
        return false;
    }

    @Override
    public List<NotchRect> getNotchRects(Activity activity) {
        // Returns null, not an empty list, when below API 28, when there are no insets or cutout,
        // or when there are no rects, so callers must check for null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootView().getRootWindowInsets();
            if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
                List<Rect> rects = windowInsets.getDisplayCutout().getBoundingRects();
                List<NotchRect> notchRects = new ArrayList<>();
                if (rects != null && rects.size() != 0) {
                    for (Rect r : rects) {
                        //求大小
                        NotchRect notchRect = new NotchRect();
                        // The bounds must be set before checkPosition, because it reads width,
                        // height, top and left.
                        notchRect.set(r);
                        //这个是判断方向
                        checkPosition(notchRect);
                        notchRects.add(notchRect);
                    }
                    return notchRects;
                }
            }
        }
        return null;
    }
    /**
     * A rect at least as wide as it is tall is treated as a horizontal strip: TOP if its top is 0,
     * otherwise BOTTOM. A taller rect is LEFT if its left is 0, otherwise RIGHT. Example:
     * (400,0)-(680,80) is 280 wide and 80 tall with top 0, so it is TOP. A square counts as
     * horizontal.
     */
    private void checkPosition(NotchRect rect) {
        //横屏的刘海区域
        if (rect.width() >= rect.height()) {
            //这个是判断刘海区域在屏幕的位置
            if (rect.top == 0) {
                rect.setPosition(NotchRect.POSITION_TOP);
            } else {
                rect.setPosition(NotchRect.POSITION_BOTTOM);
            }
        } else {
            if (rect.left == 0) {
                rect.setPosition(NotchRect.POSITION_LEFT);
            } else {
                rect.setPosition(NotchRect.POSITION_RIGHT);
            }
        }
    }

    @Override
    public void setDisplayCutoutMode(Window window, int displayCutoutRangeMode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        // MODE_NEVER maps to NEVER, and all three USE modes map to SHORT_EDGES, so portrait and
        // landscape are not told apart here. Unknown values leave the window unchanged.
        switch (displayCutoutRangeMode) {
            case Notch.MODE_NEVER:
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                window.setAttributes(lp);
                break;
            case Notch.MODE_USE_PORTRAIT:
            case Notch.MODE_USE_HORIZONTAL:
            case Notch.MODE_USE_BOTH:
                WindowManager.LayoutParams lp2 = window.getAttributes();
                lp2.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp2);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isAvailable(Activity activity) {
        // Returns true without reading any user setting.
        return true;
    }

    @Override
    public boolean canSetDisplayCutoutMode() {
        return true;
    }

    @Override
    public int forceBlack(Activity activity) {
        //直接设置不使用刘海区域的模式
        Window window = activity.getWindow();
        // Reuses setDisplayCutoutMode, so below API 28 this does nothing. The return value is 0
        // either way.
        setDisplayCutoutMode(window, Notch.MODE_NEVER);
        return 0;
    }

    @Override
    public int getCornerRadius(Activity activity) {
        return 0;
    }
    @Override
    public boolean hasRoundCorners(Activity activity) {
        return false;
    }
}
