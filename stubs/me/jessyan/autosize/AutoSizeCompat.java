// Stand-in for AndroidAutoSize (me.jessyan.autosize, JessYan, not served): sets a Resources' density
// so that the design width (or height) in dp fills the screen width (or height).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        autoConvertDensity(resources, AutoSizeConfig.getInstance().getScreenWidth(), designWidthInDp);
    }

    public static void autoConvertDensityBaseOnHeight(Resources resources, float designHeightInDp) {
        autoConvertDensity(resources, AutoSizeConfig.getInstance().getScreenHeight(), designHeightInDp);
    }

    static void autoConvertDensity(Resources resources, int screenPx, float designDp) {
        if (designDp <= 0) throw new IllegalArgumentException("design size must be > 0: " + designDp);
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = screenPx / designDp;
        float fontScale = config.isExcludeFontScale() ? 1f : system.scaledDensity / system.density;
        // Only these three fields of the given metrics change in this stub, while AndroidAutoSize
        // also updates the Configuration's screenWidthDp and screenHeightDp, which stay as they
        // were here.
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
