/*
 * Maps each attribute that XBaseParser asks for onto the XTextView styleable. getAttrs returns the
 * attribute array, and every other override returns the position of one attribute inside that
 * array. Each plain getter and its getStated* counterpart name the same attribute, without and
 * with the stated_ prefix, so one style definition yields a normal look and a stated look.
 * XTextView$$WidgetParser hard-codes these same indices; this class supplies them through
 * overrides instead.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

/**
 * Every index returned here must come from the XTextView group; an index from another styleable
 * would address the wrong slot of the array returned by getAttrs.
 */
public class XTextViewParser2 extends XBaseParser {

    /**
     * This array fixes the order that gives every index below its meaning.
     */
    @Override
    public int[] getAttrs() {
        return R.styleable.XTextView;
    }

    /**
     * In XTextView$$WidgetParser the same attribute defaults to 0 when unset, and 0 there means no
     * stated variant is built.
     */
    @Override
    public int getStateAttrIndex() {
        return R.styleable.XTextView_XTextView_state;
    }

    /**
     * In XTextView$$WidgetParser a plain drawable is returned outright when state is 0.
     */
    @Override
    public int getDrawableAttrIndex() {
        return R.styleable.XTextView_XTextView_drawable;
    }

    /**
     * When both drawables are set and state is non-zero, XTextView$$WidgetParser pairs them
     * without reading any shape attribute.
     */
    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_drawable;
    }

    /**
     * Start of the plain shape attributes (solid color, corner, stroke, gradient, shadow and
     * blur); each one has a getStated* match further down.
     */
    @Override
    public int getSolidColorAttrIndex() {
        return R.styleable.XTextView_XTextView_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XTextView_XTextView_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XTextView_XTextView_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XTextView_XTextView_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XTextView_XTextView_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XTextView_XTextView_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XTextView_XTextView_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XTextView_XTextView_gradient_end_color;
    }

    /**
     * XTextView$$WidgetParser stores the solid_gradient attribute in gradientType.
     */
    @Override
    public int getSolidGradientAttrIndex() {
        return R.styleable.XTextView_XTextView_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XTextView_XTextView_gradient_orientation;
    }

    /**
     * corner_type is read as an int, unlike corner, which is read as a dimension.
     */
    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XTextView_XTextView_corner_type;
    }

    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XTextView_XTextView_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XTextView_XTextView_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XTextView_XTextView_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XTextView_XTextView_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XTextView_XTextView_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XTextView_XTextView_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XTextView_XTextView_blur_type;
    }

    /**
     * The stated counterparts begin here; each returns the stated_ form of the plain attribute
     * with the same suffix.
     */
    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_gradient_end_color;
    }

    /**
     * The stated form of solid_gradient, which likewise feeds gradientType.
     */
    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_corner_type;
    }

    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_blur_type;
    }

    /**
     * The use-padding flags appear only in this mapping; XTextView$$WidgetParser reads neither of
     * them.
     */
    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XTextView_XTextView_shadow_use_padding;
    }

    /**
     * The stated twin of the shadow padding flag above.
     */
    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XTextView_XTextView_stated_shadow_use_padding;
    }

}
