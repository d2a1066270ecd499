package com.library.app.utils.chart;

/**
 * Lets a chart expose its typed ChartData through getData.
 */
public interface ChartInterface<T extends ChartData> {
    T getData();

}
