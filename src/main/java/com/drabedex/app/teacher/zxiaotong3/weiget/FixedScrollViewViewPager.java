/*
 * ViewPager that sets its own height to that of its tallest current page.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 放在 ScrollView 中的 ViewPager：高度取各页中最高的一页，而不是被压成 0
 */
public class FixedScrollViewViewPager extends ViewPager {

    public FixedScrollViewViewPager(Context context) {
        super(context);
    }

    public FixedScrollViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Measures each page at the pager's width with no height limit to get its natural
            // height; only pages currently added as children count.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Pages of 300 and 450 px make the pager exactly 450; with no children or all zero heights
        // the incoming spec is kept.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
