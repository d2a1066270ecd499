/*
 * Supplies XBaseParser with the XRelativeLayout styleable and the index of each attribute slot
 * within it. XRelativeLayout$$WidgetParser reads the same attributes by hard-coding these index
 * constants in its reads, whereas here they are reached only through overridable getters. Every
 * index is relative to the array from getAttrs and is meaningful only against a TypedArray
 * obtained with that array. The slots form a normal run and a parallel stated_ run, plus the state
 * selector, the two drawable slots and a shadow_use_padding pair. The class holds no state.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

public class XRelativeLayoutParser2 extends XBaseParser {

    @Override
    public int[] getAttrs() {
        return R.styleable.XRelativeLayout;
    }

    @Override
    public int getStateAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_state;
    }

    @Override
    public int getDrawableAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_drawable;
    }

    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_drawable;
    }

    @Override
    public int getSolidColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_gradient_end_color;
    }

    @Override
    public int getSolidGradientAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_gradient_orientation;
    }

    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_corner_type;
    }

    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_blur_type;
    }

    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_end_color;
    }

    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_corner_type;
    }

    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_blur_type;
    }

    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_shadow_use_padding;
    }

    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XRelativeLayout_XRelativeLayout_stated_shadow_use_padding;
    }
}
