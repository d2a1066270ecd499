// Stand-in for AndroidAutoSize (me.jessyan.autosize, JessYan, not served): starts the adaption of
// every Activity as it is created (unless it implements CancelAdapt). The design size comes from the
// manifest meta-data design_width_in_dp / design_height_in_dp; without them no Activity is adapted.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    /** The Application whose Activities are adapted (a new one, e.g. in a new test, registers again). */
    private static Application registered;

    private AutoSize() {
    }

    public static synchronized void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
        if (!(context.getApplicationContext() instanceof Application) || context.getApplicationContext() == registered) return;
        registered = (Application) context.getApplicationContext();
        registered.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Adapts before onCreate through onActivityPreCreated, which Android calls only from
            // API 29, and again on start; the library adapts in onActivityCreated and
            // onActivityStarted.
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensityOfGlobal(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensityOfGlobal(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (activity instanceof CancelAdapt || config.getDesignWidthInDp() <= 0 || config.getDesignHeightInDp() <= 0) {
            return;
        }
        boolean baseOnWidth;
        float sizeInDp;
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        } else {
            baseOnWidth = config.isBaseOnWidth();
            sizeInDp = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        }
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) listener.onAdaptBefore(activity, activity);
        if (sizeInDp > 0) {
            AutoSizeCompat.autoConvertDensity(activity.getResources(),
                    baseOnWidth ? config.getScreenWidth() : config.getScreenHeight(), sizeInDp);
        }
        if (listener != null) listener.onAdaptAfter(activity, activity);
    }

    static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
