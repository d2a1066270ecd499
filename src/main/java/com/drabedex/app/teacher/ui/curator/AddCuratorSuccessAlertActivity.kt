/*
 * Shows a notice after a curator is added. Its continue link reopens AddOrUpdateCuratorActivity
 * for the same student and school, passing 0 as the last argument. It then finishes itself, so
 * this notice does not remain behind the reopened screen.
 */
package com.drabedex.app.teacher.ui.curator

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.frame.mvp.base.BasePresenter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.base.BaseIView

import kotlin.jvm.JvmStatic

/**
 * 添加监护人成功提示页面
 */
class AddCuratorSuccessAlertActivity : BaseActivity<BasePresenter<BaseIView>>() {

    override fun getContentResource(): Int = R.layout.activity_add_curator_success_alert

    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<TextView>(R.id.tv_continue_add_curator).setOnClickListener(DebouncedOnClickListener { _ ->
            AddOrUpdateCuratorActivity.start(
                    this,
                    intent?.getStringExtra(STUDENT_ID) ?: "",
                    intent?.getLongExtra(SCHOOL_ID, -1L) ?: -1L,
                    0
            )
            finish()
        })
        return false
    }

    companion object {

        private const val STUDENT_ID = "student_id"
        private const val SCHOOL_ID = "school_id"

        /**
         * studentId is stored as a String and schoolId as a Long, matching the getters initView
         * uses; getLongExtra returns its default when a value was stored under a different type.
         */
        @JvmStatic
        fun start(context: Context, studentId: String, schoolId: Long) {
            context.startActivity(android.content.Intent(context,
                    AddCuratorSuccessAlertActivity::class.java)
                    .putExtra(STUDENT_ID, studentId)
                    .putExtra(SCHOOL_ID, schoolId))
        }
    }
}
