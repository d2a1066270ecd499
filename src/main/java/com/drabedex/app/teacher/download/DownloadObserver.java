/*
 * Turns change notifications from the downloads provider into progress percentages for one
 * download id. Each onChange queues run on a private single-thread executor, which polls the row
 * until it is successful, failed or gone, and sends each percentage as the what of an empty
 * message to the handler. Once downloading turns false, later queued runs return at once.
 */
package com.drabedex.app.teacher.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadObserver extends ContentObserver implements Runnable {

    private final Handler mHandler;
    private final Context mContext;
    private boolean downloading = true;// 是否仍在下载
    private int progress;

    private final DownloadManager.Query query;
    private final DownloadManager mDownloadManager;

    private final ExecutorService executor;
    private Cursor cursor;

    public DownloadObserver ( Handler handler, Context context, long downloadId ) {
        super( handler );
        mHandler = handler;
        mContext = context;
        mDownloadManager = (DownloadManager) mContext.getSystemService( Context.DOWNLOAD_SERVICE );
        query = new DownloadManager.Query().setFilterById( downloadId );
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void onChange ( boolean selfChange ) {
        super.onChange( selfChange );
        // The single worker thread keeps polling off the handler's thread and runs queued polls
        // one after another.
        executor.execute( this );
    }

    @Override
    public void run () {
        while ( downloading ) {
            cursor = mDownloadManager.query( query );
            if ( cursor != null ) {
                if ( cursor.moveToFirst() ) {
                    // Multiplying by 100L before dividing keeps the product in long; for example
                    // 2,500,000 of 10,000,000 bytes gives 25.
                    progress = (int) (cursor.getInt( cursor.getColumnIndexOrThrow( DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR ) ) * 100L / cursor.getInt( cursor.getColumnIndexOrThrow( DownloadManager.COLUMN_TOTAL_SIZE_BYTES ) ));//已下载的文件大小/全部的文件大小
                    // The 100 ms delay spaces out dialog updates; the receiving handler closes the
                    // dialog when it gets 100.
                    mHandler.sendEmptyMessageDelayed( progress, 100 );
                    int status = cursor.getInt( cursor.getColumnIndexOrThrow( DownloadManager.COLUMN_STATUS ) );
                    if ( status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED ) {
                        // 下载完成或失败
                        downloading = false;
                    }
                } else {
                    // 下载已被移除
                    downloading = false;
                }
                cursor.close();
            }
        }
    }
}
