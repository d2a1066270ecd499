/*
 * Adds a signed extra amount to the measured height of a ScrollView, so callers can grow or shrink
 * it at runtime; onMeasure applies the running total after normal measurement.
 */
package com.drabedex.app.teacher.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 可附加额外高度的ScrollView：测量高度加上附加高度（可为负），
 * 软键盘弹出时减去键盘高度，收起时再加回，使输入框能滚动到键盘上方。
 */
class ExtraHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var extraHeight = 0

    /**
     * Amounts accumulate, so a matching negative call undoes an earlier one; requestLayout makes
     * the new total take effect on the next measure.
     */
    fun addExtraHeight(height: Int) {
        extraHeight += height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (extraHeight != 0) {
            // For example, a measured height of 1000 with extra −600 gives 400, and extra −1200 is
            // clamped to 0 rather than going negative.
            setMeasuredDimension(measuredWidth, (measuredHeight + extraHeight).coerceAtLeast(0))
        }
    }
}
