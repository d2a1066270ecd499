/*
 * Shows system-supplied comment templates in the same row layout as the custom list, with text
 * from systemCommentContent. Delete and whole-row taps go through the adapter's item-child click
 * handling and are told apart by view id.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectTheTemplateByTimeIntervalResponse
import java.util.ArrayList

class TemplateDefaultAdapter(var datas: ArrayList<SelectTheTemplateByTimeIntervalResponse.DataBean.AiSettingCommentListBean>) : BaseQuickAdapter<SelectTheTemplateByTimeIntervalResponse.DataBean.AiSettingCommentListBean>(R.layout.adapter_template_custom, datas) {
    override fun convert(baseViewHolder: BaseViewHolder, entity: SelectTheTemplateByTimeIntervalResponse.DataBean.AiSettingCommentListBean) {
        baseViewHolder.setText(R.id.content, entity.systemCommentContent)
        baseViewHolder.setOnClickListener(R.id.delete_btn, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(R.id.edit_btn, OnItemChildClickListener())
        // The edit button keeps its click routing but is hidden, so these preset rows can only be
        // deleted or picked from the row itself.
        baseViewHolder.setVisible(R.id.edit_btn,false)
        baseViewHolder.setOnClickListener(R.id.item, OnItemChildClickListener())
    }


}
