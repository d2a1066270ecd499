/*
 * Shows a three-field contact form for name, phone and organization name, and its layout depends
 * on the mode stored in AIConsultationPresenter's companion. refreshWithMode uses that mode to set
 * the clear buttons' visibility and the confirm button's selection and label. It then calls
 * setRightStatus, which turns the status bar's right button into an enabled or greyed "修改" or into
 * "取消". Text watchers on all three fields rerun setRightStatus, so the right button follows
 * checkNotEmpty, and tapping it switches the shared mode and refreshes. The confirm button calls
 * presenter.ensure only when every field has text.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AIConsultationPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiConsultationView
import kotlinx.android.synthetic.main.activity_ai_consultation.*

@Deprecated("不再支持编辑，此页面备用，未删除", ReplaceWith("AIUpdataActivity.javaClass"))
class AIConsultationActivity : BaseActivity<AIConsultationPresenter>(), AiConsultationView {

    override fun iPresenter(): AIConsultationPresenter {
        return AIConsultationPresenter(this)
    }

    override fun initView(): Int{
        return R.layout.activity_ai_consultation
    }

    override fun pageId(): Int {
        return 0
    }

    // Resets all three fields to empty editables. Assigning text fires any text watcher already
    // registered on that field, so in DEFEALT mode the right button turns grey and disabled.
    override fun onAuto() {
        findViewById<EditText>(R.id.name_text).text = Editable.Factory.getInstance().newEditable("")
        findViewById<EditText>(R.id.phone_text).text = Editable.Factory.getInstance().newEditable("")
        findViewById<EditText>(R.id.organization_name_text).text = Editable.Factory.getInstance().newEditable("")
    }

    // The right text starts as "修改" here, and refreshWithMode then reapplies the label, colour and
    // enabled state from whatever mode is currently stored.
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        status_bar.setTitleName("AI咨询")
        status_bar.setRightText("修改")
        refreshWithMode()
    }

    // The mode is kept in the presenter's companion, so it outlives this activity: reopening the
    // page after leaving it in EDIT shows the edit layout again. If mode matches neither branch,
    // no view is changed.
    private  fun  refreshWithMode(){
        if (AIConsultationPresenter.mode == AIConsultationPresenter.Companion.Mode.DEFEALT) {
            name_clear.visibility = View.GONE
            phone_clear.visibility = View.GONE
            organization_name_clear.visibility = View.GONE
            sure_btn.isSelected = false
            sure_btn.text = "请联系我"
            setRightStatus(checkNotEmpty())
        } else if (AIConsultationPresenter.mode == AIConsultationPresenter.Companion.Mode.EDIT) {
            name_clear.visibility = View.VISIBLE
            phone_clear.visibility = View.VISIBLE
            organization_name_clear.visibility = View.VISIBLE
            sure_btn.isSelected = true
            sure_btn.text = "确定修改并发送"
            setRightStatus(checkNotEmpty())
        }
    }

    override fun initViewClickListeners() {
        sure_btn.setOnClickListener(this)
        name_clear.setOnClickListener(this)
        phone_clear.setOnClickListener(this)
        organization_name_clear.setOnClickListener(this)
        name_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setRightStatus(checkNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        phone_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setRightStatus(checkNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        organization_name_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setRightStatus(checkNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The button's action depends on its current label. "修改" enters EDIT only while all three
        // fields are filled, "取消" returns to DEFEALT, and any other label does nothing. Only
        // setRightStatus sets this label.
        status_bar.setRightBtnClickListener { v ->
            if (status_bar.rightText.toString() == "修改" && checkNotEmpty()) {
                AIConsultationPresenter.mode = AIConsultationPresenter.Companion.Mode.EDIT
                refreshWithMode()
            } else if (status_bar.rightText.toString() == "取消") {
                AIConsultationPresenter.mode = AIConsultationPresenter.Companion.Mode.DEFEALT
                refreshWithMode()
            }
        }
    }

    // In DEFEALT the label is always "修改", and the button is enabled only when the argument is
    // true. For example, a filled name and phone with an empty organization gives a grey, disabled
    // button. In EDIT the label is "取消" and the button stays enabled whatever the argument is.
    private fun setRightStatus(checkNotEmpty: Boolean) {
        if (AIConsultationPresenter.mode == AIConsultationPresenter.Companion.Mode.DEFEALT) {
            if (checkNotEmpty) {
                status_bar.setRightTextColor(R.color.theme)
                status_bar.setRightText("修改")
                status_bar.setRightEnable(true)
            } else {
                status_bar.setRightTextColor(R.color.color999)
                status_bar.setRightText("修改")
                status_bar.setRightEnable(false)
            }
        } else if (AIConsultationPresenter.mode == AIConsultationPresenter.Companion.Mode.EDIT) {
            status_bar.setRightTextColor(R.color.color999)
            status_bar.setRightText("取消")
            status_bar.setRightEnable(true)
        }
    }

    // True only when name, phone and organization name each contain at least one character; a
    // field holding only spaces still counts as filled.
    private fun checkNotEmpty(): Boolean {
        var check = name_text.text.isNotEmpty()
        check = check and phone_text.text.isNotEmpty()
        check = check and organization_name_text.text.isNotEmpty()
        return check
    }

    // Launches AIUpdataActivity from the given Activity, not this page.
    companion object {
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, AIUpdataActivity::class.java))
        }
    }

    // The confirm button goes to presenter.ensure only after checkNotEmpty passes and shows a
    // toast otherwise. Each clear button empties its own field, which fires that field's watcher
    // and updates the right button.
    override fun onClick(v: View?) {
        if (v == sure_btn) {
            if (checkNotEmpty()) {
                presenter.ensure()
            } else {
                showToast("信息填写不完整")
            }
        } else if (v == name_clear) {
            name_text.setText("")
        } else if (v == phone_clear) {
            phone_text.setText("")
        } else if (v == organization_name_clear) {
            organization_name_text.setText("")
        }
    }
}
