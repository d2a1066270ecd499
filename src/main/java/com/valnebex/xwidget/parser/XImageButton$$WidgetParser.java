/*
 * Builds the background Drawable of an XImageButton from its XML attributes. parseDrawable checks
 * the state mode and the drawable and stated_drawable attributes, and returns early when those
 * alone decide the result. Otherwise it asks fromNormalTypeArray for a DrawableInfo of the plain
 * shape attributes. With a nonzero state it also asks fromStatedTypeArray for the stated_ ones and
 * wraps both in GradientDrawableDecorator instances inside a StateListDrawableDecorator. The
 * single TypedArray is shared by all three methods and is recycled only at the end.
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

/**
 * Every index read here comes from R.styleable.XImageButton. With no fields, each parseDrawable
 * call works only on its own arguments.
 */
public class XImageButton$$WidgetParser implements IWidgetParser {
  @Override
  public Drawable parseDrawable(final Context context, final AttributeSet attrs,
      Drawable fmDrawable) {
    // The array holds the raw attrs values, unstyled by any theme, and must be recycled on every
    // exit, as each return below does.
    TypedArray array =
        context.getResources().obtainAttributes(attrs, R.styleable.XImageButton);
    // A missing attribute reads as 0, meaning stateless. A nonzero value is forwarded untouched to
    // StateListDrawableDecorator.
    final int statedWay =
        array.getInt(R.styleable.XImageButton_XImageButton_state, 0);
    final Drawable normalDrawable =
        array.getDrawable(R.styleable.XImageButton_XImageButton_drawable);
    // Example: with state 0 and a drawable given, that drawable is returned and no shape attribute
    // is read.
    if (statedWay == 0 && normalDrawable != null) {
      array.recycle();
      return normalDrawable;
    }
    final Drawable statedDrawable =
        array.getDrawable(R.styleable.XImageButton_XImageButton_stated_drawable);
    // If normalDrawable is non-null here, state must be nonzero, since the earlier branch caught
    // state 0. Both drawables present means no shape info is built.
    if (normalDrawable != null && statedDrawable != null) {
      array.recycle();
      return new StateListDrawableDecorator(statedWay,normalDrawable, statedDrawable);
    }

    // Example: state set but only a normal drawable given. The flow continues here, and that
    // drawable is kept in drawableInfo.normalDrawable.
    DrawableInfo drawableInfo = fromNormalTypeArray(array);

    GradientDrawableDecorator drawable;
    // State 0 here implies no normal drawable was supplied, so a lone shape drawable is returned.
    if (statedWay == 0) {
      array.recycle();
      drawable = new GradientDrawableDecorator(drawableInfo);
      return drawable;
    } else {
      //获得状态信息
      DrawableInfo statedDrawableInfo = fromStatedTypeArray(array);

      // The stated info is the object that merge changes, and the normal info is passed in. That
      // is why the normal attributes are read first.
      statedDrawableInfo.merge(drawableInfo);
      GradientDrawableDecorator normalDrawable1 = new GradientDrawableDecorator(drawableInfo);
      GradientDrawableDecorator statedDrawable1 = new GradientDrawableDecorator(statedDrawableInfo);
      // This recycle comes after both helper reads, because reading the array afterwards is not
      // allowed.
      array.recycle();
      return new StateListDrawableDecorator(statedWay,normalDrawable1, statedDrawable1);
    }
  }
  /**
   * Collects all non-stated attributes into a new DrawableInfo. Unset colors and ints give 0,
   * unset dimensions give 0f, and dimensions come back in pixels.
   */
  public DrawableInfo fromNormalTypeArray(TypedArray array) {
    DrawableInfo info = new DrawableInfo();
    info.solidColor = array.getColor(R.styleable.XImageButton_XImageButton_solid_color, 0);
    info.corner = array.getDimension(R.styleable.XImageButton_XImageButton_corner, 0);
    info.strokeBorderWith = array.getDimension(R.styleable.XImageButton_XImageButton_stroke_border, 0);
    info.strokeBorderColor = array.getColor(R.styleable.XImageButton_XImageButton_stroke_color, 0);

    info.gradientRadius = array.getDimension(R.styleable.XImageButton_XImageButton_gradient_radius, 0);
    info.gradientStartColor =array.getColor(R.styleable.XImageButton_XImageButton_gradient_start_color, 0);
    info.gradientCenterColor = array.getColor(R.styleable.XImageButton_XImageButton_gradient_center_color, 0);
    info.gradientEndColor =array.getColor(R.styleable.XImageButton_XImageButton_gradient_end_color, 0);
    // The gradientType field is filled from the solid_gradient attribute.
    info.gradientType =
        array.getInt(R.styleable.XImageButton_XImageButton_solid_gradient, 0);
    info.gradientOrientation = array.getInt(R.styleable.XImageButton_XImageButton_gradient_orientation,0);
    info.cornerType =
        array.getInt(R.styleable.XImageButton_XImageButton_corner_type, 0);

    info.shadowRadius = array.getDimension(R.styleable.XImageButton_XImageButton_shadow_radius, 0);
    info.shadowColor = array.getColor(R.styleable.XImageButton_XImageButton_shadow_color, 0);
    info.shadowDx =  array.getDimension(R.styleable.XImageButton_XImageButton_shadow_dx, 0);
    info.shadowDy =  array.getDimension(R.styleable.XImageButton_XImageButton_shadow_dy, 0);
    info.blurRadius = array.getDimension(R.styleable.XImageButton_XImageButton_blur_radius, 0);
    info.blurColor = array.getColor(R.styleable.XImageButton_XImageButton_blur_color, 0);
    info.blurType = array.getInt(R.styleable.XImageButton_XImageButton_blur_type, 0);
    info.normalDrawable =array.getDrawable(R.styleable.XImageButton_XImageButton_drawable);
    return info;
  }

