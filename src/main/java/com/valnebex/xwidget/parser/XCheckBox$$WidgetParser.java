/*
 * Builds the background Drawable for an XCheckBox from its layout attributes. parseDrawable opens
 * one TypedArray over the XCheckBox styleable and returns one of four results: the drawable
 * attribute as given, a StateListDrawableDecorator over the drawable and stated_drawable
 * attributes, one GradientDrawableDecorator, or a StateListDrawableDecorator over two
 * GradientDrawableDecorators. fromNormalTypeArray and fromStatedTypeArray copy the plain and
 * stated_ attribute sets of that same array into DrawableInfo objects, so they must run before the
 * array is recycled.
 */
package com.valnebex.xwidget.parser;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.valnebex.xwidget.IWidgetParser;
import com.valnebex.xwidget.R;
import com.valnebex.xwidget.drawable.DrawableInfo;
import com.valnebex.xwidget.drawable.GradientDrawableDecorator;
import com.valnebex.xwidget.drawable.StateListDrawableDecorator;

public class XCheckBox$$WidgetParser implements IWidgetParser {
  @Override
  public Drawable parseDrawable(Context context, AttributeSet attrs, Drawable view) {
    // Resources.obtainAttributes applies no theme or default style, so only values written on the
    // tag itself are read; the array must be recycled on every return path below.
    TypedArray array = context.getResources().obtainAttributes(attrs, R.styleable.XCheckBox);
    // A missing state attribute reads as 0, which selects the single-drawable paths; any other
    // value is passed unchanged to StateListDrawableDecorator.
    int state = array.getInt(R.styleable.XCheckBox_XCheckBox_state, 0);
    Drawable drawable = array.getDrawable(R.styleable.XCheckBox_XCheckBox_drawable);
    // Example: state absent and drawable set returns that drawable untouched, skipping every shape
    // attribute; state absent and drawable missing falls through to the gradient path at the later
    // state == 0 check.
    if (state == 0 && drawable != null) {
      array.recycle();
      return drawable;
    }
    Drawable statedDrawable = array.getDrawable(R.styleable.XCheckBox_XCheckBox_stated_drawable);
    // Reaching here with drawable non-null means state is nonzero, since the state 0 case has
    // already returned.
    if (drawable != null && statedDrawable != null) {
      array.recycle();
      return new StateListDrawableDecorator(state, drawable, statedDrawable);
    }
    // Reached when either drawable attribute is missing; for example, state 1 with only drawable
    // set builds both states from the shape attributes instead.
    DrawableInfo normalInfo = fromNormalTypeArray(array);
    if (state == 0) {
      array.recycle();
      return new GradientDrawableDecorator(normalInfo);
    }
    // Only nonzero states get here; the stated_ attributes go into a separate DrawableInfo, and
    // merge is invoked with the normal one before both are wrapped.
    DrawableInfo statedInfo = fromStatedTypeArray(array);
    statedInfo.merge(normalInfo);
    GradientDrawableDecorator normalDrawable = new GradientDrawableDecorator(normalInfo);
    GradientDrawableDecorator statedDrawableDecorator = new GradientDrawableDecorator(statedInfo);
    array.recycle();
    return new StateListDrawableDecorator(state, normalDrawable, statedDrawableDecorator);
  }

