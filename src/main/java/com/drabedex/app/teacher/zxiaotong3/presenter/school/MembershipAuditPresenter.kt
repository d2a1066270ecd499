/*
 * On initialization, fetches the membership requests for the school id passed in the intent and
 * splits the reply into the ThreeNear list and the ThreeAgo list for the view. An empty reply, a
 * server error code and a thrown error each lead to their own view callback.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MemberCheckEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MemberCheckResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.MembershipAuditActivity
import com.drabedex.app.teacher.zxiaotong3.view.school.MembershipAuditView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MembershipAuditPresenter(var v:MembershipAuditView):BaseIPresenter<MembershipAuditView>(v){
    override fun initPresenter() {

        // A missing SCHOOL_ID extra yields -1, which is still sent to the server.
        NetHelper.instance().knowledgeWebApi.memberCheck(
                intent.getIntExtra(MembershipAuditActivity.SCHOOL_ID,-1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseNetCallBack<MemberCheckResponse>(){
                    override fun onNext(e: MemberCheckResponse) {

                        if (e.code == 200){
                            // For sizes 0 and 2, the empty check fails, so onEventThree gets an
                            // empty list and onEventBefor gets two entries.
                            var eventThreeList = e.data.userMemberCheckDtoThreeNearList
                            var eventThreeBedore = e.data.userMemberCheckThreeAgoList
                            /**
                             * 当前无申请列表
                             */
                            if (eventThreeList.size == 0 && eventThreeBedore.size == 0){
                                v.onAllEmptyData()
                                // Returning here skips both list callbacks, so the view gets only
                                // onAllEmptyData.
                                return
                            }
                            /**
                             *填充三天内列表
                             */
                            v.onEventThree(eventThreeList as ArrayList<MemberCheckEntity>)

                            /**
                             *填充三天前列表
                             */
                            v.onEventBefor(eventThreeBedore as ArrayList<MemberCheckEntity>)

                        }else{
                            showToast(e.msg)
                            // A non-200 code both toasts and passes the message to onNetError.
                            v.onNetError(e.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Thrown errors reach the view through the same onNetError, with
                        // e.message, which may be null.
                        v.onNetError(e.message)
                    }
                }.openLoadingDialog(activity))
    }
}
