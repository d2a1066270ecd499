// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/** dp/px conversion and text measuring shared by the chart stand-in. */
public final class Utils {

    private static float density = 0f;

    private Utils() {
    }

    public static void init(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    private static float density() {
        // Without init, this stub falls back to the system density. MPAndroidChart's
        // convertDpToPixel would instead return the dp value unchanged.
        if (density <= 0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density <= 0f ? 1f : density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        if (text == null || text.isEmpty()) {
            text = "0";
        }
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }
}
