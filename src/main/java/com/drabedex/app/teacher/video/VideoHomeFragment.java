/*
 * Shows a vertical list of videos grouped by category, with a horizontal header of categories, and
 * loads it one category at a time. requestData first fetches the category list, builds the header
 * from it and sets mIndex to 0, then fetches that category's videos. requestNextData fetches the
 * category at mIndex, and it is reused to fill a short first screen, to skip empty or failed
 * categories, and to serve load-more. mIndex and mDataTypeList are the shared cursor: each path
 * advances mIndex and stops before the last entry, which is the "all" item appended by
 * initAndAddHeadView. onRefresh clears both lists, drops the header and resets mIndex to -1 before
 * calling requestData again.
 */
package com.drabedex.app.teacher.video;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.activity.VideoAllTypeActivity;
import com.drabedex.app.teacher.video.activity.VideoTypeActivity;
import com.drabedex.app.teacher.video.adpater.VideoHomeAdapter;
import com.drabedex.app.teacher.video.adpater.VideoTypeAdapter;
import com.drabedex.app.teacher.video.bean.VideoBean;
import com.drabedex.app.teacher.video.bean.VideoTypeBean;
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

/**
 * Acts as its own pull-to-refresh, item-click and load-more listener; initListener registers all
 * three.
 */
