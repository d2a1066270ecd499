/*
 * Wraps the system DownloadManager behind a lazily created process-wide instance: startDownload
 * queues an APK into the app's external files Downloads directory and returns its id, and the
 * query methods read that id's row for status, local URI or content URI. Cursors opened here are
 * closed in finally blocks, also on the early returns.
 */
package com.drabedex.app.teacher.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

public class FileDownloadManager {
    public static final String TAG = "FileDownloadManager";

    private final DownloadManager downloadManager;
    private final Context context;

    /**
     * Created on the first getInstance call and reused afterwards; context arguments to later
     * calls are ignored.
     */
    private static FileDownloadManager instance;

    public FileDownloadManager ( Context context ) {
        this.downloadManager = (DownloadManager) context.getSystemService( Context.DOWNLOAD_SERVICE );
        // Only the application context is kept, so the long-lived instance does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    public static FileDownloadManager getInstance ( Context context ) {
        if ( instance == null ) {
            instance = new FileDownloadManager( context );
        }
        return instance;
    }

    /**
     * @param networkTypes 所允许的网络类型
     */
    public long startDownload ( String url, String title,
                                String desc, String fileName, int networkTypes ) {
        DownloadManager.Request request = new DownloadManager.Request( Uri.parse( url ) );
        /**允许下载的网络状态*/
        request.setAllowedNetworkTypes( networkTypes );
        /**下载过程及完成后显示通知栏*/
        request.setNotificationVisibility( DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED );
        /**文件目录和文件名*/
        request.setDestinationInExternalFilesDir( context, Environment.DIRECTORY_DOWNLOADS, fileName + ".apk" );
        /**请求消息标题*/
        request.setTitle( title );
        /**请求消息一些描述*/
        request.setDescription( desc );
        /**不允许使用计费网络下载*/
        request.setAllowedOverMetered( false );
        // The returned id is the key for every query method here and is what DownLoadApk persists.
        return downloadManager.enqueue( request );
    }

    /**
     * 查询下载文件的本地Uri
     *
     * @return 本地文件Uri字符串
     */
    public String getDownloadPath ( long downloadId ) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById( downloadId );
        // Returns the COLUMN_LOCAL_URI string of the matching row, or null when the cursor is null
        // or no row matches.
        Cursor cursor = downloadManager.query( query );
        if ( cursor != null ) {
            try {
                if ( cursor.moveToFirst() ) {
                    int filenameIdx = cursor.getColumnIndexOrThrow( DownloadManager.COLUMN_LOCAL_URI );
                    return cursor.getString( filenameIdx );
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 查询已下载文件的Uri
     *
     * @return 已下载文件的Uri
     */
    public Uri getDownloadUri ( long downloadId ) {
        // DownloadManager gives a content URI only for a successfully finished download and null
        // otherwise.
        return downloadManager.getUriForDownloadedFile( downloadId );
    }

    public DownloadManager getDownloadManager () {
        return downloadManager;
    }

    public int getDownloadStatus ( long downloadId ) {
        DownloadManager.Query mDownloadQuery = new DownloadManager.Query().setFilterById( downloadId );
        Cursor cursor = downloadManager.query( mDownloadQuery );
        if ( cursor != null ) {
            try {
                if ( cursor.moveToFirst() ) {
                    Log.d( TAG, "queryDownloadedApk:  文件总大小:" + cursor.getInt( cursor.getColumnIndexOrThrow( DownloadManager.COLUMN_TOTAL_SIZE_BYTES ) ) + " 已经下载:" + cursor.getInt( cursor.getColumnIndexOrThrow( DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR ) ) );
                    // The value is one of the DownloadManager STATUS_ constants.
                    return cursor.getInt( cursor.getColumnIndexOrThrow( DownloadManager.COLUMN_STATUS ) );
                }
            } finally {
                cursor.close();
            }
        }
        // -1 signals no matching row, for example after remove, and is distinct from every STATUS_
        // value.
        return -1;
    }

}
