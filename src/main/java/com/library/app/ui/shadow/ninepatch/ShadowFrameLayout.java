/*
 * Adds a nine-patch shadow to a FrameLayout, drawn under its children. The constructors set up a
 * ShadowDrawableHelper, giving it a provider tied to this view's styleable array only when XML
 * attributes are present. Later size changes reset the shadow bounds to the view's full area, and
 * the shadow is painted at the start of each child-drawing pass.
 */
package com.library.app.ui.shadow.ninepatch;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.library.app.ui.R;

/**
 * 支持设置阴影的FrameLayout
 */
public class ShadowFrameLayout extends FrameLayout {


    /**
     * Null while the superclass constructor runs; the overrides below guard against that before
     * init assigns it.
     */
    private ShadowDrawableHelper shadowDrawableHelper;

    public ShadowFrameLayout(Context context) {
        super(context);
        // No attributes here, so no shadow exists until setShadow is called on the helper.
        init(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * 初始化
     */
    protected void init(Context context, AttributeSet attrs) {
        shadowDrawableHelper = new ShadowDrawableHelper();
        shadowDrawableHelper.init(context, attrs, attrs != null ? createAttributeProvider() : null);
    }

    /**
     * Each index refers to R.styleable.ShadowFrameLayout, the array the helper passes to
     * obtainStyledAttributes.
     */
    private ShadowDrawableHelper.AttributeProvider createAttributeProvider() {
        return new ShadowDrawableHelper.AttributeProvider() {
            public int[] getStyledAttributes() {
                return R.styleable.ShadowFrameLayout;
            }

            public int getShadowResourceAttrIndex() {
                return R.styleable.ShadowFrameLayout_nsvShadowResource;
            }

            public int getShadowFillColorAttrIndex() {
                return R.styleable.ShadowFrameLayout_nsvShadowFillColor;
            }

            public int getShadowRadiusAttrIndex() {
                return R.styleable.ShadowFrameLayout_nsvShadowRadius;
            }

            public int getShadowAlphaAttrIndex() {
                return R.styleable.ShadowFrameLayout_nsvShadowAlpha;
            }

            public int getShadowTintAttrIndex() {
                return R.styleable.ShadowFrameLayout_nsvShadowTint;
            }

            public int getShadowTintModeAttrIndex() {
                return R.styleable.ShadowFrameLayout_nsvShadowTintMode;
            }
        };
    }

    public ShadowDrawableHelper getShadowDrawableHelper() {
        return shadowDrawableHelper;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onSizeChanged(w, h);
        }
    }

    /**
     * The shadow is drawn before the children, so any child covering it hides that part of the
     * shadow.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onDraw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
