/*
 * Base repository that hands RxJava requests to a remote data source and can track them by integer
 * tag. The tagged enqueue and execute overloads call dispose(tag), delegate to the untagged
 * overload, then put the returned Disposable under the same tag. The untagged overloads pass the
 * Observable straight to remoteDataSource. release clears the tag manager and releases both data
 * sources, so it belongs after the last request.
 */
package com.drabedex.app.teacher.data.source.base

import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.data.source.remote.api.HuiPaiApi
import com.drabedex.app.teacher.utils.net.DisposableManager
import com.drabedex.app.teacher.zxiaotong3.module.api.ActionApi
import com.drabedex.app.teacher.zxiaotong3.module.api.AiApi
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

open class BaseRepository(
        var remoteDataSource: BaseRemoteDataSource? = null
) : DataSource {

    companion object {

        /**
         * Tag value 0 for callers; this class gives it no special handling.
         */
        const val NO_TAG = 0

    }

    var localDataSource: DataSource? = null

    private val disposableManager = DisposableManager()

    /**
     * Secondary constructor passes remoteDataSource to the primary one, then sets localDataSource,
     * which the primary constructor leaves null.
     */
    constructor(
            localDataSource: DataSource? = null,
            remoteDataSource: BaseRemoteDataSource? = null
    ) : this(remoteDataSource) {
        this.localDataSource = localDataSource
    }

    open fun <R> enqueue(
            tag: Int,
            observable: Observable<R>,
            callback: BaseNetCallBack<R>?
    ) {
        disposableManager.dispose(tag)
        val disposable = enqueue(observable, callback)
        disposableManager.put(tag, disposable)
    }

    open fun <R> enqueue(
            observable: Observable<R>,
            callback: BaseNetCallBack<R>?
    ): Disposable {
        // Throws NullPointerException if remoteDataSource was never set; execute has the same
        // precondition.
        return remoteDataSource!!.enqueue(observable, callback)
    }

    open fun <R> execute(
            tag: Int,
            observable: Observable<R>,
            callback: BaseNetCallBack<R>?
    ) {
        disposableManager.dispose(tag)
        val disposable = execute(observable, callback)
        disposableManager.put(tag, disposable)
    }

    open fun <R> execute(
            observable: Observable<R>,
            callback: BaseNetCallBack<R>?
    ): Disposable {
        return remoteDataSource!!.execute(observable, callback)
    }

    open fun cancelRequest(requestDisposable: Disposable?) {
        // A null or already disposed Disposable is left alone, because isRequestRunning returns
        // false for both.
        if (isRequestRunning(requestDisposable)) {
            requestDisposable?.dispose()
        }
    }

    open fun isRequestRunning(requestDisposable: Disposable?): Boolean {
        return requestDisposable?.let {
            !it.isDisposed
        } ?: false
    }

    open fun getAiApi(): AiApi {
        return NetHelper.instance().aiApi
    }

    open fun getHuiPaiApi(): HuiPaiApi {
        return NetHelper.instance().huiPaiApi
    }

    open fun getActionApi(): ActionApi {
        return NetHelper.instance().actionApi
    }

    override fun release() {
        disposableManager.clear()
        remoteDataSource?.release()
        localDataSource?.release()
    }

}
