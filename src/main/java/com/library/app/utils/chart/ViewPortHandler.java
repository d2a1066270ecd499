/*
 * Keeps one mutable content rectangle. setContentRect overwrites it in place, and getContentRect
 * returns that same RectF instance, so holders of it see later changes.
 */
package com.library.app.utils.chart;

import android.graphics.RectF;

public class ViewPortHandler {
    private RectF mContentRect = new RectF();

    public ViewPortHandler() {
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
