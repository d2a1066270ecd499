/*
 * Wraps one shared-storage file behind a content uri as a PublicFile, and provides a permission
 * flow for lists of such files. The first call to any accessor gets the uri from the supplied
 * resolver. At that point the scheme is checked and one query caches the name, size, modification
 * time and existence in fields that later calls read back. Stream, descriptor and delete calls go
 * through the ContentResolver with that uri. PermissionImpl first asks for runtime read permission
 * according to API level and media type. For write or delete it then probes each file for a
 * RecoverableSecurityException on API 29, or requests batch grants for all uris above 29.
 */
package com.library.app.wrapper.storage;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.app.wrapper.permission.IntentPermissionManager;
import com.library.app.wrapper.permission.IntentPermissionTasks;
import com.library.app.wrapper.permission.RuntimePermissionManager;
import com.library.app.wrapper.utils.Action;
import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.MessageException;
import com.library.app.wrapper.utils.ThrowableFunction0;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Android Q (29)及以上的文件访问实现。
 */
public class PublicFileV29 implements PublicFile {
    private final Context context;
    /**
     * Read only by PermissionImpl.request on API 33 and above, to pick which media read permission
     * to ask for.
     */
    private final MediaType mediaType;
    private ThrowableFunction0<Uri> lazyResolver;
    private Uri uri;
    /**
     * These four values are a snapshot filled by queryInfo during the one resolution that
     * succeeds; nothing refreshes them, so writes or a delete through this object leave them as
     * they were.
     */
    private String displayName;
    private boolean exists;
    private long length;
    private long lastModified;

    public PublicFileV29(
            @NonNull Context context,
            @NonNull ThrowableFunction0<Uri> uriResolver,
            MediaType mediaType
    ) {
        // Only the application context is kept, so holding this object does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        this.lazyResolver = uriResolver;
        this.mediaType = mediaType;
    }

