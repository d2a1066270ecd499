/*
 * Sends a batch of image deletions to the network API and tells the view the outcome, with a toast
 * either way.
 */
package com.dalbenor.app.presenter.other

import com.google.gson.Gson
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.dalbenor.app.base.BaseIPresenter
import com.dalbenor.app.integration.net.BaseNetCallBack
import com.dalbenor.app.module.bean.entity.DeleteImagsEntity
import com.dalbenor.app.module.bean.response.DeleteImgResponse
import com.dalbenor.app.view.other.BabyMoonBoxPhotoPreviewView

class BabyMoonBoxPhotoPreviewPresenter constructor(v: BabyMoonBoxPhotoPreviewView) : BaseIPresenter<BabyMoonBoxPhotoPreviewView>(v) {
    var v: BabyMoonBoxPhotoPreviewView

    fun deleteStudentData(entitys: ArrayList<DeleteImagsEntity>) {
        // The whole list goes to Gson as one JSON string, so every entry is deleted in a single
        // request.
        val call = NetHelper.instance().aiApi.deleteImg(Gson().toJson(entitys))
        netControl(
            call,
            object : BaseNetCallBack<DeleteImgResponse>() {
                override fun onResponse(response: DeleteImgResponse?) {
                    // Only a non-null response with code 200 counts as success and notifies the
                    // view; otherwise the server message is shown, which is null when the response
                    // is null.
                    if (response != null && response.code == 200) {
                        ToastUtile.showText(activity,"删除成功")
                        v.deleteSuccess()
                    } else {
                       ToastUtile.showText(activity,response?.msg)
                    }
                }
            },
           v
        )
    }



    init {
        this.v = v
    }
}
