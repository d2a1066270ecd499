/*
 * Returns the stored generateVirtualId, or else a device id from DeviceIdUtil.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.text.TextUtils;

/**
 * 用户画像的虚拟标识：服务器生成并保存的 generateVirtualId，没有时用设备标识。
 */
public class UniqueIdentifier {

    public static String identification(Context context) {
        // Reads through MySPreferences, so MySPreferences.create must have run first.
        String virtualId = MySPreferences.getStringData("generateVirtualId");
        if (!TextUtils.isEmpty(virtualId)) {
            return virtualId;
        }
        // A null context selects the overload that takes no context.
        return context == null ? DeviceIdUtil.getDeviceId() : DeviceIdUtil.getDeviceId(context);
    }
}
