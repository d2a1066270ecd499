/*
 * Loads a class's attendance summary for one month, given as a time string. getMonthClocking first
 * tells the view a request is starting, then fetches on an IO thread. On a 200 code it reports on
 * the main thread through two onEvent overloads: first the head count and clocking-in figure, then
 * the per-student list. Responses with other codes are ignored here and the view gets no message.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingInEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetMonthClockingResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaMonthDataView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AiaMonthDataPresenter(var v: AiaMonthDataView) : BaseIPresenter<AiaMonthDataView>(v) {

    fun getMonthClocking(classId: Int, time: String) {
        iView.netStart()
        NetHelper.instance()
            .aiApi
            .getMonthClocking(classId, time)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<GetMonthClockingResponse>() {
                override fun onNext(getMonthClockingResponse: GetMonthClockingResponse) {
                    if (getMonthClockingResponse.code == 200) {
                        v.onEvent(
                            getMonthClockingResponse.data.peopleNumber,
                            getMonthClockingResponse.data.clockingIn
                        )
                        // The cast needs the deserialized list to really be an ArrayList, or it
                        // throws ClassCastException.
                        v.onEvent(getMonthClockingResponse.data.clockingInList as ArrayList<ClockingInEntity>)
                    }
                }
            })
    }
}
