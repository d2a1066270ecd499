/*
 * Supplies a fixed local list of menu entries to the teaching class screen, with no network call.
 * The list is built as soon as the presenter is initialised, after the base class has finished its
 * own setup. The view is treated as the fragment itself so the presenter can read its "Tag"
 * argument and choose between two lists. Every entry uses the same icon and title with an empty
 * third value.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.TeachClassyFragment
import com.drabedex.app.teacher.zxiaotong3.view.ai.TeachFragmentClassyView

/**
 * Calls super first so that base setup is finished before the data is built and handed to the
 * view.
 */
class TeachFragmentClassyPresenter (var v: TeachFragmentClassyView) : BaseIPresenter<TeachFragmentClassyView>(v) {  protected override fun initPresenter() {
    super.initPresenter()
    getAdapterData()
}
    /**
     * Both candidate lists hold ten identical entries, so the adapter always gets ten rows.
     */
    private fun getAdapterData(){
        var list= arrayListOf(MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""))
        // Casting requires the view to be a TeachClassyFragment. The check passes only when the
        // argument is stored as the Int 1; missing arguments make the left side null, so the
        // default list is kept.
        if((v as TeachClassyFragment).arguments?.get("Tag")==1){
            list= arrayListOf(MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                    MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                    MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                    MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                    MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                    MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                    MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                    MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                    MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""),
                    MembersManageEntity(R.drawable.ic_search_agencies,"搜索机构",""))
        }

        // Hands the chosen list to the view synchronously, during initialisation.
        v.getAdapterData(list)
    }
}
