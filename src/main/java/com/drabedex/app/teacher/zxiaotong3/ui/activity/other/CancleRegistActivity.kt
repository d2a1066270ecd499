/*
 * Entry screen for cancellation with no presenter. Its only click target, rl_botton, opens
 * CancleAccountActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

class CancleRegistActivity :
        BaseActivity<BaseIPresenter<BaseIView>>() {


    companion object {
        val ENTITY = "ENTITY"
        val RESULT_TEXT = "RESULT_TEXT"
        val CUSTOM_TEXT = "CUSTOM_TEXT"

        /**
         * 启动活动
         *
         * @param context
         */
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, CancleRegistActivity::class.java))
        }
    }

    override fun initView(): Int {
        return R.layout.activity_cancle_regist
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
    }

    /**
     * No presenter is created for this screen.
     */
    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initViewClickListeners() {
        // The class does not declare View.OnClickListener itself, so passing this only compiles
        // because BaseActivity supplies onClick. That is also why onClick below overrides it and
        // calls super first.
        findViewById<RelativeLayout>(R.id.rl_botton).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            // Matched by identity against a fresh lookup of rl_botton. Any other view falls
            // through to the empty else.
            findViewById<RelativeLayout>(R.id.rl_botton) -> {
                CancleAccountActivity.startActivity(this)
            }
            else -> {

            }
        }

    }

}
