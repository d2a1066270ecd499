/*
 * Wraps an Observer so the wrapper itself can be disposed. The first upstream Disposable is held
 * atomically, and disposing while running cancels it and then reports a CanceledException through
 * onError. isRunning becomes false on completion or error, so a later dispose call does nothing.
 */
package com.drabedex.app.teacher.utils.net

import com.dalbenor.app.utils.net.ObserverWrapper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.util.EndConsumerHelper

import java.util.concurrent.atomic.AtomicReference

/**
 * 可取消的Observer包装，取消时以CanceledException回调onError
 */
open class DisposableObserverWrapper<T> constructor
    (src: Observer<T>?):
    ObserverWrapper<T>(src), Disposable {

    private val upstream: AtomicReference<Disposable> = AtomicReference()

    private var isRunning: Boolean? = false

    override fun onSubscribe(d: Disposable) {
        isRunning = true
        // setOnce accepts only the first upstream, so the wrapped observer gets onSubscribe at
        // most once.
        if (EndConsumerHelper.setOnce(upstream, d, javaClass)) {
            superOnSubscribe(d)
        }
    }

    override fun dispose() {
        val isRunning = isRunning
        if (isRunning != null) {
            if (!isRunning) {
                return
            }
        }
        // DisposableHelper.dispose returns true only for the call that actually swaps in DISPOSED,
        // so onDisposed fires once.
        if (DisposableHelper.dispose(upstream)) {
            onDisposed()
        }
    }

    override fun isDisposed(): Boolean {
        return upstream.get() === DisposableHelper.DISPOSED
    }

    override fun onComplete() {
        isRunning = false
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        isRunning = false
        super.onError(e)
    }

    protected fun superOnSubscribe(d: Disposable) {
        super.onSubscribe(d)
    }

    protected fun onDisposed() {
        onError(CanceledException("request is canceled"))
    }
}
