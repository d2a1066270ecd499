/*
 * A frame layout whose only child is a default ProgressBar, centered at its own size; it is
 * DataStateView's loading state.
 */
package com.drabedex.app.teacher.ui.common.widget.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * 数据加载中视图：居中显示一个转圈进度条
 */
class DataLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
