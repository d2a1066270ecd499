/*
 * Runs a started service that plays tracks from MusicData.allMusicList through one MediaPlayer,
 * driven by the "flag" and "position" extras of each start intent. play(intent, ...) routes each
 * command: it loads a track (startPlay or play, then reset, setDataSource and init), steps to the
 * next or previous track, seeks, or pauses and resumes according to Constant.currentState. Once
 * preparation finishes, onPrepared starts playback, runs run() on a single-thread executor to
 * broadcast the position every second, resumes from a saved position in the recenthear table and
 * posts a statistics request. reset() saves the outgoing track's progress before it stops the
 * player, and onCompletion picks the following track from Constant.playModler. State is shared
 * with the screens through static Constant fields and broadcasts with the action "com.hear".
 */
package com.drabedex.app.teacher.hear.service;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.danikula.videocache.HttpProxyCacheServer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.hear.MusicData;
import com.drabedex.app.teacher.hear.db.HearDataDB;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.Constant;
import com.drabedex.app.teacher.utilitys.utile;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service is its own completion and prepared listener, and its own Runnable for the progress
 * loop.
 */
public class MediaPlayerService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Runnable, MediaPlayer.OnPreparedListener {
    /**
     * One player is reused for every track; reset() returns it to the idle state before each new
     * data source is set.
     */
    private MediaPlayer mp;
    /**
     * Keeps run() looping. onPrepared sets it true, while reset and onDestroy set it false so a
     * running progress loop ends within about one second.
     */
    private boolean fl = true;
    /**
     * Reused for every status broadcast; each send overwrites "flag", but a "curr" extra written
     * by run() stays on later broadcasts from this object.
     */
    private Intent intent;
    private HearDataDB db;
    /**
     * Tasks run one after another on a single thread, so a newly submitted progress loop waits
     * until the previous one has left its while loop.
     */
    private ExecutorService es;


    @Override
    public void onCreate() {
        mp = new MediaPlayer();
        mp.setOnCompletionListener(this);
        mp.setOnPreparedListener(this);
        intent = new Intent("com.hear");
        db = new HearDataDB(this);
        Log.e("1231", "onCreate: ");
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // The executor is created on the first start rather than in onCreate; onPrepared and init
        // submit work to it, so a command must arrive through onStart first.
        if (es == null) {
            es = Executors.newSingleThreadExecutor();
        }

        if (intent != null) {
            String flag = intent.getStringExtra("flag");
            int position = intent.getIntExtra("position", 0);
            // The "start" broadcast goes out after every non-null command, including commands that
            // play() left early because there was no network.
            play(intent, position, flag);
            this.intent.putExtra("flag", "start");
            sendBroadcast(this.intent);
            Log.e("1231", "onStart: ");
        }
    }

    private HttpProxyCacheServer getProxy() {
        return MyApplication.getProxy(getApplicationContext());
    }

