/*
 * Batch form of the single-uri wrapper. create turns a list of files into a list of uris, choosing
 * a provider uri on Android N and later for each path that contains the package name. One private
 * flag covers the whole list, so compatIntent adds the chosen read and write flags once for every
 * uri carried by the Intent.
 */
package com.library.app.wrapper.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.library.app.wrapper.utils.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompatibleUris {
    private final ArrayList<Uri> uris;
    private final boolean isPrivateFile;
    private boolean readable = true;
    private boolean writable = false;

    public CompatibleUris(@NonNull ArrayList<Uri> uris, boolean isPrivateFile) {
        this.uris = uris;
        this.isPrivateFile = isPrivateFile;
    }

    /**
     * 隐私文件在Android N及以上使用FileProvider的uri
     */
    public static CompatibleUris create(@NonNull Context context,
                                        @NonNull List<File> files,
                                        @NonNull Function2<Context, File, Uri> getFileProviderUri) {
        // Becomes true as soon as any one file is private and stays true; an empty list gives an
        // empty uri list marked not private.
        boolean isPrivateFile = false;
        final ArrayList<Uri> uris = new ArrayList<>();
        // Uris are added in the same order as the input files.
        for (File file : files) {
            if (file.getAbsolutePath().contains(context.getPackageName())) {
                isPrivateFile = true;
                // 访问自己安装包下文件，需要用FileProvider
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uris.add(getFileProviderUri.apply(context, file));
                } else {
                    uris.add(Uri.fromFile(file));
                }
            } else {
                uris.add(Uri.fromFile(file));
            }
        }
        return new CompatibleUris(uris, isPrivateFile);
    }

    /**
     * Returns the held list itself, so changes made by the caller are seen by this object.
     */
    public ArrayList<Uri> value() {
        return uris;
    }

    public CompatibleUris readable(boolean b) {
        readable = b;
        return this;
    }

    public CompatibleUris readable() {
        return readable(true);
    }

    public CompatibleUris writable(boolean b) {
        writable = b;
        return this;
    }

    public CompatibleUris writable() {
        return writable(true);
    }

    /**
     * 隐私文件需要给intent添加uri读写权限flag
     */
    public void compatIntent(@NonNull Intent intent) {
        if (isPrivateFile) {
            if (readable)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
