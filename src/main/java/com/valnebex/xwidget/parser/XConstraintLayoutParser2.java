/*
 * Maps each drawing feature of the XConstraintLayout styleable to its attribute index by
 * overriding the XBaseParser getters. The features are state, drawables, solid and gradient
 * colours, corners, stroke, shadow, blur and shadow padding. getAttrs returns the styleable's int
 * array of attribute ids. Every other getter returns a position inside that same array, following
 * the Android R.styleable naming, in which XConstraintLayout_x is the index of attribute x within
 * XConstraintLayout. The class holds no fields, each getter returns a constant, and every normal
 * getter has a stated twin that points at the matching stated_ attribute.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

public class XConstraintLayoutParser2 extends XBaseParser {

    /**
     * The array returned here and every index below must come from the same styleable. A
     * TypedArray built from this array is read by position, so an index taken from another
     * styleable would read a different attribute or fall outside the array.
     */
    @Override
    public int[] getAttrs() {
        return R.styleable.XConstraintLayout;
    }

    /**
     * Index of the state attribute, kept apart from the drawable and shape indices. It pairs with
     * every stated_ getter further down.
     */
    @Override
    public int getStateAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_state;
    }

    @Override
    public int getDrawableAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_drawable;
    }

    /**
     * Counterpart of the drawable index above; both name whole drawables rather than shape values
     * such as colour or corner.
     */
    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_drawable;
    }

    @Override
    public int getSolidColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_gradient_end_color;
    }

    /**
     * In XEditText$$WidgetParser the matching solid_gradient attribute is read with getInt into
     * gradientType, so this index names an integer choice rather than a colour.
     */
    @Override
    public int getSolidGradientAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_gradient_orientation;
    }

    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_corner_type;
    }

    /**
     * The four shadow getters and the three blur getters after them each have a stated_ twin later
     * in the class.
     */
    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_blur_type;
    }

    /**
     * From here each getter returns the stated_ twin of a getter above, in the same order from
     * solid colour through blur type. Keeping the order matched lets a missing or swapped pair be
     * seen by comparing the two runs.
     */
    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_gradient_end_color;
    }

    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_corner_type;
    }

    /**
     * The stated shadow and blur indices mirror the normal ones at the same relative positions in
     * the run.
     */
    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_blur_type;
    }

    /**
     * The shadow padding pair sits after the whole stated block rather than with the other shadow
     * getters, but its normal and stated indices are still adjacent.
     */
    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_shadow_use_padding;
    }

    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XConstraintLayout_XConstraintLayout_stated_shadow_use_padding;
    }

}
