/*
 * Builds a radio button's background Drawable from attributes in the XRadioButton styleable, using
 * the same decision order as the XLinearLayout parser. With state 0, an explicit drawable is
 * returned as is; a nonzero state with two explicit drawables wraps them in a
 * StateListDrawableDecorator. In the remaining cases, GradientDrawableDecorator shapes are built
 * from DrawableInfo objects filled by the two helper methods. One TypedArray is obtained per call,
 * passed to the helpers, and recycled before whichever return is taken.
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

public class XRadioButton$$WidgetParser implements IWidgetParser {
    @Override
    public Drawable parseDrawable(Context context, AttributeSet attrs, Drawable defDrawable) {
        // Every XRadioButton_* index below is an offset into this array; pairing it with
        // XLinearLayout_* constants would read unrelated slots.
        final TypedArray ta = context.getResources().obtainAttributes(attrs, R.styleable.XRadioButton);
        // An absent state reads as 0. Tracing the cases: state 0 with drawable set returns it at
        // once; state 0 with no drawable gives a single GradientDrawableDecorator; a nonzero state
        // with both drawables gives a state list of the two; a nonzero state with either drawable
        // missing gives a state list of two attribute-built shapes.
        int drawableState = ta.getInt(R.styleable.XRadioButton_XRadioButton_state, 0);
        Drawable normalDrawable = ta.getDrawable(R.styleable.XRadioButton_XRadioButton_drawable);
        Drawable statedDrawable;
        if (drawableState == 0 && normalDrawable != null) {
            ta.recycle();
            return normalDrawable;
        }
        statedDrawable = ta.getDrawable(R.styleable.XRadioButton_XRadioButton_stated_drawable);
        // State 0 with a drawable has already returned, so this branch only ever runs with a
        // nonzero state.
        if (normalDrawable != null && statedDrawable != null) {
            ta.recycle();
            return new StateListDrawableDecorator(drawableState, normalDrawable, statedDrawable);
        }
        // Built before the state test because both remaining branches need the plain shape.
        DrawableInfo normalDrawableInfo = fromNormalTypeArray(ta);
        if (drawableState == 0) {
            ta.recycle();
            return new GradientDrawableDecorator(normalDrawableInfo);
        }
        // Only reached with a nonzero state. Unset stated attributes come back as 0 here, and
        // merge receives the plain info as its argument before the decorators are created.
        DrawableInfo statedDrawableInfo = fromStatedTypeArray(ta);
        statedDrawableInfo.merge(normalDrawableInfo);
        normalDrawable = new GradientDrawableDecorator(normalDrawableInfo);
        statedDrawable = new GradientDrawableDecorator(statedDrawableInfo);
        // Both helpers have finished reading ta by now, so this is the earliest point where
        // recycling still leaves them working.
        ta.recycle();
        return new StateListDrawableDecorator(drawableState, normalDrawable, statedDrawable);
    }

    /**
     * Reads every plain XRadioButton attribute with a default of 0, so an unset color is the int 0
     * and an unset dimension is 0 pixels; ta is left open for the caller to recycle.
     */
    public DrawableInfo fromNormalTypeArray(TypedArray ta) {
        DrawableInfo di = new DrawableInfo();

        di.solidColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_solid_color, 0);
        di.corner = ta.getDimension(R.styleable.XRadioButton_XRadioButton_corner, 0);
        di.strokeBorderWith = ta.getDimension(R.styleable.XRadioButton_XRadioButton_stroke_border, 0);
        di.strokeBorderColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_stroke_color, 0);

        di.gradientRadius = ta.getDimension(R.styleable.XRadioButton_XRadioButton_gradient_radius, 0);
        di.gradientStartColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_gradient_start_color, 0);
        di.gradientCenterColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_gradient_center_color, 0);
        di.gradientEndColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_gradient_end_color, 0);
        di.gradientType = ta.getInt(R.styleable.XRadioButton_XRadioButton_solid_gradient, 0);
        di.gradientOrientation = ta.getInt(R.styleable.XRadioButton_XRadioButton_gradient_orientation, 0);

        di.cornerType = ta.getInt(R.styleable.XRadioButton_XRadioButton_corner_type, 0);

        di.shadowRadius = ta.getDimension(R.styleable.XRadioButton_XRadioButton_shadow_radius, 0);
        di.shadowColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_shadow_color, 0);
        di.shadowDx = ta.getDimension(R.styleable.XRadioButton_XRadioButton_shadow_dx, 0);
        di.shadowDy = ta.getDimension(R.styleable.XRadioButton_XRadioButton_shadow_dy, 0);

        di.blurRadius = ta.getDimension(R.styleable.XRadioButton_XRadioButton_blur_radius, 0);
        di.blurColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_blur_color, 0);
        di.blurType = ta.getInt(R.styleable.XRadioButton_XRadioButton_blur_type, 0);

        // Reads the drawable attribute again so the DrawableInfo carries it; the value is null if
        // the attribute is absent.
        di.normalDrawable = ta.getDrawable(R.styleable.XRadioButton_XRadioButton_drawable);
        return di;
    }

    /**
     * Same field layout as fromNormalTypeArray, but every index is the stated_ variant; mapping
     * any field to a plain index here would make the stated shape copy the normal one.
     */
    public DrawableInfo fromStatedTypeArray(TypedArray ta) {
        DrawableInfo di = new DrawableInfo();

        di.solidColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_stated_solid_color, 0);
        di.corner = ta.getDimension(R.styleable.XRadioButton_XRadioButton_stated_corner, 0);
        di.strokeBorderWith = ta.getDimension(R.styleable.XRadioButton_XRadioButton_stated_stroke_border, 0);
        di.strokeBorderColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_stated_stroke_color, 0);

        di.gradientRadius = ta.getDimension(R.styleable.XRadioButton_XRadioButton_stated_gradient_radius, 0);
        di.gradientStartColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_stated_gradient_start_color, 0);
        di.gradientCenterColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_stated_gradient_center_color, 0);
        di.gradientEndColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_stated_gradient_end_color, 0);
        di.gradientType = ta.getInt(R.styleable.XRadioButton_XRadioButton_stated_solid_gradient, 0);
        di.gradientOrientation = ta.getInt(R.styleable.XRadioButton_XRadioButton_stated_gradient_orientation, 0);

        di.cornerType = ta.getInt(R.styleable.XRadioButton_XRadioButton_stated_corner_type, 0);

        di.shadowRadius = ta.getDimension(R.styleable.XRadioButton_XRadioButton_stated_shadow_radius, 0);
        di.shadowColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_stated_shadow_color, 0);
        di.shadowDx = ta.getDimension(R.styleable.XRadioButton_XRadioButton_stated_shadow_dx, 0);
        di.shadowDy = ta.getDimension(R.styleable.XRadioButton_XRadioButton_stated_shadow_dy, 0);

        di.blurRadius = ta.getDimension(R.styleable.XRadioButton_XRadioButton_stated_blur_radius, 0);
        di.blurColor = ta.getColor(R.styleable.XRadioButton_XRadioButton_stated_blur_color, 0);
        di.blurType = ta.getInt(R.styleable.XRadioButton_XRadioButton_stated_blur_type, 0);

        // The stated drawable is stored in DrawableInfo.normalDrawable, the same field that
        // fromNormalTypeArray fills with the plain drawable.
        di.normalDrawable = ta.getDrawable(R.styleable.XRadioButton_XRadioButton_stated_drawable);
        return di;
    }

}
