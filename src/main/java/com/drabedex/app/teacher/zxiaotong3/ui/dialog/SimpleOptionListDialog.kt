/*
 * Shows text options as a white, full-width column at the bottom of the window, one centred row
 * per option. Options can be set before or after the dialog is created, because onCreate builds
 * rows from the stored list and later updates rebuild them.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.wangqing.huipai.R

/**
 * 底部选项列表：每个选项一行，点击后回调 (dialog, option)，是否关闭由回调决定
 */
class SimpleOptionListDialog(context: Context) : Dialog(context, R.style.BaseDialog) {

    class Option(val id: Int, val text: String)

    private val optionList = ArrayList<Option>()
    private var onOptionClickListener: ((SimpleOptionListDialog, Option) -> Unit)? = null
    private lateinit var container: LinearLayout

    fun updateOptionList(options: List<Option>) {
        optionList.clear()
        optionList.addAll(options)
        // Before onCreate there is no container yet, so the stored list waits until onCreate calls
        // fillOptions.
        if (this::container.isInitialized) {
            fillOptions()
        }
    }

    fun setOnOptionClickListener(listener: (SimpleOptionListDialog, Option) -> Unit) {
        onOptionClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.setBackgroundColor(Color.WHITE)
        setContentView(container)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        fillOptions()
    }

    private fun fillOptions() {
        // Clears the old rows so that a repeated update replaces them instead of adding to them.
        container.removeAllViews()
        // This is 50 dp in pixels; at density 2.0 each row is 100 px tall.
        val height = (50 * context.resources.displayMetrics.density).toInt()
        for (option in optionList) {
            val textView = TextView(context)
            textView.text = option.text
            textView.gravity = Gravity.CENTER
            textView.textSize = 15f
            textView.setTextColor(Color.parseColor("#333333"))
            textView.setOnClickListener {
                // The listener is read when the row is tapped, so one set after the rows were
                // built still fires. With no listener set, a tap does nothing and the dialog stays
                // open.
                onOptionClickListener?.invoke(this, option)
            }
            container.addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        }
    }
}
