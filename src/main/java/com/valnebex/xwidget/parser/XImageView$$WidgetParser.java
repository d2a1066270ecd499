/*
 * Turns an XImageView's XML attributes into the drawable it shows, choosing one of four results.
 * These are the plain drawable, a StateListDrawableDecorator over two given drawables, a single
 * GradientDrawableDecorator, or a StateListDrawableDecorator over two GradientDrawableDecorators.
 * parseDrawable opens one TypedArray and picks the case from the state value and which drawable
 * attributes are present. It then hands that same array to fromNormalTypeArray and
 * fromStatedTypeArray to fill DrawableInfo objects. Both helpers read from the array, so they must
 * run before it is recycled, and every return path in parseDrawable recycles it once.
 */
package com.valnebex.xwidget.parser;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.valnebex.xwidget.IWidgetParser;
import com.valnebex.xwidget.R;
import com.valnebex.xwidget.drawable.DrawableInfo;
import com.valnebex.xwidget.drawable.GradientDrawableDecorator;
import com.valnebex.xwidget.drawable.StateListDrawableDecorator;

/**
 * Passes the R.styleable.XImageView constants directly as TypedArray indices. XImageViewParser2
 * returns the same constants through getter overrides.
 */
public class XImageView$$WidgetParser implements IWidgetParser {
    @Override
    public Drawable parseDrawable(Context context, AttributeSet attrs, Drawable drawable) {
        TypedArray ta = context.getResources().obtainAttributes(attrs, R.styleable.XImageView);

        // A missing state attribute reads as 0, and each branch below treats 0 as having no stated
        // variant.
        int state = ta.getInt(R.styleable.XImageView_XImageView_state, 0);
        Drawable normalDrawable = ta.getDrawable(R.styleable.XImageView_XImageView_drawable);

        // Example: with state 0 and drawable set, that Drawable is returned as-is, before
        // stated_drawable is even read. With state 0 and no drawable, control falls through to the
        // attribute-built shape below.
        if (state == 0 && normalDrawable != null) {
            ta.recycle();
            return normalDrawable;
        }

        Drawable statedDrawable = ta.getDrawable(R.styleable.XImageView_XImageView_stated_drawable);

        // A two-drawable state list needs both drawables. For example, state 2 with only drawable
        // set skips this branch and reaches the shape path, where that drawable lands in
        // normalInfo.normalDrawable.
        if (normalDrawable != null && statedDrawable != null) {
            ta.recycle();
            return new StateListDrawableDecorator(state, normalDrawable, statedDrawable);
        }

        // Shape path: every shape attribute is read whether or not it was given, and each missing
        // one takes its zero or transparent default.
        DrawableInfo normalInfo = fromNormalTypeArray(ta);
        if (state == 0) {
            ta.recycle();
            return new GradientDrawableDecorator(normalInfo);
        }

        // The stated decorator is built only after merge runs on statedInfo with normalInfo, so it
        // sees whatever merge brings in. normalInfo is passed to its decorator as it stands.
        DrawableInfo statedInfo = fromStatedTypeArray(ta);
        statedInfo.merge(normalInfo);
        GradientDrawableDecorator normalDrawableDecorator = new GradientDrawableDecorator(normalInfo);
        GradientDrawableDecorator statedDrawableDecorator = new GradientDrawableDecorator(statedInfo);

        // Recycled only after both helpers have run. The decorators were built from DrawableInfo
        // fields, not from the array.
        ta.recycle();
        return new StateListDrawableDecorator(state, normalDrawableDecorator, statedDrawableDecorator);
    }

