/*
 * Fetches the URL of a temperature spreadsheet for one class and month and hands it to the web
 * view. The caller fills `classId`, `className` and `date` before calling `getExcelUrl`. The
 * request runs on an IO thread and its result arrives on the Android main thread. A code of 200
 * loads the URL, and any other code shows the server's message as a toast.
 */
package com.drabedex.app.teacher.presenter.attendance

import com.drabedex.app.teacher.data.entity.response.ExcelStudentMonthTemperatureResponse
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.view.aia.PreviewExcelWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PreviewTemperatureExcelWebPresenter(v: PreviewExcelWebView) :
    BaseIPresenter<PreviewExcelWebView>(v) {
    /**
     * The view is kept as its own property so the callback can reach `onLoadUrl` through it.
     */
    var v = v
    var classId: Int? = null
    var className: String? = null
    var date: String? = null

    fun getExcelUrl() {
        // Unset fields are sent as 0 or as an empty string rather than as null.
        NetHelper.instance().aiApi.excelStudentMonthTemperature(
            classId ?: 0, className ?: "", date ?: ""
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : BaseNetCallBack<ExcelStudentMonthTemperatureResponse>() {
                override fun onNext(e: ExcelStudentMonthTemperatureResponse) {
                    if (e.code == 200) {
                        // If the response has no data or no URL, an empty string is loaded
                        // instead.
                        this@PreviewTemperatureExcelWebPresenter.v.onLoadUrl(
                            e.data?.excelUrl ?: ""
                        )
                    } else {
                        this@PreviewTemperatureExcelWebPresenter.showToast(e.msg)
                    }
                }
            }.openLoadingDialog(activity)
        )
    }
}
