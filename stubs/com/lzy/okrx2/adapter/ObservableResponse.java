// Stand-in for OkRx2 (com.lzy.okrx2, not served): runs an OkGo request when subscribed (on the
// subscribing thread) and emits the whole OkGo Response; a failed request ends in onError.
// Disposing cancels the call.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import okhttp3.Call;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    @Override
    public Observable<Response<T>> adapt(final Request<T, ?> request) {
        return Observable.create(new ObservableOnSubscribe<Response<T>>() {
            @Override
            public void subscribe(ObservableEmitter<Response<T>> emitter) throws Exception {
                final Call call = request.newCall();
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                Response<T> response = request.executeCall(call);
                if (emitter.isDisposed()) return;
                if (response.isSuccessful()) {
                    emitter.onNext(response);
                    emitter.onComplete();
                } else {
                    emitter.onError(response.getException());
                }
            }
        });
    }
}
