/*
 * Turns accelerometer readings into shake callbacks. onResume registers this object with the
 * sensor service, onSensorChanged compares each axis with a threshold and rate-limits through
 * lastShakeTime, and onPause unregisters. onResume and onPause must be called in pairs.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：加速度超过阈值时回调（两次回调至少间隔 1 秒）。页面 onResume/onPause 时开始/停止监听。
 */
public class ShakeUtils implements SensorEventListener {

    /**
     * In m/s² per axis; a phone at rest reads about 9.8 on the axis facing down, which is below
     * this value.
     */
    private static final float SHAKE_THRESHOLD = 15f;
    private static final long MIN_INTERVAL = 1000;

    /**
     * A class with an empty onShake, so callers override it rather than implement an interface.
     */
    public static class OnShakeListener {
        public void onShake() {
        }
    }

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    /**
     * Starts at 0, so the first shake always passes the interval check.
     */
    private long lastShakeTime;

    public ShakeUtils(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
    }

    public void onResume() {
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Devices without an accelerometer never report shakes.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = Math.abs(event.values[0]);
        float y = Math.abs(event.values[1]);
        float z = Math.abs(event.values[2]);
        long now = System.currentTimeMillis();
        // Any single axis over 15 counts. A second shake within 1000 ms of the last reported one
        // is dropped without updating the time.
        if ((x > SHAKE_THRESHOLD || y > SHAKE_THRESHOLD || z > SHAKE_THRESHOLD) && now - lastShakeTime > MIN_INTERVAL) {
            lastShakeTime = now;
            if (onShakeListener != null) {
                onShakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
