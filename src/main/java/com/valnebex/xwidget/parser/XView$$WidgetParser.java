/*
 * Builds a background Drawable from a view's XView XML attributes, following the same decision
 * order as the XTextView parser. parseDrawable first prefers drawables given directly. Otherwise
 * it builds GradientDrawableDecorator objects from the plain and stated_ attributes and wraps two
 * of them in a StateListDrawableDecorator when a non-zero state is set. Every exit recycles the
 * TypedArray, and each read, including both helper calls, must happen before that recycle.
 */
package com.valnebex.xwidget.parser;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.valnebex.xwidget.IWidgetParser;
import com.valnebex.xwidget.R;
import com.valnebex.xwidget.drawable.DrawableInfo;
import com.valnebex.xwidget.drawable.GradientDrawableDecorator;
import com.valnebex.xwidget.drawable.StateListDrawableDecorator;

/**
 * Reads the same XView styleable as XViewParser2, with each attribute index written inline.
 */
public class XView$$WidgetParser implements IWidgetParser {
    @Override
    public Drawable parseDrawable(Context context, AttributeSet attrs, Drawable drawable) {
        //1 解析样式定义
        Resources resources = context.getResources();
        // Each XView_* constant used below is a position in this resolved array. A missing
        // attribute returns the default passed in, or null for a drawable.
        TypedArray typedArray = resources.obtainAttributes(attrs, R.styleable.XView);
        // The default of 0 stands for "no state", and it is the value tested on each later branch.
        int state = typedArray.getInt(R.styleable.XView_XView_state, 0);
        Drawable normalDrawable = typedArray.getDrawable(R.styleable.XView_XView_drawable);
        // Example: state 0 with XView_drawable set returns that drawable directly; no shape
        // attribute is read.
        if (state == 0 && normalDrawable != null) {
            typedArray.recycle();
            return normalDrawable;
        }
        // Only reached when state is non-zero or the plain drawable is null.
        Drawable statedDrawable = typedArray.getDrawable(R.styleable.XView_XView_stated_drawable);
        // Because state 0 with a plain drawable has already returned, a non-null normalDrawable
        // here means state is non-zero.
        if (normalDrawable != null && statedDrawable != null) {
            typedArray.recycle();
            return new StateListDrawableDecorator(state, normalDrawable, statedDrawable);
        }
        //1.2 解析默认Drawable样式
        DrawableInfo normalDrawableInfo = fromNormalTypeArray(typedArray);
        // Example: no state and no drawable gives one decorator from the plain attributes; stated_
        // values are ignored even if present.
        if (state == 0) {
            typedArray.recycle();
            return new GradientDrawableDecorator(normalDrawableInfo);
        }
        //1.3 解析状态Drawable样式
        DrawableInfo statedDrawableInfo = fromStatedTypeArray(typedArray);
        // merge receives the plain info before the stated decorator is built from this object.
        statedDrawableInfo.merge(normalDrawableInfo);
        GradientDrawableDecorator normal = new GradientDrawableDecorator(
                normalDrawableInfo);
        GradientDrawableDecorator stated = new GradientDrawableDecorator(
                statedDrawableInfo);
        // Must stay after both helper calls, which still read from the array.
        typedArray.recycle();
        return new StateListDrawableDecorator(state, normal, stated);
    }


    /**
     * Collects every plain style attribute into a new DrawableInfo; unset colors and sizes are 0,
     * so an unset color is transparent and an unset size is zero pixels.
     */
    public DrawableInfo fromNormalTypeArray(TypedArray typeArray) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = typeArray.getColor(R.styleable.XView_XView_solid_color, 0);
        drawableInfo.corner = typeArray.getDimension(R.styleable.XView_XView_corner, 0);
        drawableInfo.strokeBorderWith = typeArray.getDimension(R.styleable.XView_XView_stroke_border, 0);
        drawableInfo.strokeBorderColor = typeArray.getColor(R.styleable.XView_XView_stroke_color, 0);

