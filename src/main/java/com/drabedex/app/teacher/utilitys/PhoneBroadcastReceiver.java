/*
 * Receiver for headset plug events. On unplug it tells MediaPlayerService to act and broadcasts a
 * display refresh within this app.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drabedex.app.teacher.hear.service.MediaPlayerService;

/**
 * 拔出耳机时暂停正在播放的音频，并通知播放页面刷新。
 */
public class PhoneBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            return;
        }
        // A state extra of 0 means unplugged; a missing extra defaults to 1 and is ignored. It
        // acts only when Constant.currentState is 20 and sets it to 10 first.
        if (intent.getIntExtra("state", 1) == 0 && Constant.currentState == 20) {
            Constant.currentState = 10;
            Intent service = new Intent(context, MediaPlayerService.class);
            service.putExtra("flag", "plopa");
            context.startService(service);
            Intent display = new Intent("com.hear");
            // Setting the package keeps the refresh broadcast inside this app.
            display.setPackage(context.getPackageName());
            display.putExtra("flag", "updataDiaplay");
            context.sendBroadcast(display);
        }
    }
}
