/*
 * Loads push-feedback records one page at a time and sends a reminder for a single record, handing
 * each result to the PushFeedbackView. Both requests run on the io scheduler, deliver on the main
 * thread and show a loading dialog through openLoadingDialog. Before a page reaches the view,
 * getAdapterData fills in missing data and replaces the total page count with one derived from the
 * record count and the fixed page size.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushFeedbackRecordResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.RemindPushResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushFeedbackView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PushFeedbackPresenter constructor(var v: PushFeedbackView) :
    BaseIPresenter<PushFeedbackView>(v) {

    /**
     * Page size used twice: as the rows argument of each request and as the divisor in
     * getTotalPage, so both change together.
     */
    val rows= 50


    fun getAdapterData(page: Int) {
        NetHelper.instance().aiApi.getPushFeedbackRecord(userId, page, rows)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseNetCallBack<GetPushFeedbackRecordResponse>() {
                    override fun onNext(response: GetPushFeedbackRecordResponse) {
                        if (response.code == 200) {
                            // A null data object is replaced with an empty DataBean so the view
                            // never receives null.
                            if (response.data==null){
                                response.data = GetPushFeedbackRecordResponse.DataBean()
                            }
                            // An empty record list is swapped for a new ArrayList before it
                            // reaches the view.
                            if (response.data.recordList.isEmpty()) {
                                response.data.recordList = ArrayList();
                            }
                            // The page count is computed here from recordCount, overwriting
                            // whatever totalPage the response carried.
                            response.data.totalPage=getTotalPage(response.data.recordCount)
                            (iView as PushFeedbackView).getAdapterData(response.data)
                        } else {
                            showToast(response.msg);
                        }


                    }
                }.openLoadingDialog(activity)
            )
    }

    /**
     * Ceiling division by rows. For example, 120 records give 120/50 = 2 with remainder 20, so 3
     * pages; 100 records give exactly 2; a count of zero or less gives 0.
     */
    private fun getTotalPage(recordCount: Int): Int {
        return if (recordCount>0){
            var totalPage = if (recordCount%rows>0) recordCount/rows+1 else recordCount/rows
            totalPage
        }else 0
    }

    /**
     * The position is passed back unchanged on success so the view can update that row.
     */
    fun sendMsg(id: String, position: Int) {
        NetHelper.instance().aiApi.remindPush(userId,id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseNetCallBack<RemindPushResponse>() {
                    override fun onNext(response: RemindPushResponse) {
                        if (response.code == 200) {
                            (iView as PushFeedbackView).sendMsgSuccess(id,position)
                        } else {
                            showToast(response.msg);
                        }
                    }
                }.openLoadingDialog(activity)
            )
    }


}
