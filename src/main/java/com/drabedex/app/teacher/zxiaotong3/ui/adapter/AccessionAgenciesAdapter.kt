/*
 * Binds nearby-school search results into paged rows that show the school name and its city and
 * area. Taps on a row's root view go to the adapter's item-child click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context

import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchNearBySchoolResponse

class AccessionAgenciesAdapter(
    data: List<SearchNearBySchoolResponse.DataBean.SchoolNameListBean.ListBean>,
    context: Context
) : PagingBaiscAdapter<SearchNearBySchoolResponse.DataBean.SchoolNameListBean.ListBean>(R.layout.adapter_accession_agencies, data,context) {
    var context: Context
    init{
        // Kept for the paging base class, which also receives the context; convert does not use
        // it.
        this.context = context
    }
    override fun convert(
        baseViewHolder: BaseViewHolder,
        membersManageEntity: SearchNearBySchoolResponse.DataBean.SchoolNameListBean.ListBean
    ) {
        baseViewHolder.setText(R.id.tv_name,membersManageEntity.mySchoolName)
        // City and area are joined with a single space into one address line.
        baseViewHolder.setText(R.id.tv_address,"${membersManageEntity.city} ${membersManageEntity.area}")
        baseViewHolder.setOnClickListener(R.id.root, OnItemChildClickListener())
    }
}
