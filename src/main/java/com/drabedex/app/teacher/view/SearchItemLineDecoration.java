/*
 * Draws grid separator lines around each RecyclerView item using one drawable, and reserves
 * matching space for them. getItemOffsets adds a bottom gap to every item, a top gap to items in
 * the first row and a right gap to items not in the last column. onDraw then paints the drawable
 * into those gaps, using getSpanCount and isLastColumn to pick the same cases. Both tests work
 * from the adapter position, treating position p as column p % spanCount and as first row when p <
 * spanCount.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wangqing.huipai.R;

public class SearchItemLineDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    /**
     * Serves both line directions: its intrinsic height is the thickness of horizontal lines and
     * its intrinsic width is the thickness of vertical lines, in drawing and in the offsets.
     */
    private final Drawable mDivider;


    public SearchItemLineDecoration(Context context) {
        mContext = context;
        mDivider = context.getResources().getDrawable(R.drawable.shape_divider_line);
    }

    public SearchItemLineDecoration(Context context, int resId) {
        mContext = context;
        mDivider = context.getResources().getDrawable(resId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        // 对RecyclerView的每个子元素进行绘制
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The adapter position is used rather than i, because i only counts children currently
            // attached on screen, while the row and column tests need the item's place in the
            // whole list.
            int currItem = parent.getChildAdapterPosition(child);
            // 当前子元素底部的左右侧坐标在原有left和right的基础上分别向左向右扩展了layoutParams中的leftMargin和rightMargin
            final int left = child.getLeft() - layoutParams.leftMargin;
            final int right = child.getRight() + layoutParams.rightMargin;
            int top;
            int bottom;

            // First row only: draws a line just above the item, into the top gap that
            // getItemOffsets reserves for these positions. For a layout manager that is not a
            // GridLayoutManager, getSpanCount gives -1 and no position passes this test.
            if (currItem < getSpanCount(parent)) {
                top = child.getTop() - layoutParams.topMargin;
                bottom = top;
                mDivider.setBounds(left,
                        top - mDivider.getIntrinsicHeight(),
                        right,
                        bottom);
                mDivider.draw(c);
            }

            // Every item gets a line under it, filling the bottom gap, the last row included.
            top = child.getBottom() + layoutParams.bottomMargin;
            bottom = top;
            // 设置左右上下的偏移，作用在于调用Drawable的draw()方法的时候绘制相应的大小
            mDivider.setBounds(left,
                    top,
                    right,
                    bottom + mDivider.getIntrinsicHeight());

            // 绘制
            mDivider.draw(c);

            // Vertical line in the right gap. It extends one line height above and below the item
            // so it meets the horizontal lines at the corners. With spanCount 3, positions 2, 5
            // and 8 are last-column items and get none.
            if (!isLastColumn(parent, currItem, getSpanCount(parent))) {
                int left2 = child.getRight() + layoutParams.rightMargin;
                int top2 = child.getTop() - layoutParams.topMargin - mDivider.getIntrinsicHeight();
                int right2 = left2 + mDivider.getIntrinsicWidth();
                int bottom2 = child.getBottom() + layoutParams.bottomMargin + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left2,
                        top2,
                        right2,
                        bottom2);

                mDivider.draw(c);
            }
        }
    }

    /**
     * Returns the grid's column count, or -1 when the layout manager is not a GridLayoutManager;
     * with -1 the first-row checks are false for every position.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 判断是不是最后一列
     */
    private boolean isLastColumn(RecyclerView parent, int curItem, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            // Position p is last in its row when p + 1 is a multiple of spanCount: with spanCount
            // 4, positions 3 and 7 qualify and 5 does not. Non-grid managers always get false, so
            // every item there gets a right line.
            if ((curItem + 1) % spanCount == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是不是最后一行
     */
    private boolean isLastRaw(RecyclerView parent, int curItem, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            int remainder = childCount % spanCount;
            childCount = remainder == 0 ? childCount - spanCount : childCount - remainder;

            if (curItem >= childCount) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int currItem = parent.getChildAdapterPosition(view);
        // The branches mirror onDraw. The top offset is set only for the first row, the right
        // offset only outside the last column, and the bottom offset always, so each drawn line
        // lands in reserved space rather than over item content.
        if (currItem < getSpanCount(parent) && isLastColumn(parent, currItem, getSpanCount(parent))) {
            //如果当前位置是第一行和最后一列，就设置它的顶部和底部
            outRect.set(0, mDivider.getIntrinsicHeight(), 0, mDivider.getIntrinsicHeight());
        } else if (currItem < getSpanCount(parent)) {
            //如果当前位置只是第一行，就设置它的顶部、右边和底部
            outRect.set(0, mDivider.getIntrinsicHeight(), mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
        } else if (isLastColumn(parent, currItem, getSpanCount(parent))) {
            //如果当前位置是最后一列，就设置它的底部
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            //如果当前位置不是最后一列，也不是第一行，就设置它的底部和右边
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
        }
    }
}
