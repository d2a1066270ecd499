/*
 * Supplies XBaseParser with the XButton styleable array and the index of each attribute in it, so
 * the shared parsing logic reads button attributes. Each getter returns one R.styleable constant
 * and keeps no state. Plain getters feed fromNormalTypeArray and stated ones feed
 * fromStatedTypeArray. It covers the same attributes as XButton$$WidgetParser, plus the two
 * shadow-use-padding flags.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

public class XButtonParser2 extends XBaseParser{

    /**
     * The array passed to obtainAttributes. Every index below is valid only against this array, so
     * all of them must come from the XButton styleable.
     */
    @Override
    public int[] getAttrs() {
        return R.styleable.XButton;
    }

    /**
     * Read with getInt and a default of 0. A non-zero value makes the parser build a state list
     * and read the stated getters.
     */
    @Override
    public int getStateAttrIndex() {
        return R.styleable.XButton_XButton_state;
    }

    /**
     * If this is set while the state is 0, this drawable is returned unchanged and no other
     * attribute is read.
     */
    @Override
    public int getDrawableAttrIndex() {
        return R.styleable.XButton_XButton_drawable;
    }

    /**
     * With a non-zero state, setting both this and the plain drawable returns the two images as a
     * state list and skips all shape attributes.
     */
    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XButton_XButton_stated_drawable;
    }

    @Override
    public int getSolidColorAttrIndex() {
        return R.styleable.XButton_XButton_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XButton_XButton_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XButton_XButton_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XButton_XButton_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XButton_XButton_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XButton_XButton_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XButton_XButton_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XButton_XButton_gradient_end_color;
    }

    /**
     * Read as an int into gradientType, not as a color.
     */
    @Override
    public int getSolidGradientAttrIndex() {
        return R.styleable.XButton_XButton_solid_gradient;
    }

    /**
     * Read as an int into gradientOrientation.
     */
    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XButton_XButton_gradient_orientation;
    }

    /**
     * Read as an int into cornerType.
     */
    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XButton_XButton_corner_type;
    }

    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XButton_XButton_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XButton_XButton_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XButton_XButton_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XButton_XButton_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XButton_XButton_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XButton_XButton_blur_color;
    }

    /**
     * Read as an int into blurType.
     */
    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XButton_XButton_blur_type;
    }

    /**
     * The stated getters from here down are read only when the state attribute is non-zero.
     */
    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XButton_XButton_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XButton_XButton_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XButton_XButton_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XButton_XButton_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XButton_XButton_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XButton_XButton_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XButton_XButton_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XButton_XButton_stated_gradient_end_color;
    }

    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XButton_XButton_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XButton_XButton_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XButton_XButton_stated_corner_type;
    }

    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XButton_XButton_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XButton_XButton_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XButton_XButton_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XButton_XButton_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XButton_XButton_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XButton_XButton_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XButton_XButton_stated_blur_type;
    }

    /**
     * Read with getBoolean and a default of false, and stored on DrawableInfo2 rather than
     * DrawableInfo.
     */
    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XButton_XButton_shadow_use_padding;
    }

    /**
     * Stated twin of the flag above, stored on the stated DrawableInfo2.
     */
    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XButton_XButton_stated_shadow_use_padding;
    }
}
