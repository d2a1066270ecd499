/*
 * Loads the students of one class who joined an experience activity on a given day, and hands the
 * result to the class screen. The request runs on an IO thread and is handled on the main thread.
 * Missing parts of the reply are replaced with empty objects so the view never receives nulls. The
 * view is told whether the student list is empty or filled, and then gets the data itself. On a
 * network error it gets an error state, and its finish hook runs once the request ends.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiExperienceStudentListResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.LivingExperienceClassActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.LivingExperienceClassView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LivingExperienceClassPresenter(var v: LivingExperienceClassView) : BaseIPresenter<LivingExperienceClassView>(v) {

    /**
     * These companion fields belong to the class rather than to one presenter, so they keep their
     * values across screen instances until something overwrites them.
     */
    companion object {
        var thisClassName = ""
        // 微信小程序码
        var weixinAppletsImg = ""
    }

    /**
     * The activity is sent as null when refreshing or when activityId is 0, and as a string
     * otherwise. For example, activityId 5 with refresh false sends "5", while the same call with
     * refresh true sends null. The school id comes from the SCHOOL_ID intent extra and is 0 when
     * that extra is absent.
     */
    fun getqueryPhizByClassId(activityId: Int, classId: Int, dataTime: String, refresh: Boolean) {
        // The lock is held only while the request is built and subscribed. The callbacks below run
        // later on the main thread, outside this block.
        synchronized(this@LivingExperienceClassPresenter) {
            NetHelper.instance().getAiApi().aiExperienceStudentList(userId, intent.getIntExtra(LivingExperienceClassActivity.SCHOOL_ID, 0), if (refresh || activityId == 0) null else activityId.toString(), classId, dataTime).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseNetCycleCallBack<AiExperienceStudentListResponse>(v as Activity) {
                        override fun onResponse(it: AiExperienceStudentListResponse) {
                            if (it.code == 200) { // 数据获取成功
                                // A 200 reply may still lack data or any of its three lists, so
                                // each one is replaced with an empty value first.
                                if (it.data == null)
                                    it.data = AiExperienceStudentListResponse.DataBean()
                                if (it.data.days == null)
                                    it.data.days = mutableListOf()
                                if (it.data.activityActivities == null)
                                    it.data.activityActivities = mutableListOf()
                                if (it.data.activityJoinStudentVos == null)
                                    it.data.activityJoinStudentVos = mutableListOf()
                                // Only the joined-student list decides between the empty state and
                                // the success state. The days and activity lists play no part
                                // here.
                                if (it.data.activityJoinStudentVos.isEmpty())
                                    v.onEmpty("")
                                else
                                    v.onNetSuccess("")
                                // This runs for both the empty and the filled case, so the view
                                // always receives the normalized data along with the refresh flag.
                                iView.findStudentPushData(it.data, refresh)
                            } else {
                                // A non-200 code only shows its message, and no view state method
                                // is called for it.
                                showToast(it.msg)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            v.onNetError("网络错误")
                        }

                        override fun onFinish() {
                            super.onFinish()
                            v.onFinish()
                        }
                    }.openLoadingDialog())
        }
    }

}
