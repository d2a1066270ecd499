/*
 * Reads per-side width and height values for a TextView's compound drawables from XML attributes
 * and resizes those drawables by setting their bounds. init reads the eight values through an
 * AttributeProvider, which supplies the styleable array and the index of each value, then resizes
 * once. The setters only update the stored sizes, so applyDrawableSize must be called again for a
 * change to show. Sizing tries the relative start/top/end/bottom drawables first and falls back to
 * the absolute left/top/right/bottom ones, then hands the drawables back to the view so it lays
 * them out with the new bounds.
 */
package com.library.app.ui.text;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewDrawableHelper {

    /**
     * The view whose drawables are resized; it stays null until init runs, and while null
     * applyDrawableSize does nothing.
     */
    private TextView mView;
    /**
     * Sizes are in pixels and default to 0 when the attribute is absent, which gives that side's
     * drawable empty bounds.
     */
    private int leftDrawableWidth;
    private int leftDrawableHeight;
    private int topDrawableWidth;
    private int topDrawableHeight;
    private int rightDrawableWidth;
    private int rightDrawableHeight;
    private int bottomDrawableWidth;
    private int bottomDrawableHeight;

    /**
     * Supplies the styleable array passed to obtainStyledAttributes and, for each of the eight
     * sizes, the index of its entry within that array.
     */
    public interface AttributeProvider {
        int[] getStyledAttributes();

        int getLeftDrawableWidthAttrIndex();

        int getLeftDrawableHeightAttrIndex();

        int getTopDrawableWidthAttrIndex();

        int getTopDrawableHeightAttrIndex();

        int getRightDrawableWidthAttrIndex();

        int getRightDrawableHeightAttrIndex();

        int getBottomDrawableWidthAttrIndex();

        int getBottomDrawableHeightAttrIndex();
    }

    /**
     * The view is stored unconditionally, so later setter and applyDrawableSize calls still work
     * without attributes; reading and resizing happen only when both attrs and attrProvider are
     * non-null.
     */
    public void init(TextView view, AttributeSet attrs, AttributeProvider attrProvider) {
        this.mView = view;

        if (attrs != null && attrProvider != null) {
            final TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, attrProvider.getStyledAttributes());

            // getDimensionPixelSize converts dp or sp values to whole pixels and returns 0 when
            // the attribute is unset.
            leftDrawableWidth = typedArray.getDimensionPixelSize(attrProvider.getLeftDrawableWidthAttrIndex(), 0);
            leftDrawableHeight = typedArray.getDimensionPixelSize(attrProvider.getLeftDrawableHeightAttrIndex(), 0);

            topDrawableWidth = typedArray.getDimensionPixelSize(attrProvider.getTopDrawableWidthAttrIndex(), 0);
            topDrawableHeight = typedArray.getDimensionPixelSize(attrProvider.getTopDrawableHeightAttrIndex(), 0);

            rightDrawableWidth = typedArray.getDimensionPixelSize(attrProvider.getRightDrawableWidthAttrIndex(), 0);
            rightDrawableHeight = typedArray.getDimensionPixelSize(attrProvider.getRightDrawableHeightAttrIndex(), 0);

            bottomDrawableWidth = typedArray.getDimensionPixelSize(attrProvider.getBottomDrawableWidthAttrIndex(), 0);
            bottomDrawableHeight = typedArray.getDimensionPixelSize(attrProvider.getBottomDrawableHeightAttrIndex(), 0);

            // The TypedArray must be recycled after the last read and not used afterwards.
            typedArray.recycle();

            // Resizes whatever compound drawables the view holds at this point; drawables set
            // later keep their own bounds until applyDrawableSize runs again.
            applyDrawableSize();
        }
    }

    /**
     * Like every setter here, this only stores the value; call applyDrawableSize afterwards to
     * resize the drawable.
     */
    public void setTopDrawableWidth(int topDrawableWidth) {
        this.topDrawableWidth = topDrawableWidth;
    }

    public void setTopDrawableHeight(int topDrawableHeight) {
        this.topDrawableHeight = topDrawableHeight;
    }

    public void setLeftDrawableWidth(int leftDrawableWidth) {
        this.leftDrawableWidth = leftDrawableWidth;
    }

    public void setLeftDrawableHeight(int leftDrawableHeight) {
        this.leftDrawableHeight = leftDrawableHeight;
    }

    public void setBottomDrawableWidth(int bottomDrawableWidth) {
        this.bottomDrawableWidth = bottomDrawableWidth;
    }

    /**
     * 该方法拼写错误,应该为:setBottomDrawableHeight()
     */
    @Deprecated
    public void seBottomtDrawableHeight(int bottomDrawableHeight) {
        this.bottomDrawableHeight = bottomDrawableHeight;
    }

    public void setBottomDrawableHeight(int bottomDrawableHeight) {
        this.bottomDrawableHeight = bottomDrawableHeight;
    }

    public void setRightDrawableWidth(int rightDrawableWidth) {
        this.rightDrawableWidth = rightDrawableWidth;
    }

    public void setRightDrawableHeight(int rightDrawableHeight) {
        this.rightDrawableHeight = rightDrawableHeight;
    }

    /**
     * Packs sizes as width,height pairs in the order left, top, right, bottom, which matches the
     * drawable slot order, so pair i belongs to slot i.
     */
    private int[] getAllSizes() {
        return new int[]{
                leftDrawableWidth, leftDrawableHeight,
                topDrawableWidth, topDrawableHeight,
                rightDrawableWidth, rightDrawableHeight,
                bottomDrawableWidth, bottomDrawableHeight
        };
    }

    //改变Drawable大小,不影响原先状态
    public void applyDrawableSize() {
        applyDrawableSize(mView, getAllSizes());
    }

    /**
     * A null view means init was never called, so there is nothing to resize.
     */
    private static <T extends TextView> void applyDrawableSize(T view, int[] sizes) {
        if (view == null)
            return;

        //优先尝试使用相对方向的SetCompoundDrawables
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        // Relative slots go start, top, end, bottom, so the left sizes apply to the start
        // drawable. When no start or end drawable is set, the absolute ones are tried instead.
        if (drawables != null && (drawables[0] != null || drawables[2] != null)
                && applyDrawableSize(drawables, sizes)) {
            // The view lays out compound drawables from their current bounds, so the resized
            // drawables must be set again for the new sizes to take effect.
            view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
            return;
        }

        //否则使用常规的SetCompoundDrawables
        drawables = view.getCompoundDrawables();
        // Example: with only a left drawable and left sizes 24 by 24, the relative check falls
        // through because slots 0 and 2 are null, and here slot 0 gets bounds (0, 0, 24, 24).
        if (applyDrawableSize(drawables, sizes)) {
            view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Returns false for null arrays or when sizes does not hold exactly two values per drawable,
     * such as 8 values for 4 slots.
     */
    private static <T extends TextView> boolean applyDrawableSize(Drawable[] drawables, int[] sizes) {
        if (drawables == null || sizes == null)
            return false;

        if (sizes.length != drawables.length * 2)
            return false;

        boolean mark = false;
        for (int i = 0; i < drawables.length; i++) {
            //需判空
            Drawable drawable = drawables[i];
            if (drawable != null) {
                // Bounds start at the origin, so the width and height become the right and bottom
                // edges.
                drawable.setBounds(0, 0, sizes[i * 2], sizes[i * 2 + 1]);
                mark = true;
            }
        }

        // False means every slot was null, telling the caller to try the absolute set or to leave
        // the view alone.
        return mark;
    }

}
