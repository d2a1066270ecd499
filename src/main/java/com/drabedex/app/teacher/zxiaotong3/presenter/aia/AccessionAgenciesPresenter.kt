/*
 * Supplies the join-institution screen with a fixed three-entry menu and with pages of nearby
 * schools. The school query runs on an IO thread, and its results reach the view's callbacks on
 * the main thread.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchNearBySchoolResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionAgenciesView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AccessionAgenciesPresenter(var v: AccessionAgenciesView) :
    BaseIPresenter<AccessionAgenciesView>(v) {

    /**
     * These start empty, and whatever they hold when getAgenciesData runs is sent to the API
     * unchanged.
     */
    var LOCATION_CITY = ""
    var LOCATION_LONGITUDE = ""
    var LOCATION_DIMENSIONS = ""

    override fun initPresenter() {
        getAdapterData()
    }

    private fun getAdapterData() {
        // Each entry pairs a drawable with a label and an empty third field, and the view receives
        // them in this order.
        val arrayList = arrayListOf(
            MembersManageEntity(R.drawable.ic_search_agencies, "搜索机构", ""),
            MembersManageEntity(R.drawable.ic_agencies_code, "机构代码", ""),
            MembersManageEntity(R.drawable.ic_agencies_scan, "扫一扫", "")
        )
        v.getAdapterData(arrayList)
    }

    fun getAgenciesData(page: Int) {
        // Page size is fixed at 50, and both page and size are sent as strings.
        val size = 50
        NetHelper.instance().knowledgeWebApi.searchNearbySchool(LOCATION_CITY,page.toString(),size.toString(),LOCATION_LONGITUDE,LOCATION_DIMENSIONS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<SearchNearBySchoolResponse>() {

                override fun onNext(e: SearchNearBySchoolResponse) {
                    // Only code 200 counts as success and hands the data to the view; any other
                    // code shows the message as a toast and reports an error.
                    if (e.code == 200) {
                        v.getAgenciesData(e.data)
                        v.onNetSuccess(e.msg)
                    } else {
                        showToast(e.msg)
                        v.onNetError(e.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // The base handling runs first, then the view gets the throwable's message,
                    // which may be null.
                    super.onError(e)
                    v.onNetError(e.message)
                }
            }.openLoadingDialog(getActivity()))
    }
}
