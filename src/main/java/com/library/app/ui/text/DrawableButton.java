/*
 * Extends the AppCompat button with four helpers, each configured from the same DrawableButton
 * styleable: sized compound drawables, a rounded layer painted behind the text, a shadow painted
 * behind the whole view, and an underline. init builds the helpers in a fixed order and hands each
 * an attribute provider that maps its generic lookups onto this class's styleable indices, or null
 * when there are no XML attributes. Size changes go to the round layer and the shadow, and the two
 * draw overrides place the shadow beneath everything and the round layer beneath the text. Getters
 * return the helper instances built in init.
 */
package com.library.app.ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.library.app.ui.R;
import com.library.app.ui.shadow.ninepatch.ShadowDrawableHelper;

/**
 * A {@link AppCompatButton} with sized compound drawables, a {@link RoundLayerHelper}, a shadow and an underline.
 */

public class DrawableButton extends AppCompatButton {


    //for drawable setting
    private TextViewDrawableHelper mDrawableHelper;
    //for round layer setting
    private RoundLayerHelper mRoundLayerHelper;
    //for shadow setting
    private ShadowDrawableHelper shadowDrawableHelper;
    //for underline setting
    private UnderlineDrawableHelper underlineDrawableHelper;


    public DrawableButton(Context context) {
        super(context);
        init(context, null);
    }

    public DrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Called from every constructor, after the super constructor has finished, so the helpers
     * exist before any size or draw callback reaches this class.
     */
    private void init(Context context, AttributeSet attrs) {

        // The drawable helper is given the button itself, while the next three helpers receive
        // only the context.
        mDrawableHelper = new TextViewDrawableHelper();
        // A provider is built only when attrs exists; from the code-only constructor each helper
        // gets null for both attrs and provider and has to use its own defaults.
        mDrawableHelper.init(this, attrs, attrs != null ? createAttributeProvider() : null);

        mRoundLayerHelper = new RoundLayerHelper();
        mRoundLayerHelper.init(context, attrs, attrs != null ? createRoundLayerAttributeProvider() : null);

        shadowDrawableHelper = new ShadowDrawableHelper();
        shadowDrawableHelper.init(context, attrs, attrs != null ? createShadowAttributeProvider() : null);

        underlineDrawableHelper = new UnderlineDrawableHelper();
        underlineDrawableHelper.init(context, attrs, attrs != null ? createUnderlineAttributeProvider() : null);
        // Unlike the other three, the underline helper is applied to this button explicitly right
        // after its init.
        underlineDrawableHelper.apply(this);

    }

    /**
     * Hands the round layer the full view rectangle, such as 0, 0, 320, 120 for a 320×120 button,
     * then lets the shadow resize to the new width and height.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRoundLayerHelper.applyBounds(0, 0, w, h);
        if (null != shadowDrawableHelper) {
            shadowDrawableHelper.onSizeChanged(w, h);
        }
    }

    /**
     * The shadow is painted before super.draw, so the background, text and everything else
     * View.draw paints lands on top of it.
     */
    @Override
    public void draw(Canvas canvas) {
        if (null != shadowDrawableHelper) {
            shadowDrawableHelper.onDraw(canvas);
        }
        super.draw(canvas);
    }

    /**
     * View.draw calls onDraw after painting the background, so the round layer sits over the
     * background but under the text and compound drawables that super.onDraw paints.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        mRoundLayerHelper.draw(canvas);
        super.onDraw(canvas);
    }


    /**
     * @return TextViewDrawableHelper
     */
    public TextViewDrawableHelper getTextViewDrawableHelper() {
        // Returns the instance created in init; no code in this class replaces it afterwards, so
        // callers keep working with the helper the button itself uses.
        return mDrawableHelper;
    }

    /**
     * @return RoundLayerHelper
     */
    public RoundLayerHelper getRoundLayerHelper() {
        return mRoundLayerHelper;
    }

    /**
     * Returns the shadow helper that draw and onSizeChanged call into.
     */
    public ShadowDrawableHelper getShadowDrawableHelper() {
        return shadowDrawableHelper;
    }


    /**
     * Returns the underline helper that init already applied to this button.
     */
    public UnderlineDrawableHelper getUnderlineDrawableHelper() {
        return underlineDrawableHelper;
    }

    /**
     * Points the drawable helper at the width and height attributes of each of the four compound
     * drawable sides.
     */
    private static TextViewDrawableHelper.AttributeProvider createAttributeProvider() {
        return new TextViewDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                // All four providers return this same array, so one declare-styleable supplies
                // every helper's attributes and each index below is a position within it.
                return R.styleable.DrawableButton;
            }

            @Override
            public int getLeftDrawableWidthAttrIndex() {
                return R.styleable.DrawableButton_textLeftDrawableWidth;
            }

            @Override
            public int getLeftDrawableHeightAttrIndex() {
                return R.styleable.DrawableButton_textLeftDrawableHeight;
            }

            @Override
            public int getTopDrawableWidthAttrIndex() {
                return R.styleable.DrawableButton_textTopDrawableWidth;
            }

            @Override
            public int getTopDrawableHeightAttrIndex() {
                return R.styleable.DrawableButton_textTopDrawableHeight;
            }

