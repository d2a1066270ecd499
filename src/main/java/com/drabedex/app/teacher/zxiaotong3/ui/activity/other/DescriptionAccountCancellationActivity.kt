/*
 * Static notice page about account cancellation. It only sets its layout and calls
 * statusBarMode(true). It has no presenter and no click handling, and CancleAccountActivity opens
 * it through startActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

/**
 * 注销账号须知
 */
class DescriptionAccountCancellationActivity :
    BaseActivity<BaseIPresenter<BaseIView>>() {

    companion object {  //相当于java中的静态变量
        /**
         * 启动活动
         * @param context
         */
        fun startActivity(context: Context) {
            // Accepts any Context. Starting an activity from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK fails on Android, so callers pass an Activity in practice.
            context.startActivity(Intent(context, DescriptionAccountCancellationActivity::class.java))


        }
    }

    override fun initView(): Int {
        return R.layout.activity_description_account_cancellation

    }

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

    }


}
