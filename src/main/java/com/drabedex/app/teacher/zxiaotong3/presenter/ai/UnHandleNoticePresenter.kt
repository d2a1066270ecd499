/*
 * Fetches one class's message list from the AI API for the current user, passes it to the view and
 * reports success or failure. The request runs on the IO scheduler and its callback on the main
 * thread, so the view methods are called on the UI thread.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetMessageFormLockInResponse
import com.drabedex.app.teacher.zxiaotong3.view.ai.UnHandleNoticeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UnHandleNoticePresenter(var v: UnHandleNoticeView) : BaseIPresenter<UnHandleNoticeView>(v) {
    fun initData(classId: String) {
        getAdapterData(classId)
    }

    private fun getAdapterData(classId: String) {
        NetHelper.instance().aiApi.getClokingInMessageFrom("$userId", classId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<GetMessageFormLockInResponse>() {
                    public override fun onNext(response: GetMessageFormLockInResponse) {
                        // The code is compared as the string "200", and any other value takes the
                        // error branch with the server message.
                        if (response.code == "200") {
                            // A missing list becomes an empty one, so the view always receives a
                            // non-null list.
                            if (response.data == null) {
                                response.data = java.util.ArrayList()
                            }
                            v.getAdapterData(response.data)
                            v.onNetSuccess("")
                        } else {
                            showToast(response.msg)
                            v.onNetError("")
                        }
                    }
                }.openLoadingDialog(activity))
    }
}
