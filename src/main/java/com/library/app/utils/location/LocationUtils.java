/*
 * Reports whether the GPS provider is switched on. A context that returns no LocationManager gives
 * false instead of throwing.
 */
package com.library.app.utils.location;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位工具
 */
public class LocationUtils {

    /**
     * 系统定位服务(GPS)是否已开启
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
