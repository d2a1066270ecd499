/*
 * Screen for confirming account cancellation. Tapping agree_btn hands off to the presenter's
 * getScrrenView, and agreement_btn opens the cancellation notice page. The onEvent callback of
 * CancleAccountView clears the local session: it deletes the JPush alias, resets the stored login
 * fields, posts UpdateUserInfo(false) and LoginOutEvent, stops push and opens MainActivity. The
 * onNetSuccess, onNetError and onFinish callbacks do nothing here.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.MainActivity
import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent
import com.drabedex.app.teacher.my.bean.UpdateUserInfo
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utilitys.tokenUtilitys
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CancleAccountPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.CancleAccountView

import de.greenrobot.event.EventBus

class CancleAccountActivity :
    BaseActivity<CancleAccountPresenter>(),
    CancleAccountView,   //view和presenter进行交互的接口
    View.OnClickListener {

    companion object {    //相当于java中的静态变量
        /**
         * 启动活动
         * @param context
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CancleAccountActivity::class.java))
        }
    }

    override fun initView(): Int {
        return R.layout.activity_cancle_account
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

    }

    override fun iPresenter(): CancleAccountPresenter {
        return CancleAccountPresenter(this)
    }

    override fun initViewClickListeners() {
        findViewById<TextView>(R.id.agree_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.agreement_btn).setOnClickListener(this)  //注册轻触事件的监听器
    }

    override fun onNetSuccess(msg: String) {

    }

    override fun onNetError(msg: String) {

    }

    override fun onFinish() {

    }

    override fun onClick(v: View?) { //view指画的屏幕的组件
        when (v) {
            // Each branch compares v by identity with a fresh findViewById lookup, so a tap from
            // any other view falls through to the empty else.
            findViewById<TextView>(R.id.agree_btn) -> {//agree_btn
                presenter.getScrrenView()
            }
            findViewById<TextView>(R.id.agreement_btn) -> {//注销协议说明页跳转
                DescriptionAccountCancellationActivity.startActivity(this)
            }
            else -> {
            }
        }
    }

    override fun onEvent() {
        //清除别名与推送id
        tokenUtilitys.deleteJPushAlias(this)
        MySPreferences.putBoolean("login", false)
        // The userId is set to -1 and the text fields to empty strings, alongside the false login
        // flag.
        MySPreferences.putLong("userId", -1)
        MySPreferences.setStringData("userName", "")
        MySPreferences.setStringData("token", "")
        MySPreferences.setStringData("phone", "")
        // Posted as sticky, so subscribers that register later still receive the logged-out
        // UpdateUserInfo. LoginOutEvent below is a plain post and only reaches subscribers that
        // are registered at that moment.
        EventBus.getDefault().postSticky(UpdateUserInfo(false))

        JPushInterface.stopPush(applicationContext)
        EventBus.getDefault().post(LoginOutEvent())

        // No finish() call follows the launch of MainActivity.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("TAG_DEFAULT_SWITHC", 1)
        startActivity(intent)
    }
}
