package com.drabedex.app.teacher.video;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.cc.android.sdk.VideoManager;
import cn.cc.android.sdk.callback.ResponseListener;

/**
 * Holds the video cloud client (VideoManager) for the course screens. MyApplication binds it on
 * demand and hands it out through getVideoService; the screens ask it for the players and the
 * playable videos and pass its VideoManager to the player view.
 */
public class VideoService extends Service {

    private final IBinder mBinder = new LocalBinder();
    private VideoManager videoManager;

    public class LocalBinder extends Binder {
        public VideoService getService() {
            return VideoService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The app holds no account token of the video cloud; requests go without one.
        videoManager = new VideoManager(this, null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public VideoManager getVideoManager() {
        return videoManager;
    }

    /**
     * All players of the account, answered as a JSON array (id, name of each player).
     */
    public void getAllPlayers(ResponseListener listener) {
        videoManager.getAllPlayers(listener);
    }

    /**
     * A page of the account's videos: from offset, at most count, of a category (null: all),
     * answered as JSON.
     */
    public void list(int offset, int count, String categoryId, ResponseListener listener) {
        videoManager.list(offset, count, categoryId, listener);
    }
}
