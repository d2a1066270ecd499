/*
 * Supplies XBaseParser with the XView styleable array and the position of each attribute within
 * it. Each getter returns one R.styleable.XView_XView_* constant, which is meaningful only against
 * the array from getAttrs. The plain getters and the getStated* getters pair up by suffix, giving
 * the normal and stated look of the same property. XView$$WidgetParser reads the same constants
 * directly instead of through these overrides.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

/**
 * Mixing in an index from the XTextView group would read the wrong slot, because indices are
 * positions within the XView array only.
 */
public class XViewParser2 extends XBaseParser {

    /**
     * Defines the order that every index below refers to.
     */
    @Override
    public int[] getAttrs() {
        return R.styleable.XView;
    }

    /**
     * In XView$$WidgetParser this attribute defaults to 0 when unset, and 0 means only a normal
     * look is built.
     */
    @Override
    public int getStateAttrIndex() {
        return R.styleable.XView_XView_state;
    }

    /**
     * In XView$$WidgetParser a set plain drawable with state 0 is returned unchanged.
     */
    @Override
    public int getDrawableAttrIndex() {
        return R.styleable.XView_XView_drawable;
    }

    /**
     * When both drawables are set and the state is non-zero, XView$$WidgetParser pairs them
     * directly.
     */
    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XView_XView_stated_drawable;
    }

    /**
     * Plain shape attributes start here and run through blur type; each has a stated_ twin below.
     */
    @Override
    public int getSolidColorAttrIndex() {
        return R.styleable.XView_XView_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XView_XView_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XView_XView_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XView_XView_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XView_XView_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XView_XView_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XView_XView_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XView_XView_gradient_end_color;
    }

    /**
     * XView$$WidgetParser stores the solid_gradient attribute in gradientType.
     */
    @Override
    public int getSolidGradientAttrIndex() {
        return R.styleable.XView_XView_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XView_XView_gradient_orientation;
    }

    /**
     * corner_type is read as an int, while corner above is a dimension.
     */
    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XView_XView_corner_type;
    }

    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XView_XView_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XView_XView_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XView_XView_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XView_XView_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XView_XView_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XView_XView_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XView_XView_blur_type;
    }

    /**
     * The stated twins begin here, in the same order as the plain getters above.
     */
    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XView_XView_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XView_XView_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XView_XView_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XView_XView_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XView_XView_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XView_XView_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XView_XView_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XView_XView_stated_gradient_end_color;
    }

    /**
     * The stated solid_gradient, which also feeds gradientType.
     */
    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XView_XView_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XView_XView_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XView_XView_stated_corner_type;
    }

    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XView_XView_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XView_XView_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XView_XView_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XView_XView_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XView_XView_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XView_XView_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XView_XView_stated_blur_type;
    }

    /**
     * XView$$WidgetParser reads neither use-padding attribute; they are reachable only through
     * this mapping.
     */
    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XView_XView_shadow_use_padding;
    }

    /**
     * The stated twin of the shadow padding flag.
     */
    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XView_XView_stated_shadow_use_padding;
    }

}
