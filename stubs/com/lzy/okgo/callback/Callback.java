// Stand-in for OkGo 3.x (com.lzy.okgo, not served): request callbacks. onStart runs on the calling
// thread before the request, convertResponse on the network thread, the others on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {
    void onStart(Request<T, ? extends Request> request);

    /** The request succeeded and its body was converted. */
    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    /** Network failure, an HTTP status other than 2xx, or convertResponse threw. */
    void onError(Response<T> response);

    /** After onSuccess or onError. */
    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
