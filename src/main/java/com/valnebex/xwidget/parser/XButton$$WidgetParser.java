/*
 * Parses a button's XML attributes into a Drawable, reading the XButton styleable directly by its
 * R.styleable indices. The decision path matches XBaseParser.parseDrawable: a plain drawable with
 * state 0 is returned as is, two drawables with a non-zero state become a
 * StateListDrawableDecorator, and otherwise the attributes are copied into DrawableInfo objects.
 * Unlike XBaseParser, it constructs GradientDrawableDecorator directly from DrawableInfo and never
 * reads the shadow-use-padding attributes. The TypedArray is recycled before each return.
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
 * Does not extend XBaseParser. Every index is named inline, so a renamed or added XButton
 * attribute needs editing here as well as in XButtonParser2.
 */
public class XButton$$WidgetParser implements IWidgetParser {

    @Override
    public Drawable parseDrawable(Context context, AttributeSet set, Drawable defaultDrawable) {
        Resources res = context.getResources();
        // All indices read below are positions in R.styleable.XButton, the array obtained here.
        TypedArray array = res.obtainAttributes(set, R.styleable.XButton);

        // Reads as 0 when the attribute is absent, which takes the single-look paths.
        int state = array.getInt(R.styleable.XButton_XButton_state, 0);
        Drawable normalDrawable = array.getDrawable(R.styleable.XButton_XButton_drawable);

        // 普通模式,直接返回
        if (state == 0 && normalDrawable != null) {
            array.recycle();
            return normalDrawable;
        }
        // Reached only with a non-zero state or with no plain drawable.
        Drawable stateDrawable = array.getDrawable(R.styleable.XButton_XButton_stated_drawable);

        // 选中模式,但是都设置成了图片
        if (normalDrawable != null && stateDrawable != null) {
            // Having both drawables set here implies a non-zero state, because state 0 with a
            // plain drawable has already returned.
            array.recycle();
            return new StateListDrawableDecorator(state, normalDrawable, stateDrawable);
        }

        // 普通模式构建
        DrawableInfo normalDrawableInfo = fromNormalTypeArray(array);

        if (state == 0) {
            array.recycle();
            // The constructor takes the DrawableInfo directly, with no wrapping helper. The stated
            // attributes are never read on this path.
            return new GradientDrawableDecorator(normalDrawableInfo);
        }

        // 选中模式
        DrawableInfo stateDrawableInfo = fromStatedTypeArray(array);

        // Called before the decorators are constructed, so the stated decorator sees whatever
        // merge changes on stateDrawableInfo.
        stateDrawableInfo.merge(normalDrawableInfo);

        GradientDrawableDecorator normalDecorator = new GradientDrawableDecorator(normalDrawableInfo);
        GradientDrawableDecorator stateDecorator = new GradientDrawableDecorator(stateDrawableInfo);

        // Recycled last, because every getter call above needs the array to still be live.
        array.recycle();

        return new StateListDrawableDecorator(state, normalDecorator, stateDecorator);
    }


