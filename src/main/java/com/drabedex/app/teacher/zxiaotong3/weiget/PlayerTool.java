/*
 * Plays audio for a set of registered listeners through one shared MediaPlayer, where each
 * listener owns a URL and a play mode. instance() lazily creates the singleton and appends a
 * listener. play(url) finds the first listener with that URL: if it is the current one, it toggles
 * pause and resume; otherwise it resets the player and prepares the new source asynchronously.
 * currentIndex is the shared state. It is -1 when no track is current, and otherwise indexes
 * audioBriefListeners, which onPrepared, onCompletion, playChange and the periodic accept all
 * report to. After release clears the listeners, they must be re-added through instance before
 * play can match any URL.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.media.AudioManager;
import android.media.MediaPlayer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class PlayerTool implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,Consumer<Long> {
    private final String TAG = PlayerTool.this.getClass().getSimpleName();
    private static PlayerTool playerTool;
    /**
     * Position in audioBriefListeners of the track the player belongs to; -1 means no current
     * track.
     */
    private int currentIndex = -1;
    /**
     * Listeners are addressed by position, and duplicates are kept; play uses the first URL match.
     */
    private List<AudioBriefListener> audioBriefListeners = new ArrayList<>();
    private MediaPlayer mediaPlayer ;
    private PlayerTool(){
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
      // Each tick of the 1000-microsecond interval is emitted and observed on io threads and
      // delivered to accept; accept and play are both synchronized on this instance, so a tick
      // does not run while play is switching tracks.
      timeTask =  Observable.interval(1000, TimeUnit.MICROSECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
      timeTask.subscribe(this);
    }
  private void addAudioBriefListener(AudioBriefListener audioBriefListener){
    this.audioBriefListeners.add(audioBriefListener);

  }

  /**
   * Each call appends the listener, even when it is already present, so passing the same listener
   * twice registers it twice.
   */
  public static PlayerTool instance(AudioBriefListener audioBriefListener) {
      if (null == playerTool ){
          playerTool = new PlayerTool();
      }
      playerTool.addAudioBriefListener(audioBriefListener);
      return playerTool;
    }
    /**
     * Acts only while playing with a current track, then marks that listener paused (mode 2) and
     * notifies it.
     */
    public static void onPause(){
        if (playerTool.mediaPlayer.isPlaying() && playerTool.currentIndex != -1) {
            playerTool.mediaPlayer.pause();
            playerTool.audioBriefListeners.get(playerTool.currentIndex).setPlayMode(2);
            playerTool.audioBriefListeners.get(playerTool.currentIndex).pausePlay();
        }
    }

    /**
     * After this, currentIndex is -1, so the next matching play always goes through initPlay.
     */
    public static void release(){
        synchronized (playerTool) {
            onPause();
            playerTool.audioBriefListeners.clear();
            playerTool.currentIndex = -1;
        }
    }

    /**
     * With URLs [a, b] and currentIndex 0, play(a) toggles index 0, play(b) calls initPlay(b, 1),
     * and an unmatched URL does nothing.
     */
    public synchronized void play(String url){
        for (int i = 0; i < audioBriefListeners.size(); i++) {
           if (url.equals(audioBriefListeners.get(i).getUrl())){
               if (i == currentIndex){
                   playChange();
               }else{
                   initPlay(url,i);
               }
               break;
           }

        }
    }

    /**
     * The parameter shadows the field: currentIndex is the new track, while this.currentIndex is
     * still the previous one until preparation starts.
     */
    private void initPlay(String url,int currentIndex) {
        mediaPlayer.reset();
        audioBriefListeners.get(currentIndex).loadingDataSource();
        // The previous track's listener is marked completed (mode 3) and told so before the source
        // changes.
        if (this.currentIndex != -1){
            onCompletion(mediaPlayer);
        }
        try {
            // A failed setDataSource is printed, and the new track is marked completed without preparing.
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            audioBriefListeners.get(currentIndex).setPlayMode(3);
            audioBriefListeners.get(currentIndex).playCompleted();
            this.currentIndex = -1;
            return;
        }
        // currentIndex is set after prepareAsync so that onPrepared, when it fires, starts this
        // track; the listener sits in mode 4 until then.
        mediaPlayer.prepareAsync();
        this.currentIndex = currentIndex;
        audioBriefListeners.get(currentIndex).setPlayMode(4);
    }

    /**
     * Toggles the current track: playing becomes paused (2), anything else starts and reports its
     * formatted duration (1).
     */
    private void playChange() {
        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            audioBriefListeners.get(currentIndex).setPlayMode(2);
            audioBriefListeners.get(currentIndex).pausePlay();
        }else{
            audioBriefListeners.get(currentIndex).setPlayMode(1);
            mediaPlayer.start();
            audioBriefListeners.get(currentIndex).startPlaying(timeFormat(mediaPlayer.getDuration()));
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A failed setDataSource leaves currentIndex at -1, so a late prepare callback starts
        // nothing.
        if (currentIndex == -1) {
            return;
        }
        mp.start();
        audioBriefListeners.get(currentIndex).setPlayMode(1);
        audioBriefListeners.get(currentIndex).startPlaying(timeFormat(mediaPlayer.getDuration()));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Reports to whichever listener currentIndex points at; initPlay also calls this directly
        // for the outgoing track.
        audioBriefListeners.get(currentIndex).setPlayMode(3);
        audioBriefListeners.get(currentIndex).playCompleted();
    }

    /**
     * The value is read as milliseconds and formatted in UTC, so 125000 gives "02:05"; only
     * minutes and seconds appear, so 3725000 also gives "02:05".
     */
    private String timeFormat(int time){
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    private Observable<Long> timeTask;

    @Override
    public synchronized void accept(Long aLong) throws Exception {
       if (mediaPlayer.isPlaying()){
          // Progress is position over duration scaled to 0–1000; for example, 30000 of 120000 ms
          // gives 250.
          audioBriefListeners.get(currentIndex).inPlay((int)((double)mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() * 1000),timeFormat(mediaPlayer.getCurrentPosition()));
       }else{
            if (currentIndex != -1){
                // While the current track is completed, every tick resets its progress to 0 and
                // "00:00".
                if(audioBriefListeners.get(currentIndex).getPlayMode() == 3){
                    audioBriefListeners.get(currentIndex).inPlay(0,timeFormat(0));
                }
            }
       }
    }

    /**
     * Subclasses supply the URL and the UI callbacks; playMode is package-private and is set only
     * by PlayerTool.
     */
    public static abstract class AudioBriefListener{
        public abstract String getUrl();

        // 0 idle, 1 playing, 2 paused, 3 completed, 4 preparing
        private int playMode = 0;
        int getPlayMode() {
            return playMode;
        }
        void setPlayMode(int playMode) {
            this.playMode = playMode;
        }
        public abstract void loadingDataSource();

        public abstract void startPlaying(String duration);

        public abstract void pausePlay();

        public abstract void inPlay(int progress, String duration);

        public abstract void playCompleted();
    }
}
