/*
 * Reads and changes the music stream volume through the system AudioManager, taken from the
 * application context. It can read the current level, restore a saved level at once, cap the level
 * at half the maximum, and step the level toward a saved value one unit every 500 ms on a Handler.
 * A saved value of -1 means nothing was saved. None of the setters change a stream that is
 * currently at zero.
 */
package com.library.app.utils.media.audio;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public class VolumeUtils {
    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * @return 返回当前音量，取值范围[0,{@link AudioManager#getStreamMaxVolume(int)}]
     *         如果获取错误则返回-1
     */
    public static int getCurrentVolume(Context context) {
        AudioManager audioManager = getAudioManager(context);
        if (audioManager == null) {
            // -1 matches the "nothing saved" marker that the restore methods skip.
            return -1;
        }

        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 恢复音量
     *
     * @param volume 新的音量，取值范围[0,{@link AudioManager#getStreamMaxVolume(int)}]
     * @return true 恢复成功，false 恢复失败
     */
    public static boolean restoreVolume(Application application, int volume) {
        AudioManager audioManager = getAudioManager(application);
        if (audioManager == null) {
            return false;
        }

        // -1 表示没有保存的音量
        if (volume == -1) {
            return false;
        }

        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (curVolume == volume) {
            return true;
        }

        // 静音状态下不恢复音量
        if (curVolume <= 0) {
            return true;
        }

        // Flags of 0 change the level without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        return true;
    }

    /**
     * 如果当前音量高于最大音量的一半，则调整默认Tts播放音量到最大音量的一半
     */
    public static void tryAdjustDefaultVolumeForTts(Context context) {
        AudioManager audioManager = getAudioManager(context);
        if (audioManager == null) {
            return;
        }

        // Holds half the maximum, rounded down; a maximum of 15 gives 7.
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2;
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 最大音量减半，如果当前音量小于等于最大音量减半，不做调整
        if (currentVolume <= maxVolume) {
            return;
        }

        // 当前音量静音，不做调节
        if (currentVolume <= 0) {
            return;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
    }

    /**
     * 渐进恢复视频音量
     *
     * @param context
     * @param handler
     * @param volume  要恢复音量
     */
    public static void restoreVideoVolumeProgressively(Context context, Handler handler, int volume) {
        // Looks up the AudioManager from the context; if there is no service, the call returns
        // without changing anything.
        restoreVideoVolumeProgressively(getAudioManager(context), handler, volume);
    }

    /**
     * 渐进恢复视频音量
     *
     * @param audioManager
     * @param handler
     * @param volume       要恢复音量
     */
    public static void restoreVideoVolumeProgressively(final AudioManager audioManager, final Handler handler, final int volume) {
        // Both are needed: the first step is set directly, and the remaining steps are posted to
        // the handler.
        if (audioManager == null || handler == null) {
            return;
        }

        // -1 表示没有保存的音量
        if (volume == -1) {
            return;
        }

        final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (currentVolume == volume) {
            return;
        }

        // 当前音量静音，不做调节
        if (currentVolume <= 0) {
            return;
        }

        // Milliseconds between steps.
        final int interval = 500;
        // Example going up: from 3 to 6, volume 4 is set now, 5 after 500 ms and 6 after 1000 ms.
        // From 3 to 4, only the immediate step runs and nothing is posted.
        if (currentVolume < volume) {
            // 先立即升高一级，之后每隔interval毫秒再升高一级，直到目标音量
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume + 1, 0);
            if (currentVolume + 1 < volume) {
                handler.postDelayed(new Runnable() {
                    // Starts two above the original level, because one step was already applied
                    // before the first post.
                    private int current = currentVolume + 2;

                    @Override
                    public void run() {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
                        if (current < volume) {
                            current++;
                            handler.postDelayed(this, interval);
                        } else {
                            // Target reached; removes any copy of this runnable still queued on
                            // the handler.
                            handler.removeCallbacks(this);
                        }
                    }
                }, interval);
            }
        } else {
            // Example going down: from 8 to 5, volume 7 is set now, 6 after 500 ms and 5 after
            // 1000 ms.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume - 1, 0);
            if (currentVolume - 1 > volume) {
                handler.postDelayed(new Runnable() {
                    private int current = currentVolume - 2;

                    @Override
                    public void run() {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
                        if (current > volume) {
                            current--;
                            handler.postDelayed(this, interval);
                        } else {
                            handler.removeCallbacks(this);
                        }
                    }
                }, interval);
            }
        }
    }
}
