/*
 * Screen that creates a SomeOneLoginRequestPresenter and implements SomeOneLoginRequestView. The
 * onNetSuccess, onNetError, onFinish and onEvent bodies are all empty, so nothing the presenter
 * reports changes this screen. Its layout is activity_someone_login_request and its only click
 * target is replace_other_btn.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.SomeOneLoginRequestPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.SomeOneLoginRequestView

class SomeOneLoginReuqestActivity :
    BaseActivity<SomeOneLoginRequestPresenter>(),
    SomeOneLoginRequestView,
    View.OnClickListener {


    companion object {
        /**
         * 启动活动
         * @param context
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SomeOneLoginReuqestActivity::class.java))
        }
    }

    override fun initView(): Int {
        return R.layout.activity_someone_login_request
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
    }

    /**
     * Unlike the presenter-less screens in this package, this returns a real presenter and passes
     * itself in as the view.
     */
    override fun iPresenter(): SomeOneLoginRequestPresenter {
        return SomeOneLoginRequestPresenter(this)
    }

    override fun initViewClickListeners() {
        findViewById<TextView>(R.id.replace_other_btn).setOnClickListener(this)
    }

    override fun onNetSuccess(msg: String) {

    }

    override fun onNetError(msg: String) {
        
    }
    override fun onFinish() {

    }
    override fun onEvent() {

    }

    override fun onClick(v: View?) {
        when (v) {
            // Matched by identity against a fresh lookup of replace_other_btn. Any other view goes
            // to the empty else.
            findViewById<TextView>(R.id.replace_other_btn) -> { // replace_other_btn
                showToast("")
            }
            else -> {

            }
        }
    }


}