    /**
     * A null flag throws inside the try and is turned into an "error" broadcast. An unknown flag
     * does nothing.
     */
    private void play(Intent intent, int position, String flag) {
        try {
            if (flag.equals("next")) {
                if (!utile.isNetworkConnected(MyApplication.getContext())) {
                    Toast.makeText(MyApplication.getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
                    mp.pause();
                    return;
                }
                next();
            } else if (flag.equals("previous")) {
                if (!utile.isNetworkConnected(MyApplication.getContext())) {
                    Toast.makeText(MyApplication.getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
                    mp.pause();
                    return;
                }
                previous();
            } else if (flag.equals("all")) {//点击条目后
                // For "all", position is a list index, e.g. 3 plays entry 3. Constant.currentIndex
                // and Constant._id are not updated here, so reset's bookkeeping and onPrepared's
                // resume lookup use whatever values they already hold.
                String videoUrl = MusicData.allMusicList.get(position).get_data();
                Log.e("1231", "play: " + videoUrl);
                startPlay(videoUrl);
            } else if (flag.equals("seekbar")) {//拖动
                Log.e("1231", "play: 移动seekBar");
                // For "seekbar", position is a millisecond offset into the track, not a list
                // index.
                mp.seekTo(position); //移动到指定位置
            } else if (flag.equals("plopa")) {
                // 10 pauses, 20 resumes (but only while a network is connected), and 99 saves
                // progress and resets the player. Any other state leaves the player untouched.
                switch (Constant.currentState) {
                    case 10: //暂停
                        mp.pause();
                        break;
                    case 20: //播放
                        if (!utile.isNetworkConnected(MyApplication.getContext())) {
                            Toast.makeText(MyApplication.getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mp.start();
                        break;
                    case 99:
                        reset();
                        break;
                }
            }
        } catch (Exception e) {

            Log.e("1231", "play: " + e.getMessage());
            e.printStackTrace();
            // A fresh intent is used, so the "error" broadcast carries none of the extras left on
            // the shared one.
            Intent intent1 = new Intent();
            intent1.putExtra("flag", "error");
            intent1.setAction("com.hear");
            sendBroadcast(intent1);
        }

    }

    private void startPlay(String path) throws IOException {
        // setDataSource only works on an idle player, so reset has to run first; it also records
        // where the outgoing track stopped.
        reset();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setDataSource(MyApplication.getAppContext(), Uri.parse(path));
        Log.e("1231", "startPlay: 没出错");
        Log.e("1231", "startPlay: " + path);
        init();
    }

    /**
     * Saves the outgoing track's progress. Any existing row for oldId is deleted before the new
     * row is inserted, which keeps one row per track. For example, oldId 7, seekBarCurr 42000 and
     * oldDuration 180000 give the row (7, 42000, 180000).
     */
    private void reset() {

        // A zero id or zero duration means there is nothing to save, as on the first playback
        // after launch.
        if (Constant.oldId != 0 && Constant.oldDuration != 0) {
            SQLiteDatabase db1 = db.getReadableDatabase();
            Cursor c = db1.rawQuery("select * from recenthear where hear_id = '" + Constant.oldId + "'", null);
            if (c.getCount() > 0) {
                db1.delete("recenthear", "hear_id = ?", new String[]{new Long(Constant.oldId).toString()});
            }
            db1.execSQL("insert into recenthear(hear_id, date, alldate) values('" + Constant.oldId + "', "
                    + Constant.seekBarCurr + "," + Constant.oldDuration + ")");
            Log.e("1231reset", "reset: " + Constant.oldId + ":" + Constant.seekBarCurr + "前:" + Constant.oldDuration + "后:" + Constant.duration);
            c.close();
            db1.close();
        }
        // The current track becomes the "old" one here, so the next reset records it. Callers must
        // therefore set Constant._id and Constant.duration before calling reset.
        Constant.oldId = Constant._id;
        Constant.oldDuration = Constant.duration;


        // Clearing the flag first stops run() from reading positions from a player that is being
        // stopped and reset.
        fl = false;
        mp.stop();
        mp.reset();
    }

    /**
     * prepareAsync returns at once and playback begins in onPrepared. With no network the method
     * returns without preparing, so nothing starts.
     */
    private void init() throws IOException {
       try {
           if (!utile.isNetworkConnected(MyApplication.getContext())) {
               Toast.makeText(MyApplication.getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
               return;
           }
           mp.prepareAsync();
       }catch (Exception e){
           Log.e("1231", "init: 无法播放");
           es.execute(this);

       }

    }


    @Override
    public void onDestroy() {
        fl = false;
        if (es != null) {
            es.shutdownNow();
        }
        mp.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void run() {
        while (fl) {
            if (mp.getCurrentPosition() < mp.getDuration()) { //当前位置小于最大长度
                intent.putExtra("flag", "curr");
                intent.putExtra("curr", mp.getCurrentPosition());
                Constant.seekBarCurr = mp.getCurrentPosition();
                sendBroadcast(intent);
                Log.e("1231", "run() ");
            } else {
                fl = false;
            }
            try {
                // If shutdownNow interrupts the sleep, the exception is swallowed and the loop
                // checks fl again. onDestroy clears fl before shutting down, so the loop exits.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    //播放结束
    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.e("1231", "onCompletion() ");
        // 40 replays the same index, 50 moves forward, 55 moves back and 60 picks a random track.
        // Any other mode stops after the current track.
        switch (Constant.playModler) {
            case 40:
                loop();
                break;
            case 50:
                next();
                break;
            case 55:
                previous();
                break;
            case 60://随机
                random();
                break;
        }
        //发送广播修改界面
        sendBroadcast(new Intent("com.mrzhu.mediaplay.updata"));

        sendBRDisplay();

    }

    private void next() {
        Log.e("1231", "next() ");
        if (Constant.currentArr.equals("all")) {
            // The index wraps past the end. With 5 tracks, index 4 becomes 0. If the list is
            // empty, the index becomes 0 and play() catches the resulting
            // IndexOutOfBoundsException.
            if ((Constant.currentIndex + 1) > (MusicData.allMusicList.size() - 1)) {
                Constant.currentIndex = 0;
            } else {
                Constant.currentIndex++;
            }
            setAllMusic();
            play();
        }
        sendBRDisplay();
    }

    private void previous() {
        Log.e("1231", "previous() ");
        if (Constant.currentArr.equals("all")) {
            // The index wraps before the start. With 5 tracks, index 0 becomes 4. If the list is
            // empty, the index becomes -1 and play() catches the out-of-bounds read.
            if ((Constant.currentIndex - 1) < 0) {
                Constant.currentIndex = MusicData.allMusicList.size() - 1;
            } else {
                Constant.currentIndex--;
            }
            setAllMusic();
            play();
        }

        sendBRDisplay();
    }

    private void sendBRDisplay() {
        //发送广播修改界面
        intent.putExtra("flag", "updataDiaplay");
        sendBroadcast(intent);
    }

    private void loop() {
        Log.e("1231", "loop() ");
        if (Constant.currentArr.equals("all")) {
            setAllMusic();
            play();
        }
    }

    private void random() {
        if (Constant.currentArr.equals("all")) {
            randomFactory(MusicData.allMusicList.size());
            setAllMusic();
            play();
        }
    }

    private void randomFactory(int size) {
        // nextInt needs a positive size and throws IllegalArgumentException for 0. The same track
        // can be picked again.
        Constant.currentIndex = new Random().nextInt(size);
    }

    /**
     * Copies the selected entry into Constant for the screens. It has to run before play(),
     * because reset() inside play() takes the new _id and duration as the next "old" track.
     */
    private void setAllMusic() {
        if (MusicData.allMusicList.size() == 0) {
            return;
        }
        Constant.title = MusicData.allMusicList.get(Constant.currentIndex).getTitle();
        Constant.artist = MusicData.allMusicList.get(Constant.currentIndex).getArtist();
        Constant.total = utile.toTime(MusicData.allMusicList.get(Constant.currentIndex).getDuration());
        Constant.duration = MusicData.allMusicList.get(Constant.currentIndex).getDuration();
        Constant._data = MusicData.allMusicList.get(Constant.currentIndex).get_data();
        Constant._id = MusicData.allMusicList.get(Constant.currentIndex).getId();
        Constant.content = MusicData.allMusicList.get(Constant.currentIndex).getContent();
        Constant.url = MusicData.allMusicList.get(Constant.currentIndex).getUrl();
    }

    /**
     * Only IOException and IndexOutOfBoundsException are caught here, and either one stops the
     * player.
     */
    private void play() {
        if (mp == null) {
            return;
        }
        try {
            if (Constant.currentArr.equals("all")) {
                reset();
                String videoUrl = MusicData.allMusicList.get(Constant.currentIndex).get_data();
                mp.setDataSource(MyApplication.getAppContext(), Uri.parse(videoUrl));
                Log.e("1231", "play: 没出错");
                init();
            }
        } catch (IOException e) {
            e.printStackTrace();
            mp.stop();
            Log.e("1231", "play: 出错了");
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            mp.stop();
            Log.e("1231", "play: 出错了");
        }

    }

    //播放出错
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        reset();
        return false;
    }


    @Override
    public void onPrepared(MediaPlayer player) {
        // currentState 20 matches the "plopa" resume case in play(). fl must be true before the
        // loop is submitted, otherwise run() would exit immediately.
        player.start();
        fl = true;
        Constant.currentState = 20; //播放
        es.execute(this);
        //断点播放
        Log.e("1231reset", "onPrepared: " + Constant._id);
        SQLiteDatabase db1 = db.getReadableDatabase();
        Cursor c1 = db1.rawQuery("select * from recenthear where hear_id = '" + Constant._id + "'", null);
        if (c1 != null && c1.moveToNext()) {
            int date = c1.getInt(c1.getColumnIndex("date"));
            int allDate = c1.getInt(c1.getColumnIndex("alldate"));
            Log.e("1231reset", "onPrepared: " + c1.getLong(c1.getColumnIndex("hear_id")) + ":" + date + ":" + allDate);
            // A saved position is resumed only if it is at least one second before the saved end.
            // For example, 90000 of 180000 seeks to 90000, while 179500 of 180000 starts from the
            // beginning because 179500 > 179000.
            if (date <= (allDate - 1000)) {
                mp.seekTo(date);
            }
        }
        c1.close();
        db1.close();
        //在这里发送网络请求
        OkGo.<String>post(Urls.HEAR_STATIS)
                .params("cFid", Constant._id)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A body that is not JSON, or that has no "code" key, ends in a
                            // JSONException that is only printed.
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            Log.e("ssss", "onSuccess: " + code);
                            if (TextUtils.equals("200", code)) {
                                Log.e("shareHear", "onSuccess: ");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("ssss", "onError: ");

                    }
                });
    }
}
