/*
 * Asks the server for the AI message of one activity on an IO thread and handles the reply on the
 * main thread. The reply's data object is kept in a public field for the caller to read once the
 * callback has run. The callback is built with the presenter's activity.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAiMessageResponse
import com.drabedex.app.teacher.zxiaotong3.view.action.PublishFinishView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 发布完成
 */
class PublishFinishPresenter (var v: PublishFinishView) :BaseIPresenter<PublishFinishView>(v){




    /**
     * Stays null until the first reply arrives, so readers must handle null; each later call
     * overwrites it.
     */
    var findAiMessageResponseData:FindAiMessageResponse.DataBean ?=null

    fun  findAiMessage(activityId: Int){

        NetHelper.instance().actionApi.findAiMessage(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseNetCycleCallBack<FindAiMessageResponse>(this@PublishFinishPresenter.getActivity()){
                    override fun onResponse(response: FindAiMessageResponse) {
                        // A code other than 200 only raises a toast; it does not stop the method.
                        if (response.code!=200)
                        {
                            showToast(response.msg)

                        }
                        // The data is stored whatever code came back, so after an error this field
                        // holds whatever data that reply carried.
                        findAiMessageResponseData=response.data
                    }

                })
    }

}
