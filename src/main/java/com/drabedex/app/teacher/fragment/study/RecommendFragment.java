/*
 * Shows recommended study content as a pull-to-refresh list, headed by an image banner and a
 * horizontal row of recommendation types. requestData first fetches the type list and appends a
 * synthetic "全部" entry with id 0. It then builds the type header and chains a request for page
 * PAGE of the type at mTypeIndex. Rows are appended to mData, which backs mAdapter; an empty or
 * unreadable result moves mTypeIndex on and calls requestNextData, as each load-more does, so the
 * list grows one type at a time and stops before the synthetic last entry. mTypeIndex,
 * mDataTypeList, mData and isRefrash are shared by the refresh, load-more and response paths, and
 * a pull-to-refresh resets them before calling requestData again.
 */
package com.drabedex.app.teacher.fragment.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableBody;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.LiveListActivity;
import com.drabedex.app.teacher.activity.RecommendManagerActivity;
import com.drabedex.app.teacher.activity.RecommendManagerAllActivity;
import com.drabedex.app.teacher.activity.classroom.LiveActivity;
import com.drabedex.app.teacher.adapter.RecommendAdapter;
import com.drabedex.app.teacher.adapter.RecommendTypeAdapter;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.bean.Abroad;
import com.drabedex.app.teacher.bean.HomeRecommendBean;
import com.drabedex.app.teacher.bean.RecommendTypeBean;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearTypeActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.read.ReadCommonActivity;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoTypeActivity;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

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
 * Relies on BaseFragment for the showLoading, showSuccess and showError states and for
 * addDisposable, which receives every Rx subscription made in this class.
 */
public class RecommendFragment extends BaseFragment {

    private static final String TAG = "RecommendFragment";
    /**
     * Sentinel that requestData's flatMap emits instead of a second request when mDataTypeList is
     * null; onNext compares against it with TextUtils.equals and shows the error state.
     */
    private static final String NET_MSG = "net data error";
    /**
     * Main list adapter; besides the rows of mData it carries the banner header and, once types
     * load, the type header.
     */
    private RecommendAdapter mAdapter;

    @Override
    protected View getContentSuccessView() {
        // Inflates the pull-to-refresh layout holding the RecyclerView; the @BindView fields below
        // refer to its views.
        return View.inflate(getActivity(), R.layout.layout_common_rv_with_ptr, null);
    }

    /**
     * Rows shown by mAdapter. The adapter is built on this same list, so the code mutates it and
     * then notifies the adapter.
     */
    private List<HomeRecommendBean.RecommendItem> mData;
    /**
     * Created on the first addHeadBannerView call and kept, so the banner header is added once and
     * survives refreshes.
     */
    private Banner mBanner;
    /**
     * Banner image URLs, filled in the same order as mAbroads, so one banner position indexes both
     * lists.
     */
    private List<String> mImages;
    /**
     * Last parsed banner entries; replaced on each banner response and read by position on banner
     * clicks.
     */
    private ArrayList<Abroad> mAbroads;
    /**
     * Sent as pageNo. It is reset to 1 on refresh and changed nowhere else here, so each type
     * contributes its first page of at most SIZE rows.
     */
    private int PAGE = 1;
    private final int SIZE = 10;

    /**
     * Needs mRecyclerView already bound, and must run before initListener, which attaches
     * listeners to the mAdapter created here.
     */
    @Override
    protected void initData() {
        mImages = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mData = new ArrayList<>();
        mAdapter = new RecommendAdapter(mData);
    }

    @BindView(R.id.ptr_layout_common)
    PullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;
    /**
     * True while a pull-to-refresh is in progress. requestData then skips the full loading state,
     * and the first response with rows, or the offline check, stops the spinner and clears the
     * flag.
     */
    private boolean isRefrash =false;

