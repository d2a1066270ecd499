/*
 * Puts a fixed-height horizontal divider under each RecyclerView item. getItemOffsets reserves
 * mDividerHeight pixels below every child, and onDrawOver paints the drawable into that strip
 * across the list's padded width. With mHaveHead set, the item at layout position 0 gets neither
 * the gap nor the line.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wangqing.huipai.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    /**
     * Divider thickness in pixels, 20 unless a constructor passes a height. The drawable's
     * intrinsic size is not used for spacing or drawing.
     */
    private int mDividerHeight = 20;
    private boolean mHaveHead = false;

    public SimpleDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.shape_divider_line);
    }

    public SimpleDividerItemDecoration(Context context, int height) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.shape_divider_line);
        this.mDividerHeight = height;
    }

    /**
     * A null drawable falls back to the default divider shape, so mDivider is non-null whenever
     * the resource lookup succeeds.
     */
    public SimpleDividerItemDecoration(Context context, Drawable drawable, int height) {
        if (drawable == null) {
            mDivider = ContextCompat.getDrawable(context, R.drawable.shape_divider_line);
        } else {
            mDivider = drawable;
        }
        this.mDividerHeight = height;
    }

    public SimpleDividerItemDecoration(Context context, boolean haveHead) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.shape_divider_line);
        this.mHaveHead = haveHead;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mHaveHead) {
            int position = parent.getChildLayoutPosition(view);
            outRect.set(0, 0, 0, position == 0 ? 0 : mDividerHeight);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    /**
     * Drawing in onDrawOver paints after the children, so the line sits above any item content
     * that overlaps the gap.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right come from the parent's padding, not from the child, so the line spans the
        // full content width whatever the item margins are.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        // 对RecyclerView的每个子元素进行绘制，头部不画分割线
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!mHaveHead || parent.getChildLayoutPosition(child) != 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDividerHeight;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
