/*
 * Shows one audio album's detail screen: it fetches the album by the id in the launch intent,
 * works out whether it is free, discounted or already bought, fills the shared
 * MusicData.allMusicList playlist and builds intro, list and comment tabs. Setup is a callback
 * chain: initView calls initData, whose response reaches initFragment either directly or through
 * isHearPay and, when not bought, listener; initFragment then runs addData, which ends in
 * initListener and sets isSuccess. Playback goes to MediaPlayerService by Intent, and its
 * "com.hear" broadcasts plus EventBus string messages update the player bar. Track data, index and
 * mode live in static Constant fields shared with other screens.
 */
package com.drabedex.app.teacher.hear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.LockService;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.activity.DiscountsActivity;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.bean.OrderDataBean;
import com.drabedex.app.teacher.hear.adapter.HearDetailListApt;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.hear.bean.HearStateBean;
import com.drabedex.app.teacher.hear.entity.AlbumMessage;
import com.drabedex.app.teacher.hear.entity.MusicMessage;
import com.drabedex.app.teacher.hear.fragment.HearCommentFragment;
import com.drabedex.app.teacher.hear.fragment.HearMusicListFragment;
import com.drabedex.app.teacher.hear.fragment.HearTextFragment;
import com.drabedex.app.teacher.hear.service.MediaPlayerService;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.ApplyTag;
import com.drabedex.app.teacher.utilitys.Constant;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.PhoneBroadcastReceiver;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.BroadcastReceiverUtils;
import com.drabedex.app.teacher.video.bean.EventBusBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on StatisticsActivity, which supplies the PID field and the infoStatistics object used
 * here to record entry, exit and per-track actions; it handles its own clicks for share, play,
 * next, settings and play-all through onClick.
 */
