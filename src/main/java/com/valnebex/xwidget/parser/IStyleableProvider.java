/*
 * Lists the styleable attribute array and, for each attribute, its index within that array, so a
 * shared parser can read a TypedArray without naming resources itself. Each of the twenty plain
 * index getters has a stated counterpart with the same meaning; only the state index has no twin.
 */
package com.valnebex.xwidget.parser;

interface IStyleableProvider {
    /**
     * Returns the array handed to obtainAttributes; every index below must be a position in this
     * same array, or reads will pick up the wrong attribute.
     */
    int[] getAttrs();

    int getShadowUsePaddingAttrIndex();

    int getCornerTypeAttrIndex();

    int getBlurTypeAttrIndex();

    int getGradientOrientationAttrIndex();

    int getStrokeBorderAttrIndex();

    int getSolidColorAttrIndex();

    int getCornerAttrIndex();

    int getStrokeColorAttrIndex();

    int getDrawableAttrIndex();

    int getShadowRadiusAttrIndex();

    int getShadowColorAttrIndex();

    int getShadowDxAttrIndex();

    int getShadowDyAttrIndex();

    int getBlurRadiusAttrIndex();

    int getBlurColorAttrIndex();

    int getStatedSolidColorAttrIndex();

    int getStatedCornerAttrIndex();

    int getStatedStrokeBorderAttrIndex();

    int getStatedStrokeColorAttrIndex();

    int getStatedDrawableAttrIndex();

    int getStatedShadowRadiusAttrIndex();

    int getStatedShadowColorAttrIndex();

    int getStatedShadowDxAttrIndex();

    int getStatedShadowDyAttrIndex();

    int getStatedBlurRadiusAttrIndex();

    int getStatedBlurColorAttrIndex();

    int getGradientRadiusAttrIndex();

    int getGradientStartColorAttrIndex();

    int getGradientEndColorAttrIndex();

    int getSolidGradientAttrIndex();

    int getStatedGradientRadiusAttrIndex();

    int getStatedGradientStartColorAttrIndex();

    int getStatedGradientEndColorAttrIndex();

    int getStatedSolidGradientAttrIndex();

    int getStatedGradientOrientationAttrIndex();

    int getGradientCenterColorAttrIndex();

    int getStatedGradientCenterColorAttrIndex();

    /**
     * Index of the integer that chooses between the single look (0) and a two-look state list.
     */
    int getStateAttrIndex();

    int getStatedCornerTypeAttrIndex();

    int getStatedBlurTypeAttrIndex();

    int getStatedShadowUsePaddingAttrIndex();

}
