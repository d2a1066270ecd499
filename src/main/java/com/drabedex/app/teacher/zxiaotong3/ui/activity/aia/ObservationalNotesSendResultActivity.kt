/*
 * Confirms that an observation note was sent and lets the user move on. A caller opens it through
 * startACtivity with date and student text as extras. Setup styles the header and asks the
 * presenter for data, and the getData callback builds the message from the student extra. Each of
 * the two buttons broadcasts finish events over EventBus for earlier note screens, closes this
 * screen, and then posts a follow-up event that differs by button.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent
import com.drabedex.app.teacher.zxiaotong3.event.NoteSendNextEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportAllPicsReponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesSendResultPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesSendResultView

import de.greenrobot.event.EventBus

class ObservationalNotesSendResultActivity : BaseActivity<ObservationalNotesSendResultPresenter>(), ObservationalNotesSendResultView {
    companion object {
        var CURRENT_DATE_TEXT = "CURRENT_DATE_TEXT"
        var CURRENT_STUDENT_TEXT = "CURRENT_STUDENT_TEXT"
        fun startACtivity(context: Context, currentDateText: String, currentStudentText: String) {
            val intent = Intent(context, ObservationalNotesSendResultActivity::class.java)
            intent.putExtra(CURRENT_DATE_TEXT, currentDateText)
            intent.putExtra(CURRENT_STUDENT_TEXT, currentStudentText)
            // Uses plain startActivity, so unlike the bill screens no result is expected and any
            // Context works.
            context.startActivity(intent)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))

        findViewById<TextView>(R.id.tv_title).text = "发送成功"



        presenter.getData()
    }

    override fun getData(data: List<SummarizeReportAllPicsReponse.Item>) {
        // The message text comes from the CURRENT_STUDENT_TEXT extra, placed between a fixed
        // prefix and suffix.
        val spanned = "成功发送观察记录至" + intent.getStringExtra(CURRENT_STUDENT_TEXT) + "家长" as CharSequence

        val mSpannableString = SpannableString(spanned)

        // indexOf finds the first occurrence of the student text, and the extra must be present or
        // !! throws. With student text 小明 the fixed prefix is 9 characters, so the span covers 9
        // to 11.
        val fstart = spanned.indexOf(intent.getStringExtra(CURRENT_STUDENT_TEXT)!!)

        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the green colour,
        // while text added at its end would not.
        mSpannableString.setSpan(ForegroundColorSpan(Color.parseColor("#48A936")), fstart, fstart + intent.getStringExtra(CURRENT_STUDENT_TEXT)!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.result_content).text = mSpannableString
    }

    override fun iPresenter(): ObservationalNotesSendResultPresenter {
        return ObservationalNotesSendResultPresenter(this)
    }

//////////////////////////////////////////////简单的控件监听在这里 复杂的业务在改下面的方法/////////////////////////////////////////////////////////////////

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            findViewById<ImageView>(R.id.img_back) -> {
                onBackPressed()
            }
            findViewById<TextView>(R.id.next_btn) -> {
                // Posts finish events naming the edit and notes screens, finishes this screen,
                // then posts NoteSendNextEvent. finish() does not stop this method, so the last
                // post still runs.
                EventBus.getDefault().post(ActivityFinishEvent(ObservationalNotesEditActivity::class.java))
                EventBus.getDefault().post(ActivityFinishEvent(ObservationalNotesActivity::class.java))
                finish()
                EventBus.getDefault().post(NoteSendNextEvent())


            }
            findViewById<TextView>(R.id.callback_btn) -> {
                // Sends the same two finish events as next_btn, but the trailing post names
                // AiaScreeningPushActivity instead of sending NoteSendNextEvent.
                EventBus.getDefault().post(ActivityFinishEvent(ObservationalNotesEditActivity::class.java))
                EventBus.getDefault().post(ActivityFinishEvent(ObservationalNotesActivity::class.java))
                finish()
                EventBus.getDefault().post(ActivityFinishEvent(AiaScreeningPushActivity::class.java))

            }
        }
    }

    /***
     * 此方法用于初始化监听 如果需要监听某些控件 一律在这里进行监听
     */
    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        // These three registrations are exactly the views onClick branches on; a view left out
        // here never reaches its branch.
        findViewById<TextView>(R.id.next_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.callback_btn).setOnClickListener(this)
    }

    /**
     * 返回当前界面的布局id 请不要忽略此返回
     */
    protected override fun initView(): Int {
        return R.layout.activity_observational_notes_send_result
    }

}
