/*
 * Approves a pending membership request: agree sends the request id, the current userId and the
 * school id, then on code 200 tells the view, otherwise toasts the server message.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembershipAuditDetialsView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MembershipAuditDetialsPresenter(var v:MembershipAuditDetialsView):BaseIPresenter<MembershipAuditDetialsView>(v){
    fun agree(id:Int,schoolId:Int){
        // All three ids go as Int, in the order id, userId, schoolId; the callback passes through
        // openLoadingDialog(activity) before subscribing.
        NetHelper.instance().knowledgeWebApi.agreeJoinSchool(id,userId,schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseNetCallBack<BaseResponse>(){
                    override fun onNext(e: BaseResponse) {
                        if (e.code == 200){
                            v.onEvnetSuccess()
                        }else{
                            showToast(e.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }
}
