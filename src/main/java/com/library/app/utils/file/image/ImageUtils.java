package com.library.app.utils.file.image;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads image dimensions only; no pixel data is decoded. On failure each slot holds whatever
 * BitmapFactory reports for a failed decode.
 */
public class ImageUtils {

    /**
     * Decode bounds from file.
     *
     * @param path image file path.
     * @return int[2] which include image width(index 0) and image height(index 1).
     */
    public static int[] decodeBounds(String path) {
        // A fresh array is used on each call. The overloads that take wh let a caller reuse one
        // array.
        int[] wh = new int[2];
        return decodeBounds(path, wh);
    }

    /**
     * Decode bounds from file.
     *
     * @param file image file.
     * @return int[2] which include image width(index 0) and image height(index 1).
     */
    public static int[] decodeBounds(File file) {
        return decodeBounds(file.getAbsolutePath());
    }

    /**
     * Decode bounds from resource.
     *
     * @param resId drawable id.
     * @return int[2] which include image width(index 0) and image height(index 1).
     */
    public static int[] decodeBounds(Resources res, int resId) {
        int[] wh = new int[2];
        return decodeBounds(res, resId, wh);
    }

    /**
     * Decode bounds from asset system.
     *
     * @param fileName asset path, such as image.png.
     * @return int[2] which include image width(index 0) and image height(index 1).
     * @throws IOException asset path error.
     */
    public static int[] decodeBounds(AssetManager am, String fileName) throws IOException {
        int[] wh = new int[2];

        return decodeBounds(am, fileName, wh);
    }

    /**
     * Decode bounds from input stream.
     *
     * @return int[2] which include image width(index 0) and image height(index 1).
     */
    public static int[] decodeBounds(InputStream is) {
        int[] wh = new int[2];
        return decodeBounds(is, wh);
    }

    /**
     * inJustDecodeBounds makes BitmapFactory fill only outWidth and outHeight, so no bitmap memory
     * is allocated. inSampleSize 1 keeps the reported size unscaled.
     */
    private static BitmapFactory.Options getOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        return options;
    }

    /**
     * wh must have length 2 or more. Index 0 receives width and index 1 receives height,
     * overwriting any earlier contents.
     */
    private static void copyValue(BitmapFactory.Options options, int[] wh) {
        wh[0] = options.outWidth;
        wh[1] = options.outHeight;
    }

    /**
     * Decode bounds from file.
     *
     * @param path image file path.
     * @return wh which include image width(index 0) and image height(index 1).
     */
    public static int[] decodeBounds(String path, int[] wh) {
        // The caller's wh is filled in place and returned, so no new array is allocated.
        BitmapFactory.Options options = getOptions();
        BitmapFactory.decodeFile(path, options);
        copyValue(options, wh);
        return wh;
    }

    /**
     * Decode bounds from file.
     *
     * @param file image file.
     * @return wh which include image width(index 0) and image height(index 1).
     */
    public static int[] decodeBounds(File file, int[] wh) {
        return decodeBounds(file.getAbsolutePath(), wh);
    }

    /**
     * Decode bounds from resource.
     *
     * @param resId drawable id.
     * @return wh which include image width(index 0) and image height(index 1).
     */
    public static int[] decodeBounds(Resources res, int resId, int[] wh) {
        BitmapFactory.Options options = getOptions();
        BitmapFactory.decodeResource(res, resId, options);
        copyValue(options, wh);
        return wh;
    }

    /**
     * Decode bounds from asset system.
     *
     * @param fileName asset path, such as image.png.
     * @return wh which include image width(index 0) and image height(index 1).
     * @throws IOException asset path error.
     */
    public static int[] decodeBounds(AssetManager am, String fileName, int[] wh) throws IOException {
        // The stream from am.open is passed on and is closed here once decoding returns.
        InputStream is = am.open(fileName);
        try {
            return decodeBounds(is, wh);
        } finally {
            is.close();
        }
    }

    /**
     * Decode bounds from input stream.
     *
     * @return wh which include image width(index 0) and image height(index 1).
     */
    public static int[] decodeBounds(InputStream is, int[] wh) {
        BitmapFactory.Options options = getOptions();
        BitmapFactory.decodeStream(is, null, options);
        copyValue(options, wh);
        return wh;
    }
}
