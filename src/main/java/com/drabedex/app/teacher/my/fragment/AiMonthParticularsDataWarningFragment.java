/*
 * Shows a list of warning items, each with an audio segment, and plays one segment at a time
 * through a single shared MediaPlayer; it also lets the user delete an item or report it as wrong
 * through NetController. Items arrive in three ways: setDate hands converted items to addLoadData,
 * setDateSearch replaces the list through setNewData, and paging goes through onLoadMoreRequested
 * once openNet has stored the query and turned on load-more. currentPosition, prepared and the
 * adapter's per-item isPlay flag together decide what a tap on the play button does. A 50 ms Timer
 * copies the player's position into the views of the item at currentPosition.
 */
package com.drabedex.app.teacher.my.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.DeleteAlarmResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetAlarmRepnose;
import com.drabedex.app.teacher.campaign.bean.response.GetMonthParticularsDataResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetSearchReponse;
import com.drabedex.app.teacher.campaign.bean.response.ReportErrorsRsponse;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.my.adapter.AiWarningAdapter;
import com.drabedex.app.teacher.my.bean.AiWarningBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment is its own listener for item child clicks, for the player's prepared and completion
 * callbacks and for the adapter's page requests.
 */
public class AiMonthParticularsDataWarningFragment extends Fragment implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, PagingBaiscAdapter.LoadMoreListener {

