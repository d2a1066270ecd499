/*
 * Adds animatable alpha, scale, translation and a background fill to a wrapped drawable. Each
 * setter stores its value and triggers a redraw, and draw applies the stored scale and translation
 * to the canvas before the wrapped drawable paints. animate() hands out one ObjectPropertyAnimator
 * bound to this drawable, and start, stop and isRunning forward to it.
 */
package com.library.app.utils.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.library.app.utils.animation.animator.ObjectPropertyAnimator;

/**
 * 给Drawable定义属性动画
 */
public class AnimatedDrawableWrapper extends DrawableWrapper implements Animatable {

    /**
     * Each name matches a setter below with the "set" prefix removed, e.g. animAlpha and
     * setAnimAlpha.
     */
    public static final String ALPHA = "animAlpha";
    public static final String SCALE_X = "animScaleX";
    public static final String SCALE_Y = "animScaleY";
    public static final String TRANSLATION_X = "animTranslationX";
    public static final String TRANSLATION_Y = "animTranslationY";

    private ObjectPropertyAnimator mObjectPropertyAnimator;

    /**
     * Alpha is on the 0 to 255 scale, not 0 to 1.
     */
    private float animAlpha = 255f;
    private float animScaleX = 1f;
    private float animScaleY = 1f;
    private float animTranslationY = 0f;
    private float animTranslationX = 0f;

    private int backgroundColor = Color.TRANSPARENT;

    public AnimatedDrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    @SuppressWarnings("unused")
    public void setAnimAlpha(float alphaFactor) {
        animAlpha = alphaFactor;
        // The float is truncated to int, so 127.9 becomes 127.
        setAlpha((int) animAlpha);
    }

    @SuppressWarnings("unused")
    public void setAnimScaleX(float animScaleX) {
        this.animScaleX = animScaleX;
        invalidateSelf();
    }

    @SuppressWarnings("unused")
    public void setAnimScaleY(float animScaleY) {
        this.animScaleY = animScaleY;
        invalidateSelf();
    }

    @SuppressWarnings("unused")
    public void setAnimTranslationY(float animTranslationY) {
        this.animTranslationY = animTranslationY;
        invalidateSelf();
    }

    @SuppressWarnings("unused")
    public void setAnimTranslationX(float animTranslationX) {
        this.animTranslationX = animTranslationX;
        invalidateSelf();
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        // drawColor fills the whole current clip, not just the bounds; the default transparent
        // color leaves the canvas as it was.
        canvas.drawColor(backgroundColor);

        // Scaling is applied first, about the bounds center, so the translation after it is scaled
        // too: with scale 2, a translation of 10 moves the content 20 pixels.
        canvas.scale(animScaleX, animScaleY, getBounds().exactCenterX(), getBounds().exactCenterY());
        canvas.translate(animTranslationX, animTranslationY);

        super.draw(canvas);

        // Restoring undoes the scale and translation so later drawing on this canvas is
        // unaffected.
        canvas.restore();
    }

    public ObjectPropertyAnimator animate() {
        if (mObjectPropertyAnimator == null) {
            mObjectPropertyAnimator = new ObjectPropertyAnimator(this);
        } else {
            // Repeated calls hand back the same animator after clear() instead of building
            // another.
            mObjectPropertyAnimator.clear();
        }
        return mObjectPropertyAnimator;
    }

    @Override
    public void start() {
        // Before the first animate() there is no animator, so start and stop do nothing and
        // isRunning reports false.
        if (mObjectPropertyAnimator != null) {
            mObjectPropertyAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mObjectPropertyAnimator != null) {
            mObjectPropertyAnimator.stop();
        }
    }

    @Override
    public boolean isRunning() {
        return mObjectPropertyAnimator != null && mObjectPropertyAnimator.isRunning();
    }

}
