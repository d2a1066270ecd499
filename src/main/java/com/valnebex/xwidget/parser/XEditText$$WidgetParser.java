/*
 * Turns the XEditText attributes of a view's AttributeSet into a background Drawable, choosing
 * among four results in order. These are the plain drawable, a state list of two given drawables,
 * one gradient decorator built from shape values, or a state list of a normal and a stated
 * gradient decorator. parseDrawable reads the styleable once into a TypedArray and hands that same
 * array to fromNormalTypeArray and fromStatedTypeArray, which copy attribute values into
 * DrawableInfo objects. The array is recycled on every return path, so both helpers must run
 * before that point.
 */
package com.valnebex.xwidget.parser;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.valnebex.xwidget.IWidgetParser;
import com.valnebex.xwidget.R;
import com.valnebex.xwidget.drawable.DrawableInfo;
import com.valnebex.xwidget.drawable.GradientDrawableDecorator;
import com.valnebex.xwidget.drawable.StateListDrawableDecorator;

public class XEditText$$WidgetParser implements IWidgetParser {

    @Override
    public Drawable parseDrawable(Context context, AttributeSet attrs, Drawable oldDrawable) {
        Resources res = context.getResources();
        // obtainAttributes resolves attrs against the XEditText styleable without a theme. This
        // method owns the resulting array and recycles it before each return.
        TypedArray array = res.obtainAttributes(attrs, R.styleable.XEditText);

        int state = array.getInt(R.styleable.XEditText_XEditText_state, 0);
        Drawable normalDrawable = array.getDrawable(R.styleable.XEditText_XEditText_drawable);
        // A state of 0, the default when the attribute is absent, together with a drawable returns
        // that drawable unchanged and skips all shape attributes. For example, state 0 plus a
        // drawable returns it as is, while state 0 without a drawable falls through to the shape
        // path below.
        if (state == 0 && normalDrawable != null) {
            array.recycle();
            return normalDrawable;
        }

        Drawable statedDrawable = array.getDrawable(R.styleable.XEditText_XEditText_stated_drawable);
        // Reaching this test with both drawables set means state is nonzero, since state 0 with a
        // drawable has already returned. A nonzero state with only the normal drawable continues
        // to the DrawableInfo path, where that drawable ends up in
        // normalDrawableInfo.normalDrawable.
        if (normalDrawable != null && statedDrawable != null) {
            array.recycle();
            return new StateListDrawableDecorator(state, normalDrawable, statedDrawable);
        }

        DrawableInfo normalDrawableInfo = fromNormalTypeArray(array);
        // With state 0 only the normal shape values matter, and the stated_ attributes are never
        // read.
        if (state == 0) {
            array.recycle();
            return new GradientDrawableDecorator(normalDrawableInfo);
        }

        DrawableInfo statedDrawableInfo = fromStatedTypeArray(array);
        // The merge runs before either decorator is built, so the stated decorator is constructed
        // from the merged info. normalDrawableInfo is only the argument here and remains the
        // source for the normal decorator.
        statedDrawableInfo.merge(normalDrawableInfo);
        GradientDrawableDecorator normal = new GradientDrawableDecorator(normalDrawableInfo);
        GradientDrawableDecorator stated = new GradientDrawableDecorator(statedDrawableInfo);
        // Recycling waits until both DrawableInfo objects are filled, because the array must not
        // be read after recycle.
        array.recycle();
        return new StateListDrawableDecorator(state, normal, stated);
    }

