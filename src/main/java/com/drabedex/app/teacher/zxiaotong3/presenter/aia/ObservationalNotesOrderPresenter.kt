/*
 * Fetches the current user's bill records from the AI API, passing 0 as the second argument, and
 * gives the list to the view. The call is subscribed on the IO scheduler and observed on the main
 * thread. A null data list is swapped for an empty one before the view sees it, and failures
 * surface as toasts.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesOrderView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ObservationalNotesOrderPresenter(var v: ObservationalNotesOrderView) :
    BaseIPresenter<ObservationalNotesOrderView>(v) {

    fun getData() {
        NetHelper.instance().aiApi
            .getBill(userId.toString(), 0)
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
                        // On a non-200 code the view is not called, and only the server's msg is
                        // shown.
                        showToast(e.msg)
                    }
                }

                // Runs the base error handling before showing the throwable's message.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    showToast(e.message)
                }

            }.openLoadingDialog(activity))


    }

}
