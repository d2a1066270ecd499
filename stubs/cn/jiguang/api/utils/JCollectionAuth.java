// Stand-in for the JiGuang/JPush SDK (cn.jiguang, not served): the user's consent to data
// collection, given once the privacy policy is accepted.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static final String PREFS = "jpush_standin";

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("collection_auth", auth).apply();
    }
}
