/*
 * Adapter from OkGo's string callback to NetworkIn; networkIn must not be null, since every
 * callback uses it without a check.
 */
package com.drabedex.app.teacher.utilitys.character;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

/**
 * OkGo 文字回调，转给 NetworkIn（成功、失败，以及两者之后的完成）。
 */
public class AbsCallbackNet extends AbsCallback<String> {

    private final NetworkIn networkIn;

    public AbsCallbackNet(NetworkIn networkIn) {
        this.networkIn = networkIn;
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        // Reads the whole body as text, or returns an empty string when there is no body.
        return response.body() == null ? "" : response.body().string();
    }

    @Override
    public void onSuccess(Response<String> response) {
        networkIn.onSuccess(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // The base handling runs first, then NetworkIn.onError is called without the response.
        networkIn.onError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        networkIn.onFinish();
    }
}
