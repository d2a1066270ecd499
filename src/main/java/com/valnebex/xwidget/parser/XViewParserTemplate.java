/*
 * Builds a background Drawable for a view from its XML attributes by reading the XTextViewCustom
 * styleable once and choosing one of four kinds of result. parseDrawable owns the TypedArray for
 * the whole call and recycles it on every return path. The two helper methods only read from the
 * array it passes in, so they must run before that recycle. fromNormalTypeArray reads the plain
 * attributes and fromStatedTypeArray reads their stated_ counterparts into separate DrawableInfo
 * objects, which parseDrawable wraps in GradientDrawableDecorator and, when a state is set, pairs
 * in a StateListDrawableDecorator.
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

public class XViewParserTemplate implements IWidgetParser {

    @Override
    public Drawable parseDrawable(Context context, AttributeSet attrs, Drawable defaultDrawable) {
        // Resources.obtainAttributes applies no theme or default style, so only values given in
        // attrs itself are seen.
        TypedArray typedArray = context.getResources().obtainAttributes(attrs, R.styleable.XTextViewCustom);
        // Zero, the default when the attribute is absent, means no state selector; any other value
        // is passed unchanged to StateListDrawableDecorator.
        int states = typedArray.getInt(R.styleable.XTextViewCustom_XTextViewCustom_state, 0);
        Drawable normalDrawable = typedArray.getDrawable(R.styleable.XTextViewCustom_XTextViewCustom_drawable);
        // With no state and a plain drawable given, that drawable is returned as is and every
        // shape attribute is ignored.
        if (states == 0 && normalDrawable != null) {
            typedArray.recycle();
            return normalDrawable;
        }

        // This line is reached with states == 0 only when normalDrawable is null, so the pair
        // branch below runs only for a nonzero state with both drawables set.
        Drawable pressedDrawable = typedArray.getDrawable(R.styleable.XTextViewCustom_XTextViewCustom_stated_drawable);
        if (normalDrawable != null && pressedDrawable != null) {
            typedArray.recycle();
            return new StateListDrawableDecorator(states, normalDrawable, pressedDrawable);
        } else {
            // Every remaining case builds the normal look from shape attributes, including a
            // nonzero state where only one of the two drawables was given; a given plain drawable
            // is still carried in normalDrawableInfo.normalDrawable.
            DrawableInfo normalDrawableInfo = fromNormalTypeArray(typedArray);
            if (states == 0) {
                typedArray.recycle();
                return new GradientDrawableDecorator(normalDrawableInfo);
            } else {
                // The stated values are read and merged with the normal info before either is
                // wrapped, so both decorators are built from the finished DrawableInfo objects.
                DrawableInfo disableDrawableInfo = fromStatedTypeArray(typedArray);
                disableDrawableInfo.merge(normalDrawableInfo);
                GradientDrawableDecorator normalDecoratorDrawable = new GradientDrawableDecorator(normalDrawableInfo);
                GradientDrawableDecorator statedDecoratorDrawable = new GradientDrawableDecorator(disableDrawableInfo);
                // Recycling comes after both helpers have read from the array; the decorators hold
                // DrawableInfo, not the TypedArray.
                typedArray.recycle();
                return new StateListDrawableDecorator(states, normalDecoratorDrawable, statedDecoratorDrawable);
            }
        }
    }

    /**
     * Each getter falls back to 0 when the attribute is absent, so unset colors become 0 (fully
     * transparent ARGB) and unset sizes 0 px. getDimension returns pixels scaled by display
     * metrics: corner="4dp" on a density of 2.0 yields 8.0f.
     */
    public DrawableInfo fromNormalTypeArray(TypedArray typedArray) {
        DrawableInfo normalDrawableInfo = new DrawableInfo();
        normalDrawableInfo.solidColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_solid_color, 0);
        normalDrawableInfo.corner = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_corner, 0);
        normalDrawableInfo.strokeBorderWith = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_stroke_border, 0);
        normalDrawableInfo.strokeBorderColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_stroke_color, 0);
        normalDrawableInfo.gradientRadius = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_gradient_radius, 0);
        normalDrawableInfo.gradientStartColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_gradient_start_color, 0);
        normalDrawableInfo.gradientCenterColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_gradient_center_color, 0);
        normalDrawableInfo.gradientEndColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_gradient_end_color, 0);
        // The type comes from the solid_gradient attribute; this and the other int fields are
        // stored raw, with no range check here.
        normalDrawableInfo.gradientType = typedArray.getInt(R.styleable.XTextViewCustom_XTextViewCustom_solid_gradient, 0);
        normalDrawableInfo.gradientOrientation = typedArray.getInt(R.styleable.XTextViewCustom_XTextViewCustom_gradient_orientation, 0);
        normalDrawableInfo.cornerType = typedArray.getInt(R.styleable.XTextViewCustom_XTextViewCustom_corner_type, 0);
        normalDrawableInfo.shadowRadius = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_shadow_radius, 0);
        normalDrawableInfo.shadowColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_shadow_color, 0);
        normalDrawableInfo.shadowDx = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_shadow_dx, 0);
        normalDrawableInfo.shadowDy = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_shadow_dy, 0);
        normalDrawableInfo.blurRadius = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_blur_radius, 0);
        normalDrawableInfo.blurColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_blur_color, 0);
        normalDrawableInfo.blurType = typedArray.getInt(R.styleable.XTextViewCustom_XTextViewCustom_blur_type, 0);
        // getDrawable yields null when the attribute is missing, which leaves this field null.
        normalDrawableInfo.normalDrawable = typedArray.getDrawable(R.styleable.XTextViewCustom_XTextViewCustom_drawable);
        return normalDrawableInfo;
    }

    /**
     * Mirrors fromNormalTypeArray field for field but reads the stated_ attributes; despite its
     * name, the local normalDrawableInfo here holds the stated values.
     */
    public DrawableInfo fromStatedTypeArray(TypedArray typedArray) {
        DrawableInfo normalDrawableInfo = new DrawableInfo();
        normalDrawableInfo.solidColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_stated_solid_color, 0);
        normalDrawableInfo.corner = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_stated_corner, 0);
        normalDrawableInfo.strokeBorderWith = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_stated_stroke_border, 0);
        normalDrawableInfo.strokeBorderColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_stated_stroke_color, 0);
        normalDrawableInfo.gradientRadius = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_stated_gradient_radius, 0);
        normalDrawableInfo.gradientStartColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_stated_gradient_start_color, 0);
        normalDrawableInfo.gradientCenterColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_stated_gradient_center_color, 0);
        normalDrawableInfo.gradientEndColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_stated_gradient_end_color, 0);
        normalDrawableInfo.gradientType = typedArray.getInt(R.styleable.XTextViewCustom_XTextViewCustom_stated_solid_gradient, 0);
        normalDrawableInfo.gradientOrientation = typedArray.getInt(R.styleable.XTextViewCustom_XTextViewCustom_stated_gradient_orientation, 0);
        normalDrawableInfo.cornerType = typedArray.getInt(R.styleable.XTextViewCustom_XTextViewCustom_stated_corner_type, 0);
        normalDrawableInfo.shadowRadius = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_stated_shadow_radius, 0);
        normalDrawableInfo.shadowColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_stated_shadow_color, 0);
        normalDrawableInfo.shadowDx = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_stated_shadow_dx, 0);
        normalDrawableInfo.shadowDy = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_stated_shadow_dy, 0);
        normalDrawableInfo.blurRadius = typedArray.getDimension(R.styleable.XTextViewCustom_XTextViewCustom_stated_blur_radius, 0);
        normalDrawableInfo.blurColor = typedArray.getColor(R.styleable.XTextViewCustom_XTextViewCustom_stated_blur_color, 0);
        normalDrawableInfo.blurType = typedArray.getInt(R.styleable.XTextViewCustom_XTextViewCustom_stated_blur_type, 0);
        // The stated_drawable value is stored in the normalDrawable field of the stated info, the
        // same field the plain drawable uses in the normal info.
        normalDrawableInfo.normalDrawable = typedArray.getDrawable(R.styleable.XTextViewCustom_XTextViewCustom_stated_drawable);
        return normalDrawableInfo;
    }
}
