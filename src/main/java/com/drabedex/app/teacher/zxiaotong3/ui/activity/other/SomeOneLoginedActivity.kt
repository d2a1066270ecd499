/*
 * Presenter-less screen with layout activity_someone_logined. Its one action, replace_other_btn,
 * closes the screen the same way the back key does. The companion declares the extra keys
 * SCHOOL_ID, ROLE_ID, MODE and DATA and a two-value Mode enum, but startActivity launches the
 * screen without putting any extras.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

class SomeOneLoginedActivity :
        BaseActivity<BaseIPresenter<BaseIView>>(),
        View.OnClickListener {


        companion object {  //相当于java中的静态变量
                /**
                 * These keys are plain vals rather than const, so Java callers reach them through
                 * getters on Companion instead of as static fields.
                 */
                val SCHOOL_ID = "SCHOOL_ID"
                val ROLE_ID = "ROLE_ID"
                val MODE = "MODE"
                val DATA = "DATA"
                /**
                 * 启动活动
                 * @param context
                 */
                fun startActivity(context: Context) {
                        context.startActivity(Intent(context, SomeOneLoginedActivity::class.java))

                }

                enum class Mode {
                        MODE_ADD,
                        MODE_EDIT
                }

        }

        override fun initView(): Int {
                return R.layout.activity_someone_logined
        }

        override fun pageId(): Int {
                return 0
        }

        override fun initializationActivity(savedInstanceState: Bundle?) {
                statusBarMode(true)
        }

        override fun iPresenter(): BaseIPresenter<BaseIView>? {
                return null
        }

        /**
         * The class itself implements View.OnClickListener, so the onClick below receives this
         * tap.
         */
        override fun initViewClickListeners() {
                findViewById<TextView>(R.id.replace_other_btn).setOnClickListener(this)
        }


        override fun onClick(v: View?) {
                when (v) {
                        findViewById<TextView>(R.id.replace_other_btn) -> { //退出
                                // onBackPressed runs the default back handling, so this button
                                // closes the screen like the system back key.
                                onBackPressed()
                        }
                        else -> {
                        }
                }
        }


}
