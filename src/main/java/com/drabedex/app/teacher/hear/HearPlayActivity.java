/*
 * Plays an audio playlist through MediaPlayerService and, below the player, shows a list of
 * related items fetched by id. The activity drives playback by restarting the service with one
 * reused intent whose "flag" and "position" extras say what to do. It hears back through
 * "com.hear" broadcasts, which move the seek bar, update the time text and reopen the isStart tap
 * gate. Track details live in the shared MusicData.allMusicList and the static Constant fields;
 * upData copies them from the current index and changeInfo shows them. Opening a related item
 * snapshots the playlist and index, and the result of request 999 restores both and restarts
 * playback.
 */
package com.drabedex.app.teacher.hear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.hear.adapter.HearMPAdapter;
import com.drabedex.app.teacher.hear.bean.CommonBean;
import com.drabedex.app.teacher.hear.entity.AlbumMessage;
import com.drabedex.app.teacher.hear.entity.MusicMessage;
import com.drabedex.app.teacher.hear.service.MediaPlayerService;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.Constant;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.BroadcastReceiverUtils;
import com.drabedex.app.teacher.video.bean.EventBusBean;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HearPlayActivity extends StatisticsActivity implements View.OnClickListener {

    private static final int RECOMMEND = 0;
    private static final String TAG = "HearPlayActivity";
    /**
     * Seek bar range; progress is scaled against Constant.duration by this value in both
     * directions, so 500 means halfway. The drag listener divides by the literal 1000f, so both
     * must change together.
     */
    private final int MAX_PROGRESS = 1000;
    @BindView(R.id.img_back_hear)
    ImageView back;
    @BindView(R.id.img_more)
    ImageView more;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Service intent reused for every command; each command rewrites its flag and position extras
     * before startService.
     */
    private Intent intent;
    private HearMPAdapter adapter;
    /**
     * Related items from the network, shown below the player header; the adapter holds this list
     * by reference.
     */
    private ArrayList<CommonBean.TuiJianBean> mData;
    /**
     * Copy of Constant.currentIndex taken when a related item is opened, put back in
     * onActivityResult.
     */
    private int currentIndex;
    /**
     * Copy of MusicData.allMusicList taken at the same moment, used to refill the shared list when
     * the detail page returns.
     */
    private List<MusicMessage> allMusicList;
    /**
     * Launch flag read once in onResume; "isFreePlay" makes the first play, prior or next tap
     * start the service directly, after which it is set to null.
     */
    private String flag;
    /**
     * Limits the flag handling in onResume to the first resume, so later resumes do not restart
     * the service.
     */
    private boolean isFrast = false;
    ImageView playBackG;
    TextView currentTime;
    TextView endTime;
    ImageView playMode;
    ImageView playPrior;
    ImageView play;
    ImageView playNext;
    ImageView playSetting;
    SeekBar pregress;
    /**
     * Target position in the track's duration units, computed while dragging and sent on release.
     */
    int toCurr = 0;
    /**
     * Tap gate: cleared when play, prior or next is pressed and set again by a "start" or "curr"
     * broadcast, so taps in between only show a loading toast.
     */
    private boolean isStart = true;
    private int detailId;
    private int isFreeShare;
    private int listvieodtag;
    /**
     * Last position reported by a "curr" broadcast; oldCurr keeps the value it had when a related
     * item was opened.
     */
    private long curr;
    private long oldCurr;
    /**
     * True while the detail page opened with request 999 has not yet returned its result.
     */
    private boolean isDetailOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hear_play);
        // Listens for the "com.hear" status broadcasts handled by receiver below.
        BroadcastReceiverUtils.register(this, receiver,
                new IntentFilter("com.hear"), false);
        EventBus.getDefault().register(this);
        // Paired with unregister in onDestroy.
        // PID must be set before entranceAction. onDestroy reports exit with the same value.
        PID = 33;
        infoStatistics.entranceAction(PID);
        initView();
        more.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_hear_share));
        more.setVisibility(View.VISIBLE);
        initListener();
        initData();
    }

    /**
     * Binds views and builds the list; the player controls live in an inflated header, so
     * initHeaderView must run before the seek bar and mode icon are touched below.
     */
    private void initView() {
        ButterKnife.bind(this);

        setStatistics(this);
        intent = new Intent(this, MediaPlayerService.class);
        mData = new ArrayList<>();
        allMusicList = new ArrayList<>();
        more.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new HearMPAdapter(R.layout.item_tpye_hear, mData);
        View view = View.inflate(this, R.layout.hear_play_head, null);
        initHeaderView(view);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);
        pregress.setMax(MAX_PROGRESS);
        // Shows the icon for the current Constant.playModler before any tap.
        setMode();

    }

    /**
     * Controls are looked up inside the header view before it is attached, so they are assigned
     * here rather than through ButterKnife.
     */
    private void initHeaderView(View view) {
        playMode = view.findViewById(R.id.img_music_play_mode);
        playPrior = view.findViewById(R.id.img_music_play_prior);
        play = view.findViewById(R.id.img_music_play);
        playNext = view.findViewById(R.id.img_music_play_next);
        playSetting = view.findViewById(R.id.img_music_play_setting);
        playSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page that shows Constant.content for the current track.
                startActivity(new Intent(HearPlayActivity.this, HearTeachingActivity.class));
            }
        });
        playBackG = view.findViewById(R.id.img_hear_play_backg);
        currentTime = view.findViewById(R.id.current_time);
        endTime = view.findViewById(R.id.end_time);
        pregress = view.findViewById(R.id.playback_progress);
    }


    /**
     * EventBus subscriber; receiving an EventBusBean only logs.
     */
    @Subscribe
    public void MyEventBus(EventBusBean bean) {
        Log.e("5255", "MyEventBus: ");
    }


    /**
     * Entry point that resets the shared index to 0 and marks the launch as "newState", so
     * onResume starts the service from the first track. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context call it, and IS_BANNER makes onDestroy reset playback.
     */
    public static void starttActivity(Context context, int detailId, int listTag) {
        Intent intent = new Intent(context, HearPlayActivity.class);
        intent.putExtra("detailId", detailId);
        intent.putExtra("listvieodtag", listTag);
        Constant.currentIndex = 0;
        intent.putExtra("flag", "newState");
        Constant.currentState = 20;
        intent.putExtra("IS_BANNER", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("1616", "onResume: ");
        // On the first resume only, flag "newState" tells the service to play all from
        // Constant.currentIndex.
        if (!isFrast) {
            isFrast = true;
            flag = getIntent().getStringExtra("flag");
            if (flag != null) {
                if ("newState".equals(flag)) {
                    intent.putExtra("flag", "all");
                    intent.putExtra("position", Constant.currentIndex);
                    startService(intent);
                    Log.e("555", "onCreate: new start mediaPlayer" + Constant.currentIndex);
                }
            }
            Log.e("555", "onCreate: " + Constant.currentIndex);
        }
        // Runs on every resume, unlike the block above.
        utile.checkBigPlayModle(play);
    }

    private void initListener() {
        back.setOnClickListener(this);
        more.setOnClickListener(this);
        play.setOnClickListener(this);
        playMode.setOnClickListener(this);
        playPrior.setOnClickListener(this);
        playNext.setOnClickListener(this);
        pregress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the 0–1000 bar onto the track: progress 250 with duration 200000 gives 0.25
                // × 200000 = 50000. This also fires for programmatic setProgress, so the time text
                // follows broadcast updates too.
                float temp = progress / 1000f;
                float seekTime = Constant.duration * temp;
                toCurr = (int) seekTime;
                currentTime.setText(utile.toTime(toCurr));
                Log.e(TAG, "onProgressChanged: " + toCurr);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("5555", "onStartTrackingTouch: ");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e(TAG, "onStopTrackingTouch: " + toCurr);
                // Passes the target to mHandler as the message's what code. The second argument is
                // an absolute uptime of 500 ms, which has already passed, so the message is
                // delivered at once.
                mHandler.sendEmptyMessageAtTime(toCurr, 500);
            }
        });

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Saves position, index and a copy of the shared playlist before utile.reset runs,
                // so onActivityResult can put them back.
                oldCurr = curr;
                currentIndex = Constant.currentIndex;
                allMusicList.clear();
                for (int i = 0; i < MusicData.allMusicList.size(); i++) {
                    allMusicList.add(MusicData.allMusicList.get(i));
                    Log.e(TAG, "onItemClick: " + i + ":" + mData.get(position).getTjtMoney());
                }
                utile.reset(HearPlayActivity.this, intent, play);
                Log.e(TAG, "onItemClick: " + curr + ":" + currentIndex);
                // This local intent shadows the service intent field and is used only to open the
                // detail page.
                Intent intent = new Intent(HearPlayActivity.this, HearDetailActivity.class);
                // A price extra is added only for a non-empty money value other than "0", so free
                // items arrive without one.
                if (!TextUtils.isEmpty(mData.get(position).getTjtMoney()) && !TextUtils.equals("0", mData.get(position).getTjtMoney())) {
                    intent.putExtra("price", mData.get(position).getTjtMoney());
                    Log.e(TAG, "onItem " + position + ":" + mData.get(position).getTjtMoney());

                }
                intent.putExtra("title", mData.get(position).getTjtname());
                intent.putExtra("id", mData.get(position).getId());
                isDetailOpen = true;
                // Request 999 is matched in onActivityResult.
                startActivityForResult(intent, 999);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a pending return from the detail page clears the list here; onActivityResult
        // refills it for request 999.
        if (isDetailOpen) {
            MusicData.allMusicList.clear();
        }
        // Closes this screen on return when MyApplication.getHearSize() reports zero.
        if (MyApplication.getHearSize() == 0) {
            Log.e("888", "onPause: ");
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to ShareUtile first, whatever its request code, so share callbacks are
        // handled too.
        ShareUtile.onActivityResult(HearPlayActivity.this, requestCode, resultCode, data);
        if (requestCode == 999) {
            // Clearing the flag keeps onRestart from emptying the list on later returns.
            isDetailOpen = false;
            // restore the playlist saved before opening the detail page
            MusicData.allMusicList.clear();
            MusicData.allMusicList.addAll(allMusicList);
            // Restoring the index before upData keeps the displayed info and the service on the
            // same track.
            Constant.currentIndex = currentIndex;
            upData();
            intent.putExtra("flag", "all");
            intent.putExtra("position", currentIndex);
            Log.e("1564", "onActivityResult: " + oldCurr + ":" + currentIndex + ":" + curr);
            Log.e("1569", "onActivityResult: " + MusicData.allMusicList.size());
            Constant.currentState = 20;
            startService(intent);
            utile.checkPlayModle(play);
            if (pregress != null) {
                if (Constant.duration > 0) {
                    Log.e(TAG, "onActivityResult: " + (int) oldCurr);
                }
            }
        }
    }

    private void initData() {
        upData();
        // Missing extras default to -1 for the ids and 0 for isFreeShare; a detailId of -1 skips
        // the related-items request.
        detailId = getIntent().getIntExtra("detailId", -1);
        isFreeShare = getIntent().getIntExtra("isFreeShare", 0);
        listvieodtag = getIntent().getIntExtra("listvieodtag", -1);
        Log.e(TAG, "initData: " + detailId);
        if (detailId == -1) {
            return;
        } else if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Fetches related items for detailId; the request is tagged with this activity so
        // onDestroy can cancel it.
        OkGo.<String>post(Urls.HEAR_CORRELATION)
                .params("id", detailId)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        try {
                            // The body is expected to be a JSON array of TuiJianBean; results are
                            // appended to the existing rows, not swapped in.
                            ArrayList<CommonBean.TuiJianBean> mList = new Gson().fromJson(response.body(), new TypeToken<ArrayList<CommonBean.TuiJianBean>>() {
                            }.getType());

                            mData.addAll(mList);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // Any parse failure shows a data-error toast unless the activity is
                            // closing.
                            if (!HearPlayActivity.this.isFinishing()) {
                                Toast.makeText(HearPlayActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, "onError: ");
                    }
                });
    }

    private void upData() {
        // On an empty list the Constant fields and views stay as they are. Otherwise
        // Constant.currentIndex must be a valid index, since every field below reads that element.
        if (MusicData.allMusicList.size() == 0) {
            return;
        }
        Constant.title = MusicData.allMusicList.get(Constant.currentIndex).getTitle();
        Constant.artist = MusicData.allMusicList.get(Constant.currentIndex).getArtist();
        Constant.duration = MusicData.allMusicList.get(Constant.currentIndex).getDuration();
        Constant.total = utile.toTime(MusicData.allMusicList.get(Constant.currentIndex).getDuration());
        Constant._data = MusicData.allMusicList.get(Constant.currentIndex).get_data();
        Constant._id = MusicData.allMusicList.get(Constant.currentIndex).getId();
        Constant.content = MusicData.allMusicList.get(Constant.currentIndex).getContent();
        Constant.url = MusicData.allMusicList.get(Constant.currentIndex).getUrl();
        changeInfo();

    }

    /**
     * Needs a non-empty playlist whose current element is an AlbumMessage, because of the cast
     * below.
     */
    private void changeInfo() {
        title.setText(Constant.title);
        endTime.setText(Constant.total);
        if (!this.isFinishing()) {
            // Memory and disk caching are both off, so the cover is fetched again on every call.
            Glide.with(this).load(((AlbumMessage) MusicData.allMusicList.get(Constant.currentIndex)).getImgLogo()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.color.colorFill)).transition(new DrawableTransitionOptions().dontTransition()).into(playBackG);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_hear:
                // A list tag of 1 also empties the shared playlist before closing.
                if (listvieodtag == 1) {
                    MusicData.allMusicList.clear();
                    this.finish();
                } else {
                    this.finish();
                }
                break;
            case R.id.img_more:
                // A stored userId of -1 sends the user to the login screen instead of sharing.
                if (MySPreferences.getLong("userId") == -1) {
                    Toast.makeText(HearPlayActivity.this, "请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(HearPlayActivity.this, LoginActivity.class));
                    return;
                }
                // Sharing needs the current track's URL.
                if (TextUtils.isEmpty(Constant.url)) {
                    Toast.makeText(HearPlayActivity.this, "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Shares with the detail id, the current track id, the free-share flag, the title,
                // the content and the URL.
                ShareUtile.share(HearPlayActivity.this, 1, detailId + "", Constant._id + "", isFreeShare, "慧拍：" + Constant.title, Constant.content, Constant.url);

                break;
            case R.id.img_music_play://播放器播放和暂停
                // Ignores taps until the service reports start or progress; see isStart.
                if (!isStart) {
                    Toast.makeText(this, "加载资源中", Toast.LENGTH_SHORT).show();
                    return;
                }
                isStart = false;
                // With "isFreePlay" the first tap starts the list at the current index instead of
                // toggling; clearing flag sends later taps to utile.bigPlay.
                if (null != flag && TextUtils.equals("isFreePlay", flag)) {

                    intent.putExtra("flag", "all");
                    intent.putExtra("position", Constant.currentIndex);
                    startService(intent);
                    Constant.currentState = 20;
                    utile.checkBigPlayModle(play);
                    flag = null;
                    return;
                }
                utile.bigPlay(this, intent, play);
                break;
            case R.id.img_music_play_mode://列表模式选择
                utile.changeModler();
                setMode();
                break;
            case R.id.img_music_play_prior://列表上一首
                if (!isStart) {
                    Toast.makeText(this, "加载资源中", Toast.LENGTH_SHORT).show();
                    return;
                }
                isStart = false;
                Constant.currentState = 20;
                if (null != flag && TextUtils.equals("isFreePlay", flag)) {
                    // Wraps backwards: index 0 in a five-track list becomes 4.
                    if ((Constant.currentIndex - 1) < 0) {
                        Constant.currentIndex = MusicData.allMusicList.size() - 1;
                    } else {
                        Constant.currentIndex = Constant.currentIndex - 1;
                    }
                    intent.putExtra("flag", "all");
                    intent.putExtra("position", Constant.currentIndex);
                    startService(intent);
                    utile.checkBigPlayModle(play);
                    flag = null;
                    return;
                }
                utile.prior(this, intent, play);
                break;
            case R.id.img_music_play_next://列表下一首
                if (!isStart) {
                    Toast.makeText(this, "加载资源中", Toast.LENGTH_SHORT).show();
                    return;
                }
                isStart = false;
                Constant.currentState = 20;
                if (null != flag && TextUtils.equals("isFreePlay", flag)) {
                    // Wraps forwards: index 4 in a five-track list becomes 0.
                    if ((Constant.currentIndex + 1) > (MusicData.allMusicList.size() - 1)) {
                        Constant.currentIndex = 0;
                    } else {
                        Constant.currentIndex = Constant.currentIndex + 1;
                    }
                    intent.putExtra("flag", "all");
                    intent.putExtra("position", Constant.currentIndex);
                    startService(intent);
                    utile.checkBigPlayModle(play);
                    flag = null;
                    return;
                }
                utile.next(this, intent, play, 1);
                break;
        }
    }

    /**
     * Maps mode code 40, 50 or 55 to its icon; any other value leaves the current icon unchanged.
     */
    public void setMode() {
        if (40 == Constant.playModler) {
            playMode.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_circulation_play2));
        } else if (50 == Constant.playModler) {
            playMode.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_order_play2));
        } else if (55 == Constant.playModler) {
            playMode.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_inorder_play2));

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listvieodtag == 1) {
            MusicData.allMusicList.clear();
            this.finish();
        } else {
            this.finish();
        }
        // Undoes the registrations made in onCreate and cancels the request tagged with this
        // activity.
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
        // Launches that set IS_BANNER, as starttActivity does, reset playback on destroy.
        boolean b = getIntent().getBooleanExtra("IS_BANNER", false);
        if (b) {
            utile.reset(this, intent);
        }
    }

    /**
     * Turns a seek request into a "seekbar" command that carries the target as position; nothing
     * is sent while the duration is 0 or less.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (Constant.duration > 0) {
                intent.putExtra("flag", "seekbar");
                intent.putExtra("position", msg.what);
                startService(intent);

            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("1569", "onPause: " + MusicData.allMusicList.size());

    }

    /**
     * Dispatches on the "flag" extra: "error" shows a toast, "updataDiaplay" redraws track info,
     * "start" reopens the tap gate, and "curr" updates the position.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("555", "onReceive: ");
            if ("error".equals(intent.getStringExtra("flag"))) {
                Toast.makeText(context, "音频播放错误", Toast.LENGTH_SHORT).show();
            } else if ("updataDiaplay".equals(intent.getStringExtra("flag"))) {
                changeInfo();
            } else if ("start".equals(intent.getStringExtra("flag"))) {
                isStart = true;
                Log.e("8888", "onReceive: ");
            } else if ("curr".equals(intent.getStringExtra("flag"))) {
                // Progress also reopens the tap gate.
                if (!isStart) {
                    isStart = true;
                }
                curr = intent.getIntExtra("curr", 0);
                if (pregress != null && Constant.duration > 0) {
                    // Inverse of the drag mapping: curr 50000 with duration 200000 gives 1000 ×
                    // 50000 / 200000 = 250. curr is a long, so the multiplication is done in long
                    // arithmetic.
                    long pos = MAX_PROGRESS * curr / Constant.duration;
                    Log.e(TAG, "onReceive:\n" + "pos:" + pos + "\ncurr:" + curr + "\nduration" + ":" + Constant.duration);
                    pregress.setProgress((int) pos);
                    currentTime.setText(utile.toTime(curr));
                }
            }
        }
    };


}
