/*
 * Maps each attribute query of XBaseParser onto a constant from the R.styleable.XImageView set,
 * the same way XImageButtonParser2 does for the image button. getAttrs names the attribute array,
 * and every other getter returns one fixed constant, with no state and no required call order.
 * These are the same constants that XImageView$$WidgetParser passes directly as TypedArray
 * indices, so both classes address the same XML attributes.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

/**
 * Differs from XImageButtonParser2 only in which attribute set its constants come from. The getter
 * list and its order match one for one.
 */
public class XImageViewParser2 extends XBaseParser {
    @Override
    public int[] getAttrs() {
        return R.styleable.XImageView;
    }

    @Override
    public int getStateAttrIndex() {
        // XImageView$$WidgetParser reads this state with a default of 0 and builds no stated
        // variant when it is 0.
        return R.styleable.XImageView_XImageView_state;
    }

    @Override
    public int getDrawableAttrIndex() {
        // In XImageView$$WidgetParser, drawable alone with state 0 is returned unchanged. With a
        // non-zero state, drawable and stated_drawable together become a
        // StateListDrawableDecorator.
        return R.styleable.XImageView_XImageView_drawable;
    }

    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_drawable;
    }

    @Override
    public int getSolidColorAttrIndex() {
        return R.styleable.XImageView_XImageView_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XImageView_XImageView_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XImageView_XImageView_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XImageView_XImageView_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XImageView_XImageView_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XImageView_XImageView_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XImageView_XImageView_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XImageView_XImageView_gradient_end_color;
    }

    @Override
    public int getSolidGradientAttrIndex() {
        // In XImageView$$WidgetParser, the solid_gradient attribute feeds
        // DrawableInfo.gradientType.
        return R.styleable.XImageView_XImageView_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XImageView_XImageView_gradient_orientation;
    }

    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XImageView_XImageView_corner_type;
    }

    @Override
    public int getShadowRadiusAttrIndex() {
        // XImageView$$WidgetParser reads shadow radius, dx and dy as dimensions defaulting to 0,
        // and shadow color as a color defaulting to Color.TRANSPARENT.
        return R.styleable.XImageView_XImageView_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XImageView_XImageView_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XImageView_XImageView_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XImageView_XImageView_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XImageView_XImageView_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XImageView_XImageView_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XImageView_XImageView_blur_type;
    }

    /**
     * Start of the stated_ twins: one per normal getter above, in the same order, ending with the
     * blur type.
     */
    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_gradient_end_color;
    }

    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_corner_type;
    }

    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_blur_type;
    }

    /**
     * Shadow padding pair. XImageView$$WidgetParser reads neither of these attributes, so only
     * this getter route exposes them.
     */
    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XImageView_XImageView_shadow_use_padding;
    }

    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XImageView_XImageView_stated_shadow_use_padding;
    }
}
