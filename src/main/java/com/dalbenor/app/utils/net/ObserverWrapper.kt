/*
 * Passes every Observer callback unchanged to src and drops every event when src is null; since
 * the class is open, subclasses can override single callbacks.
 */
package com.dalbenor.app.utils.net

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class ObserverWrapper<T>(val src: Observer<T>?) : Observer<T> {
    override fun onComplete() {
        src?.onComplete()
    }

    override fun onSubscribe(d: Disposable) {
        src?.onSubscribe(d)

    }

    override fun onNext(t: T) {
        src?.onNext(t)
    }

    override fun onError(e: Throwable) {
        src?.onError(e)
    }

}
