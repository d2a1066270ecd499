package com.library.app.utils.file;

import android.webkit.MimeTypeMap;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * MIME type from the file name's extension (e.g. "a.jpg" gives "image/jpeg"); null when the
     * name has no extension or the extension is unknown.
     */
    public static String getMimeTypeByFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return null;
        }
        String extension = fileName.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            switch (extension) {
                case "jpg":
                case "jpeg":
                    return "image/jpeg";
                case "png":
                    return "image/png";
                case "gif":
                    return "image/gif";
                case "webp":
                    return "image/webp";
                case "mp4":
                    return "video/mp4";
                case "pdf":
                    return "application/pdf";
            }
        }
        return mimeType;
    }
}
