/*
 * Extends the AppCompat radio button with four helpers, each set up from the same
 * DrawableRadioButton styleable through a small provider of attribute indices. The constructors
 * call init, which builds the text drawable, round layer, shadow and underline helpers in that
 * order and then applies the underline helper to this button. After that, the button forwards size
 * changes to the round layer and shadow helpers. It also adds their drawing to the draw pass: the
 * shadow before the whole view and the round layer before the text. Getters expose each helper so
 * callers can change its settings after inflation.
 */
package com.library.app.ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.library.app.ui.R;
import com.library.app.ui.shadow.ninepatch.ShadowDrawableHelper;

public class DrawableRadioButton extends AppCompatRadioButton {

    /**
     * Each helper is created once in init and kept for the button's lifetime, and the getters
     * return these same instances.
     */
    private TextViewDrawableHelper mDrawableHelper;
    private RoundLayerHelper mRoundLayerHelper;
    private ShadowDrawableHelper shadowDrawableHelper;
    private UnderlineDrawableHelper underlineDrawableHelper;

    /**
     * Constructor for code-created buttons: init gets null attributes, so every helper's init also
     * gets a null provider.
     */
    public DrawableRadioButton(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Constructor used by inflation: the attribute set is non-null, so init builds a provider for
     * every helper.
     */
    public DrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * defStyleAttr reaches only the superclass. RoundLayerHelper's obtainStyledAttributes call is
     * made without it, so that helper reads only the attribute set and theme, not this default
     * style.
     */
    public DrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each provider is created only when attrs is non-null, so a helper gets either both or
     * neither. RoundLayerHelper uses its provider only inside its attrs != null branch, which
     * makes this pairing required.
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
        // apply runs after the underline helper's init, so it works with the values just read from
        // the attributes.
        underlineDrawableHelper.apply(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layer rectangle spans the whole view minus its margins. For example, w=200, h=80
        // with 8px margins gives the rectangle (8, 8, 192, 72). This call must happen before the
        // round layer can draw anything visible.
        mRoundLayerHelper.applyBounds(0, 0, w, h);
        // The shadow helper is told the new size as well, but only when its field has been
        // assigned.
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onSizeChanged(w, h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is painted before super.draw, so it lies beneath the background and
        // everything else the button draws.
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onDraw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.draw paints the background before calling onDraw. Drawing the layer here, before
        // super.onDraw, places it above the background but beneath the button drawable and text
        // that the superclass paints.
        mRoundLayerHelper.draw(canvas);
        super.onDraw(canvas);
    }

    public TextViewDrawableHelper getTextViewDrawableHelper() {
        return mDrawableHelper;
    }

    /**
     * RoundLayerHelper's setters only update its fields and paint. A change becomes visible at the
     * next draw, and a margin change only after the next size change.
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
     * Maps each side's width and height request from TextViewDrawableHelper to an index in the
     * DrawableRadioButton styleable. Every index must belong to the array returned by
     * getStyledAttributes, because the TypedArray is indexed by position in that array.
     */
    private static TextViewDrawableHelper.AttributeProvider createAttributeProvider() {
        return new TextViewDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                // All four providers in this class return this same array, so every helper reads
                // from one shared styleable.
                return R.styleable.DrawableRadioButton;
            }

            @Override
            public int getLeftDrawableWidthAttrIndex() {
                return R.styleable.DrawableRadioButton_textLeftDrawableWidth;
            }

            @Override
            public int getLeftDrawableHeightAttrIndex() {
                return R.styleable.DrawableRadioButton_textLeftDrawableHeight;
            }

            @Override
            public int getTopDrawableWidthAttrIndex() {
                return R.styleable.DrawableRadioButton_textTopDrawableWidth;
            }

            @Override
            public int getTopDrawableHeightAttrIndex() {
                return R.styleable.DrawableRadioButton_textTopDrawableHeight;
            }

            @Override
            public int getRightDrawableWidthAttrIndex() {
                return R.styleable.DrawableRadioButton_textRightDrawableWidth;
            }

            @Override
            public int getRightDrawableHeightAttrIndex() {
                return R.styleable.DrawableRadioButton_textRightDrawableHeight;
            }

            @Override
            public int getBottomDrawableWidthAttrIndex() {
                return R.styleable.DrawableRadioButton_textBottomDrawableWidth;
            }

            @Override
            public int getBottomDrawableHeightAttrIndex() {
                return R.styleable.DrawableRadioButton_textBottomDrawableHeight;
            }
        };
    }

