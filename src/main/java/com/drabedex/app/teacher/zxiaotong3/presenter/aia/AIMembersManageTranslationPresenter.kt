/*
 * Loads the administrator list for a school with the current user first, and submits a transfer of
 * the super administrator role to another user. initPresenter stores the school id from the intent
 * in the companion field and then loads the list, and translationMembers reads that same field, so
 * it needs initPresenter to have run first. After a successful transfer it posts events over
 * EventBus, and whenever onNext runs it asks the view to refresh.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity

import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.event.AITransactionMemberEvent
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminListResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ChangeSupAdminResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AIMembersManageTranslationActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.MembersManageActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AIMembersManageTranslationView
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageTranslationView

import de.greenrobot.event.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AIMembersManageTranslationPresenter(var v: AIMembersManageTranslationView) : BaseIPresenter<AIMembersManageTranslationView>(v) {
    companion object {
        /**
         * Every instance shares this field and each initPresenter overwrites it. Both requests
         * convert it with toInt, which throws NumberFormatException if it is not numeric.
         */
        var schoolId: String = ""
    }

    override fun initPresenter() {
        // The !! throws if the intent lacks the SCHOOLID extra.
        schoolId = intent.getStringExtra(MembersManageTranslationView.SCHOOLID)!!
        getAdapterData()
    }

    fun getAdapterData() {

        NetHelper.instance().aiApi.adminList(schoolId.toInt())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<AdminListResponse>(v as Activity) {
                    override fun onNext(e: AdminListResponse) {
                        if (e.code == 200) {
                            v.onNetLoadSuccess()
                            if (e.data.list == null) {
                                e.data.list = ArrayList<AdminListResponse.DataBean.ListBean>()
                            }
                            // Copies the list-level aiAdminId onto each entry, so every item
                            // carries it by itself.
                            for (bean in e.data.list) {
                                bean.aiAdminId = e.data.aiAdminId
                            }
                            // the current user's entry comes first
                            var arrayList: ArrayList<AdminListResponse.DataBean.ListBean> = ArrayList<AdminListResponse.DataBean.ListBean>()
                            // Two filter passes split the list on userId and each keeps server
                            // order, so for example [A, B(current), C] becomes [B, A, C].
                            arrayList.addAll(e.data.list.filter { it.userId.toLong() == userId })
                            arrayList.addAll(e.data.list.filter { it.userId.toLong() != userId })
                            v.getAdapterData(arrayList)
                        } else {
                            v.onNetLoadError()
                            showToast(e.msg)
                        }
                    }

                    // After the base handling, the view is also told that the load failed.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        v.onNetLoadError()
                    }
                }.openLoadingDialog(activity))
    }

    fun translationMembers(giveUserId: String, tag: Int) {

        // If giveUserId is not numeric, toLong throws NumberFormatException before any request is
        // made.
        NetHelper.instance().aiApi.changeSupAdmin(userId, schoolId.toInt(), giveUserId.toLong())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCycleCallBack<ChangeSupAdminResponse>(v as Activity) {
                    override fun onNext(e: ChangeSupAdminResponse) {
                        if (e.code == 200) {

                            // tag only chooses the success toast: 1 shows the granted text and any
                            // other value the cancelled text.
                            if (tag == 1) {
                                ToastUtile.showText(activity, "授权成功")
                            } else {
                                ToastUtile.showText(activity, "取消成功")
                            }
                            // Tells subscribers which member and school changed, then asks both
                            // member management screens to finish.
                            EventBus.getDefault().post(AITransactionMemberEvent(giveUserId, schoolId.toInt()))
                            EventBus.getDefault().post(ActivityFinishEvent(AIMembersManageTranslationActivity::class.java))
                            EventBus.getDefault().post(ActivityFinishEvent(MembersManageActivity::class.java))
                        } else {
                            showToast(e.msg)
                        }
                        // Runs after both a 200 and any other code, but onError does not reach it.
                        v.refreshData()
                    }
                }.openLoadingDialog(activity))
    }

}
