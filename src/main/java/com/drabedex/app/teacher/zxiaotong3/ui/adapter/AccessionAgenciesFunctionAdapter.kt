/*
 * Binds a list of function entries into rows that show a local icon and a name. Taps on a row's
 * root go to the item-child click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity

class AccessionAgenciesFunctionAdapter(data: List<MembersManageEntity>, context: Context) : BaseQuickAdapter<MembersManageEntity>(
    R.layout.adapter_accession_agencies_function, data) {
    var context: Context
    init{
        this.context = context
    }
    override fun convert(baseViewHolder: BaseViewHolder, membersManageEntity: MembersManageEntity) {

        // resouceId is a drawable resource id, so it is set directly without any image loading.
        baseViewHolder.setImageResource(R.id.iv_head,membersManageEntity.resouceId)
        baseViewHolder.setText(R.id.tv_name,membersManageEntity.name)
        baseViewHolder.setOnClickListener(R.id.root, OnItemChildClickListener())
    }
}
