/*
 * Drives the screen that adds or edits one entry of a class's daily process timeline. It reads the
 * class id, entry and add/edit mode from the launching intent, then sends insert or update
 * requests through aiApi. Each request runs on the io scheduler and reports back on the main
 * thread. A code of 200 calls the view's success callback, and any other code shows the response
 * message as a toast. Mode, entry and class id sit in the companion object, so every instance
 * shares them and each initialisation overwrites them.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.DataModel
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteAiOnedayProcessResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaTimeLineEditActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaTimeLineEditActivity.Companion.Mode
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaTimeLineEditView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AiaTimeLineEditPresenter(var v: AiaTimeLineEditView) : BaseIPresenter<AiaTimeLineEditView>(v) {
    companion object {
        var mode: Mode = Mode.MODE_ADD
        var data: DataModel = DataModel()
        var classId: Int = 0
    }

    override fun initPresenter() {
        classId = intent.getIntExtra(AiaTimeLineEditActivity.CLASS_ID, 0)
        // Both casts need the DATA and MODE extras to be present and of the expected types; if
        // either is missing, the cast throws instead of falling back to a default.
        data = intent.getSerializableExtra(AiaTimeLineEditActivity.DATA) as DataModel
        mode = intent.getSerializableExtra(AiaTimeLineEditActivity.MODE) as Mode
        // Passes the entry just read to the view before any request is made.
        iView.onEvent(data)
    }

    fun insetAiOnedayProcess(classId: Int, startTime: String, endTime: String, processName: String) {
        // classId is sent as a string, and the callback's cast requires the view to be an
        // Activity.
        NetHelper.instance().aiApi.insetAiOnedayProcess(classId.toString(), startTime, endTime, processName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseNetCycleCallBack<DeleteAiOnedayProcessResponse>(iView as Activity) {
            override fun onNext(t: DeleteAiOnedayProcessResponse) {
                if (t.code == 200) {
                    iView.insetOndaySuccess()
                } else {
                    showToast(t.msg)
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Forwards the finish step to the view only after the base class has handled it.
                iView.onFinish()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    fun updateAiOnedayProcess(id: Int, classId: Int, startTime: String, endTime: String, processName: String) {
        NetHelper.instance().aiApi.updateAiOnedayProcess(id.toString(), classId.toString(), startTime, endTime, processName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseNetCycleCallBack<DeleteAiOnedayProcessResponse>(iView as Activity) {
            override fun onNext(t: DeleteAiOnedayProcessResponse) {
                if (t.code == 200) {
                    iView.updataOndaySuccess()
                } else {
                    showToast(t.msg)
                }
            }

            override fun onFinish() {
                super.onFinish()
                iView.onFinish()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
        // This runs as soon as the request is subscribed, not when its response arrives.
        iView.onEvent(data)
    }

}
