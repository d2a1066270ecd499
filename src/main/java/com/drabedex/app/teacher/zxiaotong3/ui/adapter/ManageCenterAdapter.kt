/*
 * Binds each class from the class list response as a card showing the class name and a total
 * student count. Taps on the manage, timetable, opening-service and edit views all go to the base
 * adapter's item-child click handling. The listening page tells them apart by view id.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context

import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse.DataBean.PageInfoBean.ListBean

/**
 * 机构管理中心Adapter
 */
class ManageCenterAdapter(data: List<ListBean>, context: Context) :
    PagingBaiscAdapter<ListBean>(R.layout.adapter_manage_center, data, context) {
    var context: Context
    protected override fun convert(baseViewHolder: BaseViewHolder, h: ListBean) {
        baseViewHolder.setText(R.id.class_name_title, h.className)
        // The count is concatenated into the label, so a studentNum of 12 reads "总12人".
        baseViewHolder.setText(R.id.class_people_tv, "总" + h.studentNum + "人")
        // All four views use the same listener type, so a handler must branch on the clicked
        // view's id.
        baseViewHolder.setOnClickListener(R.id.ll_manage, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(
            R.id.ll_school_timetable,
            OnItemChildClickListener()
        )
        baseViewHolder.setOnClickListener(
            R.id.ll_opening_service,
            OnItemChildClickListener()
        )
        baseViewHolder.setOnClickListener(R.id.iv_edit_class, OnItemChildClickListener())
    }

    init {
        this.context = context
        setEmptyView(null)
    }
}
