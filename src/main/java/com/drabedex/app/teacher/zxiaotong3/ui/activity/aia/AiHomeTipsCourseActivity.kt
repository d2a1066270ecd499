/*
 * Shows a fixed course-tips layout with the status bar mode set. It has no presenter, since
 * iPresenter returns null, and it is opened through the companion startActivity, which puts no
 * extras on the intent.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

class AiHomeTipsCourseActivity : BaseActivity<BaseIPresenter<BaseIView>>() {
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
    }

    override fun initView(): Int {
        return R.layout.activity_ai_home_tips_course
    }

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    companion object {
        fun startActivity(context: Context) {
            Intent(context, AiHomeTipsCourseActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }
}
