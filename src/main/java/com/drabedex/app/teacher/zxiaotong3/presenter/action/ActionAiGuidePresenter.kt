/*
 * Loads the AI guide video as soon as the presenter starts: the request runs on an IO thread, the
 * result comes back on the main thread, and only a successful response reaches the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectVideoIdResponse
import com.drabedex.app.teacher.zxiaotong3.view.action.ActionAiGuideView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActionAiGuidePresenter(v: ActionAiGuideView) : BaseIPresenter<ActionAiGuideView>(v) {
    /**
     * Keeps the constructor's view as the specific ActionAiGuideView type so the callback can call
     * videoInfo directly.
     */
    var v: ActionAiGuideView

    init {
        this.v = v
    }

    override fun initPresenter() {
        NetHelper.instance().aiApi.selectVideoId().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseNetCallBack<SelectVideoIdResponse>() {
            override fun onNext(response: SelectVideoIdResponse) {
                // Any other code is dropped with no toast or view call, so the view keeps whatever
                // it showed before.
                if (response.code == 200) {
                    v.videoInfo(response.data.videoId, response.data.videoImgUrl)

                }
            }

        });
    }

}
