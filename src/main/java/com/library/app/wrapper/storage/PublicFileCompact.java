/*
 * Picks a public-file backend by SDK level and forwards every PublicFile call to it: below Android
 * Q a PublicFileV1 on an absolute path, from Q on a PublicFileV29 fed a supplier that finds or
 * inserts a MediaStore Uri. The Builder collects media type, name, MIME type and path segments,
 * and build hands them to the constructor, which resolves the backend once. The nested
 * PermissionImpl requests access for a list of these files. On Q and above, when that request
 * fails, it deletes MediaStore entries these objects inserted. Uris from the two backends differ,
 * so files from both kinds cannot be mixed freely.
 */
package com.library.app.wrapper.storage;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.library.app.wrapper.utils.Action;
import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.MessageException;
import com.library.app.wrapper.utils.Paths;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 对PublicFileV1 和 V29兼容，如果需要同时操作两个版本的文件需处理uri不通用的问题
 */
public class PublicFileCompact implements PublicFile {
    /**
     * Backend chosen once in the constructor; all PublicFile methods here delegate to it.
     */
    private final PublicFile resolved;
    /**
     * Becomes true only after the Q+ supplier inserts a new MediaStore entry, and it always stays
     * false below Q. PermissionImpl uses it to pick which entries to delete after a refused
     * request.
     */
    private boolean isNewlyCreatedUri;
    private final boolean alwaysCreateNewFile;

    public PublicFileCompact(Context context, Builder builder) {
        this.alwaysCreateNewFile = builder.alwaysCreateNewFile;
        this.resolved = resolve(context, builder);
    }

