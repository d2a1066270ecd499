/*
 * Reports whether an activity is in the foreground; a null or finishing activity never counts.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * 页面状态。
 */
public class ActivityUtils {

    /** 页面是否在前台（已 resume） */
    public static boolean isForeground(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (activity instanceof LifecycleOwner) {
            // For lifecycle owners, the lifecycle must be at least RESUMED.
            return ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
        // Otherwise window focus is used in place of the lifecycle check.
        return activity.hasWindowFocus();
    }
}