    /**
     * Wires refresh, row clicks and load-more to mAdapter, and only then attaches the adapter to
     * the list.
     */
    @Override
    protected void initListener() {
        mPullRefreshLayout.setRefreshStyle(1);
        mPullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets what a fresh load depends on. Rows are cleared and the type header is
                // removed, since addHeadNaviView builds a new one when types arrive. PAGE goes
                // back to 1 and mTypeIndex to -1, so load-more stays idle until the type list is
                // reloaded. The banner header stays because mBanner is kept.
                mData.clear();
                mAdapter.removeHeaderView(mHeadView);
                mAdapter.notifyDataSetChanged();
                PAGE = 1;
                mTypeIndex = -1;
                // Set before requestData so it skips showLoading and leaves the spinner for the
                // response to stop.
                isRefrash = true;
                requestData();
            }
        });
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // i is used directly as an index into mData; a type value other than 1 to 4 does
                // nothing.
                switch (mData.get(i).getType()) {
                    case 1://直播
                        Intent intent = new Intent(getActivity(), LiveActivity.class);
                        // Live and video screens get the row id as a string; video also gets img3
                        // as its image.
                        intent.putExtra("id", mData.get(i).getId());
                        startActivity(intent);
                        break;
                    case 2://视频
                        Intent intentVideo = new Intent(getActivity(), VideoActivity.class);
                        intentVideo.putExtra("vodId", mData.get(i).getId());
                        intentVideo.putExtra("img", mData.get(i).getImg3());
                        Log.e(TAG, "onItemClick: vodId" + mData.get(i).getId());
                        startActivity(intentVideo);
                        break;
                    case 3://文章
                        Intent intentRead= new Intent(getActivity(), ReadDetailActivity.class);
                        // Article and audio ids go through Integer.parseInt, so they must be
                        // decimal integer strings or the click throws NumberFormatException.
                        intentRead.putExtra("contentId", Integer.parseInt(mData.get(i).getId()));
                        startActivity(intentRead);
                        break;
                    case 4://音频
                        Intent intentHear = new Intent(getActivity(), HearDetailActivity.class);
                        intentHear.putExtra("id", Integer.parseInt(mData.get(i).getId()));
                        intentHear.putExtra("title", mData.get(i).getTitle());
                        startActivity(intentHear);
                        break;
                }
            }
        });
        mAdapter.openLoadMore(1, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.e(TAG, "onLoadMoreRequested: ");
                // Short-circuit: with mTypeIndex at -1 (types not loaded, or a refresh pending)
                // the index is not advanced. Example with three server types plus the appended 全部
                // (size 4): index 0 loads first, load-more moves to 1 and then 2, and the next
                // call makes it 3, which fails < 3, so the synthetic last entry is never
                // requested.
                if (mTypeIndex >= 0 && ++mTypeIndex < mDataTypeList.size() - 1) {//子问题递增
                    requestNextData();//执行下一次网络请求
                } else {
                    // Ends load-more one second later on the list's message queue, rather than
                    // inside this callback.
                    mRecyclerView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            mAdapter.notifyDataChangedAfterLoadMore(false);//没有更多数据
                        }
                    }, 1000);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), 20));
    }

    /**
     * Two chained requests, the type list and then the current type's rows, plus a banner reload
     * on every call.
     */
    @Override
    protected void requestData() {
        // Full-page loading shows only on a normal load; a refresh keeps the list and its own
        // spinner.
        if(!isRefrash) {
            showLoading();
        }
        // The banner header is created, and its data refetched, before the network check, so the
        // header exists even when the list load fails offline.
        addHeadBannerView();
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            // An offline refresh stops the spinner here, because no response will arrive to do it.
            if (isRefrash) {
                mPullRefreshLayout.setRefreshing(false);
                isRefrash = false;
            }
            showError();
            return;
        }
        // 01获取默认推荐类型
        OkGo.<String>get(Urls.RECOMMEND_TYPE_LIST)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the outer chain's subscription as soon as it starts.
                        addDisposable(disposable);
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.e(TAG, "doOnNext accept: " + s);

                        // Only a JSON body replaces mDataTypeList. Otherwise it keeps its earlier
                        // value, which is null before any successful load, and the flatMap then
                        // emits NET_MSG.
                        if (CheckUtils.isJson(s)) {
                            mDataTypeList = new Gson().fromJson(s, new TypeToken<List<RecommendTypeBean>>() {
                            }.getType());
                            // 全部 is appended last with id 0. The request loops stop before it, and
                            // the type header treats that last position as the all-types entry.
                            if (mDataTypeList.size() > 0) {
                                RecommendTypeBean mTypeAllBean = new RecommendTypeBean();
                                mTypeAllBean.setRecommendName("全部");
                                mTypeAllBean.setRecommendId(0);
                                mDataTypeList.add(mTypeAllBean);

                                // Setting 0 makes the flatMap request the first type and lets
                                // load-more advance the index.
                                mTypeIndex = 0;//进入循环判断数组


                                // Runs on the main thread because of the observeOn above, so it
                                // can build and attach the header view.
                                addHeadNaviView();
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.e(TAG, "doOnError accept: " + e.getMessage());
                        // Shows the error state as soon as the type request fails; the same error
                        // still reaches the subscriber's onError.
                        showError();
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        if (mDataTypeList == null) {
                            return Observable.just(NET_MSG);
                        }
                        // Same query as requestNextData: page PAGE of the current main type, with
                        // the sub- and grandson-type ids fixed at "0".
                        return OkGo.<String>get(Urls.RECOMMEND_LIST_BY_TYPE)
                                .params("pageNo", PAGE)
                                .params("pageSize", SIZE)
                                .params("mainTypeId", mDataTypeList.get(mTypeIndex).getRecommendId())
                                .params("subTypeId", "0")
                                .params("grandsonTypeId", "0")
                                .cacheMode(CacheMode.NO_CACHE)
                                .converter(new StringConvert())
                                .adapt(new ObservableBody<String>());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered too, so the inner request can also be disposed.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        Log.e(TAG, "requestData onNext: " + s);
                        if (TextUtils.equals(s, NET_MSG)) {
                            showError();
                        } else {
                            if (CheckUtils.isJson(s)) {
                                HomeRecommendBean data = new Gson().fromJson(s, HomeRecommendBean.class);
                                // Rows are appended only when total is positive. A row whose id
                                // equals "0" is skipped, and each kept row gets setItemType()
                                // before it is added.
                                if (data.getTotal() > 0) {
                                    List<HomeRecommendBean.RecommendItem> rows = data.getRows();
                                    for (int i = 0; i < rows.size(); i++) {
                                        if (!TextUtils.equals(rows.get(i).getId(), "0")) {
                                            rows.get(i).setItemType();
                                            mData.add(rows.get(i));
                                        }
                                    }

                                    // Passing true leaves load-more open, so the next scroll to
                                    // the end calls onLoadMoreRequested for the following type.
                                    mAdapter.notifyDataChangedAfterLoadMore(true);
                                    showSuccess();
                                    if(isRefrash) {
                                        mPullRefreshLayout.setRefreshing(false);
                                        isRefrash = false;
                                    }
                                } else {
                                    // An empty first type moves on at once, without waiting for a
                                    // scroll. When no real types remain, the page shows an error
                                    // if nothing was added, or else turns load-more off.
                                    if (++mTypeIndex < mDataTypeList.size() - 1) {//子问题递增
                                        requestNextData();//执行下一次网络请求
                                    } else {
                                        if (mData.size() == 0) {
                                            showError();
                                        } else {
                                            mAdapter.openLoadMore(false);
                                        }
                                    }
                                }
                            } else {
                                // A non-JSON body is treated the same as an empty type.
                                if (++mTypeIndex < mDataTypeList.size() - 1) {//子问题递增
                                    requestNextData();//执行下一次网络请求
                                } else {
                                    if (mData.size() == 0) {
                                        showError();
                                    } else {
                                        mAdapter.openLoadMore(false);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Touches the UI only while the host activity is alive; getContext is cast
                        // to Activity for that check.
                        if (getContext() != null && !((Activity) getContext()).isFinishing()) {
                            Log.e(TAG, "requestData onError: " + e.getMessage());
                            showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 推荐类型数组，复用全局变量
     */
    private List<RecommendTypeBean> mDataTypeList;
    /**
     * 当前子请求类型的index为第几个，起始值
     */
    private int mTypeIndex = -1;

    /**
     * 进行下一次子请求
     */
    private void requestNextData() {

        // Requests page 1 of the type at mTypeIndex and appends its rows. Callers advance
        // mTypeIndex first and call only while it is below size() - 1. When offline, nothing is
        // requested and load-more ends until a refresh, which starts again from the first type.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            // Not inside the load-more callback, which runs while the list binds its footer.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataChangedAfterLoadMore(false);
                }
            });
            return;
        }
        // Results arrive on the main thread, where mData and the adapter are changed.
        OkGo.<String>get(Urls.RECOMMEND_LIST_BY_TYPE)
                .params("pageNo", PAGE)
                .params("pageSize", SIZE)
                .params("mainTypeId", mDataTypeList.get(mTypeIndex).getRecommendId())
                .params("subTypeId", "0")
                .params("grandsonTypeId", "0")
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        Log.e(TAG, "requestNextData onNext: " + s);
                        if (CheckUtils.isJson(s)) {
                            HomeRecommendBean data = new Gson().fromJson(s, HomeRecommendBean.class);
                            // Same row filter as requestData's onNext.
                            if (data.getTotal() > 0) {
                                List<HomeRecommendBean.RecommendItem> rows = data.getRows();
                                for (int i = 0; i < rows.size(); i++) {
                                    if (!TextUtils.equals(rows.get(i).getId(), "0")) {
                                        rows.get(i).setItemType();
                                        mData.add(rows.get(i));
                                    }
                                }
                                mAdapter.notifyDataChangedAfterLoadMore(true);
                                showSuccess();
                                // Stops a refresh that is still pending when the first type was
                                // empty and the rows came from a later type.
                                if(isRefrash) {
                                    mPullRefreshLayout.setRefreshing(false);
                                    isRefrash = false;
                                }
                            } else {
                                // When earlier rows exist, the adapter is redrawn before the next
                                // type is fetched.
                                if (mData.size() != 0) {
                                    mAdapter.notifyDataSetChanged();
                                }
                                // Requests run one at a time: each empty type starts the next,
                                // until one has rows or the index reaches size() - 1.
                                if (++mTypeIndex < mDataTypeList.size() - 1) {//子问题递增
                                    requestNextData();//执行下一次网络请求
                                } else {
                                    if (mData.size() == 0) {
                                        showError();
                                    } else {
                                        mAdapter.openLoadMore(false);
                                    }
                                }
                            }
                        } else {
                            // A non-JSON body moves on like an empty type.
                            if (++mTypeIndex < mDataTypeList.size() - 1) {//子问题递增
                                requestNextData();//执行下一次网络请求
                            } else {
                                if (mData.size() == 0) {
                                    showError();
                                } else {
                                    mAdapter.openLoadMore(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "requestNextData onError: " + e.getMessage());
                        // A failing type is skipped like an empty one, and the remaining types are
                        // still tried.
                        if (++mTypeIndex < mDataTypeList.size() - 1) {//子问题递增
                            requestNextData();//执行下一次网络请求
                        } else {
                            if (mData.size() == 0) {
                                showError();
                            } else {
                                mAdapter.openLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the banner header on first use, then refetches the banner entries on every call.
     */
    private void addHeadBannerView() {
        // Cleared up front, so banner clicks are ignored by the size check below until the new
        // entries arrive.
        mImages.clear();
        if (mBanner == null) {
            View headBannerView = View.inflate(getActivity(), R.layout.head_layout_banner, null);
            mBanner = headBannerView.findViewById(R.id.banner_head);
            // Glide loads each banner image with a placeholder and no transition, and skips the
            // load once the activity is finishing.
            mBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Glide.with(context)
                                .load((String) path)
                                .transition(new DrawableTransitionOptions().dontTransition())
                                .apply(new RequestOptions().placeholder(R.drawable.test))
                                .into(imageView);
                    }
                }
            });
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    // mImages is filled from mAbroads in the same order, so a position below its
                    // size is also valid for mAbroads.
                    if (i < mImages.size()) {
                        Log.e(TAG, "OnBannerClick: " + mAbroads.get(i).getUrl());
                        // Reports the click first; the report runs asynchronously and does not
                        // hold up navigation.
                        abroadClick(mAbroads.get(i).getAbroadId());
                        // relationAbroad picks the target list screen. relationTypeId passes
                        // through as a string for live lists and as a parsed int for the other
                        // three, so those ids must be numeric. Any other value only reports the
                        // click.
                        switch (mAbroads.get(i).getRelationAbroad()) {
                            case "1":
                                Intent intent = new Intent(getActivity(), LiveListActivity.class);
                                intent.putExtra("typeId", mAbroads.get(i).getRelationTypeId());
                                startActivity(intent);
                                break;
                            case "2":
                                Intent intentVideo = new Intent(getActivity(), VideoTypeActivity.class);
                                intentVideo.putExtra("typeId", Integer.parseInt(mAbroads.get(i).getRelationTypeId()));
                                startActivity(intentVideo);
                                break;
                            case "3":
                                Intent intentRead = new Intent(getActivity(), HearTypeActivity.class);
                                intentRead.putExtra("title", "");
                                intentRead.putExtra("id", Integer.parseInt(mAbroads.get(i).getRelationTypeId()));
                                startActivity(intentRead);
                                break;
                            case "4":
                                Intent intentHear = new Intent(getActivity(), ReadCommonActivity.class);
                                intentHear.putExtra("title", "");
                                intentHear.putExtra("columnId", Integer.parseInt(mAbroads.get(i).getRelationTypeId()));
                                startActivity(intentHear);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
            // Added inside the null check, so refreshes never add a second banner header.
            mAdapter.addHeaderView(headBannerView);
        }

        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses an OkGo callback rather than Rx, so this request does not go through addDisposable.
        OkGo.<String>get(Urls.ABROAD_URL).execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e(TAG, "onSuccess: " + body);
                if (CheckUtils.isJson(body)) {
                    try {
                        // Parsed inside try, so a JSON body of the wrong shape is only logged.
                        mAbroads = new Gson().fromJson(body, new TypeToken<ArrayList<Abroad>>() {
                        }.getType());

                        // With no entries, mImages stays empty and the banner is not restarted.
                        if (mAbroads != null && mAbroads.size() > 0) {
                            for (Abroad abroad : mAbroads) {
                                mImages.add(abroad.getImage());
                            }
                            mBanner.setImages(mImages);
                            mBanner.start();
                        }

                    } catch (Exception e) {
                        Log.e(TAG, "数据解析异常");
                    }
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                // The body is read as a plain string, which onSuccess then parses.
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs only while the host activity is alive.
                if (getContext() != null && !((Activity) getContext()).isFinishing()) {
                    Log.e(TAG, "showError: " + response.message());
                }
            }
        });
    }

    /**
     * Fire-and-forget click report for one banner entry, sent as abroadId. When offline it only
     * shows a toast, and the response is only logged.
     */
    private void abroadClick(int id) {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        OkGo.<String>get(Urls.ABROAD_CLICK_URL)
                .cacheMode(CacheMode.NO_CACHE)
                .params("abroadId", id)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }

    /**
     * Type header now in mAdapter; kept so onRefresh can remove it before a new one is built.
     */
    private View mHeadView;
    private RecyclerView mRvHeadNavi;
    private RecommendTypeAdapter mAdapterType;

    /**
     * Builds a new horizontal type header each time types load. It must run after 全部 is appended,
     * because the click handler treats the last position as that entry.
     */
    private void addHeadNaviView() {
        mHeadView = View.inflate(getActivity(), R.layout.head_layout_vidoe_rv, null);
        mRvHeadNavi = mHeadView.findViewById(R.id.rv_head_video);
        mRvHeadNavi.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mAdapterType = new RecommendTypeAdapter(mDataTypeList);
        mAdapterType.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                // The last position is the appended 全部 entry. It opens the all-types screen with
                // the real types as JSON and leaves out the synthetic one.
                if (i == mDataTypeList.size() - 1) {
                    MobclickAgent.onEvent(getContext(), "乐学_推荐_全部");
                    Intent intent = new Intent(getActivity(), RecommendManagerAllActivity.class);
                    List<RecommendTypeBean> list = new ArrayList<>();
                    // Copies every element but the last; with size 4, indices 0 to 2 are sent.
                    for (int j = 0; j < mDataTypeList.size(); j++) {
                        if (j != mDataTypeList.size() - 1) {
                            list.add(mDataTypeList.get(j));
                        }
                    }
                    intent.putExtra("data", new Gson().toJson(list));
                    startActivity(intent);
                } else {
                    // Other positions log an analytics event named after the type, then open that
                    // type's screen with its id, name and JSON form.
                    MobclickAgent.onEvent(getContext(), "乐学_推荐_" + mDataTypeList.get(i).getRecommendName());
                    Intent intent = new Intent(getActivity(), RecommendManagerActivity.class);
                    intent.putExtra("id", mDataTypeList.get(i).getRecommendId());
                    intent.putExtra("title", mDataTypeList.get(i).getRecommendName());
                    intent.putExtra("data", new Gson().toJson(mDataTypeList.get(i)));
                    startActivity(intent);
                }


            }
        });
        mRvHeadNavi.setAdapter(mAdapterType);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    protected Fragment getFragmentName() {
        // Returns this fragment itself.
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends a GET to a fixed address and logs the body; nothing is parsed or shown.
     */
    private void test() {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        OkGo.<String>get("http://v5.pc.duomi.com/search-ajaxsearch-searchall?kw=%E4%BD%A0%E5%A5%BD&pi=1&pz=10").execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "onSuccess: " + response.body());
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }
        });
    }
}
