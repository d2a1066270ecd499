/*
 * Decodes the first video track of a file on a background thread and reports through the Callback.
 * It sends video info, then a start notice, then each frame as NV21 bytes with its crop size and
 * timestamp, then a finish notice. Any throwable goes to onError instead. A MediaExtractor feeds
 * compressed samples to a MediaCodec decoder set for YUV420 flexible output, and toNv21 copies
 * each output Image. Every callback runs on the worker thread, which reads the callback field
 * while it runs.
 */
package com.library.app.utils.media.video.frame;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * 将视频分解为帧: decodes the first video track of a file on a worker thread and hands every frame
 * to the {@link Callback} as NV21 data (the output image format only tells how the caller will
 * store them).
 */
public class VideoToFrames {

    /**
     * Wait time in microseconds for a free input buffer or a ready output buffer. 10000 us is 10
     * ms, so the loop polls both sides in turn instead of blocking on one.
     */
    private static final long TIMEOUT_US = 10000;

    private final Context context;
    private OutputImageFormat outputImageFormat = OutputImageFormat.NV21;
    private Callback callback;

    public VideoToFrames(Context context) {
        this.context = context;
    }

    public void setOutputImageFormat(OutputImageFormat outputImageFormat) {
        this.outputImageFormat = outputImageFormat;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Starts decoding on a new thread and returns at once; the callback receives the progress and
     * any error.
     */
    public void decode(final String videoFilePath) {
        // Any throwable from decoding goes to onError on this thread, including the missing-track
        // exception. With no callback it is dropped.
        new Thread(() -> {
            try {
                decodeFrames(videoFilePath);
            } catch (Throwable t) {
                if (callback != null) {
                    callback.onError(t);
                }
            }
        }, "VideoToFrames").start();
    }

    private void decodeFrames(String videoFilePath) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        try {
            extractor.setDataSource(videoFilePath);
            int trackIndex = -1;
            MediaFormat format = null;
            // Uses only the first track whose MIME type starts with "video/". Audio tracks and any
            // later video tracks are ignored.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    trackIndex = i;
                    format = f;
                    break;
                }
            }
            if (trackIndex < 0) {
                throw new IllegalArgumentException("No video track found in " + videoFilePath);
            }
            extractor.selectTrack(trackIndex);

            int width = format.getInteger(MediaFormat.KEY_WIDTH);
            int height = format.getInteger(MediaFormat.KEY_HEIGHT);
            // Frame rate and duration may be absent from the track format, and 0 is reported in
            // that case. Duration is in microseconds.
            int frameRate = format.containsKey(MediaFormat.KEY_FRAME_RATE) ? format.getInteger(MediaFormat.KEY_FRAME_RATE) : 0;
            long duration = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
            if (callback != null) {
                callback.onGetVideoInfo(width, height, frameRate, duration);
            }

            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            // Asking for YUV420 flexible output makes the decoder produce YUV_420_888 images, the
            // only format toNv21 accepts.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            // No output surface is given, so decoded frames stay in codec buffers and can be read
            // back as Images.
            decoder.configure(format, null, null, 0);
            decoder.start();
            if (callback != null) {
                callback.onStartDecode();
            }

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            int frameIndex = 0;
            while (!outputDone) {
                if (!inputDone) {
                    int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer inputBuffer = decoder.getInputBuffer(inIndex);
                        int size = extractor.readSampleData(inputBuffer, 0);
                        // A negative size means no samples remain. An empty buffer flagged
                        // END_OF_STREAM tells the decoder to flush, and no more input is queued
                        // after it.
                        if (size < 0) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            // Passing the sample time carries it through to
                            // info.presentationTimeUs of the matching output buffer.
                            decoder.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                // Output is drained on every pass, even while input is still being fed. Negative
                // results, such as a timeout or a format change, are skipped.
                int outIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    // The end-of-stream buffer may still carry a frame, so its size is checked
                    // before the loop ends.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                    if (info.size > 0) {
                        Image image = decoder.getOutputImage(outIndex);
                        if (image != null) {
                            byte[] nv21 = toNv21(image);
                            int w = image.getCropRect().width();
                            // The crop size is read before close, because the Image cannot be used
                            // afterwards.
                            int h = image.getCropRect().height();
                            image.close();
                            if (callback != null) {
                                callback.onFrameDecoded(frameIndex, nv21, w, h, info.presentationTimeUs);
                            }
                            // Counts only delivered frames, so indexes stay contiguous when an
                            // output buffer yields no image.
                            frameIndex++;
                        }
                    }
                    // Each dequeued buffer is handed back so the decoder can reuse it. Rendering
                    // is off because there is no surface.
                    decoder.releaseOutputBuffer(outIndex, false);
                }
            }
            if (callback != null) {
                callback.onFinishDecode();
            }
        } finally {
            // Cleanup runs after both success and failure. An exception from stop is ignored so
            // that release still runs.
            if (decoder != null) {
                try {
                    decoder.stop();
                } catch (Exception ignored) {
                }
                decoder.release();
            }
            extractor.release();
        }
    }

    /**
     * Copies a YUV_420_888 image into NV21 order: the Y plane, then V and U interleaved.
     */
    private static byte[] toNv21(Image image) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Unsupported image format " + image.getFormat());
        }
        android.graphics.Rect crop = image.getCropRect();
        int width = crop.width();
        int height = crop.height();
        Image.Plane[] planes = image.getPlanes();
        // NV21 holds a full-size Y plane and a quarter-size plane for each of V and U. For 640x480
        // that is 307200 + 2 × 76800 = 460800 bytes.
        byte[] data = new byte[width * height * 3 / 2];
        int offset = 0;
        for (int p = 0; p < 3; p++) {
            ByteBuffer buffer = planes[p].getBuffer();
            int rowStride = planes[p].getRowStride();
            int pixelStride = planes[p].getPixelStride();
            // The chroma planes are halved in both directions, so a shift of 1 halves the width,
            // the height and the crop origin.
            int shift = p == 0 ? 0 : 1;
            int w = width >> shift;
            int h = height >> shift;
            // Y goes first; V (plane 2) and U (plane 1) are interleaved as VUVU...
            int outOffset = p == 0 ? 0 : width * height + (p == 2 ? 0 : 1);
            // V starts at width*height and U one byte later, and each is written every second
            // byte. For 640x480, V goes to 307200, 307202 and so on, and U goes to 307201, 307203
            // and so on.
            int outStride = p == 0 ? 1 : 2;
            offset = outOffset;
            for (int row = 0; row < h; row++) {
                // Indexing through rowStride and pixelStride reads the right byte whether a plane
                // is packed (stride 1) or interleaved with another plane (stride 2). The crop
                // origin sets where each row starts.
                int rowStart = ((crop.top >> shift) + row) * rowStride + (crop.left >> shift) * pixelStride;
                for (int col = 0; col < w; col++) {
                    data[offset] = buffer.get(rowStart + col * pixelStride);
                    offset += outStride;
                }
            }
        }
        return data;
    }

    /**
     * On the decoding thread the order is onGetVideoInfo, onStartDecode, onFrameDecoded for each
     * frame, then onFinishDecode. If anything throws, onError replaces the calls that remain.
     */
    public interface Callback {
        void onStartDecode();

        void onFinishDecode();

        void onGetVideoInfo(int width, int height, int frameRate, long duration);

        /**
         * Each frame gets a new array. width and height are the crop size, and presentationTimeUs
         * is the sample timestamp.
         */
        void onFrameDecoded(int index, byte[] nv21Data, int width, int height, long presentationTimeUs);

        void onError(Throwable e);
    }
}
