// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

/** Bars, one per entry; colours (or gradients) are taken per entry index. */
public class BarDataSet extends BaseDataSet<BarEntry> {

    private List<GradientColor> mGradientColors = new ArrayList<>();

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public List<GradientColor> getGradientColors() {
        return mGradientColors;
    }

    public void setGradientColors(List<GradientColor> gradientColors) {
        mGradientColors = gradientColors == null ? new ArrayList<GradientColor>() : gradientColors;
    }

    /** The gradient for entry index, reusing the list from the start; null when none is set. */
    public GradientColor getGradientColor(int index) {
        if (mGradientColors.isEmpty()) {
            return null;
        }
        return mGradientColors.get(Math.abs(index) % mGradientColors.size());
    }
}
