/*
 * A text-entry screen for writing a teacher notice, set up from an EditTextEntity passed in the
 * intent: title, right-button text, hint, maximum length, input type and starting text. While the
 * user types, a TextWatcher keeps the length counter and the clear button in step with the text. A
 * throttled tap on rl_comfilm sends non-empty text through the presenter, and sendNoticeSuccess
 * then posts an EventBus event and closes the screen. The right status-bar button opens the notice
 * history.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.TeacherNoticeEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EditTextEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PublishTeacherNoticePresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.PublishTeacherNoticeView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView
import de.greenrobot.event.EventBus
import java.util.concurrent.TimeUnit

/**
 * 老师端 --- 发布老师通知页面
 */
class PublishTeacherNoticeActivity : BaseActivity<PublishTeacherNoticePresenter>(), PublishTeacherNoticeView, TextWatcher {

    /**
     * Set in initializationActivity. The text callbacks read it, so they must not run before that.
     */
    lateinit var entity: EditTextEntity

    companion object {
        val ENTITY = "ENTITY"
        val SCHOOLID = "SCHOOLID"
        val RESULT_TEXT = "RESULT_TEXT"

        /**
         * Needs an Activity because it uses startActivityForResult, with entity.requestCode as the
         * request code.
         */
        fun startActivity(context: Activity, entity: EditTextEntity, myshoolId: String) {
            val intent = Intent(context, PublishTeacherNoticeActivity::class.java)
            intent.putExtra(ENTITY, entity)
            intent.putExtra(SCHOOLID, myshoolId)
            context.startActivityForResult(intent, entity.requestCode)
        }
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The ENTITY extra must be present. startActivity always puts it.
        entity = intent.getSerializableExtra(ENTITY) as EditTextEntity
        findViewById<ThemeStatusBarView>(R.id.status_bar).setTitleName(entity.titleName)
        if (entity.rightButtonText != null && !entity.rightButtonText.isEmpty()) {
            findViewById<ThemeStatusBarView>(R.id.status_bar).setRightText(entity.rightButtonText)
        }
        var tvLimt = findViewById<TextView>(R.id.tv_edit_limit)
        // Starts from the current text, e.g. 12 characters with a limit of 200 shows "12/200".
        tvLimt.text = "${entity.text.length}/${entity.maxLength}"
        tvLimt.visibility = if (entity.isLimitVisible) View.VISIBLE else View.INVISIBLE
        findViewById<EditText>(R.id.input_edit).setText(entity.text)
        // The watcher isn't attached yet, so the clear button's first state is set by hand here.
        inputDeleteBen(entity.text)
        findViewById<EditText>(R.id.input_edit).hint = entity.hint
        // Caps typed and pasted input. Because it is set after the starting text, that text isn't
        // cut to maxLength.
        findViewById<EditText>(R.id.input_edit).filters = arrayOf(InputFilter.LengthFilter(entity.maxLength))
        // Attached after setText, so filling in the starting text fires no callbacks.
        findViewById<EditText>(R.id.input_edit).addTextChangedListener(this)
        findViewById<EditText>(R.id.input_edit).setSelection(findViewById<EditText>(R.id.input_edit).text.toString().length)
        // setInputType can reset single-line mode, so the multi-line and wrapping settings come
        // after it.
        findViewById<EditText>(R.id.input_edit).setInputType(entity.inputType)
        findViewById<EditText>(R.id.input_edit).isSingleLine = false
        findViewById<EditText>(R.id.input_edit).setHorizontallyScrolling(false)
    }

    override fun iPresenter(): PublishTeacherNoticePresenter {
        return PublishTeacherNoticePresenter(this)
    }

    /**
     * Clearing the text also fires the watcher, which sets the counter to 0 and hides the button
     * again.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view===findViewById<LinearLayout>(R.id.rl_comfilm)) {
            // Taps on rl_comfilm are handled by the RxView.clicks stream subscribed in
            // initViewClickListeners, at most one per 1500 ms.

        } else if (view===findViewById<ImageView>(R.id.input_delete_btn)) {
            findViewById<ImageView>(R.id.input_delete_btn).setVisibility(View.GONE)
            findViewById<EditText>(R.id.input_edit).setText("")
        }
    }

    override fun initView(): Int {
        return R.layout.activity_publish_teacher_notice
    }

    /**
     * Posts TeacherNoticeEvent(1) to the default bus before finishing, so subscribers hear of the
     * new notice.
     */
    override fun sendNoticeSuccess(notice: String) {
        EventBus.getDefault().post(TeacherNoticeEvent(1))
        finish()
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.input_delete_btn).setOnClickListener(this)
        // throttleFirst lets the first tap through and drops the rest for 1500 ms. Taps at 0, 800
        // and 1600 ms send only at 0 and 1600. Empty text gives a toast instead of a request.
        RxView.clicks(findViewById<LinearLayout>(R.id.rl_comfilm)).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.input_edit).getText())) {
                showToast("请填写内容")
            } else {
                presenter.sendPublishTeacherNotice(findViewById<EditText>(R.id.input_edit).text.toString())
            }
        }
        findViewById<ThemeStatusBarView>(R.id.status_bar).setRightBtnClickListener {
            // Opens the history using the presenter's schoolId.
            PublishTeacherNoticeHistoryActivity.startActivity(this, PublishTeacherNoticePresenter.schoolId)
        }
    }

    /**
     * Runs after every edit, so the counter follows both typing and the clear button.
     */
    override fun afterTextChanged(s: Editable?) {
        findViewById<TextView>(R.id.tv_edit_limit).text = "${s?.length}/${entity.maxLength}"
    }

    /**
     * Shows the clear button only while there is text.
     */
    fun inputDeleteBen(s: CharSequence) {
        if (s.length > 0) {
            findViewById<ImageView>(R.id.input_delete_btn).setVisibility(View.VISIBLE)
        } else {
            findViewById<ImageView>(R.id.input_delete_btn).setVisibility(View.GONE)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every change to keep the button's visibility current.
        inputDeleteBen(s!!)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
}
