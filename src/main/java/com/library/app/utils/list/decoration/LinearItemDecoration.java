/*
 * Reserves space after each item in getItemOffsets and paints that space in onDraw. hasDivider
 * makes the choice for both, so the offsets and the painted rectangles always match. Height,
 * colour and the bottom exclusion count can be changed after construction. The setters only store
 * the value and request no relayout or redraw.
 */
package com.library.app.utils.list.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider after each item of a linear list (below it when vertical, right of it when horizontal),
 * drawn in the divider colour. The last {@code excludeDividerCountFromBottom} items get none.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    private int dividerHeight = 1;
    /**
     * Colour 0 is transparent and makes onDraw skip drawing. Until setDividerColor is called, the
     * divider is an empty gap of dividerHeight px.
     */
    private int dividerColor = 0;
    private int excludeDividerCountFromBottom = 0;

    /**
     * @param orientation {@link RecyclerView#VERTICAL} (1) or {@link RecyclerView#HORIZONTAL} (0)
     */
    public LinearItemDecoration(int orientation) {
        this.orientation = orientation;
        // Keeps the paint in step with the initial colour. setDividerColor updates the field and
        // the paint together.
        paint.setColor(dividerColor);
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        paint.setColor(dividerColor);
    }

    public int getExcludeDividerCountFromBottom() {
        return excludeDividerCountFromBottom;
    }

    public void setExcludeDividerCountFromBottom(int excludeDividerCountFromBottom) {
        this.excludeDividerCountFromBottom = excludeDividerCountFromBottom;
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A child with no adapter position, or a list with no adapter, gets no offset and no
        // painted divider.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        // Example: with 10 items and a count of 2, positions 0 to 7 pass and positions 8 and 9
        // fail. With a count of 0, the last item also gets a divider.
        return position < adapter.getItemCount() - excludeDividerCountFromBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Skips painting only. getItemOffsets still reserves the gap when the colour is 0.
        if (dividerColor == 0 || dividerHeight <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Starts below the child's bottom margin and adds its translation, so the divider
                // moves with an animating item. It spans the parent's width inside its padding.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            } else {
                // The horizontal case works the same way with the right margin and translationX,
                // and spans the parent's padded height.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
