/*
 * Deletes a course by id through the AI API and tells AiaSyllabusView when it succeeds. The
 * request runs on the IO scheduler with a loading dialog on the activity. A code of 200 calls
 * deleteComplete, and any other code shows the server message as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteSchoursResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaSyllabusView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AiaSyllabusPresenter(var v : AiaSyllabusView) :BaseIPresenter<AiaSyllabusView>(v){


    fun  deleteClassCurriculum( id:String){
        NetHelper.instance().getAiApi().deleteCourse(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<DeleteSchoursResponse>() {

                    override fun onNext(response: DeleteSchoursResponse) {
                        // Exceptions from the view callback or the toast are caught and printed
                        // here, so they never reach the callback's error path.
                        try {
                            if (response.code == 200) {
                                iView.deleteComplete()
                            } else {
                                showToast(response.msg)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }.openLoadingDialog(activity))


    }
}
