/*
 * Helpers around the MediaStore content provider: finding the row id of a shared file by name and
 * folder, inserting a new row to obtain a content uri, asking the media scanner to index a file,
 * and checking whether a uri still resolves to any row. findRealUri and createRealUri accept only
 * content uris and branch on Android Q. From Q the relative_path column is used; before Q they
 * work through the _data absolute path. A diagnostic routine prints the columns of matching rows
 * to standard output.
 */
package com.library.app.wrapper.storage;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;

import com.library.app.wrapper.utils.MessageException;
import com.library.app.wrapper.utils.StringUtils;

import java.io.File;

public class MediaStoreUtils {
    private static final String TAG = "MediaStoreUtils";

    /**
     * 如果存在多个，取查询结果的最后一个
     */
    public static Uri findRealUri(Context context,
                                  Uri mediaUri,
                                  String displayName,
                                  String relativePath) throws Exception {
        // Rejects file uris and every other scheme before querying, because only a content
        // provider can answer the selection below.
        final String scheme = mediaUri.getScheme();
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            // 不支持除了content://以外的类型
            throw new MessageException("不支持该类型的uri：" + scheme);
        }
        // An empty name is refused instead of building a selection that would match far more rows.
        if (StringUtils.isEmpty(displayName)) {
            throw new MessageException("文件名称为空");
        }

