/*
 * Runs a live-class viewing screen. onCreate fetches the room details over HTTP and fills the host
 * header. It then builds Gensee InitParam values and starts RtComp, whose onInited callback joins
 * the room through RtSimpleImpl and tells the backend with joinLiveRoom. SDK callbacks post their
 * UI work with runOnUiThread to update the chat list, hand-up label, mic icon, local camera
 * preview and chat input state. The flags mChatJoinConfirm, mChatEnable, mChatMode and mIsHandUp
 * gate the click handlers. Leaving runs through leaveCast or onBackPressed, and a Timer plus
 * Handler hide the video overlay 2.5 s after each show.
 */
package com.drabedex.app.teacher.activity.classroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.gensee.callback.IChatCallBack;
import com.gensee.common.PlayerEnv;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.net.RtComp;
import com.gensee.room.RtSdk;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.IDCInfo;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.rtlib.ChatResource;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.ChatEditText;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.adapter.ExpressionAdapter;
import com.drabedex.app.teacher.adapter.LiveChatRecordAdapter;
import com.drabedex.app.teacher.bean.LiveBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that plays a live room and handles its chat. It is the RtComp callback (onInited and
 * onErr), the room chat callback (onChatJoinConfirm, onChatMessage, onChatEnable, onChatMode), and
 * the expression grid's listener through selectAvatar. Most SDK state lives in fields set during
 * the async join sequence, so nearly every handler checks a null or a confirmation flag before
 * acting.
 */
public class LiveActivity extends StatisticsActivity implements RtComp.Callback, IChatCallBack, ExpressionAdapter.SelectAvatarInterface {

    private static final String TAG = "LiveActivity";

    // ui
    @BindView(R.id.activity_live)
    LinearLayout activityLive;
    AutoRelativeLayout test;
    /**
     * Root layout, looked up by id in onCreate rather than bound. onVideoBottomClick switches its
     * background to black when the video fills the screen and back to white when it leaves.
     */
    private LinearLayout viewById;
    @BindView(R.id.layout_live_activity_video)
    FrameLayout frameLayout;

    /**
     * setLandscape and setPortrait both hide this icon. Its click is routed to handUpOrHandDown
     * through onVideoBottomClick.
     */
    @BindView(R.id.iv_live_activity_landscape_hand_up)
    ImageView mIvLandscapeHandUp;
    // layout top
    @BindView(R.id.layout_live_activity_top_landscape)
    LinearLayout mLayoutLandscapeTop;
    // layout except video
    @BindView(R.id.layout_live_activity_except_video)
    RelativeLayout mLayoutExceptVideo;

    // layout info
    @BindView(R.id.layout_live_activity_info)
    RelativeLayout mLayoutClassInfo;
    @BindView(R.id.iv_live_activity_teacher_img)
    ImageView mIvAnchorIcon;
    @BindView(R.id.tv_live_activity_teacher)
    TextView mTvAnchorName;
    @BindView(R.id.tv_live_activity_online_user_count)
    TextView mTvOnLineCount;
    @BindView(R.id.tv_live_activity_like_count)
    TextView mTvAttentionCount;
    @BindView(R.id.tv_live_activity_attention)
    TextView mTvAttention;
    @BindView(R.id.tv_live_activity_detail_content)
    TextView mTvAnchorInfo;
    /**
     * Call indicator. onAudioMicOpened makes it visible and onAudioMicClosed hides it; tapping it
     * runs closePhone, which asks the SDK to close the mic.
     */
    @BindView(R.id.tv_live_activity_phone)
    TextView mTvPhone;
    /**
     * Camera-switch button. onVideoActived shows it only when the local user's own video becomes
     * active and hides it when that video is deactivated. imgCamera handles its taps.
     */
    @BindView(R.id.tv_camera_activity_phone)
    ImageView mImgCamera;

    @BindView(R.id.layout_live_activity_portrait_bottom)
    LinearLayout mLayoutPortraitBottom;

    /**
     * Expression picker. The portrait expression button toggles its visibility, and its adapter is
     * created the first time it is opened. softKeyboardIsHide also hides it.
     */
    @BindView(R.id.gv_live_activity_expression)
    GridView mGvExpression;

    // layout video
    @BindView(R.id.Gs_video_layout)
    AutoRelativeLayout GsVideoLayout;
    /**
     * Together with mLayoutVideoBottom this forms the video overlay. showVideoLayoutUi and
     * hideVideoLayoutUi animate both in and out, and onVideoClick toggles them as a pair.
     */
    @BindView(R.id.layout_live_activity_video_top)
    RelativeLayout mLayoutVideoTop;

    // chat record
    @BindView(R.id.rv_live_activity_chat_record)
    RecyclerView mRvChatRecord;

    // layout video bottom
    @BindView(R.id.layout_live_activity_video_bottom)
    RelativeLayout mLayoutVideoBottom;

    // video view
    @BindView(R.id.video_view_live_activity)
    GSVideoView mGsVideoView;//显示其他人

    // loading view
    @BindView(R.id.pb_live_activity_loading)
    ProgressBar mPBLoading;

    // screen info
    private int mScreenWidthPx;
    /**
     * Screen size in pixels, read in initAnchorData once the detail request returns. Only the
     * width is used, by setPortrait, to give the video frame a 16:9 height.
     */
    private int mScreenHeightPx;

    // animation
    private Animation mAnimLayoutTopIn;
    /**
     * These four animations are loaded in initAnchorData. showVideoLayoutUi and hideVideoLayoutUi
     * pass them to startAnimation, so they are in place only after the live detail request has
     * succeeded.
     */
    private Animation mAnimLayoutTopOut;
    private Animation mAnimLayoutBottomIn;
    private Animation mAnimLayoutBottomOut;

    // hide ui task
    private Timer mTimer;
    /**
     * One-shot task scheduled on mTimer. startHideUiTimerTask creates a new Timer and a new task
     * on every call, and cancelHideUiTimerTask cancels both.
     */
    private HideUiTimerTask mHideUiTimerTask;

    // gensee sdk
    private RtSdk mRtSdk;
    /**
     * Created in initRoomData with this activity as its callback. The leave paths clear its
     * callback and set it to null, so its later events stop reaching onInited and onErr.
     */
    private RtComp mRtComp;
    /**
     * Anonymous RtSimpleImpl built in initRoomData. It receives the room, video, audio and
     * chat-mode events, and its RtSdk is kept in mRtSdk for sending chat, hand-up, mic and line
     * requests.
     */
    private RtSimpleImpl mRtSimple;
    private InitParam mInitParam;
    /**
     * Line list read from mRtSdk in showSettingWindow. A null or empty array hides the confirm
     * button and leads that method to drop the popup after showing it.
     */
    private IDCInfo[] mIDCs;
    /**
     * Set only when onRoomJoin reports result 0. It stays null before that, which is why the leave
     * paths and onRoomHandup check it before use.
     */
    private UserInfo mUserSelf;// 自己

