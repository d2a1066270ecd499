/*
 * Leaves a school: exitSchoolid sends the current userId and the school id, and on code 200 tells
 * the view which school was left, otherwise toasts the server message.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolChangeOrExitView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchoolChangeOrExitPresenter(var v:SchoolChangeOrExitView):BaseIPresenter<SchoolChangeOrExitView>(v){
    /**
     * 退出学校
     */
    fun exitSchoolid(schoolId:Int){
        // The argument order is userId, then schoolId.
        NetHelper.instance().knowledgeWebApi.exitSchool(userId,schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseNetCallBack<BaseResponse>(){
                    override fun onNext(e: BaseResponse) {
                        if (e.code == 200){
                            // The schoolId echoed back is the method's own argument, not a value
                            // read from the reply.
                            v.onExitSuccess(schoolId)
                        }else{
                            showToast(e.msg)
                        }
                    }
                }.openLoadingDialog(activity))

    }
}
