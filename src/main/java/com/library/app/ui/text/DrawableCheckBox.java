/*
 * Builds a CheckBox whose sizing, rounded background layer, shadow and underline are handled by
 * four helper objects, each created once in init and kept for the view's lifetime. Layout
 * attributes reach the helpers through anonymous providers, which map each helper's settings to
 * indices in the single DrawableCheckBox styleable array. After construction, onSizeChanged passes
 * the full view size to the round-layer and shadow helpers. draw paints the shadow before any of
 * the view's own layers, and onDraw paints the rounded layer just before the text and check
 * button.
 */
package com.library.app.ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.library.app.ui.R;
import com.library.app.ui.shadow.ninepatch.ShadowDrawableHelper;

/**
 * 根据 Drawable 设定大小的 {@link CheckBox}
 */
public class DrawableCheckBox extends AppCompatCheckBox {
    /**
     * Created in init and the only helper whose init receives the view itself rather than the
     * Context.
     */
    private TextViewDrawableHelper mDrawableHelper;
    /**
     * Gets the view's full size on every size change and paints in onDraw, beneath the superclass
     * content.
     */
    private RoundLayerHelper mRoundLayerHelper;
    /**
     * Paints from draw() ahead of the superclass, so its output lies under the view's background
     * as well as its content.
     */
    private ShadowDrawableHelper shadowDrawableHelper;
    /**
     * Applied to this view once, at the end of init; none of the size or drawing callbacks here
     * call it.
     */
    private UnderlineDrawableHelper underlineDrawableHelper;

    /**
     * Code-only constructor: attrs is null, so all four helpers receive a null provider and no
     * layout values are read for them.
     */
    public DrawableCheckBox(Context context) {
        super(context);
        init(context, null);
    }

    public DrawableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * defStyleAttr reaches only the superclass; the helpers receive just the context and the
     * attribute set.
     */
    public DrawableCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 绑定所有的帮助类
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    private void init(Context context, AttributeSet attrs) {
        // 绑定帮助类
        mDrawableHelper = new TextViewDrawableHelper();
        // A provider is built only when attrs exist; with null attrs the helper gets null for both
        // the attribute set and the provider.
        mDrawableHelper.init(this, attrs, attrs != null ? createAttributeProvider() : null);
        mRoundLayerHelper = new RoundLayerHelper();
        mRoundLayerHelper.init(context, attrs, attrs != null ? createRoundLayerAttributeProvider() : null);
        shadowDrawableHelper = new ShadowDrawableHelper();
        shadowDrawableHelper.init(context, attrs, attrs != null ? createShadowAttributeProvider() : null);
        underlineDrawableHelper = new UnderlineDrawableHelper();
        // The underline helper is set up last, and its apply call follows its own init using the
        // same attribute set.
        underlineDrawableHelper.init(context, attrs, attrs != null ? createUnderlineAttributeProvider() : null);

        // 绑定底部线主题
        underlineDrawableHelper.apply(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass runs first, as the View contract expects, before the helpers are given
        // the new size.
        super.onSizeChanged(w, h, oldw, oldh);

        // Bounds span the whole view from its origin: a 200 by 48 view gives (0, 0, 200, 48); the
        // old size is not used.
        mRoundLayerHelper.applyBounds(0, 0, w, h);
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onSizeChanged(w, h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawn before super.draw, which paints background, onDraw content and foreground, so the
        // shadow ends up beneath all of them.
        if (shadowDrawableHelper != null) {
            shadowDrawableHelper.onDraw(canvas);
        }
        super.draw(canvas);
    }

    /**
     * View.draw calls this after the background is painted, so the rounded layer sits above the
     * background and below the text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制圆角背景
        mRoundLayerHelper.draw(canvas);
        // Called after the rounded layer so CompoundButton can paint the check button and text
        // over it.
        super.onDraw(canvas);
    }

    /**
     * 获取 TextView Drawable 帮助类
     *
     * @return TextView 的 Drawable 帮助类
     */
    public TextViewDrawableHelper getTextViewDrawableHelper() {
        // Returns the instance init created, not a copy.
        return mDrawableHelper;
    }

    /**
     * 获取圆角背景帮助类
     *
     * @return 圆角背景帮助类
     */
    public RoundLayerHelper getRoundLayerHelper() {
        return mRoundLayerHelper;
    }

    /**
     * 获取阴影 Drawable 帮助类
     *
     * @return 阴影 Drawable 帮助类
     */
    public ShadowDrawableHelper getShadowDrawableHelper() {
        return shadowDrawableHelper;
    }

    /**
     * 获取下划线的帮助类
     *
     * @return 下划线的帮助类
     */
    public UnderlineDrawableHelper getUnderlineDrawableHelper() {
        return underlineDrawableHelper;
    }

    /**
     * 创建 TextView Drawable 属性集合提供者
     *
     * @return TextView Drawable 属性集合提供者
     */
    private static TextViewDrawableHelper.AttributeProvider createAttributeProvider() {
        // A new stateless provider on each call; each index it returns points into the array from
        // getStyledAttributes, so the helper needs only that one array to read its values.
        return new TextViewDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                // All four providers return this same array, so every helper attribute must be
                // declared in the DrawableCheckBox styleable.
                return R.styleable.DrawableCheckBox;
            }

            @Override
            public int getLeftDrawableWidthAttrIndex() {
                return R.styleable.DrawableCheckBox_textLeftDrawableWidth;
            }

            @Override
            public int getLeftDrawableHeightAttrIndex() {
                return R.styleable.DrawableCheckBox_textLeftDrawableHeight;
            }

            @Override
            public int getTopDrawableWidthAttrIndex() {
                return R.styleable.DrawableCheckBox_textTopDrawableWidth;
            }

            @Override
            public int getTopDrawableHeightAttrIndex() {
                return R.styleable.DrawableCheckBox_textTopDrawableHeight;
            }

            @Override
            public int getRightDrawableWidthAttrIndex() {
                return R.styleable.DrawableCheckBox_textRightDrawableWidth;
            }

            @Override
            public int getRightDrawableHeightAttrIndex() {
                return R.styleable.DrawableCheckBox_textRightDrawableHeight;
            }

            @Override
            public int getBottomDrawableWidthAttrIndex() {
                return R.styleable.DrawableCheckBox_textBottomDrawableWidth;
            }

            @Override
            public int getBottomDrawableHeightAttrIndex() {
                return R.styleable.DrawableCheckBox_textBottomDrawableHeight;
            }
        };
    }

