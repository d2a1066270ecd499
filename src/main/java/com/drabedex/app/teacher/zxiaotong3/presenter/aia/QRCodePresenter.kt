/*
 * Fetches the class list for a school and relays the outcome to QRCodeView through empty, success,
 * error, data and finish callbacks. initPresenter copies the school id and role from the launching
 * intent into companion fields, each defaulting to 0. queryAllClasses reads the school id from
 * there. The request runs on the io scheduler, delivers on the main thread and shows a loading
 * dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.QRCodeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QRCodePresenter(var v: QRCodeView) : BaseIPresenter<QRCodeView>(v) {
    companion object {
        /**
         * Companion fields are shared by every instance, so the last presenter initialised sets
         * them.
         */
        var schoolId = 0;
        var role = 0;
    }

    override fun initPresenter() {
        schoolId = intent.getIntExtra(ManageCenterActivity.SCHOOL_ID, 0);
        role = intent.getIntExtra(ManageCenterActivity.ROLE_ID, 0);
    }

    fun queryAllClasses(pageIndex: Int) {
        NetHelper.instance().aiApi.classList(
            schoolId,
            pageIndex,
            1000,
            userId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCycleCallBack<AIClassListResponse>(v as Activity) {
                override fun onNext(response: AIClassListResponse) {
                    if (response.code == 200) {
                        // A missing data, pageInfo or list is replaced with an empty object, so
                        // onDatas always receives a non-null list.
                        if (response.data==null)
                            response.data= AIClassListResponse.DataBean()
                        if (response.data.pageInfo==null)
                            response.data.pageInfo= AIClassListResponse.DataBean.PageInfoBean()
                        if (response.data.pageInfo.list==null)
                            response.data.pageInfo.list=ArrayList()
                        // An empty list triggers onEmpty, otherwise onNetSuccess; onDatas is
                        // called in both cases, with the page count from pageInfo.
                        if (response.data.pageInfo.list.isEmpty()){
                            v.onEmpty("")
                        }else{
                            v.onNetSuccess("");
                        }
                        v.onDatas(
                            response.data.pageInfo.list,
                            response.data.pageInfo.pages
                        )
                    } else {
                        // A non-200 code shows the server message as a toast and also reports it
                        // to the view as an error.
                        showToast(response.msg);
                        v.onNetError(response.msg)
                    }
                }
                // After the base error handling, the view gets a fixed network-error message.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    v.onNetError("网络错误")
                }

                // The view's onFinish runs after the base onFinish.
                override fun onFinish() {
                    super.onFinish()
                    v.onFinish()
                }
            }.openLoadingDialog(activity))
    }


}
