/*
 * Fills the search result list on start with locally built entries and passes them to the view,
 * with no network call.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.view.action.ActiveSearchResultView

class ActiveSearchResultPresenter(v: ActiveSearchResultView) :
    BaseIPresenter<ActiveSearchResultView>(v) {
    var v: ActiveSearchResultView

    init {
        this.v = v
    }

    override fun initPresenter() {
        getAdapterData()
    }

    /**
     * 获取适配器的数据
     */
    private fun getAdapterData() {
        // All four entries share the same icon, label and empty third value, so the view receives
        // four identical rows.
        val list: ArrayList<MembersManageEntity> = arrayListOf(
            MembersManageEntity(R.drawable.ic_search_agencies,
                "搜索机构", ""),
                MembersManageEntity(R.drawable.ic_search_agencies,
                "搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,
                "搜索机构", ""),
                MembersManageEntity(R.drawable.ic_search_agencies,
                "搜索机构", ""))
        // The list is built fresh on each call, so the view may keep or change it freely.
        v.getAdapterData(list)
    }

}
