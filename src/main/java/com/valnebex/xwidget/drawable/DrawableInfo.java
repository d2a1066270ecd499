package com.valnebex.xwidget.drawable;

import android.graphics.drawable.Drawable;

/**
 * Values of one appearance (normal or stated) of an X widget, as read from its attributes.
 * An absent attribute is 0 (or null), the same as an explicit zero.
 */
public class DrawableInfo {

    /** 填充颜色 */
    public int solidColor;
    /** 圆角半径 */
    public float corner;
    /** 描边宽度 */
    public float strokeBorderWith;
    /** 描边颜色 */
    public int strokeBorderColor;
    /** 渐变半径(径向渐变) */
    public float gradientRadius;
    public int gradientStartColor;
    public int gradientCenterColor;
    public int gradientEndColor;
    /** 渐变类型: 0 纯色, 1 线性, 2 径向, 3 扫描 */
    public int gradientType;
    /** 渐变方向, the index of a {@link android.graphics.drawable.GradientDrawable.Orientation} */
    public int gradientOrientation;
    /** 圆角类型, see {@link com.valnebex.xwidget.utils.ParseUtils#getCornersByType} */
    public int cornerType;
    /** 阴影 */
    public float shadowRadius;
    public int shadowColor;
    public float shadowDx;
    public float shadowDy;
    /** 模糊(外发光) */
    public float blurRadius;
    public int blurColor;
    /** 模糊类型, the index of a {@link android.graphics.BlurMaskFilter.Blur} */
    public int blurType;
    /** 图片, drawn inside the shape */
    public Drawable normalDrawable;

    /**
     * Fills every value this info left unset (0) from {@code other}, so a stated appearance only
     * needs the attributes that differ from the normal one. The image is not taken over: each info
     * keeps only its own.
     */
    public void merge(DrawableInfo other) {
        if (other == null) {
            return;
        }
        if (solidColor == 0) solidColor = other.solidColor;
        if (corner == 0f) corner = other.corner;
        if (strokeBorderWith == 0f) strokeBorderWith = other.strokeBorderWith;
        if (strokeBorderColor == 0) strokeBorderColor = other.strokeBorderColor;
        if (gradientRadius == 0f) gradientRadius = other.gradientRadius;
        if (gradientStartColor == 0) gradientStartColor = other.gradientStartColor;
        if (gradientCenterColor == 0) gradientCenterColor = other.gradientCenterColor;
        if (gradientEndColor == 0) gradientEndColor = other.gradientEndColor;
        if (gradientType == 0) gradientType = other.gradientType;
        if (gradientOrientation == 0) gradientOrientation = other.gradientOrientation;
        if (cornerType == 0) cornerType = other.cornerType;
        if (shadowRadius == 0f) shadowRadius = other.shadowRadius;
        if (shadowColor == 0) shadowColor = other.shadowColor;
        if (shadowDx == 0f) shadowDx = other.shadowDx;
        if (shadowDy == 0f) shadowDy = other.shadowDy;
        if (blurRadius == 0f) blurRadius = other.blurRadius;
        if (blurColor == 0) blurColor = other.blurColor;
        if (blurType == 0) blurType = other.blurType;
    }
}
