/*
 * Turns a widget's XML attributes into a Drawable, reading through the index getters a subclass
 * supplies. parseDrawable obtains one TypedArray, returns the simplest result the attributes
 * allow, and recycles the array before each return. When plain drawables are not enough,
 * fromNormalTypeArray and fromStatedTypeArray copy attribute values into DrawableInfo2 objects,
 * which DrawableWrapUtils2 wraps into GradientDrawableDecorator instances. With a non-zero state,
 * the two results are paired in a StateListDrawableDecorator.
 */
package com.valnebex.xwidget.parser;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.valnebex.xwidget.IWidgetParser;
import com.valnebex.xwidget.drawable.DrawableInfo;
import com.valnebex.xwidget.drawable.DrawableInfo2;
import com.valnebex.xwidget.drawable.DrawableWrapUtils2;
import com.valnebex.xwidget.drawable.GradientDrawableDecorator;
import com.valnebex.xwidget.drawable.StateListDrawableDecorator;

/**
 * Subclasses supply only the attribute array and the index getters of IStyleableProvider; the
 * parsing steps are shared.
 */
public abstract class XBaseParser implements IWidgetParser, IStyleableProvider {

    @Override
    public Drawable parseDrawable(Context context, AttributeSet set, Drawable defaultDrawable) {
        Resources res = context.getResources();
        TypedArray array = res.obtainAttributes(set, getAttrs());

        // A missing state attribute reads as 0, which selects the single-look paths below.
        int state = array.getInt(getStateAttrIndex(), 0);
        Drawable normalDrawable = array.getDrawable(getDrawableAttrIndex());

        // 普通模式,直接返回
        if (state == 0 && normalDrawable != null) {
            array.recycle();
            return normalDrawable;
        }
        // Reached when the state is non-zero or no plain drawable is set. The stated drawable is
        // read only here because the early return above never needs it.
        Drawable stateDrawable = array.getDrawable(getStatedDrawableAttrIndex());

        // 选中模式,但是都设置成了图片
        if (normalDrawable != null && stateDrawable != null) {
            // This branch runs only with a non-zero state, since state 0 with a plain drawable has
            // already returned. For example, state 1 with both drawables set gives the image pair,
            // and no shape attributes are read.
            array.recycle();
            return new StateListDrawableDecorator(state, normalDrawable, stateDrawable);
        }

        // 普通模式构建
        DrawableInfo2 normalDrawableInfo = fromNormalTypeArray(array);

        // With state 0 and no plain drawable, only the normal attributes matter, and the stated
        // ones are never read.
        if (state == 0) {
            array.recycle();
            return DrawableWrapUtils2.wrap(normalDrawableInfo);
        }

        // 选中模式
        DrawableInfo2 stateDrawableInfo = fromStatedTypeArray(array);

        // merge runs before either info is wrapped, so the stated decorator is built from the
        // merged values. Example: state 1 with only a plain drawable set skips both early returns
        // and arrives here, carrying that drawable in the normal info.
        stateDrawableInfo.merge(normalDrawableInfo);

        GradientDrawableDecorator normalDecorator = DrawableWrapUtils2.wrap(normalDrawableInfo);
        GradientDrawableDecorator stateDecorator = DrawableWrapUtils2.wrap(stateDrawableInfo);

        // Recycled only after both fromXTypeArray calls and every read, because a recycled
        // TypedArray must not be used again.
        array.recycle();

        return new StateListDrawableDecorator(state, normalDecorator, stateDecorator);
    }

