/*
 * Implements PublicFile on a plain java.io.File at an absolute path, for public storage below
 * Android Q. The File object is made on first use; calls that write pass a flag that, with mkdirs
 * set, creates the missing folder first. Missing-file errors become MessageExceptions, and a
 * successful delete triggers a media scan of the path. The Builder joins path segments and the
 * filename into the absolute path, and PermissionImpl asks for the runtime storage permissions the
 * intentions require.
 */
package com.library.app.wrapper.storage;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.library.app.wrapper.permission.RuntimePermissionManager;
import com.library.app.wrapper.utils.Action;
import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.FileUtils;
import com.library.app.wrapper.utils.MessageException;
import com.library.app.wrapper.utils.Paths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 简单的公共文件类，存储位置为公共存储
 */
public class PublicFileV1 implements PublicFile {
    /**
     * Only honoured on writing calls; reading calls never create folders.
     */
    private final boolean mkdirs;
    /**
     * The application context is kept so that delete can run a scan without a caller-supplied
     * context.
     */
    private final Context context;
    private final String fileAbsolutePath;
    private File file;

    public PublicFileV1(Context context, String fileAbsolutePath, boolean mkdirs) {
        this.context = context.getApplicationContext();
        this.fileAbsolutePath = fileAbsolutePath;
        this.mkdirs = mkdirs;
    }

    /**
     * Creates the File once and reuses it. When the flag is true and mkdirs is set, it makes sure
     * the folder exists: the path itself if it is already a directory, otherwise its parent. A
     * failed mkdirs throws. Example: for /a/b/c.txt with /a/b missing, createNewFile first creates
     * /a/b and then the file.
     */
    private File lazyResolve(boolean readOrWrite) throws Exception {
        if (file == null) {
            file = new File(fileAbsolutePath);
        }
        if (readOrWrite && mkdirs) {
            File folder = file.isDirectory() ? file : file.getParentFile();
            if (folder != null && !folder.exists()) {
                boolean success = folder.mkdirs();
                if (!success) {
                    throw new MessageException("文件夹创建失败");
                }
            }
        }
        return file;
    }

    private File lazyResolve() throws Exception {
        return lazyResolve(false);
    }

    @Override
    public String getName() throws Exception {
        return lazyResolve().getName();
    }

    @Override
    public Uri getUri() throws Exception {
        return Uri.fromFile(lazyResolve());
    }

    @Override
    public boolean exists() throws Exception {
        return lazyResolve().exists();
    }

    @Override
    public long length() throws Exception {
        return lazyResolve().length();
    }

    @Override
    public long lastModified() throws Exception {
        return lazyResolve().lastModified();
    }

    @Override
    public InputStream openInputStream() throws Exception {
        try {
            return new FileInputStream(lazyResolve());
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public ParcelFileDescriptor openInputParcelFileDescriptor() throws Exception {
        try {
            return ParcelFileDescriptor.open(lazyResolve(), ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public boolean createNewFile() throws Exception {
        return lazyResolve(true).createNewFile();
    }

    @Override
    public OutputStream openOutputStream(boolean append) throws Exception {
        try {
            return new FileOutputStream(lazyResolve(true), append);
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public ParcelFileDescriptor openOutputParcelFileDescriptor(boolean append) throws Exception {
        int mode = FileUtils.getFileMode(append);
        try {
            return ParcelFileDescriptor.open(lazyResolve(true), mode);
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public boolean delete() throws Exception {
        // A false result is split in two: if the file is gone the caller gets an exception, and if
        // it still exists false is returned. Only a real deletion is followed by a scan.
        boolean s = lazyResolve().delete();
        if (!s && !exists()) {
            throw new MessageException("文件不存在");
        }
        if (s) {
            scan(context);
        }
        return s;
    }

    @Override
    public void scan(Context context) throws Exception {
        MediaStoreUtils.scanFile(context, lazyResolve());
    }

    public static class Builder {
        private final String filename;
        private boolean mkdirs = false;
        private final Paths paths;

        /**
         * Segments are joined into the given Paths instance itself.
         */
        public Builder(String filename, Paths paths) {
            this.filename = filename;
            this.paths = paths;
        }

        public Builder mkdirs(boolean mkdirs) {
            this.mkdirs = mkdirs;
            return this;
        }

        public Builder addPath(String ...path) {
            this.paths.join(path);
            return this;
        }

        public Builder addPaths(String ...paths) {
            this.paths.join(paths);
            return this;
        }

        public PublicFileV1 build(Context ctx) {
            // Appends the filename as the last segment of that Paths instance and uses its joined
            // result as the absolute path.
            return new PublicFileV1(ctx, this.paths.join(filename).result(), this.mkdirs);
        }
    }

    public static class PermissionImpl implements PublicFilePermission<List<PublicFileV1>> {
        @Override
        public void request(Activity activity, List<PublicFileV1> fs,
                            ArrayList<Intention> intentions, Action onSuccess, Consumer<Throwable> onError) {

            // With no intention there is nothing to request, which is reported as an error.
            if (intentions == null || intentions.size() == 0) {
                if (onError != null) {
                    onError.accept(new MessageException("未指定操作意图"));
                }
                return;
            }
            // Below Android M storage permissions are granted at install time, so success is
            // reported without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (onSuccess != null) {
                    onSuccess.run();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on, this class does not support direct path access to public storage, so
                // the request fails.
                if (onError != null) {
                    onError.accept(new MessageException("高版本不支持以这种方式访问文件"));
                }
            } else {
                // READ maps to the read permission, while WRITE and DELETE both need the write
                // permission. Example: [DELETE, READ] requests both.
                boolean r = false;
                boolean w = false;
                for (Intention it : intentions) {
                    if (it == Intention.READ) {
                        r = true;
                    } else if (it == Intention.WRITE) {
                        w = true;
                    } else if (it == Intention.DELETE) {
                        w = true;
                    }
                }
                RuntimePermissionManager manager = new RuntimePermissionManager(activity);
                if (r) {
                    manager.readFile();
                }
                if (w) {
                    manager.writeFile();
                }
                manager.unchecked();
                // Succeeds only if every requested permission is granted; otherwise the error
                // names the denied ones.
                manager.apply((results) -> {
                    if (results.isAllGranted()) {
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    } else {
                        if (onError != null) {
                            onError.accept(new MessageException(results.denied().names() + "权限未被允许"));
                        }
                    }
                });
            }
        }

        /**
         * Wraps one file in a list so the list flow can serve where a single-file permission is
         * expected, such as in PublicFileFactory.
         */
        public static PublicFilePermission<PublicFileV1> singleFile() {
            return (activity, f, intentions, onSuccess, onError) -> {
                final ArrayList<PublicFileV1> fs = new ArrayList<>();
                fs.add(f);
                new PermissionImpl().request(activity, fs, intentions, onSuccess, onError);
            };
        }
    }
}
