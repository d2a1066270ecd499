/*
 * Translates string open modes into ParcelFileDescriptor flags and opens input streams from
 * content URIs, file URIs or absolute paths. The boolean getFileMode delegates to the string
 * version, so both share one mapping.
 */
package com.library.app.wrapper.utils;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.InputStream;

public class FileUtils {

    /**
     * Accepted modes are r, w, wt, wa, rw and rwt; "w" and "wt" give identical truncating write
     * flags, and any other value, including null, throws IllegalArgumentException.
     */
    public static int getFileMode(String mode) {
        if ("r".equals(mode)) {
            return ParcelFileDescriptor.MODE_READ_ONLY;
        } else if ("w".equals(mode) || "wt".equals(mode)) {
            return ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE;
        } else if ("wa".equals(mode)) {
            return ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_APPEND | ParcelFileDescriptor.MODE_CREATE;
        } else if ("rw".equals(mode)) {
            return ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE;
        } else if ("rwt".equals(mode)) {
            return ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE;
        } else {
            throw new IllegalArgumentException("Invalid mode: " + mode);
        }
    }

    public static int getFileMode(boolean append) {
        // true yields append-and-create flags, false yields create-and-truncate flags.
        return getFileMode(append ? "wa" : "w");
    }

    /**
     * 支持content://、file://与绝对路径
     */
    public static InputStream getFileInputStream(Context context, String file) throws Exception {
        // Checked first so startsWith never runs on null.
        if (file == null || file.isEmpty()) {
            throw new IllegalArgumentException("文件路径为空");
        }
        InputStream inputStream;
        if (file.startsWith("content://")) {
            inputStream = context.getContentResolver().openInputStream(Uri.parse(file));
        } else if (file.startsWith("file://")) {
            inputStream = new FileInputStream(file.substring(7));
        } else if (file.startsWith("/")) {
            // Relative paths such as "a/b.txt" fall through to the unsupported-path exception.
            inputStream = new FileInputStream(file);
        } else {
            throw new IllegalArgumentException("不支持的文件路径" + file);
        }
        // Only the content resolver branch can yield null, because a constructor never returns
        // null; this turns that case into an explicit exception.
        if (inputStream == null) {
            throw new NullPointerException("创建文件输入流失败");
        }
        return inputStream;
    }

}
