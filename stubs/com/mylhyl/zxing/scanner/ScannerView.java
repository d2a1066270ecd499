// Stand-in for com.mylhyl:zxing-scanner (not served): a camera preview (android.hardware.Camera)
// with a scan frame overlay. Preview frames are decoded with zxing core until a code is read,
// which is reported once; restartPreviewAfterDelay scans again.
package com.mylhyl.zxing.scanner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class ScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final SurfaceView surfaceView;
    private final Overlay overlay;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private OnScannerCompletionListener listener;
    private Camera camera;
    private int cameraOrientation;
    private boolean surfaceReady;
    private boolean scanning;
    private HandlerThread decodeThread;
    private Handler decodeHandler;

    private String drawText;
    private int drawTextSizeSp = 14;
    private int drawTextColor = Color.WHITE;
    private boolean drawTextAbove;
    private int drawTextMarginDp = 20;
    private boolean scanFullScreen;
    private boolean hideLaserFrame;
    private int laserColor = Color.GREEN;
    private int frameBoundColor = Color.GREEN;
    private int frameWidthDp = 240;
    private int frameHeightDp = 240;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new Overlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setScanMode(null);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    /** Text drawn by the frame: size in sp, above the frame when above is true, margin in dp. */
    public void setDrawText(String text, int textSizeSp, int textColor, boolean above, int marginDp) {
        drawText = text;
        drawTextSizeSp = textSizeSp;
        drawTextColor = textColor;
        drawTextAbove = above;
        drawTextMarginDp = marginDp;
        overlay.invalidate();
    }

    /** A zxing BarcodeFormat name such as "QR_CODE"; anything else reads every format. */
    public void setScanMode(String mode) {
        EnumSet<BarcodeFormat> formats = EnumSet.allOf(BarcodeFormat.class);
        if (mode != null) {
            for (BarcodeFormat f : BarcodeFormat.values()) {
                if (f.name().equals(mode)) {
                    formats = EnumSet.of(f);
                }
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    /** true: decode the whole preview; false: only what is inside the frame. */
    public void isScanFullScreen(boolean fullScreen) {
        scanFullScreen = fullScreen;
    }

    /** true hides the frame's corner marks. */
    public void isHideLaserFrame(boolean hide) {
        hideLaserFrame = hide;
        overlay.invalidate();
    }

    public void setLaserColor(int color) {
        laserColor = color;
    }

    public void setLaserFrameBoundColor(int color) {
        frameBoundColor = color;
        overlay.invalidate();
    }

    /** Frame size in dp. */
    public void setLaserFrameSize(int widthDp, int heightDp) {
        frameWidthDp = widthDp;
        frameHeightDp = heightDp;
        overlay.invalidate();
    }

    public void toggleLight(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters p = camera.getParameters();
            List<String> modes = p.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                p.setFlashMode(mode);
                camera.setParameters(p);
            }
        } catch (RuntimeException ignored) {
            // The camera was released or refuses the setting: the light stays as it is.
        }
    }

    /** Opens the camera (when permitted) and starts scanning. */
    public void onResume() {
        if (decodeThread == null) {
            decodeThread = new HandlerThread("ScannerView");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());
        }
        if (camera == null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                openCamera();
            } catch (RuntimeException e) {
                camera = null;
            }
        }
        scanning = true;
        startPreview();
    }

    /** Stops scanning and releases the camera. */
    public void onPause() {
        scanning = false;
        main.removeCallbacksAndMessages(null);
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    /** Scans again after delayMs (scanning stops after each read code). */
    public void restartPreviewAfterDelay(long delayMs) {
        main.postDelayed(() -> {
            scanning = true;
            startPreview();
            overlay.invalidate();
        }, delayMs);
    }

    private void openCamera() {
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        Camera.getCameraInfo(id, info);
        camera = Camera.open(id);
        if (camera == null) {
            return;
        }
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        int degrees = rotation * 90;
        cameraOrientation = (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(cameraOrientation);
        Camera.Parameters p = camera.getParameters();
        List<String> focus = p.getSupportedFocusModes();
        if (focus != null && focus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(p);
        }
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            // The surface went away in between: surfaceCreated starts the preview again.
        }
    }

    private void requestFrame() {
        if (camera != null && scanning) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!scanning || decodeHandler == null || data == null) {
            return;
        }
        Camera.Size size;
        try {
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int pw = size.width;
        final int ph = size.height;
        final Rect crop = previewCrop(pw, ph);
        decodeHandler.post(() -> {
            Result result = null;
            PlanarYUVLuminanceSource source = null;
            try {
                source = new PlanarYUVLuminanceSource(data, pw, ph, crop.left, crop.top, crop.width(), crop.height(), false);
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (Exception ignored) {
                // No code in this frame.
            } finally {
                reader.reset();
            }
            final Result found = result;
            final PlanarYUVLuminanceSource src = source;
            main.post(() -> {
                if (found == null) {
                    requestFrame();
                } else if (scanning) {
                    scanning = false;
                    Bitmap thumb = null;
                    if (src != null) {
                        int[] px = src.renderThumbnail();
                        thumb = Bitmap.createBitmap(px, src.getThumbnailWidth(), src.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                    }
                    if (listener != null) {
                        listener.onScannerCompletion(found, ResultParser.parseResult(found), thumb);
                    }
                }
            });
        });
    }

    /** The part of the preview image under the frame (the preview is turned by cameraOrientation). */
    private Rect previewCrop(int pw, int ph) {
        Rect frame = overlay.frameRect();
        int vw = Math.max(1, getWidth());
        int vh = Math.max(1, getHeight());
        if (scanFullScreen || frame.isEmpty()) {
            return new Rect(0, 0, pw, ph);
        }
        boolean turned = cameraOrientation == 90 || cameraOrientation == 270;
        int cw = turned ? frame.height() * pw / vh : frame.width() * pw / vw;
        int ch = turned ? frame.width() * ph / vw : frame.height() * ph / vh;
        cw = Math.min(pw, Math.max(1, cw));
        ch = Math.min(ph, Math.max(1, ch));
        int left = (pw - cw) / 2;
        int top = (ph - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private class Overlay extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int laserY;

        Overlay(Context context) {
            super(context);
        }

        private float dp(float v) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
        }

        Rect frameRect() {
            int w = Math.min(getWidth(), (int) dp(frameWidthDp));
            int h = Math.min(getHeight(), (int) dp(frameHeightDp));
            int left = (getWidth() - w) / 2;
            int top = (getHeight() - h) / 2;
            return new Rect(left, top, left + w, top + h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Rect f = frameRect();
            int w = getWidth();
            int h = getHeight();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x60000000);
            canvas.drawRect(0, 0, w, f.top, paint);
            canvas.drawRect(0, f.top, f.left, f.bottom, paint);
            canvas.drawRect(f.right, f.top, w, f.bottom, paint);
            canvas.drawRect(0, f.bottom, w, h, paint);
            if (!hideLaserFrame) {
                paint.setColor(frameBoundColor);
                float len = dp(18);
                float t = dp(4);
                canvas.drawRect(f.left, f.top, f.left + len, f.top + t, paint);
                canvas.drawRect(f.left, f.top, f.left + t, f.top + len, paint);
                canvas.drawRect(f.right - len, f.top, f.right, f.top + t, paint);
                canvas.drawRect(f.right - t, f.top, f.right, f.top + len, paint);
                canvas.drawRect(f.left, f.bottom - t, f.left + len, f.bottom, paint);
                canvas.drawRect(f.left, f.bottom - len, f.left + t, f.bottom, paint);
                canvas.drawRect(f.right - len, f.bottom - t, f.right, f.bottom, paint);
                canvas.drawRect(f.right - t, f.bottom - len, f.right, f.bottom, paint);
            }
            if (scanning && f.height() > 0) {
                paint.setColor(laserColor);
                laserY = (laserY + (int) dp(3)) % f.height();
                canvas.drawRect(f.left + dp(6), f.top + laserY, f.right - dp(6), f.top + laserY + dp(2), paint);
                postInvalidateDelayed(16);
            }
            if (drawText != null) {
                paint.setColor(drawTextColor);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, drawTextSizeSp, getResources().getDisplayMetrics()));
                float y = drawTextAbove ? f.top - dp(drawTextMarginDp) : f.bottom + dp(drawTextMarginDp) + paint.getTextSize();
                canvas.drawText(drawText, w / 2f, y, paint);
            }
        }
    }
}
