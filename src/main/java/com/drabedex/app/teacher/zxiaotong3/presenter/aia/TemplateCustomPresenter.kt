/*
 * Loads a student's comment templates and lets the screen edit or delete them. Every request reads
 * its ids and class name from the hosting intent, and a missing int extra becomes 0. Each call
 * runs on the io scheduler and is observed on the main thread. A loading dialog is opened on the
 * activity while it runs. After a successful edit or delete, the presenter calls getData again, so
 * the view always redraws from fresh server data. initPresenter does not call the base
 * implementation; it only starts the first load.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteCustomCommentResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectTheTemplateByTimeIntervalResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateSystemCommentResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.TemplateCustomActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.TemplateCustomView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TemplateCustomPresenter(var v: TemplateCustomView) : BaseIPresenter<TemplateCustomView>(v) {
    override fun initPresenter() {
        getData()
    }

    /**
     * Queries templates by student, class, single-class-name and choice ids plus the class name,
     * then passes the normalized data to v.getData.
     */
    private fun getData(){
        NetHelper.instance().aiApi.selectTheTemplateByTimeInterval(
            intent.getIntExtra(TemplateCustomActivity.STUDENTID,0),
            intent.getIntExtra(TemplateCustomActivity.CLASSID,0),
            intent.getIntExtra(TemplateCustomActivity.SINGLECLASSNAMEID,0),
            intent.getIntExtra(TemplateCustomActivity.CHOICEID,0),
            intent.getStringExtra(TemplateCustomActivity.CLASSNAME)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseNetCallBack<SelectTheTemplateByTimeIntervalResponse>() {
                override fun onNext(response: SelectTheTemplateByTimeIntervalResponse) {
                    println(response.toString())
                    if(response.code == 200){
                        // Missing data or lists are replaced with empty ones, so the view always
                        // gets a non-null DataBean with two non-null lists. An empty server reply
                        // therefore shows empty lists rather than crashing.
                        if(response.data == null){
                            response.data =SelectTheTemplateByTimeIntervalResponse.DataBean()
                        }
                        if(response.data.aiCustomCommentList ==null){
                            response.data.aiCustomCommentList = arrayListOf()
                        }
                        if(response.data.aiSettingCommentList ==null){
                            response.data.aiSettingCommentList = arrayListOf()
                        }
                        v.getData(response.data)
                    }else if(response.code ==317){
                        showToast("课程名称不能为空")
                    }else{
                        showToast(response.msg)
                    }
                }
            }.openLoadingDialog(activity))
    }

    /**
     * Edits a system comment for the class taken from the intent, sending the class id, class
     * name, comment id and new text.
     */
    fun updateSystemComment(systemCommentId: Int,customCommentContent:String){
        NetHelper.instance().aiApi.updateSystemComment(
            intent.getIntExtra(TemplateCustomActivity.CLASSID,0),
            intent.getStringExtra(TemplateCustomActivity.CLASSNAME)
            ,systemCommentId,
            customCommentContent
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseNetCallBack<UpdateSystemCommentResponse>() {
                override fun onNext(response: UpdateSystemCommentResponse) {
                    println(response.toString())
                    if(response.code == 200){
                        ToastUtile.showText(activity,"编辑成功")
                        // Reloading keeps the view in step with the server instead of patching the
                        // edited item locally.
                        getData()
                    }else{
                        showToast(response.msg)
                    }
                }
            }.openLoadingDialog(activity))
    }

    /**
     * Unlike updateSystemComment, this sends only the comment id and text, with no class data, but
     * it reuses the same response type and the same success path.
     */
    fun updateCustomComment(systemCommentId: Int,customCommentContent:String){
        NetHelper.instance().aiApi.updateCustomComment(systemCommentId,customCommentContent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseNetCallBack<UpdateSystemCommentResponse>() {
                override fun onNext(response: UpdateSystemCommentResponse) {
                    println(response.toString())
                    if(response.code == 200){
                        ToastUtile.showText(activity,"编辑成功")
                        getData()
                    }else{
                        showToast(response.msg)
                    }
                }
            }.openLoadingDialog(activity))
    }

    /**
     * Deletes a custom comment by id. On code 200 it shows a success toast and reloads the whole
     * list.
     */
    fun deleteCustomComment(systemCommentId: Int){
        NetHelper.instance().aiApi.deleteCustomComment(systemCommentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseNetCallBack<DeleteCustomCommentResponse>() {
                override fun onNext(response: DeleteCustomCommentResponse) {
                    println(response.toString())
                    if(response.code == 200){
                        ToastUtile.showText(activity,"删除成功")
                        getData()
                    }else{
                        showToast(response.msg)
                    }
                }
            }.openLoadingDialog(activity))
    }
}
