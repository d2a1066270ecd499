// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.components;

/** The legend row under the chart: one colour square and label per data set. */
public class Legend extends ComponentBase {

    public Legend() {
        mYOffset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(3f);
    }
}
