/*
 * Loads the AI analysis report for one task activity when the presenter starts. The activity id
 * comes from the launching intent, the request runs on an IO thread with a loading dialog, and a
 * successful result is passed to the view as a list, while a failure is shown as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReportWritingResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiAnalysisReportActivity
import com.drabedex.app.teacher.zxiaotong3.view.action.AiAnalysisReportView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AiAnalysisReportPresenter(v: AiAnalysisReportView) :
    BaseIPresenter<AiAnalysisReportView>(v) {

    override fun initPresenter() {
        // If the TACKACTIVITYID extra is missing, -1 is sent as the id.
        NetHelper.instance().actionApi.reportWriting(intent.getIntExtra(AiAnalysisReportActivity.TACKACTIVITYID,-1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCycleCallBack<ReportWritingResponse>(activity) {
                override fun onResponse(response: ReportWritingResponse) {
                    // This response's code is compared as the string "200", unlike the integer
                    // checks in the other presenters, and the base class's iView is cast back to
                    // AiAnalysisReportView to deliver the list.
                    if("200"==response.code){
                        (iView as AiAnalysisReportView).onEvent(response.data as ArrayList<ReportWritingResponse.DataBean>)
                    }else{
                        // On any other code only a toast appears, and the view is not notified.
                        showToast(response.msg)
                    }
                }
            }.openLoadingDialog())
    }
}
