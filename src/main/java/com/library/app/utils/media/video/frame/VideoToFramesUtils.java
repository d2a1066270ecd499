/*
 * Starts decoding a video into frames through VideoToFrames, set to JPEG output. The first
 * overload attaches a callback that turns each NV21 frame into a bitmap and saves it under
 * saveDir. The second leaves frame handling to the caller's callback. In both, any throwable from
 * decode is printed and the decoder object is still returned.
 */
package com.library.app.utils.media.video.frame;

import android.content.Context;
import android.graphics.Bitmap;

public class VideoToFramesUtils {

    public static VideoToFrames startDecodeToFrames(Context context, String videoFilePath, final String saveDir) {
        final Context ctx = context.getApplicationContext();
        VideoToFrames videoToFrames = new VideoToFrames(ctx);
        videoToFrames.setOutputImageFormat(OutputImageFormat.JPEG);
        // One converter serves every frame, so its cached RenderScript buffers and bitmap are
        // reused.
        final BitmapUtils bitmapUtils = new BitmapUtils();
        videoToFrames.setCallback(new VideoToFrames.Callback() {
            @Override
            public void onStartDecode() {
                log("开始分解视频");
            }

            @Override
            public void onFinishDecode() {
                log("视频分解完成");
            }

            @Override
            public void onGetVideoInfo(int width, int height, int frameRate, long duration) {
                log("获取到视频信息：宽=" + width + "，高=" + height + "，帧速率=" + frameRate + "，总时长=" + duration);
            }

            @Override
            public void onFrameDecoded(int index, byte[] nv21Data, int width, int height, long presentationTimeUs) {
                // The bitmap is overwritten by the next frame, so it is saved before this callback
                // returns.
                Bitmap bitmap = bitmapUtils.nv21ToBitmap(ctx, nv21Data, width, height);
                // The file is named by the frame's presentation time in microseconds, e.g. 40000
                // gives saveDir/vf40000.jpg.
                BitmapUtils.saveBitmapToJpeg(bitmap, saveDir + "/vf" + presentationTimeUs + ".jpg");
                log("第" + index + "帧分解完成");
            }

            @Override
            public void onError(Throwable e) {
                log("视频分解失败");
                e.printStackTrace();
            }
        });
        try {
            videoToFrames.decode(videoFilePath);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return videoToFrames;
    }


    public static VideoToFrames startDecodeToFrames(Context context, String videoFilePath, VideoToFrames.Callback callback) {
        final Context ctx = context.getApplicationContext();
        VideoToFrames videoToFrames = new VideoToFrames(ctx);
        videoToFrames.setOutputImageFormat(OutputImageFormat.JPEG);
        videoToFrames.setCallback(callback);
        try {
            videoToFrames.decode(videoFilePath);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return videoToFrames;
    }

    /**
     * Messages are discarded.
     */
    private static void log(String msg) {
    }
}
