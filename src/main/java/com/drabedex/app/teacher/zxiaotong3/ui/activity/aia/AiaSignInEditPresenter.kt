/*
 * Sends a student's new clock-in state for one attendance record to the server. On success it
 * writes the state and the returned id back into that same record and hands it to
 * AiaSignInEditView. The request runs on the IO scheduler and its result is delivered on the
 * Android main thread, with a loading dialog shown while it is in flight.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EditClockingStateResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaSignInEditView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AiaSignInEditPresenter(var v: AiaSignInEditView) : BaseIPresenter<AiaSignInEditView>(v) {

    fun changeCheck(clockingBeanEntity: ClockingBeanEntity, classId: Int, studentId: Int, state: Int, monthClockingInId: Int) {
        // The state is sent as a string. AiHomePresenter.chooseAiSchool must already be set,
        // because the !! throws a NullPointerException when no school has been chosen.
        NetHelper.instance().aiApi.editClockingState(state.toString(), clockingBeanEntity.time, classId, studentId, clockingBeanEntity.id, AiHomePresenter.chooseAiSchool!!.mySchoolId, monthClockingInId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<EditClockingStateResponse>() {
                    override fun onNext(response: EditClockingStateResponse) {
                        if (response.code == 200) {
                            // Only a 200 code changes the entity. It is the caller's own object,
                            // updated in place before the view is notified; any other code just
                            // shows the server's message.
                            clockingBeanEntity.clockingStart = state
                            clockingBeanEntity.id = response.data
                            v.onEventSucees(clockingBeanEntity)
                        } else {
                            showToast(response.msg)
                        }
                    }

                }.openLoadingDialog(activity))
    }
}
