/*
 * Wraps one Uri together with a flag saying whether it points into the app's own files, so a
 * caller can hand out the right Uri form and later grant access through an Intent. The static
 * create methods choose the form. Paths containing the package name become provider uris on
 * Android N and later, other paths become file uris, and content strings are kept as they are.
 * Callers may then adjust readable and writable, which only matter once compatIntent is called.
 */
package com.library.app.wrapper.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.library.app.wrapper.utils.Function2;

import java.io.File;

public class CompatibleUri {
    private final Uri uri;
    /**
     * Set only by the constructor; decides whether compatIntent adds any grant flag at all.
     */
    private final boolean isPrivateFile;
    /**
     * By default read access is granted and write access is not, unless the builder methods change
     * them.
     */
    private boolean readable = true;
    private boolean writable = false;

    public CompatibleUri(@NonNull Uri uri, boolean isPrivateFile) {
        this.uri = uri;
        this.isPrivateFile = isPrivateFile;
    }

    /**
     * 隐私文件在Android N及以上使用FileProvider的uri
     */
    public static CompatibleUri create(@NonNull Context context,
                                       @NonNull File file,
                                       @NonNull Function2<Context, File, Uri> getFileProviderUri) {
        // A plain substring test on the absolute path: /data/data/<package>/files/a.txt counts as
        // private while /sdcard/a.txt does not.
        if (file.getAbsolutePath().contains(context.getPackageName())) {
            //访问自己安装包下文件，需要用FileProvider
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The caller supplies how the provider uri is built, so this class holds no
                // provider authority of its own.
                return new CompatibleUri(getFileProviderUri.apply(context, file), true);
            } else {
                return new CompatibleUri(Uri.fromFile(file), true);
            }
        } else {
            return new CompatibleUri(Uri.fromFile(file), false);
        }
    }

    /**
     * 隐私文件在Android N及以上使用FileProvider的uri
     *
     * @return content:// | file://
     */
    public static CompatibleUri create(@NonNull Context context,
                                       @NonNull String contentOrFileUri,
                                       @NonNull Function2<Context, File, Uri> getFileProviderUri) {
        // Content uris are passed through and marked not private, so compatIntent adds no flags
        // for them.
        if (contentOrFileUri.startsWith("content://")) {
            return new CompatibleUri(Uri.parse(contentOrFileUri), false);
        } else {
            String filePath;
            if (contentOrFileUri.startsWith("file://")) {
                // 去掉scheme
                filePath = contentOrFileUri.substring("file://".length());
            } else {
                filePath = contentOrFileUri;
            }

            if (filePath.contains(context.getPackageName())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return new CompatibleUri(getFileProviderUri.apply(context, new File(filePath)), true);
                } else {
                    return new CompatibleUri(Uri.fromFile(new File(filePath)), true);
                }
            } else {
                return new CompatibleUri(Uri.fromFile(new File(filePath)), false);
            }
        }
    }

    public Uri value() {
        return uri;
    }

    public CompatibleUri readable(boolean b) {
        readable = b;
        return this;
    }

    public CompatibleUri readable() {
        return readable(true);
    }

    public CompatibleUri writable(boolean b) {
        writable = b;
        return this;
    }

    public CompatibleUri writable() {
        return writable(true);
    }

    /**
     * 隐私文件需要给intent添加uri读写权限flag
     */
    public void compatIntent(@NonNull Intent intent) {
        // The flags are read only here, so readable or writable must be set before this call to
        // take effect.
        if (isPrivateFile) {
            if (readable)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
