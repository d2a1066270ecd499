/*
 * Converts dp to pixels with the display density; dpToPx is the same conversion.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;

/**
 * dp 与 px 换算。
 */
public class DpAndPxUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
