/*
 * Holds a cutout's edges as public ints plus the screen edge it lies on, given as one of the
 * POSITION constants. width and height are computed from the edges on each call.
 */
package com.library.app.utils.adaption.notch;

import android.graphics.Rect;

/**
 * A notch (display cutout) area and the screen edge it lies on.
 */
public class NotchRect {

    public static final int POSITION_TOP = 0;
    public static final int POSITION_LEFT = 1;
    public static final int POSITION_RIGHT = 2;
    public static final int POSITION_BOTTOM = 3;

    public int left;
    public int top;
    public int right;
    public int bottom;

    /**
     * Stays at the top edge until setPosition is called; setPosition does not check the value
     * against the four constants.
     */
    private int position = POSITION_TOP;

    public void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void set(Rect rect) {
        set(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * The edges are not checked, so right less than left gives a negative width.
     */
    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
