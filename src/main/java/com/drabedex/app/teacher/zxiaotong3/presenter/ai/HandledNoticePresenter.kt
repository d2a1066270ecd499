/*
 * Loads one page of handled check-in reminders for the current user and passes it to the view. The
 * filter value comes from the hosting fragment's "Data" argument. Codes 200 and 319 both count as
 * success: the presenter makes sure the view receives a non-null data object with a non-null list
 * and then calls onNetSuccess. Any other code shows the message and calls onNetError.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MessageClokingProcessingResponse
import com.drabedex.app.teacher.zxiaotong3.view.ai.HandledNoticeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 已处理打卡提醒
 */
class HandledNoticePresenter (var v: HandledNoticeView) : BaseIPresenter<HandledNoticeView>(v) {
    /**
     * Page size sent with every request; all ids and numbers are sent as strings.
     */
    var rows:Int =50

    fun getAdapterData(page:Int){
        // If the fragment has no arguments, the safe call sends null for the "Data" filter.
        NetHelper.instance().aiApi.messageClokingProcessing(userId.toString(),page.toString(),rows.toString(),fragment.arguments?.getString("Data"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<MessageClokingProcessingResponse>(){
                    override fun onNext(response: MessageClokingProcessingResponse) {
                        if (response.code==200){
                            // For code 200 the data object itself is assumed to be present; only
                            // its list is replaced with an empty one when missing.
                            if(response.data.messageClokingProcessing==null){
                                response.data.messageClokingProcessing= arrayListOf()
                            }
                            v.getAdapterData(response.data)
                            v.onNetSuccess("")
                        }else if (response.code==319){
                            // Code 319 may arrive with no data at all. A fresh DataBean with an
                            // empty list is built so the view gets an empty page instead of null.
                            if(response.data==null){
                                response.data= MessageClokingProcessingResponse.DataBean()
                                response.data.messageClokingProcessing= arrayListOf()
                            }
                            v.getAdapterData(response.data)
                            v.onNetSuccess("")
                        }else {
                            showToast(response.msg)
                            v.onNetError("")
                        }
                    }

                }.openLoadingDialog(activity))
    }
}
