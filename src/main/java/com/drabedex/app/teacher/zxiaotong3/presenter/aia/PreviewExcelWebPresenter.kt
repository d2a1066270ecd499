/*
 * On start, asks the server for a class's monthly clocking spreadsheet and hands the returned data
 * to the view to load as a URL. The class id and month string come from the launching intent, and
 * a loading dialog shows while the request runs.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ExcelStudentMonthClockingResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PreviewExcelWebActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.PreviewExcelWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PreviewExcelWebPresenter(v:PreviewExcelWebView): BaseIPresenter<PreviewExcelWebView>(v) {
    var v = v
    override fun initPresenter() {
        super.initPresenter()
        // The TIME extra is required; the non-null assertion throws if it is absent.
        var timeString = getIntent().getStringExtra(PreviewExcelWebActivity.TIME)!!

        // A missing CLASS_ID falls back to -1, which is still sent to the server.
        NetHelper.instance().aiApi.excelStudentMonthClocking(getIntent().getIntExtra(PreviewExcelWebActivity.CLASS_ID,-1),timeString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<ExcelStudentMonthClockingResponse>() {
                    override fun onNext(e: ExcelStudentMonthClockingResponse) {
                        if (e.code == 200) {
                            v.onLoadUrl(e.data)
                        } else {
                            // On a non-200 code only a toast appears, and the view is never asked
                            // to load anything.
                            showToast(e.msg)
                        }
                    }
                }.openLoadingDialog(getActivity()))

    }
}