    /**
     * Copies the normal-appearance attributes into a new DrawableInfo. Each unset attribute gets a
     * neutral default (Color.TRANSPARENT for colours, 0 for dimensions and ints), so an absent
     * attribute and an explicit 0 or transparent value look the same. The caller keeps ownership
     * of the array and must not have recycled it.
     */
    public DrawableInfo fromNormalTypeArray(TypedArray array) {
        DrawableInfo normalDrawableInfo = new DrawableInfo();
        normalDrawableInfo.solidColor = array.getColor(R.styleable.XEditText_XEditText_solid_color, Color.TRANSPARENT);
        // getDimension converts the value to pixels with the resources' display metrics; for
        // example, 4dp at a density of 2.0 gives 8.0.
        normalDrawableInfo.corner = array.getDimension(R.styleable.XEditText_XEditText_corner, .0f);
        normalDrawableInfo.strokeBorderWith = array.getDimension(R.styleable.XEditText_XEditText_stroke_border, .0f);
        normalDrawableInfo.strokeBorderColor = array.getColor(R.styleable.XEditText_XEditText_stroke_color, Color.TRANSPARENT);

        normalDrawableInfo.gradientRadius = array.getDimension(R.styleable.XEditText_XEditText_gradient_radius, .0f);
        normalDrawableInfo.gradientStartColor = array.getColor(R.styleable.XEditText_XEditText_gradient_start_color, Color.TRANSPARENT);
        normalDrawableInfo.gradientCenterColor = array.getColor(R.styleable.XEditText_XEditText_gradient_center_color, Color.TRANSPARENT);
        normalDrawableInfo.gradientEndColor = array.getColor(R.styleable.XEditText_XEditText_gradient_end_color, Color.TRANSPARENT);
        // The solid_gradient attribute is stored as gradientType.
        normalDrawableInfo.gradientType = array.getInt(R.styleable.XEditText_XEditText_solid_gradient, 0);
        normalDrawableInfo.gradientOrientation = array.getInt(R.styleable.XEditText_XEditText_gradient_orientation, 0);

        normalDrawableInfo.cornerType = array.getInt(R.styleable.XEditText_XEditText_corner_type, 0);
        normalDrawableInfo.shadowRadius = array.getDimension(R.styleable.XEditText_XEditText_shadow_radius, .0f);
        normalDrawableInfo.shadowColor = array.getColor(R.styleable.XEditText_XEditText_shadow_color, Color.TRANSPARENT);
        normalDrawableInfo.shadowDx = array.getDimension(R.styleable.XEditText_XEditText_shadow_dx, .0f);
        normalDrawableInfo.shadowDy = array.getDimension(R.styleable.XEditText_XEditText_shadow_dy, .0f);
        normalDrawableInfo.blurRadius = array.getDimension(R.styleable.XEditText_XEditText_blur_radius, .0f);
        normalDrawableInfo.blurColor = array.getColor(R.styleable.XEditText_XEditText_blur_color, Color.TRANSPARENT);
        normalDrawableInfo.blurType = array.getInt(R.styleable.XEditText_XEditText_blur_type, 0);
        normalDrawableInfo.normalDrawable = array.getDrawable(R.styleable.XEditText_XEditText_drawable);
        return normalDrawableInfo;
    }

    /**
     * Mirrors fromNormalTypeArray but reads the stated_ attributes. parseDrawable calls it only
     * when state is nonzero.
     */
    public DrawableInfo fromStatedTypeArray(TypedArray array) {
        DrawableInfo statedDrawableInfo = new DrawableInfo();
        statedDrawableInfo.solidColor = array.getColor(R.styleable.XEditText_XEditText_stated_solid_color, Color.TRANSPARENT);
        statedDrawableInfo.corner = array.getDimension(R.styleable.XEditText_XEditText_stated_corner, .0f);
        statedDrawableInfo.strokeBorderWith = array.getDimension(R.styleable.XEditText_XEditText_stated_stroke_border, .0f);
        statedDrawableInfo.strokeBorderColor = array.getColor(R.styleable.XEditText_XEditText_stated_stroke_color, Color.TRANSPARENT);

        statedDrawableInfo.gradientRadius = array.getDimension(R.styleable.XEditText_XEditText_stated_gradient_radius, .0f);
        statedDrawableInfo.gradientStartColor = array.getColor(R.styleable.XEditText_XEditText_stated_gradient_start_color, Color.TRANSPARENT);
        statedDrawableInfo.gradientCenterColor = array.getColor(R.styleable.XEditText_XEditText_stated_gradient_center_color, Color.TRANSPARENT);
        statedDrawableInfo.gradientEndColor = array.getColor(R.styleable.XEditText_XEditText_stated_gradient_end_color, Color.TRANSPARENT);
        statedDrawableInfo.gradientType = array.getInt(R.styleable.XEditText_XEditText_stated_solid_gradient, 0);
        statedDrawableInfo.gradientOrientation = array.getInt(R.styleable.XEditText_XEditText_stated_gradient_orientation, 0);

        statedDrawableInfo.cornerType = array.getInt(R.styleable.XEditText_XEditText_stated_corner_type, 0);
        statedDrawableInfo.shadowRadius = array.getDimension(R.styleable.XEditText_XEditText_stated_shadow_radius, .0f);
        statedDrawableInfo.shadowColor = array.getColor(R.styleable.XEditText_XEditText_stated_shadow_color, Color.TRANSPARENT);
        statedDrawableInfo.shadowDx = array.getDimension(R.styleable.XEditText_XEditText_stated_shadow_dx, .0f);
        statedDrawableInfo.shadowDy = array.getDimension(R.styleable.XEditText_XEditText_stated_shadow_dy, .0f);
        statedDrawableInfo.blurRadius = array.getDimension(R.styleable.XEditText_XEditText_stated_blur_radius, .0f);
        statedDrawableInfo.blurColor = array.getColor(R.styleable.XEditText_XEditText_stated_blur_color, Color.TRANSPARENT);
        statedDrawableInfo.blurType = array.getInt(R.styleable.XEditText_XEditText_stated_blur_type, 0);
        // The stated drawable goes into the normalDrawable field of the stated info, the same
        // field the normal info uses for its own drawable.
        statedDrawableInfo.normalDrawable = array.getDrawable(R.styleable.XEditText_XEditText_stated_drawable);
        return statedDrawableInfo;
    }

}
