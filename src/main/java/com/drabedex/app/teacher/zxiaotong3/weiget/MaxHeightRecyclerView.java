/*
 * A RecyclerView whose measured height is capped at a configurable maximum. It measures normally
 * and only trims the height when the content is taller than the cap. Width and shorter content are
 * left as measured.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * FileName: MaxHeightRecyclerView
 * 最大高度的rcv
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Zero (the default) or any negative value disables the cap.
     */
    private int mMaxHeight;

    /**
     * The setter does not request a new layout, so a new cap takes effect at the next measure
     * pass.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The normal measure runs first so the content height is known. With a cap of 400 and
        // content of 650, the view is set to 400; content of 300 stays at 300.
        super.onMeasure(widthSpec, heightSpec);
        int actualHeight = getMeasuredHeight();
        if (mMaxHeight > 0 && actualHeight > mMaxHeight) {
            setMeasuredDimension(getMeasuredWidth(), mMaxHeight);
        }
    }
}
