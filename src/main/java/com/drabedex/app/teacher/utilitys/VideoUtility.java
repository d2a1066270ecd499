/*
 * Grabs one frame from a video at a given time with MediaMetadataRetriever. It returns null when
 * the source cannot be opened or no frame comes back.
 */
package com.drabedex.app.teacher.utilitys;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.util.HashMap;

public class VideoUtility {
    // 获取指定时间的位图
    public static Bitmap getCurrentVideoBitmap(String videoName, int timeUs) {
        // 实例化类
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            media.setDataSource(videoName, new HashMap<String, String>());
            Log.e("123", "截图的时间为" + timeUs);
            // getFrameAtTime takes microseconds, and OPTION_CLOSEST picks the nearest frame even
            // when it is not a sync frame.
            bitmap = media.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (RuntimeException e) {
        } finally {
            try {
                // Release runs on both success and failure, so the retriever's native resources
                // are freed either way.
                media.release();
            } catch (Exception e) {
            }
        }
        if (bitmap == null) {
            return null;
        } else {
            return Bitmap.createBitmap(bitmap);
        }
    }
}
