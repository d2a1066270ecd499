/*
 * Answers whether the device is online by asking the connectivity service for the active network
 * and then that network's capabilities. A null at any step answers false.
 */
package com.library.app.utils.app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    /**
     * 是否已连接网络: the active network exists and has internet capability.
     */
    public static boolean isConnected(Context context) {
        // Goes through the application context so the service is not fetched from an activity; a
        // null context throws here.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // Tests NET_CAPABILITY_INTERNET only, not NET_CAPABILITY_VALIDATED.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
