package cn.cc.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.cc.android.sdk.callback.ResponseListener;
import cn.cc.android.sdk.util.HttpUtils;
import cn.cc.android.sdk.util.Logger;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests of one account (token) to the video service. Requests run on a background thread and
 * answer on the main thread.
 */
public class VideoManager {

    private static final String LOG_TAG = VideoManager.class.getSimpleName();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String mToken;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public VideoManager(Context context, String token) {
        mToken = token;
    }

    /**
     * 获取视频的转码信息 (play urls by definition, title, thumbnails) of one entry, as JSON.
     */
    public void json(String entryId, ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("entry_id", entryId));
        params.add(new BasicNameValuePair("types", "[\"ANDROID\"]"));
        params.add(new BasicNameValuePair("use_segment", "0"));
        params.add(new BasicNameValuePair("token", mToken));
        post("entries/json", params, listener);
    }

    /**
     * 获取账号下的全部播放器, answered as a JSON array (id, name of each player).
     */
    public void getAllPlayers(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("token", mToken));
        post("players/list", params, listener);
    }

    /**
     * 获取视频列表: from offset, at most count videos of a category (null: all), answered as a
     * JSON object whose "items" array holds the videos.
     */
    public void list(int offset, int count, String categoryId, ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("offset", String.valueOf(offset)));
        params.add(new BasicNameValuePair("count", String.valueOf(count)));
        if (categoryId != null) {
            params.add(new BasicNameValuePair("category_id", categoryId));
        }
        params.add(new BasicNameValuePair("token", mToken));
        post("entries/list", params, listener);
    }

    private void post(final String path, final List<NameValuePair> params, final ResponseListener listener) {
        EXECUTOR.execute(() -> {
            try {
                final String response = HttpUtils.post(path, params);
                mMainHandler.post(() -> {
                    if (listener != null) listener.onSuccess(response);
                });
            } catch (final Exception e) {
                Logger.w(LOG_TAG, "request " + path + " failed", e);
                mMainHandler.post(() -> {
                    if (listener != null) listener.onFailure(e);
                });
            }
        });
    }
}
