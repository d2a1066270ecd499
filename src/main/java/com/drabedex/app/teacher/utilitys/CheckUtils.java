/*
 * Reports whether the text, after trimming, starts with { or [ and parses as a JSON object or
 * array.
 */
package com.drabedex.app.teacher.utilitys;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查服务器返回的文字是否为 JSON（对象或数组）。
 */
public class CheckUtils {

    public static boolean isJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // " [1,2] " passes after trimming; text starting with any other character returns false
        // without being parsed.
        String t = text.trim();
        try {
            if (t.startsWith("{")) {
                new JSONObject(t);
                return true;
            }
            if (t.startsWith("[")) {
                new JSONArray(t);
                return true;
            }
        } catch (JSONException e) {
            // A parse failure means false rather than an exception.
            return false;
        }
        return false;
    }
}
