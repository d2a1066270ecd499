// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): an image to share, from a
// drawable resource, a bitmap, a local file, or a path / web address.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UMImage extends BaseMediaObject {
    private final Context context;
    private int resId;
    private Bitmap bitmap;
    private File file;
    private String address;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    /** A web address (http/https) or a local file path. */
    public UMImage(Context context, String address) {
        this.context = context;
        if (address != null && !address.startsWith("http://") && !address.startsWith("https://")) {
            this.file = new File(address);
        } else {
            this.address = address;
        }
    }

    /** The web address of the image, or null when the image is local. */
    public String toUrl() {
        return address;
    }

    /**
     * The image as a local file: a file given as such, else a resource or bitmap written as PNG
     * under the cache folder. Null for an image that is only a web address.
     */
    public File asFile() throws IOException {
        if (file != null) {
            return file;
        }
        Bitmap image = bitmap;
        if (image == null && resId != 0) {
            image = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        if (image == null) {
            if (resId != 0) {
                throw new IOException("图片资源无法解码: " + resId);
            }
            return null;
        }
        File dir = new File(context.getCacheDir(), "umeng_share");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        File out = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        file = out;
        return out;
    }
}
