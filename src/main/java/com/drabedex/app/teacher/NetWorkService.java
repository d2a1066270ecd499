/*
 * Samples the app's received byte count from TrafficStats on the main thread. Sampling starts in
 * onCreate and repeats every INTERVAL_MS until onDestroy removes the callback. Each sample after
 * the first turns the byte difference into bytes per second and sends the verdict as a broadcast
 * limited to this package by setPackage.
 */
package com.drabedex.app.teacher;

import android.app.Service;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Watches how fast the app receives data and broadcasts "com.xiaotongt.network_speed_action"
 * (extra is_slow_net_speed) every few seconds for NetWorkBReceiver. The speed counts as slow
 * while the app is receiving but less than SLOW_BYTES_PER_SECOND arrive; an idle app is not slow.
 */
public class NetWorkService extends Service {

    public static final String ACTION_NETWORK_SPEED = "com.xiaotongt.network_speed_action";
    public static final String EXTRA_IS_SLOW = "is_slow_net_speed";

    private static final long INTERVAL_MS = 3000;
    private static final long SLOW_BYTES_PER_SECOND = 10 * 1024;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * -1 means no sample yet, so the first run only records a baseline and sends nothing.
     */
    private long lastRxBytes = -1;
    private long lastTime;

    private final Runnable measure = new Runnable() {
        @Override
        public void run() {
            long rx = TrafficStats.getUidRxBytes(getApplicationInfo().uid);
            long now = System.currentTimeMillis();
            // now > lastTime keeps the division below away from zero and from a clock that moved
            // backwards.
            if (rx != TrafficStats.UNSUPPORTED && lastRxBytes >= 0 && now > lastTime) {
                long bytesPerSecond = (rx - lastRxBytes) * 1000 / (now - lastTime);
                // Example: 30,000 bytes in 3,000 ms is 10,000 B/s, below 10,240, so the speed
                // counts as slow; 0 bytes gives false.
                boolean slow = bytesPerSecond > 0 && bytesPerSecond < SLOW_BYTES_PER_SECOND;
                Intent intent = new Intent(ACTION_NETWORK_SPEED);
                intent.setPackage(getPackageName());
                intent.putExtra(EXTRA_IS_SLOW, slow);
                sendBroadcast(intent);
            }
            lastRxBytes = rx;
            lastTime = now;
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler.post(measure);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_NOT_STICKY the system does not recreate the service after killing it, so
        // sampling stops until the service is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(measure);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
