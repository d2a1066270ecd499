/*
 * Maps each easing option to a function of animation progress. Each call builds a new lambda,
 * except for linear, which is one shared instance that null also gets.
 */
package com.library.app.utils.chart.animation;

/**
 * Easing options for chart animations and the functions behind them.
 */
public class Easing {

    public enum EasingOption {
        Linear,
        EaseInQuad,
        EaseOutQuad,
        EaseInOutQuad,
        EaseInCubic,
        EaseOutCubic,
        EaseInOutCubic
    }

    /**
     * The function of an option; null gives the linear one.
     */
    public static EasingFunction getEasingFunctionFromOption(EasingOption easing) {
        if (easing == null) {
            return LINEAR;
        }
        switch (easing) {
            case EaseInQuad:
                return input -> input * input;
            case EaseOutQuad:
                // Equals 1 - (1 - t)², so 0.5 gives 0.75.
                return input -> -input * (input - 2f);
            case EaseInOutQuad:
                // Progress is doubled so that each half runs its own quadratic. 0.25 gives t = 0.5
                // and 0.125; 0.75 gives t = 0.5 after the shift and -0.5 × (0.5 × -1.5 - 1) =
                // 0.875.
                return input -> {
                    float t = input * 2f;
                    if (t < 1f) return 0.5f * t * t;
                    t -= 1f;
                    return -0.5f * (t * (t - 2f) - 1f);
                };
            case EaseInCubic:
                return input -> input * input * input;
            case EaseOutCubic:
                return input -> {
                    float t = input - 1f;
                    return t * t * t + 1f;
                };
            case EaseInOutCubic:
                // In the second half t is shifted into -1..0, so 0.5 × (t³ + 2) climbs from 0.5 to
                // 1; 0.75 gives t = -0.5 and 0.9375.
                return input -> {
                    float t = input * 2f;
                    if (t < 1f) return 0.5f * t * t * t;
                    t -= 2f;
                    return 0.5f * (t * t * t + 2f);
                };
            case Linear:
            default:
                return LINEAR;
        }
    }

    /**
     * Static fields are set up when the class is initialised, before any call, so the method can
     * use this field although it is declared below it.
     */
    private static final EasingFunction LINEAR = input -> input;
}
