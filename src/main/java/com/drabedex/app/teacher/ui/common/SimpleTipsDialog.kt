/*
 * Shows a 290dp-wide, content-height tips dialog with a dark-dimmed transparent style and a fade
 * animation, built from a fixed layout with a title, a message, a "no more alert" checkbox and two
 * buttons. The constructor runs init, which binds every view field, so the setters and accessors
 * work as soon as construction returns. Callers then attach a confirm listener, hide any parts
 * they don't need, and read the checkbox state.
 */
package com.drabedex.app.teacher.ui.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.R
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.utils.ResUtils
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView

open class SimpleTipsDialog(activity: Activity) :
    SimpleDialog(activity, R.style.Dialog_Transparent_DarkDim) {

    lateinit var tvTitle: TextView

    lateinit var tvContent: TextView

    lateinit var cbNoMoreAlert: CheckBox

    lateinit var btnCancel: TextView

    lateinit var btnConfirm: ThemeLargeButtonView

    init {
        val builder = SimpleDialog.Builder()
            .setWidth(ResUtils.dp2px(activity, 290f))
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setLayoutResId(com.wangqing.huipai.R.layout.dialog_simple_tips)
            .setWindowAnimations(R.style.DialogWindowAnimation_MediumFade)
        init(activity, builder)
    }

    /**
     * Final so that a subclass cannot replace the view binding the constructor depends on.
     * super.init runs first, with the builder that names the layout, before any view is looked up.
     */
    final override fun init(activity: Activity, builder: SimpleDialog.Builder) {
        super.init(activity, builder)
        tvTitle = findViewById(com.wangqing.huipai.R.id.tv_title)
        tvContent = findViewById(com.wangqing.huipai.R.id.tv_content)
        cbNoMoreAlert = findViewById(com.wangqing.huipai.R.id.cb_no_more_alert)
        btnCancel = findViewById(com.wangqing.huipai.R.id.btn_cancel)
        btnConfirm = findViewById(com.wangqing.huipai.R.id.btn_confirm)

        // By default, cancel dismisses the dialog and ignores rapid repeat taps. A later
        // setOnCancelClickListener call replaces this listener, so a custom listener has to
        // dismiss the dialog itself if needed.
        setOnCancelClickListener(DebouncedOnClickListener { dismiss() })
    }

    fun setOnConfirmClickListener(listener: View.OnClickListener?) {
        btnConfirm.setOnClickListener(listener)
    }

    fun setOnCancelClickListener(listener: View.OnClickListener?) {
        btnCancel.setOnClickListener(listener)
    }

    fun hideNoMoreAlertCheckBox() {
        cbNoMoreAlert.visibility = View.GONE
    }

    fun isNoMoreAlertChecked(): Boolean {
        return cbNoMoreAlert.isChecked
    }

    fun hideTitle() {
        tvTitle.visibility = View.GONE
    }

    fun hideCancelButton() {
        btnCancel.visibility = View.GONE
    }
}
