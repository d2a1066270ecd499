/*
 * Draws a nine-patch shadow behind a Material ShapeableImageView. Each constructor creates a
 * ShadowDrawableHelper and, when XML attributes are supplied, a provider that maps shadow
 * attributes to this view's styleable array. The view's size is passed on so the shadow spans the
 * whole view, and the shadow is painted before any of the image view's own drawing.
 */
package com.library.app.ui.shadow.ninepatch;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.app.ui.R;

public class ShadowShapeableImageView extends ShapeableImageView {


    /**
     * Null during the superclass constructor; the overrides below skip it until init has assigned
     * it.
     */
    private ShadowDrawableHelper shadowDrawableHelper;

    public ShadowShapeableImageView(Context context) {
        super(context);
        init(context, null);
    }

    public ShadowShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShadowShapeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * The helper obtains R.styleable.ShadowShapeableImageView and reads every returned index from
     * it.
     */
    private ShadowDrawableHelper.AttributeProvider createAttributeProvider() {
        return new ShadowDrawableHelper.AttributeProvider() {
            public int[] getStyledAttributes() {
                return R.styleable.ShadowShapeableImageView;
            }

            public int getShadowResourceAttrIndex() {
                return R.styleable.ShadowShapeableImageView_nsvShadowResource;
            }

            public int getShadowFillColorAttrIndex() {
                return R.styleable.ShadowShapeableImageView_nsvShadowFillColor;
            }

            public int getShadowRadiusAttrIndex() {
                return R.styleable.ShadowShapeableImageView_nsvShadowRadius;
            }

            public int getShadowAlphaAttrIndex() {
                return R.styleable.ShadowShapeableImageView_nsvShadowAlpha;
            }

            public int getShadowTintAttrIndex() {
                return R.styleable.ShadowShapeableImageView_nsvShadowTint;
            }

            public int getShadowTintModeAttrIndex() {
                return R.styleable.ShadowShapeableImageView_nsvShadowTintMode;
            }
        };
    }

    public ShadowDrawableHelper getShadowDrawableHelper() {
        return shadowDrawableHelper;
    }

    /**
     * Bounds always start at (0, 0), so a 120x80 px view gets a shadow rectangle of (0, 0, 120,
     * 80).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onSizeChanged(w, h);
        }
    }

    /**
     * Overriding draw rather than dispatchDraw puts the shadow below the view's background and its
     * shaped image.
     */
    @Override
    public void draw(Canvas canvas) {
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onDraw(canvas);
        }
        super.draw(canvas);
    }
}
