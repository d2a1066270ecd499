/*
 * Lists and removes members of one school for the member detail screen. initPresenter reads the
 * school id from the intent as a string, keeps it in a companion field and loads the member list
 * at once. That list is sent to the view with every member whose role is 1 removed. deleteMembers
 * reuses the same school id together with the current user id, and it reports success only through
 * a toast and the view's deleteSuccess callback. Both requests run on an IO thread and are handled
 * on the main thread.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MoveMemberResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryAllMemberResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageDetailView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MembersManageDetailPresenter : BaseIPresenter<MembersManageDetailView> {

    var v: MembersManageDetailView

    /**
     * This is companion state shared by all instances. Both requests read it, so initPresenter
     * must run before either one.
     */
    companion object {
        var schoolId = ""
    }

    constructor(v: MembersManageDetailView) : super(v) {
        this.v = v
    }

    override fun initPresenter() {
        // The SCHOOLID extra must be present, because the non-null assertion throws if it is
        // missing.
        schoolId = intent.getStringExtra(MembersManageDetailView.SCHOOLID)!!
        getAdapterData()
    }


    fun getAdapterData(){

        // The stored id is a string and is converted here. A value that is not a number makes
        // toInt throw before any request is sent.
        NetHelper.instance().getKnowledgeWebApi().queryAllMember(schoolId.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<QueryAllMemberResponse>() {
                    override fun onNext(e: QueryAllMemberResponse) {
                        if (e.code == 200){
                            v.onNetLoadSuccess()
                            // A null list becomes empty, so the filter below gives an empty list
                            // instead of failing.
                            if (e.data.lists == null) e.data.lists = mutableListOf()
                            // Members with memberRole 1 are left out. For example, roles [1, 2, 3]
                            // give a list holding only the members with roles 2 and 3. Kotlin's
                            // filter builds its result in an ArrayList, and the cast depends on
                            // that.
                            v.getAdapterData(e.data.lists.filter { it.memberRole!=1 } as ArrayList<HomeMemberEntity>)
                        } else {
                            v.onNetLoadError()
                            showToast(e.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        v.onNetLoadError()
                    }

                }.openLoadingDialog(activity))

    }


    /***
     * 删除成员
     */
    fun deleteMembers(userIds:String){
        // The ids go to the server as strings: the stored school id, the current user id, and
        // userIds exactly as the caller formatted them. The member list is not reloaded here, so
        // refreshing it after deleteSuccess is up to the view.
        NetHelper.instance().getKnowledgeWebApi().moveMember(schoolId,userId.toString(),userIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<MoveMemberResponse>() {
                    override fun onNext(e: MoveMemberResponse) {
                        if (e.code == 200){
                            ToastUtile.showText(activity,"删除成功")
                            v.deleteSuccess()
                        } else {
                            showToast(e.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }
}
