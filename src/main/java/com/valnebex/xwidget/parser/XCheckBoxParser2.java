/*
 * Supplies the XBaseParser hooks for XCheckBox: the XCheckBox styleable array and, for each
 * attribute, its index in that array. Every getter returns a constant, and the normal and stated_
 * getters come in matching pairs, one pair per property. It also exposes the shadow_use_padding
 * and stated_shadow_use_padding indices, which XCheckBox$$WidgetParser does not read.
 */
package com.valnebex.xwidget.parser;

import com.valnebex.xwidget.R;

public class XCheckBoxParser2 extends XBaseParser {
  /**
   * Each index returned below is a position in this array, as R.styleable generates them, so all
   * getters must name XCheckBox entries; an index from another styleable would read the wrong
   * slot.
   */
  @Override
  public int[] getAttrs() {
    return R.styleable.XCheckBox;
  }

  /**
   * Index of the state attribute, the same slot XCheckBox$$WidgetParser reads with a default of 0.
   */
  @Override
  public int getStateAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_state;
  }

  /**
   * Same drawable slot that XCheckBox$$WidgetParser returns unchanged when state is 0.
   */
  @Override
  public int getDrawableAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_drawable;
  }

  /**
   * Paired with the drawable index; XCheckBox$$WidgetParser uses the two drawables directly only
   * when both are set.
   */
  @Override
  public int getStatedDrawableAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_drawable;
  }

  /**
   * From here to the blur type getter, each index names a non-stated attribute, in the same order
   * fromNormalTypeArray reads them.
   */
  @Override
  public int getSolidColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_solid_color;
  }

  @Override
  public int getCornerAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_corner;
  }

  @Override
  public int getStrokeBorderAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stroke_border;
  }

  @Override
  public int getStrokeColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stroke_color;
  }

  @Override
  public int getGradientRadiusAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_gradient_radius;
  }

  @Override
  public int getGradientStartColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_gradient_start_color;
  }

  @Override
  public int getGradientCenterColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_gradient_center_color;
  }

  @Override
  public int getGradientEndColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_gradient_end_color;
  }

  /**
   * XCheckBox$$WidgetParser reads this solid_gradient index into gradientType.
   */
  @Override
  public int getSolidGradientAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_solid_gradient;
  }

  @Override
  public int getGradientOrientationAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_gradient_orientation;
  }

  @Override
  public int getCornerTypeAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_corner_type;
  }

  @Override
  public int getShadowRadiusAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_shadow_radius;
  }

  @Override
  public int getShadowColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_shadow_color;
  }

  @Override
  public int getShadowDxAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_shadow_dx;
  }

  @Override
  public int getShadowDyAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_shadow_dy;
  }

  @Override
  public int getBlurRadiusAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_blur_radius;
  }

  @Override
  public int getBlurColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_blur_color;
  }

  @Override
  public int getBlurTypeAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_blur_type;
  }

  /**
   * The stated_ getters mirror the ones above one for one; swapping a stated index with its normal
   * partner would read the other attribute set for that property.
   */
  @Override
  public int getStatedSolidColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_solid_color;
  }

  @Override
  public int getStatedCornerAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_corner;
  }

  @Override
  public int getStatedStrokeBorderAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_stroke_border;
  }

  @Override
  public int getStatedStrokeColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_stroke_color;
  }

  @Override
  public int getStatedGradientRadiusAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_gradient_radius;
  }

  @Override
  public int getStatedGradientStartColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_gradient_start_color;
  }

  @Override
  public int getStatedGradientCenterColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_gradient_center_color;
  }

  @Override
  public int getStatedGradientEndColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_gradient_end_color;
  }

  /**
   * stated_solid_gradient, like its normal partner, is the attribute read as gradientType for the
   * stated DrawableInfo in XCheckBox$$WidgetParser.
   */
  @Override
  public int getStatedSolidGradientAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_solid_gradient;
  }

  @Override
  public int getStatedGradientOrientationAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_gradient_orientation;
  }

  @Override
  public int getStatedCornerTypeAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_corner_type;
  }

  @Override
  public int getStatedShadowRadiusAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_shadow_radius;
  }

  @Override
  public int getStatedShadowColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_shadow_color;
  }

  @Override
  public int getStatedShadowDxAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_shadow_dx;
  }

  @Override
  public int getStatedShadowDyAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_shadow_dy;
  }

  @Override
  public int getStatedBlurRadiusAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_blur_radius;
  }

  @Override
  public int getStatedBlurColorAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_blur_color;
  }

  @Override
  public int getStatedBlurTypeAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_blur_type;
  }

  /**
   * Only these two getters name shadow_use_padding attributes; neither index is read by
   * fromNormalTypeArray or fromStatedTypeArray in XCheckBox$$WidgetParser.
   */
  @Override
  public int getShadowUsePaddingAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_shadow_use_padding;
  }

  @Override
  public int getStatedShadowUsePaddingAttrIndex() {
    return R.styleable.XCheckBox_XCheckBox_stated_shadow_use_padding;
  }
}
