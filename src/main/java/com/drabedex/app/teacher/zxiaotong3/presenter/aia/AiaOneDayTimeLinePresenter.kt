/*
 * Loads and deletes one-day process entries for a class and reports the results to
 * AiaOneDayTimeLineView. initPresenter reads the class id from the intent into a shared companion
 * field, and getScrrenView sends that id, so initPresenter must run before the first load. Both
 * requests run on the IO scheduler and deliver on the main thread. There the callbacks turn the
 * response code into view calls: an empty or success state plus the list for a load, deleteSuccess
 * for a delete, and a toast for any code other than 200.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteAiOnedayProcessResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiOnedayProcessByClassIdResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaOneDayTimeLineActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaOneDayTimeLineView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AiaOneDayTimeLinePresenter(var v:AiaOneDayTimeLineView) :BaseIPresenter<AiaOneDayTimeLineView>(v){
    companion object {
        /**
         * Lives on the companion, so every instance shares it and it keeps its value between
         * screens; it stays 0 until initPresenter runs.
         */
        var classId :Int = 0
    }

    override fun initPresenter() {
        // A missing extra yields 0, which is then sent as "0".
        classId = intent.getIntExtra(AiaOneDayTimeLineActivity.CLASS_ID,0)
    }
    fun getScrrenView(){
        // The id goes out as a decimal string, for example 12 becomes "12".
        NetHelper.instance().aiApi.selectAiOnedayProcessByClassId(classId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object  : BaseNetCycleCallBack<SelectAiOnedayProcessByClassIdResponse>(iView as Activity){
                    override fun onNext(queryScreenPhoto: SelectAiOnedayProcessByClassIdResponse) {
                        if(queryScreenPhoto.code==200){
                            // A null list is replaced with an empty one, so the isEmpty check and
                            // the cast below never see null.
                            if(queryScreenPhoto.data==null)queryScreenPhoto.data = ArrayList<SelectAiOnedayProcessByClassIdResponse.DataBean>()
                            // The list size only picks the view state; onEvent below runs in both
                            // cases, so the view also receives an empty list.
                            if(queryScreenPhoto.data.isEmpty()){
                                iView.onEmpty("")
                            }else{
                                iView.onNetSuccess("")
                            }
                            iView.onEvent(queryScreenPhoto.data as ArrayList<SelectAiOnedayProcessByClassIdResponse.DataBean>)
                        }else{
                            // On a non-200 code the view gets only a toast, with no state change
                            // and no list.
                            showToast(queryScreenPhoto.msg)
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        iView.onFinish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A failed request shows the empty state instead of keeping the old
                        // content.
                        iView.onEmpty("")
                    }
                })
    }

    /**
     * The ids string is passed through unchanged, and this method does not call getScrrenView to
     * reload the list afterwards.
     */
    fun delete(ids :String){
        NetHelper.instance().aiApi.deleteAiOnedayProcess(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object  : BaseNetCycleCallBack<DeleteAiOnedayProcessResponse>(iView as Activity){
                    override fun onNext(response: DeleteAiOnedayProcessResponse) {
                        if(response.code==200){
                            // Success is reported only for code 200; any other code ends in a
                            // toast.
                            iView.deleteSuccess()
                        }else{
                            showToast(response.msg)
                        }
                    }
                    override fun onFinish() {
                        super.onFinish()
                        iView.onFinish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
    }
}
