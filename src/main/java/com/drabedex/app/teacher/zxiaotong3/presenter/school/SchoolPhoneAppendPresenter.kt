/*
 * Checks a phone number typed by the user, then asks the server to add it to the school whose int
 * id came in the intent. On success it broadcasts the number as a SchoolPhoneAppendEvent, closes
 * the screen and shows a toast. Code 300 gets its own toast for a user who has not registered, and
 * other codes show the server's msg.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school

import android.text.TextUtils

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.event.SchoolPhoneAppendEvent
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolPhoneAppendActivity
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolPhoneAppendView

import de.greenrobot.event.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchoolPhoneAppendPresenter(v: SchoolPhoneAppendView) : BaseIPresenter<SchoolPhoneAppendView>(v){
    var v: SchoolPhoneAppendView = v

    fun appendPhone(text: String) {
        // Accepts only 11 characters that start with '1'. For example, "13800000000" passes, while
        // "1380000000" (10 characters) and "23800000000" fail with a toast and no request.
        if (TextUtils.isEmpty(text) || text .length != 11 || text.first() != '1') {
            showToast("请填写正确手机号")
            return
        }
        // If the intent has no int id under SchoolPhoneAppendActivity.SCHOOLID, the default -1 is
        // sent as the string "-1".
        NetHelper.instance().knowledgeWebApi
                .mobileJoin(intent.getIntExtra(SchoolPhoneAppendActivity.SCHOOLID, -1).toString(), text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<BaseResponse>() {
                    override fun onNext(e: BaseResponse) {
                        if (e.code == 200) {
                            // The event is posted before onBackPressed, and the toast is shown
                            // after it through the same activity.
                            EventBus.getDefault().post(SchoolPhoneAppendEvent(text))
                            activity.onBackPressed()
                            showToast("添加成功")
                        } else if (e.code == 300) {
                            showToast("该用户还未注册慧拍，快去通知她吧~")
                        } else {
                            showToast(e.msg)
                        }
                    }
                }.openLoadingDialog(activity))
    }
}
