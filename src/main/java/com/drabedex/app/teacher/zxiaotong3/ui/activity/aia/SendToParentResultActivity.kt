/*
 * Shows a fixed confirmation screen titled "开启成功". The companion startActivity launches it with an
 * empty Intent. The base class takes the layout from initView and a SendToParentResultPresenter
 * bound to this view.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.SendToParentResultPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.SendToParentResultView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

class SendToParentResultActivity : BaseActivity<SendToParentResultPresenter>(), SendToParentResultView {


    override fun pageId(): Int {
        return 0
    }

    companion object {
        /**
         * 不需要传递参数
         */
        fun startActivity(context: Activity) {
            // No extras are put, so the screen never reads anything from its Intent.
            val i = Intent(context, SendToParentResultActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        findViewById<ThemeStatusBarView>(R.id.status_bar).setTitleName("开启成功")
    }

    override fun iPresenter(): SendToParentResultPresenter {
        return SendToParentResultPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_send_to_parent_result
    }

    /**
     * Left empty, so no view on this screen reacts to clicks.
     */
    override fun initViewClickListeners() {
    }
}
