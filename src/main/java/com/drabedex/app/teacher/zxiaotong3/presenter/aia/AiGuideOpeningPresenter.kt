/*
 * Opens the AI experience for a school and tells the rest of the app about it. The request runs on
 * the io scheduler and its result is delivered on the main thread, with the loading dialog handled
 * by BaseNetCycleCallBack. On code 200 it posts two EventBus events, one of them carrying the
 * school, so that subscribers elsewhere can refresh. It then shows a success toast and closes the
 * current activity.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.event.OpeningAiEvent
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OpenExperienceResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiGuideOpeningView
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AiGuideOpeningPresenter(var v: AiGuideOpeningView) : BaseIPresenter<AiGuideOpeningView>(v) {
    fun openExperience(schoolEntity: SchoolEntity) {
        NetHelper.instance().aiApi
                .openExperience(schoolEntity.id, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseNetCycleCallBack<OpenExperienceResponse>(v as Activity) {

                    override fun onResponse(response: OpenExperienceResponse) {
                        if (response.code == 200) {
                            EventBus.getDefault().post(HomeEvent())
                            EventBus.getDefault().post(OpeningAiEvent(schoolEntity))
                            showToast("开通成功")
                            activity.finish()
                        }
                        // Runs for every response, including code 200, after the success steps.
                        showToast(response.msg)
                    }
                }.openLoadingDialog())
    }
}
