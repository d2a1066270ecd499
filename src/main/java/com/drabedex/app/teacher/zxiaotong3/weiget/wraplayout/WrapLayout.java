/*
 * Lays children out in rows left to right, starting a new row when the next child would cross the
 * right padding edge, with 10 dp gaps between items and rows. notifyItemChange rebuilds every
 * child from the adapter and wires its click to the item listener with its position. onMeasure and
 * onLayout apply the same wrap test, and with fold false both stop after the first row.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子项从左到右排列，一行放不下就换行。子项由 WrapLayoutBaseAdapter 提供。
 */
public class WrapLayout extends ViewGroup {

    public interface OnItemClickListener {
        void OnItemClick(ViewGroup parent, int position, View v);
    }

    private WrapLayoutBaseAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    /** true: every row is shown; false: only the first row. Starts true; setToggle flips it. */
    private boolean fold = true;

    public WrapLayout(Context context) {
        this(context, null);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (10 * density);
        verticalSpacing = (int) (10 * density);
    }

    public void setAdapter(WrapLayoutBaseAdapter adapter) {
        this.adapter = adapter;
        notifyItemChange();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** 在全部显示与只显示第一行之间切换 */
    public void setToggle() {
        fold = !fold;
        requestLayout();
    }

    public boolean isFold() {
        return fold;
    }

    /** 数据或选中状态变化后重新生成子项 */
    public void notifyItemChange() {
        // Every call recreates all children; a null adapter leaves the layout empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy per iteration so each listener reports its own position.
            final int position = i;
            View view = adapter.getItemView(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(WrapLayout.this, position, v);
                    }
                }
            });
            addView(view);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED width means no limit, so all children share one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Wraps only when the row already holds a child, so an over-wide child gets a row to
            // itself. With limit 300, spacing 10 and widths 120, 120, 100, the row reaches 250,
            // and 250 + 10 + 100 = 360 > 300, so the third child starts row two.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > maxWidth) {
                // With one row shown, measuring stops at the first wrap and the height covers only
                // that row.
                if (!fold) break;
                totalHeight += lineHeight + verticalSpacing;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Rows are added to totalHeight only when they end, so the last row is added here.
        totalHeight += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);
        // Other modes use the widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x above the left padding means the row is not empty, matching onMeasure's test. Once
            // a row is dropped y becomes -1, so every later child is dropped too, even one that
            // would fit.
            if (y < 0 || x > getPaddingLeft() && x + childWidth > maxRight) {
                if (!fold) {
                    // Rows after the first are not shown while folded.
                    child.layout(0, 0, 0, 0);
                    y = -1;
                    continue;
                }
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            // x already includes the gap, so the next fit test equals onMeasure's lineWidth +
            // spacing + childWidth check.
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
