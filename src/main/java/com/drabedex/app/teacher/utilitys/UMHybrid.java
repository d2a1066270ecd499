/*
 * Lazily created singleton that parses analytics calls from H5 links and forwards them to
 * MobclickAgent. It keeps the application context of the first getInstance call.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * H5 页面统计：页面以 "umanalytics:{functionName, arguments}" 形式的链接上报，
 * 这里转给友盟统计（onEvent、onPageStart、onPageEnd）。其他链接不处理。
 */
public class UMHybrid {

    private static final String TAG = "UMHybrid";
    private static final String SCHEME = "umanalytics:";

    private static UMHybrid instance;
    private final Context context;

    private UMHybrid(Context context) {
        // Later getInstance calls reuse this context and ignore their own.
        this.context = context.getApplicationContext();
    }

    public static synchronized UMHybrid getInstance(Context context) {
        if (instance == null) {
            instance = new UMHybrid(context);
        }
        return instance;
    }

    public void execute(String url, WebView webView) {
        if (url == null || !url.startsWith(SCHEME)) {
            return;
        }
        try {
            // The text after the scheme must be a JSON object; for example,
            // umanalytics:{"functionName":"onEvent","arguments":["share"]} records the event
            // share.
            JSONObject json = new JSONObject(url.substring(SCHEME.length()));
            String function = json.optString("functionName");
            JSONArray args = json.optJSONArray("arguments");
            // Only the first argument is used; a missing or empty arguments array stops here.
            String first = args != null && args.length() > 0 ? args.optString(0) : null;
            if (first == null) {
                return;
            }
            // Unknown or missing function names fall through without a call.
            if ("onEvent".equals(function)) {
                MobclickAgent.onEvent(context, first);
            } else if ("onPageStart".equals(function)) {
                MobclickAgent.onPageStart(first);
            } else if ("onPageEnd".equals(function)) {
                MobclickAgent.onPageEnd(first);
            }
        } catch (Exception e) {
            // Malformed JSON or a failing call is logged and otherwise ignored.
            Log.e(TAG, "execute: " + e.getMessage());
        }
    }
}
