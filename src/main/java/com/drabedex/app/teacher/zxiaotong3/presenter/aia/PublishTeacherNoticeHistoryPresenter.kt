/*
 * Loads the teacher notices sent for a school and lets the view delete them one at a time.
 * initPresenter stores the school id from the intent in a companion field and triggers the first
 * load. getAdapterData can run again later to refresh using that stored id. Both requests show a
 * loading dialog and report back through view callbacks.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TeacherDeleteMessageResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TeacherSearchMessageageResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PublishTeacherNoticeHistoryActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.PublishTeacherNoticeHistoryView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PublishTeacherNoticeHistoryPresenter(v: PublishTeacherNoticeHistoryView) : BaseIPresenter<PublishTeacherNoticeHistoryView>(v) {
    var v: PublishTeacherNoticeHistoryView = v

    companion object {
        /**
         * This id is shared by all instances, so opening another history screen overwrites the id
         * that an earlier one uses when it refreshes.
         */
        var schoolId = ""
    }


    override fun initPresenter() {
        // Throws if the SCHOOLID extra is missing, before any request is made.
        schoolId = getIntent().getStringExtra(PublishTeacherNoticeHistoryActivity.SCHOOLID)!!
        getAdapterData()
    }


    fun getAdapterData() {
        NetHelper.instance().knowledgeWebApi.searchMessage(schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<TeacherSearchMessageageResponse>() {

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        v.onNetError(e.message)

                    }

                    override fun onNext(t: TeacherSearchMessageageResponse) {
                        if (t.code == 200) {
                            // A null list in a successful response is replaced with an empty one,
                            // so the view always receives a list.
                            if (t.data == null) {
                                t.data = ArrayList()
                            }
                            v.getAdapterData(t.data as ArrayList<TeacherSearchMessageageResponse.DataBean>)
                            v.onNetSuccess(t.msg)
                        } else {
                            showToast(t.msg)
                            // Both a non-200 code and a thrown error reach onNetError, so the view
                            // hears of a failure on either path.
                            v.onNetError(t.msg)
                        }
                    }
                }.openLoadingDialog(getActivity()))
    }

    fun deleteNoticeSuccess(id: Int) {
        NetHelper.instance().knowledgeWebApi.deleteMessage(id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<TeacherDeleteMessageResponse>() {
                    override fun onNext(e: TeacherDeleteMessageResponse) {
                        // The view removes the entry only after the server confirms with 200; on
                        // any other code the list is left unchanged and only a toast is shown.
                        if (e.code == 200) {
                            v.deleteNoticeSuccess(id)
                        } else {
                            showToast(e.msg)
                        }
                    }

                }.openLoadingDialog(getActivity()))
    }
}
