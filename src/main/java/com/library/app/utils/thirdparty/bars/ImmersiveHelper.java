/*
 * A static entry point for styling system bars. Each apply overload ends in an ApplyTarget; the
 * first two build an ImmersionBarApplyTarget, and the second also gives it a listener. The height
 * getters pass straight through to ImmersionBar.
 */
package com.library.app.utils.thirdparty.bars;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.library.app.utils.thirdparty.bars.core.ApplyListener;
import com.library.app.utils.thirdparty.bars.core.ApplyTarget;

public class ImmersiveHelper {

    /**
     * Set only by init. None of the apply methods shown read it.
     */
    private static boolean isInitialized = false;

    public static boolean isInitialized() {
        return isInitialized;
    }

    public static void init() {
        isInitialized = true;
    }

    public static ImmersiveConfig newConfig() {
        return new ImmersiveConfig();
    }

    public static void apply(Activity activity, ImmersiveConfig config) {
        ApplyTarget<ImmersionBar> applyTarget = new ImmersionBarApplyTarget();
        apply(activity, config, applyTarget);
    }

    public static void apply(Activity activity, ImmersiveConfig config, ApplyListener<ImmersionBar> applyListener) {
        ImmersionBarApplyTarget applyTarget = new ImmersionBarApplyTarget();
        applyTarget.setApplyListener(applyListener);
        apply(activity, config, applyTarget);
    }

    /**
     * Takes any ApplyTarget, so callers can route a config to something other than ImmersionBar.
     */
    public static void apply(Activity activity, ImmersiveConfig config, ApplyTarget<?> applyTarget) {
        applyTarget.apply(activity, config);
    }

    public static int getStatusBarHeight(Activity activity) {
        return ImmersionBar.getStatusBarHeight(activity);
    }

    public static int getNavigationBarHeight(Activity activity) {
        return ImmersionBar.getNavigationBarHeight(activity);
    }

    public static int getNavigationBarHeight(Fragment fragment) {
        return ImmersionBar.getNavigationBarHeight(fragment);
    }

    /**
     * Returns the build dependency line needed to use ImmersionBar.
     */
    public static String getDependencyHint() {
        return "implementation 'com.gyf.immersionbar:immersionbar:3.0.0'";
    }

}