            @Override
            public int getRightDrawableWidthAttrIndex() {
                return R.styleable.DrawableButton_textRightDrawableWidth;
            }

            @Override
            public int getRightDrawableHeightAttrIndex() {
                return R.styleable.DrawableButton_textRightDrawableHeight;
            }

            @Override
            public int getBottomDrawableWidthAttrIndex() {
                return R.styleable.DrawableButton_textBottomDrawableWidth;
            }

            @Override
            public int getBottomDrawableHeightAttrIndex() {
                return R.styleable.DrawableButton_textBottomDrawableHeight;
            }
        };
    }

    /**
     * Maps the round layer's color, radius, four margins, style and stroke width onto the
     * app-prefixed DrawableButton attributes.
     */
    private static RoundLayerHelper.AttributeProvider createRoundLayerAttributeProvider() {
        return new RoundLayerHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableButton;
            }

            @Override
            public int getRoundLayerColorAttrIndex() {
                return R.styleable.DrawableButton_appRoundLayerColor;
            }

            @Override
            public int getRoundLayerRadiusAttrIndex() {
                return R.styleable.DrawableButton_appRoundLayerRadius;
            }

            @Override
            public int getRoundLayerMarginLeftAttrIndex() {
                return R.styleable.DrawableButton_appRoundLayerMarginLeft;
            }

            @Override
            public int getRoundLayerMarginTopAttrIndex() {
                return R.styleable.DrawableButton_appRoundLayerMarginTop;
            }

            @Override
            public int getRoundLayerMarginRightAttrIndex() {
                return R.styleable.DrawableButton_appRoundLayerMarginRight;
            }

            @Override
            public int getRoundLayerMarginBottomAttrIndex() {
                return R.styleable.DrawableButton_appRoundLayerMarginBottom;
            }

            @Override
            public int getRoundLayerStyleAttrIndex() {
                return R.styleable.DrawableButton_appRoundLayerStyle;
            }

            @Override
            public int getRoundLayerStrokeWidthAttrIndex() {
                return R.styleable.DrawableButton_appRoundLayerStrokeWidth;
            }
        };
    }

    /**
     * Maps the shadow's resource, fill color, radius, alpha, tint and tint mode onto the
     * nsv-prefixed DrawableButton attributes.
     */
    private static ShadowDrawableHelper.AttributeProvider createShadowAttributeProvider() {
        return new ShadowDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableButton;
            }

            @Override
            public int getShadowResourceAttrIndex() {
                return R.styleable.DrawableButton_nsvShadowResource;
            }

            @Override
            public int getShadowFillColorAttrIndex() {
                return R.styleable.DrawableButton_nsvShadowFillColor;
            }

            @Override
            public int getShadowRadiusAttrIndex() {
                return R.styleable.DrawableButton_nsvShadowRadius;
            }

            @Override
            public int getShadowAlphaAttrIndex() {
                return R.styleable.DrawableButton_nsvShadowAlpha;
            }

            @Override
            public int getShadowTintAttrIndex() {
                return R.styleable.DrawableButton_nsvShadowTint;
            }

            @Override
            public int getShadowTintModeAttrIndex() {
                return R.styleable.DrawableButton_nsvShadowTintMode;
            }
        };
    }


    /**
     * Maps the underline on/off switch, its plain, focused and default colors and heights, and its
     * start, end and bottom margins onto the dv-prefixed DrawableButton attributes.
     */
    private static UnderlineDrawableHelper.AttributeProvider createUnderlineAttributeProvider() {
        return new UnderlineDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableButton;
            }

            @Override
            public int getDrawUnderlineAttrIndex() {
                return R.styleable.DrawableButton_dvDrawUnderline;
            }

            @Override
            public int getUnderlineColorAttrIndex() {
                return R.styleable.DrawableButton_dvUnderlineColor;
            }

            @Override
            public int getFocusedUnderlineColorAttrIndex() {
                return R.styleable.DrawableButton_dvFocusedUnderlineColor;
            }

            @Override
            public int getDefaultUnderlineColorAttrIndex() {
                return R.styleable.DrawableButton_dvDefaultUnderlineColor;
            }

            @Override
            public int getUnderlineHeightAttrIndex() {
                return R.styleable.DrawableButton_dvUnderlineHeight;
            }

            @Override
            public int getFocusedUnderlineHeightAttrIndex() {
                return R.styleable.DrawableButton_dvFocusedUnderlineHeight;
            }

            @Override
            public int getDefaultUnderlineHeightAttrIndex() {
                return R.styleable.DrawableButton_dvDefaultUnderlineHeight;
            }

            @Override
            public int getUnderlineMarginStartAttrIndex() {
                return R.styleable.DrawableButton_dvUnderlineMarginStart;
            }

            @Override
            public int getUnderlineMarginEndAttrIndex() {
                return R.styleable.DrawableButton_dvUnderlineMarginEnd;
            }

            @Override
            public int getUnderlineMarginBottomAttrIndex() {
                return R.styleable.DrawableButton_dvUnderlineMarginBottom;
            }
        };
    }


}
