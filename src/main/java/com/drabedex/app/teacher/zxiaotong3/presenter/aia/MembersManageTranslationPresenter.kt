/*
 * Loads the school members to whom administrator rights can be handed, and performs the handover.
 * getAdapterData requests the list for the companion schoolId on the io scheduler and drops the
 * current user before giving the rest to the view. translationMembers sends the handover request
 * and, on success, posts EventBus events naming the transferred user and both management
 * activities. initPresenter must run first, because both requests read the schoolId it sets.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent
import com.drabedex.app.teacher.zxiaotong3.event.TransactionMemberEvent
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CareOfAdministratorListResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CareOfAdministratorResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.MembersManageActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.MembersManageTranslationActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageTranslationView
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MembersManageTranslationPresenter(var v: MembersManageTranslationView) : BaseIPresenter<MembersManageTranslationView>(v){

    companion object {
        var schoolId = "";
    }
    override fun initPresenter() {
        // The school id extra is required, since !! throws if the intent lacks it.
        schoolId =intent.getStringExtra(MembersManageTranslationView.SCHOOLID)!!
        getAdapterData();
    }

    fun getAdapterData() {
        NetHelper.instance().knowledgeWebApi.careOfAdministratorList(schoolId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<CareOfAdministratorListResponse>(){
                override fun onNext(e: CareOfAdministratorListResponse) {
                    if(e.code == 200){
                        v.onNetLoadSuccess()
                        // Null data is replaced with an empty list so that the filter below still
                        // runs and the view gets an empty list.
                        if(e.data == null) e.data = arrayListOf<CareOfAdministratorListResponse.DataBean>()
                        // The current user is excluded by comparing ids as Long, so they cannot
                        // pick themselves.
                        val list = e.data.filter { bean -> bean.userId.toLong() != userId }
                        v.getAdapterData(list as ArrayList<CareOfAdministratorListResponse.DataBean>)
                    }else{
                        v.onNetLoadError()
                        showToast(e.msg)
                    }
                }

                // After the base callback's own error handling, the view is switched to its
                // load-error state.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    v.onNetLoadError()
                }
            }.openLoadingDialog(activity))
    }

    fun translationMembers(giveUserId:String) {
        // The current user is sent as the giver and giveUserId as the receiver, for the school in
        // schoolId.
        NetHelper.instance().knowledgeWebApi.careOfAdministrator(schoolId,userId.toString(),giveUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<CareOfAdministratorResponse>(){
                override fun onNext(e: CareOfAdministratorResponse) {
                    if(e.code == 200){
                        ToastUtile.showText(activity,"移交成功")
                        // The transfer event goes out first, then finish events for this activity
                        // and for MembersManageActivity.
                        EventBus.getDefault().post(TransactionMemberEvent(giveUserId))
                        EventBus.getDefault().post(ActivityFinishEvent(MembersManageTranslationActivity::class.java))
                        EventBus.getDefault().post(ActivityFinishEvent(MembersManageActivity::class.java))
                    }else{
                        // A non-200 code only shows the server message, and no events are posted.
                        showToast(e.msg)
                    }
                    // This runs for both success and failure codes. Network errors fall only to
                    // BaseNetCallBack's handling, because there is no onError override here.
                    v.refreshData()
                }
            }.openLoadingDialog(activity))
    }
}
