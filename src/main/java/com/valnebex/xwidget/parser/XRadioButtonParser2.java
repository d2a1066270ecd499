/*
 * Maps the generic attribute slots declared by XBaseParser onto the XRadioButton styleable.
 * getAttrs returns the attribute-id array, and every other override returns a fixed index into
 * that array. A caller must therefore obtain its TypedArray with the array from getAttrs before
 * any of these indices refer to the intended attribute. Most slots come in pairs, a normal one and
 * a stated_ one for the alternate look, alongside the state selector and the two ready-made
 * drawable slots. No fields are kept, so one instance can serve any number of views.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

public class XRadioButtonParser2 extends XBaseParser {

    @Override
    public int[] getAttrs() {
        return R.styleable.XRadioButton;
    }

    @Override
    public int getStateAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_state;
    }

    @Override
    public int getDrawableAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_drawable;
    }

    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_drawable;
    }

    @Override
    public int getSolidColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_gradient_end_color;
    }

    @Override
    public int getSolidGradientAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_gradient_orientation;
    }

    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_corner_type;
    }

    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_blur_type;
    }

    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_gradient_end_color;
    }

    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_corner_type;
    }

    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_blur_type;
    }

    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_shadow_use_padding;
    }

    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XRadioButton_XRadioButton_stated_shadow_use_padding;
    }
}