public class HearDetailActivity extends StatisticsActivity implements View.OnClickListener {
    private static final String TAG = "HearDetailActivity";
    @BindView(R.id.img_share)
    ImageView imgShare;
    /**
     * Player bar, shown when the album is bought or free (disCountMoney 0); otherwise the separate
     * rl_music_view_pay bar is shown in its place.
     */
    @BindView(R.id.rl_music_view)
    AutoRelativeLayout musicView;
    @BindView(R.id.img_music_start)
    ImageView musicStart;
    @BindView(R.id.img_music_all_play)
    ImageView musicAllPlay;
    @BindView(R.id.img_music_next)
    ImageView musicnext;
    @BindView(R.id.img_music_setting)
    ImageView musicSetting;
    @BindView(R.id.tv_music_name)
    TextView musicName;
    @BindView(R.id.tv_music_author)
    TextView musicAuthor;
    @BindView(R.id.img_music_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_end_time)
    TextView endTime;
    @BindView(R.id.tv_play_time)
    TextView playTime;
    @BindView(R.id.tv_play_num)
    TextView playNum;
    @BindView(R.id.img_background)
    ImageView imgBackgroud;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Loading overlay; hidden when the detail request ends in success or error, when there is no
     * network, or when no id was passed.
     */
    @BindView(R.id.rl_loader)
    AutoRelativeLayout rl_loader;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.pay_bto_layout)
    AutoRelativeLayout payBtoLayout;
    private ImageView collect;
    private List<String> mTitles;
    private ArrayList<Fragment> mFragments;
    /**
     * Every non-notice chapter of the album as AlbumMessage, built in addData whether or not the
     * album is bought; the playlist takes either all of it or just its first entry.
     */
    private List<MusicMessage> datas;
    /**
     * One reused Intent to MediaPlayerService; its "flag" and "position" extras are overwritten
     * before each startService call and it is also passed to the utile play, next and reset
     * helpers.
     */
    private Intent intent;
    private ImageView modeImg;
    private TextView modeText;
    private ImageView imageView;
    private RecyclerView recyclerView;
    private HearDetailBean hearDetailBean;
    /**
     * isSuccess turns true at the end of addData and gates onClick and the refresh in onResume;
     * isFrist blocks a second collect request while one is in flight.
     */
    private boolean isSuccess, isFrist;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Album id from the launch intent, -1 when absent; sent as commodityId, CFid, cfid or id in
     * every request and passed to the fragments and play screen.
     */
    private int detailId;
    /**
     * isFristPay blocks repeat order requests; isFreePlay records that playback has been started
     * from this screen; isPay is set only by a "200" purchase check; isStart throttles play
     * controls until the service reports back.
     */
    private boolean isFristPay = false, isFreePlay = false, isPay = false, isStart = true;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private HearTextFragment hearDeatilTextFragment;
    private HearCommentFragment commentFragment;
    private HearMusicListFragment musicListFragment;
    private AutoLinearLayout ppPlayMode;
    private TranslateAnimation animation;
    private int itemShareIndex;
    private JSONArray put;
    private Intent lockService;
    /**
     * price holds the album price string from the server, or null once the album is treated as
     * free; totalfee is the amount actually sent with an order.
     */
    private String totalfee, price;
    /**
     * Boxed value set in initData before any caller reads it; 0 marks a free album, and for a paid
     * album without discount it equals the parsed price.
     */
    private Double disCountMoney;
    private PhoneBroadcastReceiver phoneBroadcastReceiver;
    private Bundle args;

    /**
     * Reacts to the player service's broadcasts on the "com.hear" action, switching on the "flag"
     * extra: an error toast, a player-bar refresh, or re-enabling the controls that isStart
     * throttles.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            Log.e(TAG, "onReceive: ");
            String flag = intent.getStringExtra("flag");

            if ("error".equals(flag)) {
                Toast.makeText(context, "音频播放错误", Toast.LENGTH_SHORT).show();
            } else if ("updataDiaplay".equals(flag)) {
                changeInfo();
            } else if ("start".equals(flag)) {
                isStart = true;
                Log.e("8888", "onReceive: " );
            } else if ("curr".equals(flag)) {
                // A progress tick also re-enables the controls, so a missed "start" broadcast does
                // not leave them locked.
                if (!isStart) {
                    isStart = true;
                }
                int curr = intent.getIntExtra("curr", 0);
                // Turns the current position into display text with the same utile.toTime used for
                // the total length.
                playTime.setText(utile.toTime(curr));
            }
        }
    };
    private boolean isShowMusicView;
    /**
     * Set to 1 by the server for albums treated as free; the intent value read in initView is
     * overwritten once the detail response arrives.
     */
    private int limited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound and the receiver registered before initView starts the
        // detail request, and PID is set before initView uses it in setActionsInfo.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hear_detail);
        ButterKnife.bind(this);
        BroadcastReceiverUtils.register(this, receiver,new IntentFilter("com.hear"), false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Counts open instances of this screen; onDestroy decrements it and resets the player only
        // when it reaches zero, so closing one of two stacked detail screens keeps playback going.
        Constant.TransitIndex++;
        lockService = new Intent(HearDetailActivity.this, LockService.class);
        intent = new Intent(HearDetailActivity.this, MediaPlayerService.class);
        // Paired with MyApplication.removeHearActivity in onDestroy.
        MyApplication.addHearActivity(this);
        // Cleared here and set again only after this screen first starts the service with the
        // "all" flag.
        Constant.isStart = false;
        setStatistics(this);
        // Registers both @Subscribe methods, receive for String messages and onEvent for
        // EventBusBean; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        PID = 32;
        infoStatistics.entranceAction(PID);
        initView();
        // Listens for headset plug changes while this screen exists; unregistered in onDestroy
        // along with the main receiver.
        phoneBroadcastReceiver = new PhoneBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        BroadcastReceiverUtils.register(this, phoneBroadcastReceiver, filter, true);
    }

    /**
     * Wires the back button, reads the launch extras and, when an id is present, resets the shared
     * playlist and starts initData; without an id it only shows the passed title.
     */
    private void initView() {
        ButterKnife.bind(this);
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation as onKeyDown: when Constant.currentState is 20, leaving needs
                // the positive button; any other state finishes at once.
                if (Constant.currentState == 20) {
                    new AlertDialog.Builder(HearDetailActivity.this)
                            .setTitle("退出，音频将不在播放")
                            .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                // Empty on purpose; AlertDialog closes itself on a button press,
                                // so cancel just keeps the screen open.
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                } else {
                    finish();
                }
            }
        });
        if (getIntent() != null) {
            String title = getIntent().getStringExtra("title");
            detailId = getIntent().getIntExtra("id", -1);
            infoStatistics.setActionsInfo(PID, 1, "" + detailId);
            Log.e(TAG, "initView: " + detailId);
            // No id means nothing to load, so the loader is hidden and setup stops before any view
            // lookups or requests.
            if (detailId == -1) {
                if (!isFinishing()) {
                    rl_loader.setVisibility(View.GONE);
                }
                this.title.setText(title);
                return;
            }
            ppPlayMode = (AutoLinearLayout) findViewById(R.id.ll_play_mode);
            modeText = (TextView) findViewById(R.id.tv_music_play_mode);
            modeImg = (ImageView) findViewById(R.id.img_music_play_mode);
            imageView = (ImageView) findViewById(R.id.img_play);
            recyclerView = (RecyclerView) findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // MusicData.allMusicList is static and shared, so it is emptied here or the previous
            // album's tracks would stay in the playlist that upData and the service index into.
            MusicData.allMusicList.clear();
            datas = new ArrayList<>();
            limited = getIntent().getIntExtra("limited", 0);
            Log.e(TAG, "initView: " + price + "::::" + limited);
            initData();
        }
    }

    //初始化请求fragment
    public void initFragment() {
        if (isPay||disCountMoney==0) {
            musicView.setVisibility(View.VISIBLE);
        } else {
            AutoLinearLayout musicViewPay = (AutoLinearLayout) findViewById(R.id.rl_music_view_pay);
            musicViewPay.setVisibility(View.VISIBLE);
        }
        addData();
    }

    /**
     * Checks purchase only for a stored user id above 0; a guest goes straight to listener and
     * sees the buy bar.
     */
    private void isHearPay() {
        if (MySPreferences.getLong("userId") > 0) {
            // Without a network this returns before either initFragment or listener runs, so no
            // tabs are built on this path.
            if (!utile.isNetworkConnected(this)) {
                Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e(TAG, "isHearPay: userID" + MySPreferences.getLong("userId") +
                    "commodityId" + detailId);
            OkGo.<String>post(Urls.PAY_HEAR)
                    .params("userid", MySPreferences.getLong("userId"))
                    .params("commodityId", detailId)
                    .params("token", MySPreferences.getStringData("token"))
                    .tag(this)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return response.body().string();
                        }

                        @Override
                        public void onSuccess(Response<String> responses) {
                            Log.e(TAG, "onSuccess: " + responses.body());
                            String msg;
                            if (!TextUtils.isEmpty(responses.body())) {
                                try {
                                    JSONObject mjsObject = new JSONObject(responses.body());
                                    msg = mjsObject.getString("msg");
                                    // The "msg" field decides the outcome: "316" hands off to
                                    // tokenUtilitys.ColseAPP, "200" means bought, and any other
                                    // value is treated as not bought.
                                    if (TextUtils.equals("316", msg)){
                                        tokenUtilitys.ColseAPP(HearDetailActivity.this);
                                    } else if (TextUtils.equals("200", msg)) {
                                        // isPay must be set before initFragment, since
                                        // initFragment and addData read it to pick the bar and to
                                        // load every track instead of only the first.
                                        isPay = true;
                                        initFragment();
                                    } else {
                                        listener();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    if (!isFinishing()) {
                                        Toast.makeText(HearDetailActivity.this, "验证异常", Toast.LENGTH_SHORT).show();
                                        listener();
                                    }
                                }
                            } else {
                                if (!isFinishing()) {
                                    Toast.makeText(HearDetailActivity.this, "验证异常", Toast.LENGTH_SHORT).show();
                                    listener();
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (!isFinishing()) {
                                Toast.makeText(HearDetailActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                                listener();
                            }
                        }
                    });

        } else {
            listener();
        }
    }

    //是否快速试听 +是否立即购买
    public void listener() {
        // Points at the first track, the only one that addData puts into the playlist for an album
        // that is not bought.
        Constant.currentIndex = 0;
        //免费播放第1条音频
        AutoLinearLayout freeListen = (AutoLinearLayout) findViewById(R.id.ll_free_listen);
        freeListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap starts the service on position 0 with the "all" flag and fills
                // Constant for that track; later taps pass the same service intent to utile.play
                // instead.
                if (!isFreePlay) {
                    EventBus.getDefault().post("2");
                    if (MusicData.allMusicList.size() > 0) {
                        intent.putExtra("flag", "all");
                        intent.putExtra("position", 0);
                        startService(intent);
                        Constant.isStart = true;
                        // upData indexes allMusicList at Constant.currentIndex, which is why this
                        // branch runs only when the list is not empty.
                        upData();
                        Constant.currentState = 20;
                        utile.checkPlayModle(imageView);
                        EventBus.getDefault().post("22");
                        utile.checkPlayModle(musicStart);
                    }

                    isFreePlay = true;
                } else {
                    utile.play(HearDetailActivity.this, intent, imageView);
                    EventBus.getDefault().post("22");
                    utile.checkPlayModle(musicStart);
                }
            }
        });
        //支付价格
        TextView priceText = (TextView) findViewById(R.id.tv_price_pay);
        TextView tv_old_price = (TextView) findViewById(R.id.tv_old_price);
        // Shows a discount label with the struck price only when the discount is lower; for
        // example price "19.9" and disCountMoney 9.9 shows "折扣价  ¥ 9.9" plus "¥ 19.9", while equal
        // values show the plain buy label and hide rl3.
        if (disCountMoney < new Double(price)) {
            priceText.setText("折扣价  ¥ " + disCountMoney);
            tv_old_price.setText("¥ " + price);
        } else {
            priceText.setText("立即购买  ¥ " + disCountMoney);
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl3);
            relativeLayout.setVisibility(View.GONE);
        }
        //立即购买按钮
        RelativeLayout freePlay = (RelativeLayout) findViewById(R.id.rl_pay);
        freePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFristPay is set in pay and cleared when the order screen opens or the request
                // fails, so taps in between only show a toast.
                if (!isFristPay) {
                    pay();
                } else {
                    Toast.makeText(HearDetailActivity.this, "请勿重复点击", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //绘制fragment
        initFragment();
    }

    /**
     * Creates an order for this album and opens DiscountsActivity with the returned order data; a
     * user not flagged as logged in is sent to LoginActivity first.
     */
    private void pay() {

        if (!MySPreferences.getBoolean("login")) {
            Intent intent = new Intent(HearDetailActivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        isFristPay = true;
        if (price != null && !TextUtils.isEmpty(price)) {
            JSONObject object = new JSONObject();
            try {
                // Charges the lower of the two; price "19.9" with disCountMoney 9.9 gives totalfee
                // "9.9", and with no discount disCountMoney equals price, so totalfee is the price
                // string itself.
                if (disCountMoney < new Double(price)) {
                    totalfee = disCountMoney + "";
                } else {
                    totalfee = price;
                }

                object.put("total_fee", totalfee);
                object.put("userid", MySPreferences.getLong("userId"));
                object.put("tag", ApplyTag.hearTag);
                object.put("commodityId", detailId);
                object.put("buyNum", 1);
                object.put("shareNum", 0);
                object.put("trade_type", "app");

                // The order is sent as one form field whose value is the text "order:" followed by
                // a JSON array holding this single order object.
                put = new JSONArray().put(object);
                Log.e(TAG, "order:" + put.toString());
                OkGo.<String>post(Urls.CONFIRM_NEW_ORDER)
                        .params("order", "order:" + put.toString())
                        .tag(this)
                        .execute(new AbsCallback<String>() {
                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                return response.body().string();
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e(TAG, "onSuccess: " + response.body());
                                //成功
                                OrderDataBean orderDataBean;
                                try {
                                    orderDataBean = new Gson().fromJson(response.body(), OrderDataBean.class);
                                    // Gson yields null for an empty body, in which case nothing
                                    // opens.
                                    if (orderDataBean != null) {
                                        Intent it = new Intent(HearDetailActivity.this, DiscountsActivity.class);
                                        // Passes the parsed order plus the same fields that went
                                        // into the request, so DiscountsActivity has the amount,
                                        // user, tag and album id without asking again.
                                        it.putExtra("orderDataBean", orderDataBean);
                                        it.putExtra("total_fee", totalfee);
                                        it.putExtra("userid", MySPreferences.getLong("userId"));
                                        it.putExtra("tag", ApplyTag.hearTag);
                                        it.putExtra("commodityId",  detailId + "");
                                        it.putExtra("buyNum", 1);
                                        it.putExtra("trade_type", "app");
                                        startActivity(it);
                                        isFristPay = false;
                                    }

                                } catch (Exception e) {
                                    Log.e(TAG, "数据解析异常");
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                if (!isFinishing()) {
                                    Toast.makeText(HearDetailActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                                    isFristPay = false;
                                }

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Resets the shared play position to the start of the "all" list, then loads the album detail;
     * the response sets price, disCountMoney and limited, then hands over to initFragment or
     * isHearPay.
     */
    private void initData() {
        Constant.currentArr = "all";
        Constant.currentIndex = 0;
        Log.e(TAG, "initData: 服务启动");
        HttpParams params = new HttpParams();
        params.put("id", detailId);
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            rl_loader.setVisibility(View.GONE);
            return;
        }
        String url = Urls.HEAR_DETAIL;
         boolean hearXx = getIntent().getBooleanExtra("hearXx", false);
        // The "hearXx" launch extra switches to a different detail endpoint; the same parsing
        // applies to both.
        if (hearXx){
             url = Urls.HEAR_XX_DETAIL;
        }
        OkGo.<String>post(url)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!isFinishing()) {
                            rl_loader.setVisibility(View.GONE);
                        }
                        try {
                            Log.e(TAG, "onSuccess: " + response.body());
                            if (TextUtils.isEmpty(response.body())) {
                                return;
                            }
                            hearDetailBean = new Gson().fromJson(response.body(), HearDetailBean.class);
                            // Without a bean or chapter list setup stops here, before
                            // disCountMoney is set, so initFragment is never reached for this
                            // response.
                            if (hearDetailBean == null || hearDetailBean.getChatFreeLies() == null) {
                                if (!isFinishing()) {
                                    Toast.makeText(HearDetailActivity.this, "已经没有数据了", Toast.LENGTH_SHORT).show();
                                }
                                return;
                            }

                            disCountMoney = hearDetailBean.getDisCountMoney();
                            price = hearDetailBean.getTjtMoney();
                            title.setText(hearDetailBean.getTjtname());
                            // A count of 0 leaves the play-count label as it was in the layout.
                            if (hearDetailBean.getPlayTimeCount() != 0) {
                                playNum.setText("播放：" + hearDetailBean.getPlayTimeCount() + "次");
                            }
                            rl_loader.setVisibility(View.GONE);
                            limited = hearDetailBean.getLimitedTimeFree();

                            // A limited-time-free album is handled as free: price null and
                            // disCountMoney 0 make initFragment and addData show the player bar
                            // and load every track, and the purchase check is skipped.
                            if (limited == 1) {
                                price = null;
                                disCountMoney = 0d;
                                initFragment();
                                return;
                            }

                            // An empty price or exactly "0" also means free and takes the same
                            // path as limited.
                            if (TextUtils.isEmpty(price) || TextUtils.equals("0", price)) {
                                disCountMoney = 0d;
                                price = null;
                                initFragment();
                            } else {
                                // A server discount of 0 on a paid album means no discount, so the
                                // full price is used; price "9.9" with discount 0 becomes
                                // disCountMoney 9.9, and listener then shows "立即购买  ¥ 9.9" with
                                // rl3 hidden.
                                if (disCountMoney == 0d) {
                                    disCountMoney = new Double(price);
                                }
                                isHearPay();
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!isFinishing()) {
                            rl_loader.setVisibility(View.GONE);
                            Log.e(TAG, "showError: ");
                        }
                    }
                });
    }

    //    添加数据
    private void addData() {
        if (!isFinishing()) {
            Glide.with(this)
                    .load(hearDetailBean.getTuiJianImage())
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_hear))
                    .into(imgBackgroud);
        }
        // Kept as a guard although initData already returns before this point when the list is
        // null.
        if (hearDetailBean.getChatFreeLies() == null) {
            musicView.setVisibility(View.GONE);
            return;
        }

        int size = hearDetailBean.getChatFreeLies().size();
        // An empty chapter list hides the player bar but the tabs are still built.
        if (size == 0) {
            musicView.setVisibility(View.GONE);
        }
        for (int i = 0; i < size; i++) {
            // Chapters marked as notices are left out, so datas can be shorter than the chapter
            // list; chapters [notice, A, B] give datas [A, B].
            if (hearDetailBean.getChatFreeLies().get(i).getChatFreelyNotice() == 1) {
                Log.e(TAG, "addData: 预告不添加");
                continue;
            }
            AlbumMessage albumMessage = new AlbumMessage();
            String shiChang = hearDetailBean.getChatFreeLies().get(i).getShiChang();
            if (!TextUtils.isEmpty(shiChang)) {
                // Stored as the track duration, which upData copies into Constant.duration and
                // formats for the end-time label.
                albumMessage.setDuration(Integer.parseInt(shiChang));
            }
            albumMessage.setTitle(hearDetailBean.getChatFreeLies().get(i).getCfname());
            albumMessage.set_data(hearDetailBean.getChatFreeLies().get(i).getCfmp3());
            Log.e(TAG, "addData:" + hearDetailBean.getChatFreeLies().get(i).getCfmp3());
            albumMessage.setImgLogo(hearDetailBean.getChatFreeLies().get(i).getThemeimage());
            albumMessage.setPlayNum(hearDetailBean.getChatFreeLies().get(i).getPlayNumbar());
            albumMessage.setId(hearDetailBean.getChatFreeLies().get(i).getCfid());
            albumMessage.setContent(hearDetailBean.getChatFreeLies().get(i).getContent());
            albumMessage.setUrl(hearDetailBean.getChatFreeLies().get(i).getStaticChaFreelyUrl());
            datas.add(albumMessage);
        }

        // Bought or free albums get every track and the first one is shown in the player bar;
        // otherwise only the first track is playable, so datas [A, B, C] gives a playlist of just
        // [A].
        if (disCountMoney == 0d || isPay) {
            MusicData.allMusicList.addAll(datas);
            if (datas.size() > 0) {
                upData();
            }
        } else {
            if (datas.size() > 0) {
                MusicData.allMusicList.add(datas.get(0));
            }
        }

        // Tab titles are in the same order as mFragments below: intro, list, comments.
        mTitles = new ArrayList<>();
        mTitles.add("简介");
        mTitles.add("列表");
        mTitles.add("评论");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        musicListFragment = new HearMusicListFragment();
        Bundle bundle = new Bundle();
        // The Bundle is filled after setArguments; the fragment keeps this same Bundle object, so
        // the later puts still reach it.
        musicListFragment.setArguments(bundle);
        // The "price" key carries disCountMoney, which is 0 for a free album and the charged
        // amount otherwise.
        bundle.putDouble("price", disCountMoney);
        bundle.putBoolean("isPay", isPay);
        bundle.putBoolean("isFreePlay", isFreePlay);
        bundle.putInt("detailId", detailId);
        bundle.putSerializable("hearDetailBean", hearDetailBean);

        hearDeatilTextFragment = new HearTextFragment();
        Bundle bundle2 = new Bundle();
        hearDeatilTextFragment.setArguments(bundle2);
        //传递数据给bundle
        bundle2.putSerializable("data", hearDetailBean);

        commentFragment = new HearCommentFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("id",detailId);
        commentFragment.setArguments(bundle3);
        mFragments = new ArrayList<>();
        mFragments.add(hearDeatilTextFragment);
        mFragments.add(musicListFragment);
        mFragments.add(commentFragment);

        viewpager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // Keeps all three fragments alive while switching tabs.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Opens on the list tab, index 1.
        viewpager.setCurrentItem(1);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            //列表页显示播放条或付费条，其他页隐藏付费条
            @Override
            public void onPageSelected(int i) {
                // On the list tab the pay bar appears for an unbought paid album and the player
                // bar otherwise; other tabs hide only the pay bar and leave the player bar as it
                // is.
                if (i==1){
                    if (!isPay&&disCountMoney!=0){
                        AutoLinearLayout autoLinearLayout = (AutoLinearLayout) findViewById(R.id.rl_music_view_pay);
                        autoLinearLayout.setVisibility(View.VISIBLE);
                    }else {
                        musicView.setVisibility(View.VISIBLE);
                    }
                }else {
                    AutoLinearLayout autoLinearLayout = (AutoLinearLayout) findViewById(R.id.rl_music_view_pay);
                    autoLinearLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabLayout.setupWithViewPager(viewpager);
        // Set before initListener so clicks and onResume refreshes start working only after the
        // playlist and views are ready.
        isSuccess = true;
        initListener();
    }

    /**
     * Handles String messages on the default EventBus: "1" marks playback as started, "11"
     * refreshes the play icons and bar, and "111" fills the bar from the current track the first
     * time. The "2" and "22" strings this screen posts itself also arrive here and match no
     * branch.
     */
    @Subscribe
    public void receive(String text) {
        Log.e(TAG, "receive: ");
        if (TextUtils.equals(text, "1")) {
            isFreePlay = true;
        } else if (TextUtils.equals(text, "11")) {
            utile.checkPlayModle(imageView);
            utile.checkPlayModle(musicStart);
            changeInfo();
        } else if (TextUtils.equals(text, "111")) {
            if (!isFreePlay) {
                if(MusicData.allMusicList.size()>0){
                    utile.checkPlayModle(imageView);
                    utile.checkPlayModle(musicStart);
                    upData();
                }
                isFreePlay = true;
            } else {
                utile.checkPlayModle(musicStart);
            }
        }
    }


    /**
     * Builds the chapter list adapter over datas; a tap opens HearPlayActivity, asking it to start
     * a new track when the tapped index differs from the current one.
     */
    private void initMusicData() {
        // The last argument is true only for a priced album not yet bought.
        HearDetailListApt musicListAdapter = new HearDetailListApt(R.layout.item_music, datas,TextUtils.isEmpty(price) ? false : !isPay);
        recyclerView.setAdapter(musicListAdapter);
        musicListAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int currentIndex) {
                if (!utile.isNetworkConnected(HearDetailActivity.this)) {
                    Toast.makeText(HearDetailActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(price)) {
                    if (!isPay) {
                        // For an unbought paid album only index 0 may play, matching the playlist
                        // that holds just the first track.
                        if (currentIndex>=1){
                            Toast.makeText(HearDetailActivity.this, "未支付", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                if (MusicData.allMusicList.size() > 0) {
                    Intent intent1 = new Intent(HearDetailActivity.this, HearPlayActivity.class);
                    intent1.putExtra("shareUrl", hearDetailBean.getStaticChatFreelyUrl());
                    intent1.putExtra("title", hearDetailBean.getTjtname());
                    intent1.putExtra("content", hearDetailBean.getContent());
                    intent1.putExtra("isFreeShare", hearDetailBean.getIsFreeShare());
                    intent1.putExtra("detailId", detailId);
                    // Tapping item 2 while on 0 sets index 2 and sends "newState" with
                    // currentState 20; tapping 0 again after playback began sends no flag, so the
                    // play screen continues the current track.
                    if (Constant.currentIndex != currentIndex) {
                        Constant.currentIndex = currentIndex;
                        intent1.putExtra("flag", "newState");
                        Constant.currentState = 20;
                    } else if (currentIndex == 0 && Constant.currentIndex == 0 && !isFreePlay) {
                        Constant.currentIndex = currentIndex;
                        intent1.putExtra("flag", "newState");
                        Constant.currentState = 20;
                    }

                    utile.checkPlayModle(imageView);
                    utile.checkPlayModle(musicAllPlay);
                    utile.checkPlayModle(musicStart);
                    isFreePlay = true;
                    // upData runs before the play screen opens so Constant already describes the
                    // chosen track.
                    upData();
                    startActivity(intent1);
                }
            }
        });
    }

    /**
     * Wires the controls that exist only after addData: share, start, next, settings and play-all
     * through onClick, plus play-mode, player-bar and collect handlers.
     */
    private void initListener() {
        imgShare.setOnClickListener(this);
        musicStart.setOnClickListener(this);
        musicnext.setOnClickListener(this);
        musicSetting.setOnClickListener(this);

        ppPlayMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // utile.changeModler updates Constant.playModler, and setMode then redraws the
                // label and icon from it.
                utile.changeModler();
                setMode();
            }
        });

        musicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared on each tap and set again by the service's "start" or "curr" broadcast,
                // so repeated taps before the service answers only show a toast.
                if (!isStart) {
                    Toast.makeText(HearDetailActivity.this, "慢一点", Toast.LENGTH_SHORT).show();
                    return;
                }
                isStart = false;
                Intent intent = new Intent(HearDetailActivity.this, HearPlayActivity.class);
                intent.putExtra("detailId", detailId);
                if (hearDetailBean != null) {
                    intent.putExtra("isFreeShare", hearDetailBean.getIsFreeShare());
                    // Tells the play screen that playback has not been started from here yet.
                    if (!isFreePlay) {
                        intent.putExtra("flag", "isFreePlay");
                    }
                }
                startActivity(intent);
            }
        });

        AutoLinearLayout allPlay = (AutoLinearLayout) findViewById(R.id.ll_all_play);
        allPlay.setOnClickListener(this);
        collect = (ImageView) findViewById(R.id.img_collect2);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MySPreferences.getLong("userId") == -1) {
                    Intent intent = new Intent(HearDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (!utile.isNetworkConnected(HearDetailActivity.this)) {
                        Toast.makeText(HearDetailActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // isFrist stays true until this request answers; onSuccess clears it, and
                    // onError clears it unless the screen is finishing.
                    if (!isFrist) {
                        isFrist = true;
                        OkGo.<String>post(Urls.HEAR_IS_COLLECT)
                                .params("CFid", detailId)
                                .params("userId", MySPreferences.getLong("userId"))
                                .params("token", MySPreferences.getStringData("token"))
                                .tag(HearDetailActivity.this)
                                .execute(new AbsCallback<String>() {
                                    @Override
                                    public String convertResponse(okhttp3.Response response) throws Throwable {
                                        return response.body().string();
                                    }

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Log.e(TAG, "onSuccess: " + response.body());
                                        isFrist = false;
                                        if (!response.body().isEmpty()) {
                                            try {
                                                StartBean startBean;
                                                startBean = new Gson().fromJson(response.body(), StartBean.class);
                                                // The "msg" field decides: "316" hands off to
                                                // tokenUtilitys.ColseAPP, "300" shows the
                                                // already-collected toast, and any other value fills
                                                // the collect icon and confirms.
                                                if (TextUtils.equals("316", startBean.getMsg())) {
                                                    tokenUtilitys.ColseAPP(HearDetailActivity.this);
                                                } else if (TextUtils.equals("300", startBean.getMsg())) {
                                                    if (!isFinishing()) {
                                                        Toast.makeText(HearDetailActivity.this, "不可重复收藏", Toast.LENGTH_SHORT).show();
                                                    }

                                                } else {
                                                    if (!isFinishing()) {
                                                        collect.setBackgroundResource(R.drawable.ic_hearfull_collect2);
                                                        Toast.makeText(HearDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Log.e(TAG, "数据解析异常");
                                            }
                                        }

                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        if (!isFinishing()) {
                                            isFrist = false;
                                        }

                                    }
                                });

                    } else {
                        Toast.makeText(HearDetailActivity.this, "动作慢一点", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }

    /**
     * Consumes the back key while Constant.currentState is 20 and asks for confirmation in a
     * dialog that cannot be dismissed by touching outside; any other key or state falls through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Constant.currentState == 20) {
                new AlertDialog.Builder(HearDetailActivity.this)
                        .setTitle("退出，音频将不在播放")
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setCancelable(false)
                        .show();
                // 等待用户在对话框中确认退出
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts this album and user to the given URL and shows the server's "success" text as a toast;
     * nothing else on screen changes.
     */
    private void ReuqestCollect(String url) {
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }

        HttpParams params = new HttpParams();
        params.put("cfid", detailId);
        params.put("userid", MySPreferences.getLong("userId"));
        Log.e(TAG, "ReuqestCollect: " + detailId + ":" + MySPreferences.getLong("userId"));
        OkGo.<String>post(url)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.e(TAG, "onSuccess: " + response.body());
                        if (!isFinishing()) {
                            try {
                                // A null bean from an empty body throws on getSuccess and is
                                // caught by the same catch as bad JSON.
                                HearStateBean bean = new Gson().fromJson(response.body(), HearStateBean.class);
                                Toast.makeText(HearDetailActivity.this, bean.getSuccess(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                Log.e(TAG, "数据解析异常");
                            }
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, "showError: ");
                    }
                });
    }

    /**
     * Maps Constant.playModler to a label and icon: 40 shows "单曲循环", 50 "顺序播放" and 55 "倒序播放"; any
     * other value leaves both views unchanged.
     */
    public void setMode() {
        if (40 == Constant.playModler) {
            modeText.setText("单曲循环");
            Bitmap bit3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_circulation_play3);
            modeImg.setImageBitmap(bit3);
        } else if (50 == Constant.playModler) {
            modeText.setText("顺序播放");
            Bitmap bit4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_order_play3);
            modeImg.setImageBitmap(bit4);
        } else if (55 == Constant.playModler) {
            modeText.setText("倒序播放");
            Bitmap bit1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_inorder_play3);
            modeImg.setImageBitmap(bit1);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // setMode and changeInfo touch views and data that exist only after addData, so they wait
        // for isSuccess; the icon refresh and "22" post below run on every resume.
        if (isSuccess) {
            setMode();
            changeInfo();
        }

        utile.checkPlayModle(musicStart);
        utile.checkPlayModle(imageView);
        EventBus.getDefault().post("22");
        Log.e("1569", "onResume: " + MusicData.allMusicList.size());
    }

    @Override
    public void onClick(View v) {
        // Every button handled here does nothing until addData has finished.
        if (!isSuccess) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_share:
                // Sharing needs a stored user, a loaded album and a non-empty share URL; each
                // missing piece stops with its own toast.
                if (MySPreferences.getLong("userId") == -1) {
                    Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(HearDetailActivity.this, LoginActivity.class);
                    startActivity(loginIntent);
                    return;
                }
                if (hearDetailBean == null) {
                    Toast.makeText(this, "没有内容，无法分享", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(hearDetailBean.getStaticChatFreelyUrl())) {
                    Toast.makeText(this, "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                    return;
                }
                ShareUtile.share(this, 2, detailId + "", hearDetailBean.getIsFreeShare(),
                        "慧拍："+hearDetailBean.getTjtname(), hearDetailBean.getContent(),
                        hearDetailBean.getStaticChatFreelyUrl());
                break;
            case R.id.img_music_start:

                // Uses the same isStart throttle as the player bar; it reopens when the service
                // broadcasts "start" or "curr".
                if (!isStart) {
                    Toast.makeText(this, "加载资源中", Toast.LENGTH_SHORT).show();
                    return;
                }
                isStart = false;
                // The first press starts the service on position 0 with the "all" flag and resets
                // the shared index; later presses pass the existing intent to utile.play.
                if (!isFreePlay) {
                    EventBus.getDefault().post("2");
                    if (MusicData.allMusicList.size() > 0) {
                        intent.putExtra("flag", "all");
                        intent.putExtra("position", 0);
                        Constant.currentIndex = 0;
                        Constant.currentState = 20;
                        utile.checkPlayModle(imageView);
                        EventBus.getDefault().post("22");
                        utile.checkPlayModle(musicStart);
                        startService(intent);
                        Constant.isStart = true;
                        upData();
                    }

                    isFreePlay = true;
                } else {
                    utile.play(this, intent, musicStart);
                    utile.checkPlayModle(imageView);
                    EventBus.getDefault().post("22");
                }
                break;

            case R.id.img_music_next:
                if (!isStart) {
                    Toast.makeText(this, "加载资源中", Toast.LENGTH_SHORT).show();
                    return;
                }
                isStart = false;
                // Moves to the next track through utile.next with the shared service intent and
                // refreshes both play icons afterwards.
                utile.next(this, intent, musicStart, 0);

                Constant.currentState = 20;
                utile.checkPlayModle(imageView);
                EventBus.getDefault().post("22");
                utile.checkPlayModle(musicStart);
                break;

            case R.id.img_music_setting:
                Intent intent1 = new Intent(HearDetailActivity.this, HearTeachingActivity.class);
                startActivity(intent1);
                break;
            // Works like the start button, but also refreshes the play-all icon and posts no
            // EventBus messages on the first press.
            case R.id.ll_all_play:
                if (!isStart) {
                    Toast.makeText(this, "加载资源中", Toast.LENGTH_SHORT).show();
                    return;
                }
                isStart = false;
                if (!isFreePlay) {
                    if (MusicData.allMusicList.size() > 0) {
                        intent.putExtra("flag", "all");
                        intent.putExtra("position", 0);
                        Constant.currentIndex = 0;
                        Constant.currentState = 20;
                        utile.checkPlayModle(imageView);
                        utile.checkPlayModle(musicAllPlay);
                        utile.checkPlayModle(musicStart);
                        startService(intent);
                        Constant.isStart = true;
                        upData();
                    }
                    isFreePlay = true;
                } else {
                    utile.play(HearDetailActivity.this, intent, imageView);
                    utile.checkPlayModle(musicAllPlay);
                    utile.checkPlayModle(musicStart);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so ShareUtile can finish a share it started from this screen.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread; keeps only the latest state value.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(EventBusBean eventBusBean) {
        itemShareIndex = eventBusBean.getState();
    }

    /**
     * Copies the track at Constant.currentIndex into the shared Constant fields, records it with
     * action code 15 and redraws the bar. Callers must ensure the playlist is not empty and the
     * index is in range, since get throws otherwise.
     */
    private void upData() {
        Constant.title = MusicData.allMusicList.get(Constant.currentIndex).getTitle();
        // addData sets no artist on its AlbumMessage objects, so this takes whatever getArtist
        // returns for them.
        Constant.artist = MusicData.allMusicList.get(Constant.currentIndex).getArtist();
        Constant.duration = MusicData.allMusicList.get(Constant.currentIndex).getDuration();
        Constant.total = utile.toTime(MusicData.allMusicList.get(Constant.currentIndex).getDuration());
        Constant._data = MusicData.allMusicList.get(Constant.currentIndex).get_data();
        Constant._id = MusicData.allMusicList.get(Constant.currentIndex).getId();
        infoStatistics.setActionsInfo(PID, 15, MusicData.allMusicList.get(Constant.currentIndex).getId() + "");
        Constant.content = MusicData.allMusicList.get(Constant.currentIndex).getContent();
        Constant.url = MusicData.allMusicList.get(Constant.currentIndex).getUrl();
        changeInfo();
    }

    /**
     * Redraws the player bar from the Constant fields and loads the current track's logo; it reads
     * whatever upData last stored, even from another screen.
     */
    private void changeInfo() {
        musicName.setText(Constant.title);
        musicAuthor.setText(Constant.artist);
        endTime.setText(Constant.total);
        if (!isFinishing()) {
            if (MusicData.allMusicList.size() > 0) {
                // The cast holds for entries added in addData, which are all AlbumMessage; memory
                // and disk caching are both off, so the logo is fetched again on each call.
                Glide.with(this).load(((AlbumMessage) MusicData.allMusicList.get(Constant.currentIndex)).getImgLogo())
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .placeholder(R.color.colorFill)
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .into(imgLogo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeHearActivity();
        // Every request here is tagged with this activity, so cancelling the tag stops pending
        // callbacks from touching views after destroy.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        infoStatistics.exitAction(PID);
        // Both receivers were registered in onCreate, so each is unregistered exactly once here.
        unregisterReceiver(receiver);
        unregisterReceiver(phoneBroadcastReceiver);
        Constant.TransitIndex--;
        // Only the last open instance resets the player; the count is clamped at 0 so a later
        // instance starts counting from zero again.
        if (Constant.TransitIndex <= 0) {
            utile.reset(this, intent, musicStart);
            Constant.TransitIndex = 0;
        }
        Log.e("1616", "onDestroy: ");

    }
}
