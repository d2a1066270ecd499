/*
 * Fetches the current user's bill records from the AI API, passing 1 as the second argument, and
 * passes them to the view. The request runs on the IO scheduler and the results arrive on the main
 * thread. A null data list becomes an empty list, so the view always gets a list. Non-200 codes
 * and stream errors are shown as toasts.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesOrderHistoryView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ObservationalNotesOrderHistoryPresenter(var v: ObservationalNotesOrderHistoryView) :
    BaseIPresenter<ObservationalNotesOrderHistoryView>(v) {
    fun getData() {
        NetHelper.instance().aiApi
            .getBill(userId.toString(), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<GetBillResponse>() {
                override fun onNext(e: GetBillResponse) {
                    if (e.code == 200) {
                        if (e.data == null) {
                            e.data = arrayListOf()
                        }
                        v.getData(e.data)
                    } else {
                        showToast(e.msg)
                    }
                }

                // super.onError runs first, and then the exception message is shown.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    showToast(e.message)
                }

            }.openLoadingDialog(activity))
    }

}
