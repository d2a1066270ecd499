/*
 * Keeps at most one RxJava Disposable per integer key in a SparseArray. Any entry it drops is
 * disposed, whether the entry is replaced, removed or cleared.
 */
package com.drabedex.app.teacher.utils.net

import android.util.SparseArray

import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmStatic

class DisposableManager {
    private val container = SparseArray<Disposable>()

    fun put(key: Int, value: Disposable) {
        // Disposing the old entry first means putting a key again cancels the earlier subscription
        // instead of leaving it running untracked.
        dispose(key)
        container.put(key, value)
    }

    operator fun get(key: Int): Disposable? {
        return container[key]
    }

    fun remove(key: Int) {
        dispose(key)
    }

    fun clear() {
        val size = size()
        for (i in 0 until size) {
            // Every entry is disposed before the array is emptied, and entries already disposed
            // are skipped by isNotDisposed.
            dispose(container.valueAt(i))
        }
        container.clear()
    }

    fun size(): Int {
        return container.size()
    }

    fun dispose(key: Int) {
        dispose(get(key))
        container.remove(key)
    }

    companion object {
        @JvmStatic
        fun isNotDisposed(disposable: Disposable?): Boolean {
            return disposable != null && !disposable.isDisposed
        }

        @JvmStatic
        fun dispose(disposable: Disposable?) {
            if (isNotDisposed(disposable)) {
                disposable?.dispose()
            }
        }
    }
}
