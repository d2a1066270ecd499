/*
 * Fetches every member of one school as soon as the screen starts and hands them to the view. The
 * school id comes from the intent and defaults to -1, which is sent unchanged. A 200 reply always
 * ends in onNetSuccess, with an empty list when data is null. Other codes show a toast and call
 * onNetError, and transport failures call onNetError after the base callback's onError.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryAllMemberResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.AgenciesMembersAllView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AgenciesMembersAllPresenter(var v: AgenciesMembersAllView) : BaseIPresenter<AgenciesMembersAllView>(v) {

    override fun initPresenter() {
        queryAllMember(intent.getIntExtra(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AgenciesMembersAllActivity.SCHOOL_ID, -1))
    }

    fun queryAllMember(schoolId: Int) {
        NetHelper.instance().knowledgeWebApi.queryAllMember(schoolId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<QueryAllMemberResponse>() {
                override fun onNext(e: QueryAllMemberResponse) {
                    if (e.code == 200) {
                        // Returning early stops a second onEventHomeMembers call and avoids
                        // reading lists from the null data below.
                        if (e.data == null){
                            v.onEventHomeMembers(ArrayList())
                            v.onNetSuccess("")
                            return
                        }
                        v.onEventHomeMembers(e.data.lists as ArrayList<HomeMemberEntity>)

                        v.onNetSuccess("")
                    } else {
                        showToast(e.msg)
                        v.onNetError(e.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    v.onNetError("网络错误")
                }
            }.openLoadingDialog(getActivity()))
    }
}