    // config
    private final boolean mIsShowSoftKeyboard = false; // just for developer
    /**
     * Set by setLandscape and cleared by setPortrait. onRoomLeave reads it for the host-removal
     * case, and softKeyboardIsShow reads it to pick which bottom bar to restyle.
     */
    private boolean mIsLandscape = false;
    /**
     * Latest chat mode from onChatMode, starting at 1. showReasonWhyNotShowSoftKeyboard treats 0
     * and 3 as blocked modes with their own messages; onChatMode enables input for 1 and 2.
     */
    private int mChatMode = 1; // 默认允许聊天
    /**
     * Becomes true in onChatJoinConfirm on success. Until then hand-up, the line settings popup,
     * the camera switch and the chat-input hints all refuse with a loading message.
     */
    private boolean mChatJoinConfirm = false;
    /**
     * Written directly on the SDK callback thread in onChatEnable.
     * showReasonWhyNotShowSoftKeyboard reports a mute while it is false.
     */
    private boolean mChatEnable = true;
    /**
     * Flipped before the hand-up or hand-down request is sent and restored if the request fails.
     * onRoomHanddown also uses it to tell a teacher-side cancel apart from one the user made.
     */
    private boolean mIsHandUp = false; // 是否举手
    /**
     * 记录上次选择界面线路
     */
    private int mCheckedIDCIndex = 0;

    // chat records
    private List<ChatMsg> mChatMsgs;
    /**
     * Holds a reference to mChatMsgs, so adding to that list and calling notifyDataSetChanged is
     * enough to show a new line. Both are created in initViews, which runs only after the detail
     * request succeeds.
     */
    private LiveChatRecordAdapter mChatRecordAdapter;

    // chat
    @BindView(R.id.et_live_activity_portrait_chat)
    ChatEditText mEtPortraitChat;
    @BindView(R.id.et_live_activity_landscape_chat)
    ChatEditText mEtLandscapeChat;

    @BindView(R.id.tv_live_activity_portrait_hand_up)
    TextView mTvPortraitHandUp;
    // question
    @BindView(R.id.iv_live_activity_portrait_hand_up)
    ImageView mIvPortraitHandUp;
    @BindView(R.id.layout_live_activity_portrait_hand_up)
    LinearLayout mLlPortraitHandUp;

    // setting popup window
    private PopupWindow mPopupWindowSetting;
    // expression
    private ExpressionAdapter mExpressionAdapter;
    // live beans
    private LiveBean bean;
    /**
     * Room id taken from the launch Intent's "id" extra. It is sent as the id, vid or vidCastId
     * parameter in every backend request here and passed to most statistics calls.
     */
    private String mLiveId;
    //视频大小相关
    @BindView(R.id.local_video_view)
    LocalTextureVideoView mLocalVideoView;
    /**
     * Container of the local camera preview. onVideoActived shows it when the local user's video
     * becomes active, and it is hidden again on deactivation or when the camera closes.
     */
    @BindView(R.id.local_video_layout)
    AutoRelativeLayout localVideoLayout;
    /**
     * Tracks the full-size video toggle of the screen button in onVideoBottomClick. It is separate
     * from mIsLandscape, which follows the orientation handlers.
     */
    private boolean isLand;

