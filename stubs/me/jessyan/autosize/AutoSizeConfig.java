// Stand-in for AndroidAutoSize (me.jessyan.autosize, JessYan, not served): the design size in dp
// (manifest meta-data design_width_in_dp / design_height_in_dp), the adaption basis and options.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Context application;
    private int designWidthInDp;
    private int designHeightInDp;
    /**
     * Fixed at true in this stub, so every Activity that does not implement CustomAdapt is adapted
     * on width; the library lets setBaseOnWidth change it.
     */
    private final boolean baseOnWidth = true;
    private boolean customFragment;
    private boolean useDeviceSize = true;
    private boolean excludeFontScale;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", designWidthInDp);
                designHeightInDp = meta.getInt("design_height_in_dp", designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /** Whether Fragments implementing CustomAdapt are adapted too (kept as a setting). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        // Only stored here and read nowhere, so no Fragment is adapted, unlike the library, which
        // then also adapts Fragments that implement CustomAdapt.
        this.customFragment = customFragment;
        return this;
    }

    /** Measure the whole display (system bars included) instead of the app area. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    /** Ignore the system font scale: text sp follow the adapted density only. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    /** Whether the screen is in portrait now. */
    public boolean isVertical() {
        return application == null || AutoSize.isPortrait(application);
    }

    private DisplayMetrics screen() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = application == null ? null : (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        if (useDeviceSize && wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
            return metrics;
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    public int getScreenWidth() {
        return screen().widthPixels;
    }

    public int getScreenHeight() {
        return screen().heightPixels;
    }
}
