/*
 * Extends ToastInfo with an anchor view and x/y offsets, so a manager can place the message
 * relative to that view. Offsets the caller leaves out default to 0.
 */
package com.library.app.utils.toast;

import android.view.View;

/**
 * 作用描述 ： 以锚点显示
 */
public class AnchorToastInfo extends ToastInfo {

    private View anchor;

    private int xOffset;
    private int yOffset;

    public AnchorToastInfo(int style, CharSequence text, View anchor, int xOffset, int yOffset) {
        super(style, text);
        this.anchor = anchor;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    /**
     * Only a vertical offset is supplied here, so the horizontal offset is fixed at 0.
     */
    public AnchorToastInfo(int style, CharSequence text, View anchor, int yOffset) {
        super(style, text);
        this.anchor = anchor;
        this.xOffset = 0;
        this.yOffset = yOffset;
    }

    public AnchorToastInfo(int style, CharSequence text, View anchor) {
        super(style, text);
        this.anchor = anchor;
        this.xOffset = 0;
        this.yOffset = 0;
    }

    public View getAnchor() {
        return anchor;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }
}
