/*
 * Sends local image or video files to another app through its open SDK share request. Each share
 * method turns every path into a Uri with Storage.compatUri, grants PACKAGE_NAME read access to
 * it, and stores the Uri strings in a media object. That media object goes into a Share.Request
 * along with a title and newShare set to true. checkAppInstalled is a separate check for callers
 * to run first, because neither share method calls it. The two share methods differ only in using
 * ImageObject or VideoObject.
 */
package com.drabedex.app.teacher.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.ShareParam;
import com.bytedance.sdk.open.aweme.base.TitleObject;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.dalbenor.app.utils.InstallAppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DouYinShareUtils {
    /**
     * Package name used twice: by the install check, and as the app that receives read permission
     * on each shared Uri.
     */
    private static final String PACKAGE_NAME = "com.ss.android.ugc.aweme";

    /**
     * Returns true at once when the package is installed. Otherwise it shows a toast on the
     * application context, so it needs no Activity, and returns false.
     */
    public static boolean checkAppInstalled() {
        if (InstallAppUtil.isAppInstalled(PACKAGE_NAME)) {
            return true;
        }
        ToastUtile.showText(MyApplication.getAppContext(), "未安装抖音");
        return false;
    }

    /**
     * filenames must not be null because the loop iterates it directly. An empty list still sends
     * a request, with an empty image list. Each path gives exactly one Uri, in list order.
     */
    public static void share(Activity activity, String title, List<String> filenames) {
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
        Share.Request shareReq = new Share.Request();
        // 将本地文件转为URI并授予抖音读取权限
        ArrayList<String> imageUrls = new ArrayList<>();
        for (String filename : filenames) {
            Uri uri = Storage.compatUri(new File(filename)).value();
            // The request carries only Uri strings, so the receiving app can open them only if it
            // has been granted read access to each one first.
            activity.grantUriPermission(PACKAGE_NAME, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Stored as a string because the media object's path list holds strings, not Uri
            // objects.
            imageUrls.add(uri.toString());
        }
        // 设置分享方式
        shareReq.newShare = true;
        // 设置内容
        ShareParam shareParam = new ShareParam();

        TitleObject titleObject = new TitleObject();
        titleObject.title = title;
        shareParam.titleObject = titleObject;
        // All fields are filled in before share is called, so the order of these assignments does
        // not affect the request that is sent.
        shareReq.shareParam = shareParam;
        ImageObject imageObject = new ImageObject();
        imageObject.mImagePaths = imageUrls;
        //  设置媒体内容
        MediaContent content = new MediaContent();
        content.mMediaObject = imageObject;
        shareReq.mMediaContent = content;
        // 调用分享接口
        douYinOpenApi.share(shareReq);
    }

    /**
     * Same steps as share, except the Uris go into a VideoObject. The list is named imageUrls but
     * here holds video Uris.
     */
    public static void shareVideo(Activity activity, String title, List<String> filenames) {
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
        Share.Request shareReq = new Share.Request();
        // 将本地文件转为URI并授予抖音读取权限
        ArrayList<String> imageUrls = new ArrayList<>();
        for (String filename : filenames) {
            Uri uri = Storage.compatUri(new File(filename)).value();
            activity.grantUriPermission(PACKAGE_NAME, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUrls.add(uri.toString());
        }
        // 设置分享方式
        shareReq.newShare = true;
        // 设置内容
        ShareParam shareParam = new ShareParam();

        TitleObject titleObject = new TitleObject();
        titleObject.title = title;
        shareParam.titleObject = titleObject;
        shareReq.shareParam = shareParam;
        VideoObject videoObject = new VideoObject();
        videoObject.mVideoPaths = imageUrls;
        //  设置媒体内容
        MediaContent content = new MediaContent();
        content.mMediaObject = videoObject;
        shareReq.mMediaContent = content;
        // 调用分享接口
        douYinOpenApi.share(shareReq);
    }
}
