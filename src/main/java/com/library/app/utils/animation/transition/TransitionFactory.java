/*
 * Static factories that build Fade and CustomSlide transitions. Every overload ends in
 * `basicSetup`, which attaches view targets and id targets, sets the duration, and sets the start
 * delay only when it is zero or more. Shorter overloads pass -1 for the start delay, which leaves
 * the transition's own default delay in place. They pass null for the target arrays to add no
 * targets. The `fadeIn`/`fadeOut` families fix the mode to Fade.IN or Fade.OUT. The
 * `slideToSelf`/`slideToParent` families fix the relative type passed to CustomSlide to 1 or 0.
 */
package com.library.app.utils.animation.transition;

import android.transition.Fade;
import android.transition.Transition;
import android.view.View;

/**
 * 生成Transition效果(系统支持的和自定义的)
 * 只是提供构建Transition的接口，需要自己设置接口，例如：{@link TransitionHelper}
 */

public class TransitionFactory {

    /**
     * Generic in the transition type, so callers get back the same concrete Fade or CustomSlide
     * instance they passed in, already configured.
     */
    private static <T extends Transition> T basicSetup(T transition, long duration, long startDelay, View[] targets, int[] targetIds) {

        // A null array skips this step, and so does an empty varargs array such as `fadeIn(300)`.
        // When no targets are added, the transition applies to every view in the scene, as Android
        // does by default.
        if (targets != null) {
            for (View target : targets) {
                transition.addTarget(target);
            }
        }

        // Ids and view targets are both added, so passing both arrays narrows the transition to
        // their union.
        if (targetIds != null) {
            for (int targetId : targetIds) {
                transition.addTarget(targetId);
            }
        }

        transition.setDuration(duration);
        // A negative value, such as the -1 that shorter overloads pass, leaves the start delay
        // untouched. Zero or more, e.g. 100, is applied as a delay of 100 ms.
        if (startDelay >= 0) {
            transition.setStartDelay(startDelay);
        }
        return transition;
    }

    // -----------------------公开的transition方法------------------------------------------------------------
    public static Fade fade(int fadingMode, long duration, long startDelay, View[] targets, int[] targetIds) {
        // The fading mode goes straight to the Fade constructor; the public helpers below use
        // Fade.IN or Fade.OUT.
        final Fade fade = new Fade(fadingMode);
        return basicSetup(fade, duration, startDelay, targets, targetIds);
    }

    /**
     * Passes no id targets, only the given views.
     */
    public static Fade fade(int fadingMode, long duration, long startDelay, View... targets) {
        return fade(fadingMode, duration, startDelay, targets, null);
    }

    public static Fade fade(int fadingMode, long duration, long startDelay) {
        return fade(fadingMode, duration, startDelay, null, null);
    }

    /**
     * Uses -1 as the start delay, so the default delay is kept.
     */
    public static Fade fade(int fadingMode, long duration, View... targets) {
        return fade(fadingMode, duration, -1, targets, null);
    }

    public static Fade fade(int fadingMode, long duration) {
        return fade(fadingMode, duration, -1, null, null);
    }

    // -----------------------fadeIn------------------------------------------------------------
    public static Fade fadeIn(long duration, long startDelay, View[] targets, int[] targetIds) {
        // Fixes the mode to Fade.IN; the remaining fadeIn overloads fill in -1 and null exactly as
        // the fade overloads do.
        return fade(Fade.IN, duration, startDelay, targets, targetIds);
    }

    public static Fade fadeIn(long duration, long startDelay, View... targets) {
        return fadeIn(duration, startDelay, targets, null);
    }

    public static Fade fadeIn(long duration, long startDelay) {
        return fadeIn(duration, startDelay, null, null);
    }

    public static Fade fadeIn(long duration, View... targets) {
        return fadeIn(duration, -1, targets, null);
    }

    public static Fade fadeIn(long duration) {
        return fadeIn(duration, -1, null, null);
    }

    // -----------------------fadeOut------------------------------------------------------------
    public static Fade fadeOut(long duration, long startDelay, View[] targets, int[] targetIds) {
        // Fixes the mode to Fade.OUT, with the same defaults as fadeIn.
        return fade(Fade.OUT, duration, startDelay, targets, targetIds);
    }

    public static Fade fadeOut(long duration, long startDelay, View... targets) {
        return fadeOut(duration, startDelay, targets, null);
    }

    public static Fade fadeOut(long duration, long startDelay) {
        return fadeOut(duration, startDelay, null, null);
    }

    public static Fade fadeOut(long duration, View... targets) {
        return fadeOut(duration, -1, targets, null);
    }

    public static Fade fadeOut(long duration) {
        return fadeOut(duration, -1, null, null);
    }

    // -----------------------slide------------------------------------------------------------
    public static CustomSlide slide(int relativeType, float slideDistanceY, long duration, long startDelay, View[] targets, int[] targetIds) {
        // The relative type and vertical distance are stored on the slide before the shared setup,
        // so the duration, delay and targets are applied last.
        final CustomSlide slide = new CustomSlide();
        slide.setRelativeType(relativeType);
        slide.setSlideDistanceY(slideDistanceY);
        return basicSetup(slide, duration, startDelay, targets, targetIds);
    }

    // 滑动到自己的位置
    public static CustomSlide slideToSelf(float slideDistanceY, long duration, long startDelay, View[] targets, int[] targetIds) {
        // Passes 1 as the relative type; `slideToParent` passes 0 and otherwise takes the same
        // arguments.
        return slide(1, slideDistanceY, duration, startDelay, targets, targetIds);
    }

    public static CustomSlide slideToSelf(float slideDistanceY, long duration, long startDelay, View... targets) {
        return slideToSelf(slideDistanceY, duration, startDelay, targets, null);
    }

    public static CustomSlide slideToSelf(float slideDistanceY, long duration, long startDelay) {
        return slideToSelf(slideDistanceY, duration, startDelay, null, null);
    }

    public static CustomSlide slideToSelf(float slideDistanceY, long duration, View... targets) {
        return slideToSelf(slideDistanceY, duration, -1, targets, null);
    }

    public static CustomSlide slideToSelf(float slideDistanceY, long duration) {
        // With no delay and no targets, this returns a slide over all views that keeps its default
        // start delay.
        return slideToSelf(slideDistanceY, duration, -1, null, null);
    }

    // 滑动到父View的位置
    public static CustomSlide slideToParent(float slideDistanceY, long duration, long startDelay, View[] targets, int[] targetIds) {
        // Same as `slideToSelf` except for the relative type of 0.
        return slide(0, slideDistanceY, duration, startDelay, targets, targetIds);
    }

    public static CustomSlide slideToParent(float slideDistanceY, long duration, long startDelay, View... targets) {
        return slideToParent(slideDistanceY, duration, startDelay, targets, null);
    }

    public static CustomSlide slideToParent(float slideDistanceY, long duration, long startDelay) {
        return slideToParent(slideDistanceY, duration, startDelay, null, null);
    }

    public static CustomSlide slideToParent(float slideDistanceY, long duration, View... targets) {
        return slideToParent(slideDistanceY, duration, -1, targets, null);
    }

    public static CustomSlide slideToParent(float slideDistanceY, long duration) {
        return slideToParent(slideDistanceY, duration, -1, null, null);
    }
}
