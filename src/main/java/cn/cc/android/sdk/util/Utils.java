package cn.cc.android.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.cc.android.sdk.impl.TransCodingInformation;

import com.google.gson.Gson;

/**
 * Helpers of the video SDK.
 */
public class Utils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Parses an entry's transcoding information; a body that can't be parsed gives an empty one
     * (no url).
     */
    public static TransCodingInformation parseTIFromJson(String json) {
        try {
            TransCodingInformation information = new Gson().fromJson(json, TransCodingInformation.class);
            if (information != null) {
                return information;
            }
        } catch (Exception e) {
            Logger.w("Utils", "parseTIFromJson", e);
        }
        return new TransCodingInformation();
    }
}
