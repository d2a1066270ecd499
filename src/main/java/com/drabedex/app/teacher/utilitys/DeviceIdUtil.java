/*
 * Returns ANDROID_ID when the system provides one. Otherwise it returns a 32-character UUID
 * without hyphens, created once and stored in MySPreferences so later calls get the same value.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.drabedex.app.teacher.MyApplication;

import java.util.UUID;

/**
 * 设备标识：ANDROID_ID，取不到时为本机生成并保存的 UUID。
 */
public class DeviceIdUtil {

    private static final String SP_DEVICE_ID = "SP_DEVICE_ID";

    public static String getDeviceId() {
        return getDeviceId(MyApplication.getAppContext());
    }

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String saved = MySPreferences.getStringData(SP_DEVICE_ID);
        if (TextUtils.isEmpty(saved)) {
            // Generated only when nothing is stored yet, so the fallback stays the same until
            // preferences are cleared.
            saved = UUID.randomUUID().toString().replace("-", "");
            MySPreferences.setStringData(SP_DEVICE_ID, saved);
        }
        return saved;
    }
}
