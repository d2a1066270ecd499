/*
 * Listens for the download manager's completion broadcast and, when the finished id matches the
 * one saved in default shared preferences under DownloadManager.EXTRA_DOWNLOAD_ID, looks up that
 * download's local URI and hands it to ApkInstaller. installApk sets the two fields that
 * queryDownloadedApk then reads, so the query only works after that step.
 */
package com.drabedex.app.teacher.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.library.app.wrapper.apk.ApkInstaller;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;

import java.util.Objects;

public class ApkInstallReceiver extends BroadcastReceiver {

    private long downId;
    private DownloadManager downManager;

    @Override
    public void onReceive ( Context context, Intent intent ) {
        if ( Objects.equals( intent.getAction(), DownloadManager.ACTION_DOWNLOAD_COMPLETE ) ) {
            // -1 is the fallback when the broadcast carries no id; queryDownloadedApk returns null
            // for -1, so no install can follow from it.
            long completeDownloadId = intent.getLongExtra( DownloadManager.EXTRA_DOWNLOAD_ID, -1 );
            installApk( context, completeDownloadId );
        }
    }

    private void installApk ( Context context, long completeDownloadId ) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( context );
        try {
            downId = prefs.getLong( DownloadManager.EXTRA_DOWNLOAD_ID, -1 );
            // Completions of any other download id are ignored.
            if ( completeDownloadId == downId ) {
                // 获取下载过的apk本地路径
                downManager = (DownloadManager) context.getSystemService( Context.DOWNLOAD_SERVICE );
                String apkPath = queryDownloadedApk();
                if ( apkPath != null ) {
                    ApkInstaller.install( context, Storage.compatUri( apkPath ).value() );
                }
            }
        } catch ( Exception e ) {
            e.printStackTrace();
            Toast.makeText( context, "安装失败", Toast.LENGTH_SHORT ).show();
        }
    }

    private String queryDownloadedApk () {
        String apkPath = null;
        if ( downId != -1 ) {
            DownloadManager.Query mDownloadQuery = new DownloadManager.Query();
            mDownloadQuery.setFilterById( downId );
            // Restricting to successful downloads leaves the cursor empty, and the result null,
            // for a failed or removed download.
            mDownloadQuery.setFilterByStatus( DownloadManager.STATUS_SUCCESSFUL );
            Cursor cur = downManager.query( mDownloadQuery );
            if ( cur != null ) {
                if ( cur.moveToFirst() ) {
                    String uriString = cur.getString( cur.getColumnIndexOrThrow( DownloadManager.COLUMN_LOCAL_URI ) );
                    if ( !TextUtils.isEmpty( uriString ) ) {
                        apkPath = uriString;
                    }
                }
                cur.close();
            }
        }
        return apkPath;
    }
}
