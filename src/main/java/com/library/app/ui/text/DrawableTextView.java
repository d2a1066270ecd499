/*
 * Extends the AppCompat text view with four helpers: text drawables, a rounded background layer, a
 * shadow and an underline. All four are set up from the DrawableTextView styleable through
 * providers built here. init creates the helpers in a fixed order and applies the underline helper
 * once it is set up. Size changes feed the round layer's bounds and the shadow's size. The draw
 * pass then paints the shadow before the whole view and the round layer beneath the text. Getters
 * return the helpers for later changes.
 */
package com.library.app.ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.library.app.ui.R;
import com.library.app.ui.shadow.ninepatch.ShadowDrawableHelper;

public class DrawableTextView extends AppCompatTextView {

    /**
     * The four helpers are assigned in init during construction and never replaced, so each getter
     * always returns the instance built at construction.
     */
    private TextViewDrawableHelper mDrawableHelper;
    private RoundLayerHelper mRoundLayerHelper;
    private ShadowDrawableHelper shadowDrawableHelper;
    private UnderlineDrawableHelper underlineDrawableHelper;

    /**
     * A view created in code has no attribute set, so each helper's init receives null for both
     * the attributes and the provider.
     */
    public DrawableTextView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Constructor used by layout inflation: init receives the attributes and pairs them with
     * non-null providers.
     */
    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * init does not receive defStyleAttr. RoundLayerHelper therefore resolves its attributes from
     * the attribute set and theme only, without this default style.
     */
    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A provider is built only when attrs exists, so each helper sees non-null attributes together
     * with a non-null provider. RoundLayerHelper would fail on a null provider with non-null
     * attributes, since it reads indices from the provider inside its attrs != null check.
     */
    private void init(Context context, AttributeSet attrs) {
        mDrawableHelper = new TextViewDrawableHelper();
        mDrawableHelper.init(this, attrs, attrs != null ? createAttributeProvider() : null);

        mRoundLayerHelper = new RoundLayerHelper();
        mRoundLayerHelper.init(context, attrs, attrs != null ? createRoundLayerAttributeProvider() : null);

        shadowDrawableHelper = new ShadowDrawableHelper();
        shadowDrawableHelper.init(context, attrs, attrs != null ? createShadowAttributeProvider() : null);

        underlineDrawableHelper = new UnderlineDrawableHelper();
        underlineDrawableHelper.init(context, attrs, attrs != null ? createUnderlineAttributeProvider() : null);
        // Applying the underline after its init means the helper already holds the colors, heights
        // and margins read from XML.
        underlineDrawableHelper.apply(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layer is inset from the full view area by its margins. For example, a 300x60 view
        // with a 10px left margin and other margins 0 gives the rectangle (10, 0, 300, 60).
        mRoundLayerHelper.applyBounds(0, 0, w, h);
        // Resize notifications reach the shadow helper only when that field is non-null.
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onSizeChanged(w, h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Painting the shadow before super.draw places it underneath the background and the text.
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onDraw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This sits between the background, which View.draw paints before onDraw, and the text,
        // which super.onDraw paints. The result is a rounded layer behind the text.
        mRoundLayerHelper.draw(canvas);
        super.onDraw(canvas);
    }

    public TextViewDrawableHelper getTextViewDrawableHelper() {
        return mDrawableHelper;
    }

    /**
     * The returned helper's setters change fields and paint only. The view shows a change on its
     * next draw, and margin changes appear only after applyBounds runs again on a size change.
     */
    public RoundLayerHelper getRoundLayerHelper() {
        return mRoundLayerHelper;
    }

    public ShadowDrawableHelper getShadowDrawableHelper() {
        return shadowDrawableHelper;
    }

    public UnderlineDrawableHelper getUnderlineDrawableHelper() {
        return underlineDrawableHelper;
    }

    /**
     * Builds the index table that TextViewDrawableHelper uses to read the width and height of the
     * left, top, right and bottom drawables. Each value is a position within the DrawableTextView
     * styleable array.
     */
    private static TextViewDrawableHelper.AttributeProvider createAttributeProvider() {
        return new TextViewDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                // Every provider in this class returns this array, so all four helpers share one
                // styleable.
                return R.styleable.DrawableTextView;
            }

            @Override
            public int getLeftDrawableWidthAttrIndex() {
                return R.styleable.DrawableTextView_textLeftDrawableWidth;
            }

            @Override
            public int getLeftDrawableHeightAttrIndex() {
                return R.styleable.DrawableTextView_textLeftDrawableHeight;
            }

            @Override
            public int getTopDrawableWidthAttrIndex() {
                return R.styleable.DrawableTextView_textTopDrawableWidth;
            }

            @Override
            public int getTopDrawableHeightAttrIndex() {
                return R.styleable.DrawableTextView_textTopDrawableHeight;
            }

            @Override
            public int getRightDrawableWidthAttrIndex() {
                return R.styleable.DrawableTextView_textRightDrawableWidth;
            }

            @Override
            public int getRightDrawableHeightAttrIndex() {
                return R.styleable.DrawableTextView_textRightDrawableHeight;
            }

            @Override
            public int getBottomDrawableWidthAttrIndex() {
                return R.styleable.DrawableTextView_textBottomDrawableWidth;
            }

            @Override
            public int getBottomDrawableHeightAttrIndex() {
                return R.styleable.DrawableTextView_textBottomDrawableHeight;
            }
        };
    }

