/*
 * Connects an Rx network callback to a presenter's view using one request tag. Subscribing reports
 * load start, an error reports load failure, and each value goes to onLoadSuccess. After an error
 * or completion the presenter is set to null, so the view is no longer held and getView returns
 * null.
 */
package com.drabedex.app.teacher.utils.net

import com.library.app.frame.mvp.core.IPresenter
import com.drabedex.app.teacher.ui.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

/**
 * 通用响应回调接口
 * 1、管理presenter与view的绑定与解绑，使用presenter回调数据到view或像view显示加载状态
 *
 */
abstract class BaseCommonCallback<R>(private val tag: Int, presenter: IPresenter<out BaseIView>) : BaseNetCallBack<R>() {

    private var presenter: IPresenter<out BaseIView>? = presenter

    fun getView(): BaseIView? = presenter?.getView()

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        getView()?.onLoadStart(tag)
    }

    override fun onNext(response: R) {
        // The view is not notified on success, so subclasses must update it themselves in
        // onLoadSuccess.
        onLoadSuccess(response)
    }

    override fun onError(cause: Throwable) {
        super.onError(cause)
        getView()?.onLoadError(tag, cause)
        presenter = null
    }

    override fun onComplete() {
        super.onComplete()
        presenter = null
    }

    abstract fun onLoadSuccess(response: R)
}
