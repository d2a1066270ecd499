/*
 * Fetches the classes under check-in management for userId and the school, and passes them to the
 * view on the main thread. initPresenter must run before queryAllClasses, because it fills
 * schoolId, which lives in the companion object and is shared by every instance. A 200 code calls
 * onEmpty or onNetSuccess and then onDatas with the list, even when the list is empty. Any other
 * code, and any network error, goes to onNetError, and onFinish is forwarded to the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCheckingInHomeResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkManageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckWorkManagePresenter(var v: CheckWorkManageView) : BaseIPresenter<CheckWorkManageView>(v) {

    override fun initPresenter() {
        // Without a SCHOOL_ID extra this stays 0, and the query then sends "0" as the school id.
        schoolId = intent.getIntExtra(ManageCenterActivity.SCHOOL_ID, 0)
    }

    /**
     * 获取所有签到管理的班级列表
     */
    fun queryAllClasses() {

        NetHelper.instance().aiApi.getCheckingInHome(userId.toString(), schoolId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseNetCycleCallBack<GetCheckingInHomeResponse>(v as Activity) {
                    override fun onNext(response: GetCheckingInHomeResponse) {
                        if (response!!.code == 200) {
                            if (response!!.data == null) {
                                // A null list becomes an empty one, so the isEmpty check and
                                // onDatas never receive null.
                                response!!.data = ArrayList<GetCheckingInHomeResponse.DataBean>()
                            }

                            if (response!!.data.isEmpty()) {
                                v.onEmpty()
                            } else {
                                v.onNetSuccess("")
                            }

                            v!!.onDatas(response!!.data)
                        } else {
                            showToast(response!!.msg)
                            v!!.onNetError(response.msg)
                        }


                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        v!!.onNetError("网络错误")
                    }

                    override fun onFinish() {
                        super.onFinish()
                        v!!.onFinish()
                    }
                }.openLoadingDialog(activity))
    }

    companion object {

        var schoolId = 0
    }

}
