/*
 * Turns a view's XML attributes from the XLinearLayout styleable into a background Drawable.
 * parseDrawable first reads the state flag and the two drawable attributes, and returns a ready
 * drawable when those are enough. Otherwise it calls fromNormalTypeArray, and for a nonzero state
 * also fromStatedTypeArray, to collect shape, gradient, shadow and blur settings into DrawableInfo
 * objects that GradientDrawableDecorator wraps. A nonzero state combines the two results in a
 * StateListDrawableDecorator. One TypedArray is shared by all three methods and only parseDrawable
 * recycles it, so the helpers must run before that recycle.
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

public class XLinearLayout$$WidgetParser implements IWidgetParser {
    @Override
    public Drawable parseDrawable(Context context, AttributeSet attrs, Drawable defDrawable) {
        // Every index read below is an offset into this XLinearLayout array, so each lookup must
        // use an XLinearLayout_* constant from the same styleable.
        final TypedArray ta = context.getResources().obtainAttributes(attrs, R.styleable.XLinearLayout);
        // A missing state attribute reads as 0, which the branches below treat as having no stated
        // variant.
        int drawableState = ta.getInt(R.styleable.XLinearLayout_XLinearLayout_state, 0);
        Drawable normalDrawable = ta.getDrawable(R.styleable.XLinearLayout_XLinearLayout_drawable);
        Drawable statedDrawable;
        // Case one: state 0 with the drawable attribute set returns that drawable unchanged, and
        // none of the shape attributes are read.
        if (drawableState == 0 && normalDrawable != null) {
            ta.recycle();
            return normalDrawable;
        }
        // With state 0 and no drawable, the next test fails because normalDrawable is null, so
        // flow moves on to the attribute-built shape.
        statedDrawable = ta.getDrawable(R.styleable.XLinearLayout_XLinearLayout_stated_drawable);
        // Because state 0 with a drawable has already returned, this branch runs only with a
        // nonzero state and both drawables present.
        if (normalDrawable != null && statedDrawable != null) {
            ta.recycle();
            return new StateListDrawableDecorator(drawableState, normalDrawable, statedDrawable);
        }
        // Reached when at least one drawable is missing. For example, a nonzero state with only
        // drawable set lands here, and that drawable is copied into DrawableInfo.normalDrawable.
        DrawableInfo normalDrawableInfo = fromNormalTypeArray(ta);
        // Here a state of 0 can only mean the drawable attribute was absent, which gives a single
        // shape with no stated variant.
        if (drawableState == 0) {
            ta.recycle();
            return new GradientDrawableDecorator(normalDrawableInfo);
        }
        DrawableInfo statedDrawableInfo = fromStatedTypeArray(ta);
        // merge runs on the stated info, with the normal info as its argument, before either
        // decorator is built, so its effect is in place when statedDrawable is constructed.
        statedDrawableInfo.merge(normalDrawableInfo);
        normalDrawable = new GradientDrawableDecorator(normalDrawableInfo);
        statedDrawable = new GradientDrawableDecorator(statedDrawableInfo);
        // Recycled last because both helper calls above still read ta; each of the four return
        // paths recycles exactly once.
        ta.recycle();
        return new StateListDrawableDecorator(drawableState, normalDrawable, statedDrawable);
    }

    /**
     * Reads the plain attributes and leaves ta open for the caller. An attribute missing from the
     * XML yields 0: colors come back as the int 0, and dimensions come back from getDimension as 0
     * pixels.
     */
    public DrawableInfo fromNormalTypeArray(TypedArray ta) {
        DrawableInfo di = new DrawableInfo();

        di.solidColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_solid_color, 0);
        di.corner = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_corner, 0);
        di.strokeBorderWith = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_stroke_border, 0);
        di.strokeBorderColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_stroke_color, 0);

        di.gradientRadius = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_gradient_radius, 0);
        di.gradientStartColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_gradient_start_color, 0);
        di.gradientCenterColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_gradient_center_color, 0);
        di.gradientEndColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_gradient_end_color, 0);
        di.gradientType = ta.getInt(R.styleable.XLinearLayout_XLinearLayout_solid_gradient, 0);
        di.gradientOrientation = ta.getInt(R.styleable.XLinearLayout_XLinearLayout_gradient_orientation, 0);

        di.cornerType = ta.getInt(R.styleable.XLinearLayout_XLinearLayout_corner_type, 0);

        di.shadowRadius = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_shadow_radius, 0);
        di.shadowColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_shadow_color, 0);
        di.shadowDx = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_shadow_dx, 0);
        di.shadowDy = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_shadow_dy, 0);

        di.blurRadius = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_blur_radius, 0);
        di.blurColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_blur_color, 0);
        di.blurType = ta.getInt(R.styleable.XLinearLayout_XLinearLayout_blur_type, 0);

        // parseDrawable already read this attribute; it is read again here so the DrawableInfo
        // carries it, and it is null when absent.
        di.normalDrawable = ta.getDrawable(R.styleable.XLinearLayout_XLinearLayout_drawable);
        return di;
    }

    /**
     * Mirrors fromNormalTypeArray over the stated_* attributes; each unset stated field keeps the
     * default 0 that merge later sees.
     */
    public DrawableInfo fromStatedTypeArray(TypedArray ta) {
        DrawableInfo di = new DrawableInfo();

        di.solidColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_stated_solid_color, 0);
        di.corner = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_stated_corner, 0);
        di.strokeBorderWith = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_stated_stroke_border, 0);
        di.strokeBorderColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_stated_stroke_color, 0);

        di.gradientRadius = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_stated_gradient_radius, 0);
        di.gradientStartColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_stated_gradient_start_color, 0);
        di.gradientCenterColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_stated_gradient_center_color, 0);
        di.gradientEndColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_stated_gradient_end_color, 0);
        di.gradientType = ta.getInt(R.styleable.XLinearLayout_XLinearLayout_stated_solid_gradient, 0);
        di.gradientOrientation = ta.getInt(R.styleable.XLinearLayout_XLinearLayout_stated_gradient_orientation, 0);

        di.cornerType = ta.getInt(R.styleable.XLinearLayout_XLinearLayout_stated_corner_type, 0);

        di.shadowRadius = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_stated_shadow_radius, 0);
        di.shadowColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_stated_shadow_color, 0);
        di.shadowDx = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_stated_shadow_dx, 0);
        di.shadowDy = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_stated_shadow_dy, 0);

        di.blurRadius = ta.getDimension(R.styleable.XLinearLayout_XLinearLayout_stated_blur_radius, 0);
        di.blurColor = ta.getColor(R.styleable.XLinearLayout_XLinearLayout_stated_blur_color, 0);
        di.blurType = ta.getInt(R.styleable.XLinearLayout_XLinearLayout_stated_blur_type, 0);

        // The stated drawable is stored in DrawableInfo.normalDrawable, the same field the plain
        // helper fills.
        di.normalDrawable = ta.getDrawable(R.styleable.XLinearLayout_XLinearLayout_stated_drawable);
        return di;
    }

}
