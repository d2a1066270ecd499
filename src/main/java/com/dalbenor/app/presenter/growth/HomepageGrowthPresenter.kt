/*
 * Asks the AI API whether images exist for a student and passes the result to MoonlightBoxView.
 * The callback records its subscription in disposable and clears it once a response arrives.
 * selectImagesHave and free both dispose any pending request first. A non-200 code is handed to a
 * NetCoustomInterconnection listener when one is supplied.
 */
package com.dalbenor.app.presenter.growth

import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.dalbenor.app.base.BaseIPresenter
import com.dalbenor.app.integration.net.BaseNetCallBack
import com.dalbenor.app.integration.net.NetCoustomInterconnection
import com.dalbenor.app.integration.net.NetInterconnection
import com.dalbenor.app.module.bean.response.SelectImgIsHaveResponse
import com.dalbenor.app.view.home.MoonlightBoxView
import io.reactivex.disposables.Disposable

class HomepageGrowthPresenter(var v: MoonlightBoxView) : BaseIPresenter<MoonlightBoxView>(v) {

    private var disposable: Disposable? = null
    fun selectImagesHave(studentId: Int?) {
        // Cancels any earlier request still pending, so only the latest reply reaches the view.
        dispose(disposable)
        // A null studentId is sent as 0.
        netControl(
            NetHelper.instance().getAiApi().selectImgIsHave(studentId?.toLong() ?: 0),
            object : BaseNetCallBack<SelectImgIsHaveResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Captured after the parent handles the subscription, so free can cancel this
                    // request.
                    disposable = d
                }

                override fun onResponse(response: SelectImgIsHaveResponse?) {
                    disposable = null
                    if (response?.code == 200) v.onEvent(response.data)
                    else ToastUtile.showText(activity, response?.msg)
                }
                override fun onNetSuccessComplete(
                    response: SelectImgIsHaveResponse?,
                    netInterconnection: NetInterconnection?,
                ): Boolean {
                    // The request has finished, so free has nothing left to dispose.
                    disposable = null
                    if (response?.code == 200) {
                        v.onEvent(response.data)
                    } else {
                        if (netInterconnection is NetCoustomInterconnection) {
                            netInterconnection.onNetCustom(response?.msg)
                            // True only after the error message has been passed to the custom
                            // listener.
                            return true
                        }
                    }
                    return false
                }
            },
            v
        )
    }

    override fun free() {
        dispose(disposable)
        super.free()
    }
}
