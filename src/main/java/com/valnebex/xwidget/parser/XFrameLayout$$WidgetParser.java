/*
 * Turns the XFrameLayout attributes of an inflated view into its background Drawable.
 * parseDrawable first checks the state mode and the two drawable attributes, and returns early
 * when those are enough. Otherwise fromNormalTypeArray fills a DrawableInfo from the plain
 * attributes. When a state mode is set, fromStatedTypeArray also fills a second DrawableInfo from
 * the stated_ attributes. Both helpers read the TypedArray that parseDrawable opened, so they must
 * run before it is recycled.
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
 * Every index used here belongs to R.styleable.XFrameLayout, and the class keeps no fields, so
 * each call stands on its own.
 */
public class XFrameLayout$$WidgetParser implements IWidgetParser {
  @Override public Drawable parseDrawable(final Context context, final AttributeSet attrs,
      Drawable fmDrawable) {
    // obtainAttributes reads the values in attrs without theme styling. Each of the four return
    // paths below recycles this array before it returns.
    TypedArray array =
        context.getResources().obtainAttributes(attrs, R.styleable.XFrameLayout);
    // An absent attribute yields 0, which means no state mode. Any nonzero value is passed
    // unchanged to StateListDrawableDecorator.
    final int statedWay =
        array.getInt(R.styleable.XFrameLayout_XFrameLayout_state, 0);
    final Drawable normalDrawable =
        array.getDrawable(R.styleable.XFrameLayout_XFrameLayout_drawable);
    // Example: with state unset and drawable set, that drawable is returned as is and every shape
    // attribute is ignored.
    if (statedWay == 0 && normalDrawable != null) {
      array.recycle();
      return normalDrawable;
    }
    final Drawable statedDrawable =
        array.getDrawable(R.styleable.XFrameLayout_XFrameLayout_stated_drawable);
    // Getting here with normalDrawable set implies a nonzero state, since state 0 has already
    // returned. So when both drawables are given they are paired directly, and the shape
    // attributes are again ignored.
    if (normalDrawable != null && statedDrawable != null) {
      array.recycle();
      return new StateListDrawableDecorator(statedWay,normalDrawable, statedDrawable);
    }

    // Reached when either drawable is missing, for example when a state is set but there is no
    // stated drawable. A normal drawable given in XML is still carried in
    // drawableInfo.normalDrawable.
    DrawableInfo drawableInfo = fromNormalTypeArray(array);

    GradientDrawableDecorator drawable;
    // State 0 at this point means no normal drawable was given, so a single shape drawable is
    // built.
    if (statedWay == 0) {
      array.recycle();
      drawable = new GradientDrawableDecorator(drawableInfo);
      return drawable;
    } else {
      //获得状态信息
      DrawableInfo statedDrawableInfo = fromStatedTypeArray(array);

      // merge is called on the stated info, with the normal info as its argument, so drawableInfo
      // has to be fully read before this line.
      statedDrawableInfo.merge(drawableInfo);
      GradientDrawableDecorator normalDrawable1 = new GradientDrawableDecorator(drawableInfo);
      GradientDrawableDecorator statedDrawable1 = new GradientDrawableDecorator(statedDrawableInfo);
      // The array is recycled only after both helpers are done, because a TypedArray must not be
      // read after recycle.
      array.recycle();
      return new StateListDrawableDecorator(statedWay,normalDrawable1, statedDrawable1);
    }
  }
  /**
   * Reads every non-stated attribute into a new DrawableInfo. Missing colors and ints become 0,
   * missing dimensions become 0f, and getDimension returns values already converted to pixels.
   */
  public DrawableInfo fromNormalTypeArray(TypedArray array) {
    DrawableInfo info = new DrawableInfo();
    info.solidColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_solid_color, 0);
    info.corner = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_corner, 0);
    info.strokeBorderWith = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_stroke_border, 0);
    info.strokeBorderColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_stroke_color, 0);

    info.gradientRadius = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_gradient_radius, 0);
    info.gradientStartColor =array.getColor(R.styleable.XFrameLayout_XFrameLayout_gradient_start_color, 0);
    info.gradientCenterColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_gradient_center_color, 0);
    info.gradientEndColor =array.getColor(R.styleable.XFrameLayout_XFrameLayout_gradient_end_color, 0);
    // gradientType is taken from the solid_gradient attribute.
    info.gradientType =
        array.getInt(R.styleable.XFrameLayout_XFrameLayout_solid_gradient, 0);
    info.gradientOrientation = array.getInt(R.styleable.XFrameLayout_XFrameLayout_gradient_orientation,0);
    info.cornerType =
        array.getInt(R.styleable.XFrameLayout_XFrameLayout_corner_type, 0);

    info.shadowRadius = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_shadow_radius, 0);
    info.shadowColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_shadow_color, 0);
    info.shadowDx =  array.getDimension(R.styleable.XFrameLayout_XFrameLayout_shadow_dx, 0);
    info.shadowDy =  array.getDimension(R.styleable.XFrameLayout_XFrameLayout_shadow_dy, 0);
    info.blurRadius = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_blur_radius, 0);
    info.blurColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_blur_color, 0);
    info.blurType = array.getInt(R.styleable.XFrameLayout_XFrameLayout_blur_type, 0);
    info.normalDrawable =array.getDrawable(R.styleable.XFrameLayout_XFrameLayout_drawable);
    return info;
}

/**
 * Follows the same field order as fromNormalTypeArray but reads the stated_ attributes. Here
 * normalDrawable receives the stated drawable, and any stated attribute left unset stays 0.
 */
public DrawableInfo fromStatedTypeArray(TypedArray array) {
    DrawableInfo info = new DrawableInfo();
    info.solidColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_stated_solid_color, 0);
    info.corner = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_stated_corner, 0);
    info.strokeBorderWith = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_stated_stroke_border, 0);
    info.strokeBorderColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_stated_stroke_color, 0);

    info.gradientRadius = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_stated_gradient_radius, 0);
    info.gradientStartColor =array.getColor(R.styleable.XFrameLayout_XFrameLayout_stated_gradient_start_color, 0);
    info.gradientCenterColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_stated_gradient_center_color, 0);
    info.gradientEndColor =array.getColor(R.styleable.XFrameLayout_XFrameLayout_stated_gradient_end_color, 0);
    info.gradientType =
        array.getInt(R.styleable.XFrameLayout_XFrameLayout_stated_solid_gradient, 0);
    info.gradientOrientation = array.getInt(R.styleable.XFrameLayout_XFrameLayout_stated_gradient_orientation,0);
    info.cornerType =
        array.getInt(R.styleable.XFrameLayout_XFrameLayout_stated_corner_type, 0);

    info.shadowRadius = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_stated_shadow_radius, 0);
    info.shadowColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_stated_shadow_color, 0);
    info.shadowDx =  array.getDimension(R.styleable.XFrameLayout_XFrameLayout_stated_shadow_dx, 0);
    info.shadowDy =  array.getDimension(R.styleable.XFrameLayout_XFrameLayout_stated_shadow_dy, 0);
    info.blurRadius = array.getDimension(R.styleable.XFrameLayout_XFrameLayout_stated_blur_radius, 0);
    info.blurColor = array.getColor(R.styleable.XFrameLayout_XFrameLayout_stated_blur_color, 0);
    info.blurType = array.getInt(R.styleable.XFrameLayout_XFrameLayout_stated_blur_type, 0);
    info.normalDrawable =array.getDrawable(R.styleable.XFrameLayout_XFrameLayout_stated_drawable);
    return info;
}

}
