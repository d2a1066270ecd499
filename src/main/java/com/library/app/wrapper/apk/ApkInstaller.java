package com.library.app.wrapper.apk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 安装APK
 */
public class ApkInstaller {

    private static final String MIME_APK = "application/vnd.android.package-archive";

    /**
     * Opens the system installer for the APK at {@code apkUri} (a content uri, e.g. from the app's
     * FileProvider, or a file uri on old systems).
     */
    public static void install(Context context, Uri apkUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(apkUri, MIME_APK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
