/*
 * A submit button based on a text view, with centered white text, a theme-colored background when
 * the layout gives none, and half opacity whenever it is disabled.
 */
package com.drabedex.app.teacher.ui.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.wangqing.huipai.R

/**
 * 通用的提交按钮（页面底部的主题色按钮），不可用时半透明
 */
class CommonCommitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // The superclass constructor has already applied any XML background, so the theme color is
        // used only when none was set.
        if (background == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.theme))
        }
        isClickable = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabled state is shown only through alpha: 1 when enabled, 0.5 when disabled.
        alpha = if (enabled) 1f else 0.5f
    }
}