        // Gradient radius is a dimension in pixels, while the three gradient colors that follow
        // are ARGB ints.
        drawableInfo.gradientRadius = typeArray.getDimension(R.styleable.XView_XView_gradient_radius, 0);
        drawableInfo.gradientStartColor = typeArray.getColor(R.styleable.XView_XView_gradient_start_color, 0);
        drawableInfo.gradientCenterColor = typeArray.getColor(R.styleable.XView_XView_gradient_center_color, 0);
        drawableInfo.gradientEndColor = typeArray.getColor(R.styleable.XView_XView_gradient_end_color, 0);
        drawableInfo.gradientType = typeArray.getInt(R.styleable.XView_XView_solid_gradient, 0);
        drawableInfo.gradientOrientation = typeArray.getInt(R.styleable.XView_XView_gradient_orientation, 0);
        drawableInfo.cornerType = typeArray.getInt(R.styleable.XView_XView_corner_type, 0);
        drawableInfo.shadowRadius = typeArray.getDimension(R.styleable.XView_XView_shadow_radius, 0);
        drawableInfo.shadowColor = typeArray.getColor(R.styleable.XView_XView_shadow_color, 0);
        drawableInfo.shadowDx = typeArray.getDimension(R.styleable.XView_XView_shadow_dx, 0);
        drawableInfo.shadowDy = typeArray.getDimension(R.styleable.XView_XView_shadow_dy, 0);
        drawableInfo.blurRadius = typeArray.getDimension(R.styleable.XView_XView_blur_radius, 0);
        drawableInfo.blurColor = typeArray.getColor(R.styleable.XView_XView_blur_color, 0);
        drawableInfo.blurType = typeArray.getInt(R.styleable.XView_XView_blur_type, 0);
        // Carries the plain drawable when state is non-zero and no stated drawable was given.
        drawableInfo.normalDrawable = typeArray.getDrawable(R.styleable.XView_XView_drawable);
        return drawableInfo;
    }

    /**
     * Same layout as fromNormalTypeArray, but reading the stated_ attributes; the caller
     * afterwards passes the plain info to merge on this result.
     */
    public DrawableInfo fromStatedTypeArray(TypedArray typeArray) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = typeArray.getColor(R.styleable.XView_XView_stated_solid_color, 0);
        drawableInfo.corner = typeArray.getDimension(R.styleable.XView_XView_stated_corner, 0);
        drawableInfo.strokeBorderWith = typeArray.getDimension(R.styleable.XView_XView_stated_stroke_border, 0);
        drawableInfo.strokeBorderColor = typeArray.getColor(R.styleable.XView_XView_stated_stroke_color, 0);

        drawableInfo.gradientRadius = typeArray.getDimension(R.styleable.XView_XView_stated_gradient_radius, 0);
        drawableInfo.gradientStartColor = typeArray.getColor(R.styleable.XView_XView_stated_gradient_start_color, 0);
        drawableInfo.gradientCenterColor = typeArray.getColor(R.styleable.XView_XView_stated_gradient_center_color, 0);
        drawableInfo.gradientEndColor = typeArray.getColor(R.styleable.XView_XView_stated_gradient_end_color, 0);
        drawableInfo.gradientType = typeArray.getInt(R.styleable.XView_XView_stated_solid_gradient, 0);
        drawableInfo.gradientOrientation = typeArray.getInt(R.styleable.XView_XView_stated_gradient_orientation, 0);
        drawableInfo.cornerType = typeArray.getInt(R.styleable.XView_XView_stated_corner_type, 0);
        drawableInfo.shadowRadius = typeArray.getDimension(R.styleable.XView_XView_stated_shadow_radius, 0);
        drawableInfo.shadowColor = typeArray.getColor(R.styleable.XView_XView_stated_shadow_color, 0);
        drawableInfo.shadowDx = typeArray.getDimension(R.styleable.XView_XView_stated_shadow_dx, 0);
        drawableInfo.shadowDy = typeArray.getDimension(R.styleable.XView_XView_stated_shadow_dy, 0);
        drawableInfo.blurRadius = typeArray.getDimension(R.styleable.XView_XView_stated_blur_radius, 0);
        drawableInfo.blurColor = typeArray.getColor(R.styleable.XView_XView_stated_blur_color, 0);
        drawableInfo.blurType = typeArray.getInt(R.styleable.XView_XView_stated_blur_type, 0);
        // Can be non-null only when the plain drawable is null, since the case with both set
        // returns earlier.
        drawableInfo.normalDrawable = typeArray.getDrawable(R.styleable.XView_XView_stated_drawable);
        return drawableInfo;

    }
}
