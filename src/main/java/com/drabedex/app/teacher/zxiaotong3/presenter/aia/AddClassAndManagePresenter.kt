/*
 * Loads one page of a school's classes for a management screen. initPresenter stores the school id
 * from the intent in a companion field, and each queryAllClasses call reads it. A 200 response is
 * normalized so that data, pageInfo and list are never null. The view then gets an empty or
 * success state, followed by the rows and the total page count. Other codes and transport errors
 * go to onNetError, and the base callback's onFinish is forwarded to the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ManageClassListResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.AddClassAndManageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddClassAndManagePresenter(var v: AddClassAndManageView) : BaseIPresenter<AddClassAndManageView>(v) {
    companion object {
        /**
         * All instances share this value. It is 0 when the intent carries no SCHOOL_ID, and that 0
         * is sent to the server unchanged.
         */
        var schoolId: Int = 0
    }

    override fun initPresenter() {
        schoolId = intent.getIntExtra(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AddClassAndManageActivity.SCHOOL_ID, 0)
    }

    fun queryAllClasses(pageIndex: Int) {
        // The page size is fixed at 20 and pageIndex is passed through unchanged, so
        // queryAllClasses(3) sends page 3 with size 20.
        NetHelper.instance().aiApi.manageClassList(userId.toInt(), schoolId, pageIndex, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCycleCallBack<ManageClassListResponse>(v as Activity) {
                override fun onNext(response: ManageClassListResponse) {
                    if (response.code == 200) {
                        if (response.data == null) {
                            response.data = ManageClassListResponse.DataBean()
                        }
                        if (response.data.pageInfo == null) {
                            response.data.pageInfo = ManageClassListResponse.DataBean.PageInfoBean()
                        }
                        if (response.data.pageInfo.list == null) {
                            response.data.pageInfo.list = ArrayList()
                        }

                        if (response.data.pageInfo.list.isEmpty()) {
                            v.onNetEmpty("")
                        } else {
                            v.onNetSuccess("")
                        }

                        v.onDatas(response.data.pageInfo.list, response.data.pageInfo.pages)
                    } else {
                        showToast(response.msg)
                        v.onNetError(response.msg)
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
            }.openLoadingDialog(getActivity()))
    }
}