    /**
     * Copies the plain attributes into a DrawableInfo. Any attribute left unset keeps its default
     * of 0, 0f, false or null, so a tag without these attributes yields all-zero values.
     */
    public DrawableInfo2 fromNormalTypeArray(TypedArray array) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = array.getColor(getSolidColorAttrIndex(), 0);
        drawableInfo.corner = array.getDimension(getCornerAttrIndex(), 0f);
        drawableInfo.strokeBorderWith = array.getDimension(getStrokeBorderAttrIndex(), 0f);
        drawableInfo.strokeBorderColor = array.getColor(getStrokeColorAttrIndex(), 0);
        drawableInfo.gradientRadius = array.getDimension(getGradientRadiusAttrIndex(), 0f);
        drawableInfo.gradientStartColor = array.getColor(getGradientStartColorAttrIndex(), 0);
        drawableInfo.gradientCenterColor = array.getColor(getGradientCenterColorAttrIndex(), 0);
        drawableInfo.gradientEndColor = array.getColor(getGradientEndColorAttrIndex(), 0);
        drawableInfo.gradientType = array.getInt(getSolidGradientAttrIndex(), 0);
        drawableInfo.gradientOrientation = array.getInt(getGradientOrientationAttrIndex(), 0);
        drawableInfo.cornerType = array.getInt(getCornerTypeAttrIndex(), 0);
        drawableInfo.shadowRadius = array.getDimension(getShadowRadiusAttrIndex(), 0f);
        drawableInfo.shadowColor = array.getColor(getShadowColorAttrIndex(), 0);
        drawableInfo.shadowDx = array.getDimension(getShadowDxAttrIndex(), 0f);
        drawableInfo.shadowDy = array.getDimension(getShadowDyAttrIndex(), 0f);
        drawableInfo.blurRadius = array.getDimension(getBlurRadiusAttrIndex(), 0f);
        drawableInfo.blurColor = array.getColor(getBlurColorAttrIndex(), 0);
        drawableInfo.blurType = array.getInt(getBlurTypeAttrIndex(), 0);
        // The plain drawable is read into the info here too. A plain drawable set with a non-zero
        // state but no stated drawable therefore still reaches the info passed to wrap.
        drawableInfo.normalDrawable = array.getDrawable(getDrawableAttrIndex());

        DrawableInfo2 drawableInfo2 = new DrawableInfo2(drawableInfo);
        // shadowUsePadding is a field of DrawableInfo2 rather than DrawableInfo, so it is set
        // after wrapping.
        drawableInfo2.shadowUsePadding = array.getBoolean(getShadowUsePaddingAttrIndex(), false);

        return drawableInfo2;
    }

    /**
     * Mirrors fromNormalTypeArray with the stated indices; parseDrawable calls it only when the
     * state is non-zero.
     */
    public DrawableInfo2 fromStatedTypeArray(TypedArray array) {
        DrawableInfo drawableInfo = new DrawableInfo();
        drawableInfo.solidColor = array.getColor(getStatedSolidColorAttrIndex(), 0);
        drawableInfo.corner = array.getDimension(getStatedCornerAttrIndex(), 0f);
        drawableInfo.strokeBorderWith = array.getDimension(getStatedStrokeBorderAttrIndex(), 0f);
        drawableInfo.strokeBorderColor = array.getColor(getStatedStrokeColorAttrIndex(), 0);
        drawableInfo.gradientRadius = array.getDimension(getStatedGradientRadiusAttrIndex(), 0f);
        drawableInfo.gradientStartColor = array.getColor(getStatedGradientStartColorAttrIndex(), 0);
        drawableInfo.gradientCenterColor = array.getColor(getStatedGradientCenterColorAttrIndex(), 0);
        drawableInfo.gradientEndColor = array.getColor(getStatedGradientEndColorAttrIndex(), 0);
        drawableInfo.gradientType = array.getInt(getStatedSolidGradientAttrIndex(), 0);
        drawableInfo.gradientOrientation = array.getInt(getStatedGradientOrientationAttrIndex(), 0);
        drawableInfo.cornerType = array.getInt(getStatedCornerTypeAttrIndex(), 0);
        drawableInfo.shadowRadius = array.getDimension(getStatedShadowRadiusAttrIndex(), 0f);
        drawableInfo.shadowColor = array.getColor(getStatedShadowColorAttrIndex(), 0);
        drawableInfo.shadowDx = array.getDimension(getStatedShadowDxAttrIndex(), 0f);
        drawableInfo.shadowDy = array.getDimension(getStatedShadowDyAttrIndex(), 0f);
        drawableInfo.blurRadius = array.getDimension(getStatedBlurRadiusAttrIndex(), 0f);
        drawableInfo.blurColor = array.getColor(getStatedBlurColorAttrIndex(), 0);
        drawableInfo.blurType = array.getInt(getStatedBlurTypeAttrIndex(), 0);
        // The stated drawable is stored in the field named normalDrawable, the same slot the plain
        // reader fills.
        drawableInfo.normalDrawable = array.getDrawable(getStatedDrawableAttrIndex());

        DrawableInfo2 drawableInfo2 = new DrawableInfo2(drawableInfo);
        drawableInfo2.shadowUsePadding = array.getBoolean(getStatedShadowUsePaddingAttrIndex(), false);

        return drawableInfo2;
    }
}
