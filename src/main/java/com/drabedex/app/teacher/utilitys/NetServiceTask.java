/*
 * AsyncTask that loads one image URL. doInBackground first checks the shared ImageDownLoader
 * cache; otherwise it downloads and decodes over HttpURLConnection and caches the result.
 * onPostExecute then hands the bitmap to the optional callback on the main thread.
 */
package com.drabedex.app.teacher.utilitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台下载一张图片，完成后在主线程交给 urlPostHandler（下载失败时为 null）。
 */
public class NetServiceTask extends AsyncTask<String, Void, Bitmap> {

    private static final String TAG = "NetServiceTask";

    /**
     * Callback that receives the bitmap, or null when the URL is missing or the download fails.
     */
    public interface urlPostHandler {
        void postHandler(Bitmap bitmap);
    }

    private final urlPostHandler handler;

    public NetServiceTask(urlPostHandler handler) {
        this.handler = handler;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used; no URL, or a null one, ends with a null result.
        if (urls.length == 0 || urls[0] == null) {
            return null;
        }
        Bitmap cached = ImageDownLoader.getInstance().get(urls[0]);
        if (cached != null) {
            return cached;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Ten-second connect and read timeouts; a timeout lands in the catch below and yields
            // null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // A stream that does not decode gives null, which put ignores, so failures are not
                // cached.
                ImageDownLoader.getInstance().put(urls[0], bitmap);
                return bitmap;
            }
        } catch (Exception e) {
            Log.e(TAG, "doInBackground: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (handler != null) {
            handler.postHandler(bitmap);
        }
    }
}