    /**
     * Copies each unprefixed attribute into a new DrawableInfo. Colors default to
     * Color.TRANSPARENT, and dimensions, which getDimension returns in pixels, default to 0, so an
     * absent attribute and an explicit zero look alike. The TypedArray must still be open: the
     * caller owns it and recycles it afterwards.
     */
    public DrawableInfo fromNormalTypeArray(TypedArray ta) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = ta.getColor(R.styleable.XImageView_XImageView_solid_color, Color.TRANSPARENT);
        drawableInfo.corner = ta.getDimension(R.styleable.XImageView_XImageView_corner, 0);
        drawableInfo.strokeBorderWith = ta.getDimension(R.styleable.XImageView_XImageView_stroke_border, 0);
        drawableInfo.strokeBorderColor = ta.getColor(R.styleable.XImageView_XImageView_stroke_color, Color.TRANSPARENT);
        drawableInfo.gradientRadius = ta.getDimension(R.styleable.XImageView_XImageView_gradient_radius, 0);
        drawableInfo.gradientStartColor = ta.getColor(R.styleable.XImageView_XImageView_gradient_start_color, Color.TRANSPARENT);
        drawableInfo.gradientCenterColor = ta.getColor(R.styleable.XImageView_XImageView_gradient_center_color, Color.TRANSPARENT);
        drawableInfo.gradientEndColor = ta.getColor(R.styleable.XImageView_XImageView_gradient_end_color, Color.TRANSPARENT);
        // solid_gradient is stored as gradientType, an int that defaults to 0.
        drawableInfo.gradientType = ta.getInt(R.styleable.XImageView_XImageView_solid_gradient, 0);
        drawableInfo.gradientOrientation = ta.getInt(R.styleable.XImageView_XImageView_gradient_orientation, 0);
        drawableInfo.cornerType = ta.getInt(R.styleable.XImageView_XImageView_corner_type, 0);
        drawableInfo.shadowRadius = ta.getDimension(R.styleable.XImageView_XImageView_shadow_radius, 0);
        drawableInfo.shadowColor = ta.getColor(R.styleable.XImageView_XImageView_shadow_color, Color.TRANSPARENT);
        drawableInfo.shadowDx = ta.getDimension(R.styleable.XImageView_XImageView_shadow_dx, 0);
        drawableInfo.shadowDy = ta.getDimension(R.styleable.XImageView_XImageView_shadow_dy, 0);
        drawableInfo.blurRadius = ta.getDimension(R.styleable.XImageView_XImageView_blur_radius, 0);
        drawableInfo.blurColor = ta.getColor(R.styleable.XImageView_XImageView_blur_color, Color.TRANSPARENT);
        drawableInfo.blurType = ta.getInt(R.styleable.XImageView_XImageView_blur_type, 0);
        // Reads the drawable attribute again, so normalInfo carries it on the shape path, for
        // example when state is 1 and only drawable is set.
        drawableInfo.normalDrawable = ta.getDrawable(R.styleable.XImageView_XImageView_drawable);

        return drawableInfo;
    }

    /**
     * Mirrors fromNormalTypeArray over the stated_ attributes, with the same defaults. Every field
     * is written, so an unset stated attribute holds 0 or transparent by the time merge is called
     * in parseDrawable.
     */
    public DrawableInfo fromStatedTypeArray(TypedArray ta) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = ta.getColor(R.styleable.XImageView_XImageView_stated_solid_color, Color.TRANSPARENT);
        drawableInfo.corner = ta.getDimension(R.styleable.XImageView_XImageView_stated_corner, 0);
        drawableInfo.strokeBorderWith = ta.getDimension(R.styleable.XImageView_XImageView_stated_stroke_border, 0);
        drawableInfo.strokeBorderColor = ta.getColor(R.styleable.XImageView_XImageView_stated_stroke_color, Color.TRANSPARENT);
        drawableInfo.gradientRadius = ta.getDimension(R.styleable.XImageView_XImageView_stated_gradient_radius, 0);
        drawableInfo.gradientStartColor = ta.getColor(R.styleable.XImageView_XImageView_stated_gradient_start_color, Color.TRANSPARENT);
        drawableInfo.gradientCenterColor = ta.getColor(R.styleable.XImageView_XImageView_stated_gradient_center_color, Color.TRANSPARENT);
        drawableInfo.gradientEndColor = ta.getColor(R.styleable.XImageView_XImageView_stated_gradient_end_color, Color.TRANSPARENT);
        drawableInfo.gradientType = ta.getInt(R.styleable.XImageView_XImageView_stated_solid_gradient, 0);
        drawableInfo.gradientOrientation = ta.getInt(R.styleable.XImageView_XImageView_stated_gradient_orientation, 0);
        drawableInfo.cornerType = ta.getInt(R.styleable.XImageView_XImageView_stated_corner_type, 0);
        drawableInfo.shadowRadius = ta.getDimension(R.styleable.XImageView_XImageView_stated_shadow_radius, 0);
        drawableInfo.shadowColor = ta.getColor(R.styleable.XImageView_XImageView_stated_shadow_color, Color.TRANSPARENT);
        drawableInfo.shadowDx = ta.getDimension(R.styleable.XImageView_XImageView_stated_shadow_dx, 0);
        drawableInfo.shadowDy = ta.getDimension(R.styleable.XImageView_XImageView_stated_shadow_dy, 0);
        drawableInfo.blurRadius = ta.getDimension(R.styleable.XImageView_XImageView_stated_blur_radius, 0);
        drawableInfo.blurColor = ta.getColor(R.styleable.XImageView_XImageView_stated_blur_color, Color.TRANSPARENT);
        drawableInfo.blurType = ta.getInt(R.styleable.XImageView_XImageView_stated_blur_type, 0);
        // The stated_drawable value goes into DrawableInfo's single drawable field,
        // normalDrawable.
        drawableInfo.normalDrawable = ta.getDrawable(R.styleable.XImageView_XImageView_stated_drawable);

        return drawableInfo;
    }
}
