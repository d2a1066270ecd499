/*
 * Holds an Action's drawing rectangle plus the baseline for its text and the width of host text it
 * covers.
 */
package com.library.app.expandable.core;

import android.graphics.RectF;

/**
 * Action布局位置，将Action的渲染信息保存到ActionBounds
 * 在布局策略的<code>makeBounds</code>方法中要将渲染信息保存到ActionBounds
 *
 * @see com.library.app.expandable.core.Action.LayoutStrategy#makeBounds(android.util.Size)
 */
public class ActionBounds extends RectF {

    /**
     * 文本绘制的基线
     */
    public float baseline;

    /**
     * 需要覆盖文本的宽度
     */
    public float overlapWidth;

    /**
     * 是否有覆盖文本的宽度
     *
     * @return
     */
    public boolean isOverlapped() {
        // Zero or negative widths mean no overlap.
        return overlapWidth > 0;
    }
}