    /**
     * If the resolver returns null or throws, or the uri fails the checks below, uri stays null and
     * the next call runs the resolver again. Once a uri is accepted, the resolver is never called
     * again.
     */
    private void lazyResolve() throws Exception {
        if (uri == null) {
            uri = lazyResolver.apply();
            if (uri == null) {
                throw new MessageException("访问文件失败");
            } else {
                try {
                    String scheme = uri.getScheme();
                    // A null scheme also fails this check, because equalsIgnoreCase returns false
                    // for a null argument.
                    if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
                        throw new MessageException("不支持该类型的uri：" + scheme);
                    }
                    // Runs inside the try so that a failing query, for example
                    // getColumnIndexOrThrow rejecting a missing column, also resets uri and lets a
                    // later call retry.
                    queryInfo();
                } catch (Exception e) {
                    uri = null;
                    throw e;
                }
                lazyResolver = null;
            }
        }
    }

    private void queryInfo() {
        // Reset first so that a null cursor or an empty result reports the file as absent; name,
        // size and time are then left unset.
        exists = false;
        String[] columns = {
                OpenableColumns.DISPLAY_NAME,
                OpenableColumns.SIZE,
                MediaStore.MediaColumns.DATE_MODIFIED
        };
        Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null);
        if (cursor == null) return;
        try {
            if (cursor.getCount() > 0) {
                exists = true;
                // Only the first row is read; any further rows are ignored.
                cursor.moveToFirst();
                int nameIndex = cursor.getColumnIndexOrThrow(columns[0]);
                int sizeIndex = cursor.getColumnIndexOrThrow(columns[1]);
                int modifiedIndex = cursor.getColumnIndexOrThrow(columns[2]);
                displayName = cursor.getString(nameIndex);
                length = cursor.getLong(sizeIndex);
                lastModified = cursor.getLong(modifiedIndex);
            }
        } finally {
            // Closed in finally so the cursor is released even when a column lookup throws.
            cursor.close();
        }
    }

    @Override
    public String getName() throws Exception {
        lazyResolve();
        return displayName;
    }

    @Override
    public Uri getUri() throws Exception {
        lazyResolve();
        return uri;
    }

    @Override
    public boolean exists() throws Exception {
        lazyResolve();
        return exists;
    }

    @Override
    public long length() throws Exception {
        lazyResolve();
        return length;
    }

    @Override
    public long lastModified() throws Exception {
        lazyResolve();
        return lastModified;
    }

    @Override
    public InputStream openInputStream() throws Exception {
        lazyResolve();
        // Unlike the output methods, reading is refused up front when the cached query found no
        // row; a FileNotFoundException from the provider is turned into the same message.
        if (!exists) throw new MessageException("文件不存在");
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public ParcelFileDescriptor openInputParcelFileDescriptor() throws Exception {
        lazyResolve();
        if (!exists) throw new Exception("文件不存在");
        try {
            return context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public boolean createNewFile() throws Exception {
        // 保证调用一次uri不变
        lazyResolve();
        // Creates nothing itself and returns true whenever resolution does not throw, even when
        // exists() reports false.
        return true;
    }

    @Override
    public OutputStream openOutputStream(boolean append) throws Exception {
        lazyResolve();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // append selects mode "wa", otherwise "w"; there is no exists check, so writing does
            // not depend on the cached query.
            return contentResolver.openOutputStream(uri, append ? "wa" : "w");
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public ParcelFileDescriptor openOutputParcelFileDescriptor(boolean append) throws Exception {
        lazyResolve();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            return contentResolver.openFileDescriptor(uri, append ? "wa" : "w");
        } catch (FileNotFoundException e) {
            throw new MessageException("文件不存在");
        }
    }

    @Override
    public boolean delete() throws Exception {
        lazyResolve();
        ContentResolver contentResolver = context.getContentResolver();
        int effectuate;
        try {
            // Holds the number of rows the provider removed; 0 makes the method return false
            // without scanning.
            effectuate = contentResolver.delete(uri, null, null);
        } catch (Exception e) {
            if (e instanceof SecurityException) {
                String message = e.getMessage();
                // Counted as a completed delete only if both the message check and a follow-up
                // existence check agree; for example, a matching message with
                // MediaStoreUtils.exists returning false sets effectuate to 1, so the method scans
                // and returns true.
                if (message != null && message.contains("has no access to") && !MediaStoreUtils.exists(contentResolver, uri)) {
                    /*
                     * 以下异常日志代表文件已删除
                     * java.lang.SecurityException: "content://xxxxxxx" has no access to content://xxxxxxx
                     */
                    effectuate = 1;
                } else {
                    effectuate = 0;
                }
            } else {
                effectuate = 0;
            }
            // Every other failure, including that SecurityException while the uri still exists, is
            // rethrown unchanged.
            if (effectuate != 1) {
                throw e;
            }
        }
        if (effectuate > 0) {
            scan(context);  // 删除成功后通知媒体库更新
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void scan(Context context) throws Exception {
        lazyResolve();
        MediaStoreUtils.scanUri(context, getUri());
    }

    /**
     * 测试获取IntentSender
     *
     * @return null 无需IntentSender；RecoverableSecurityException 需要IntentSender
     */
    public static RecoverableSecurityException testOpenOutputStream(PublicFile file) throws Exception {
        OutputStream outputStream = null;
        try {
            // Append mode lets a successful probe open the file without truncating it; the stream
            // is closed at once in finally, and an IOException from close is ignored.
            outputStream = file.openOutputStream(true);
        } catch (Exception e) {
            // RecoverableSecurityException extends SecurityException, so openOutputStream's
            // FileNotFoundException handler does not wrap it and it arrives here as is; null is
            // returned when the stream opened.
            if (e instanceof RecoverableSecurityException) {
                return (RecoverableSecurityException) e;
            } else {
                throw e;
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    //
                }
            }
        }
        return null;
    }

    // ----- Permission -----

    public static class PermissionImpl implements PublicFilePermission<List<PublicFileV29>> {
        @Override
        public void request(
                @NonNull Activity activity,
                @NonNull List<PublicFileV29> files,
                @NonNull ArrayList<Intention> intentions,
                @Nullable Action onSuccess,
                @Nullable Consumer<Throwable> onError
        ) {
            // An empty intention list is reported as an error, not treated as a no-op.
            if (intentions == null || intentions.size() == 0) {
                if (onError != null) {
                    onError.accept(new MessageException("未指定操作意图"));
                }
                return;
            }

            int sdk = Build.VERSION.SDK_INT;
            // Below API 23 there are no runtime permissions, so success is reported at once with
            // no prompt and no write probe.
            if (sdk < Build.VERSION_CODES.M) {
                if (onSuccess != null) {
                    onSuccess.run();
                }
                return;
            }
            boolean needRead = false, needWrite = false, needDelete = false;
            // Repeated intentions collapse into these three flags.
            for (Intention intention : intentions) {
                if (intention == Intention.READ) {
                    needRead = true;
                } else if (intention == Intention.WRITE) {
                    needWrite = true;
                } else if (intention == Intention.DELETE) {
                    needDelete = true;
                }
            }
            RuntimePermissionManager manager = new RuntimePermissionManager(activity);
            if (needRead) {
                // Before API 33 one general file-read permission is asked for; from 33 the
                // permission is chosen per file by mediaType, and media types other than PICTURE,
                // DCIM, VIDEO and AUDIO add none.
                if (sdk < Build.VERSION_CODES.TIRAMISU) { // Android 13
                    manager.readFile();
                } else {
                    for (PublicFileV29 item : files) {
                        switch (item.mediaType) {
                            case PICTURE:
                            case DCIM: {
                                manager.readImage();
                            }
                            break;

                            case VIDEO: {
                                manager.readVideo();
                            }
                            break;

                            case AUDIO: {
                                manager.readAudio();
                            }
                            break;
                        }
                    }
                }
            }
            // Copies for the lambda, which can only capture effectively final locals.
            boolean finalNeedWrite = needWrite;
            boolean finalNeedDelete = needDelete;
            manager.unchecked().apply(results -> {
                // Write and delete need no extra grant below API 29; at 29 each file is probed,
                // and above 29 all uris go into batch requests.
                if (results.isAllGranted()) {   // 所有均已授权
                    if (!finalNeedWrite && !finalNeedDelete) {  // 没有需要授权的意图
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    } else if (sdk < Build.VERSION_CODES.Q) {  // Android 10为分界线
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    } else if (sdk == Build.VERSION_CODES.Q) {
                        // 需要先测试是否需要申请
                        requestWriteOrDeletePermissionOnAndroidQ(activity, files, finalNeedWrite, finalNeedDelete, onSuccess, onError);
                    } else {
                        requestWriteOrDeletePermissionAboveAndroidQ(activity, files, finalNeedWrite, finalNeedDelete, onSuccess, onError);
                    }
                } else {
                    // 未授权
                    if (onError != null) {
                        onError.accept(new MessageException(results.denied().names() + "权限未被允许"));
                    }
                }
            });
        }

        /**
         * Android SDK = 29 时申请写入或删除权限
         */
        public static void requestWriteOrDeletePermissionOnAndroidQ(
                @NonNull Activity activity,
                @NonNull List<PublicFileV29> files,
                boolean finalNeedWrite,
                boolean finalNeedDelete,
                @Nullable Action onSuccess,
                @Nullable Consumer<Throwable> onError
        ) {
            ArrayList builders = new ArrayList<>();
            for (PublicFile file : files) {
                RecoverableSecurityException exception;
                try {
                    // Any probe failure other than RecoverableSecurityException stops the whole
                    // request and reports it, so no prompt is shown for any file.
                    exception = testOpenOutputStream(file);
                } catch (Exception e) {
                    if (onError != null) {
                        onError.accept(e);
                    }
                    return;
                }
                // A file whose write stream opened needs no grant and adds no task.
                if (exception == null) continue;

                // One exception can yield two tasks, one for write and one for delete, both built
                // from the same exception.
                if (finalNeedWrite) {
                    builders.add(IntentPermissionTasks.writeMedia(exception).build());
                }
                if (finalNeedDelete) {
                    builders.add(IntentPermissionTasks.deleteMedia(exception).build());
                }
            }
            // With no task queued, for example when every file opened for writing, the call
            // succeeds straight away.
            if (builders.isEmpty() && onSuccess != null) {
                onSuccess.run();
                return;
            }

            new IntentPermissionManager(activity)
                    .add(builders)
                    .apply(r -> {
                        if (r.isAllSucceeded()) {
                            if (onSuccess != null) {
                                onSuccess.run();
                            }
                        } else {
                            if (onError != null) {
                                onError.accept(new MessageException(r.failedTaskNames() + "权限未被允许"));
                            }
                        }
                    });
        }

        /**
         * Android SDK > 29 时申请写入或删除权限
         */
        public static void requestWriteOrDeletePermissionAboveAndroidQ(
                @NonNull Activity activity,
                @NonNull List<PublicFileV29> files,
                boolean needWrite,
                boolean needDelete,
                @Nullable Action onSuccess,
                @Nullable Consumer<Throwable> onError
        ) {
            ArrayList<Uri> uris = new ArrayList<>();
            // All uris are resolved before any prompt; the first resolution failure is reported
            // through onError and nothing is requested.
            for (PublicFileV29 file : files) {
                Uri uri;
                try {
                    uri = file.getUri();
                } catch (Exception e) {
                    if (onError != null) {
                        onError.accept(e);
                    }
                    return;
                }
                uris.add(uri);
            }

            ArrayList builders = new ArrayList<>();
            // At most two tasks are built, and each covers every uri in one batch.
            if (needWrite) {
                builders.add(IntentPermissionTasks.batchWriteMedia(uris).build());
            }
            if (needDelete) {
                builders.add(IntentPermissionTasks.batchDeleteMedia(uris).build());
            }

            if (builders.isEmpty() && onSuccess != null) {
                onSuccess.run();
                return;
            }

            new IntentPermissionManager(activity)
                    .add(builders)
                    .apply(r -> {
                        if (r.isAllSucceeded()) {
                            if (onSuccess != null) {
                                onSuccess.run();
                            }
                        } else {
                            if (onError != null) {
                                onError.accept(new MessageException(r.failedTaskNames() + "权限未被允许"));
                            }
                        }
                    });
        }

        /**
         * Adapts the list-based request to one file by wrapping it in a one-element list, with a
         * new PermissionImpl for each call.
         */
        public static PublicFilePermission<PublicFileV29> singleFile() {
            return (activity, singleFile, intentions, onSuccess, onError) -> {
                List<PublicFileV29> files = new ArrayList<>();
                files.add(singleFile);
                new PermissionImpl().request(activity, files, intentions, onSuccess, onError);
            };
        }
    }
}