    /**
     * Builds the backend from the builder's settings. Below Q the path comes from
     * mediaType.getFileAbsolutePath, and createIfNotExists becomes the V1 mkdirs flag, so there it
     * only controls folder creation. From Q on the Uri comes from a supplier, so lookup and
     * insertion happen whenever PublicFileV29 invokes it.
     */
    private PublicFile resolve(Context context, Builder builder) {
        final MediaType mediaType = builder.mediaType;
        final String filename = builder.filename;
        final String mimeType = builder.mimeType;
        final String relativePath = builder.relativePath;
        final boolean createIfNotExists = builder.createIfNotExists;
        final boolean alwaysCreateNewFile = builder.alwaysCreateNewFile;
        // Reset before resolving; only the Q+ supplier sets it back to true.
        isNewlyCreatedUri = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new PublicFileV1(context, mediaType.getFileAbsolutePath(relativePath, filename), createIfNotExists);
        } else {
            return new PublicFileV29(context, () -> {
                Uri base = mediaType.getContentUri();
                // A media type without a content Uri cannot be stored through MediaStore, so
                // resolution fails with a message.
                if (base == null) {
                    throw new MessageException("不支持的文件类型" + mediaType);
                }
                // With alwaysCreateNewFile the lookup is skipped and uri stays null, so every run
                // of the supplier inserts a fresh entry, even when one with the same name and path
                // exists.
                Uri uri = alwaysCreateNewFile ? null : MediaStoreUtils.findRealUri(context, base, filename, mediaType.fixRelativePath(relativePath));
                if (uri == null) {
                    // The file is missing and creation is not allowed, so this fails instead of
                    // inserting.
                    if (!createIfNotExists) {
                        throw new MessageException("文件不存在");
                    }
                    // Inserts with the fixed relative path and also passes the absolute path
                    // computed as for pre-Q storage; a null result is turned into an exception
                    // below.
                    uri = MediaStoreUtils.createRealUri(context, base, filename, mimeType, mediaType.fixRelativePath(relativePath), mediaType.getFileAbsolutePath(relativePath, filename));
                    if (uri == null) {
                        throw new MessageException("文件创建失败");
                    }
                    isNewlyCreatedUri = true;
                }
                return uri;
            }, mediaType);
        }
    }

    public boolean isAlwaysCreateNewFile() {
        return alwaysCreateNewFile;
    }

    public boolean isNewlyCreatedUri() {
        return isNewlyCreatedUri;
    }

    public PublicFile getResolved() {
        return resolved;
    }

    @Override
    public String getName() throws Exception {
        return getResolved().getName();
    }

    @Override
    public Uri getUri() throws Exception {
        return getResolved().getUri();
    }

    @Override
    public boolean exists() throws Exception {
        return getResolved().exists();
    }

    @Override
    public long length() throws Exception {
        return getResolved().length();
    }

    @Override
    public long lastModified() throws Exception {
        return getResolved().lastModified();
    }

    @Override
    public InputStream openInputStream() throws Exception {
        return getResolved().openInputStream();
    }

    @Override
    public ParcelFileDescriptor openInputParcelFileDescriptor() throws Exception {
        return getResolved().openInputParcelFileDescriptor();
    }

    @Override
    public boolean createNewFile() throws Exception {
        return getResolved().createNewFile();
    }

    @Override
    public OutputStream openOutputStream(boolean append) throws Exception {
        return getResolved().openOutputStream(append);
    }

    @Override
    public ParcelFileDescriptor openOutputParcelFileDescriptor(boolean append) throws Exception {
        return getResolved().openOutputParcelFileDescriptor(append);
    }

    @Override
    public boolean delete() throws Exception {
        return getResolved().delete();
    }

    @Override
    public void scan(Context context) throws Exception {
        getResolved().scan(context);
    }

    public static class Builder {
        private boolean createIfNotExists = false;
        private boolean alwaysCreateNewFile = false;
        private final MediaType mediaType;
        private final String filename;
        private String mimeType;
        /**
         * Stays null unless addPath or addPaths is called; build fills it from paths.
         */
        private String relativePath = null;
        private Paths paths = null;

        public Builder(MediaType mediaType, String filename) {
            this.mediaType = mediaType;
            this.filename = filename;
            // The default MIME type is guessed from the filename; mimeType() overrides it.
            this.mimeType = mediaType.guessMimeType(filename);
        }

        public Builder createIfNotExists(boolean createIfNotExists) {
            this.createIfNotExists = createIfNotExists;
            return this;
        }

        public Builder alwaysCreateNewFile(boolean alwaysCreateNewFile) {
            this.alwaysCreateNewFile = alwaysCreateNewFile;
            return this;
        }

        public Builder mimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder addPath(String path) {
            if (paths == null) {
                paths = new Paths();
            }
            paths.join(path);
            return this;
        }

        public Builder addPaths(String ...path) {
            if (paths == null) {
                paths = new Paths();
            }
            paths.join(path);
            return this;
        }

        /**
         * Joins the collected segments into relativePath before constructing, so segments added
         * after build do not affect the file already built.
         */
        public PublicFileCompact build(Context ctx) {
            if (paths != null) {
                this.relativePath = paths.result();
            }
            return new PublicFileCompact(ctx, this);
        }
    }

    /**
     * Requests access for several compact files at once, choosing the V1 or V29 permission flow by
     * SDK level.
     */
    public static class PermissionImpl implements PublicFilePermission<List<PublicFileCompact>> {
        @Override
        public void request(Activity activity, List<PublicFileCompact> fs, ArrayList<Intention> intentions, Action onSuccess, Consumer<Throwable> onError) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                final PublicFilePermission<List<PublicFileV1>> v1Impl = new PublicFileV1.PermissionImpl();
                // Passes null as the list because the V1 flow decides only from the intentions and
                // the SDK level.
                v1Impl.request(activity, null, intentions, onSuccess, onError);
            } else {
                final ArrayList<PublicFileV29> listV29 = new ArrayList<>();
                // Stays true only if every file always creates new entries; an empty list also
                // keeps it true and succeeds at once.
                boolean isAll = true;
                for (PublicFileCompact pf : fs) {
                    if (!pf.isAlwaysCreateNewFile()) {
                        isAll = false;
                    }
                    try {
                        // From Q on, resolve always builds a PublicFileV29, but any failure here,
                        // including a failed cast, goes to onError and stops the whole request.
                        listV29.add((PublicFileV29) pf.getResolved());
                    } catch (Exception e) {
                        if (onError != null) {
                            onError.accept(e);
                        }
                        return;
                    }
                }
                // When every file only inserts new entries, the V29 request is skipped and success
                // is reported directly. A single file that may reuse an existing entry forces the
                // request for the whole list.
                if (isAll) {
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                } else {
                    final PublicFilePermission<List<PublicFileV29>> v29Impl = new PublicFileV29.PermissionImpl();
                    // On refusal, each entry this batch inserted is deleted before the original
                    // error is forwarded. A Uri that cannot be read, or a delete that fails, is
                    // only logged.
                    v29Impl.request(activity, listV29, intentions, onSuccess, (e) -> {
                        for (PublicFileCompact pfc : fs) {
                            if (pfc.isNewlyCreatedUri()) {
                                Uri uri = null;
                                try {
                                    uri = pfc.getUri();
                                } catch (Exception ei) {
                                    // uri 仅用于日志
                                }
                                try {
                                    boolean deleted = pfc.delete();
                                    if (deleted) {
                                        Log.d("PublicFileCompact", "1. 删除了刚创建的uri " + uri);
                                    } else {
                                        Log.d("PublicFileCompact", "2. 刚创建的uri " + uri + " 删除失败");
                                    }
                                } catch (Exception ed) {
                                    Log.d("PublicFileCompact", "3. 刚创建的uri " + uri + " 删除失败");
                                }
                            }
                        }
                        if (onError != null) {
                            onError.accept(e);
                        }
                    });
                }
            }
        }

        /**
         * Adapts the list flow to one file by wrapping it in a single-item list.
         */
        public static PublicFilePermission<PublicFileCompact> singleFile() {
            return (activity, f, intentions, onSuccess, onError) -> {
                final ArrayList<PublicFileCompact> fs = new ArrayList<>();
                fs.add(f);
                new PermissionImpl().request(activity, fs, intentions, onSuccess, onError);
            };
        }
    }
}
