// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): written from the app's callers.
package com.github.mikephil.charting.data;

import java.util.List;

/** The polygons of a radar chart. */
public class RadarData extends ChartData<RadarDataSet> {

    public RadarData() {
        super();
    }

    public RadarData(RadarDataSet... dataSets) {
        super(dataSets);
    }

    public RadarData(List<RadarDataSet> dataSets) {
        super(dataSets);
    }
}
