// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns values into label text. Callers subclass it and override getFormattedValue, or
 * getAxisLabel for axis labels; axis labels go through getFormattedValue unless overridden.
 */
public abstract class ValueFormatter {

    /** Whole numbers without a fraction, others with one decimal, e.g. 87 and 87.5. */
    public String getFormattedValue(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
