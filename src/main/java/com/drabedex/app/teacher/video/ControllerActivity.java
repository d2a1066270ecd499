/*
 * Builds a video playback screen. It fetches a page of videos and the available players from a
 * VideoService, then starts the first video in the first player and shows the current position
 * from progress broadcasts. The start-up chain runs in a fixed order: onCreate, then getVideo,
 * then refreshListener, then a second getVideoService callback, then initPlayer and play. The
 * receiver is registered next to initPlayer in that second callback. That callback runs only when
 * the video list is non-empty, so without videos there is no player and no receiver. Button clicks
 * switch among the first three listed videos, pause or resume, seek, toggle the progress bar or
 * close the screen.
 */
package com.drabedex.app.teacher.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cn.cc.android.sdk.VideoManager;
import cn.cc.android.sdk.callback.ResponseListener;
import cn.cc.android.sdk.impl.SimplePlayerProperty;
import cn.cc.android.sdk.impl.VideoData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.utils.BroadcastReceiverUtils;
import com.drabedex.app.teacher.view.dianbo.VideoView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ControllerActivity extends Activity {
    private static final String LOG_TAG = "ControllerActivity";

    /**
     * Page size for the first list request. The change2 and change3 buttons read indices 1 and 2,
     * so they do nothing until the list holds that many entries.
     */
    private final int LOAD_COUNTS = 5;
    /**
     * Stays null until the second getVideoService callback stores it; initPlayer and play depend
     * on it being set first.
     */
    private VideoService mVideoService;
    /**
     * 视频播放器
     */
    @BindView(R.id.video_view) VideoView videoView;
    /**
     * 换视频
     */
    @BindView(R.id.change1) Button change1;
    @BindView(R.id.change2) Button change2;
    @BindView(R.id.change3) Button change3;
    /**
     * 暂停播放
     */
    @BindView(R.id.btn_play) Button btnPlay;
    /**
     * 跳转10秒
     */
    @BindView(R.id.btn_seek) Button btnSeek;
    /**
     * 隐藏显示进度条,这里有个tag的属性,所以用到了
     */
    @BindView(R.id.btn_hide_progress_bar) Button btnHideProgressBar;
    /**
     * 当前播放进度
     */
    @BindView(R.id.display_progress) TextView displayProgress;

    /**
     * 向前返回
     */
    @BindView(R.id.back_img) ImageView backImg;

    /**
     * Created only in registerReceiver, so it stays null when loading stops early; onDestroy
     * relies on that null check.
     */
    private MyProgressReceiver mProgressRecevier;
    private MyApplication mApplication;

    /**
     * Created on the first getAllPlayers success and cleared, not replaced, on later ones.
     */
    private ArrayList<SimplePlayerProperty> mPlayerList;
    /**
     * The field is replaced by whatever getVideoList returns, which is null on a parse error, so
     * readers check for null as well as size.
     */
    private ArrayList<VideoData> videoList=new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_controller);
        ButterKnife.bind(this);
        // The tag holds the progress bar's shown state as a Boolean; updateProgressBar casts it to
        // boolean, so it must be set before any click.
        btnHideProgressBar.setTag(true);
        mApplication = (MyApplication) getApplication();
        mApplication.onActivityCreate();
        // formatTime(0) returns "0.0", so the label starts at that text until the first progress
        // broadcast.
        String currentText = getString(R.string.current_play_progress, formatTime(0));
        displayProgress.setText(currentText);
        getVideo();
    }

    private void getVideo() {
        Log.i(LOG_TAG, "getVideo");
        mApplication.getVideoService(refreshListener);
    }

    /**
     * Asks for the first LOAD_COUNTS videos from offset 0. On success it needs the service a
     * second time to store it, build the player and register the receiver. On failure it passes
     * the error to onError for a possible toast.
     */
    private final MyApplication.ServiceListener refreshListener = new MyApplication.ServiceListener() {
        @Override public void onServiceDisconnected(VideoService service) {
            //拿到可播放视频列表
            service.list(0, LOAD_COUNTS, null, new ResponseListener() {
                @Override public void onSuccess(String response) {
                    Log.i(LOG_TAG, "onSuccess");
                    videoList.clear();
                   videoList= getVideoList(response);

                    // A null or empty result ends the chain here, so no player is built and no
                    // receiver is registered.
                    if (videoList != null && videoList.size() > 0) {
                        //获取播放器,并初始化
                        mApplication.getVideoService(new MyApplication.ServiceListener() {
                            @Override public void onServiceDisconnected(VideoService service) {
                                mVideoService=service;
                                initPlayer();
                                registerReceiver();
                            }
                        });
                    }
                }

                @Override public void onFailure(Throwable throwable) {
                    Log.e(LOG_TAG, "onFailure,load failed", throwable);
                    onError(throwable);
                }
            });
        }
    };

    /**
     * Expects the throwable message to be a JSON object with an "error" key. Only the two known
     * codes show a toast; other codes are silent, and a non-JSON message or a missing key is just
     * logged.
     */
    private void onError(Throwable throwable) {
        try {
            JSONObject object = new JSONObject(throwable.getMessage());
            String errorCode = object.get("error").toString();
            if ("API_LIMIT_EXCEEDED".equals(errorCode)) {
                Toast.makeText(this, getString(R.string.api_limit_exceeded), Toast.LENGTH_SHORT)
                     .show();
            } else if ("TOKEN_WRONG".equals(errorCode)) {
                Toast.makeText(this, getString(R.string.token_wrong), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "JSONException ", e);
        }
    }
    /**
     * Reads the "items" array of the response and maps it to VideoData with Gson. For example,
     * {"items":[{...},{...}]} gives two entries, while any parse error or a missing "items" key
     * returns null instead of throwing.
     */
    public ArrayList<VideoData> getVideoList(String response) {
        try {
            JSONObject object = new JSONObject(response);
            JSONArray array = object.getJSONArray("items");
            Gson gson = new Gson();
            Type listType = new TypeToken<List<VideoData>>() {
            }.getType();
            return gson.fromJson(array.toString(), listType);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception occurred while load more video", e);
            return null;
        }
    }

    /**
     * 注册通知(通知跟进)
     */
    private void registerReceiver() {
        // Runs only after the player is set up, so progress updates are received only once
        // playback can start.
        mProgressRecevier = new MyProgressReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(MyProgressReceiver.PROGRESS_CHANGED);
        BroadcastReceiverUtils.register(this, mProgressRecevier, filter, false);
    }
    private class MyProgressReceiver extends BroadcastReceiver {
        /**
         * 进度改变时的广播
         */
        static final String PROGRESS_CHANGED = "cn.cc.sdk.progress.changed";

        @Override public void onReceive(Context context, Intent intent) {
            // A missing "progress" extra reads as 0, and formatTime treats the value as seconds.
            if (PROGRESS_CHANGED.equals(intent.getAction())) {
                float progress = intent.getFloatExtra("progress", 0);
                String currentText = getString(R.string.current_play_progress,
                        formatTime(progress));
                displayProgress.setText(currentText);
            }
        }
    }

    /**
     * Under 60 the raw float is shown as is, e.g. 45.5 gives "45.5". From 60 up the value is split
     * into whole h/m/s: 125 gives min 2, sec 5, "02:05"; 3725 gives hour 1, min 125/60=2, sec 5,
     * "1:02:05".
     */
    private String formatTime(float current) {
        if(current<60){
            return current+"";
        }
        int sec = ((int) (current % 60f));
        int min = ((int) ((current % 3600f) / 60f));
        int hour = ((int) (current / 3600f));

        Formatter formatter = new Formatter();
        if(hour>0){
            return formatter.format("%d:%02d:%02d", hour, min, sec).toString();
        }else{
            return formatter.format("%02d:%02d", min, sec).toString();
        }
    }
    /**
     * 加载播放器(这里获取所有的播放器,用第一个播放)
     */
    private void initPlayer() {
        // Loads every player and then plays with the first one. A JSON error is logged and play()
        // is skipped, onFailure does nothing, and play() stops at an empty player list, so
        // playback never starts in these cases.
        mVideoService.getAllPlayers(new ResponseListener() {
            @Override public void onSuccess(String response) {
                try {
                    if (mPlayerList != null) {
                        mPlayerList.clear();
                    } else {
                        mPlayerList = new ArrayList<>();
                    }
                    // Each array element is read as a JSON string and parsed on its own into a
                    // SimplePlayerProperty.
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        String json = array.getString(i);
                        SimplePlayerProperty video = new Gson().fromJson(json,
                                SimplePlayerProperty.class);
                        mPlayerList.add(video);
                        Log.e("12313", "onSuccess: "+ video.getId()+":"+video.getName());
                    }

                    // Runs only after mPlayerList is filled, since play() reads index 0 of both
                    // lists (of the players only when there is one).
                    play();
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "JSONException: ", e);
                }
            }

            @Override public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * 获得视频列表中第一个视频id进行播放
     */
    private void play() {
        //获得到视频列表中第一段视频
        String videoId = videoList.get(0).getId();
        // An empty id closes the screen before the player list or the VideoManager is touched.
        if (TextUtils.isEmpty(videoId)) {
            Log.w(LOG_TAG, "videoId can't be null or empty");
            finish();
            return;
        }
        //获取video管理类
        VideoManager videoManager = mVideoService.getVideoManager();
        //获取播放器id
        if (mPlayerList.isEmpty()) return;
        String playerId = mPlayerList.get(0).getId();
        //开始播放
        videoView.showProgressBar(true);
        // The first playback uses the "ANDROID_SMOOTH" profile; switches from the change buttons
        // use "ANDROID_HD".
        videoView.playVideo(videoManager, videoId, playerId,"ANDROID_SMOOTH");
    }

    /**
     * 显示和隐藏进度条
     */
    private void updateProgressBar(View view){
        // Flips the stored Boolean, e.g. true becomes false and hides the bar, then saves the new
        // value back for the next click.
        boolean status = !(boolean) view.getTag();
        Log.i(LOG_TAG, "updateProgressBar,newStatus=" + status);
        videoView.showProgressBar(status);
        view.setTag(status);
    }


    /**
     * One handler serves all seven views and switches on the view id. Only the three change cases
     * set videoId and profile, so only they reach changeVideo at the end; the other cases act
     * directly.
     */
    @OnClick({R.id.change1, R.id.change2, R.id.change3, R.id.btn_play, R.id.btn_seek, R.id.btn_hide_progress_bar, R.id.back_img})
    @Optional
    public void onClick(View view) {
        String videoId = null;
        String profile=null;
        switch (view.getId()) {
            case R.id.change1:
                // Each change case needs the list to reach its index: change1 index 0, change2
                // index 1, change3 index 2. Otherwise it breaks with videoId still null.
                if (videoList == null || videoList.size() < 1) break;

                videoId = videoList.get(0).getId();
                Log.e("12313", "onClick: "+videoId);
                if (videoId == null || TextUtils.isEmpty(videoId)) {
                    Log.w(LOG_TAG, "videoId can't be null or empty");
                    finish();
                }
                profile="ANDROID_HD";
                break;
            case R.id.change2:
                if (videoList == null || videoList.size() < 2) break;
                videoId = videoList.get(1).getId();
                if (videoId == null || TextUtils.isEmpty(videoId)) {
                    Log.w(LOG_TAG, "videoId can't be null or empty");
                    finish();
                }
                profile="ANDROID_HD";
                break;
            case R.id.change3:
                if (videoList == null || videoList.size() < 3) break;
                videoId = videoList.get(2).getId();
                if (videoId == null || TextUtils.isEmpty(videoId)) {
                    Log.w(LOG_TAG, "videoId can't be null or empty");
                    finish();
                }
                profile="ANDROID_HD";
                break;
            case R.id.btn_play:
                videoView.startOrPause();
                break;
            case R.id.btn_seek:
                videoView.seekToPosition(10000L);
                break;
            case R.id.btn_hide_progress_bar:
                updateProgressBar(view);
                break;
            case R.id.back_img:
                finish();
                break;
        }
        // videoId is non-null only after a change case, so play, seek, toggle and back never
        // switch the video.
        if(videoView!=null&&videoId!=null){
            //切换视频
            videoView.changeVideo(videoId,profile);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException on
        // Android, so this guard matters when loading stopped before registerReceiver.
        if (mProgressRecevier != null) {
            unregisterReceiver(mProgressRecevier);
        }
    }

    /**
     * 通过重写Activity的onConfigurationChanged()方法来实现当视图显示区域大小变化，比如全屏和取消全屏时，不重新加载页面，以保证视频的正常播放
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 在全屏和小屏之间切换
        try {
            if (videoView != null) {
                // When the view reports rotatedFromBtn, the screen mode is left as is.
                if (videoView.rotatedFromBtn()) {
                    return;
                }
                // Toggles between full and mini screen on each configuration change, based on the
                // view's current state.
                if (videoView.isFullScreen()) {
                    videoView.toMiniScreen();
                } else {
                    videoView.toFullScreen();
                }
            }
        } catch (Exception e) {
            // Any exception from the view calls is logged without its stack trace, and the screen
            // stays open.
            Log.w(LOG_TAG, "onConfigurationChanged exception");
        }
    }
}
