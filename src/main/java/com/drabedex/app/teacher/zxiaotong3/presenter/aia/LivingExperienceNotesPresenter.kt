/*
 * Fetches one student's activity report for a class, day and activity, and passes the normalized
 * data to the notes screen. All five query values are read from the screen's intent extras. The
 * request runs on an IO thread and is handled on the main thread. A 200 reply has its missing data
 * and lists replaced with empty ones before the view gets it, and any other code only shows its
 * message.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiActivityStudentReportResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.LivingExperienceNotesActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.LivingExperienceNotesView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LivingExperienceNotesPresenter(var v: LivingExperienceNotesView) : BaseIPresenter<LivingExperienceNotesView>(v) {


    /**
     * These companion fields are shared by every instance of this presenter and start out as
     * placeholder text.
     */
    companion object {
        var moodComments = "暂无"
        var focusComments = "暂无"
    }

    /**
     * 获取学生反馈数据
     */
    fun getStudentData() {
        // This simply delegates, so both entry points send the same request.
        getNomalData()
    }


    /**
     * 或者普通用户数据
     */
    fun getNomalData() {
        // The integer extras default to 0 when missing. TIME is read with getStringExtra, so it is
        // null if the screen was started without it.
        NetHelper.instance().getAiApi().aiActivityStudentReport(this@LivingExperienceNotesPresenter.intent.getIntExtra(LivingExperienceNotesActivity.SCHOOL_ID, 0),
                this@LivingExperienceNotesPresenter.intent.getIntExtra(LivingExperienceNotesActivity.CLASS_ID, 0),
                this@LivingExperienceNotesPresenter.intent.getStringExtra(LivingExperienceNotesActivity.TIME),
                this@LivingExperienceNotesPresenter.intent.getIntExtra(LivingExperienceNotesActivity.STUDENT_ID, 0),
                this@LivingExperienceNotesPresenter.intent.getIntExtra(LivingExperienceNotesActivity.ACTIVITY_ID, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<AiActivityStudentReportResponse>(v as Activity) {
                    // Only onNext is overridden here, so errors and completion are left to the
                    // base callback's own handling.
                    override fun onNext(it: AiActivityStudentReportResponse) {
                        println(it)
                        if (it.code == 200) { // 数据获取成功
                            // Null data and null lists are replaced so that the view's
                            // getNomalData always receives non-null collections.
                            if (it.data == null)
                                it.data = AiActivityStudentReportResponse.DataBean()
                            if (it.data.curveVoList == null)
                                it.data.curveVoList = mutableListOf()
                            if (it.data.imgList == null)
                                it.data.imgList = mutableListOf()
                            v.getNomalData(it.data)
                        } else {
                            showToast(it.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }
}