    /**
     * Sets the PID inherited from StatisticsActivity to 36. Every infoStatistics call in this
     * class passes PID, together with an action code such as 1 on entry or 9 on a sent chat.
     */
    public LiveActivity() {
        PID = 36;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live);
        viewById = findViewById(R.id.activity_live);
        TextView send_comment = findViewById(R.id.send_comment);
        send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEtPortraitChat != null) {
                    // mEtPortraitChat is a bound field, so this guards against the field being
                    // unset when the listener fires.
                    sendPublicChatMsg(mEtPortraitChat);
                }
            }
        });
        ButterKnife.bind(this);
        // mutate() gives this view its own copy of the background drawable, so changing its alpha
        // does not affect other views that share the same resource.
        frameLayout.getBackground().mutate().setAlpha(255);
        // get live id
        setStatistics(this);
        Intent intent = getIntent();
        mLiveId = intent.getStringExtra("id");
        infoStatistics.setActionsInfo(PID, 1, mLiveId);

        getLiveDetailData();

        // check attention
        checkedAttention();
    }

    /**
     * Called from the detail request's onSuccess rather than onCreate, so the chat list and
     * adapter exist only after that request returns. Input starts disabled because
     * mIsShowSoftKeyboard is a constant false, and later chat callbacks turn it on.
     */
    private void initViews() {
        // portrait chat layout
        mLayoutPortraitBottom.setBackgroundColor(getResources().getColor(R.color.white));

        // 默认禁用软键盘，待聊天可用后再开启
        if (mIsShowSoftKeyboard) {
            enableSoftKeyboard();
        } else {
            disableSoftKeyboard();
        }

        // init chat records
        mChatMsgs = new ArrayList<>();
        // The adapter receives the same list object that onChatMessage and sendPublicChatMsg
        // append to.
        mChatRecordAdapter = new LiveChatRecordAdapter(mChatMsgs);
        mChatRecordAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        if (!isFinishing()) {
            mRvChatRecord.setLayoutManager(new LinearLayoutManager(this));
        }
        mRvChatRecord.setAdapter(mChatRecordAdapter);
    }

    /**
     * Loads the room details and drives the rest of setup. On success it runs initViews,
     * initAnchorData, initGSParam and initRoomData in that order. An empty mLiveId or no network
     * returns before any request is made. The network check is skipped while the activity is
     * finishing.
     */
    private void getLiveDetailData() {

        if (TextUtils.isEmpty(mLiveId)) {
            return;
        }
        if (!isFinishing())
            if (!utile.isNetworkConnected(this)) {
                Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                return;
            }

        // 获取直播间详情
        OkGo.<LiveBean>get(Urls.LIVE_ID_query)
                .params("id", mLiveId)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<LiveBean>() {
                    @Override
                    public void onSuccess(Response<LiveBean> response) {
                        if (isFinishing()) {
                            return;
                        }
                        Log.e(TAG, "onSuccess: " + response.body());
                        // Set even when the parsed body is null. The share button reads this flag
                        // together with a null check on bean.
                        isSuccess = true;
                        initViews();

                        initAnchorData(response.body());

                        // A failed parse reaches this point as a null body. The header has already
                        // been filled with defaults, but no join parameters are built.
                        if (response.body() == null) {
                            return;
                        }
                        initGSParam(response.body());

                        // initGSParam leaves mInitParam null when the room number or user name is
                        // empty, and then the room is never joined.
                        if (mInitParam == null) {
                            return;
                        }
                        initRoomData();
                    }

                    // Reads the body string and parses it with Gson. Any exception, including a
                    // malformed JSON body, is logged and turns into a null LiveBean, so onSuccess
                    // still runs.
                    @Override
                    public LiveBean convertResponse(okhttp3.Response response) throws Throwable {
                        LiveBean bean = null;
                        try {
                            String result = response.body().string();
                            Gson gson = new Gson();
                            bean = gson.fromJson(result, LiveBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析异常");
                        }
                        return bean;
                    }
                });
    }
    /**
     * True once the detail request has returned. onPortraitBottomClick allows sharing only when
     * this is set.
     */
    private boolean isSuccess;
    /**
     * Stores the bean, which may be null, then reads the screen metrics and loads the overlay
     * animations. showVideoLayoutUi runs before the null check, so the overlay appears and its
     * hide timer starts even when the details could not be parsed.
     */
    private void initAnchorData(LiveBean bean) {
        this.bean = bean;
        // layout
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidthPx = dm.widthPixels;
        mScreenHeightPx = dm.heightPixels;

        // init animation
        mAnimLayoutTopIn = AnimationUtils.loadAnimation(this, R.anim.anim_layout_live_top_in);
        mAnimLayoutTopOut = AnimationUtils.loadAnimation(this, R.anim.anim_layout_live_top_out);
        mAnimLayoutBottomIn = AnimationUtils.loadAnimation(this, R.anim.anim_layout_live_bottom_in);
        mAnimLayoutBottomOut = AnimationUtils.loadAnimation(this, R.anim.anim_layout_live_bottom_out);

        showVideoLayoutUi();

        // anchor data
        if (this.bean == null) {
            return;
        }
        if (!isFinishing()) {
            // Loads the host picture with a circle transform and no fade. The default head image
            // is used both while loading and on error.
            Glide.with(this)
                    .load(bean.getPicUrl())
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .apply(new RequestOptions()
                            .transform(new GlideCircleTransform(this))
                            .placeholder(R.drawable.ic_default_head_live)
                            .error(R.drawable.ic_default_head_live))
                    .into(mIvAnchorIcon);
        }

        // The online label adds one to the server's count, so a reported 12 shows as 在线：13.
        mTvAnchorName.setText(bean.getTeacher());
        // 显示在线人数
        mTvOnLineCount.setText("在线：" + (bean.getOnlineNum() + 1));
        mTvAttentionCount.setText("关注：" + bean.getConcernNum());

        mTvAnchorInfo.setText(bean.getContent());
    }

    /**
     * Builds mInitParam from the room data and the saved user name. An empty vidCastId or user
     * name shows a toast and leaves mInitParam as it was.
     */
    private void initGSParam( LiveBean liveBean ) {

        // 直播编号
        String vidCastId=liveBean.getVidCastId();
        // 用户名
        String userName = MySPreferences.getStringData("userName");
        // 观看密码
        String watchPassword = liveBean.getStuPass();

        // The check only matches empty strings. A null user name gets past it and receives a guest
        // nickname below.
        if ("".equals(vidCastId) || "".equals(userName)) {
            Toast.makeText(this, "域名、编号、昵称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        mInitParam = new InitParam();

        // 域名
         mInitParam.setDomain("classroom.example");
        // 8 位的是编号，否则按直播 id 处理
        if (vidCastId.length()==8) {
            // An 8-character vidCastId is sent as a room number, and any other length as a live
            // id. For example, "12345678" goes to setNumber, while a 10-character value goes to
            // setLiveId. Trimming happens after the length check.
            mInitParam.setNumber(vidCastId.trim());
        } else {
            mInitParam.setLiveId(vidCastId.trim());
        }
        mInitParam.setLoginAccount("");
        mInitParam.setLoginPwd("");

        // The guest fallback appends a random double in [0, 1000), for example "游客：423.17…", when
        // the stored name is null.
        mInitParam.setNickName(TextUtils.isEmpty(userName) ? "游客：" + Math.random() * 1000 : userName);
        // watchPassword comes straight from the bean, and trim() is called on it with no null
        // check.
        mInitParam.setJoinPwd(watchPassword.trim());//密码
        mInitParam.setK("");
        mInitParam.setServiceType(ServiceType.TRAINING);//服务类型
    }

    /**
     * Starts the SDK. initWithGensee begins an async init that ends in onInited or onErr on this
     * activity. The RtSimpleImpl subclass then takes the room, video, audio and chat-mode events.
     * mRtSdk is taken from it so later chat, hand-up and mic calls go through the same session.
     */
    private void initRoomData() {
        mRtComp = new RtComp(getApplicationContext(), this);
        mRtComp.initWithGensee(mInitParam);// 初始化

        mRtSimple = new RtSimpleImpl() {
            @Override
            public Context onGetContext() {
                return LiveActivity.this.getApplicationContext();
            }

            @Override
            public void onInit( boolean isSuccess ) {
                super.onInit(isSuccess);
                Log.e(TAG, "onInit: " + isSuccess);
            }

            @Override
            public void onRoomJoin( int resultCode, UserInfo user, boolean svrfailover ) {
                super.onRoomJoin(resultCode, user, svrfailover);
                Log.e(TAG, "onRoomJoin: resultCode = " + resultCode + "self = " + user + "svrfailover = " + svrfailover);
                // 判断 *.so 是否加载成功，失败则返回
                Log.e(TAG, "onRoomJoin: resultCode = " + resultCode);
                if (!PlayerEnv.loadLibrary()) {
                    Log.e(TAG, "onRoomJoin: 走了retun");
                    return;
                }
                switch (resultCode) {
                    case 0:
                        mUserSelf = user;
                        Log.e(TAG, "onRoomJoin: " + user.getName());
                        break;
                    case 1:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LiveActivity.this, "加入错误", Toast.LENGTH_LONG).show();
                            }
                        });
                        break;
                }

                Log.e(TAG, "onRoomJoin: username = " + user.getName());
            }

            @Override
            public void onRoomData( String subject, long dstid ) {
                super.onRoomData(subject, dstid);
                Log.e(TAG, "onRoomData: " + dstid + "打开视频");
                if (dstid != mUserSelf.getId() && dstid == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                        }
                    });
                }
            }

            @Override
            public void onRoomPublish( State state ) {
                super.onRoomPublish(state);
                Log.e(TAG, "onRoomPublish: " + state.getValue());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (state.getValue()) {
                            case 0:
                                Toast.makeText(LiveActivity.this, "直播未开始", Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
                                Toast.makeText(LiveActivity.this, "直播停止", Toast.LENGTH_SHORT).show();
                                break;
                            case 3:
                                Toast.makeText(LiveActivity.this, "直播暂停", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            @Override
            public void onRoomReconnecting() {
                super.onRoomReconnecting();
                Log.e(TAG, "onRoomReconnecting: ");
            }

            @Override
            public void onRoomLeave( int leaveReason ) {
                super.onRoomLeave(leaveReason);
                Log.e(TAG, "onRoomLeave: " + leaveReason);
                switch (leaveReason) {
                    case 3://  直播结束
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    Toast.makeText(LiveActivity.this, "直播已经结束，谢谢观看", Toast.LENGTH_SHORT).show();
                                }
                                // In portrait this goes through onBackPressed so the room is left
                                // the same way as a user's back press.
                                leaveRoom(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
                            }
                        });
                        break;
                    case 1:// 被主播请出
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    Toast.makeText(LiveActivity.this, "抱歉，您已被主播请出该直播间", Toast.LENGTH_SHORT).show();
                                }
                                // 横屏下被请出则先切回竖屏，再离开直播间并关闭界面
                                leaveRoom(mIsLandscape);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRoomHandup( long userId, String name ) {
                super.onRoomHandup(userId, name);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This statistic is recorded only for the local user's own hand-up.
                        if (mUserSelf != null && userId == mUserSelf.getId()) {
                            infoStatistics.setActionsInfo(PID, 5, mLiveId);
                        }
                    }
                });

                Log.e(TAG, "onRoomHandup: " + userId + "举手了");
            }

            @Override
            public void onRoomHanddown( long userId ) {
                super.onRoomHanddown(userId);
                Log.e(TAG, "onRoomHanddown: " + userId + "取消举手了");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (userId == mUserSelf.getId() && mIsHandUp) {
                            Log.e(TAG, "onRoomHanddown: ");
                            mIsHandUp = false;
                            infoStatistics.setActionsInfo(PID, 6, mLiveId);

                            if (!isFinishing()) {
                                Toast.makeText(LiveActivity.this, "老师在后台取消了您的举手", Toast.LENGTH_SHORT).show();
                            }
                            mTvPortraitHandUp.setText("举手");
                        }
                    }
                });
            }

            @Override
            protected void onVideoStart() {
                Log.e(TAG, "onVideoStart: ");
            }

            @Override
            protected void onVideoEnd() {
                Log.e(TAG, "onVideoEnd: ");
            }

            /**
             * 视频模块加入成功后设置远端和本地的视频画面
             * */
            @Override
            public void onVideoJoinConfirm( boolean isSuccess ) {
                // After a successful video join, the remote video is drawn to fill the view. The
                // local preview captures at 640x480 with hardware encoding, and both views are
                // attached on the UI thread.
                super.onVideoJoinConfirm(isSuccess);
                Log.e(TAG, "onVideoJoinConfirm: " + isSuccess);
                if (isSuccess) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mGsVideoView.setRenderMode(GSVideoView.RenderMode.RM_FILL_XY);
                            mRtSimple.setVideoView(mGsVideoView);
                            mLocalVideoView.setVideoSize(640, 480);
                            mLocalVideoView.setHardEncode(true);//使用开启硬编码
                            mRtSdk.setLocalVideoView(mLocalVideoView);

                        }
                    });
                }

            }

            /**
             * 判断摄像头是否可用
             * */
            @Override
            public void onVideoCameraAvailiable( boolean isSuccess ) {
                super.onVideoCameraAvailiable(isSuccess);
                Log.e(TAG, "onVideoCameraAvailiable: " + isSuccess);
            }

            /**
             * 摄像头开启后激活自己的视频
             * */
            @Override
            public void onVideoCameraOpened() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRtSdk.videoActive(mUserSelf.getId(), true, null);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                infoStatistics.setActionsInfo(PID, 12);

                            }
                        });
                    }
                });

                Log.e(TAG, "onVideoCameraOpened: ");
            }

            /**
             * 摄像头关闭后隐藏本地画面并停用自己的视频
             * */
            @Override
            public void onVideoCameraClosed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        infoStatistics.setActionsInfo(PID, 13);
                        localVideoLayout.setVisibility(View.GONE);
                        mRtSdk.videoActive(mUserSelf.getId(), false, null);
                        Log.e(TAG, "run: 走了关闭摄像头");
                    }
                });

                Log.e(TAG, "onVideoCameraClosed: ");
            }

            @Override
            public void onVideoJoin( UserInfo info ) {
                super.onVideoJoin(info);
                Log.e(TAG, "onVideoJoin: username = " + info.getName() + ", isHost = " + info.IsHost());
            }

            /**
             * 自己的视频被激活时显示本地画面和切换摄像头按钮，被停用时隐藏
             * */
            @Override
            public void onVideoActived( UserInfo info, boolean isVideoActived ) {
                super.onVideoActived(info, isVideoActived);
                Log.e(TAG, "onVideoActived: username = " + info.getName() + ", isHost = " + info.IsHost()
                        + ", videoIsActive = " + isVideoActived);
                // Only the local user's own activation shows the preview and the camera switch.
                // Only the local user's own deactivation hides both; other users' events leave them.
                if (isVideoActived && info.getId() == mUserSelf.getId()) {//是本人

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            localVideoLayout.setVisibility(View.VISIBLE);
                            mImgCamera.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (!isVideoActived && info.getId() == mUserSelf.getId()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mImgCamera.setVisibility(View.GONE);
                            localVideoLayout.setVisibility(View.GONE);

                        }
                    });


                }
            }

            @Override
            public void onAudioJoinConfirm( boolean isSuccess ) {
                super.onAudioJoinConfirm(isSuccess);
                Log.e(TAG, "onAudioJoinConfirm: " + isSuccess);
            }

            @Override
            public void onAudioMicAvailable( boolean isSuccess ) {
                super.onAudioMicAvailable(isSuccess);
                Log.e(TAG, "onAudioMicAvailable: " + isSuccess);
            }

            /**
             * 麦克风被打开
             * */
            @Override
            public void onAudioMicOpened() {
                super.onAudioMicOpened();
                Log.e(TAG, "onAudioMicOpened: ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTvPhone.setVisibility(View.VISIBLE);
                        if (mRtSdk != null) {
                            mRtSdk.audioOpenMic(new OnTaskRet() {
                                @Override
                                public void onTaskRet( boolean isSuccess, int errcode, String results ) {
                                    if (isSuccess) {
                                        infoStatistics.setActionsInfo(PID, 7, mLiveId);

                                        if (!isFinishing()) {
                                            Toast.makeText(LiveActivity.this, "音频设备被老师打开成功", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });

                        }
                    }
                });
            }

            /**
             * 麦克风被关闭
             * */
            @Override
            public void onAudioMicClosed() {
                super.onAudioMicClosed();
                Log.e(TAG, "onAudioMicClosed: ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //语音图标恢复为没打电话的时候
                        mTvPhone.setVisibility(View.GONE);
                        infoStatistics.setActionsInfo(PID, 8, mLiveId);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "语音通话已结束", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

            /**
             * 打开扬声器
             * */
            @Override
            public void onAudioSpeakerOpened() {
                super.onAudioSpeakerOpened();
                Log.e(TAG, "onAudioSpeakerOpened: ");
            }

            /**
             * 关闭扬声器
             * */
            @Override
            public void onAudioSpeakerClosed() {
                super.onAudioSpeakerClosed();
                Log.e(TAG, "onAudioSpeakerClosed: ");
            }

            // 聊天模式变化时根据模式启用或禁用输入
            @Override
            public void onChatMode( final int chatMode ) {
                super.onChatMode(chatMode);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mChatMode = chatMode;
                        Log.e(TAG, "onChatMode: " + chatMode);
                    }
                });

                switch (chatMode) {
                    case 1:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    Toast.makeText(LiveActivity.this, "本直播间可以聊天了", Toast.LENGTH_SHORT).show();
                                }
                                enableSoftKeyboard();
                            }
                        });
                        break;
                    case 0:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    Toast.makeText(LiveActivity.this, "本直播间已设置禁止任何人聊天", Toast.LENGTH_SHORT).show();
                                }
                                disableSoftKeyboard();
                                // 收起键盘
                                hideKeyboard();
                            }
                        });
                        break;
                    case 2:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    Toast.makeText(LiveActivity.this, "本直播间可以聊天了", Toast.LENGTH_SHORT).show();
                                }
                                enableSoftKeyboard();
                            }
                        });
                        break;
                    case 3:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    Toast.makeText(LiveActivity.this, "本直播间已设置不允许公共聊天", Toast.LENGTH_SHORT).show();
                                }
                                disableSoftKeyboard();
                                // 收起键盘
                                hideKeyboard();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onJoin( boolean isSuccess ) {
            }

        };

        if (!isFinishing()) {
            // Loads the chat resources so that expressions in messages can be shown as images.
            ChatResource.initChatResource(this); // 加载资源文件,聊天时可以显示图片
        }
        // The RtSdk must come from the same RtSimpleImpl that joins the room. Registering this
        // activity as the chat callback routes chat events to onChatJoinConfirm, onChatMessage and
        // onChatEnable.
        mRtSdk = mRtSimple.getRtSdk();
        mRtSdk.setChatCallback(this); // 设置聊天回调
    }


    @Override
    public void onInited( final String param ) {
        Log.e(TAG, "onInited: 假如成功");
        Log.e(TAG, "onInited:cczxczxcz " + param);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 正式进入房间
                mRtSimple.joinWithParam("", param);
                Log.e("fjksdofjsdfjsdfjsd", "onInited:cczxczxcz " + param);
                joinLiveRoom();// 通知后台加入直播间

            }
        });

    }

    @Override
    public void onErr( final int code ) {
        Log.e(TAG, "onErr: code = " + code);
        switch (code) {
            case -101:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "连接超时", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 0:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "直播间不存在", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 3:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "直播 id 不正确", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case -104:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "网络连接不可用，请开启网络然后退出重连", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case -105:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "数据过期", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 8:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "直播间不可用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 11:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "直播过期", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case -107:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "参数不正确，请联系客服", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 5:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case 6:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "直播未开始或课堂过期", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            default:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPBLoading.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            Toast.makeText(LiveActivity.this, "直播间加入失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }

    }

    @Override
    public void onChatJoinConfirm( final boolean isSuccess ) {
        Log.e(TAG, "onChatJoinConfirm: " + isSuccess);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mChatJoinConfirm = isSuccess;
                if (isSuccess) {
                    mPBLoading.setVisibility(View.GONE);
                    enableSoftKeyboard();

                } else {
                    Toast.makeText(LiveActivity.this, "聊天资源加载失败，请退出重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onChatMessage( final ChatMsg chatMsg ) {
        Log.e(TAG, "onChatMessage: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (chatMsg.getChatMsgType() == 0) {
                    mChatMsgs.add(chatMsg);
                    mChatRecordAdapter.notifyDataSetChanged();
                    // Scrolls by the new list size, for example to 5 after the fifth message is
                    // added.
                    mRvChatRecord.smoothScrollToPosition(mChatMsgs.size());
                }

            }
        });
    }

    @Override
    public void onChatEnable( boolean enable ) {
        Log.e(TAG, "onChatEnable: " + enable);
        mChatEnable = enable;
        if (enable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        Toast.makeText(LiveActivity.this, "现在你可以聊天了", Toast.LENGTH_SHORT).show();
                    }
                    enableSoftKeyboard();
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        Toast.makeText(LiveActivity.this, "你被禁言了", Toast.LENGTH_SHORT).show();
                    }
                    hideKeyboard();
                    disableSoftKeyboard();
                }
            });
        }
    }

    /** In landscape: back to portrait, the room left and the screen closed; else as a user's back press. */
    private void leaveRoom(boolean landscape) {
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // leaveCast needs a joined room, so it runs only after onRoomJoin has set mUserSelf.
            if (mUserSelf != null) {
                leaveCast();
            }
            if (!isFinishing()) {
                finish();
            }
        } else {
            // In portrait, onBackPressed does the leave, the backend notice and the finish.
            LiveActivity.this.onBackPressed();
        }
    }

    /**
     * 离开直播间并通知后台
     * */
    private void leaveCast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "leaveCast: ");
                if (mRtComp != null) {
                    mRtComp.setCallback(null);
                    mRtComp = null;
                    Log.e(TAG, "run: 走true");

                }
                Log.e(TAG, "run: 走else");
                mRtSimple.leave(false);
                leaveLiveRoom();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Log.e(TAG, "onBackPressed: ");
        hideKeyboard();
        // 横屏下切换回竖屏，无需退出界面
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e(TAG, "onBackPressed111: ");
        } else {
            Log.e(TAG, "onBackPressed222: ");
            if (mUserSelf != null) {
                Log.e(TAG, "onBackPressed333: ");
                leaveCast();
            }
            if (!isFinishing()) {
                super.onBackPressed();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mRtComp != null) {
                            mRtComp.setCallback(null);
                            mRtComp = null;
                        }
                        if (mRtSimple != null) {
                            mRtSimple.leave(false);
                        }

                    }
                });
            } else {
                finish();
            }
        }
    }

    /**
     * Tells the backend the logged-in user joined room mLiveId, sending the stored user id and
     * token. Nothing is sent when not logged in. A JSON reply whose msg is "316" hands the
     * activity to tokenUtilitys.ColseAPP unless it is already finishing. Non-JSON replies and JSON
     * errors are ignored.
     */
    private void joinLiveRoom() {

        if (!MySPreferences.getBoolean("login"))
            return;
        // The connectivity check is skipped when the activity is finishing, and in that case the
        // request is sent without it.
        if (!isFinishing())
            if (!utile.isNetworkConnected(this)) {
                Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                return;
            }

        OkGo.<String>get(Urls.LIVE_ROOM_JOIN)
                .params("vid", mLiveId)
                .params("userid", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess( Response<String> response ) {

                        if (CheckUtils.isJson(response.body())) {
                            try {
                                JSONObject object = new JSONObject(response.body());
                                if (TextUtils.equals("316", object.optString("msg"))) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    tokenUtilitys.ColseAPP(LiveActivity.this);
                                    return;
                                }
                                TextUtils.equals("200", object.optString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                    }

                    @Override
                    public String convertResponse( okhttp3.Response response ) throws Throwable {
                        return response.body().string();
                    }
                });
    }


    /**
     * Backend counterpart of joinLiveRoom, called from leaveCast. It is often reached while the
     * activity is finishing, when the network check is skipped. It carries tag this, which
     * onDestroy uses to cancel pending requests.
     */
    private void leaveLiveRoom() {

        if (!MySPreferences.getBoolean("login"))
            return;
        if (!isFinishing())
            if (!utile.isNetworkConnected(this)) {
                Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                return;
            }

        OkGo.<String>get(Urls.LIVE_ROOM_LEAVE)
                .params("vid", mLiveId)
                .params("userid", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess( Response<String> response ) {
                        if (CheckUtils.isJson(response.body())) {
                            try {
                                JSONObject object = new JSONObject(response.body());
                                if (TextUtils.equals("316", object.optString("msg"))) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    tokenUtilitys.ColseAPP(LiveActivity.this);
                                    return;
                                }
                                TextUtils.equals("200", object.optString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                    }

                    @Override
                    public String convertResponse( okhttp3.Response response ) throws Throwable {
                        return response.body().string();
                    }
                });
    }

    /**
     * Top-bar clicks in landscape. Back runs onBackPressed, and the line-settings button opens the
     * popup only after the chat join has been confirmed.
     */
    public void onVideoTopClick( View view ) {
        switch (view.getId()) {
            case R.id.iv_live_activity_back://横屏返回
                onBackPressed();
                break;
            case R.id.iv_live_activity_landscape_setting:
                if (!mChatJoinConfirm) {
                    Toast.makeText(this, "正在加载资源，请稍后", Toast.LENGTH_SHORT).show();
                    return;
                }
                showSettingWindow();
                break;
            default:
                break;
        }
    }

    /**
     * 点击屏幕隐藏或显示上方和下方按钮
     *
     * @param view
     */
    public void onVideoClick( View view ) {
        Log.e(TAG, "onVideoClick: " + mIsLandscape);
        Log.e(TAG, "onVideoClick: false");
        if (mLayoutVideoTop.getVisibility() == View.VISIBLE
                || mLayoutVideoBottom.getVisibility() == View.VISIBLE) {
            hideVideoLayoutUi();
        } else {
            showVideoLayoutUi();
        }
    }

    @Optional
    @OnClick(R.id.tv_live_activity_phone)
    public void closePhone( View v ) {
        if (mRtSdk != null) {
            mRtSdk.audioCloseMic(new OnTaskRet() {
                @Override
                public void onTaskRet( boolean isSuccess, int errcode, String results ) {
                    Log.e(TAG, "onTaskRet: " + isSuccess + ", i=");
                    if (isSuccess) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    Toast.makeText(LiveActivity.this, "语音通话已结束", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                }
            });
        }


    }

    /**
     * The screen button toggles full-size video on isLand. It is refused while mLocalVideoView is
     * not GONE. Entering calls setLandscape, hides the info area and turns the root black. Leaving
     * restores the info area, the white root and the enlarge icon. The other two ids route to
     * hand-up and to the chat-input hint.
     */
    public void onVideoBottomClick( View view ) {
        switch (view.getId()) {
            case R.id.iv_live_activity_screen:
                if (mLocalVideoView.getVisibility() != View.GONE) {
                    ToastUtile.showText(this, "当前状态不可全屏");
                    return;
                }
                if (isLand) {
                    mLayoutExceptVideo.setVisibility(View.VISIBLE);
                    viewById.setBackgroundResource(R.color.white);
                    isLand = false;
                    ImageView screen = findViewById(R.id.iv_live_activity_screen);
                    screen.setImageResource(R.drawable.ic_live_activity_enlarge);
                } else {
                    // setLandscape changes only the layout and does not request a new orientation.
                    setLandscape();
                    mLayoutExceptVideo.setVisibility(View.GONE);
                    viewById.setBackgroundResource(R.color.color_ff000000);
                    isLand = true;
                }
                break;
            case R.id.iv_live_activity_landscape_hand_up:
                handUpOrHandDown();
                break;
            case R.id.et_live_activity_landscape_chat:
                Log.e(TAG, "onVideoBottomClick: landscape et clicked");
                showReasonWhyNotShowSoftKeyboard();
                break;
        }
    }


    /**
     * 使用接口检查当前是否关注
     */
    private void checkedAttention() {
        if (MySPreferences.getBoolean("login")) {
            if (!isFinishing())
                if (!utile.isNetworkConnected(this)) {
                    Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                    return;
                }

            OkGo.<String>get(Urls.LIVE_ATTENTION_CHECK)
                    .params("vidCastId", mLiveId)
                    .params("userId", MySPreferences.getLong("userId"))
                    .params("token", MySPreferences.getStringData("token"))
                    .tag(this)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public void onSuccess( Response<String> response ) {
                            Log.e(TAG, "onSuccess: " + response.body());

                            StartBean startBean = null;
                            try {
                                Gson gson = new Gson();
                                startBean = gson.fromJson(response.body(), StartBean.class);
                                mTvAttention.setVisibility(View.VISIBLE);
                                // token 失效
                                if (TextUtils.equals("316", startBean.getMsg())) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    tokenUtilitys.ColseAPP(LiveActivity.this);
                                    return;
                                }

                                if (TextUtils.equals(startBean.getMsg(), "200")) {//关注过显示已关注
                                    mTvAttention.setText("已关注");
                                } else {
                                    mTvAttention.setText("关 注");
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "数据解析异常");
                            }

                        }

                        @Override
                        public String convertResponse( okhttp3.Response response ) throws Throwable {
                            return response.body().string();
                        }

                        @Override
                        public void onError( Response<String> response ) {
                            super.onError(response);
                            if (isFinishing()) {
                                return;
                            }
                            Log.e(TAG, "onError: " + response.message());
                        }
                    });
        } else {
            mTvAttention.setVisibility(View.VISIBLE);

        }
    }

    @Optional
    @OnClick(R.id.tv_live_activity_attention)
    public void attention() {
        if (!MySPreferences.getBoolean("login")) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.equals(mTvAttention.getText().toString(), "已关注")) {
            Toast.makeText(this, "您已经关注了该直播，取消请在我的关注中取消", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isFinishing())
            if (!utile.isNetworkConnected(this)) {
                Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                return;
            }
        OkGo.<String>get(Urls.LIVE_ATTENTION)
                .params("vidCastId", mLiveId)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess( Response<String> response ) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        StartBean startBean = null;

                        if (CheckUtils.isJson(response.body())) {
                            try {
                                if (isFinishing()) {
                                    return;
                                }
                                Gson gson = new Gson();
                                startBean = gson.fromJson(response.body(), StartBean.class);

                                // token 失效
                                if (TextUtils.equals("316", startBean.getMsg())) {
                                    tokenUtilitys.ColseAPP(LiveActivity.this);
                                    return;
                                }

                                if (TextUtils.equals("200", startBean.getMsg())) {
                                    Toast.makeText(LiveActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                                    mTvAttention.setText("已关注");

                                } else {
                                    Toast.makeText(LiveActivity.this, startBean.getSuccess(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "数据解析错误");
                            }
                        }

                    }

                    @Override
                    public String convertResponse( okhttp3.Response response ) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError( Response<String> response ) {
                        super.onError(response);
                        if (isFinishing()) {
                            return;
                        }
                        Log.e(TAG, "onError: " + response.message());
                        Toast.makeText(LiveActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * 展开或收起课程详情
     *
     * @param view
     */
    public void hideOrShowDetail( final View view ) {
        if (mLayoutClassInfo.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_layout_live_detail_hide);
            mLayoutClassInfo.startAnimation(anim);
            mLayoutClassInfo.setVisibility(View.GONE);
            ((ImageView) view).setImageResource(R.drawable.ic_live_activity_arrow_bottom);
        } else {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_layout_live_detail_show);
            mLayoutClassInfo.startAnimation(anim);
            mLayoutClassInfo.setVisibility(View.VISIBLE);
            ((ImageView) view).setImageResource(R.drawable.ic_live_activity_arrow_top);
        }
    }


    /**
     * Portrait bar clicks. The expression button toggles the grid and creates its adapter once.
     * Hand-up goes to handUpOrHandDown. Share needs a non-null bean and a finished detail request,
     * and it records code 4 with the static URL before opening the share sheet.
     */
    public void onPortraitBottomClick( View view ) {
        switch (view.getId()) {
            case R.id.et_live_activity_portrait_chat:
                showReasonWhyNotShowSoftKeyboard();
                break;
            case R.id.iv_live_activity_portrait_expression:
                mGvExpression.setVisibility(mGvExpression.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (mExpressionAdapter == null) {
                    if (!isFinishing()) {
                        mExpressionAdapter = new ExpressionAdapter(LiveActivity.this, LiveActivity.this);
                    }
                    mGvExpression.setAdapter(mExpressionAdapter);
                } else {
                    mExpressionAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.layout_live_activity_portrait_hand_up:
                handUpOrHandDown();
                break;
            case R.id.iv_live_activity_portrait_share:
                if (bean == null) {
                    Toast.makeText(LiveActivity.this, "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isSuccess) {
                    infoStatistics.setActionsInfo(PID, 4, mLiveId, bean.getStaticVidUrl());
                    Log.e(TAG, "onPortraitBottomClick:1 " + bean.getVidName());
                    Log.e(TAG, "onPortraitBottomClick:2 " + bean.getContent());
                    Log.e(TAG, "onPortraitBottomClick:3 " + bean.getStaticVidUrl());
                    ShareUtile.share(this, "慧拍：" + bean.getVidName(), bean.getContent(), bean.getStaticVidUrl());
                } else {
                    if (!isFinishing()) {
                        Toast.makeText(LiveActivity.this, "portrait share", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 分享结果回调
     *
     * @param requestCode 当前页面的请求值
     * @param resultCode  返回值
     * @param data        返回的 intent
     */
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void selectAvatar( final String sAvatar, Drawable avatar ) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mEtPortraitChat.insertAvatar(sAvatar, 0);
            }
        });
    }

    /**
     * 举手或取消举手
     */
    private void handUpOrHandDown() {
        if (mChatJoinConfirm) {
            mIsHandUp = !mIsHandUp;
            if (mIsHandUp) {
                if (mRtSdk != null) {
                    mRtSdk.roomHandup("", new OnTaskRet() {
                        @Override
                        public void onTaskRet( boolean isSuccess, int i, String s ) {
                            if (isSuccess) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (!isFinishing()) {
                                            Toast.makeText(LiveActivity.this, "举手成功", Toast.LENGTH_SHORT).show();
                                        }
                                        mTvPortraitHandUp.setText("取消");
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIsHandUp = false;// 举手失败，恢复状态
                                        if (!isFinishing()) {
                                            Toast.makeText(LiveActivity.this, "举手失败，请稍候再试", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            } else {
                if (mRtSdk != null) {
                    mRtSdk.roomHanddown(false, new OnTaskRet() {
                        @Override
                        public void onTaskRet( boolean isSuccess, int i, String s ) {
                            if (isSuccess) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isFinishing()) {
                                            Toast.makeText(LiveActivity.this, "取消举手", Toast.LENGTH_SHORT).show();
                                        }
                                        mTvPortraitHandUp.setText("举手");
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIsHandUp = true;
                                        if (!isFinishing()) {
                                            Toast.makeText(LiveActivity.this, "取消举手失败，请稍候再试", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        } else {
            Toast.makeText(this, "初始化中，请稍等...", Toast.LENGTH_SHORT).show();
        }
    }


    @SuppressWarnings("deprecation")
    private void showSettingWindow() {
        // popup window
        hideVideoLayoutUi();
        // The popup and its line buttons are kept once an open has found lines. Later opens reuse the
        // same buttons and mCheckedIDCIndex without reading the line list again. The width is a
        // fixed 800 px.
        if (mPopupWindowSetting == null && !isFinishing()) {
            @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.popup_window_live_landscape_setting, null);
            mPopupWindowSetting = new PopupWindow(view, 800, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindowSetting.setAnimationStyle(R.style.style_popup_window_live_setting_anim);
            mPopupWindowSetting.setFocusable(true);
            mPopupWindowSetting.setBackgroundDrawable(new ColorDrawable());
            mPopupWindowSetting.setOutsideTouchable(true);//点击空白区域消失

            // init radio button array
            final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_popup_window_live_setting);

            if (mRtSdk != null) {
                mIDCs = mRtSdk.getIDCs();//拿到线路信息
                if (mIDCs == null || mIDCs.length <= 0) {
                    if (!isFinishing()) {
                        Toast.makeText(this, "获取失败，请稍候再试", Toast.LENGTH_SHORT).show();
                    }

                    view.findViewById(R.id.btn_popup_window_live_setting_confirm).setVisibility(View.GONE);//确定按钮隐藏
                } else {

                    //设置线路信息
                    for (int i = 0; i < mIDCs.length; i++) {
                        RadioButton rb = new RadioButton(this);
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        rb.setLayoutParams(layoutParams);
                        rb.setPadding(40, 30, 40, 30);
                        rb.setSingleLine(true);
                        rb.setEllipsize(TextUtils.TruncateAt.END);//隐藏部分文字
                        rb.setTextColor(getResources().getColorStateList(R.color.selector_navigation_text_color));
                        rb.setText(mIDCs[i].getName());

                        // 记录当前所用线路
                        String currentIDCId = mRtSdk.getCurIDC();
                        // Matches the SDK's current line id. With lines A, B, C and B in use,
                        // mCheckedIDCIndex becomes 1 and the second button is checked.
                        if (TextUtils.equals(currentIDCId, mIDCs[i].getId())) {
                            mCheckedIDCIndex = i;
                        }

                        radioGroup.addView(rb, i);
                    }
                    // check previous IDC
                    radioGroup.check(radioGroup.getChildAt(mCheckedIDCIndex).getId());
                    view.findViewById(R.id.btn_popup_window_live_setting_confirm)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick( View v ) {
                                    // The checked button's position becomes the new index.
                                    // Continuing the example, picking C gives 2 ≠ 1, so the
                                    // loading bar appears and setCurIDC is sent with C's id.
                                    // Confirming without a change only dismisses the popup.
                                    int old = mCheckedIDCIndex;
                                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                                        if (radioGroup.getChildAt(i).getId() == radioGroup.getCheckedRadioButtonId()) {
                                            mCheckedIDCIndex = i;
                                        }
                                    }
                                    // 线路有变化时切换线路
                                    if (mCheckedIDCIndex != old) {
                                        mPBLoading.setVisibility(View.VISIBLE);
                                        mRtSdk.setCurIDC(mIDCs[mCheckedIDCIndex].getId(), null);
                                    }

                                    mPopupWindowSetting.dismiss();
                                }
                            });
                }
            }

        }
        // mPopupWindowSetting is non-null here because it was built above or kept from an earlier
        // open.
        mPopupWindowSetting.showAtLocation(mGsVideoView, Gravity.RIGHT, 0, 0);
        // Without line data the popup is shown once and the reference dropped, so the next open
        // rebuilds it and reads the lines again.
        if (mIDCs == null || mIDCs.length <= 0) {
            mPopupWindowSetting = null;
        }
    }

    /**
     * 显示视频上下方的控件
     **/
    private void showVideoLayoutUi() {
        mLayoutVideoTop.startAnimation(mAnimLayoutTopIn);
        // 设置 top layout 可见
        mLayoutVideoTop.setVisibility(View.VISIBLE);
        mLayoutVideoBottom.startAnimation(mAnimLayoutBottomIn);
        // 设置 bottom layout 可见
        mLayoutVideoBottom.setVisibility(View.VISIBLE);
        startHideUiTimerTask();
    }

    /**
     * 隐藏视频上下方的控件
     **/
    private void hideVideoLayoutUi() {
        // The pending hide is cancelled first, so a timer started by an earlier show cannot fire
        // after the bars are already hidden.
        cancelHideUiTimerTask();
        if (mLayoutVideoTop == null || mLayoutVideoBottom == null) {
            Toast.makeText(this, "布局格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isFinishing() && mLayoutVideoTop != null) {

            mLayoutVideoTop.setVisibility(View.GONE);
            mLayoutVideoTop.startAnimation(mAnimLayoutTopOut);
        }
        if (!isFinishing() && mLayoutVideoBottom != null) {

            mLayoutVideoBottom.startAnimation(mAnimLayoutBottomOut);
            mLayoutVideoBottom.setVisibility(View.GONE);
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again. That is why startHideUiTimerTask always
     * makes a new Timer after calling this.
     */
    private void cancelHideUiTimerTask() {
        if (mTimer != null)
            mTimer.cancel();
        if (mHideUiTimerTask != null)
            mHideUiTimerTask.cancel();
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (mLayoutVideoTop == null || mLayoutVideoBottom == null) {
                    if (!isFinishing()) {
                        Toast.makeText(LiveActivity.this, "布局格式错误", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // 在主线程隐藏控件
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideVideoLayoutUi();
                    }
                });
            }
        }
    };


    private void startHideUiTimerTask() {
        cancelHideUiTimerTask();
        mTimer = new Timer();
        mHideUiTimerTask = new HideUiTimerTask();
        // The overlay hides 2500 ms after it is shown, unless a later show or hide cancels the
        // task first.
        mTimer.schedule(mHideUiTimerTask, 2500);
    }

    // 延时后通知隐藏视频上下方的控件
    class HideUiTimerTask extends TimerTask {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 切换前后摄像头
     *
     * @param view
     */
    public void imgCamera( View view ) {
        if (!mChatJoinConfirm) {
            Toast.makeText(this, "正在加载资源，请等待", Toast.LENGTH_SHORT).show();
            return;
        }

        mLocalVideoView.doCameraSwitch();

    }

    /**
     * 横屏
     */
    private void setLandscape() {
        isLand = true;
        ImageView mIvScreen = (ImageView) findViewById(R.id.iv_live_activity_screen);
        mIvScreen.setImageResource(R.drawable.ic_live_activity_shrink);
        mLayoutExceptVideo.setVisibility(View.GONE);
        mIvLandscapeHandUp.setVisibility(View.GONE);

        mIsLandscape = true;
    }

    /**
     * 竖屏
     */
    private void setPortrait() {
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = mScreenWidthPx;
        // Integer math: a 1080 px wide screen gives 1080 / 16 = 67, times 9 = 603 px high, a
        // little under the exact 607.5.
        layoutParams.height = mScreenWidthPx / 16 * 9;
        frameLayout.setLayoutParams(layoutParams);
        mLocalVideoView.setOrientation(1);

        ImageView mIvScreen = (ImageView) findViewById(R.id.iv_live_activity_screen);
        mIvScreen.setImageResource(R.drawable.ic_live_activity_enlarge);
        mLayoutExceptVideo.setVisibility(View.VISIBLE);
        mLayoutLandscapeTop.setVisibility(View.GONE);
        mIvLandscapeHandUp.setVisibility(View.GONE);
        mEtLandscapeChat.setVisibility(View.GONE);

        mIsLandscape = false;
    }

    //旋转屏幕
    public void changeScreenOrientation() {
        hideKeyboard();
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onConfigurationChanged( Configuration newConfig ) {
        Log.e(TAG, "onConfigurationChanged: 切换屏幕");
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait();
        }

    }

    /**
     * Explains why the chat input cannot be used. It checks, in order, a pending chat join, a
     * mute, mode 0 and mode 3, and shows the first reason that applies. When chat is usable it
     * shows nothing.
     */
    private void showReasonWhyNotShowSoftKeyboard() {
        if (!mChatJoinConfirm) {
            Toast.makeText(this, "正在加载聊天资源，请等待", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!mChatEnable) {
            Toast.makeText(this, "您已被管理员禁言", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mChatMode == 0) {
            Toast.makeText(this, "本直播间已设置禁止任何人聊天", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mChatMode == 3) {
            Toast.makeText(this, "本直播间已设置只允许私人聊天", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * setFocusable(false) also clears focusable-in-touch-mode, so taps no longer raise the
     * keyboard. They reach the click handlers, which call showReasonWhyNotShowSoftKeyboard.
     */
    private void disableSoftKeyboard() {
        // 用于关闭软键盘
        mEtPortraitChat.setFocusable(false);
        mEtLandscapeChat.setFocusable(false);
    }

    /**
     * Makes both inputs focusable again, limits them to 30 characters, allows multi-line wrapping
     * and sets the IME action to send. The listeners act only on Enter key events and return false
     * for other actions. The landscape input also sets IME_FLAG_NO_EXTRACT_UI, so the keyboard
     * does not take over the screen with its own full-screen editor.
     */
    private void enableSoftKeyboard() {
        Log.e(TAG, "enableSoftKeyboard");
        mEtPortraitChat.setFocusable(true);
        mEtPortraitChat.setFocusableInTouchMode(true);
        mEtPortraitChat.requestFocus();
        mEtPortraitChat.requestFocusFromTouch();
        mEtPortraitChat.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mEtPortraitChat.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEtPortraitChat.setSingleLine(false);
        mEtPortraitChat.setHorizontallyScrolling(false);
        mEtPortraitChat.setImeOptions(EditorInfo.IME_ACTION_SEND); // 软键盘发送键
        mEtPortraitChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
                // 只处理回车键
                if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }

                Log.e(TAG, "onEditorAction: portrait chat send");
                // 只在 ACTION_UP 时发送，否则一次回车会发两次公共聊天
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    sendPublicChatMsg(mEtPortraitChat);
                }
                return true;
            }
        });

        mEtLandscapeChat.setFocusable(true);
        mEtLandscapeChat.setFocusableInTouchMode(true);
        mEtLandscapeChat.requestFocus();
        mEtLandscapeChat.requestFocusFromTouch();
        mEtLandscapeChat.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mEtLandscapeChat.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEtLandscapeChat.setSingleLine(false);
        mEtLandscapeChat.setHorizontallyScrolling(false);
        mEtLandscapeChat.setImeOptions(EditorInfo.IME_ACTION_SEND
                | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        mEtLandscapeChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
                if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }

                Log.e(TAG, "onEditorAction: landscape chat send");
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    sendPublicChatMsg(mEtLandscapeChat);
                }
                return true;
            }
        });
    }

    /**
     * Sends the input as a public message of type 0, using a random UUID as its id and "我" as the
     * sender. Only on SDK success is the message recorded with code 9, the input cleared, the
     * message added to the local list and the keyboard hidden. Nothing is sent when mRtSdk is
     * still null.
     */
    private void sendPublicChatMsg( final ChatEditText chatEditText ) {
        if (mRtSdk != null) {
            final String uuid = UUID.randomUUID().toString();
            final ChatMsg msg = new ChatMsg(chatEditText.getText().toString(), chatEditText.getRichText(),
                    0, uuid);
            msg.setSender("我");
            Log.e(TAG, "sendPublicChatMsg:");
            mRtSdk.chatWithPublic(msg, new OnTaskRet() {
                @Override
                public void onTaskRet( final boolean isSend, int i, String s ) {
                    Log.e(TAG, "onTaskRet: isSend = " + isSend + ", i = " + i + ",s = " + s);
                    if (isSend) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                infoStatistics.setActionsInfo(PID, 9, mLiveId, msg.toString());
                                chatEditText.setText("");
                                // Added to the local list here, after the SDK confirms the send,
                                // so the sender sees it at once.
                                mChatMsgs.add(msg);
                                mChatRecordAdapter.notifyDataSetChanged();
                                mRvChatRecord.smoothScrollToPosition(mChatMsgs.size());

                                utile.packUpKeyBoard(LiveActivity.this, chatEditText);
                            }
                        });
                    }
                }
            });
        }
    }

    private final int index=0;

    @SuppressLint("NewApi")
    private void softKeyboardIsShow() {
        if (mIsLandscape) {
            mLayoutVideoBottom.setBackgroundColor(getResources().getColor(R.color.colorBackground));
            mLayoutVideoBottom.setVisibility(View.VISIBLE);
            mLayoutVideoTop.setVisibility(View.GONE);
            cancelHideUiTimerTask();
        } else {
            mLayoutPortraitBottom.setBackgroundColor(getResources().getColor(R.color.colorBackground));
            findViewById(R.id.iv_live_activity_portrait_expression).setVisibility(View.VISIBLE);
            mLlPortraitHandUp.setVisibility(View.GONE);
            findViewById(R.id.iv_live_activity_portrait_share).setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    private void softKeyboardIsHide() {
        mLayoutVideoBottom.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mLayoutVideoTop.setVisibility(View.VISIBLE);
        startHideUiTimerTask();

        if (mGvExpression.getVisibility() == View.VISIBLE) {
            mGvExpression.setVisibility(View.GONE);
        }

        mLayoutPortraitBottom.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        findViewById(R.id.iv_live_activity_portrait_expression).setVisibility(View.GONE);
        mLlPortraitHandUp.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_live_activity_portrait_share).setVisibility(View.VISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }

    // hide soft keyboard
    private void hideKeyboard() {

    }

    @Override
    public void onChatCensor( long id, String e ) {

    }


}
