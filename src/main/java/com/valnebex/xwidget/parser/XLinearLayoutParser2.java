/*
 * Supplies XBaseParser with the XLinearLayout styleable array and, for each shape, gradient,
 * shadow, blur and drawable attribute, its index in that array, in both a plain form and a stated_
 * form. The class holds no state and computes nothing; each override returns a constant from the
 * generated R class. Unlike XLinearLayout$$WidgetParser, it also exposes the plain and stated
 * shadow_use_padding indices.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

/**
 * Each index getter below is meaningful only together with getAttrs, so switching the styleable
 * means switching every index constant with it.
 */
public class XLinearLayoutParser2 extends XBaseParser {
    /**
     * Every *AttrIndex value below is an offset into this array, as with any generated R.styleable
     * group, so returning another widget's array would make them point at the wrong attributes.
     */
    @Override
    public int[] getAttrs() {
        return R.styleable.XLinearLayout;
    }

    /**
     * The same index drives the state flag in XLinearLayout$$WidgetParser, where a value of 0
     * selects a single, non-stated drawable.
     */
    @Override
    public int getStateAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_state;
    }

    /**
     * This index and the stated drawable index below are the two that XLinearLayout$$WidgetParser
     * checks first, before any shape attribute is read.
     */
    @Override
    public int getDrawableAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_drawable;
    }

    @Override
    public int getStatedDrawableAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_drawable;
    }

    /**
     * From here to getBlurTypeAttrIndex, the plain indices match one to one the attributes that
     * fromNormalTypeArray reads in XLinearLayout$$WidgetParser.
     */
    @Override
    public int getSolidColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_solid_color;
    }

    @Override
    public int getCornerAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_corner;
    }

    @Override
    public int getStrokeBorderAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stroke_border;
    }

    @Override
    public int getStrokeColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stroke_color;
    }

    @Override
    public int getGradientRadiusAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_gradient_radius;
    }

    @Override
    public int getGradientStartColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_gradient_start_color;
    }

    @Override
    public int getGradientCenterColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_gradient_center_color;
    }

    @Override
    public int getGradientEndColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_gradient_end_color;
    }

    /**
     * XLinearLayout$$WidgetParser stores the attribute at this index in DrawableInfo.gradientType
     * as an int with default 0.
     */
    @Override
    public int getSolidGradientAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_solid_gradient;
    }

    @Override
    public int getGradientOrientationAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_gradient_orientation;
    }

    /**
     * Read with getInt in XLinearLayout$$WidgetParser, so this attribute holds an integer choice
     * rather than a dimension.
     */
    @Override
    public int getCornerTypeAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_corner_type;
    }

    @Override
    public int getShadowRadiusAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_shadow_radius;
    }

    @Override
    public int getShadowColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_shadow_color;
    }

    @Override
    public int getShadowDxAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_shadow_dx;
    }

    @Override
    public int getShadowDyAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_shadow_dy;
    }

    @Override
    public int getBlurRadiusAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_blur_radius;
    }

    @Override
    public int getBlurColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_blur_color;
    }

    @Override
    public int getBlurTypeAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_blur_type;
    }

    /**
     * The stated getters follow in the same order as the plain ones. Each must pair with its plain
     * twin, for example getStatedCornerAttrIndex with getCornerAttrIndex, or the stated shape
     * takes its value from the wrong attribute.
     */
    @Override
    public int getStatedSolidColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_solid_color;
    }

    @Override
    public int getStatedCornerAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_corner;
    }

    @Override
    public int getStatedStrokeBorderAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_stroke_border;
    }

    @Override
    public int getStatedStrokeColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_stroke_color;
    }

    @Override
    public int getStatedGradientRadiusAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_gradient_radius;
    }

    @Override
    public int getStatedGradientStartColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_gradient_start_color;
    }

    @Override
    public int getStatedGradientCenterColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_gradient_center_color;
    }

    @Override
    public int getStatedGradientEndColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_gradient_end_color;
    }

    @Override
    public int getStatedSolidGradientAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_solid_gradient;
    }

    @Override
    public int getStatedGradientOrientationAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_gradient_orientation;
    }

    @Override
    public int getStatedCornerTypeAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_corner_type;
    }

    @Override
    public int getStatedShadowRadiusAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_shadow_radius;
    }

    @Override
    public int getStatedShadowColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_shadow_color;
    }

    @Override
    public int getStatedShadowDxAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_shadow_dx;
    }

    @Override
    public int getStatedShadowDyAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_shadow_dy;
    }

    @Override
    public int getStatedBlurRadiusAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_blur_radius;
    }

    @Override
    public int getStatedBlurColorAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_blur_color;
    }

    /**
     * The stated blur type closes the stated group, matching the last plain entry,
     * getBlurTypeAttrIndex.
     */
    @Override
    public int getStatedBlurTypeAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_blur_type;
    }

    /**
     * The plain shadow_use_padding index; it has a stated twin below and follows the same
     * plain/stated pairing as every other attribute here.
     */
    @Override
    public int getShadowUsePaddingAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_shadow_use_padding;
    }

    @Override
    public int getStatedShadowUsePaddingAttrIndex() {
        return R.styleable.XLinearLayout_XLinearLayout_stated_shadow_use_padding;
    }
}
