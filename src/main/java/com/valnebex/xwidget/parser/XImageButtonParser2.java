/*
 * Answers each attribute query of XBaseParser for the image button with a constant from the
 * R.styleable.XImageButton set, so the base parser's abstract getters resolve to image-button
 * attributes. getAttrs names the attribute array, and every other getter returns one fixed
 * constant. No getter keeps state or depends on call order. The getters form two parallel
 * families, plain and stated_, that cover the same properties: solid color, corner, stroke,
 * gradient, shadow and blur. These match the normal and stated DrawableInfo pair that
 * XImageView$$WidgetParser fills by hand. A shadow padding pair closes the class.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

/**
 * Keeps no fields, so every instance gives identical answers and none needs setup before its
 * getters are called.
 */
public class XImageButtonParser2 extends XBaseParser {
    @Override
    public int[] getAttrs() {
        return R.styleable.XImageButton;
    }

    @Override
    public int getStateAttrIndex() {
        // In the XImageView counterpart, this state attribute defaults to 0, and a 0 there means
        // no stated variant is built.
        return R.styleable.XImageButton_XImageButton_state;
    }

    @Override
    public int getDrawableAttrIndex() {
        // drawable and stated_drawable are the two whole-drawable attributes. The getters after
        // them cover the shape properties.
        return R.styleable.XImageButton_XImageButton_drawable;
    }

    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_drawable;
    }

    @Override
    public int getSolidColorAttrIndex() {
        // In XImageView$$WidgetParser, the matching solid color attribute defaults to
        // Color.TRANSPARENT when absent.
        return R.styleable.XImageButton_XImageButton_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XImageButton_XImageButton_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XImageButton_XImageButton_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_gradient_end_color;
    }

    @Override
    public int getSolidGradientAttrIndex() {
        // The attribute is named solid_gradient. In XImageView$$WidgetParser the matching
        // attribute fills DrawableInfo.gradientType as an int defaulting to 0.
        return R.styleable.XImageButton_XImageButton_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XImageButton_XImageButton_gradient_orientation;
    }

    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XImageButton_XImageButton_corner_type;
    }

    /**
     * Shadow radius, dx and dy are dimension attributes. The XImageView counterpart reads them
     * with getDimension, defaulting to 0.
     */
    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XImageButton_XImageButton_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XImageButton_XImageButton_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XImageButton_XImageButton_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XImageButton_XImageButton_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XImageButton_XImageButton_blur_type;
    }

    @Override
    public int getStatedSolidColorAttrIndex() {
        // From here down to the blur type, each getter is the stated_ twin of one getter above, in
        // the same order.
        return R.styleable.XImageButton_XImageButton_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_gradient_end_color;
    }

    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_corner_type;
    }

    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_blur_type;
    }

    /**
     * Shadow padding comes last as a normal/stated pair, outside the two families.
     * XImageView$$WidgetParser reads no shadow padding attribute at all.
     */
    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XImageButton_XImageButton_shadow_use_padding;
    }

    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XImageButton_XImageButton_stated_shadow_use_padding;
    }
}
