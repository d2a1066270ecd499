/*
 * Shows user-written comment templates one per row, using customCommentContent as the row text.
 * Delete, edit and whole-row taps all go through the adapter's item-child click handling, so the
 * host tells them apart by view id and gets the row position with each tap.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectTheTemplateByTimeIntervalResponse
import java.util.ArrayList

class TemplateCustomAdapter(var datas: ArrayList<SelectTheTemplateByTimeIntervalResponse.DataBean.AiCustomCommentListBean>) : BaseQuickAdapter<SelectTheTemplateByTimeIntervalResponse.DataBean.AiCustomCommentListBean>(R.layout.adapter_template_custom, datas) {
    override fun convert(baseViewHolder: BaseViewHolder, entity: SelectTheTemplateByTimeIntervalResponse.DataBean.AiCustomCommentListBean) {
        baseViewHolder.setText(R.id.content, entity.customCommentContent)
        baseViewHolder.setOnClickListener(R.id.delete_btn, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(R.id.edit_btn, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(R.id.item, OnItemChildClickListener())
    }
}
