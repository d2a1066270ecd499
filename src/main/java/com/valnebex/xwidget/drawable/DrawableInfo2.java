package com.valnebex.xwidget.drawable;

/**
 * A {@link DrawableInfo} plus the shadow-use-padding flag that only the XBaseParser parsers read.
 */
public class DrawableInfo2 {

    public final DrawableInfo info;

    /** 阴影是否占用内边距: when true the widget's content is kept inside the shadow. */
    public boolean shadowUsePadding;

    public DrawableInfo2(DrawableInfo info) {
        this.info = info;
    }

    /**
     * Same rule as {@link DrawableInfo#merge}: unset values come from {@code other}.
     */
    public void merge(DrawableInfo2 other) {
        if (other == null) {
            return;
        }
        info.merge(other.info);
        if (!shadowUsePadding) {
            shadowUsePadding = other.shadowUsePadding;
        }
    }
}
