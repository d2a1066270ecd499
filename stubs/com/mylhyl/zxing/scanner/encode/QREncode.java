// Stand-in for com.mylhyl:zxing-scanner (not served): draws a QR code bitmap of the given text
// with zxing core's QRCodeWriter, optionally with a logo in the middle.
package com.mylhyl.zxing.scanner.encode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QREncode {

    public static class Builder {
        private final Context context;
        private int size = 400;
        private Bitmap logo;
        private int color = Color.BLACK;
        private int margin = 4;
        private ParsedResultType type = ParsedResultType.TEXT;
        private String contents;

        public Builder(Context context) {
            this.context = context;
        }

        /** Width and height in pixels. */
        public Builder setSize(int size) { this.size = size; return this; }

        public Builder setLogoBitmap(Bitmap logo) { this.logo = logo; return this; }

        public Builder setColor(int color) { this.color = color; return this; }

        /** Quiet zone around the code, in modules. */
        public Builder setMargin(int margin) { this.margin = margin; return this; }

        /** Kind of content; TEXT encodes the contents as given. */
        public Builder setParsedResultType(ParsedResultType type) { this.type = type; return this; }

        public Builder setContents(String contents) { this.contents = contents; return this; }

        public QREncode build() {
            return new QREncode(this);
        }
    }

    private final Builder b;

    private QREncode(Builder builder) {
        b = builder;
    }

    /** The code as a bitmap, or null when the contents are empty or too long to encode. */
    public Bitmap encodeAsBitmap() {
        if (b.contents == null || b.contents.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, b.margin);
        // A logo hides the middle modules, so use the level that survives the most damage.
        hints.put(EncodeHintType.ERROR_CORRECTION, b.logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(b.contents, BarcodeFormat.QR_CODE, b.size, b.size, hints);
        } catch (WriterException e) {
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? b.color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (b.logo != null) {
            int side = Math.min(w, h) / 5;
            int left = (w - side) / 2;
            int top = (h - side) / 2;
            new Canvas(bitmap).drawBitmap(b.logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }
}