    /**
     * Supplies the indices for the layer's color, radius, four margins, style and stroke width.
     * RoundLayerHelper.init reads them in a single obtainStyledAttributes pass.
     */
    private static RoundLayerHelper.AttributeProvider createRoundLayerAttributeProvider() {
        return new RoundLayerHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableRadioButton;
            }

            @Override
            public int getRoundLayerColorAttrIndex() {
                return R.styleable.DrawableRadioButton_appRoundLayerColor;
            }

            @Override
            public int getRoundLayerRadiusAttrIndex() {
                return R.styleable.DrawableRadioButton_appRoundLayerRadius;
            }

            @Override
            public int getRoundLayerMarginLeftAttrIndex() {
                return R.styleable.DrawableRadioButton_appRoundLayerMarginLeft;
            }

            @Override
            public int getRoundLayerMarginTopAttrIndex() {
                return R.styleable.DrawableRadioButton_appRoundLayerMarginTop;
            }

            @Override
            public int getRoundLayerMarginRightAttrIndex() {
                return R.styleable.DrawableRadioButton_appRoundLayerMarginRight;
            }

            @Override
            public int getRoundLayerMarginBottomAttrIndex() {
                return R.styleable.DrawableRadioButton_appRoundLayerMarginBottom;
            }

            @Override
            public int getRoundLayerStyleAttrIndex() {
                return R.styleable.DrawableRadioButton_appRoundLayerStyle;
            }

            @Override
            public int getRoundLayerStrokeWidthAttrIndex() {
                return R.styleable.DrawableRadioButton_appRoundLayerStrokeWidth;
            }
        };
    }

    /**
     * Supplies the shadow helper's indices for resource, fill color, radius, alpha, tint and tint
     * mode within the DrawableRadioButton styleable.
     */
    private static ShadowDrawableHelper.AttributeProvider createShadowAttributeProvider() {
        return new ShadowDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableRadioButton;
            }

            @Override
            public int getShadowResourceAttrIndex() {
                return R.styleable.DrawableRadioButton_nsvShadowResource;
            }

            @Override
            public int getShadowFillColorAttrIndex() {
                return R.styleable.DrawableRadioButton_nsvShadowFillColor;
            }

            @Override
            public int getShadowRadiusAttrIndex() {
                return R.styleable.DrawableRadioButton_nsvShadowRadius;
            }

            @Override
            public int getShadowAlphaAttrIndex() {
                return R.styleable.DrawableRadioButton_nsvShadowAlpha;
            }

            @Override
            public int getShadowTintAttrIndex() {
                return R.styleable.DrawableRadioButton_nsvShadowTint;
            }

            @Override
            public int getShadowTintModeAttrIndex() {
                return R.styleable.DrawableRadioButton_nsvShadowTintMode;
            }
        };
    }

    /**
     * Supplies the underline helper's indices. Each of color and height has plain, focused and
     * default variants, alongside a draw flag and start, end and bottom margins.
     */
    private static UnderlineDrawableHelper.AttributeProvider createUnderlineAttributeProvider() {
        return new UnderlineDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableRadioButton;
            }

            @Override
            public int getDrawUnderlineAttrIndex() {
                return R.styleable.DrawableRadioButton_dvDrawUnderline;
            }

            @Override
            public int getUnderlineColorAttrIndex() {
                return R.styleable.DrawableRadioButton_dvUnderlineColor;
            }

            @Override
            public int getFocusedUnderlineColorAttrIndex() {
                return R.styleable.DrawableRadioButton_dvFocusedUnderlineColor;
            }

            @Override
            public int getDefaultUnderlineColorAttrIndex() {
                return R.styleable.DrawableRadioButton_dvDefaultUnderlineColor;
            }

            @Override
            public int getUnderlineHeightAttrIndex() {
                return R.styleable.DrawableRadioButton_dvUnderlineHeight;
            }

            @Override
            public int getFocusedUnderlineHeightAttrIndex() {
                return R.styleable.DrawableRadioButton_dvFocusedUnderlineHeight;
            }

            @Override
            public int getDefaultUnderlineHeightAttrIndex() {
                return R.styleable.DrawableRadioButton_dvDefaultUnderlineHeight;
            }

            @Override
            public int getUnderlineMarginStartAttrIndex() {
                return R.styleable.DrawableRadioButton_dvUnderlineMarginStart;
            }

            @Override
            public int getUnderlineMarginEndAttrIndex() {
                return R.styleable.DrawableRadioButton_dvUnderlineMarginEnd;
            }

            @Override
            public int getUnderlineMarginBottomAttrIndex() {
                return R.styleable.DrawableRadioButton_dvUnderlineMarginBottom;
            }
        };
    }
}
