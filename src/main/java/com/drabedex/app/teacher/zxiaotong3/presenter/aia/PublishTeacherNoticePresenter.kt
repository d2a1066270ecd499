/*
 * Posts a teacher notice for one school and reports the outcome to the view. initPresenter copies
 * the school id from the launching intent into a companion field shared by every instance, and
 * sendPublishTeacherNotice reads it from there, so initPresenter must run first. The request runs
 * on the io scheduler and its response is handled on the main thread.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TeacherPostMessageResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PublishTeacherNoticeActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.PublishTeacherNoticeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PublishTeacherNoticePresenter(var v: PublishTeacherNoticeView) :
    BaseIPresenter<PublishTeacherNoticeView>(v) {
    companion object {
        /**
         * Held in the companion object, so the most recently initialised presenter sets the id
         * that every instance sends.
         */
        var schoolId="";
        enum class Mode {
            AUTHENTICATION,
            UNAUTHENTICATION
        }

        var mode = Mode.UNAUTHENTICATION;

    }

    override fun initPresenter() {

        // The !! throws if the launching intent carries no school id extra.
        schoolId = intent.getStringExtra(PublishTeacherNoticeActivity.SCHOOLID)!!;
    }

    fun sendPublishTeacherNotice(notice: String) {
        NetHelper.instance().knowledgeWebApi.teacherPostMessage(
            schoolId,
            userId.toString(),
            notice
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<TeacherPostMessageResponse>() {
                override fun onNext(e: TeacherPostMessageResponse) {
                    // Only code 200 counts as success: a toast is shown and the sent text is
                    // passed back to the view; any other code shows the server's message.
                    if (e.code == 200) {
                        ToastUtile.showText(activity, "成功发布通知")
                        v.sendNoticeSuccess(notice)
                    } else
                        showToast(e.msg);
                }
            })
    }

}
