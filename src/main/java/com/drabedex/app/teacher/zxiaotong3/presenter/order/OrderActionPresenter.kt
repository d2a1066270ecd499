/*
 * Loads the user's activity orders as soon as the presenter initializes: the request runs on the
 * IO scheduler, the result arrives on the main thread, and code 200 hands both lists to the view
 * while any other code shows the server message.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectActivityOrderResponse
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderActionView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderActionPresenter(var v:OrderActionView):BaseIPresenter<OrderActionView>(v){
    override fun initPresenter() {
        super.initPresenter()
        // The Disposable returned by subscribe is not kept, so this class never cancels the
        // request.
        NetHelper.instance().knowledgeWebApi.selectActivityOrder(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<SelectActivityOrderResponse>() {
                    override fun onNext(e: SelectActivityOrderResponse) {
                        if (e.code == 200){
                            // Both lists are cast, not copied; forecastList goes first and
                            // meetingList second.
                            v.findOrders(e.data.forecastList as ArrayList<SelectActivityOrderResponse.DataBean.MeetingListBean>,
                                    e.data.meetingList as ArrayList<SelectActivityOrderResponse.DataBean.MeetingListBean>)
                        }else{
                            showToast(e.msg)
                        }
                    }
                })
    }
}
