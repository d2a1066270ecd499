/*
 * Lets the user write a request to join a school and submit it. The school id arrives as an intent
 * extra set by startActivity. The activity watches the text as it changes, so the send button's
 * look and a character counter follow the input. A tap on the send button passes the id and the
 * text to the presenter. When the presenter reports success through appendSchoolSuccess, the
 * screen posts JoinSchoolEvent on EventBus and closes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.JoinSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.presenter.school.ApplyAppendSchoolPresenter
import com.drabedex.app.teacher.zxiaotong3.view.school.ApplyAppendSchoolView
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_apply_append_school.*

class ApplyAppendSchoolActivity :
    BaseActivity<ApplyAppendSchoolPresenter>(),
    ApplyAppendSchoolView, TextWatcher {
    override fun initView(): Int {
        return R.layout.activity_apply_append_school
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The activity is its own TextWatcher, and only onTextChanged does any work.
        input_edit.addTextChangedListener(this)
    }

    override fun iPresenter(): ApplyAppendSchoolPresenter {
        return ApplyAppendSchoolPresenter(this)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == send_btn) {
            // A missing extra gives -1 as the school id. The text is sent as it stands, even when
            // empty, because only the button's style changes with its length.
            presenter.joinSchool(intent.getIntExtra(SCHOOL_ID, -1), input_edit.text.toString())

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text gets the grey background with #999999 text. Any other length gets the normal
        // background with white text.
        if (s?.toString()?.length!! <= 0) {
            send_btn.setBackgroundResource(R.drawable.shape_send_school_hui_btn_bg)
            send_btn.setTextColor(Color.parseColor("#999999"))
        } else {
            send_btn.setBackgroundResource(R.drawable.shape_send_school_btn_bg)
            send_btn.setTextColor(Color.WHITE)
        }
        // The counter reads length/300, so 12 typed characters show "12/300".
        tv_edit_limit.text = "${s.toString().length}/300"
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun initViewClickListeners() {

        send_btn.setOnClickListener(this)
    }

    override fun appendSchoolSuccess() {
        // The event is posted before the screen closes.
        EventBus.getDefault().post(JoinSchoolEvent())
        onBackPressed()
    }


    companion object {
        fun startActivity(context: Context, schoolId: Int) {
            val intent = Intent(context, ApplyAppendSchoolActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }

        val SCHOOL_ID = "SCHOOL_ID"


    }


}
