/*
 * Sends a request to join a school under a typed name, after checking locally that the name is
 * present; success toasts a confirmation and tells the view, failure toasts the server message.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school

import android.text.TextUtils

import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.JoinSchoolResponse
import com.drabedex.app.teacher.zxiaotong3.view.school.ApplyAppendSchoolView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ApplyAppendSchoolPresenter(var v:ApplyAppendSchoolView):BaseIPresenter<ApplyAppendSchoolView>(v){
    /**
     * 申请加入学校
     */
    fun joinSchool(mySchoolId: Int, applyFor: String){
        // TextUtils.isEmpty is true for null or zero length, so those stop here with no request; a
        // name of only spaces still goes through.
        if (TextUtils.isEmpty(applyFor)){
            showToast("请输入您的姓名")
            return
        }
        // Ids go as strings, and applyFor fills both the third and the fourth parameter.
        NetHelper.instance()
                .knowledgeWebApi
                .joinSchool(mySchoolId.toString(),userId.toString(), applyFor,applyFor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<JoinSchoolResponse>() {
                    override fun onNext(e: JoinSchoolResponse) {
                        if (e.code==200){
                            // This toast uses ToastUtile with activity instead of showToast, and
                            // it is shown before the view is told.
                            ToastUtile.showText(activity,"发送成功，请等待审核")
                            v.appendSchoolSuccess()

                        }else{
                            showToast(e.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }
}
