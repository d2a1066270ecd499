/*
 * Turns XML attributes into an UnderlineStateListDrawable and installs it as a view's background.
 * init reads a flag through the AttributeProvider and builds the drawable only when the flag is
 * true; apply then installs it, so init must run first or apply does nothing. A general colour and
 * height act as fallbacks for the separate default and focused values, and those fall back in turn
 * to gray and 1 pixel.
 */
package com.library.app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class UnderlineDrawableHelper {

    public interface AttributeProvider {
        int[] getStyledAttributes();

        int getDrawUnderlineAttrIndex();

        int getUnderlineColorAttrIndex();

        int getDefaultUnderlineColorAttrIndex();

        int getFocusedUnderlineColorAttrIndex();

        int getUnderlineHeightAttrIndex();

        int getDefaultUnderlineHeightAttrIndex();

        int getFocusedUnderlineHeightAttrIndex();

        int getUnderlineMarginStartAttrIndex();

        int getUnderlineMarginEndAttrIndex();

        int getUnderlineMarginBottomAttrIndex();
    }

    /**
     * Null when init has not run, no attributes were given or the flag was false; apply then
     * leaves the view unchanged.
     */
    private UnderlineStateListDrawable background;

    public void init(Context context, AttributeSet attrs, AttributeProvider attrProvider) {
        // With null attrs or provider, any background built by an earlier init call is kept.
        if (attrs != null && attrProvider != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(
                    attrs, attrProvider.getStyledAttributes());

            boolean drawUnderline = typedArray.getBoolean(attrProvider.getDrawUnderlineAttrIndex(), false);
            if (drawUnderline) {
                // Example: with only the general colour set to red, both default and focused
                // colours fall back to red; also setting the focused colour to blue changes just
                // the focused state.
                int underlineColor = typedArray.getColor(attrProvider.getUnderlineColorAttrIndex(), UnderlineStateListDrawable.UNDERLINE_COLOR_DEFAULT);
                // getDimensionPixelOffset truncates to whole pixels, so a fractional size such as
                // 0.5px becomes 0.
                int underlineHeight = typedArray.getDimensionPixelOffset(attrProvider.getUnderlineHeightAttrIndex(), UnderlineStateListDrawable.UNDERLINE_HEIGHT_DEFAULT);

                background = new UnderlineStateListDrawable.Builder()
                        .setUnderlineColor(underlineColor)
                        .setDefaultUnderlineColor(typedArray.getColor(attrProvider.getDefaultUnderlineColorAttrIndex(), underlineColor))
                        .setFocusedUnderlineColor(typedArray.getColor(attrProvider.getFocusedUnderlineColorAttrIndex(), underlineColor))
                        .setUnderlineHeight(underlineHeight)
                        .setDefaultUnderlineHeight(typedArray.getDimensionPixelOffset(attrProvider.getDefaultUnderlineHeightAttrIndex(), underlineHeight))
                        .setFocusedUnderlineHeight(typedArray.getDimensionPixelOffset(attrProvider.getFocusedUnderlineHeightAttrIndex(), underlineHeight))
                        .setUnderlineMarginStart(typedArray.getDimensionPixelOffset(attrProvider.getUnderlineMarginStartAttrIndex(), 0))
                        .setUnderlineMarginEnd(typedArray.getDimensionPixelOffset(attrProvider.getUnderlineMarginEndAttrIndex(), 0))
                        .setUnderlineMarginBottom(typedArray.getDimensionPixelOffset(attrProvider.getUnderlineMarginBottomAttrIndex(), 0))
                        .build();
            } else {
                // Clears a drawable built by an earlier init call when the flag is now false.
                this.background = null;
            }

            typedArray.recycle();
        }
    }

    public void apply(View view) {
        if (background != null) {
            // The drawable adds its state entries and becomes the view's background.
            background.apply(view);
        }
    }

}
