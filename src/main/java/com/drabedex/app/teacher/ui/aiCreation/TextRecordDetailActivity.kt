/*
 * Shows one saved text-generation record (time, question, answer) passed in whole through the
 * intent. When allowed by the caller, a "use this text" button posts the answer on the default
 * `EventBus` as a `UseTextRecordEvent` and closes the page. A report button always opens
 * `CreateReportActivity` for this record, whether or not the "use this text" button is shown.
 */
package com.drabedex.app.teacher.ui.aiCreation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.ReportContentType
import com.drabedex.app.teacher.data.entity.event.UseTextRecordEvent
import com.drabedex.app.teacher.data.entity.response.AiCreationTextRecord
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.report.CreateReportActivity

import de.greenrobot.event.EventBus

/**
 * 智创文本历史记录详情页
 */
class TextRecordDetailActivity : BaseActivity<BasePresenter<*>>() {

    override fun getContentResource(): Int {
        return R.layout.activity_ai_creation_text_record_detail
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The record arrives as a `Serializable` extra; if it is missing, every field and the
        // report id are null and the text views stay empty.
        val record = intent?.getSerializableExtra(ARG_RECORD) as AiCreationTextRecord?
        findViewById<TextView>(R.id.tv_time).text = record?.createTime
        findViewById<TextView>(R.id.tv_question).text = record?.question
        findViewById<TextView>(R.id.tv_answer).text = record?.answer

        // When the extra is absent the button is shown, because the default is `true`.
        val showUseThisText = intent?.getBooleanExtra(ARG_SHOW_USE_THIS_TEXT, true)
        if (showUseThisText == true) {
            ViewUtils.visible(findViewById<DrawableTextView>(R.id.tv_use_text))
            findViewById<DrawableTextView>(R.id.tv_use_text).setOnClickListener(
                DebouncedOnClickListener {
                    // The event is posted before `finish()` so a subscriber elsewhere receives the
                    // answer text as this page closes.
                    EventBus.getDefault().post(UseTextRecordEvent(record?.answer))
                    finish()
                })
        } else {
            ViewUtils.gone(findViewById<DrawableTextView>(R.id.tv_use_text))
        }

        findViewById<TextView>(R.id.tv_report).setOnClickListener(DebouncedOnClickListener {
            // The record's id is converted to `Int` for the report screen; a null record passes
            // null.
            CreateReportActivity.start(this, ReportContentType.AI_CREATION_TEXT.value, record?.id?.toInt())
        })

        return true
    }


    companion object {
        private const val ARG_RECORD = "record"
        private const val ARG_SHOW_USE_THIS_TEXT = "show_use_this_text"

        /**
         * `showUseThisText` decides whether this page can hand the answer back through `EventBus`,
         * or is display-only apart from reporting.
         */
        @JvmStatic
        fun start(
            context: Context,
            record: AiCreationTextRecord?,
            showUseThisText: Boolean
        ) {
            val intent = Intent(context, TextRecordDetailActivity::class.java)
                .putExtra(ARG_RECORD, record)
                .putExtra(ARG_SHOW_USE_THIS_TEXT, showUseThisText)
            context.startActivity(intent)
        }
    }
}
