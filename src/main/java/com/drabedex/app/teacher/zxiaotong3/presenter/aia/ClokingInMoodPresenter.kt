/*
 * Requests mood records for one report entity as soon as the presenter is initialised. The entity
 * id and report type come from the hosting fragment's arguments. A successful response goes to the
 * view's getData, with a null list replaced by an empty one. The callback's onFinish is forwarded
 * to the view's onFinish after the base handling runs.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import androidx.fragment.app.Fragment

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MoodDisordersResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FinalReportDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ClokingInMoodView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClokingInMoodPresenter (var v: ClokingInMoodView) : BaseIPresenter<ClokingInMoodView>(v) {
    override fun initPresenter() {
        val b = (v as Fragment).arguments
        // The cast needs DATE_TYPE in the arguments. Missing arguments or a missing value give
        // null, and the cast throws before any request is made.
        when (b?.getSerializable(FinalReportDetailsActivity.DATE_TYPE) as DateTimeFromatUtil.DateType) {
            DateTimeFromatUtil.DateType.DAY -> {
            }
            DateTimeFromatUtil.DateType.WEEK -> {
            }
            DateTimeFromatUtil.DateType.MONTH -> {
            }
        }
        // Always asks for page 1. A missing id or report type falls back to 0, and b!! cannot fail
        // here because null arguments already threw above.
        findDatas(1,b!!.getInt(FinalReportDetailsActivity.ENTITY_ID , 0),b.getInt(FinalReportDetailsActivity.REPORT_TYPE , 0))
    }

    fun findDatas(page: Int,id:Int,reportType:Int) {
        NetHelper.instance().aiApi.moodDisorders(id, reportType,page,999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<MoodDisordersResponse>(v as Fragment) {
                    override fun onNext(userListResponse: MoodDisordersResponse) {
                        if (userListResponse.code == 200) {
                            // A null list becomes an empty one, so getData never receives a null
                            // list. Codes other than 200 reach the view only through onFinish.
                            if (userListResponse.data.list == null)userListResponse.data.list = ArrayList()
                            iView.getData(userListResponse.data)
                        }
                    }

                    override fun onFinish() {
                        // Base cleanup runs before the view is told the request is over.
                        super.onFinish()
                        iView.onFinish()
                    }
                })
    }
}
