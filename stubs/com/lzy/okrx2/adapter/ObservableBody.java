// Stand-in for OkRx2 (com.lzy.okrx2, not served): runs an OkGo request when subscribed (on the
// subscribing thread) and emits its converted body; a failed request ends in onError. Disposing
// cancels the call.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import okhttp3.Call;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {
    @Override
    public Observable<T> adapt(final Request<T, ?> request) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                final Call call = request.newCall();
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                Response<T> response = request.executeCall(call);
                if (emitter.isDisposed()) return;
                if (!response.isSuccessful()) {
                    emitter.onError(response.getException());
                } else if (response.body() == null) {
                    emitter.onError(new NullPointerException("The converter of " + request.getUrl() + " returned null"));
                } else {
                    emitter.onNext(response.body());
                    emitter.onComplete();
                }
            }
        });
    }
}
