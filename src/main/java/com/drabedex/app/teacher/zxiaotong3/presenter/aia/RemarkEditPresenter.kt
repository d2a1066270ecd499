/*
 * Edits a comment and saves it to the server. initPresenter stores the starting text from the
 * launching intent in a companion field, so every instance of this presenter shares it.
 * updateSystemComment compares the edited text with that stored text only to decide whether to log
 * an analytics event. It then always sends the class id, class name, comment id and new text,
 * shows a loading dialog while the request runs, and on success hands the new text back to the
 * view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.umeng.analytics.MobclickAgent
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateSystemCommentResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.RemarkEditActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.RemarkEditView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemarkEditPresenter(var v: RemarkEditView) : BaseIPresenter<RemarkEditView>(v) {

    companion object {
        var originalString: String = ""
    }

    override fun initPresenter() {
        // The launching intent must carry this extra, because the `!!` throws when it is missing.
        originalString = intent.getStringExtra(RemarkEditActivity.CONTEXT_TEXT)!!
    }

    fun updateSystemComment(systemCommentId: Int, customCommentContent: String) {
        // An unchanged text skips only the analytics event. The update request below is still
        // sent.
        if (originalString != customCommentContent) {
            val append = originalString + "\n" + customCommentContent
            println(append)
            MobclickAgent.onEvent(activity, "FIND_CLICK_44")

        }
        // A missing class id extra is sent as 0.
        NetHelper.instance().aiApi.updateSystemComment(intent.getIntExtra(RemarkEditActivity.CLASSID, 0), intent.getStringExtra(RemarkEditActivity.CLASSNAME), systemCommentId, customCommentContent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<UpdateSystemCommentResponse>() {
                override fun onNext(updateSystemCommentResponse: UpdateSystemCommentResponse) {
                    println("" + updateSystemCommentResponse)
                    // Only code 200 counts as success. The view then receives true and the saved
                    // text, and any other code shows the server's message instead.
                    if (updateSystemCommentResponse.code == 200) {
                        ToastUtile.showText(activity, "编辑成功")
                        v.editResult(true, customCommentContent)
                    } else {
                        showToast(updateSystemCommentResponse.msg)
                    }
                }
            }.openLoadingDialog(activity))
    }
}