  /**
   * Missing attributes fall back to 0: colors become 0 (fully transparent ARGB), dimensions 0
   * pixels, and the int values 0. The array must come from the XCheckBox styleable and must not
   * yet be recycled.
   */
  public DrawableInfo fromNormalTypeArray(TypedArray array) {
    DrawableInfo config = new DrawableInfo();
    config.solidColor = array.getColor(R.styleable.XCheckBox_XCheckBox_solid_color, 0);
    config.corner = array.getDimension(R.styleable.XCheckBox_XCheckBox_corner, 0);
    config.strokeBorderWith = array.getDimension(R.styleable.XCheckBox_XCheckBox_stroke_border, 0);
    config.strokeBorderColor = array.getColor(R.styleable.XCheckBox_XCheckBox_stroke_color, 0);
    config.gradientRadius = array.getDimension(R.styleable.XCheckBox_XCheckBox_gradient_radius, 0);
    config.gradientStartColor = array.getColor(R.styleable.XCheckBox_XCheckBox_gradient_start_color, 0);
    config.gradientCenterColor = array.getColor(R.styleable.XCheckBox_XCheckBox_gradient_center_color, 0);
    config.gradientEndColor = array.getColor(R.styleable.XCheckBox_XCheckBox_gradient_end_color, 0);
    config.gradientType = array.getInt(R.styleable.XCheckBox_XCheckBox_solid_gradient, 0);
    config.gradientOrientation = array.getInt(R.styleable.XCheckBox_XCheckBox_gradient_orientation, 0);
    config.cornerType = array.getInt(R.styleable.XCheckBox_XCheckBox_corner_type, 0);

    config.shadowRadius = array.getDimension(R.styleable.XCheckBox_XCheckBox_shadow_radius, 0);
    config.shadowColor = array.getColor(R.styleable.XCheckBox_XCheckBox_shadow_color, 0);
    config.shadowDx = array.getDimension(R.styleable.XCheckBox_XCheckBox_shadow_dx, 0);
    config.shadowDy = array.getDimension(R.styleable.XCheckBox_XCheckBox_shadow_dy, 0);

    config.blurRadius = array.getDimension(R.styleable.XCheckBox_XCheckBox_blur_radius, 0);
    config.blurColor = array.getColor(R.styleable.XCheckBox_XCheckBox_blur_color, 0);
    config.blurType = array.getInt(R.styleable.XCheckBox_XCheckBox_blur_type, 0);

    // Reads the drawable attribute again; on the parseDrawable path this is non-null only when
    // state is nonzero and stated_drawable is missing.
    config.normalDrawable = array.getDrawable(R.styleable.XCheckBox_XCheckBox_drawable);
    return config;
  }

  /**
   * Mirrors fromNormalTypeArray field for field using the stated_ indices, so both methods must
   * keep each field paired with the matching attribute.
   */
  public DrawableInfo fromStatedTypeArray(TypedArray array) {
    DrawableInfo config = new DrawableInfo();
    config.solidColor = array.getColor(R.styleable.XCheckBox_XCheckBox_stated_solid_color, 0);
    config.corner = array.getDimension(R.styleable.XCheckBox_XCheckBox_stated_corner, 0);
    config.strokeBorderWith = array.getDimension(R.styleable.XCheckBox_XCheckBox_stated_stroke_border, 0);
    config.strokeBorderColor = array.getColor(R.styleable.XCheckBox_XCheckBox_stated_stroke_color, 0);
    config.gradientRadius = array.getDimension(R.styleable.XCheckBox_XCheckBox_stated_gradient_radius, 0);
    config.gradientStartColor = array.getColor(R.styleable.XCheckBox_XCheckBox_stated_gradient_start_color, 0);
    config.gradientCenterColor = array.getColor(R.styleable.XCheckBox_XCheckBox_stated_gradient_center_color, 0);
    config.gradientEndColor = array.getColor(R.styleable.XCheckBox_XCheckBox_stated_gradient_end_color, 0);
    config.gradientType = array.getInt(R.styleable.XCheckBox_XCheckBox_stated_solid_gradient, 0);
    config.gradientOrientation = array.getInt(R.styleable.XCheckBox_XCheckBox_stated_gradient_orientation, 0);
    config.cornerType = array.getInt(R.styleable.XCheckBox_XCheckBox_stated_corner_type, 0);

    config.shadowRadius = array.getDimension(R.styleable.XCheckBox_XCheckBox_stated_shadow_radius, 0);
    config.shadowColor = array.getColor(R.styleable.XCheckBox_XCheckBox_stated_shadow_color, 0);
    config.shadowDx = array.getDimension(R.styleable.XCheckBox_XCheckBox_stated_shadow_dx, 0);
    config.shadowDy = array.getDimension(R.styleable.XCheckBox_XCheckBox_stated_shadow_dy, 0);

    config.blurRadius = array.getDimension(R.styleable.XCheckBox_XCheckBox_stated_blur_radius, 0);
    config.blurColor = array.getColor(R.styleable.XCheckBox_XCheckBox_stated_blur_color, 0);
    config.blurType = array.getInt(R.styleable.XCheckBox_XCheckBox_stated_blur_type, 0);

    config.normalDrawable = array.getDrawable(R.styleable.XCheckBox_XCheckBox_stated_drawable);
    return config;
  }
}
