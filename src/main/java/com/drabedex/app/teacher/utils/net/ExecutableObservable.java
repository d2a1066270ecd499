/*
 * Wraps a blocking call as a one-shot Observable. On each subscription the function, which is also
 * its own Disposable, is handed to the observer and then executed synchronously on the subscribing
 * thread. Its result is emitted followed by completion, and each step is skipped once the function
 * is disposed. Every subscription shares the same function instance and therefore its disposed
 * state.
 */
package com.drabedex.app.teacher.utils.net;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * ExecutableObservable 可执行的被观察者
 */
public class ExecutableObservable<T> extends Observable<T> {
    public interface DisposableFunction<T> extends Disposable {
        T execute() throws Exception;
    }

    /**
     * When true, a failure is still delivered to onError after disposal. When false, it is
     * dropped.
     */
    private boolean notifyErrorEvenIfDisposed = true;

    private final DisposableFunction<T> function;

    public ExecutableObservable(DisposableFunction<T> function) {
        this.function = function;
    }

    public ExecutableObservable(DisposableFunction<T> function,
                                boolean notifyErrorEvenIfDisposed) {
        this.function = function;
        this.notifyErrorEvenIfDisposed = notifyErrorEvenIfDisposed;
    }

    public void setNotifyErrorEvenIfDisposed(boolean enable) {
        notifyErrorEvenIfDisposed = enable;
    }

    public boolean isNotifyErrorEvenIfDisposed() {
        return notifyErrorEvenIfDisposed;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        DisposableFunction<T> disposable = function;
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        boolean terminated = false;
        try {
            T result = disposable.execute();
            if (!disposable.isDisposed()) {
                observer.onNext(result);
            }
            if (!disposable.isDisposed()) {
                // Set before onComplete so that an exception thrown from onComplete goes to the
                // global RxJava error handler instead of producing a second terminal event.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            if (terminated) {
                RxJavaPlugins.onError(e);
            } else {
                // A throw from execute() or from onNext arrives here before termination.
                if ((isNotifyErrorEvenIfDisposed() || !disposable.isDisposed())) {
                    try {
                        observer.onError(e);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        // If onError itself throws, both errors are combined and routed to the
                        // global handler.
                        RxJavaPlugins.onError(new CompositeException(e, inner));
                    }
                }
            }
        }
    }
}
