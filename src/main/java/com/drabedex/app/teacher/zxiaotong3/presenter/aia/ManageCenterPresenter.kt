/*
 * Loads the class list of one school for the management screen and reports the view state.
 * initPresenter reads the school id and role from the intent into companion fields, and
 * queryAllClasses then sends that school id. It asks for up to 1000 classes per page. The reply is
 * normalized so the page list is never null. The view is then told whether there is anything to
 * show, and it gets the data and page count on success.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ManageCenterView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ManageCenterPresenter(var v: ManageCenterView) : BaseIPresenter<ManageCenterView>(v) {


    /**
     * These fields are companion state shared across instances. schoolId must be set by
     * initPresenter before queryAllClasses uses it, or the request goes out with 0.
     */
    companion object {
        var role = 0
        var experienceAdmin = 0
        var schoolId = 0
    }

    override fun initPresenter() {
        schoolId = intent.getIntExtra(ManageCenterActivity.SCHOOL_ID, 0)
        role = intent.getIntExtra(ManageCenterActivity.ROLE_ID, 0)
    }

    /**
     * 查询全部班级
     */
    fun queryAllClasses(pageIndex: Int) {
        // The page size is fixed at 1000, so one page normally carries the whole list. pageIndex
        // only picks which page to load.
        NetHelper.instance().getAiApi().classList(schoolId, pageIndex, 1000, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<AIClassListResponse>(v as Activity) {
                    override fun onNext(t: AIClassListResponse) {
                        if (t.code == 200) { // 状态正确
                            if (t.data == null) t.data = AIClassListResponse.DataBean()
                            if (t.data.pageInfo == null) t.data.pageInfo = AIClassListResponse.DataBean.PageInfoBean()
                            if (t.data.pageInfo.list == null) t.data.pageInfo.list = mutableListOf()
                            // The result counts as empty only when the page list is empty and both
                            // activityAiClass and trialClass are null. A school with no listed
                            // classes but a trial class still gets the success state.
                            if (t.data.pageInfo.list.isEmpty() && t.data.activityAiClass == null && t.data.trialClass == null) {
                                v.onEmpty("")
                            } else {
                                v.onNetSuccess("")
                            }
                            // This runs in both branches, so the view receives the data and the
                            // total page count even when it was shown as empty.
                            v.onDatas(t.data, t.data.pageInfo.pages)
                        } else {
                            // A non-200 code both shows its message and passes it to the view as
                            // an error, unlike the network-failure path, which uses a fixed
                            // message.
                            showToast(t.msg)
                            v.onNetError(t.msg)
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

                }.openLoadingDialog(activity))
    }


}
