package com.library.app.utils.chart;

/**
 * Chart values report whether they are highlighted or animating.
 */
public interface Entry {
    boolean isHighlight();
    boolean isAnimating();

}
