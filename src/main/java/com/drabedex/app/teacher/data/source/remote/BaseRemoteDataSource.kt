/*
 * Subscribes Observables with a DisposableObserverWrapper around the caller's callback and returns
 * that wrapper as the Disposable used to cancel.
 */
package com.drabedex.app.teacher.data.source.remote

import com.drabedex.app.teacher.data.source.base.DataSource
import com.drabedex.app.teacher.utils.net.DisposableObserverWrapper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class BaseRemoteDataSource : DataSource {

    fun <R> enqueue(
            observable: Observable<R>,
            callback: BaseNetCallBack<R>?
    ): Disposable {
        val wrapper = DisposableObserverWrapper(callback)
        // Upstream work runs on the RxJava io scheduler, and results are delivered on the Android
        // main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapper)
        return wrapper
    }

    fun <R> execute(
            observable: Observable<R>,
            callback: BaseNetCallBack<R>?
    ): Disposable {
        val wrapper = DisposableObserverWrapper(callback)
        // Unlike enqueue, subscription also happens on the main thread, so a blocking source would
        // run there.
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapper)
        return wrapper
    }

    override fun release() {
    }

}
