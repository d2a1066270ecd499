/*
 * Shows a paged list of alarm records, each with an audio clip that can be played, paused or
 * deleted from its row. setPositiveAndNegative stores a query, onLoadMoreRequested sends it, and
 * onEvent either replaces the list for page 0 or appends a later page. One shared MediaPlayer
 * serves all rows: currentPosition names the row it is loaded for, and prepared tells whether
 * start may be called yet. After the first clip is prepared, a Timer posts that row's progress and
 * time to the UI thread every 50 ms. The play tap, delete and onResetData each put the row widgets
 * back to idle before the player moves to another clip.
 */
package com.drabedex.app.teacher.my.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.DeleteAlarmResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetAlarmRepnose;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.my.adapter.AiWarningAdapter;
import com.drabedex.app.teacher.my.bean.AiWarningBean;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AiWarningFragment extends Fragment implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener, MediaPlayer.OnPreparedListener,
        PagingBaiscAdapter.LoadMoreListener, MediaPlayer.OnCompletionListener {


    /**
     * Index in the adapter data of the row whose clip the player holds; -1 means none, and the
     * progress timer checks for it before touching a row.
     */
    private  int currentPosition = -1;
    /**
     * Cleared whenever a clip is chosen and set in onPrepared, so a resume tap does not call start
     * while async preparation is still pending.
     */
    private boolean prepared;

    public AiWarningAdapter aiWarningAdapter;

    private RecyclerView recy;

    private MediaPlayer mediaPlayer;
    private Timer timer;

    /**
     * Query values sent to NetController.getAlarm on every page load; while timeF is null no
     * request is made.
     */
    private int tag = 1;
    private String timeF;
    private Integer roomId;
    private Integer schoolId;

    private NestedScrollView nested_scor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so container and its layout params are not
        // applied.
        View view = View.inflate(getActivity(), R.layout.item_aifragment, null);
        recy = view.findViewById(R.id.ai_item_recycle);
        nested_scor = view.findViewById(R.id.nested_scor);
        // initData must come first: it creates the adapter and the player that initView and every
        // later callback use.
        initData();
        initView();
        return view;
    }

    /**
     * Read only in initView, so a listener set after onCreateView is never passed to the adapter.
     */
    private NestedScrollView.OnScrollChangeListener onScrollChangeListener;

    public void onScrollChangeListener(NestedScrollView.OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    public int getDataSize(){
        return aiWarningAdapter.getData().size();
    }

    public NestedScrollView getNested_scor() {
        return nested_scor;
    }

    private void initView() {
        aiWarningAdapter.setOnRecyclerViewItemChildClickListener(this);
        aiWarningAdapter.notifyDataSetChanged();
        // Registers this fragment as the load-more listener for the outer NestedScrollView, along
        // with any outside scroll listener.
        aiWarningAdapter.openLoadMore(nested_scor, this,onScrollChangeListener);
    }


    private void initData() {
        aiWarningAdapter = new AiWarningAdapter(R.layout.item_aiwarming, new ArrayList<>(), getActivity());
        aiWarningAdapter.setEmptyView(null);
        recy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recy.setAdapter(aiWarningAdapter);
        // The list sits inside a NestedScrollView, so nested scrolling is turned off and the outer
        // view does the scrolling.
        recy.setNestedScrollingEnabled(false);


        //初始化MediaPlayer
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Audio plays on the music stream; on completion only the row icon changes.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);


    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts only here, once prepareAsync finishes; duration in milliseconds sets
        // both the total label and the bar maximum, so the timer's millisecond positions fit the
        // bar.
        mp.start();
        prepared = true;
        aiWarningAdapter.getData().get(currentPosition).getPlayImg().setImageResource(R.drawable.ai_warming_pause);
        aiWarningAdapter.getData().get(currentPosition).getCountText().setText(aiWarningAdapter.getTimeText(mp.getDuration()));
        aiWarningAdapter.getData().get(currentPosition).getProgressBar().setMax(mp.getDuration());
        //进度条进度更新
        if (timer == null){
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (aiWarningAdapter != null && aiWarningAdapter.getData().size() != 0) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Errors from the row lookup or the player are printed, so one
                                // failed tick does not stop later updates.
                                if (currentPosition != -1)
                                    try {
                                        aiWarningAdapter.getData().get(currentPosition).getProgressBar().setProgress(mediaPlayer.getCurrentPosition());
                                        aiWarningAdapter.getData().get(currentPosition).getCurrentText().setText(aiWarningAdapter.getTimeText(mediaPlayer.getCurrentPosition()));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                            }
                        });
                    }
                }
            }, 0, 50);
        }




    }


    /**
     * Stores a new query and reloads from page 1 through onResetData, which also resets the
     * player.
     */
    public void setPositiveAndNegative(int tag, String timeF, Integer roomId, Integer schoolId) {
        this.tag = tag;
        this.timeF = timeF;
        this.roomId = roomId;
        this.schoolId = schoolId;
        onResetData();
    }

    /**
     * Stores the query without the reload that the other overload performs.
     */
    public void setPositiveAndNegative(int tag, String timeF, Integer roomId, Integer schoolId, boolean isNew) {
        this.tag = tag;
        this.timeF = timeF;
        this.roomId = roomId;
        this.schoolId = schoolId;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ai_aiwarming_play:
                try {
                    // Same row: pause if playing, resume if its play flag is set and it is
                    // prepared, else load the clip again; another row: load its clip.
                    if (position == currentPosition) {
                        if (mediaPlayer.isPlaying()) { //暂停
                            mediaPlayer.pause();
                            ((ImageView) view).setImageResource(R.drawable.ai_warming_play);
                        } else {
                            if (aiWarningAdapter.getData().get(position).isPlay()) { //播放
                                // While preparation is pending the tap is ignored; break leaves
                                // the switch.
                                if (!prepared) break;
                                mediaPlayer.start();
                                ((ImageView) view).setImageResource(R.drawable.ai_warming_pause);
                            } else {
                                // The row's play flag is off, so its clip is loaded again through
                                // reset, setDataSource and prepareAsync.
                                resetAdapterData(position);
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(aiWarningAdapter.getData().get(position).getDataBean().getSegmentLocation());
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(this);
                            }
                        }
                    } else {
                        // currentPosition moves to the new row first, so onPrepared and the timer
                        // update that row.
                        currentPosition = position;
                        mediaPlayer.pause();
                        resetAdapterData(position);
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(aiWarningAdapter.getData().get(position).getDataBean().getSegmentLocation());
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(this);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ai_aiwarming_del:
                // The delete request carries the record id; the row is removed only when the
                // server answers with code 200.
                NetController.deleteAlarm(getActivity(), aiWarningAdapter.getData().get(position).getDataBean().getId(), new NetLocalInterface<DeleteAlarmResponse>() {
                    @Override
                    public void netSuccess(DeleteAlarmResponse response) {
                        if (response.getCode() == 200) {
                            // A different loaded row gets its widgets reset; in every success case
                            // the player is reset and currentPosition goes to -1, so nothing is
                            // left playing.
                            if (currentPosition != position) {
                                if (currentPosition != -1) {
                                    aiWarningAdapter.getData().get(currentPosition).getPlayImg().setImageResource(R.drawable.ai_warming_play);
                                    aiWarningAdapter.getData().get(currentPosition).getCurrentText().setText("00:00");
                                    aiWarningAdapter.getData().get(currentPosition).getCountText().setText("");
                                    aiWarningAdapter.getData().get(currentPosition).getProgressBar().setProgress(0);
                                }
                            }
                            currentPosition = -1;
                            mediaPlayer.reset();
                            aiWarningAdapter.remove(position);
                            ToastUtile.showText(getActivity(), "删除成功");
                        } else {
                            ToastUtile.showText(getActivity(), response.getMsg());
                        }


                    }

                    // Network failures show nothing and leave the list unchanged.
                    @Override
                    public void netError(RequestErrorBean errorBean) {

                    }
                });
                break;
        }
    }


    /**
     * 重置数据
     */
    private void resetAdapterData(int ps) {
        // Every row is set idle with zero progress and a blank total, then row ps gets a loading
        // image and its play flag; prepared is cleared so a resume tap waits for onPrepared.
        prepared = false;
        for (AiWarningBean aiWarningBean : aiWarningAdapter.getData()) {
            if (aiWarningBean.isPlay()) {
                aiWarningBean.setPlay(false);
                aiWarningBean.getPlayImg().setImageResource(R.drawable.ai_warming_play);

                aiWarningAdapter.getData().get(currentPosition).getCurrentText().setText("00:00");
            }

            aiWarningBean.getProgressBar().setProgress(0);
            aiWarningBean.getCurrentText().setText("00:00");
            aiWarningBean.getCountText().setText("");


        }

        // Glide shows the loading image until onPrepared replaces it with the pause icon.
        Glide.with(getActivity()).load(R.mipmap.ic_music_loding).into(aiWarningAdapter.getData().get(ps).getPlayImg());
        aiWarningAdapter.getData().get(ps).setPlay(true);

    }


    /**
     * Handles one page of results. Example: count 25 with 20 rows loaded and 5 returned appends
     * them; the next reply, with 25 loaded, goes to the final branch.
     */
    public void onEvent(GetAlarmRepnose getAlarmRepnose) {


        if (getAlarmRepnose.getCode() == 200) {
            // Page 0 clears and notifies before adding, so old rows never mix with the first page;
            // a null data list still calls addLoadData with an empty list.
            if (getAlarmRepnose.getData().getPage() == 0) {
                aiWarningAdapter.getData().clear();
                aiWarningAdapter.notifyDataSetChanged();
                List<AiWarningBean> aiWarningBeanList = new ArrayList<>();

                if (getAlarmRepnose.getData().getData() != null) {
                    for (GetAlarmRepnose.DataBeanX.DataBean dataBean : getAlarmRepnose.getData().getData()) {
                        aiWarningBeanList.add(new AiWarningBean(dataBean));
                    }
                }
                aiWarningAdapter.addLoadData(aiWarningBeanList);
            } else if (aiWarningAdapter.getData().size() != getAlarmRepnose.getData().getCount() && getAlarmRepnose.getData().getData() != null && getAlarmRepnose.getData().getData().size() != 0) {
                List<AiWarningBean> aiWarningBeanList = new ArrayList<>();
                for (GetAlarmRepnose.DataBeanX.DataBean dataBean : getAlarmRepnose.getData().getData()) {
                    aiWarningBeanList.add(new AiWarningBean(dataBean));
                }

                aiWarningAdapter.addLoadData(aiWarningBeanList);

            } else { //已经加载到最后一页或者没有更多数据
               // The empty list passed here means no rows are added on this path.
               aiWarningAdapter.addCompleteData(new ArrayList());
            }
        } else {
            // A non-200 reply only shows the server message; the list stays as it was.
            ToastUtile.showText(getActivity(), getAlarmRepnose.getMsg());
        }
    }

    /**
     * Puts every row back to idle, resets the player and currentPosition, and sets the adapter
     * page back to 1 before requesting page 1.
     */
    public void onResetData() {
        for (AiWarningBean aiWarningBean : aiWarningAdapter.getData()) {
            if (aiWarningBean.isPlay()) {
                aiWarningBean.setPlay(false);
                aiWarningBean.getPlayImg().setImageResource(R.drawable.ai_warming_play);

                aiWarningBean.getCurrentText().setText("00:00");

                aiWarningBean.getCountText().setText("");

            }

            if (aiWarningBean != null) {
                if (aiWarningBean.getProgressBar() != null) {
                    aiWarningBean.getProgressBar().setProgress(0);
                    aiWarningBean.getCurrentText().setText("00:00");
                }
            }


        }

        mediaPlayer.reset();
        currentPosition = -1;
        aiWarningAdapter.setCuurentPage(1);

        onLoadMoreRequested(1);
    }

    @Override
    public void onLoadMoreRequested(int ps) {
        if (timeF == null)
            return;

        NetController.getAlarm(getActivity(),
                ps, tag, timeF, roomId, schoolId, new NetLocalInterface<GetAlarmRepnose>() {
                    @Override
                    public void netSuccess(GetAlarmRepnose response) {
                        // Success replies go to onEvent; network errors are ignored and leave the
                        // list as it was.
                        onEvent(response);
                    }

                    @Override
                    public void netError(RequestErrorBean errorBean) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A timer tick that runs after this sees the null adapter and posts nothing; the timer is
        // then cancelled, ending progress updates.
        aiWarningAdapter = null;
        mediaPlayer.release();
        mediaPlayer = null;
        if (timer != null){
            timer.cancel();
            timer = null;
        }

        System.gc();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen pauses a playing clip and resets its icon without resetting the
        // player, so a later tap resumes from the same point.
        if (mediaPlayer != null)
            if (mediaPlayer.isPlaying()) { //暂停
                mediaPlayer.pause();
                aiWarningAdapter.getData().get(currentPosition).getPlayImg().setImageResource(R.drawable.ai_warming_play);
            }
    }

    /**
     * The row's play flag and prepared stay set, so the next tap on this row calls start, which
     * plays the finished clip again.
     */
    @Override public void onCompletion(MediaPlayer mp) {
        aiWarningAdapter.getData().get(currentPosition)
                .getPlayImg().setImageResource(R.drawable.ai_warming_play);

    }
}
