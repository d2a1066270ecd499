/*
 * Converts dp to pixels, rounding half up to a whole pixel: 10 dp at density 2.75 gives 27.5 +
 * 0.5, truncated to 28.
 */
package com.dalbenor.app.weiget;

import android.content.Context;

/**
 * Size conversions for the widgets.
 */
public class Util {

    public static float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
