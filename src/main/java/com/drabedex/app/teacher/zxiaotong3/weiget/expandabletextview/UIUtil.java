/*
 * Converts dp to whole pixels by the screen density.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.expandabletextview;

import android.content.Context;

public class UIUtil {

    /** dp 转 px（四舍五入） */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
        // so 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
