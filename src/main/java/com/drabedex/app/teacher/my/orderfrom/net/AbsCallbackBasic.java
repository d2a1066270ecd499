/*
 * Generic OkGo callback that parses each response body with Gson into the class given at
 * construction. It publishes the outcome on the default EventBus: the parsed body on success, or
 * an OrderNetError on failure. The other callback hooks do nothing, so callers learn results only
 * by subscribing to those event types.
 */
package com.drabedex.app.teacher.my.orderfrom.net;

import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import de.greenrobot.event.EventBus;

import java.io.IOException;

public class AbsCallbackBasic<T> implements Callback<T> {

    protected static final Gson gson = new Gson();
    protected String TAG="OrdersNetController";
    protected Class<T> tclass;

    public AbsCallbackBasic(Class<T> tclass) {
        this.tclass = tclass;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {

    }

    @Override
    public void onSuccess(Response<T> response) {
        EventBus.getDefault().post(response.body());
    }

    @Override
    public void onCacheSuccess(Response<T> response) {

    }

    @Override
    public void onError(Response<T> response) {
        String message=response.message();
        // A code of -1 means no HTTP response arrived, so a generic network-error text replaces
        // the library message.
        if(response.code()==-1){
            message="网络异常";
        }

        EventBus.getDefault().post(new OrderNetError( response.code(),message,""));
    }

    public void onError(String msg){
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }

    @Override
    public T convertResponse(okhttp3.Response response) {
        try {
            // Throws if the body cannot be read, so the request ends in onError.
            T data = gson.fromJson(response.body().string(), tclass);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }



}
