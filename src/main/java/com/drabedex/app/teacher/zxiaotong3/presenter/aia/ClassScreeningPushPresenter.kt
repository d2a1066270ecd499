/*
 * Loads student data for a class on a given date and passes it to the view. It also records a
 * display mode taken from the launch intent. The mode lives in a companion object, so every
 * instance shares it and it stays set after the presenter is gone. Each initPresenter call
 * overwrites it. The request runs on the IO scheduler, reports on the main thread and shows a
 * loading dialog while pending.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryStudentByClass
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassScreeningPushActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ClassScreeningPushView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClassScreeningPushPresenter(var v: ClassScreeningPushView) : BaseIPresenter<ClassScreeningPushView>(v) {

    companion object {
        /**
         * Holds Nomal until some initPresenter call replaces it.
         */
        var class_mode: Mode = Mode.Nomal
    }

    enum class Mode {
        Nomal, Try_Play
    }

    override fun initPresenter() {
        // A missing extra yields null, and casting null to the non-null Mode throws.
        class_mode = intent.getSerializableExtra(ClassScreeningPushActivity.CLASS_MODE) as Mode
    }

    fun getqueryPhizByClassId(classId: Int, dataTime: String) {
        NetHelper.instance().aiApi.getqueryPhizByClassId(userId, classId, dataTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<QueryStudentByClass>(v as Activity) {
                    override fun onResponse(response: QueryStudentByClass) {
                        // Only code 200 counts as success. Any other code shows the server message
                        // and leaves the view unchanged.
                        if (response.code == 200) {
                            // The cast requires the response data to be an ArrayList at runtime.
                            iView.findStudentPushData(response.data as ArrayList)
                        } else {
                            showToast(response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On a network error the view is still called, with an empty list in place
                        // of results.
                        iView.findStudentPushData(ArrayList())
                    }
                }.openLoadingDialog())
    }

}
