/*
 * Asks the server for the newest app version and, when one qualifies, offers it in a dialog that
 * starts the download. checkVersionCode posts the platform and the current versionName from
 * utile.getVersionCodeName, tagged with the context so the request can be cancelled through OkGo
 * by that tag. onSuccess picks one version object out of the reply and passes it to
 * showUpdateDialog, whose positive button hands the URL to DownLoadApk. type only decides whether
 * the user is told about a missing update or a failure.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.drabedex.app.teacher.download.DownLoadApk;
import com.drabedex.app.teacher.http.Urls;
import com.library.app.utils.app.update.AppVersionUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新：服务器返回 {code:200, data:{versionName, downloadUrl, content, forceUpdate}}（或这样的版本列表，
 * 最新的在最后），新版本比当前版本大时弹窗，确认后用系统下载器下载安装包（下载完成由 ApkInstallReceiver 安装）。
 */
public class versionUtile {

    /**
     * @param title 弹窗标题
     * @param type  0 启动时自动检查（没有新版本不提示），1 用户手动检查（没有新版本提示已是最新）
     */
    public static void checkVersionCode(final Context context, final String title, final int type) {
        // NO_CACHE makes every check go to the server, so a cached reply is never used.
        OkGo.<String>post(Urls.APP_VERSION)
                .params("platform", "android")
                .params("currentVersion", utile.getVersionCodeName(context))
                .cacheMode(CacheMode.NO_CACHE)
                .tag(context)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // The body is read whole as text here, before onSuccess parses it.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject data = null;
                        try {
                            JSONObject json = new JSONObject(response.body());
                            if (json.optInt("code") == 200) {
                                // data may be an object or an array. optJSONObject gives null for
                                // an array, and then the last array element is used instead. An
                                // empty array, or a code other than 200, leaves data null.
                                data = json.optJSONObject("data");
                                JSONArray versions = json.optJSONArray("data");
                                if (versions != null && versions.length() > 0) {
                                    data = versions.optJSONObject(versions.length() - 1);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed body is only logged; data stays null and the code goes
                            // on to the no-update branch.
                            e.printStackTrace();
                        }
                        // optString gives an empty string for a missing key, so an object without
                        // downloadUrl never opens the dialog.
                        String newVersion = data == null ? null : data.optString("versionName");
                        String url = data == null ? null : data.optString("downloadUrl");
                        // Both a URL and a newer version name are needed. Otherwise a manual check
                        // (type 1) tells the user the app is current, and an automatic check stays
                        // silent.
                        if (!TextUtils.isEmpty(url) && AppVersionUtils.isNewVersionNameBigger(context, newVersion)) {
                            showUpdateDialog(context, title, newVersion, data.optString("content"),
                                    url, data.optBoolean("forceUpdate"));
                        } else if (type == 1) {
                            ToastUtile.showText(context, "当前已是最新版本");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures are silent for the automatic check and shown as a toast only
                        // for a manual one.
                        if (type == 1) {
                            ToastUtile.showText(context, "检查更新失败，请稍后重试");
                        }
                    }
                });
    }

    private static void showUpdateDialog(final Context context, String title, String versionName, String content,
                                         final String url, boolean force) {
        // A finishing activity can no longer show a window, so the dialog is dropped instead.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Example: title "Update" with versionName "2.1.0" gives "Update 2.1.0". A forced update
        // cannot be dismissed by back or by an outside touch.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title + " " + versionName)
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download may use Wi-Fi or mobile data. The dialog closes after the
                        // tap, even for a forced update.
                        DownLoadApk.download(context, url, "慧拍", "drabedex_teacher.apk",
                                DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    }
                });
        // Without the negative button, a forced dialog offers only the update.
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
