/*
 * Bounds of the last visible line, plus an optional bottom that clips it.
 */
package com.library.app.expandable.utils;

import android.graphics.Rect;

public class LastLineBounds {

    public Rect rect = new Rect();

    public int visibleBottom = -1;

    public int width() {
        return rect.width();
    }

    public int height() {
        return rect.height();
    }

    public int visibleHeight() {
        // A negative visibleBottom means no clipping. For example, with a top of 80 and
        // visibleBottom of 110, the result is 30.
        return visibleBottom < 0 ? height() : visibleBottom - rect.top;
    }

    @Override
    public String toString() {
        return rect + ", " + visibleBottom;
    }

}
