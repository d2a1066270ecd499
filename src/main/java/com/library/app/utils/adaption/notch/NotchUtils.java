/*
 * Picks a Notch implementation for the running device and applies cutout modes through it. On API
 * 28+ the platform AndroidNotch is chosen. Below that, vendor implementations are probed in the
 * fixed order HwNotch, OppoNotch, VivoNotch, XiaoMiNotch, and the first whose hasNotch returns
 * true is kept. Each call creates fresh instances, and no state is shared.
 */
package com.library.app.utils.adaption.notch;

import android.app.Activity;
import android.os.Build;

/**
 * 刘海屏相关的代码封装
 */
public class NotchUtils {

    /**
     * On API 28+ AndroidNotch is used even when no notch is present, unlike getNotch. Any
     * exception is printed and swallowed.
     */
    public static void setDefaultDisplayCutoutMode(Activity activity, int displayCutoutRangeMode) {
        try {
            Notch notch = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                notch = new AndroidNotch();
            } else {
                notch = new HwNotch();
                // Once a candidate reports true, each later check asks the same object again and
                // keeps it.
                if (!notch.hasNotch(activity)) {
                    notch = new OppoNotch();
                }
                if (!notch.hasNotch(activity)) {
                    notch = new VivoNotch();
                }
                if (!notch.hasNotch(activity)) {
                    notch = new XiaoMiNotch();
                }
                if (!notch.hasNotch(activity)) {
                    notch = null;
                }
            }
            if (notch != null && notch.canSetDisplayCutoutMode()) {
                notch.setDisplayCutoutMode(activity.getWindow(), displayCutoutRangeMode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no notch is detected, on every API level.
     */
    public static Notch getNotch(Activity activity) {
        Notch notch = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            notch = new AndroidNotch();
            if (!notch.hasNotch(activity)) {
                notch = null;
            }
            return notch;
        } else {
            notch = new HwNotch();
            if (!notch.hasNotch(activity)) {
                notch = new OppoNotch();
            }
            if (!notch.hasNotch(activity)) {
                notch = new VivoNotch();
            }
            if (!notch.hasNotch(activity)) {
                notch = new XiaoMiNotch();
            }
            if (!notch.hasNotch(activity)) {
                notch = null;
            }
            return notch;
        }
    }
    /**
     * Always returns 0. A null notch or an isAvailable of false does nothing; otherwise MODE_NEVER
     * is applied when the implementation supports setting modes.
     */
    public static int forceBlack(Activity activity, Notch notch) {
        if (notch == null) {
            return 0;
        }
        if (notch.isAvailable(activity)) {
            if (notch.canSetDisplayCutoutMode()) {
                notch.setDisplayCutoutMode(activity.getWindow(), Notch.MODE_NEVER);
            } else {
                notch.getNotchRects(activity);
            }
        }
        return 0;
    }
}
