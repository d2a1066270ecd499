/*
 * Supplies XBaseParser with the XEditText styleable and the index of each drawing attribute in it.
 * These cover state, drawables, solid and gradient colours, corners, stroke, shadow, blur and
 * shadow padding, each in a normal and a stated form. Every getter returns a constant. The indices
 * are the same R.styleable.XEditText_ entries that XEditText$$WidgetParser reads inline, so the
 * two classes describe one attribute set. Each index is a position within the array from getAttrs,
 * so the array and the indices must change together.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

public class XEditTextParser2 extends XBaseParser {

    /**
     * Array of attribute ids that any TypedArray read with the indices below must be built from;
     * an index from another styleable would read a different attribute.
     */
    @Override
    public int[] getAttrs() {
        return R.styleable.XEditText;
    }

    /**
     * Index of the state attribute. XEditText$$WidgetParser reads it with getInt and a default of
     * 0, and a 0 there skips every stated_ attribute.
     */
    @Override
    public int getStateAttrIndex() {
        return R.styleable.XEditText_XEditText_state;
    }

    /**
     * The drawable and stated drawable indices name whole drawables. In XEditText$$WidgetParser, a
     * drawable with state 0 is returned directly, without reading any shape values.
     */
    @Override
    public int getDrawableAttrIndex() {
        return R.styleable.XEditText_XEditText_drawable;
    }

    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_drawable;
    }

    @Override
    public int getSolidColorAttrIndex() {
        return R.styleable.XEditText_XEditText_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XEditText_XEditText_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XEditText_XEditText_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XEditText_XEditText_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XEditText_XEditText_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XEditText_XEditText_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XEditText_XEditText_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XEditText_XEditText_gradient_end_color;
    }

    /**
     * XEditText$$WidgetParser reads this solid_gradient index as an int into gradientType.
     */
    @Override
    public int getSolidGradientAttrIndex() {
        return R.styleable.XEditText_XEditText_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XEditText_XEditText_gradient_orientation;
    }

    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XEditText_XEditText_corner_type;
    }

    /**
     * Shadow radius, colour, dx and dy are dimension and colour indices; XEditText$$WidgetParser
     * defaults each to 0 or transparent when the attribute is unset.
     */
    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XEditText_XEditText_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XEditText_XEditText_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XEditText_XEditText_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XEditText_XEditText_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XEditText_XEditText_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XEditText_XEditText_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XEditText_XEditText_blur_type;
    }

    /**
     * Start of the stated_ run, which repeats the normal getters above in the same order from
     * solid colour through blur type.
     */
    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_gradient_end_color;
    }

    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_corner_type;
    }

    /**
     * The stated shadow and blur indices line up with the normal ones at the same relative
     * positions.
     */
    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_blur_type;
    }

    /**
     * The shadow padding pair comes after the whole stated run instead of beside the other shadow
     * getters. XEditText$$WidgetParser does not read either index.
     */
    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XEditText_XEditText_shadow_use_padding;
    }

    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XEditText_XEditText_stated_shadow_use_padding;
    }

}
