/*
 * Downloads a file through the Android DownloadManager and shows its progress. downLoadApk asks
 * the user to confirm when there is no Wi-Fi and hands the work to the DownLoadApk class. download
 * checks the id saved under "extra_download_id" in default SharedPreferences and decides whether
 * to start again. start enqueues the file, registers a DownloadObserver on the downloads provider,
 * opens a progress dialog and saves the new id. The observer reports a percentage to mHandler,
 * which moves the dialog. The static fields are shared by all of these steps, so a second start
 * replaces the previous manager, id, observer and dialog.
 */
package com.drabedex.app.teacher.activity.web;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.drabedex.app.teacher.download.DownLoadApk;
import com.drabedex.app.teacher.download.DownloadObserver;
import com.drabedex.app.teacher.download.FileDownloadManager;
import com.drabedex.app.teacher.utilitys.utile;

/**
 * 更新版本下载应用
 */
public class WebDownload {
    private static final String TAG = "WebDownload";


    /**
     * 下载Apk
     *
     * @param context
     * @param path
     */
    public static void downLoadApk(final Context context, final String path) {
        // Without Wi-Fi the download waits for a confirming click and runs with a notification
        // that stays after completion. With Wi-Fi it starts at once, hidden from the notification
        // area.
        if (!utile.hasWifiConnection(context)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("您当前网络非WIFI状态，是否继续下载？").
                    setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int startType = DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED;//前台下载
                            // This goes through DownLoadApk.download, not this class's download().
                            // The stored id, the observer and the progress dialog below are not
                            // involved here.
                            DownLoadApk.download(context, path, "下载", "drabedex_down", startType);
                            builder.show().dismiss();

                        }
                    }).
                    setNegativeButton("取消", null).show();
        } else {
            int startType = DownloadManager.Request.VISIBILITY_HIDDEN;//后台下载
            DownLoadApk.download(context, path, "下载", "drabedex_down", startType);
        }
    }


    /**
     * State shared by download(), start(), the handler and the cancel button. It describes only
     * the most recent download started from this class.
     */
    private static DownloadManager downloadManager;
    private static long downloadId;
    private static DownloadObserver mDownloadObserver;
    private static ProgressDialog mProgress;
    /**
     * Reads each message's what as a percent from 0 to 100 and sets it on mProgress. mProgress is
     * created in start() through progressDialog(). A value of exactly 100 closes the dialog; any
     * other value leaves it open.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d(TAG, "handleMessage: " + msg.what + "%");
            mProgress.setProgress(msg.what);
            if (msg.what == 100) mProgress.dismiss();
        }
    };

    /**
     * 使用DownloadManager下载
     *
     * @param context
     * @param url          下载路径
     * @param title        下载标题
     * @param fileName     文件名称
     * @param downLoadType 下载类型（后台，前台）
     */
    public static void download(final Context context, String url, String title, String fileName, int downLoadType) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        downloadManager = FileDownloadManager.getInstance(context).getDownloadManager();

        // -1 means no download has been recorded yet. The id is read from preferences, so it is
        // kept across restarts of the app.
        downloadId = sPref.getLong("extra_download_id", -1);
        // A finished entry is removed from DownloadManager (only if it still has a URI) and then
        // replaced. A failed or unknown one is simply restarted. Pending, running or paused
        // starts nothing new.
        if (downloadId != -1) {
            FileDownloadManager downloadManagerPro = FileDownloadManager.getInstance(context);
            // Example: a stored id that reports STATUS_FAILED takes the second branch and a new
            // download starts. One that reports STATUS_RUNNING only logs, and no dialog is shown
            // for it.
            int status = downloadManagerPro.getDownloadStatus(downloadId);
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                if (downloadManagerPro.getDownloadUri(downloadId) != null) {
                    downloadManagerPro.getDownloadManager().remove(downloadId);
                }
                start(context, url, title, fileName, downLoadType);
            } else if (status != DownloadManager.STATUS_PENDING && status != DownloadManager.STATUS_RUNNING
                    && status != DownloadManager.STATUS_PAUSED) {
                start(context, url, title, fileName, downLoadType);
            } else {
                Log.d(TAG, "apk is already downloading");
            }
        } else {
            start(context, url, title, fileName, downLoadType);
        }
    }

    private static void start(Context context, String url, String title, String fileName, int downLoadType) {
        long id = FileDownloadManager.getInstance(context).startDownload(url, title, "正在下载...", fileName, downLoadType);
        downloadId = id;
        mDownloadObserver = new DownloadObserver(mHandler, context, id);
        context.getContentResolver().
                registerContentObserver(Uri.parse("content://downloads/"), true, mDownloadObserver);
        progressDialog(context);
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putLong("extra_download_id", id).commit();
        Log.d(TAG, "apk start download " + id);
    }

    /**
     * 展示进度条
     *
     * @param mContext
     */
    private static void progressDialog(final Context mContext) {
        // Each call builds a new dialog and overwrites mProgress. A max of 100 matches the percent
        // values sent to mHandler. Because the dialog is not cancelable, the Cancel button is the
        // only way to close it before 100.
        mProgress = new ProgressDialog(mContext);
        mProgress.setTitle("正在下载...");
        mProgress.setMax(100);
        mProgress.setProgress(0);
        mProgress.setCancelable(false);
        mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        //初始化取消动作
        mProgress.setButton2("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //监听进度条取消
                mContext.getContentResolver().unregisterContentObserver(mDownloadObserver);
                downloadManager.remove(downloadId);
                Toast.makeText(mContext, "取消", Toast.LENGTH_SHORT).show();
            }
        });

        mProgress.show();
    }
}