    /**
     * Provides indices for the layer's color, radius, margins, style and stroke width, which
     * RoundLayerHelper.init reads in one pass and then recycles.
     */
    private static RoundLayerHelper.AttributeProvider createRoundLayerAttributeProvider() {
        return new RoundLayerHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableTextView;
            }

            @Override
            public int getRoundLayerColorAttrIndex() {
                return R.styleable.DrawableTextView_appRoundLayerColor;
            }

            @Override
            public int getRoundLayerRadiusAttrIndex() {
                return R.styleable.DrawableTextView_appRoundLayerRadius;
            }

            @Override
            public int getRoundLayerMarginLeftAttrIndex() {
                return R.styleable.DrawableTextView_appRoundLayerMarginLeft;
            }

            @Override
            public int getRoundLayerMarginTopAttrIndex() {
                return R.styleable.DrawableTextView_appRoundLayerMarginTop;
            }

            @Override
            public int getRoundLayerMarginRightAttrIndex() {
                return R.styleable.DrawableTextView_appRoundLayerMarginRight;
            }

            @Override
            public int getRoundLayerMarginBottomAttrIndex() {
                return R.styleable.DrawableTextView_appRoundLayerMarginBottom;
            }

            @Override
            public int getRoundLayerStyleAttrIndex() {
                return R.styleable.DrawableTextView_appRoundLayerStyle;
            }

            @Override
            public int getRoundLayerStrokeWidthAttrIndex() {
                return R.styleable.DrawableTextView_appRoundLayerStrokeWidth;
            }
        };
    }

    /**
     * Provides indices for the shadow's resource, fill color, radius, alpha, tint and tint mode in
     * the DrawableTextView styleable.
     */
    private static ShadowDrawableHelper.AttributeProvider createShadowAttributeProvider() {
        return new ShadowDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableTextView;
            }

            @Override
            public int getShadowResourceAttrIndex() {
                return R.styleable.DrawableTextView_nsvShadowResource;
            }

            @Override
            public int getShadowFillColorAttrIndex() {
                return R.styleable.DrawableTextView_nsvShadowFillColor;
            }

            @Override
            public int getShadowRadiusAttrIndex() {
                return R.styleable.DrawableTextView_nsvShadowRadius;
            }

            @Override
            public int getShadowAlphaAttrIndex() {
                return R.styleable.DrawableTextView_nsvShadowAlpha;
            }

            @Override
            public int getShadowTintAttrIndex() {
                return R.styleable.DrawableTextView_nsvShadowTint;
            }

            @Override
            public int getShadowTintModeAttrIndex() {
                return R.styleable.DrawableTextView_nsvShadowTintMode;
            }
        };
    }

    /**
     * Provides the underline's draw flag and its plain, focused and default colors and heights,
     * plus its start, end and bottom margins.
     */
    private static UnderlineDrawableHelper.AttributeProvider createUnderlineAttributeProvider() {
        return new UnderlineDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableTextView;
            }

            @Override
            public int getDrawUnderlineAttrIndex() {
                return R.styleable.DrawableTextView_dvDrawUnderline;
            }

            @Override
            public int getUnderlineColorAttrIndex() {
                return R.styleable.DrawableTextView_dvUnderlineColor;
            }

            @Override
            public int getFocusedUnderlineColorAttrIndex() {
                return R.styleable.DrawableTextView_dvFocusedUnderlineColor;
            }

            @Override
            public int getDefaultUnderlineColorAttrIndex() {
                return R.styleable.DrawableTextView_dvDefaultUnderlineColor;
            }

            @Override
            public int getUnderlineHeightAttrIndex() {
                return R.styleable.DrawableTextView_dvUnderlineHeight;
            }

            @Override
            public int getFocusedUnderlineHeightAttrIndex() {
                return R.styleable.DrawableTextView_dvFocusedUnderlineHeight;
            }

            @Override
            public int getDefaultUnderlineHeightAttrIndex() {
                return R.styleable.DrawableTextView_dvDefaultUnderlineHeight;
            }

            @Override
            public int getUnderlineMarginStartAttrIndex() {
                return R.styleable.DrawableTextView_dvUnderlineMarginStart;
            }

            @Override
            public int getUnderlineMarginEndAttrIndex() {
                return R.styleable.DrawableTextView_dvUnderlineMarginEnd;
            }

            @Override
            public int getUnderlineMarginBottomAttrIndex() {
                return R.styleable.DrawableTextView_dvUnderlineMarginBottom;
            }
        };
    }
}
