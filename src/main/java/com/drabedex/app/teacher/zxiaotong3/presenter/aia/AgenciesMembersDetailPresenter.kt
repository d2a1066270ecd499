/*
 * Loads one member's details for the detail screen as soon as the presenter starts. It reads the
 * member and school ids from the launching activity's intent and fetches the record on an IO
 * thread. The result goes to the view on the main thread, with success or failure reported through
 * the view's onNetSuccess and onNetError.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryMemberDetailsResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AgenciesMembersDetailActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AgenciesMembersDetailView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AgenciesMembersDetailPresenter(var v: AgenciesMembersDetailView) : BaseIPresenter<AgenciesMembersDetailView>(v) {

    override fun initPresenter() {
        getAdapterData()
    }

    private fun getAdapterData() {
        // v must be the AgenciesMembersDetailActivity itself, or this cast throws; a missing id
        // extra is sent to the API as -1.
        val mValue = (v as AgenciesMembersDetailActivity).intent.getLongExtra(AgenciesMembersDetailView.MEMBER_ID, -1)
        val schoolId = (v as AgenciesMembersDetailActivity).intent.getIntExtra(AgenciesMembersDetailView.SCHOOL_ID, -1)
        NetHelper.instance().knowledgeWebApi.queryMemberDetails(mValue, schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<QueryMemberDetailsResponse>() {
                    override fun onNext(e: QueryMemberDetailsResponse) {
                        if (e.code==200){
                            // A 200 reply with no data is given an empty DataBean, so getData
                            // never receives null.
                            if (e.data==null){
                                e.data=QueryMemberDetailsResponse.DataBean()
                            }
                            v.getData(e.data)
                            v.onNetSuccess(e.msg)
                        }else{
                            showToast(e.msg)
                            v.onNetError(e.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        v.onNetError(e.message)
                    }
                }.openLoadingDialog(activity))
    }
}
