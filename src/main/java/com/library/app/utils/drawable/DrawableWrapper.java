/*
 * Wraps one drawable and hands it drawing, bounds, state, level, visibility, alpha, colour filter
 * and tint. The wrapper registers itself as the wrapped drawable's callback, so that drawable's
 * redraw and scheduling requests pass out through the wrapper's own callback. Each forward checks
 * for a null wrapped drawable and then does nothing or returns a neutral value. A subclass
 * overrides single calls to change one part of the behaviour.
 */
package com.library.app.utils.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable that hands drawing, bounds, state, level and tint to a wrapped drawable; subclasses
 * change one part of that.
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * Replaced only through setWrappedDrawable, which keeps its callback pointing at this wrapper.
     */
    private Drawable mDrawable;

    public DrawableWrapper(Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    public Drawable getWrappedDrawable() {
        return mDrawable;
    }

    public void setWrappedDrawable(Drawable drawable) {
        // Clears the old drawable's callback so that its later redraw requests no longer reach
        // this wrapper.
        if (mDrawable != null) {
            mDrawable.setCallback(null);
        }
        mDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mDrawable != null) {
            mDrawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Runs when setBounds is called on the wrapper, so the wrapped drawable draws in the
        // wrapper's rectangle.
        if (mDrawable != null) {
            mDrawable.setBounds(bounds);
        }
    }

    @Override
    public boolean isStateful() {
        return mDrawable != null && mDrawable.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // The result tells the framework whether the look changed and a redraw is needed; with
        // nothing wrapped it is false.
        return mDrawable != null && mDrawable.setState(state);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return mDrawable != null && mDrawable.setLevel(level);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Both results are combined so that a change in either the wrapper or the wrapped drawable
        // is reported.
        boolean changed = super.setVisible(visible, restart);
        if (mDrawable != null) {
            changed |= mDrawable.setVisible(visible, restart);
        }
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        if (mDrawable != null) {
            mDrawable.setAlpha(alpha);
        }
    }

    @Override
    public int getAlpha() {
        // With nothing wrapped, Drawable's own alpha is returned.
        return mDrawable != null ? mDrawable.getAlpha() : super.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (mDrawable != null) {
            mDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public void setTint(int tintColor) {
        if (mDrawable != null) {
            mDrawable.setTint(tintColor);
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (mDrawable != null) {
            mDrawable.setTintList(tint);
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        if (mDrawable != null) {
            mDrawable.setTintMode(tintMode);
        }
    }

    @Override
    public int getOpacity() {
        // Nothing wrapped draws nothing, so the wrapper reports itself transparent.
        return mDrawable != null ? mDrawable.getOpacity() : android.graphics.PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size, so a view sizes the wrapper from its own layout instead.
        return mDrawable != null ? mDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return mDrawable != null ? mDrawable.getIntrinsicHeight() : -1;
    }

    @Override
    public int getMinimumWidth() {
        return mDrawable != null ? mDrawable.getMinimumWidth() : 0;
    }

    @Override
    public int getMinimumHeight() {
        return mDrawable != null ? mDrawable.getMinimumHeight() : 0;
    }

    @Override
    public boolean getPadding(Rect padding) {
        return mDrawable != null ? mDrawable.getPadding(padding) : super.getPadding(padding);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Redraw requests from the wrapped drawable are sent on as the wrapper's own, whatever who
        // is, so the view holding the wrapper redraws it.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // The wrapped drawable's animation steps are scheduled under the wrapper, because the
        // wrapper's callback is the one the view knows.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