        // The folder condition is added only when a relative path is given; otherwise the search
        // spans the whole collection.
        boolean matchRelativePath = !StringUtils.isEmpty(relativePath);
        String selection;
        String[] selectionArgs = new String[matchRelativePath ? 2 : 1];
        // The name is matched in full, so "a.jpg" does not match "a.jpg.tmp". '%' and '_' inside
        // the name act as wildcards.
        selectionArgs[0] = displayName;
        if (matchRelativePath) {
            // relative_path values end with a separator, so "DCIM/Camera" is turned into
            // "DCIM/Camera/" before matching.
            if (!relativePath.endsWith(File.separator)) {
                relativePath += File.separator;
            }
            // From Android Q the folder is compared exactly with relative_path. Before that it is
            // searched as a substring of the _data absolute path, so any absolute path containing
            // "DCIM/Camera/" matches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                selection = "_display_name like ? and relative_path = ?";
                selectionArgs[1] = relativePath;
            } else {
                selection = "_display_name like ? and _data like ?";
                selectionArgs[1] = "%" + relativePath + "%";
            }
        } else {
            selection = "_display_name like ?";
        }
        // Only the id is read, since the result uri is built from the collection uri plus that id.
        String[] projection = new String[]{
                MediaStore.MediaColumns._ID,
        };
        Cursor cursor = context.getContentResolver()
                .query(
                        mediaUri,
                        projection,
                        selection,
                        selectionArgs,
                        null
                );
        // A null cursor from the provider is treated as not found.
        if (cursor == null)
            return null;

        Uri resultUri = null;
        try {
            int count;
            if ((count = cursor.getCount()) <= 0) {
                return null;
            }
            // Several rows with the same name and folder are tolerated: a warning is logged and
            // the last row in provider order is used, so ids 12 then 40 give the uri ending in
            // /40.
            if (count > 1) {
                Log.w(TAG, relativePath + "目录下存在多个同名文件：" + displayName);
            }

            // 取最后一条记录
            if (cursor.moveToLast()) {
                int idIndex = cursor.getColumnIndexOrThrow(projection[0]);
                long id = cursor.getLong(idIndex);
                // The id is appended as a new path segment to the collection uri that was queried.
                resultUri = ContentUris.withAppendedId(mediaUri, id);
            } else {
                throw new MessageException("使用文件失败：" + displayName);
            }

            return resultUri;
        } finally {
            // Closing in finally releases the cursor on every return and when the exception is
            // thrown.
            cursor.close();
        }
    }

    /**
     * Diagnostic aid that queries every column of rows whose display name is like the given name,
     * or of all rows when the name is null or empty, and prints selected columns for each row.
     */
    public static void testReadAllColumns(ContentResolver contentResolver, Uri contentUri, String testDisplayName) {
        // 定义查询条件
        String selection = null;
        String[] selectionArgs = null;

        // 如果displayName不为空，则添加查询条件
        if (testDisplayName != null && !testDisplayName.isEmpty()) {
            selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE ?";
            selectionArgs = new String[]{testDisplayName};
        }

        // 执行查询
        Cursor cursor = contentResolver.query(contentUri, null, selection, selectionArgs, null);

        if (cursor == null) {
            return;
        }
        try {
            // 遍历查询结果，出错时停止遍历
            while (cursor.moveToNext()) {
                try {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                    String displayName1 = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                    long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED));
                    long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED));
                    String relativePath;

                    // Sentinels: isPending keeps -101 below Android Q and gets -100 when the
                    // column cannot be read. isTrashed uses -100 in both cases. The text fields
                    // use "not supported" and "no column" in the same way.
                    int isPending = -101;
                    int isTrashed = -100;
                    String ownerPackageName = "non";
                    try {
                        isPending = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.IS_PENDING)) : -101;
                    } catch (IllegalArgumentException e) {
                        System.out.println(e.getMessage());
                        isPending = -100;
                    }
                    try {
                        isTrashed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.IS_TRASHED)) : -100;
                    } catch (IllegalArgumentException e) {
                        System.out.println(e.getMessage());
                        isTrashed = -100;
                    }
                    // _data is read without its own guard, so a missing column here throws and
                    // ends the loop through the outer catch.
                    String dataPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    try {
                        ownerPackageName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.OWNER_PACKAGE_NAME)) : "not supported";
                    } catch (IllegalArgumentException e) {
                        System.out.println(e.getMessage());
                        ownerPackageName = "no column";
                    }
                    try {
                        relativePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)) : "not supported";
                    } catch (IllegalArgumentException e) {
                        System.out.println(e.getMessage());
                        relativePath = "no column";
                    }

                    // 只打印该时间点之后添加的记录
                    if (dateAdded >= 1704962151) {
                        System.out.println("id = " + id
                                + ", displayName1 = " + displayName1
                                + ", size = " + size
                                + ", dateAdded = " + dateAdded
                                + ", dateModified = " + dateModified
                                + ", relativePath = " + relativePath
                                + ", data = " + dataPath
                                + ", isPending = " + isPending
                                + ", isTrashed = " + isTrashed
                                + ", ownerPackageName = " + ownerPackageName
                                + ", relativePath = " + relativePath
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * 创建能被外部分享的共享文件，不需要用到FileProvider
     *
     * @param mimeType                 为空时不设置
     * @param relativePathUnderRootDir Android.Q及以上使用
     * @param fileAbsolutePath         Android.Q及以上将会被忽略，未满足Android.Q，用这个参数创建文件
     */
    public static Uri createRealUri(Context context,
                                    Uri mediaUri,
                                    String displayName,
                                    String mimeType,
                                    String relativePathUnderRootDir,
                                    String fileAbsolutePath) throws Exception {
        // Same scheme check as findRealUri, but it throws a plain Exception rather than
        // MessageException.
        final String scheme = mediaUri.getScheme();
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            // 不支持除了content://以外的类型
            throw new Exception("不支持该类型的uri：" + scheme);
        }

        ContentResolver contentResolver = context.getContentResolver();

        // 创建 ContentValues 对象来保存新文件的信息
        ContentValues contentValues = new ContentValues();
        // The Images.Media column names are used whichever collection mediaUri points to.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        if (!StringUtils.isEmpty(mimeType)) {
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        }
        // One clock reading feeds all three dates: DATE_ADDED and DATE_MODIFIED get seconds and
        // DATE_TAKEN gets milliseconds, so 5250 ms stores 5, 5 and 5250.
        long currentTimeMillis = System.currentTimeMillis();
        long dateAdded = currentTimeMillis / 1000;
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, dateAdded);
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, currentTimeMillis);
        // Only one location field is set: the relative folder from Android Q, the absolute path
        // before it. An empty value leaves that column unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!StringUtils.isEmpty(relativePathUnderRootDir))
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePathUnderRootDir);
        } else {
            // api < 29，目录不在这里创建，交给外部调用者处理
            if (!StringUtils.isEmpty(fileAbsolutePath))
                contentValues.put(MediaStore.Images.Media.DATA, fileAbsolutePath);
        }

        // ContentResolver.insert returns null when the row is not created, and that null is passed
        // to the caller unchanged.
        return contentResolver.insert(mediaUri, contentValues);
    }

    public static void scanUri(Context context, @NonNull Uri uri) {
        // Sends the scan-file broadcast with the uri as its data; sendBroadcast returns without
        // waiting for the scan.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public static void scanFile(Context context, @NonNull File file) {
        // No mime types and no callback are given, so the caller is not told when scanning ends.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static boolean exists(ContentResolver contentResolver, @NonNull Uri uri) {
        // Any returned row counts as existing; a null cursor counts as absent.
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return false;
        }
        // The cursor is closed right after counting, since only the count is needed.
        int size = cursor.getCount();
        cursor.close();
        return size > 0;
    }
}
