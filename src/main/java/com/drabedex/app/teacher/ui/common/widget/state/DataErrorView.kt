/*
 * A centered text view that shows a load-failure prompt at 14sp; it has no click handling of its
 * own, and DataStateView.bind attaches the retry listener.
 */
package com.drabedex.app.teacher.ui.common.widget.state

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 数据加载失败视图：居中显示失败原因，点击重试（点击监听由调用方设置）
 */
class DataErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FF999999"))
        textSize = 14f
        text = "加载失败，点击重试"
    }
}
