package com.library.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 资源相关工具
 */
public class ResUtils {

    /**
     * dp 转 px, rounded to the nearest pixel with the context's display metrics (which follow the
     * screen adaption of an activity). A null context uses the system metrics.
     */
    public static int dp2px(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }
}
