/*
 * Maps the XFrameLayout styleable onto the getters that XBaseParser declares. getAttrs returns the
 * attribute array, and each other getter returns one index into that array, either for a plain
 * attribute or for its stated_ twin. The class holds no state and reads nothing itself, so
 * changing which attribute a getter names changes only which slot of the array it points to.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

/**
 * It has no fields, so one instance can serve any number of views.
 */
public class XFrameLayoutParser2 extends XBaseParser {

    @Override
    public int[] getAttrs() {
        // Every index returned below is a position inside this array, following the standard
        // R.styleable naming. Pairing it with an index from another widget's styleable would point
        // into the wrong slot.
        return R.styleable.XFrameLayout;
    }

    @Override
    public int getStateAttrIndex() {
        // This is the same attribute that XFrameLayout$$WidgetParser reads as its state mode,
        // where 0 means no state.
        return R.styleable.XFrameLayout_XFrameLayout_state;
    }

    @Override
    public int getDrawableAttrIndex() {
        // In XFrameLayout$$WidgetParser, setting this drawable with no state mode makes every
        // shape attribute below irrelevant.
        return R.styleable.XFrameLayout_XFrameLayout_drawable;
    }

    @Override
    public int getStatedDrawableAttrIndex() {
        // Stated twin of the drawable index. The other parser pairs the two directly when a
        // nonzero state is set and both are present.
        return R.styleable.XFrameLayout_XFrameLayout_stated_drawable;
    }

    @Override
    public int getSolidColorAttrIndex() {
        // XFrameLayout$$WidgetParser reads this and the other color attributes with getColor, and
        // the corner, stroke, radius and shadow offset ones with getDimension.
        return R.styleable.XFrameLayout_XFrameLayout_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_gradient_end_color;
    }

    @Override
    public int getSolidGradientAttrIndex() {
        // In XFrameLayout$$WidgetParser this solid_gradient attribute fills the gradientType
        // field.
        return R.styleable.XFrameLayout_XFrameLayout_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_gradient_orientation;
    }

    @Override
    public int getCornerTypeAttrIndex() {
        // The other parser reads corner_type, like state and blur_type, with getInt and a default
        // of 0.
        return R.styleable.XFrameLayout_XFrameLayout_corner_type;
    }

    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_blur_type;
    }

    /**
     * From here on, each getter returns the stated_ counterpart of a plain index above, in the
     * same order, from solid color through blur type.
     */
    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_gradient_end_color;
    }

    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_corner_type;
    }

    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_blur_color;
    }

    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_blur_type;
    }

    /**
     * Neither helper in XFrameLayout$$WidgetParser reads shadow_use_padding or its stated twin
     * into a DrawableInfo.
     */
    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_shadow_use_padding;
    }

    /**
     * Stated twin of shadow_use_padding, placed after the other stated getters rather than next to
     * them.
     */
    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XFrameLayout_XFrameLayout_stated_shadow_use_padding;
    }

}
