/*
 * Holds an optional nine-patch shadow wrapper and paints it across a host view's full area. A host
 * view calls init once with its attributes, forwards each size change to onSizeChanged so the
 * bounds match the view, and calls onDraw before drawing its own content; setShadow can replace or
 * clear the wrapper at run time. All XML lookups go through an AttributeProvider, so the same
 * parsing serves any view with its own styleable array.
 */
package com.library.app.ui.shadow.ninepatch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.library.app.utils.drawable.NinePatchDrawableWrapper;

/**
 * 帮助类，通过9.png 绘制阴影效果
 */
public class ShadowDrawableHelper {

    /**
     * Null means no shadow: onSizeChanged and onDraw then do nothing.
     */
    private NinePatchDrawableWrapper mShadowDrawable;


    /**
     * 初始化
     *
     * @param context     上下文对象
     * @param attrs       控件属性
     * @param provider    属性值提供者
     */
    public void init(Context context, AttributeSet attrs, AttributeProvider provider) {
        // The provider must be non-null whenever attrs is; with no attrs the provider is never
        // touched.
        if (context != null && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, provider.getStyledAttributes());

            Drawable shadowDrawable = a.getDrawable(provider.getShadowResourceAttrIndex());
            // Without a shadow resource nothing else is read and no shadow is created. Defaults
            // are fill color 0, radius 0 px and alpha 255, which is fully opaque.
            if (shadowDrawable != null) {
                int shadowFillColor = a.getColor(provider.getShadowFillColorAttrIndex(), 0);

                int shadowRadius = a.getDimensionPixelSize(provider.getShadowRadiusAttrIndex(), 0);
                mShadowDrawable = new NinePatchDrawableWrapper(shadowDrawable, shadowFillColor, shadowRadius);
                mShadowDrawable.setAlpha(a.getInt(provider.getShadowAlphaAttrIndex(), 255));

                if (a.hasValue(provider.getShadowTintModeAttrIndex())) {
                    PorterDuff.Mode mode = null;
                    // Only the values in the cases below select a mode; any other value leaves
                    // mode null, so the wrapper's tint mode is not set.
                    switch (a.getInt(provider.getShadowTintModeAttrIndex(), PorterDuff.Mode.MULTIPLY.ordinal())) {
                        case 3: {
                            mode = PorterDuff.Mode.SRC_OVER;
                            break;
                        }
                        case 5: {
                            mode = PorterDuff.Mode.SRC_IN;
                            break;
                        }
                        case 9: {
                            mode = PorterDuff.Mode.SRC_ATOP;
                            break;
                        }
                        case 14: {
                            mode = PorterDuff.Mode.MULTIPLY;
                            break;
                        }
                        case 15: {
                            mode = PorterDuff.Mode.SCREEN;
                            break;
                        }
                        case 16: {
                            mode = PorterDuff.Mode.ADD;
                            break;
                        }
                    }
                    if (mode != null) {
                        mShadowDrawable.setTintMode(mode);
                    }
                }
                if (a.hasValue(provider.getShadowTintAttrIndex())) {
                    mShadowDrawable.setTint(a.getColor(provider.getShadowTintAttrIndex(), 0xFF000000));
                }
            }
            // Recycled whether or not a shadow resource was found, so the TypedArray is released
            // after every parse.
            a.recycle();
        }
    }


    /**
     * Passing null clears the shadow, and invalidate still runs so the view redraws without it.
     * With a null view the field changes, but bounds and redraw wait for the next size change or
     * draw.
     */
    public void setShadow(NinePatchDrawableWrapper shadowDrawable, View view) {
        this.mShadowDrawable = shadowDrawable;
        // 如果 view 已经有宽度，则立即设置边界；否则会在 onSizeChanged 里设置边界
        if (view != null) {
            if(shadowDrawable != null){
                int width = view.getWidth();
                if (width > 0) {
                    mShadowDrawable.setBounds(0, 0, width, view.getHeight());
                }
            }
            view.invalidate();
        }
    }

    /**
     * The view must be non-null here because its context loads the resource.
     */
    public void setShadow(int shadowResId, int shadowFillColor, int shadowRadius, View view) {
        Drawable shadowDrawable = ContextCompat.getDrawable(view.getContext(), shadowResId);
        setShadow(new NinePatchDrawableWrapper(shadowDrawable, shadowFillColor, shadowRadius), view);
    }

    public void onSizeChanged(int w, int h) {
        if (mShadowDrawable != null) {
            mShadowDrawable.setBounds(0, 0, w, h);
        }
    }

    public void onDraw(Canvas canvas) {
        if (mShadowDrawable != null) {
            mShadowDrawable.draw(canvas);
        }
    }

    /**
     * 属性值提供者
     */
    public interface AttributeProvider{

         int[] getStyledAttributes();

         int getShadowResourceAttrIndex();

         int getShadowFillColorAttrIndex();

         int getShadowRadiusAttrIndex();

         int getShadowAlphaAttrIndex();

         int getShadowTintAttrIndex();

         int getShadowTintModeAttrIndex();
    }

}