  /**
   * Mirrors fromNormalTypeArray over the stated_ attributes, in the same order. normalDrawable is
   * given the stated drawable, and unset values stay 0.
   */
  public DrawableInfo fromStatedTypeArray(TypedArray array) {
    DrawableInfo info = new DrawableInfo();
    info.solidColor = array.getColor(R.styleable.XImageButton_XImageButton_stated_solid_color, 0);
    info.corner = array.getDimension(R.styleable.XImageButton_XImageButton_stated_corner, 0);
    info.strokeBorderWith = array.getDimension(R.styleable.XImageButton_XImageButton_stated_stroke_border, 0);
    info.strokeBorderColor = array.getColor(R.styleable.XImageButton_XImageButton_stated_stroke_color, 0);

    info.gradientRadius = array.getDimension(R.styleable.XImageButton_XImageButton_stated_gradient_radius, 0);
    info.gradientStartColor =array.getColor(R.styleable.XImageButton_XImageButton_stated_gradient_start_color, 0);
    info.gradientCenterColor = array.getColor(R.styleable.XImageButton_XImageButton_stated_gradient_center_color, 0);
    info.gradientEndColor =array.getColor(R.styleable.XImageButton_XImageButton_stated_gradient_end_color, 0);
    info.gradientType =
        array.getInt(R.styleable.XImageButton_XImageButton_stated_solid_gradient, 0);
    info.gradientOrientation = array.getInt(R.styleable.XImageButton_XImageButton_stated_gradient_orientation,0);
    info.cornerType =
        array.getInt(R.styleable.XImageButton_XImageButton_stated_corner_type, 0);

    info.shadowRadius = array.getDimension(R.styleable.XImageButton_XImageButton_stated_shadow_radius, 0);
    info.shadowColor = array.getColor(R.styleable.XImageButton_XImageButton_stated_shadow_color, 0);
    info.shadowDx =  array.getDimension(R.styleable.XImageButton_XImageButton_stated_shadow_dx, 0);
    info.shadowDy =  array.getDimension(R.styleable.XImageButton_XImageButton_stated_shadow_dy, 0);
    info.blurRadius = array.getDimension(R.styleable.XImageButton_XImageButton_stated_blur_radius, 0);
    info.blurColor = array.getColor(R.styleable.XImageButton_XImageButton_stated_blur_color, 0);
    info.blurType = array.getInt(R.styleable.XImageButton_XImageButton_stated_blur_type, 0);
    info.normalDrawable =array.getDrawable(R.styleable.XImageButton_XImageButton_stated_drawable);
    return info;
  }

}
