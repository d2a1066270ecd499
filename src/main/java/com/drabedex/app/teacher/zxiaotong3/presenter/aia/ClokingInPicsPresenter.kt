/*
 * Loads every photo recorded for one report entity as soon as the presenter is initialised. The
 * entity id and report type come from the hosting fragment's arguments. Each returned item is
 * wrapped in a PushChildrenEntity and the whole list goes to the view. Codes other than 200 show
 * the server message instead. The callback here takes no activity or fragment.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import androidx.fragment.app.Fragment

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectDayAllPhotoResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FinalReportDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ClokingInPicsView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClokingInPicsPresenter (var v: ClokingInPicsView) : BaseIPresenter<ClokingInPicsView>(v) {
    override fun initPresenter() {
        val b = (v as Fragment).arguments
        // the date type argument is required
        b?.getSerializable(FinalReportDetailsActivity.DATE_TYPE) as DateTimeFromatUtil.DateType
        // The result of the line above is discarded; the cast alone throws if the value is missing
        // or of another type. That throw also covers null arguments, so b!! cannot fail. A missing
        // id or report type falls back to 0.
        initselectDayAllPhoto(b!!.getInt(FinalReportDetailsActivity.ENTITY_ID ,0), b.getInt(FinalReportDetailsActivity.REPORT_TYPE,0))
    }

    fun initselectDayAllPhoto(id: Int, reportType: Int) {
        NetHelper.instance().aiApi.selectDayAllPhoto(id,reportType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<SelectDayAllPhotoResponse>(){
                    override fun onNext(response: SelectDayAllPhotoResponse) {
                        if(response.code == 200){
                            // Each item of data becomes one entity in the same order, so three
                            // items give a list of three.
                            val list = ArrayList<PushChildrenEntity>()
                            response.data.forEach {
                                list.add(PushChildrenEntity(it))
                            }
                            iView.getData(list)
                        }else{
                            // The view gets no list in this case.
                            showToast(response.msg)
                        }
                    }

                })

    }
}
