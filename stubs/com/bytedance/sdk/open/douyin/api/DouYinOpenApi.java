// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served). No Douyin service is
// used: share() hands the request's images or videos and title to the Douyin app with an
// ACTION_SEND_MULTIPLE intent, and returns false when that app is not installed.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;

import java.util.ArrayList;
import java.util.List;

public class DouYinOpenApi {
    public static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    private final Activity activity;
    private final DouYinOpenConfig config;

    public DouYinOpenApi(Activity activity, DouYinOpenConfig config) {
        this.activity = activity;
        this.config = config;
    }

    /**
     * In this stub, true only means the Douyin app was started. Nothing reports the share's
     * outcome afterwards, whereas the real SDK delivers a share response to the app's Douyin entry
     * activity.
     */
    public boolean share(Share.Request request) {
        if (request == null || request.mMediaContent == null || request.mMediaContent.mMediaObject == null) {
            return false;
        }
        List<String> paths;
        String type;
        if (request.mMediaContent.mMediaObject instanceof ImageObject) {
            paths = ((ImageObject) request.mMediaContent.mMediaObject).mImagePaths;
            type = "image/*";
        } else if (request.mMediaContent.mMediaObject instanceof VideoObject) {
            paths = ((VideoObject) request.mMediaContent.mMediaObject).mVideoPaths;
            type = "video/*";
        } else {
            return false;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                uris.add(Uri.parse(path));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage(DOUYIN_PACKAGE);
        intent.setType(type);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        if (request.shareParam != null && request.shareParam.titleObject != null) {
            intent.putExtra(Intent.EXTRA_TITLE, request.shareParam.titleObject.title);
            intent.putExtra(Intent.EXTRA_TEXT, request.shareParam.titleObject.title);
        }
        if (config != null) {
            intent.putExtra("client_key", config.clientKey);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
