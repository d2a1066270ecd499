/*
 * Describes one highlighted view, with its shape, corner radius, padding and options, and computes
 * its area in a given layout's coordinates.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * 引导页上被高亮（镂空）的一个视图
 */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE, CIRCLE_DASH
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    public HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public View getView() {
        return view;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /** 视图在屏幕上的区域（含 padding），相对 offsetX/offsetY 所在的布局 */
    public RectF getRectF(int offsetX, int offsetY) {
        // The view must already be laid out, or its width and height read as 0.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Screen position minus the layout offset, grown by padding on each side: a view at (100,
        // 300) sized 200x50, with offset (0, 80) and padding 10, gives (90, 210, 310, 270).
        return new RectF(location[0] - offsetX - padding, location[1] - offsetY - padding,
                location[0] - offsetX + view.getWidth() + padding, location[1] - offsetY + view.getHeight() + padding);
    }
}
