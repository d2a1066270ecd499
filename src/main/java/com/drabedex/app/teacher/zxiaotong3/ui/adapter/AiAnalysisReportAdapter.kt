/*
 * Shows each AI-recommended comment as one text view filled from commentsContent. The list passed
 * in is kept as the public data property and also handed to the base adapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReportWritingResponse

/**
 * ai 推荐评语 适配器
 */
class AiAnalysisReportAdapter (var data: ArrayList<ReportWritingResponse.DataBean>) : BaseQuickAdapter<ReportWritingResponse.DataBean>(R.layout.adapter_ai_analysis_report, data){
    override fun convert(baseViewHolder: BaseViewHolder, entitiy: ReportWritingResponse.DataBean) {
        baseViewHolder.setText(R.id.text_content,entitiy.commentsContent)
    }
}
