/*
 * Turns the XRelativeLayout attributes written on a layout tag into one background drawable.
 * parseDrawable reads the state selector and the two ready-made drawable slots, and either returns
 * those drawables or builds GradientDrawableDecorator shapes. The shape values come from two
 * DrawableInfo records filled by fromNormalTypeArray and fromStatedTypeArray, which read parallel
 * normal and stated_ attribute groups from the same TypedArray. Both helpers must run before
 * parseDrawable recycles that array. A non-zero state yields a StateListDrawableDecorator wrapping
 * a normal and an alternate drawable.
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

public class XRelativeLayout$$WidgetParser implements IWidgetParser {

    @Override
    public Drawable parseDrawable(Context context, AttributeSet attributeSet, Drawable background) {
        // Resources.obtainAttributes takes values only from the AttributeSet itself, with no theme
        // or style defaults applied. The array is recycled on each of the four return paths, after
        // the last read that path makes.
        TypedArray array = context.getResources()
                .obtainAttributes(attributeSet, R.styleable.XRelativeLayout);
        // An absent state attribute reads as 0, which selects the single-drawable paths below.
        int state = array.getInt(R.styleable.XRelativeLayout_XRelativeLayout_state, 0);
        final Drawable normalDrawable = array.getDrawable(R.styleable.XRelativeLayout_XRelativeLayout_drawable);
        // With state 0 and a drawable given, it is returned as is and every shape attribute is
        // ignored. With state 0 and no drawable, control falls past the next check to the shape
        // path.
        if (state == 0 && normalDrawable != null) {
            array.recycle();
            return normalDrawable;
        }
        final Drawable selectedDrawable = array.getDrawable(R.styleable.XRelativeLayout_XRelativeLayout_stated_drawable);
        // Only when both raw drawables exist are they wrapped directly. For example, state 1 with
        // only drawable set skips this branch and builds shapes instead, so the drawable given is
        // not used as-is.
        if (normalDrawable != null && selectedDrawable != null) {
            array.recycle();
            return new StateListDrawableDecorator(state, normalDrawable, selectedDrawable);
        }
        // Example: state 0, no drawable, and only solid_color set gives a DrawableInfo with that
        // colour and every other field 0, wrapped in one GradientDrawableDecorator.
        DrawableInfo normalDrawableInfo = fromNormalTypeArray(array);
        if (state == 0) {
            array.recycle();
            return new GradientDrawableDecorator(normalDrawableInfo);
        }
        DrawableInfo statedDrawableInfo = fromStatedTypeArray(array);
        // The stated record is combined with the normal one before its decorator is built, and the
        // normal decorator is built from normalDrawableInfo after this call.
        statedDrawableInfo.merge(normalDrawableInfo);
        GradientDrawableDecorator normalGradientDrawable = new GradientDrawableDecorator(normalDrawableInfo);
        GradientDrawableDecorator selectedGradientDrawable = new GradientDrawableDecorator(statedDrawableInfo);
        // Recycled only after both helpers have read the array, since reading a recycled
        // TypedArray fails.
        array.recycle();
        return new StateListDrawableDecorator(state, normalGradientDrawable, selectedGradientDrawable);
    }

    /**
     * Fills a DrawableInfo from the normal attribute group. Any attribute left unset becomes 0:
     * colours turn to 0 (fully transparent ARGB), and dimensions, read with getDimension, turn to
     * 0 pixels.
     */
    public DrawableInfo fromNormalTypeArray(TypedArray array) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_solid_color, 0);
        drawableInfo.corner = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_corner, 0);
        drawableInfo.strokeBorderWith = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_stroke_border, 0);
        drawableInfo.strokeBorderColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_stroke_color, 0);
        drawableInfo.gradientRadius = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_gradient_radius, 0);
        drawableInfo.gradientStartColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_gradient_start_color, 0);
        drawableInfo.gradientCenterColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_gradient_center_color, 0);
        drawableInfo.gradientEndColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_gradient_end_color, 0);
        // The solid_gradient attribute lands in gradientType.
        drawableInfo.gradientType = array.getInt(R.styleable.XRelativeLayout_XRelativeLayout_solid_gradient, 0);
        drawableInfo.gradientOrientation = array.getInt(R.styleable.XRelativeLayout_XRelativeLayout_gradient_orientation, 0);
        drawableInfo.cornerType = array.getInt(R.styleable.XRelativeLayout_XRelativeLayout_corner_type, 0);
        drawableInfo.shadowRadius = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_shadow_radius, 0);
        drawableInfo.shadowColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_shadow_color, 0);
        drawableInfo.shadowDx = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_shadow_dx, 0);
        drawableInfo.shadowDy = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_shadow_dy, 0);
        drawableInfo.blurRadius = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_blur_radius, 0);
        drawableInfo.blurColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_blur_color, 0);
        drawableInfo.blurType = array.getInt(R.styleable.XRelativeLayout_XRelativeLayout_blur_type, 0);
        // The normal drawable is read again here, so the record carries it even though
        // parseDrawable already fetched it separately.
        drawableInfo.normalDrawable = array.getDrawable(R.styleable.XRelativeLayout_XRelativeLayout_drawable);
        return drawableInfo;
    }

    /**
     * Mirror of fromNormalTypeArray over the stated_ attributes, with the same 0 defaults and the
     * same field for each attribute.
     */
    public DrawableInfo fromStatedTypeArray(TypedArray array) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_stated_solid_color, 0);
        drawableInfo.corner = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_stated_corner, 0);
        drawableInfo.strokeBorderWith = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_stated_stroke_border, 0);
        drawableInfo.strokeBorderColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_stated_stroke_color, 0);
        drawableInfo.gradientRadius = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_radius, 0);
        drawableInfo.gradientStartColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_start_color, 0);
        drawableInfo.gradientCenterColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_center_color, 0);
        drawableInfo.gradientEndColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_end_color, 0);
        drawableInfo.gradientType = array.getInt(R.styleable.XRelativeLayout_XRelativeLayout_stated_solid_gradient, 0);
        drawableInfo.gradientOrientation = array.getInt(R.styleable.XRelativeLayout_XRelativeLayout_stated_gradient_orientation, 0);
        drawableInfo.cornerType = array.getInt(R.styleable.XRelativeLayout_XRelativeLayout_stated_corner_type, 0);
        drawableInfo.shadowRadius = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_stated_shadow_radius, 0);
        drawableInfo.shadowColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_stated_shadow_color, 0);
        drawableInfo.shadowDx = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_stated_shadow_dx, 0);
        drawableInfo.shadowDy = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_stated_shadow_dy, 0);
        drawableInfo.blurRadius = array.getDimension(R.styleable.XRelativeLayout_XRelativeLayout_stated_blur_radius, 0);
        drawableInfo.blurColor = array.getColor(R.styleable.XRelativeLayout_XRelativeLayout_stated_blur_color, 0);
        drawableInfo.blurType = array.getInt(R.styleable.XRelativeLayout_XRelativeLayout_stated_blur_type, 0);
        // The stated drawable is stored in the field named normalDrawable, the same field the
        // normal reader fills, so both records keep their drawable in one place.
        drawableInfo.normalDrawable = array.getDrawable(R.styleable.XRelativeLayout_XRelativeLayout_stated_drawable);
        return drawableInfo;
    }
}
