// Stand-in for com.mylhyl:zxing-scanner (not served): reads a QR code from an image (a content
// or file URI, or a file path) with zxing core, off the main thread, and reports on the main
// thread.
package com.mylhyl.zxing.scanner.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public final class QRDecode {

    private QRDecode() {
    }

    public static void decodeQR(Context context, String uri, OnScannerCompletionListener listener) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = load(app, uri);
            Result result = bitmap == null ? null : decode(bitmap);
            main.post(() -> listener.onScannerCompletion(result,
                    result == null ? null : ResultParser.parseResult(result), bitmap));
        }, "QRDecode").start();
    }

    private static Bitmap load(Context context, String uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decodeStream(context, uri, bounds);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            // Large photos are read at most about 1600 px on a side.
            while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > 1600) {
                opts.inSampleSize *= 2;
            }
            return decodeStream(context, uri, opts);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap decodeStream(Context context, String uri, BitmapFactory.Options opts) throws Exception {
        if (uri.startsWith("/")) {
            return BitmapFactory.decodeFile(uri, opts);
        }
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    private static Result decode(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
        } catch (Exception e) {
            return null;
        }
    }
}
