/*
 * Builds a background Drawable from a view's XTextView XML attributes. parseDrawable reads the
 * styleable once and ends in one of four results: a drawable given directly, a state pair of two
 * given drawables, one GradientDrawableDecorator built from attributes, or a state pair of two
 * such decorators. Each of the four return paths recycles the TypedArray before returning. The two
 * from*TypeArray helpers fill a DrawableInfo from the plain attributes and from the stated_
 * attributes. They read the TypedArray, so they must run before it is recycled.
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
 * Reads the same XTextView styleable as XTextViewParser2, but writes each attribute index inline.
 */
public class XTextView$$WidgetParser implements IWidgetParser {
    @Override
    public Drawable parseDrawable(Context context, AttributeSet attrs, Drawable drawable) {
        //1 解析样式定义
        Resources resources = context.getResources();
        // Resolves attrs against the XTextView styleable with no theme; every
        // R.styleable.XTextView_* constant below is a position in this array. An absent attribute
        // returns the default passed in: 0 for ints, colors and dimensions, and null for
        // drawables.
        TypedArray typedArray = resources.obtainAttributes(attrs, R.styleable.XTextView);
        // When the attribute is absent, state defaults to 0, and 0 means no stated variant is
        // built.
        int state = typedArray.getInt(R.styleable.XTextView_XTextView_state, 0);
        Drawable normalDrawable = typedArray.getDrawable(R.styleable.XTextView_XTextView_drawable);
        // Example: with state unset and XTextView_drawable set, that drawable is returned as is,
        // and every solid, stroke, gradient, shadow and blur attribute is ignored.
        if (state == 0 && normalDrawable != null) {
            typedArray.recycle();
            return normalDrawable;
        }
        // This read comes after the early return, so it happens only when state is non-zero or no
        // plain drawable was given.
        Drawable statedDrawable = typedArray.getDrawable(R.styleable.XTextView_XTextView_stated_drawable);
        // If normalDrawable is non-null here, state must be non-zero, because state 0 with a
        // drawable already returned above. So this branch pairs two supplied drawables under a
        // real state.
        if (normalDrawable != null && statedDrawable != null) {
            typedArray.recycle();
            return new StateListDrawableDecorator(state, normalDrawable, statedDrawable);
        }
        //1.2 解析默认Drawable样式
        DrawableInfo normalDrawableInfo = fromNormalTypeArray(typedArray);
        // Example: with state unset and no drawable, this returns one decorator built from the
        // plain attributes only; the stated_ attributes are never read.
        if (state == 0) {
            typedArray.recycle();
            return new GradientDrawableDecorator(normalDrawableInfo);
        }
        //1.3 解析状态Drawable样式
        DrawableInfo statedDrawableInfo = fromStatedTypeArray(typedArray);
        // The plain info is passed to merge on the stated info before either decorator is
        // constructed.
        statedDrawableInfo.merge(normalDrawableInfo);
        GradientDrawableDecorator normal = new GradientDrawableDecorator(
                normalDrawableInfo);
        GradientDrawableDecorator stated = new GradientDrawableDecorator(
                statedDrawableInfo);
        // Recycled only after both helpers have read the array; recycling it earlier would leave
        // those reads working on a recycled TypedArray.
        typedArray.recycle();
        return new StateListDrawableDecorator(state, normal, stated);
    }


    /**
     * Copies each plain (non-stated_) style attribute into a new DrawableInfo. An attribute
     * missing from the XML stays 0, and a color of 0 is fully transparent.
     */
    public DrawableInfo fromNormalTypeArray(TypedArray typeArray) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = typeArray.getColor(R.styleable.XTextView_XTextView_solid_color, 0);
        // getDimension converts dp or sp values to pixels and returns them as a float.
        drawableInfo.corner = typeArray.getDimension(R.styleable.XTextView_XTextView_corner, 0);
        drawableInfo.strokeBorderWith = typeArray.getDimension(R.styleable.XTextView_XTextView_stroke_border, 0);
        drawableInfo.strokeBorderColor = typeArray.getColor(R.styleable.XTextView_XTextView_stroke_color, 0);

