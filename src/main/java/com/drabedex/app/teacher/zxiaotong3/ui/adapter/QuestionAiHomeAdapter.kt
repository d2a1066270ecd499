/*
 * Renders each QuestionAiHomeEntity's message as HTML-styled text in one TextView per row.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.text.Html
import android.widget.TextView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.QuestionAiHomeEntity

class QuestionAiHomeAdapter: BaseQuickAdapter<QuestionAiHomeEntity> {
    var data: ArrayList<QuestionAiHomeEntity>

    constructor(data: ArrayList<QuestionAiHomeEntity>) : super(R.layout.adapter_question_ai_home, data) {
        this.data = data
    }

    override fun convert(base: BaseViewHolder, entity: QuestionAiHomeEntity) {
        // Html.fromHtml turns the tags in message into spans, so the markup shows as formatting
        // rather than as raw text.
        base.getView<TextView>(R.id.message_text).text = Html.fromHtml(entity.message)
    }
}
