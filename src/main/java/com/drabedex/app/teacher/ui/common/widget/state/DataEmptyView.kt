/*
 * A text view that shows a fixed no-data message, centered, in a fixed color at 14sp;
 * DataStateView uses it for its empty state.
 */
package com.drabedex.app.teacher.ui.common.widget.state

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 数据为空视图：居中显示提示文字
 */
class DataEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FF999999"))
        textSize = 14f
        text = "暂无数据"
    }
}
