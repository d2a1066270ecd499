// Stand-in for the Umeng share SDK (com.umeng.socialize, not served). Third-party sign-in needs
// the WeChat/QQ account app and the platform's servers, neither of which is here:
// getPlatformInfo reports through UMAuthListener.onError that no account app is there.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** Action code reported to UMAuthListener for a user-info request. */
    public static final int ACTION_GET_INFO = 2;

    /** The field Umeng common 9.x looks for (by name) to know a share SDK of 7.1.0 or later. */
    public static boolean isZyb = true;

    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            shareConfig = config;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_INFO,
                new IllegalStateException("没有安装应用: " + (platform == null ? "" : platform.getShowWord())));
    }

    /**
     * Results of shares and sign-ins come back through the listeners at once in this stand-in,
     * so no activity result is ever pending here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
