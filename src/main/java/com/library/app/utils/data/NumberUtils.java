/*
 * Formats a float as decimal text, and builds a percentage string whose suffix is drawn at a
 * relative text size. getPercentStr formats to two decimals, rounding rather than truncating,
 * before appending the suffix.
 */
package com.library.app.utils.data;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

public class NumberUtils {

    public static String formatFloatNumber(float value, int round, boolean tail) {
        float baseValue = (float) Math.pow(10, Math.max(round, 0));
        // tail chooses rounding over truncation: for value 1.236 with round 2, the scaled 123.6
        // becomes 124 or 123, giving 1.24 or 1.23.
        int baseNum = tail ? Math.round(value * baseValue) : (int) (value * baseValue);
        float baseNumValue = baseNum / baseValue;
        int intValue = (int) baseNumValue;


        if (!isSame(baseNumValue, intValue)) {
            return String.valueOf(baseNumValue);
        }

        // A whole-number result prints with no decimal part: for 2.0 with round 2, 200 / 100
        // equals 2, so the output is "2" rather than "2.0".
        return String.valueOf(value < 0 ? Math.min(intValue, (int) value) : Math.max(intValue, (int) value));
    }

    private static boolean isSame(float a, int b) {
        final float precision = 0.00000000000001f;
        return Math.abs(a - b) < precision;
    }

    public static SpannableStringBuilder getPercentStr(float percent, float percentTextSize, String percentFormatString) {
        if (percentFormatString == null) return null;
        String number = formatFloatNumber(percent, 2, true);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(number);
        builder.append(percentFormatString);
        builder.setSpan(new RelativeSizeSpan(percentTextSize), number.length(), number.length() + percentFormatString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

}
