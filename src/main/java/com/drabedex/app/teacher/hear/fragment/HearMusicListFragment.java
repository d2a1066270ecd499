/*
 * Shows an album's tracks as a list and hands playback to a media service or a player screen.
 * getContentSuccessView inflates the view and reads the arguments, then initData builds the rows
 * from hearDetailBean's entries, creates the adapter and wires the click handlers. Playback state
 * is shared through static fields on Constant and through MusicData.allMusicList, which the
 * handlers check and upData copies from. EventBus string messages link it to other screens; the
 * registration made in getContentSuccessView is undone in onDestroy. When the album has a price
 * and isPay is false, only the first track can be opened.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.hear.HearPlayActivity;
import com.drabedex.app.teacher.hear.MusicData;
import com.drabedex.app.teacher.hear.adapter.HearDetailListApt;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.hear.entity.AlbumMessage;
import com.drabedex.app.teacher.hear.entity.MusicMessage;
import com.drabedex.app.teacher.hear.service.MediaPlayerService;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.Constant;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.bean.EventBusBean;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HearMusicListFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_music_play_mode)
    TextView modeText;
    @BindView(R.id.ff_img_music_all_play)
    ImageView musicAllPlay;
    @BindView(R.id.img_music_play_mode)
    ImageView modeImg;
    /**
     * Rows built from hearDetailBean for the adapter; separate from MusicData.allMusicList, which
     * is what the click handlers check and read.
     */
    private List<MusicMessage> allMusicList;
    /**
     * Targets MediaPlayerService and is reused by every play-all press, with its extras
     * overwritten each time.
     */
    private Intent intent;
    private HearDetailListApt adapter;
    private boolean isPay = false;
    private View view;
    private double price;
    private static final String TAG = "HearMusicListFragment";
    /**
     * Starts from the bundle; once true, play-all calls utile.play instead of restarting at track
     * 0, and a repeat tap on track 0 no longer forces a new state.
     */
    private boolean isFreePlay = false;
    private HearDetailBean hearDetailBean;
    private int detailId;

    @Override
    protected View getContentSuccessView() {
        view = View.inflate(getContext(), R.layout.fragment_hear_music_list, null);
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other users of the same background resource.
        view.getBackground().mutate().setAlpha(255);
        // Absent keys fall back to 0 or false, so a missing price makes every track playable,
        // since price == 0 passes the gate in onItemClick.
        Bundle bundle = getArguments();
        price = bundle.getDouble("price");
        isPay = bundle.getBoolean("isPay");
        detailId = bundle.getInt("detailId");
        isFreePlay = bundle.getBoolean("isFreePlay");
        hearDetailBean = (HearDetailBean) bundle.getSerializable("hearDetailBean");
        // Lets receive get String events; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {
        intent = new Intent(getContext(), MediaPlayerService.class);
        allMusicList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // PID is passed to the statistics entrance and exit calls in onResume and onPause.
        PID = 84;
        setMode();

        addData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Constant.playModler is static and can change while this fragment is paused, so the label
        // is re-read on each resume.
        setMode();
        infoStatistics.entranceAction(PID);
    }

    @Override
    public void onPause() {
        super.onPause();
        infoStatistics.exitAction(PID);

    }

    private void addData() {
        // With no entries the error view is shown and neither the adapter nor the listeners are
        // installed, so both buttons stay unwired.
        if (null == hearDetailBean.getChatFreeLies()) {
            showError();
            return;
        }
        int size = hearDetailBean.getChatFreeLies().size();
        showSuccess();
        for (int i = 0; i < size; i++) {
            AlbumMessage albumMessage = new AlbumMessage();
            String shiChang = hearDetailBean.getChatFreeLies().get(i).getShiChang();
            // An empty duration keeps the default; a non-numeric one throws NumberFormatException
            // from parseInt.
            if (!TextUtils.isEmpty(shiChang)) {
                albumMessage.setDuration(Integer.parseInt(shiChang));
            }
            albumMessage.setTitle(hearDetailBean.getChatFreeLies().get(i).getCfname());
            albumMessage.set_data(hearDetailBean.getChatFreeLies().get(i).getCfmp3());
            Log.e(TAG, "addData:" + hearDetailBean.getChatFreeLies().get(i).getCfmp3());
            albumMessage.setImgLogo(hearDetailBean.getChatFreeLies().get(i).getThemeimage());
            albumMessage.setPlayNum(hearDetailBean.getChatFreeLies().get(i).getPlayNumbar());
            albumMessage.setId(hearDetailBean.getChatFreeLies().get(i).getCfid());
            albumMessage.setUrl(hearDetailBean.getChatFreeLies().get(i).getStaticChaFreelyUrl());
            albumMessage.setContent(hearDetailBean.getChatFreeLies().get(i).getContent());
            //视频预告的判断
            albumMessage.setAdvance(hearDetailBean.getChatFreeLies().get(i).getChatFreelyNotice());
            allMusicList.add(albumMessage);
        }
        setMode();
        // Adapter and listeners are set only after the rows exist, so row position i matches
        // getChatFreeLies().get(i) in both handlers.
        initMusicData();
        initListener();
    }

    private void initMusicData() {

        // Third argument is true only for an unpaid priced album: price 9.9 with isPay false gives
        // true, while price 0 gives false.
        adapter = new HearDetailListApt(R.layout.item_music, allMusicList, price != 0 && !isPay);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.img_single_share:
                        // A stored userId of -1 counts as logged out and opens the login screen
                        // instead of sharing.
                        if (MySPreferences.getLong("userId") == -1) {
                            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        if (null == hearDetailBean) {
                            Toast.makeText(getContext(), "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (null == hearDetailBean.getChatFreeLies()) {
                            Toast.makeText(getContext(), "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(hearDetailBean.getChatFreeLies().get(i).getStaticChaFreelyUrl())) {
                            Toast.makeText(getContext(), "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Posts the row position with an empty string before the share dialog
                        // opens.
                        EventBus.getDefault().post(new EventBusBean("", i));
                        ShareUtile.share(getActivity(), 1,
                                detailId + "",
                                hearDetailBean.getChatFreeLies().get(i).getCfid() + "",
                                hearDetailBean.getIsFreeShare(),
                                "慧拍：" + hearDetailBean.getChatFreeLies().get(i).getCfname(),
                                hearDetailBean.getChatFreeLies().get(i).getContent(),
                                hearDetailBean.getChatFreeLies().get(i).getStaticChaFreelyUrl());
                        break;
                }
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int currentIndex) {
                if (hearDetailBean.getChatFreeLies().get(currentIndex).getChatFreelyNotice() == 1) {
                    //此状态视频预告不可点开
                    return;
                }
                if (!utile.isNetworkConnected(getContext())) {
                    Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Gate for playing: free album, paid, or first row; for example price 5, isPay
                // false, index 0 plays, while index 2 shows the unpaid toast.
                if (price == 0 || isPay || currentIndex < 1) {
                    // Checks the shared MusicData list, not this fragment's rows; if it is empty
                    // the tap does nothing and shows no message.
                    if (MusicData.allMusicList.size() > 0) {
                        Intent intent = new Intent(getContext(), HearPlayActivity.class);
                        intent.putExtra("isFreeShare", hearDetailBean.getIsFreeShare());
                        intent.putExtra("detailId", detailId);
                        // A different index sets flag "newState" and currentState 20; tapping the
                        // current index again sends no flag, except on row 0 before isFreePlay is
                        // set.
                        if (Constant.currentIndex != currentIndex) {
                            Constant.currentIndex = currentIndex;
                            intent.putExtra("flag", "newState");
                            Constant.currentState = 20;
                        } else if (currentIndex == 0 && Constant.currentIndex == 0) {
                            if (!isFreePlay) {

                                Constant.currentIndex = currentIndex;
                                intent.putExtra("flag", "newState");
                                Constant.currentState = 20;
                            }

                        }
                        utile.checkPlayModle(musicAllPlay);
                        // "1" is posted only the first time, because isFreePlay is set true right
                        // after.
                        if (!isFreePlay) {

                            EventBus.getDefault().post("1");
                        }
                        isFreePlay = true;
                        // Runs before startActivity so the Constant fields already describe the
                        // chosen track when the player opens.
                        upData();
                        EventBus.getDefault().post("11");
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getContext(), "未支付", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // The play-mode row goes to this fragment's onClick; the play-all row has its own handler.
        AutoLinearLayout autoLinearLayout = view.findViewById(R.id.ll_play_mode);
        autoLinearLayout.setOnClickListener(this);
        autoLinearLayout = view.findViewById(R.id.ff_ll_all_play);
        autoLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("1564", "onClick: " + Constant.currentState);
                // First press starts the service at track 0 with flag "all"; later presses go to
                // utile.play with the same intent. isFreePlay is set and "1" posted even when the
                // MusicData list is empty.
                if (!isFreePlay) {

                    if (MusicData.allMusicList.size() > 0) {
                        intent.putExtra("flag", "all");
                        intent.putExtra("position", 0);
                        Constant.currentIndex = 0;
                        Constant.currentState = 20;
                        utile.checkPlayModle(musicAllPlay);

                        getContext().startService(intent);
                        Constant.isStart = true;
                        upData();
                    }
                    isFreePlay = true;
                    EventBus.getDefault().post("1");
                } else {
                    utile.play(getContext(), intent, musicAllPlay);
                }
                // Posted on every press, whichever branch ran.
                EventBus.getDefault().post("111");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_play_mode:
                // changeModler updates Constant.playModler, and setMode then redraws the label and
                // icon from it.
                utile.changeModler();
                setMode();
                break;
        }
    }

    @Subscribe
    public void receive(String arry) {
        Log.e("HearDetailActivity", "receive: ");
        // Because this fragment is registered, it also receives its own "1", "11" and "111" posts;
        // only "2" and "22" change anything here.
        if (TextUtils.equals(arry, "2")) {
            //播放列表的试听播放模式
            isFreePlay = true;
        } else if (TextUtils.equals(arry, "22")) {
            utile.checkPlayModle(musicAllPlay);
        }
    }

    public void setMode() {
        // Values other than 40, 50 and 55 leave the label and icon unchanged.
        if (40 == Constant.playModler) {
            modeText.setText("单曲循环");
            modeImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.single_cycle));
        } else if (50 == Constant.playModler) {
            modeText.setText("顺序播放");
            modeImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sequential_play));
        } else if (55 == Constant.playModler) {
            modeText.setText("倒序播放");
            modeImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.reverse_play));
        }
    }

    /**
     * Requires Constant.currentIndex to be a valid index into MusicData.allMusicList; copies that
     * entry into the static Constant fields the player reads.
     */
    private void upData() {
        Constant.title = MusicData.allMusicList.get(Constant.currentIndex).getTitle();
        Constant.artist = MusicData.allMusicList.get(Constant.currentIndex).getArtist();
        Constant.duration = MusicData.allMusicList.get(Constant.currentIndex).getDuration();
        // total is the duration formatted by utile.toTime, kept beside the raw duration.
        Constant.total = utile.toTime(MusicData.allMusicList.get(Constant.currentIndex).getDuration());
        Constant._data = MusicData.allMusicList.get(Constant.currentIndex).get_data();
        Constant._id = MusicData.allMusicList.get(Constant.currentIndex).getId();
        Constant.content = MusicData.allMusicList.get(Constant.currentIndex).getContent();
        Constant.url = MusicData.allMusicList.get(Constant.currentIndex).getUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this fragment before the EventBus registration is
        // dropped.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }

}
