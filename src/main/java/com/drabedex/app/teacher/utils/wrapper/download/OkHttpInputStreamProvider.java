/*
 * Supplies a download's bytes from an HTTP GET. All instances share one client that caches to
 * disk. openStream runs the request synchronously and hands the body stream to the caller. onClear
 * and onCancel release whatever call and response are still held. The response field is emptied
 * once the stream is handed out, so only failed or unfinished requests are closed here.
 */
package com.drabedex.app.teacher.utils.wrapper.download;

import com.library.app.wrapper.download.impl.InputStreamProvider;
import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.IOUtils;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * desc：OKhttp 作为数据源
 */
public class OkHttpInputStreamProvider implements InputStreamProvider {

    /**
     * One client per process, with a 512 MiB cache (536,870,912 bytes) in a "download" folder
     * under the app cache directory. Connect and read timeouts are both five minutes.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .cache(new Cache(new File(AppContext.ctx().getCacheDir(), "download"), 512L * 1024 * 1024))
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .build();
    private final String sourceUrl;
    private Call call;
    private Response response;

    public OkHttpInputStreamProvider(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    @Override
    public InputStream openStream() throws Exception {
        Request request = new Request.Builder()
                .get()
                .cacheControl(new CacheControl.Builder().maxAge(30, TimeUnit.MINUTES).build())
                .url(sourceUrl)
                .build();
        call = client.newCall(request);
        // execute() blocks until headers arrive, so openStream must run off the main thread.
        response = call.execute();
        // On a non-2xx status the response stays in the field, so onClear or onCancel still closes
        // it.
        if (!response.isSuccessful()) {
            throw new Exception("请求失败，" + response.code() + "，" + response.message());
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new NullPointerException("body is null");
        }
        InputStream result = body.byteStream();
        // Ownership of the stream passes to the caller; clearing the field stops onClear and
        // onCancel from closing the stream underneath it.
        response = null;
        return result;
    }

    @Override
    public void onClear() {
        IOUtils.closeQuietly(response);
        response = null;
        call = null;
    }

    @Override
    public boolean onCancel() {
        // Closes a response still held, for example after a failed status.
        if (response != null) {
            IOUtils.closeQuietly(response);
            response = null;
        }
        try {
            // Returns true only when this call actually cancels a live call; a null or
            // already-cancelled call yields false.
            if (!(call == null || call.isCanceled())) {
                call.cancel();
                call = null;
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