        drawableInfo.gradientRadius = typeArray.getDimension(R.styleable.XTextView_XTextView_gradient_radius, 0);
        drawableInfo.gradientStartColor = typeArray.getColor(R.styleable.XTextView_XTextView_gradient_start_color, 0);
        drawableInfo.gradientCenterColor = typeArray.getColor(R.styleable.XTextView_XTextView_gradient_center_color, 0);
        drawableInfo.gradientEndColor = typeArray.getColor(R.styleable.XTextView_XTextView_gradient_end_color, 0);
        drawableInfo.gradientType = typeArray.getInt(R.styleable.XTextView_XTextView_solid_gradient, 0);
        drawableInfo.gradientOrientation = typeArray.getInt(R.styleable.XTextView_XTextView_gradient_orientation, 0);
        drawableInfo.cornerType = typeArray.getInt(R.styleable.XTextView_XTextView_corner_type, 0);
        drawableInfo.shadowRadius = typeArray.getDimension(R.styleable.XTextView_XTextView_shadow_radius, 0);
        drawableInfo.shadowColor = typeArray.getColor(R.styleable.XTextView_XTextView_shadow_color, 0);
        drawableInfo.shadowDx = typeArray.getDimension(R.styleable.XTextView_XTextView_shadow_dx, 0);
        drawableInfo.shadowDy = typeArray.getDimension(R.styleable.XTextView_XTextView_shadow_dy, 0);
        drawableInfo.blurRadius = typeArray.getDimension(R.styleable.XTextView_XTextView_blur_radius, 0);
        drawableInfo.blurColor = typeArray.getColor(R.styleable.XTextView_XTextView_blur_color, 0);
        drawableInfo.blurType = typeArray.getInt(R.styleable.XTextView_XTextView_blur_type, 0);
        // Also stores the plain drawable. When state is non-zero and only this drawable is set,
        // the drawable reaches the normal decorator this way.
        drawableInfo.normalDrawable = typeArray.getDrawable(R.styleable.XTextView_XTextView_drawable);
        return drawableInfo;
    }

    /**
     * Mirrors fromNormalTypeArray but reads the stated_ indices. The caller then passes the plain
     * info to merge on this result.
     */
    public DrawableInfo fromStatedTypeArray(TypedArray typeArray) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = typeArray.getColor(R.styleable.XTextView_XTextView_stated_solid_color, 0);
        drawableInfo.corner = typeArray.getDimension(R.styleable.XTextView_XTextView_stated_corner, 0);
        drawableInfo.strokeBorderWith = typeArray.getDimension(R.styleable.XTextView_XTextView_stated_stroke_border, 0);
        drawableInfo.strokeBorderColor = typeArray.getColor(R.styleable.XTextView_XTextView_stated_stroke_color, 0);

        drawableInfo.gradientRadius = typeArray.getDimension(R.styleable.XTextView_XTextView_stated_gradient_radius, 0);
        drawableInfo.gradientStartColor = typeArray.getColor(R.styleable.XTextView_XTextView_stated_gradient_start_color, 0);
        drawableInfo.gradientCenterColor = typeArray.getColor(R.styleable.XTextView_XTextView_stated_gradient_center_color, 0);
        drawableInfo.gradientEndColor = typeArray.getColor(R.styleable.XTextView_XTextView_stated_gradient_end_color, 0);
        drawableInfo.gradientType = typeArray.getInt(R.styleable.XTextView_XTextView_stated_solid_gradient, 0);
        drawableInfo.gradientOrientation = typeArray.getInt(R.styleable.XTextView_XTextView_stated_gradient_orientation, 0);
        drawableInfo.cornerType = typeArray.getInt(R.styleable.XTextView_XTextView_stated_corner_type, 0);
        drawableInfo.shadowRadius = typeArray.getDimension(R.styleable.XTextView_XTextView_stated_shadow_radius, 0);
        drawableInfo.shadowColor = typeArray.getColor(R.styleable.XTextView_XTextView_stated_shadow_color, 0);
        drawableInfo.shadowDx = typeArray.getDimension(R.styleable.XTextView_XTextView_stated_shadow_dx, 0);
        drawableInfo.shadowDy = typeArray.getDimension(R.styleable.XTextView_XTextView_stated_shadow_dy, 0);
        drawableInfo.blurRadius = typeArray.getDimension(R.styleable.XTextView_XTextView_stated_blur_radius, 0);
        drawableInfo.blurColor = typeArray.getColor(R.styleable.XTextView_XTextView_stated_blur_color, 0);
        drawableInfo.blurType = typeArray.getInt(R.styleable.XTextView_XTextView_stated_blur_type, 0);
        // Non-null here only when the plain drawable is absent, because the case with both
        // drawables set returns earlier.
        drawableInfo.normalDrawable = typeArray.getDrawable(R.styleable.XTextView_XTextView_stated_drawable);
        return drawableInfo;

    }
}
