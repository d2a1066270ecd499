/*
 * Forwards broadcasts that carry a custom network-speed action to a callback, passing on whether
 * the sender marked the network as slow.
 */
package com.drabedex.app.teacher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NetWorkBReceiver extends BroadcastReceiver {
    private NetWorkBReceiver.OnWeakNETWORK onWeakNETWORK;

    public NetWorkBReceiver(NetWorkBReceiver.OnWeakNETWORK onWeakNETWORK) {
        this.onWeakNETWORK = onWeakNETWORK;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.xiaotongt.network_speed_action".equals(intent.getAction())) {
            Log.e("4646", "onReceive: ");
            // A broadcast without the is_slow_net_speed extra is reported as not slow.
            onWeakNETWORK.onWeakNW(intent.getBooleanExtra("is_slow_net_speed", false));
        }
    }

    public interface OnWeakNETWORK {
        void onWeakNW(boolean weak);
    }
}