    /**
     * 创建圆角背景属性集合提供者
     *
     * @return 圆角背景属性集合提供者
     */
    private static RoundLayerHelper.AttributeProvider createRoundLayerAttributeProvider() {
        // Supplies the rounded-layer indices for colour, radius, four margins, style and stroke
        // width, all from the shared array.
        return new RoundLayerHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableCheckBox;
            }

            @Override
            public int getRoundLayerColorAttrIndex() {
                return R.styleable.DrawableCheckBox_appRoundLayerColor;
            }

            @Override
            public int getRoundLayerRadiusAttrIndex() {
                return R.styleable.DrawableCheckBox_appRoundLayerRadius;
            }

            @Override
            public int getRoundLayerMarginLeftAttrIndex() {
                return R.styleable.DrawableCheckBox_appRoundLayerMarginLeft;
            }

            @Override
            public int getRoundLayerMarginTopAttrIndex() {
                return R.styleable.DrawableCheckBox_appRoundLayerMarginTop;
            }

            @Override
            public int getRoundLayerMarginRightAttrIndex() {
                return R.styleable.DrawableCheckBox_appRoundLayerMarginRight;
            }

            @Override
            public int getRoundLayerMarginBottomAttrIndex() {
                return R.styleable.DrawableCheckBox_appRoundLayerMarginBottom;
            }

            @Override
            public int getRoundLayerStyleAttrIndex() {
                return R.styleable.DrawableCheckBox_appRoundLayerStyle;
            }

            @Override
            public int getRoundLayerStrokeWidthAttrIndex() {
                return R.styleable.DrawableCheckBox_appRoundLayerStrokeWidth;
            }
        };
    }

    /**
     * 创建阴影 Drawable 属性集合提供者
     *
     * @return 阴影 Drawable 属性集合提供者
     */
    private static ShadowDrawableHelper.AttributeProvider createShadowAttributeProvider() {
        // Supplies the shadow indices, using the attribute names as they stand in the styleable.
        return new ShadowDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableCheckBox;
            }

            @Override
            public int getShadowResourceAttrIndex() {
                return R.styleable.DrawableCheckBox_nsvShadowResource;
            }

            @Override
            public int getShadowFillColorAttrIndex() {
                return R.styleable.DrawableCheckBox_nsvShadowFillColor;
            }

            @Override
            public int getShadowRadiusAttrIndex() {
                return R.styleable.DrawableCheckBox_nsvShadowRadius;
            }

            @Override
            public int getShadowAlphaAttrIndex() {
                return R.styleable.DrawableCheckBox_nsvShadowAlpha;
            }

            @Override
            public int getShadowTintAttrIndex() {
                return R.styleable.DrawableCheckBox_nsvShadowTint;
            }

            @Override
            public int getShadowTintModeAttrIndex() {
                return R.styleable.DrawableCheckBox_nsvShadowTintMode;
            }
        };
    }

    /**
     * 创建下划线属性集合提供者
     *
     * @return 下划线属性集合提供者
     */
    private static UnderlineDrawableHelper.AttributeProvider createUnderlineAttributeProvider() {
        // Supplies the underline indices: a draw flag, plus colour and height each in plain,
        // focused and default forms, and start, end and bottom margins.
        return new UnderlineDrawableHelper.AttributeProvider() {
            @Override
            public int[] getStyledAttributes() {
                return R.styleable.DrawableCheckBox;
            }

            @Override
            public int getDrawUnderlineAttrIndex() {
                return R.styleable.DrawableCheckBox_dvDrawUnderline;
            }

            @Override
            public int getUnderlineColorAttrIndex() {
                return R.styleable.DrawableCheckBox_dvUnderlineColor;
            }

            @Override
            public int getFocusedUnderlineColorAttrIndex() {
                return R.styleable.DrawableCheckBox_dvFocusedUnderlineColor;
            }

            @Override
            public int getDefaultUnderlineColorAttrIndex() {
                return R.styleable.DrawableCheckBox_dvDefaultUnderlineColor;
            }

            @Override
            public int getUnderlineHeightAttrIndex() {
                return R.styleable.DrawableCheckBox_dvUnderlineHeight;
            }

            @Override
            public int getFocusedUnderlineHeightAttrIndex() {
                return R.styleable.DrawableCheckBox_dvFocusedUnderlineHeight;
            }

            @Override
            public int getDefaultUnderlineHeightAttrIndex() {
                return R.styleable.DrawableCheckBox_dvDefaultUnderlineHeight;
            }

            @Override
            public int getUnderlineMarginStartAttrIndex() {
                return R.styleable.DrawableCheckBox_dvUnderlineMarginStart;
            }

            @Override
            public int getUnderlineMarginEndAttrIndex() {
                return R.styleable.DrawableCheckBox_dvUnderlineMarginEnd;
            }

            @Override
            public int getUnderlineMarginBottomAttrIndex() {
                return R.styleable.DrawableCheckBox_dvUnderlineMarginBottom;
            }
        };
    }
}