    /**
     * Copies each plain XButton attribute into a new DrawableInfo, with unset attributes falling
     * back to 0, 0f or null. Example: a tag with only a solid color yields that color, with
     * corner, stroke, gradient, shadow and blur all zero.
     */
    public DrawableInfo fromNormalTypeArray(TypedArray array) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = array.getColor(R.styleable.XButton_XButton_solid_color, 0);
        drawableInfo.corner = array.getDimension(R.styleable.XButton_XButton_corner, 0f);
        drawableInfo.strokeBorderWith = array.getDimension(R.styleable.XButton_XButton_stroke_border, 0f);
        drawableInfo.strokeBorderColor = array.getColor(R.styleable.XButton_XButton_stroke_color, 0);
        drawableInfo.gradientRadius = array.getDimension(R.styleable.XButton_XButton_gradient_radius, 0f);
        drawableInfo.gradientStartColor = array.getColor(R.styleable.XButton_XButton_gradient_start_color, 0);
        drawableInfo.gradientCenterColor = array.getColor(R.styleable.XButton_XButton_gradient_center_color, 0);
        drawableInfo.gradientEndColor = array.getColor(R.styleable.XButton_XButton_gradient_end_color, 0);
        // The solid-gradient attribute is read as an int into gradientType, not as a color.
        drawableInfo.gradientType = array.getInt(R.styleable.XButton_XButton_solid_gradient, 0);
        drawableInfo.gradientOrientation = array.getInt(R.styleable.XButton_XButton_gradient_orientation, 0);
        drawableInfo.cornerType = array.getInt(R.styleable.XButton_XButton_corner_type, 0);
        drawableInfo.shadowRadius = array.getDimension(R.styleable.XButton_XButton_shadow_radius, 0f);
        drawableInfo.shadowColor = array.getColor(R.styleable.XButton_XButton_shadow_color, 0);
        drawableInfo.shadowDx = array.getDimension(R.styleable.XButton_XButton_shadow_dx, 0f);
        drawableInfo.shadowDy = array.getDimension(R.styleable.XButton_XButton_shadow_dy, 0f);
        drawableInfo.blurRadius = array.getDimension(R.styleable.XButton_XButton_blur_radius,0f);
        drawableInfo.blurColor = array.getColor(R.styleable.XButton_XButton_blur_color, 0);
        drawableInfo.blurType = array.getInt(R.styleable.XButton_XButton_blur_type, 0);
        // The plain drawable is read again into the info. With a non-zero state and no stated
        // drawable, it still travels inside normalDrawableInfo.
        drawableInfo.normalDrawable = array.getDrawable(R.styleable.XButton_XButton_drawable);
        return drawableInfo;
    }


    /**
     * The same copy using the stated_ indices; called only when the state is non-zero.
     */
    public DrawableInfo fromStatedTypeArray(TypedArray array) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = array.getColor(R.styleable.XButton_XButton_stated_solid_color, 0);
        drawableInfo.corner = array.getDimension(R.styleable.XButton_XButton_stated_corner, 0f);
        drawableInfo.strokeBorderWith = array.getDimension(R.styleable.XButton_XButton_stated_stroke_border, 0f);
        drawableInfo.strokeBorderColor = array.getColor(R.styleable.XButton_XButton_stated_stroke_color, 0);
        drawableInfo.gradientRadius = array.getDimension(R.styleable.XButton_XButton_stated_gradient_radius, 0f);
        drawableInfo.gradientStartColor = array.getColor(R.styleable.XButton_XButton_stated_gradient_start_color, 0);
        drawableInfo.gradientCenterColor = array.getColor(R.styleable.XButton_XButton_stated_gradient_center_color, 0);
        drawableInfo.gradientEndColor = array.getColor(R.styleable.XButton_XButton_stated_gradient_end_color, 0);
        drawableInfo.gradientType = array.getInt(R.styleable.XButton_XButton_stated_solid_gradient, 0);
        drawableInfo.gradientOrientation = array.getInt(R.styleable.XButton_XButton_stated_gradient_orientation, 0);
        drawableInfo.cornerType = array.getInt(R.styleable.XButton_XButton_stated_corner_type, 0);
        drawableInfo.shadowRadius = array.getDimension(R.styleable.XButton_XButton_stated_shadow_radius, 0f);
        drawableInfo.shadowColor = array.getColor(R.styleable.XButton_XButton_stated_shadow_color, 0);
        drawableInfo.shadowDx = array.getDimension(R.styleable.XButton_XButton_stated_shadow_dx, 0f);
        drawableInfo.shadowDy = array.getDimension(R.styleable.XButton_XButton_stated_shadow_dy, 0f);
        drawableInfo.blurRadius = array.getDimension(R.styleable.XButton_XButton_stated_blur_radius,0f);
        drawableInfo.blurColor = array.getColor(R.styleable.XButton_XButton_stated_blur_color, 0);
        drawableInfo.blurType = array.getInt(R.styleable.XButton_XButton_stated_blur_type, 0);
        // The stated drawable goes into the field named normalDrawable, matching the slot
        // fromNormalTypeArray uses.
        drawableInfo.normalDrawable = array.getDrawable(R.styleable.XButton_XButton_stated_drawable);
        return drawableInfo;
    }

}