public class VideoHomeFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, BaseQuickAdapter
        .OnRecyclerViewItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "VideoHomeFragment";
    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout mPtrLayout;
    @BindView(R.id.recycler)
    RecyclerView mRvVideoList;
    private VideoHomeAdapter mAdapterVideoList;
    private VideoTypeAdapter mAdapterTypeList;
    /**
     * Backing list of VideoHomeAdapter; each category's batch is appended to it in order, and only
     * onRefresh clears it.
     */
    private ArrayList<VideoBean> mDataVideoList;
    /**
     * Category list from the server plus an appended "all" entry at the end; it is also the header
     * adapter's data, so clearing it empties the header too.
     */
    private List<VideoTypeBean> mDataTypeList;
    private View mHeadView;
    private RecyclerView mRvHead;
    /**
     * Index into mDataTypeList of the category whose videos were last requested; -1 means
     * categories have not loaded yet, which keeps onLoadMoreRequested idle.
     */
    private int mIndex = -1;
    /**
     * Set by onRefresh so the response handlers know to stop the pull-to-refresh spinner once data
     * arrives.
     */
    private boolean mIsRefresh = false;

    @Override
    protected View getContentSuccessView() {
        return View.inflate(getActivity(), R.layout.fragment_video_home_freagment, null);
    }

    @Override
    protected void initData() {
        mPtrLayout.setRefreshStyle(1);
        mRvVideoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvVideoList.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), 20));
        // The same list instance is handed to the adapter, so later addAll calls need only a
        // notify, not a new adapter.
        mDataVideoList = new ArrayList<>();
        mAdapterVideoList = new VideoHomeAdapter(mDataVideoList);
        mRvVideoList.setAdapter(mAdapterVideoList);
    }

    @Override
    protected void initListener() {
        mPtrLayout.setOnRefreshListener(this);
        mAdapterVideoList.setOnRecyclerViewItemClickListener(this);
        // Load more is opened with 2, the same threshold below which requestData keeps fetching
        // further categories to fill the first screen.
        mAdapterVideoList.openLoadMore(2, true);
        mAdapterVideoList.setOnLoadMoreListener(this);
    }

    @Override
    protected void requestData() {
        // Without a network, shows a toast and returns before showLoading, leaving the current
        // view as it is.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();

        /** 得到视频分类的请求 */
        GetRequest<String> typeRequest = OkGo.<String>get(Urls.VIDEO_TYPE_LIST)
                .cacheMode(CacheMode.NO_CACHE)
                .retryCount(0)
                .converter(new StringConvert());
        Observable<Response<String>> typeObservable = typeRequest.adapt(new ObservableResponse<String>());
        // The category request runs on io, its parsing and header building run on the main thread,
        // the chained video request is built on io, and the final handler runs on main again.
        typeObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .doOnNext(new Consumer<Response<String>>() {
                    @Override
                    public void accept(Response<String> response) throws Exception {
                        Log.e(TAG, "doOnNext: accept: ");
                        String body = response.body();
                        // A body that fails CheckUtils.isJson is ignored here, leaving
                        // mDataTypeList and mIndex unchanged.
                        if (CheckUtils.isJson(body)) {
                            Gson gson = new Gson();
                            List<VideoTypeBean> dataList = gson.fromJson(body, new TypeToken<ArrayList<VideoTypeBean>>() {
                            }.getType());
                            mDataTypeList = dataList;
                            // The header is built here on the main thread because it inflates
                            // views and attaches them to the adapter. For example, three
                            // categories from the server make the list four long with "all" at
                            // index 3, so mIndex can walk 0, 1, 2.
                            if (mDataTypeList.size() > 0) {
                                initAndAddHeadView();
                                mIndex = 0;
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.e(TAG, "doOnError: accept: ");
                        // An error in the category request shows the error view here, and the same
                        // error also reaches the observer's onError below.
                        showError();
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<Response<String>, ObservableSource<Response<String>>>() {
                    @Override
                    public ObservableSource<Response<String>> apply(Response<String> stringResponse) throws Exception {
                        Log.e(TAG, "flatMap: apply: ");
                        // The video request for the category at mIndex is chained on the category
                        // response, so it only starts after the header exists.
                        if (mIndex >= 0 && mIndex < mDataTypeList.size()) {
                            GetRequest<String> videoListRequest = OkGo.<String>get(Urls.VIDEO_LIST_BY_TYPE)
                                    .params("typeId", mDataTypeList.get(mIndex).getVodId())
                                    .cacheMode(CacheMode.NO_CACHE)
                                    .converter(new StringConvert());
                            return videoListRequest.adapt(new ObservableResponse<String>());
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response<String> videoListResponse) {
                        Log.e(TAG, "onNext: typeIndex=" + mIndex);
                        if (CheckUtils.isJson(videoListResponse.body())) {
                            Gson gsonVideoList = new Gson();
                            List<VideoBean> dataVideoList = gsonVideoList.fromJson(videoListResponse.body(), new TypeToken<ArrayList<VideoBean>>() {
                            }.getType());
                            // An empty first category moves on to the next one; the bound is size
                            // - 1 so the "all" entry is never requested. With four entries,
                            // indexes 1 and 2 are tried, and reaching 3 ends in the error view.
                            if (dataVideoList == null || dataVideoList.size() <= 0) {
                                mIndex++;
                                if (mIndex < mDataTypeList.size() - 1) {
                                    requestNextData();
                                } else {
                                    onError(new Throwable());
                                }
                            } else {
                                // Only the first video of each appended batch gets
                                // setTypeShow(true), so each batch carries exactly one flagged
                                // item at its start.
                                dataVideoList.get(0).setTypeShow(true);
                                mDataVideoList.addAll(dataVideoList);
                                mAdapterVideoList.notifyDataSetChanged();
                                // Fewer than 2 videos after this batch fetches the next category
                                // to fill the screen; with no real category left, load more is
                                // turned off.
                                if (mDataVideoList.size() < 2) {
                                    mIndex++;
                                    if (mIndex < mDataTypeList.size() - 1) {
                                        requestNextData();
                                    } else {
                                        mAdapterVideoList.openLoadMore(false);
                                    }
                                } else {
                                    if (mIsRefresh)
                                        mAdapterVideoList.notifyDataChangedAfterLoadMore(true);
                                }
                                // On a refresh, the spinner is stopped and the flag cleared once
                                // the first batch is shown.
                                if (mIsRefresh) {
                                    mPtrLayout.setRefreshing(false);
                                    mIsRefresh = false;
                                }
                                showSuccess();
                            }
                        } else {
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "showError: ");
                        showError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the videos of the category at mIndex and appends them; callers advance mIndex first
     * and keep it below mDataTypeList.size() - 1. An empty mDataVideoList means the first screen
     * is still being filled, so running out there ends in the error view; otherwise failures only
     * skip a category or close load more.
     */
    private void requestNextData() {
        GetRequest<String> videoListRequest = OkGo.<String>get(Urls.VIDEO_LIST_BY_TYPE)
                .params("typeId", mDataTypeList.get(mIndex).getVodId())
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert());
        Observable<Response<String>> videoListObservable = videoListRequest.adapt(new ObservableResponse<String>());
        videoListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response<String> videoListResponse) {
                        Log.e(TAG, "requestNextData: onNext: typeIndex" + mIndex);
                        // Nothing is shown yet, so this call is still filling the first screen
                        // after empty categories.
                        if (mDataVideoList.size() == 0) {
                            if (CheckUtils.isJson(videoListResponse.body())) {
                                Gson gsonVideoList = new Gson();
                                List<VideoBean> dataVideoList = gsonVideoList.fromJson(videoListResponse.body(), new TypeToken<ArrayList<VideoBean>>() {
                                }.getType());
                                if (dataVideoList == null || dataVideoList.size() <= 0) {
                                    mIndex++;
                                    if (mIndex < mDataTypeList.size() - 1) {
                                        requestNextData();
                                    } else {
                                        // Hands over to this observer's onError below, which
                                        // advances mIndex again and then either tries another
                                        // category or settles the view.
                                        onError(new Throwable());
                                    }
                                } else {
                                    if (mIsRefresh) {
                                        mPtrLayout.setRefreshing(false);
                                        mIsRefresh = false;
                                    }
                                    // The spinner is stopped and the list view shown before the
                                    // batch is added, so the first data appears in the visible
                                    // list.
                                    showSuccess();
                                    dataVideoList.get(0).setTypeShow(true);
                                    mDataVideoList.addAll(dataVideoList);
                                    mAdapterVideoList.notifyDataSetChanged();
                                }
                            } else {
                                onError(new Throwable());
                            }
                        } else {
                            // Appending branch: an empty result or a non-JSON body skips to the
                            // next category, and running out closes load more instead of showing
                            // an error, because videos are already on screen.
                            if (CheckUtils.isJson(videoListResponse.body())) {
                                Gson gsonVideoList = new Gson();
                                List<VideoBean> dataVideoList = gsonVideoList.fromJson(videoListResponse.body(), new TypeToken<ArrayList<VideoBean>>() {
                                }.getType());
                                if (dataVideoList == null || dataVideoList.size() <= 0) {
                                    mAdapterVideoList.notifyDataSetChanged();
                                    mIndex++;
                                    if (mIndex < mDataTypeList.size() - 1) {
                                        requestNextData();
                                    } else {
                                        mAdapterVideoList.openLoadMore(false);
                                    }
                                } else {
                                    dataVideoList.get(0).setTypeShow(true);
                                    mDataVideoList.addAll(dataVideoList);
                                    // Ends the current load-more round while leaving further pages
                                    // possible.
                                    mAdapterVideoList.notifyDataChangedAfterLoadMore(true);
                                }
                            } else {
                                mIndex++;
                                if (mIndex < mDataTypeList.size() - 1) {
                                    requestNextData();
                                } else {
                                    mAdapterVideoList.openLoadMore(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request skips to the next category the same way; once none are
                        // left, the error view appears only if nothing was ever shown.
                        Log.e(TAG, "requestNextData: showError: " + e.getMessage());
                        mIndex++;
                        if (mIndex < mDataTypeList.size() - 1) {
                            requestNextData();
                        } else {
                            if (mDataVideoList.size() == 0) {
                                showError();
                            } else {
                                mAdapterVideoList.openLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds the horizontal category header from mDataTypeList and attaches it to the video
     * adapter. It appends an "all" item to the shared list, so the last position means "all" and
     * every index check elsewhere stops before it.
     */
    private void initAndAddHeadView() {
        Log.e(TAG, "initAndAddHeadView: ");
        mHeadView = View.inflate(getActivity(), R.layout.head_layout_vidoe_rv, null);
        mRvHead = (RecyclerView) mHeadView.findViewById(R.id.rv_head_video);
        mRvHead.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        VideoTypeBean videoTypeAll = new VideoTypeBean();
        videoTypeAll.setName("全部");
        mDataTypeList.add(videoTypeAll);
        mAdapterTypeList = new VideoTypeAdapter(mDataTypeList);
        mRvHead.setAdapter(mAdapterTypeList);
        mAdapterTypeList.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The last position is the "all" entry and opens VideoAllTypeActivity. Any other
                // position opens VideoTypeActivity with that category's vodId as "typeId". Both
                // record an analytics event first.
                if (position == mDataTypeList.size() - 1) {
                    MobclickAgent.onEvent(getContext(), "乐学_视频_全部");
                    Intent all = new Intent(getActivity(), VideoAllTypeActivity.class);
                    startActivity(all);
                } else {
                    MobclickAgent.onEvent(getContext(), "乐学_视频_" + mDataTypeList.get(position).getName());
                    Intent intent = new Intent(getActivity(), VideoTypeActivity.class);
                    intent.putExtra("typeId", mDataTypeList.get(position).getVodId());
                    startActivity(intent);
                }

            }
        });
        mAdapterVideoList.addHeaderView(mHeadView);
    }


    @Override
    protected Fragment getFragmentName() {
        return this;
    }

    @Override
    public void onRefresh() {
        // Same network check as requestData, but it also stops the spinner that the pull started.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            mPtrLayout.setRefreshing(false);
            return;
        }
        mIsRefresh = true;
        // mDataTypeList and the header adapter stay null until a category response first succeeds,
        // hence the checks.
        if (mDataTypeList != null) {
            mDataTypeList.clear();
        }
        if (mAdapterTypeList != null) {
            mAdapterTypeList.notifyDataSetChanged();
        }
        // The header is removed because requestData adds a fresh one when categories arrive again.
        mAdapterVideoList.removeHeaderView(mHeadView);
        mDataVideoList.clear();
        mAdapterVideoList.notifyDataSetChanged();
        // Resetting to -1 keeps onLoadMoreRequested idle until the new categories load.
        mIndex = -1;
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e(TAG, "onLoadMoreRequested: ");
        // No categories are loaded yet, so there is nothing to page through.
        if (mIndex < 0) {
            return;
        }
        // Each load-more page is the next category. With real entries 0..2 plus "all" at 3 and
        // mIndex 1, it becomes 2 and is requested; from 2 it becomes 3 and the list ends.
        mIndex++;
        if (mIndex < mDataTypeList.size() - 1) {
            requestNextData();
            return;
        }
        // With no category left, the adapter is told after 500 ms that there is no more data.
        mRvVideoList.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
            }
        }, 500);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Opens the player for the tapped video, passing its vodId and image as extras; position
        // indexes mDataVideoList directly.
        Intent videoIntent = new Intent(getActivity(), VideoActivity.class);
        videoIntent.putExtra("vodId", mDataVideoList.get(position).getVodId());
        videoIntent.putExtra("img", mDataVideoList.get(position).getNeiRongImage());
        startActivity(videoIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
