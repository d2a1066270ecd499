/*
 * Adds a check to BaseCommonCallback for ServerResponse values. Each value first goes through a
 * shared ResponseHelper, and a null response or a non-200 code is sent to onError instead of
 * onLoadSuccess.
 */
package com.drabedex.app.teacher.utils.net

import com.library.app.frame.mvp.core.IPresenter
import com.drabedex.app.teacher.ui.base.BaseIView

/**
 * 通用响应回调接口
 * 1、管理presenter与view的绑定与解绑，使用presenter回调数据到view或像view显示加载状态
 *
 */
abstract class CommonCallback<R : ServerResponse<*>>(tag: Int, presenter: IPresenter<out BaseIView>) :
    BaseCommonCallback<R>(tag, presenter) {

    override fun onNext(response: R) {
        val error: Throwable? = responseHelper.checkSuccess(response)
        if (error != null) {
            onError(error)
        } else {
            onLoadSuccess(response)
        }
    }

    companion object {
        val responseHelper = ResponseHelper()
    }
}
