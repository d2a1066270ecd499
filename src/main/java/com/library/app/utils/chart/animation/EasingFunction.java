package com.library.app.utils.chart.animation;

import android.animation.TimeInterpolator;

/**
 * Interface for custom Easing Functions for animators
 */
public interface EasingFunction extends TimeInterpolator
{
    /**
     * Takes the elapsed fraction from 0 to 1 and returns the eased fraction.
     */
    float getInterpolation(float input);
}
