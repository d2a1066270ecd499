// Stand-in for OkGo 3.x (com.lzy.okgo, not served): a request being built (url, tag, params, files,
// headers) and sent through OkGo's OkHttpClient, with the callback answered on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected long cacheTime;
    protected boolean isMultipart;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Converter<T> converter;

    /**
     * Only the global retry count and cache time are copied here; OkGo's Request also takes the
     * global cache mode and the common headers and common params set on OkGo.
     */
    public Request(String url) {
        this.url = url;
        this.retryCount = OkGo.getInstance().getRetryCount();
        this.cacheTime = OkGo.getInstance().getCacheTime();
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    /** Requests carrying this tag are stopped by {@link OkGo#cancelTag(Object)}. */
    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** How many times a request that failed to connect is sent again. */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return self();
    }

    /**
     * The mode and cacheTime are stored but never read in this stub, so no cache is used and
     * onCacheSuccess is never called; in OkGo the request's cache policy acts on them.
     */
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return self();
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return self();
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return self();
    }

    public R headers(String key, String value) {
        this.headers.put(key, value);
        return self();
    }

    /** Sends the body as multipart/form-data even without files. */
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(Map<String, String> params) {
        this.params.put(params);
        return self();
    }

    /** isReplace (OkGo's "replace the key's earlier value", the default) is taken as given: a value replaces. */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    public R params(String key, char value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return self();
    }

    public String getUrl() {
        return url;
    }

    /** The OkHttp request; a body request reports upload progress to the listener (may be null). */
    protected abstract okhttp3.Request generateRequest(ProgressListener listener);

    protected okhttp3.Request.Builder requestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    /**
     * Runs the request on OkHttp's threads; the callback converts the body (its type may differ
     * from the request's: some callers pass a callback of another type) and its other methods run
     * on the main thread: onStart, then uploadProgress, then onSuccess or onError, then onFinish.
     */
    public <C> void execute(final Callback<C> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        Runnable start = new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                callback.onStart((Request<C, ? extends Request>) Request.this);
                okhttp3.Request request;
                try {
                    request = generateRequest(new ProgressListener() {
                        @Override
                        public void onProgress(final Progress progress) {
                            delivery.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.uploadProgress(progress);
                                }
                            });
                        }
                    });
                } catch (IllegalArgumentException badUrl) {
                    callback.onError(Response.<C>error(null, null, badUrl));
                    callback.onFinish();
                    return;
                }
                OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                    private int tries;

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (call.isCanceled()) return;
                        // Any IOException is retried here, up to retryCount times; OkGo retries a
                        // failed call only when it is a SocketTimeoutException.
                        if (tries < retryCount) {
                            tries++;
                            call.clone().enqueue(this);
                            return;
                        }
                        deliver(Response.<C>error(call, null, e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response rawResponse) {
                        deliver(convert(callback, call, rawResponse));
                    }

                    private void deliver(final Response<C> response) {
                        delivery.post(new Runnable() {
                            @Override
                            public void run() {
                                if (response.getRawCall().isCanceled()) return;
                                if (response.isSuccessful()) {
                                    callback.onSuccess(response);
                                } else {
                                    callback.onError(response);
                                }
                                callback.onFinish();
                            }
                        });
                    }
                });
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            delivery.post(start);
        }
    }

    /** Turns the request into the adapter's form (see com.lzy.okrx2.adapter). */
    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** Runs the request on the current thread; the caller reads and closes the OkHttp response. */
    public okhttp3.Response execute() throws IOException {
        return newCall().execute();
    }

    /** A new OkHttp call for this request (used by the call adapters). */
    public Call newCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(null));
    }

    /** Runs a call from {@link #newCall()} on the current thread and converts it with the request's converter. */
    public Response<T> executeCall(Call call) {
        IOException failure = null;
        // As in the asynchronous path, any IOException is retried here, not only a socket timeout
        // as in OkGo.
        for (int i = 0; i <= retryCount && !call.isCanceled(); i++) {
            try {
                return convert(converter, call, call.execute());
            } catch (IOException e) {
                failure = e;
                call = call.clone();
            }
        }
        return Response.error(call, null, failure != null ? failure : new IOException("Canceled"));
    }

    private <C> Response<C> convert(Converter<C> converter, Call call, okhttp3.Response rawResponse) {
        try {
            // Every status outside 2xx ends in an error here; OkGo treats only 404 and 5xx as
            // network errors and hands other statuses to the converter.
            if (!rawResponse.isSuccessful()) {
                return Response.error(call, rawResponse, new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message()));
            }
            if (converter == null) {
                throw new IllegalStateException("No converter for " + url);
            }
            return Response.success(converter.convertResponse(rawResponse), call, rawResponse);
        } catch (Throwable t) {
            return Response.error(call, rawResponse, t);
        } finally {
            rawResponse.close();
        }
    }

    public interface ProgressListener {
        void onProgress(Progress progress);
    }

    /** Counts the bytes written by a request body and reports them at most every 100 ms and at the end. */
    protected static RequestBody countingBody(final RequestBody body, final ProgressListener listener) {
        if (listener == null) return body;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    private long written;
                    private long lastTime;
                    private long lastWritten;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastTime >= 100 || written == total) {
                            Progress progress = new Progress();
                            progress.totalSize = total;
                            progress.currentSize = written;
                            progress.fraction = total > 0 ? written * 1f / total : 0f;
                            progress.speed = lastTime == 0 ? 0 : (written - lastWritten) * 1000 / Math.max(1, now - lastTime);
                            lastTime = now;
                            lastWritten = written;
                            listener.onProgress(progress);
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
