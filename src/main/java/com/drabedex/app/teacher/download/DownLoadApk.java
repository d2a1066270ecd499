package com.drabedex.app.teacher.download;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.library.app.wrapper.apk.ApkInstaller;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.ActivityUtilsKt;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;

public class DownLoadApk {
    public static final String TAG = "DownLoadApk";

    private static ProgressDialog mProgress;
    private static DownloadManager downloadManager;
    private static long downloadId;
    private static DownloadObserver mDownloadObserver;

    /**
     * Each message's what field is the percentage from DownloadObserver, not a message type; the
     * no-argument constructor binds the handler to the looper of the thread that initializes this
     * class.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage ( Message msg ) {
            super.handleMessage( msg );
            Log.d( TAG, "handleMessage: " + msg.what + "%" );
            mProgress.setProgress( msg.what );
            // Reaching exactly 100 is the only path here that removes the observer and closes the
            // dialog.
            if ( msg.what == 100 ) {
                if ( mDownloadObserver != null ) {
                    mProgress.getContext().getContentResolver().unregisterContentObserver( mDownloadObserver );
                    mDownloadObserver = null;
                }
                mProgress.dismiss();
            }
        }
    };

    /**
     * @param networkTypes Allowed network types for the download request
     */
    public static void download ( Context context, String url, String title, String apkFileName, int networkTypes ) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( context );
        downloadManager = FileDownloadManager.getInstance( context ).getDownloadManager();
        // The id survives across processes in preferences; -1 means start has never stored one.
        downloadId = prefs.getLong( DownloadManager.EXTRA_DOWNLOAD_ID, -1 );
        if ( downloadId != -1 ) {
            FileDownloadManager manager = FileDownloadManager.getInstance( context );
            int status = manager.getDownloadStatus( downloadId );
            // Stored -1 or STATUS_FAILED queues a new download; STATUS_SUCCESSFUL installs a newer
            // package or removes the old file and queues again; any other status, including the -1
            // getDownloadStatus returns when no row exists, only logs.
            if ( status == DownloadManager.STATUS_SUCCESSFUL ) {
                Uri apkUri = manager.getDownloadUri( downloadId );
                if ( apkUri != null ) {
                    // 如果安装包比当前应用的版本号大则进行安装，否则删除旧安装包
                    String localUri = queryDownloadedApk();
                    PackageInfo apkInfo = localUri == null ? null : getApkInfo( context, Uri.parse( localUri ).getPath() );
                    // Example: installed versionCode 12 and archive versionCode 13 installs; an
                    // archive at 12 or lower, or one that cannot be parsed, is removed and
                    // downloaded again.
                    if ( compare( apkInfo, context ) ) {
                        startInstall( context, apkUri );
                        return;
                    } else {
                        // 删除文件
                        manager.getDownloadManager().remove( downloadId );
                    }
                }
                // 如果文件已不存在或版本不新则重新下载
                start( context, url, title, apkFileName, networkTypes );
            } else if ( status == DownloadManager.STATUS_FAILED ) {
                start( context, url, title, apkFileName, networkTypes );
            } else {
                Log.d( TAG, "apk is already downloading" );
            }
        } else {
            start( context, url, title, apkFileName, networkTypes );
        }
    }

    private static void start ( Context context, String url, String title, String apkFileName, int networkTypes ) {
        // This local downloadId shadows the static field, so the field keeps the value read in
        // download until the next call there.
        long downloadId = FileDownloadManager.getInstance( context ).startDownload( url, title, "正在下载...", apkFileName, networkTypes );
        // Only one observer is kept; the previous one is unregistered before its replacement is
        // registered for the new id.
        if ( mDownloadObserver != null ) {
            context.getContentResolver().unregisterContentObserver( mDownloadObserver );
        }
        mDownloadObserver = new DownloadObserver( mHandler, context, downloadId );
        // notifyForDescendants is true so changes to individual download rows under this URI reach
        // the observer.
        context.getContentResolver().registerContentObserver( Uri.parse( "content://downloads/" ), true,
                mDownloadObserver );
        //显示下载进度的对话框
        progressDialog( context );
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( context );
        // commit writes synchronously; this stored id is what ApkInstallReceiver and the next
        // download call compare against.
        prefs.edit().putLong( DownloadManager.EXTRA_DOWNLOAD_ID, downloadId ).commit();
        Log.d( TAG, "apk start download " + downloadId );
    }

    public static void startInstall ( Context context, Uri uri ) {
        Intent installIntent = new Intent();
        installIntent.setAction( Intent.ACTION_VIEW );
        installIntent.addCategory( Intent.CATEGORY_DEFAULT );
        try {
            // The path is the local URI of the successful download with the static downloadId,
            // converted by Storage.compatUri; null skips the install without a message.
            String apkPath = queryDownloadedApk();
            if ( apkPath != null ) {
                ApkInstaller.install( context, Storage.compatUri( apkPath ).value() );
            }
        } catch ( Exception e ) {
            Toast.makeText( context, "下载失败", Toast.LENGTH_SHORT ).show();
        }
    }

    private static void progressDialog ( Context mContext ) {
        mProgress = new ProgressDialog( mContext );
        mProgress.setIcon( R.drawable.ic_app_logo );
        mProgress.setTitle( "正在更新..." );
        mProgress.setMax( 100 );
        mProgress.setProgress( 0 );
        // Back and outside touches cannot close the dialog; mHandler dismisses it at 100.
        mProgress.setCancelable( false );
        mProgress.setProgressStyle( ProgressDialog.STYLE_HORIZONTAL );
        mProgress.setButton2( "取消", new DialogInterface.OnClickListener() {
            public void onClick ( DialogInterface dialog, int whichButton ) {
                Toast.makeText( mContext, "取消", Toast.LENGTH_SHORT ).show();
            }
        } );
        ActivityUtilsKt.fixShow( mProgress );
    }

    private static String queryDownloadedApk () {
        String apkPath = null;
        if ( downloadId != -1 ) {
            DownloadManager.Query mDownloadQuery = new DownloadManager.Query();
            mDownloadQuery.setFilterById( downloadId );
            mDownloadQuery.setFilterByStatus( DownloadManager.STATUS_SUCCESSFUL );
            Cursor cur = downloadManager.query( mDownloadQuery );
            if ( cur != null ) {
                if ( cur.moveToFirst() ) {
                    String uriString = cur.getString( cur.getColumnIndexOrThrow( DownloadManager.COLUMN_LOCAL_URI ) );
                    Log.e( TAG, "queryDownloadedApk:  文件总大小:" + cur.getInt( cur.getColumnIndexOrThrow( DownloadManager.COLUMN_TOTAL_SIZE_BYTES ) ) + " 已经下载:" + cur.getInt( cur.getColumnIndexOrThrow( DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR ) ) );
                    if ( !TextUtils.isEmpty( uriString ) ) {
                        apkPath = uriString;
                    }
                }
                cur.close();
            }
        }
        return apkPath;
    }

    private static PackageInfo getApkInfo ( Context ctx, String apkFilePath ) {
        PackageManager pm = ctx.getPackageManager();
        // Parses the archive without installing it; null comes back when the file is missing or
        // not a valid package, which compare treats as not newer.
        return pm.getPackageArchiveInfo( apkFilePath, PackageManager.GET_ACTIVITIES );
    }

    private static boolean compare ( PackageInfo apkInfo, Context mContext ) {
        if ( apkInfo == null ) {
            return false;
        }
        String localPackage = mContext.getPackageName();
        // An archive with a different package name never counts as an update.
        if ( apkInfo.packageName.equals( localPackage ) ) {
            try {
                PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo( localPackage, 0 );
                if ( apkInfo.versionCode > packageInfo.versionCode ) {
                    return true;
                }
            } catch ( PackageManager.NameNotFoundException e ) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
