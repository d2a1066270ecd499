/*
 * Plays one on-demand video, identified by the "vodId" extra, and runs the login, auth-code,
 * purchase and access-check flows around it. onCreate calls initView. initView asks MyApplication
 * for the VideoService, and that callback stores the service and calls initPlayer. initPlayer
 * fetches the player list and then calls play(), which starts the first player. A details fragment
 * and a comment fragment take turns in R.id.frame, driven by EventBusBean events that MyEventBus
 * dispatches on their behavior string and state. receiveVideoBean caches the details bean that
 * addToCar later reads. Touch events are passed to registered MyTouchListener instances before
 * normal dispatch.
 */
package com.drabedex.app.teacher.video;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cc.android.sdk.VideoManager;
import cn.cc.android.sdk.callback.ResponseListener;
import cn.cc.android.sdk.impl.SimplePlayerProperty;
import cn.cc.android.sdk.impl.VideoData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.activity.DiscountsActivity;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.OrderDataBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.ApplyTag;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.BroadcastReceiverUtils;
import com.drabedex.app.teacher.video.activity.AuthCodeActivity;
import com.drabedex.app.teacher.video.adpater.VideoGridAdapter;
import com.drabedex.app.teacher.video.bean.EventBusBean;
import com.drabedex.app.teacher.video.bean.VVideoBean;
import com.drabedex.app.teacher.video.fragment.InVideoCommentFragment;
import com.drabedex.app.teacher.video.fragment.InVideoFragment;
import com.drabedex.app.teacher.view.MyGridView;
import com.drabedex.app.teacher.view.dianbo.VideoView;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoActivity extends StatisticsActivity implements View.OnClickListener {
    private static final String LOG_TAG = "VideoActivity";
    private final int LOAD_COUNTS = 5;
    private final ArrayList<VideoData> videoList = new ArrayList<>();

    /**
     * Android 播放器
     */
    private VideoView videoView;
    private static final String TAG = "VideoActivity";
    private MyApplication mApplication;

    /**
     * Content id taken from the launching Intent; every request, fragment argument and playback
     * call in this class uses it.
     */
    private String vodId;
    /**
     * Parsed by initPlayer, cleared and refilled on each reply; play() only ever uses the entry at
     * index 0.
     */
    private ArrayList<SimplePlayerProperty> mPlayerList;
    private VideoService mVideoService;
    /**
     * Video view height, captured again each time the window gains focus.
     */
    private int height;
    /**
     * Window attributes shared with the download popup's dismiss listener, which writes alpha back
     * through them.
     */
    private WindowManager.LayoutParams wl;

    private View popupView;
    private View popupDLView;
    private PopupWindow popupWindow;
    private PopupWindow popupDLWindow;
    private InVideoFragment fragment;
    private InVideoCommentFragment commentFragment;
    private ArrayList<String> datas;
    private VideoGridAdapter adapter;
    private TextView textBuyNumber;
    private TranslateAnimation animation;

    private final int buyNumber = 1;
    private JSONArray put;
    private Window window;
    private boolean isPalys[];
    /**
     * Last details bean delivered to receiveVideoBean; addToCar reads its price and vodId, so a
     * purchase depends on this having arrived first.
     */
    private VVideoBean.SuccessBean.VodeoDetailsBean mBean;
    private EventBusBean event;
    private boolean longEvent;
    /**
     * True while an order request is being sent; reset when the reply yields an order or the
     * request fails.
     */
    private boolean isFristPay;
    private String imgPath;
    @BindView(R.id.activity_video)
    AutoLinearLayout activityVideo;
    private IntentFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        setStatistics(this);
        // mutate() gives this view its own drawable state, so setting alpha 255 (fully opaque)
        // does not change other users of the same background drawable.
        activityVideo.getBackground().mutate().setAlpha(255);
        mApplication = (MyApplication) getApplication();
        mApplication.onActivityCreate();
        initView(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Bundle saveInstanceState) {
        videoView = findViewById(R.id.video);
        ImageView controlBackNotBt = findViewById(R.id.video_btn_back_not);
        window = getWindow();
        wl = window.getAttributes();
        vodId = getIntent().getStringExtra("vodId");
        imgPath = getIntent().getStringExtra("img");
        // 统计：进入页面
        infoStatistics.entranceAction(27);
        // With an empty or missing vodId setup stops after the entry statistic: no service,
        // receiver, fragment or popup is created, and onDestroy's fragment check then skips all
        // teardown.
        if (TextUtils.isEmpty(vodId)) return;
        // Playback can start only from this callback: it stores the VideoService that initPlayer
        // and play() both need.
        mApplication.getVideoService(new MyApplication.ServiceListener() {
            @Override
            public void onServiceDisconnected(VideoService service) {
                mVideoService = service;
                initPlayer();
            }
        });
        Log.e("191919", "initView: "+vodId );
        initReceiver();
        // In landscape the back button returns to portrait, clears the fullscreen flag, sets the
        // view's rotate status and shrinks it; in portrait it closes the activity.
        // onConfigurationChanged skips its own resize whenever rotatedFromBtn() reports true.
        controlBackNotBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    //取消全屏设置
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //是旋转的标志
                    videoView.setRotateStatus(true);
                    videoView.toMiniScreen();
                } else {
                    finish();
                }
            }
        });
        videoView.setActhCodelinseter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillInAuthCode();
            }
        });
        // Loads the cover from the "img" extra with no transition and hands it to the view as a
        // bitmap; if the load fails, onResourceReady is not called and the view keeps its current
        // background.
        Glide.with(this).load(imgPath).transition(new DrawableTransitionOptions().dontTransition()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                videoView.setMyBackground(utile.drawableToBitmap(resource));
            }
        });
        addFrame(saveInstanceState);
        initPopupDownLoad();
    }

    /**
     * Registers mScreenReceiver for the single action "delete_BackGound"; each such broadcast may
     * send a statistics request until one succeeds.
     */
    private void initReceiver() {
        filter = new IntentFilter();
        filter.addAction("delete_BackGound");
        BroadcastReceiverUtils.register(this,mScreenReceiver,filter,false);
    }

    /**
     * Only a stored userId of exactly -1 sends the user to LoginActivity here; any other value
     * opens AuthCodeActivity with the vodId and the cover path under "imgPath".
     */
    private void fillInAuthCode() {
        //如果没有登录跳转到登录界面
        if (MySPreferences.getLong("userId") == -1) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent(this, AuthCodeActivity.class);
            intent.putExtra("vodId", vodId);
            intent.putExtra("imgPath", imgPath);
            startActivity(intent);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to ShareUtile together with this activity.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }


    private void onError(Throwable e) {
        try {
            // Expects the throwable's message to be a JSON object with an "error" field; only the
            // two codes checked below show a toast, any other code is ignored, and a message that
            // is not JSON or has no "error" field ends in the catch and is only logged.
            JSONObject jsonObject = new JSONObject(e.getMessage());
            String error = jsonObject.get("error").toString();
            if ("API_LIMIT_EXCEEDED".equals(error)) {
                Toast.makeText(this,
                        getString(R.string.api_limit_exceeded),
                        Toast.LENGTH_SHORT).show();
            } else if ("TOKEN_WRONG".equals(error)) {
                Toast.makeText(this,
                        getString(R.string.token_wrong),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception vae) {
            Log.w(LOG_TAG, "JSONException ", vae);
        }
    }


    /**
     * After recreation the details fragment saved under key "0" is reused, otherwise a new one is
     * made; either way its arguments are set to the current vodId before it is added to
     * R.id.frame.
     */
    private void addFrame(Bundle saveInstanceState) {
        if (saveInstanceState != null) {
            fragment = (InVideoFragment) getSupportFragmentManager().getFragment(saveInstanceState, "0");
        }
        if (fragment == null) {
            fragment = new InVideoFragment();
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("vodId", vodId);
        fragment.setArguments(bundle);
        transaction.add(R.id.frame, fragment);
        transaction.show(fragment);
        transaction.commit();
        // The fragment is registered on the default EventBus before the post, so it is already a
        // subscriber when the state-1 EventBusBean is sent; onDestroy unregisters it.
        EventBus.getDefault().register(fragment);
        event = new EventBusBean(null, 1);
        EventBus.getDefault().post(event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            height = videoView.getHeight();
        }
        // Reapplies immersive sticky fullscreen with hidden navigation each time focus returns, so
        // the layout stays edge to edge after dialogs or popups take focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }


    /**
     * Playback follows the lifecycle: the view is started on every resume, including the first,
     * and paused on every pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }


    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * Parses the "items" list of a response into videos.
     */
    public ArrayList<VideoData> getVideoList(String responseString) {
        // Returns null rather than an empty list when the text is not JSON or has no "items"
        // array, because the exception is only logged.
        ArrayList<VideoData> videos = null;
        try {
            JSONObject object = new JSONObject(responseString);
            JSONArray array = object.getJSONArray("items");
            Gson gson = new Gson();
            Type type = new TypeToken<List<VideoData>>() {
            }.getType();
            // Gson builds an ArrayList for a List type, which is what allows this cast.
            videos = (ArrayList<VideoData>) gson.fromJson(array.toString(), type);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception occurred while load more video", e);
        }
        return videos;
    }


    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Fetches every player configuration. Each array element is read as a string and parsed
        // into a SimplePlayerProperty, and play() runs once the list has been rebuilt.
        mVideoService.getAllPlayers(new ResponseListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onSuccess(String allPlayer) {
                String propertyString;
                JSONArray jsonArray;

                try {
                    // The list is reused across replies and cleared first, so a repeated callback
                    // does not stack old players.
                    if (mPlayerList != null)
                        mPlayerList.clear();
                    else
                        mPlayerList = new ArrayList<>();
                    jsonArray = new JSONArray(allPlayer);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        propertyString = jsonArray.getString(i);
                        Gson gson = new Gson();
                        SimplePlayerProperty simplePlayerProperty = gson.fromJson(propertyString, SimplePlayerProperty.class);
                        mPlayerList.add(simplePlayerProperty);
                        Log.e("12313", "onSuccess: " + simplePlayerProperty.getId() + ":" + simplePlayerProperty.getName());
                    }
                    // Reached only if every element parsed; a JSONException skips play(), so no
                    // playback starts.
                    play();
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "JSONException: ", e);
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    /**
     * 播放当前视频
     */
    private void play() {
        if (vodId == null || TextUtils.isEmpty(vodId)) {
            Log.w(LOG_TAG, "videoId can't be null or empty");
            finish();
        }
        VideoManager videoManager = mVideoService.getVideoManager();
        //开始播放时默认播放器列表的第一个播放器
        if (mPlayerList.isEmpty()) return;
        // With three players returned, only the first one's id is used; "ANDROID_HD" goes to
        // playVideo as a separate argument.
        String playerId = mPlayerList.get(0).getId();
        videoView.showProgressBar(true);
        videoView.playVideo(videoManager, vodId, playerId, "ANDROID_HD");
        // 进入播放点，开始播放！
        infoStatistics.setActionsInfo(27, 14, vodId);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, Back means leave fullscreen: orientation returns to portrait, the
        // fullscreen flag is cleared and the view is shrunk. Because super is not called, the
        // default Back handling does not run and the activity stays open. In portrait the key goes
        // to super as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //取消全屏设置
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            videoView.toMiniScreen();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 旋转屏幕更改标志
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation the view reports as button-driven is left as is; otherwise the view toggles,
        // fullscreen to mini and mini to fullscreen. Any exception is logged and swallowed, so a
        // rotation cannot crash the activity.
        try {
            if (videoView != null) {
                //旋转的点击按钮
                boolean btnStates = videoView.rotatedFromBtn();
                if (btnStates) return;
                if (videoView.isFullScreen()) {
                    videoView.toMiniScreen();
                } else {
                    videoView.toFullScreen();
                }
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "onConfigurationChanged exception");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The exit statistic is always recorded, even when setup stopped early.
        infoStatistics.exitAction(27);
        // A non-null fragment means initView got past the vodId check. Only then are the requests
        // tagged with this activity cancelled, the fragment taken off the EventBus and the
        // receiver unregistered.
        if (fragment != null){
            OkGo.getInstance().cancelTag(this);
            EventBus.getDefault().unregister(fragment);
            unregisterReceiver(mScreenReceiver);
            getSupportFragmentManager().beginTransaction().remove(fragment);
        }
    }


    /**
     * Matches the behavior string first, against six fixed values. Only when none matches is the
     * numeric state checked: -2 brings back the details fragment with a slide-out, and -1 shows
     * the comment fragment with a slide-in. Example: behavior "buy" with state 2 sets mBuyFlag to
     * 2 and calls addToCar.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void MyEventBus(EventBusBean event) {
        Log.e("321", "MyEventBus: ");
        if ("isPlay".equals(event.getBehavior())) {
            Log.e("12313", "onClick: " + vodId);
            if (vodId == null || TextUtils.isEmpty(vodId)) {
                Log.w(LOG_TAG, "videoId can't be null or empty");
                finish();
            }
            // Switches the view to the current vodId, passing "ANDROID_HD" as the player id
            // argument.
            if (videoView != null && vodId != null) {
                String playerId = "ANDROID_HD";
                videoView.changeVideo(vodId, playerId);
            }
        } else if ("buy".equals(event.getBehavior())) {
            //购买课程
            mBuyFlag = event.getState();
            // addToCar does not read mBuyFlag; the event's state is only stored in it.
            addToCar();
        } else if ("download".equals(event.getBehavior())) {
            //下载
            Toast.makeText(this, "正在开发，敬请期待", Toast.LENGTH_SHORT).show();
        } else if ("isPrice".equals(event.getBehavior())) {
            // A userId of 0 or below counts as logged out here: a toast asks the user to log in
            // and chargeUse(true) is set on the view without any request.
            if (MySPreferences.getLong("userId")<=0){
                Toast.makeText(mVideoService, "请登录，登录验证后可直接观看", Toast.LENGTH_SHORT).show();
                videoView.chargeUse(true);
            } else {
                // Asks the server whether this user may watch the video, sending commodityId,
                // userid and token; the activity tag lets onDestroy cancel the request.
                HttpParams httpParams = new HttpParams();
                httpParams.put("commodityId", vodId);
                httpParams.put("userid", MySPreferences.getLong("userId"));
                httpParams.put("token", MySPreferences.getStringData("token"));
                Log.e(TAG, "MyEventBus: " + vodId + ":" + MySPreferences.getLong("userId"));
                OkGo.<String>post(Urls.AUTH_CODE_VERIFY).params(httpParams).tag(this).execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        try {
                            StartBean mStartBean = new Gson().fromJson(response.body(), StartBean.class);
                            // A msg of "316" goes to tokenUtilitys.ColseAPP and stops there. Any
                            // msg other than "200" sets chargeUse(true), and "200" leaves the view
                            // unchanged.
                            if (TextUtils.equals("316", mStartBean.getMsg())) {
                                tokenUtilitys.ColseAPP(VideoActivity.this);
                                return;
                            }
                            if (!TextUtils.equals("200", mStartBean.getMsg())) {
                                videoView.chargeUse(true);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析异常");
                            videoView.chargeUse(true);
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Turns the raw body into the callback's String result; an OkHttp body can
                        // be read only once, so this is the single read.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, "onError: ");
                        // The view is changed only while the activity is not finishing, so a
                        // failure that arrives after leaving does not touch it.
                        if (!isFinishing()) {
                            videoView.chargeUse(true);
                        }

                    }
                });

            }

        } else if ("authCode".equals(event.getBehavior())) {
            fillInAuthCode();
        } else if ("verify".equals(event.getBehavior())) {
            finish();
        } else if (event.getState() == -2) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // replace puts the details fragment back over the comment fragment; commentFragment
            // stays in its field for the next -1.
            transaction.setCustomAnimations(R.anim.slide_static, R.anim.slide_below_out);
            transaction.replace(R.id.frame, fragment);
            transaction.commit();
        } else if (event.getState() == -1) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_below_in, R.anim.slide_static);
            // Created once and reused, so its vodId argument is set only the first time.
            if (commentFragment == null) {
                commentFragment = new InVideoCommentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("vodId", vodId);
                commentFragment.setArguments(bundle);
            }
            transaction.replace(R.id.frame, commentFragment);
            transaction.commit();
        }
    }


    @Subscribe
    public void receiveVideoBean(final VVideoBean.SuccessBean.VodeoDetailsBean bean) {
        Log.e(TAG, "receiveVideoBean: ");
        // Keeps the most recent bean; a later bean replaces it before the next purchase.
        mBean = bean;
    }

    /**
     * 初始化下载Popup
     */
    private void initPopupDownLoad() {
        popupDLView = View.inflate(this, R.layout.popup_download, null);
        MyGridView grid = popupDLView.findViewById(R.id.grid);
        adapter = new VideoGridAdapter(this, datas, isPalys);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(VideoActivity.this, "你点击下载", Toast.LENGTH_SHORT).show();
            }
        });
        popupDLWindow = new PopupWindow(popupDLView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusable and outside-touchable lets a tap outside
        // the popup, or Back, dismiss it.
        popupDLWindow.setBackgroundDrawable(new BitmapDrawable());
        popupDLWindow.setFocusable(true);
        popupDLWindow.setOutsideTouchable(true);
        // Slides from one parent height below (y 1.0) to its resting place (y 0.0) over 200 ms
        // with acceleration; x stays at 0.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupDLWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on the shared window attributes when the popup closes.
                wl.alpha = 1f;
                window.setAttributes(wl);
            }
        });

    }

    /**
     * 添加到购物的方法
     */
    private void addToCar() {
        JSONObject jsonObject;
        // Sends the user to LoginActivity when the "login" flag is false, and only shows a toast
        // when offline; neither case sends a request.
        if (!MySPreferences.getBoolean("login")) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        isFristPay = true;
        jsonObject = new JSONObject();
        try {
            // The order is a single object: price and vodId from mBean, userid from preferences,
            // buyNum 1 and trade_type "app".
            jsonObject.put("total_fee", mBean.getPrice());
            jsonObject.put("userid", MySPreferences.getLong("userId"));
            jsonObject.put("tag", ApplyTag.videoTag);
            jsonObject.put("commodityId", mBean.getVodId());
            jsonObject.put("buyNum", 1);
            jsonObject.put("trade_type", "app");
            put = new JSONArray().put(jsonObject);
            Log.e(TAG, "order:" + put.toString());

            PostRequest<String> request = OkGo.<String>post(Urls.CONFIRM_NEW_ORDER);
            // The array goes out as text with an "order:" prefix, e.g.
            // order:[{"total_fee":…,"buyNum":1,…}].
            request.params("order", "order:" + put.toString());
            request.tag(VideoActivity.this).execute(new AbsCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e(TAG, "onSuccess: " + response.body());
                    OrderDataBean orderDataBean = new Gson().fromJson(response.body(), OrderDataBean.class);
                    // A parsed order opens DiscountsActivity with the same fields as the request
                    // plus the order bean. If Gson yields null, no screen opens and isFristPay
                    // stays true.
                    if (orderDataBean != null) {
                        Intent intent = new Intent(VideoActivity.this, DiscountsActivity.class);
                        intent.putExtra("orderDataBean", orderDataBean);
                        intent.putExtra("total_fee", mBean.getPrice());
                        intent.putExtra("userid", MySPreferences.getLong("userId"));
                        intent.putExtra("tag", ApplyTag.videoTag);
                        intent.putExtra("commodityId", mBean.getVodId());
                        intent.putExtra("buyNum", 1);
                        intent.putExtra("trade_type", "app");
                        startActivity(intent);
                        isFristPay = false;
                    }
                }

                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    return response.body().string();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // The toast is skipped while finishing, but isFristPay is reset either way.
                    if (!isFinishing())
                        Toast.makeText(VideoActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                    isFristPay = false;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
            longEvent = false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 获取Activity触摸事件的接口
     */
    public interface MyTouchListener {
        void onTouchEvent(MotionEvent ev);
    }

    //保存MyTouchListener接口的列表
    private final ArrayList<MyTouchListener> myTouchListeners = new ArrayList<VideoActivity.MyTouchListener>();

    /**
     * 提供给Fragment通过getActivity()方法来注册自己的触摸事件的方法
     */
    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    /**
     * 提供给Fragment通过getActivity()方法来取消注册自己的触摸事件的方法
     */
    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every registered listener sees each event, in registration order, before normal
        // dispatch; listeners cannot stop the event from reaching the views.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Field initializers run before onCreate, so the receiver already exists when initView
     * registers it.
     */
    private final ScreenBroadcastReceiver mScreenReceiver = new ScreenBroadcastReceiver();

    private int mBuyFlag = 1;/*购买状态*/

    /**
     * Sends a view-statistics request for vodId on each broadcast until one succeeds. After that
     * isFrist stays true and later broadcasts are ignored; broadcasts that arrive before the first
     * success each send their own request.
     */
    public class ScreenBroadcastReceiver extends BroadcastReceiver {
        private final String action = null;
        private boolean isFrist = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFrist) return;
            PostRequest<String> request = OkGo.<String>post(Urls.VIDEO_STATISTICS);
            request.params("vodId", vodId);
            // Tagged with the receiver rather than the activity, so the cancelTag call in
            // onDestroy does not cover this request.
            request.tag(this).execute(new AbsCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e("统计", "onSuccess: " + response.body());
                    isFrist = true;
                }

                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    return response.body().string();
                }
            });
        }
    }

}
