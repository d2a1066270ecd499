/*
 * Shows the videos of one category whose id comes in through the intent, with a first spinner for
 * the sub-category and a second for a charge filter. requestData downloads the category tree and
 * finds the id either as a top-level entry or as a child. It fills the first spinner with that
 * level's children behind a synthetic entry with id 0, then chains a second request on a
 * background thread for videos matching the selected sub-category and charge flag. Later spinner
 * changes go through getVideoListData, which repeats only the video request. Both paths share
 * mDataSubList, mSubTypeIndex and mIsCharge, and they write results into mDataVideo, which backs
 * the list adapter.
 */
package com.drabedex.app.teacher.video.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableBody;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.SimpleSpinnerAdapter;
import com.drabedex.app.teacher.base.BaseActivity;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.adpater.VideoHomeAdapter;
import com.drabedex.app.teacher.video.bean.VideoBean;
import com.drabedex.app.teacher.video.bean.VideoListBean;
import com.drabedex.app.teacher.video.bean.VideoTypeBean;
import com.drabedex.app.teacher.view.LoadDataLayout;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoTypeActivity extends BaseActivity {

    private static final String TAG = "VideoTypeActivity";
    /**
     * Sentinel emitted in place of a video response when the selected index has no matching entry.
     * onNext compares against it to hide the spinners.
     */
    private static final String MSG = "no sub type";

    @BindView(R.id.layout_activity_video_type_spinner)
    LinearLayout mLayoutSpinner;
    @BindView(R.id.spinner_activity_video_type_first)
    Spinner mSpinnerFirst;
    @BindView(R.id.spinner_activity_video_type_second)
    Spinner mSpinnerSecond;
    @BindView(R.id.load_data_layout_video_type_activity)
    LoadDataLayout mLoadDataLayout;
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;

    // Data
    private int mTypeId = -1;
    /**
     * Index into mDataSubList of the selected sub-category, where 0 is the synthetic entry added
     * in requestData. It starts from the intent's index extra.
     */
    private int mSubTypeIndex = 0;
    /**
     * True when the second spinner is at position 1. It is sent as the isCharge query value.
     */
    private boolean mIsCharge = false;
    /**
     * Children of the matched category, with the synthetic entry at index 0. It is null until
     * requestData's first JSON response is handled, and getVideoListData reads it without a check.
     */
    private List<VideoTypeBean.ChildrenBean> mDataSubList;
    /**
     * Names copied from mDataSubList in the same order, so a spinner position is also an index
     * into mDataSubList.
     */
    private List<String> mTitlesFirst;
    private SimpleSpinnerAdapter mSpinnerAdapterFirst;
    private VideoHomeAdapter mAdapterVideo;
    /**
     * The same list instance is handed to the adapter. It is cleared and refilled in place so that
     * notifyDataSetChanged picks up the new rows.
     */
    private List<VideoBean> mDataVideo;


    @Override
    protected View getContentSuccessView() {
        return View.inflate(this, R.layout.activity_video_type, null);
    }

    @Override
    protected void initData() {
        showSuccess();
        // Get data from intent
        Intent intent = getIntent();
        // If there is no intent, or typeId is negative, setup stops before the list gets a layout
        // manager or adapter.
        if (intent == null) {
            return;
        }
        // -1 marks a missing typeId. The index defaults to 0, the synthetic first entry.
        mTypeId = intent.getIntExtra("typeId", -1);
        mSubTypeIndex = intent.getIntExtra("index", 0);
        // Sanity check
        if (mTypeId < 0) {
            return;
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        // mDataVideo is created before the adapter so that both hold the same list.
        mDataVideo = new ArrayList<>();
        mAdapterVideo = new VideoHomeAdapter(mDataVideo);
        mRecyclerView.setAdapter(mAdapterVideo);
    }

    @Override
    protected void initListener() {
        // Relies on mAdapterVideo created in initData. A tap opens the player with the vodId and
        // image of the tapped row, read from mDataVideo at the adapter position.
        mAdapterVideo.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(VideoTypeActivity.this, VideoActivity.class);
                intent.putExtra("vodId", mDataVideo.get(position).getVodId());
                intent.putExtra("img", mDataVideo.get(position).getNeiRongImage());
                startActivity(intent);
            }
        });
        mSpinnerFirst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Update data
                if (mSubTypeIndex != position) {
                    // A reload happens only when the position differs. A selection event for the
                    // index already stored, such as the one caused by setSelection in requestData,
                    // does not start another load.
                    mSubTypeIndex = position;
                    getVideoListData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinnerSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Update data
                boolean isCharge = (position == 1);
                // Position 1 counts as charged and any other position as not charged. For example,
                // the default position 0 gives false, which equals the initial mIsCharge, so no
                // reload happens when the adapter is first set.
                if (mIsCharge != isCharge) {
                    mIsCharge = isCharge;
                    getVideoListData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void requestData() {
        // Page 1 with page size 100 fetches the category tree in one call. The first observeOn
        // puts doOnNext on the main thread so it can touch views. The second moves flatMap to the
        // io thread for the video request, and the last returns the subscriber to the main thread.
        OkGo.<String>get(Urls.VIDEO_TYPE_LIST_WITH_SUB)
                .params("typeId", mTypeId)
                .params("startPageNo", 1)
                .params("pageSize", 100)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the subscription to addDisposable. These requests carry no OkGo
                        // tag, so cancelTag in onDestroy does not reach them.
                        addDisposable(disposable);
                    }
                })
                .doOnNext(new Consumer<Response<String>>() {
                    @Override
                    public void accept(Response<String> stringResponse) throws Exception {
                        Log.e(TAG, "doOnNext: accept: " + stringResponse.body());
                        String respData = stringResponse.body();
                        // A body that is not JSON skips all spinner setup and leaves mDataSubList
                        // unchanged.
                        if (CheckUtils.isJson(respData)) {
                            Gson gson = new Gson();
                            List<VideoTypeBean> videoType =
                                    gson.fromJson(respData, new TypeToken<List<VideoTypeBean>>() {
                                    }.getType());
                            if (videoType.size() > 0) {
                                for (int i = 0; i < videoType.size(); i++) {
                                    // Case 1: typeId names a top-level category. Its own children
                                    // fill the first spinner, and the index from the intent is
                                    // kept.
                                    if (videoType.get(i).getVodId() == mTypeId) {
                                        setToolbarTitle(videoType.get(i).getName());
                                        // Title is found so set top title and load data
                                        mDataSubList = videoType.get(i).getChildren();
                                        VideoTypeBean.ChildrenBean all = new VideoTypeBean.ChildrenBean();
                                        all.setName("全部");
                                        all.setVodId(0);
                                        all.setImageIcon(BaseUrls.FILE_SERVER + "/group1/M00/00/04/wKgB_Fmg4DSALLffAADO8mciSwY01..png");
                                        all.setParentId(mTypeId);
                                        // The synthetic entry with vodId 0 goes into the parsed
                                        // list at index 0, shifting every real child up by one.
                                        // When it is selected, 0 is sent as smallTypeId.
                                        mDataSubList.add(0, all);
                                        // Check data size
                                        if (mDataSubList.size() <= 0) {
                                            mLoadDataLayout.showEmpty();
                                            return;
                                        }
                                        // Set first spinner
                                        mTitlesFirst = new ArrayList<>();
                                        // Built from mDataSubList after the insert, so spinner
                                        // position n and list index n name the same entry.
                                        for (VideoTypeBean.ChildrenBean childrenBean : mDataSubList) {
                                            mTitlesFirst.add(childrenBean.getName());
                                        }
                                        mSpinnerAdapterFirst = new SimpleSpinnerAdapter(VideoTypeActivity.this, mTitlesFirst);
                                        mSpinnerFirst.setAdapter(mSpinnerAdapterFirst);
                                        // Check sub index
                                        if (mSubTypeIndex < mTitlesFirst.size()) {
                                            // An out-of-range intent index is not applied to the
                                            // spinner. flatMap then skips the video request and
                                            // emits the sentinel instead.
                                            mSpinnerFirst.setSelection(mSubTypeIndex);
                                        }
                                        // Set second spinner
                                        ArrayAdapter<String> spinnerAdapter =
                                                new ArrayAdapter<String>(VideoTypeActivity.this,
                                                        R.layout.item_spinner_only_tv,
                                                        getResources().getStringArray(R.array.array_spinner_charge));
                                        // The second spinner gets its fixed charge options from a
                                        // string array. Position 1 of that array is treated as the
                                        // charged filter.
                                        mSpinnerSecond.setAdapter(spinnerAdapter);
                                        // Returns from doOnNext once the top-level match is
                                        // handled, so no later entries are checked.
                                        return;
                                    } else {
                                        // Title is not found so check sub data
                                        for (int j = 0; j < videoType.get(i).getChildren().size(); j++) {
                                            // Case 2: typeId names a child. Its siblings fill the
                                            // spinner and the title is the child's name, while
                                            // bigTypeId still sends typeId itself.
                                            if (videoType.get(i).getChildren().get(j).getVodId() == mTypeId) {
                                                // Title is found so set top title and load data
                                                setToolbarTitle(videoType.get(i).getChildren().get(j).getName());
                                                mDataSubList = videoType.get(i).getChildren();
                                                VideoTypeBean.ChildrenBean all = new VideoTypeBean.ChildrenBean();
                                                all.setName("全部");
                                                all.setVodId(0);
                                                all.setImageIcon(BaseUrls.FILE_SERVER + "/group1/M00/00/04/wKgB_Fmg4DSALLffAADO8mciSwY01..png");
                                                all.setParentId(mTypeId);
                                                mDataSubList.add(0, all);
                                                // Check data size
                                                if (mDataSubList.size() <= 0) {
                                                    mLoadDataLayout.showEmpty();
                                                    break;
                                                }
                                                // Set first spinner
                                                mTitlesFirst = new ArrayList<>();
                                                for (VideoTypeBean.ChildrenBean childrenBean : mDataSubList) {
                                                    mTitlesFirst.add(childrenBean.getName());
                                                }
                                                mSpinnerAdapterFirst = new SimpleSpinnerAdapter(VideoTypeActivity.this, mTitlesFirst);
                                                mSpinnerFirst.setAdapter(mSpinnerAdapterFirst);
                                                // Check sub index
                                                mSubTypeIndex = j + 1;
                                                // The index set just above is j + 1 because of the
                                                // synthetic entry. A match at child j = 2 gives
                                                // index 3, which after the insert is that same
                                                // child, and being in range it is selected.
                                                if (mSubTypeIndex < mTitlesFirst.size()) {
                                                    mSpinnerFirst.setSelection(mSubTypeIndex);
                                                }
                                                // Set second spinner
                                                ArrayAdapter<String> spinnerAdapter =
                                                        new ArrayAdapter<String>(VideoTypeActivity.this,
                                                                R.layout.item_spinner_only_tv,
                                                                getResources().getStringArray(R.array.array_spinner_charge));
                                                mSpinnerSecond.setAdapter(spinnerAdapter);
                                                // break leaves only the children loop. The outer
                                                // loop goes on checking the remaining top-level
                                                // entries.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "doOnError: accept: ");
                        // Shows the error state as the failure passes through. The same error then
                        // also reaches the subscriber's onError.
                        mLoadDataLayout.showError();
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<Response<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Response<String> stringResponse) throws Exception {
                        // Sanity check
                        if (mDataSubList.size() > 0 && mSubTypeIndex < mDataSubList.size()) {
                            // Runs on the io thread and reads mDataSubList, mSubTypeIndex and
                            // mIsCharge as doOnNext left them. The video body replaces the
                            // category response, so the subscriber gets either this JSON or the
                            // sentinel.
                            return OkGo.<String>get(Urls.VIDEO_LIST_BY_TYPE_CHARGE)
                                    .params("bigTypeId", mTypeId)
                                    .params("smallTypeId", mDataSubList.get(mSubTypeIndex).getVodId())
                                    .params("isCharge", mIsCharge)
                                    .params("startPageNo", 1)
                                    .params("pageSize", 100)
                                    .cacheMode(CacheMode.NO_CACHE)
                                    .converter(new StringConvert())
                                    .adapt(new ObservableBody<>());
                        } else {
                            // Emitted when the index is outside the list, for example an intent
                            // index of 5 with only three entries.
                            return Observable.just(MSG);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        Log.e(TAG, "onNext: " + s);
                        // The sentinel hides both spinners and shows the empty state instead of a
                        // list.
                        if (TextUtils.equals(s, MSG)) {
                            // no sub type
                            mLayoutSpinner.setVisibility(View.GONE);
                            mLoadDataLayout.showEmpty();
                        } else {
                            // Data is video list
                            if (CheckUtils.isJson(s)) {
                                Gson gson = new Gson();
                                VideoListBean videoListBean = gson.fromJson(s, VideoListBean.class);
                                if (videoListBean != null && videoListBean.getRows() != null &&
                                        videoListBean.getRows().size() > 0) {
                                    // Rows replace the whole list. An absent or empty rows array
                                    // clears the list and shows the empty state.
                                    mDataVideo.clear();
                                    mDataVideo.addAll(videoListBean.getRows());
                                    mAdapterVideo.notifyDataSetChanged();
                                    mLoadDataLayout.showSuccess();
                                } else {
                                    mDataVideo.clear();
                                    mAdapterVideo.notifyDataSetChanged();
                                    mLoadDataLayout.showEmpty();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "showError: " + e.getMessage());
                        mLoadDataLayout.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Repeats only the video request, using the current spinner choices. Offline, it shows a toast
     * and leaves the list and load state as they were. It reads mDataSubList at mSubTypeIndex, so
     * it needs the category list from requestData.
     */
    private void getVideoListData() {
        // No network
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e(TAG, "getVideoListData: " + mIsCharge);
        // Has network
        mLoadDataLayout.showLoading();
        // Tagged with the activity so that cancelTag in onDestroy can drop it. Unlike the chained
        // request, this one adapts the whole Response, and the body is read in onNext.
        OkGo.<String>get(Urls.VIDEO_LIST_BY_TYPE_CHARGE)
                .params("bigTypeId", mTypeId)
                .params("smallTypeId", mDataSubList.get(mSubTypeIndex).getVodId())
                .params("isCharge", mIsCharge)
                .params("startPageNo", 1)
                .params("pageSize", 100)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response<String> response) {
                        Log.e(TAG, "onNext: ");
                        String data = response.body();
                        // Data is video list
                        if (CheckUtils.isJson(data)) {
                            // A parse failure shows the empty state here rather than reaching
                            // onError.
                            try {
                                Gson gson = new Gson();
                                VideoListBean videoListBean = gson.fromJson(data, VideoListBean.class);
                                if (videoListBean != null && videoListBean.getRows() != null &&
                                        videoListBean.getRows().size() > 0) {
                                    mDataVideo.clear();
                                    mDataVideo.addAll(videoListBean.getRows());
                                    mAdapterVideo.notifyDataSetChanged();
                                    mLoadDataLayout.showSuccess();
                                } else {
                                    mDataVideo.clear();
                                    mAdapterVideo.notifyDataSetChanged();
                                    mLoadDataLayout.showEmpty();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "数据解析异常");
                                mLoadDataLayout.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "showError: " + e.getMessage());
                        // Network or stream failures replace the list view with the error state.
                        // mDataVideo keeps its previous rows.
                        mLoadDataLayout.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity, which in this class means the one from
        // getVideoListData.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the page as visible for the analytics agent. onPause reports the end of the visit.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