    private RecyclerView recy;
    private NestedScrollView nested_scor;
    private AiWarningAdapter aiWarningAdapter;
    private MediaPlayer mediaPlayer;
    /**
     * Index into the adapter data of the item whose views show playback; -1 means no item is
     * selected, and the timer skips its updates while it is -1.
     */
    private int currentPosition = -1;
    /**
     * Set to true only in onPrepared and cleared by resetAdapterData, so it stays false while
     * prepareAsync is still running for the selected item.
     */
    private boolean prepared;
    /**
     * Created on the first onPrepared and reused for every later segment, because each tick reads
     * currentPosition and mediaPlayer afresh; it is cancelled only in onDestroy.
     */
    private Timer timer;
    /**
     * Set by openNet and read by each onLoadMoreRequested call.
     */
    private String date;
    private int tag;
    private Integer roomId;
    private PullRefreshLayout pullRefreshLayout;
    private Integer schoolId;
    private SmoothDialog smoothDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getActivity(), R.layout.item_aifragment, null);
        recy = inflate.findViewById(R.id.ai_item_recycle);
        nested_scor = inflate.findViewById(R.id.id_stickynavlayout_innerscrollview);
        // initData must run before initView, because initView uses the adapter that initData
        // creates.
        initData();
        initView();
        return inflate;
    }

    public NestedScrollView getNested_scor() {
        return nested_scor;
    }

    private void initView() {
        aiWarningAdapter.setOnRecyclerViewItemChildClickListener(this);
        aiWarningAdapter.notifyDataSetChanged();
        // Created once here and shown only after the first successful error report.
        smoothDialog = new SmoothDialog(getActivity(), 1);
        smoothDialog.setContent("您的反馈对人工智能非常重要，感谢您的支持。");
    }

    private void initData() {
        List<AiWarningBean> aiWarningBeans = new ArrayList<>();
        aiWarningAdapter = new AiWarningAdapter(R.layout.item_aiwarming_month, aiWarningBeans, getActivity());
        aiWarningAdapter.setEmptyView(null);
        aiWarningAdapter.setOnRecyclerViewItemChildClickListener(this);
        recy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recy.setAdapter(aiWarningAdapter);
        // Nested scrolling is off so that the enclosing scroll view moves the list rather than the
        // RecyclerView.
        recy.setNestedScrollingEnabled(false);
        // The field outlives the view, so a player left from an earlier onCreateView is released
        // before a new one is built; its prepared listener is set only after each prepareAsync
        // call.
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
    }


    public void setDate(List<GetMonthParticularsDataResponse.DataBean.FieldBean> data) {
        List<AiWarningBean> aiWarningBeans = new ArrayList<>();
        for (GetMonthParticularsDataResponse.DataBean.FieldBean datum : data) {
            AiWarningBean aiWarningBean = new AiWarningBean(datum);
            aiWarningBeans.add(aiWarningBean);
        }

        aiWarningAdapter.addLoadData(aiWarningBeans);
        aiWarningAdapter.notifyDataSetChanged();
    }


    /**
     * Stores the query for paging; openLoadMore gets the outer scroll view and this fragment, so
     * later page requests come back through onLoadMoreRequested(page).
     */
    public void openNet(String date, ScrollView scrollView, Integer roomId, Integer schoolId, int tag) {
        this.date = date;
        this.tag = tag;
        this.roomId = roomId;
        this.schoolId = schoolId;
        aiWarningAdapter.openLoadMore(scrollView, this);
    }

    public void setDateSearch(List<GetSearchReponse.DataBean> data) {
        List<AiWarningBean> aiWarningBeans = new ArrayList<>();
        for (GetSearchReponse.DataBean datum : data) {
            AiWarningBean aiWarningBean = new AiWarningBean(datum);
            aiWarningBeans.add(aiWarningBean);
        }
        aiWarningAdapter.setNewData(aiWarningBeans);
        aiWarningAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();//开始播放
        prepared = true;
        aiWarningAdapter.getData().get(currentPosition).getPlayImg().setImageResource(R.drawable.ai_warming_pause);
        aiWarningAdapter.getData().get(currentPosition).getCountText().setText(aiWarningAdapter.getTimeText(mp.getDuration()));
        aiWarningAdapter.getData().get(currentPosition).getProgressBar().setMax(mp.getDuration());

        if (timer == null) {
            timer = new Timer();//每隔50毫秒获取播放器播放的进度，然后显示到进度条上
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer thread, so the view updates are posted to the UI
                    // thread; the check also stops ticks once onDestroy has nulled the adapter.
                    if (aiWarningAdapter != null && aiWarningAdapter.getData().size() != 0) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (currentPosition != -1) {
                                    // Exceptions are swallowed, so a tick that finds
                                    // currentPosition outside the list does nothing.
                                    try {
                                        aiWarningAdapter.getData().get(currentPosition).getProgressBar().setProgress(mediaPlayer.getCurrentPosition());
                                        aiWarningAdapter.getData().get(currentPosition).getCurrentText().setText(aiWarningAdapter.getTimeText(mediaPlayer.getCurrentPosition()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }
            }, 0, 50);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ai_aiwarming_play:
                try {
                    // Tapping the selected item either pauses it, resumes it, or loads its source
                    // again; tapping another item always loads that item's source.
                    if (position == currentPosition) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            ((ImageView) view).setImageResource(R.drawable.ai_warming_play);
                        } else {
                            // isPlay true means resetAdapterData already chose this item; if
                            // preparation is still running the tap is ignored, since break leaves
                            // the switch.
                            if (aiWarningAdapter.getData().get(position).isPlay() == true) {
                                if (!prepared) break;
                                mediaPlayer.start();
                                ((ImageView) view).setImageResource(R.drawable.ai_warming_pause);
                            } else {
                                // The item was cleared since it was last chosen, so its source is
                                // loaded again from scratch.
                                resetAdapterData(position);
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(aiWarningAdapter.getData().get(position).getDataBean().getSegmentLocation());
                                mediaPlayer.prepareAsync();//准备
                                mediaPlayer.setOnPreparedListener(this);
                            }
                        }
                    } else {
                        // currentPosition is updated first because resetAdapterData and onPrepared
                        // both act on the item at that index.
                        currentPosition = position;
                        mediaPlayer.pause();
                        resetAdapterData(position);
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(aiWarningAdapter.getData().get(position).getDataBean().getSegmentLocation());
                        mediaPlayer.prepareAsync();//准备
                        mediaPlayer.setOnPreparedListener(this);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ai_aiwarming_del:
                // Deletes the item by its id; only a 200 code changes the list, and any other code
                // shows the server message.
                NetController.deleteAlarm(getActivity(), aiWarningAdapter.getData().get(position).getDataBean().getId(), new NetLocalInterface<DeleteAlarmResponse>() {
                    @Override
                    public void netSuccess(DeleteAlarmResponse response) {
                        if (response.getCode() == 200) {
                            // If a different row was playing, its views go back to idle; the
                            // deleted row needs nothing because it is removed. currentPosition is
                            // cleared in both cases because indices shift: if row 3 is playing and
                            // row 1 is deleted, the old row 3 becomes row 2.
                            if (currentPosition != position && currentPosition != -1) { //说明重置的不是当前播放的
                                aiWarningAdapter.getData().get(currentPosition).getPlayImg().setImageResource(R.drawable.ai_warming_play);
                                aiWarningAdapter.getData().get(currentPosition).getCurrentText().setText("00:00");
                                aiWarningAdapter.getData().get(currentPosition).getCountText().setText("");
                                aiWarningAdapter.getData().get(currentPosition).getProgressBar().setProgress(0);
                            }
                            currentPosition = -1;
                            // Resetting the player stops the sound, and with currentPosition at -1
                            // the timer no longer updates any row.
                            mediaPlayer.reset();
                            aiWarningAdapter.remove(position);
                            ToastUtile.showText(getActivity(), "删除成功");
                        } else {
                            ToastUtile.showText(getActivity(), response.getMsg());
                        }
                    }

                    @Override
                    public void netError(RequestErrorBean errorBean) {

                    }
                });
                break;
            case R.id.ai_aiwarming_error:
                // Reports the item as wrong and then does the same cleanup and removal as a
                // delete.
                NetController.reportErrorsAI(getActivity(), aiWarningAdapter.getData().get(position).getDataBean().getId(), new NetLocalInterface<ReportErrorsRsponse>() {
                    @Override
                    public void netSuccess(ReportErrorsRsponse rsponse) {
                        if (rsponse.getCode() == 200) {
                            if (currentPosition != position && currentPosition != -1) { //说明重置的不是当前播放的
                                aiWarningAdapter.getData().get(currentPosition).getPlayImg().setImageResource(R.drawable.ai_warming_play);
                                aiWarningAdapter.getData().get(currentPosition).getCurrentText().setText("00:00");
                                aiWarningAdapter.getData().get(currentPosition).getCountText().setText("");
                                aiWarningAdapter.getData().get(currentPosition).getProgressBar().setProgress(0);
                            }
                            currentPosition = -1;
                            mediaPlayer.reset();
                            aiWarningAdapter.remove(position);
                            //疑似报错
                            if (MySPreferences.getBoolean(MySPreferences.IS_AI_CLICK) == false) {
                                MySPreferences.putBoolean(MySPreferences.IS_AI_CLICK, true);
                                smoothDialog.show();
                            }
                        } else {
                            ToastUtile.showText(getActivity(), rsponse.getMsg());
                        }

                    }

                    @Override
                    public void netError(RequestErrorBean errorBean) {

                    }
                });
                break;
        }
    }

    /**
     * Clears prepared, clears isPlay and the play icon on every item, and zeroes every progress
     * bar and time text; it then marks the item at position as playing and shows a loading image
     * on it until onPrepared replaces it. When any item has isPlay set, currentPosition must be a
     * valid index, because that row's text is also reset.
     */
    private void resetAdapterData(int position) {
        prepared = false;
        for (AiWarningBean item : aiWarningAdapter.getData()) {
            if (item.isPlay() == true) {
                item.setPlay(false);
                item.getPlayImg().setImageResource(R.drawable.ai_warming_play);
                aiWarningAdapter.getData().get(currentPosition).getCurrentText().setText("00:00");
            }
            item.getProgressBar().setProgress(0);
            item.getCurrentText().setText("00:00");
            item.getCountText().setText("");
        }
        Glide.with(getActivity()).load(R.mipmap.ic_music_loding).into(aiWarningAdapter.getData().get(position).getPlayImg());
        aiWarningAdapter.getData().get(position).setPlay(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the adapter makes the timer's guard skip later ticks; the player is released and
        // the timer cancelled so that neither runs after destroy.
        aiWarningAdapter = null;
        mediaPlayer.release();
        mediaPlayer = null;
        if (timer != null) {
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
        // Playback is paused when the fragment stops, and the play icon is shown so a tap is
        // needed to resume.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            aiWarningAdapter.getData().get(currentPosition).getPlayImg().setImageResource(R.drawable.ai_warming_play);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the icon changes; isPlay and prepared stay true, so the next tap on this item calls
        // start, which on a finished MediaPlayer plays again from the beginning.
        aiWarningAdapter.getData().get(currentPosition).getPlayImg().setImageResource(R.drawable.ai_warming_play);
    }

    @Override
    public void onLoadMoreRequested(int page) {
        // A midnight time is appended to the stored date, so the request gets a date-time string.
        NetController.getAlarm(getActivity(), page, tag, date + " 00:00:00", roomId, schoolId, new NetLocalInterface<GetAlarmRepnose>() {
            @Override
            public void netSuccess(GetAlarmRepnose repnose) {
                if (repnose.getCode() == 200) {
                    // Response items go through FieldBean and then AiWarningBean, the same path as
                    // setDate; a null page gives an empty list.
                    List<GetMonthParticularsDataResponse.DataBean.FieldBean> datas = new ArrayList<>();
                    if (repnose.getData().getData() != null) {
                        for (GetAlarmRepnose.DataBeanX.DataBean datum : repnose.getData().getData()) {
                            GetMonthParticularsDataResponse.DataBean.FieldBean fieldBean = new GetMonthParticularsDataResponse.DataBean.FieldBean(datum);
                            datas.add(fieldBean);
                        }
                    }
                    List<AiWarningBean> aiWarningBeans = new ArrayList<>();
                    for (GetMonthParticularsDataResponse.DataBean.FieldBean datum : datas) {
                        AiWarningBean aiWarningBean = new AiWarningBean(datum);
                        aiWarningBeans.add(aiWarningBean);
                    }
                    // The size is checked before the new page is added. With a count of 25 and 20
                    // items held, a page of 5 goes to addLoadData; the next page comes back empty,
                    // so addCompleteData ends the paging.
                    if (aiWarningAdapter.getData().size() == repnose.getData().getCount() || repnose.getData().getData() == null || repnose.getData().getData().size() == 0) {
                        aiWarningAdapter.addCompleteData(aiWarningBeans);
                    } else {
                        aiWarningAdapter.addLoadData(aiWarningBeans);
                    }
                } else {
                    ToastUtile.showText(getActivity(), repnose.getMsg());
                }
            }

            @Override
            public void netError(RequestErrorBean errorBean) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
