// Stand-in for com.nanchen:compresshelper (not served): shrinks an image file to fit a maximum
// width/height (turned upright from its EXIF orientation) and writes it in the chosen format and
// quality to destinationDirectoryPath/fileName.<format extension>.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {

    private final Builder b;

    private CompressHelper(Builder builder) {
        b = builder;
    }

    public static class Builder {
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private int quality = 80;
        private String fileName;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            destinationDirectoryPath = context.getCacheDir().getAbsolutePath();
        }

        public Builder setMaxWidth(float maxWidth) { this.maxWidth = maxWidth; return this; }

        public Builder setMaxHeight(float maxHeight) { this.maxHeight = maxHeight; return this; }

        public Builder setQuality(int quality) { this.quality = quality; return this; }

        /** Name of the output file without extension (the format's extension is added). */
        public Builder setFileName(String fileName) { this.fileName = fileName; return this; }

        public Builder setCompressFormat(Bitmap.CompressFormat format) { this.compressFormat = format; return this; }

        public Builder setDestinationDirectoryPath(String path) { this.destinationDirectoryPath = path; return this; }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }

    /** Writes the shrunk copy of file and returns it; throws IllegalArgumentException if file is no image. */
    public File compressToFile(File file) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            throw new IllegalArgumentException("not an image: " + file);
        }
        int degrees = exifDegrees(file);
        boolean turned = degrees == 90 || degrees == 270;
        float w = turned ? opts.outHeight : opts.outWidth;
        float h = turned ? opts.outWidth : opts.outHeight;
        float scale = Math.min(1f, Math.min(b.maxWidth / w, b.maxHeight / h));
        int sample = 1;
        while (w / (sample * 2) >= w * scale && h / (sample * 2) >= h * scale) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (decoded == null) {
            throw new IllegalArgumentException("not an image: " + file);
        }
        float rest = Math.min(1f, Math.min(b.maxWidth / (turned ? decoded.getHeight() : decoded.getWidth()),
                b.maxHeight / (turned ? decoded.getWidth() : decoded.getHeight())));
        Matrix m = new Matrix();
        m.postScale(rest, rest);
        m.postRotate(degrees);
        Bitmap out = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), m, true);
        String name = b.fileName != null ? b.fileName : stripExtension(file.getName());
        File dir = new File(b.destinationDirectoryPath);
        dir.mkdirs();
        File target = new File(dir, name + "." + extension(b.compressFormat));
        try (OutputStream os = new FileOutputStream(target)) {
            out.compress(b.compressFormat, b.quality, os);
        } catch (IOException e) {
            throw new IllegalStateException("can't write " + target, e);
        } finally {
            if (out != decoded) {
                out.recycle();
            }
            decoded.recycle();
        }
        return target;
    }

    private static int exifDegrees(File file) {
        try {
            int o = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String extension(Bitmap.CompressFormat format) {
        switch (format) {
            case PNG: return "png";
            case JPEG: return "jpg";
            default: return "webp";
        }
    }
}
