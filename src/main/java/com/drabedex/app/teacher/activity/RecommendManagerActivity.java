/*
 * Shows a paged list of recommended items for a main type id passed in the launching Intent,
 * narrowed by two cascading spinners built from a JSON type tree in the same Intent. initData
 * reads the Intent and builds the spinners and the list. Spinner changes, pull-to-refresh and
 * load-more each reset or advance PAGE and then call requestData, which sends the main,
 * first-level and second-level type ids with the page. Every request gets a sequence number, so
 * only the newest response updates mData and the load state. Tapping an item opens a detail screen
 * chosen by the item's type code.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableBody;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.classroom.LiveActivity;
import com.drabedex.app.teacher.adapter.RecommendAdapter;
import com.drabedex.app.teacher.adapter.SimpleSpinnerAdapter;
import com.drabedex.app.teacher.base.BaseActivity;
import com.drabedex.app.teacher.bean.HomeRecommendBean;
import com.drabedex.app.teacher.bean.RecommendTypeBean;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.view.LoadDataLayout;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐列表页
 */
public class RecommendManagerActivity extends BaseActivity {
    private static final String TAG = RecommendManagerActivity.class.getSimpleName();

    @BindView(R.id.spinner_activity_recommend_manager_first)
    Spinner mSpinnerFirst;
    @BindView(R.id.spinner_activity_recommend_manager_second)
    Spinner mSpinnerSecond;
    @BindView(R.id.load_data_layout_recommend_manager_activity)
    LoadDataLayout mLoadDataLayout;
    @BindView(R.id.ptr_layout_common)
    PullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;

    //数据
    private RecommendTypeBean mBean;
    private SimpleSpinnerAdapter mSpinnerAdapterFirst;
    private SimpleSpinnerAdapter mSpinnerAdapterSecond;
    private List<String> mTitlesFirst;                  //一级名称集合
    private List<String> mTitlesSecond;                 //二级名称集合
    /**
     * Main type id from the Intent; -1 means none, and requestData then does nothing.
     */
    private int mTypeId;

    /**
     * Selected first- and second-level type ids, sent as subTypeId and grandsonTypeId; 0 while the
     * matching spinner is on 全部.
     */
    private int mTypeIdFirst = 0;
    private int mTypeIdSecond = 0;
    /**
     * Indexes into the type tree, equal to spinner position minus one because position 0 is the 全部
     * entry.
     */
    private int mIndexFirst = 0;
    private int mIndexSecond = 0;
    /**
     * Last spinner positions already handled, used to ignore repeated selection callbacks for the
     * same position.
     */
    private int mSpinnerIndexFirst = 0;
    private int mSpinnerIndexSecond = 0;
    /**
     * 1-based page number: set back to 1 by spinner changes and refresh, incremented by load-more.
     */
    private int PAGE = 1;
    private final int SIZE = 10;

    private List<HomeRecommendBean.RecommendItem> mData;
    private RecommendAdapter mAdapter;
    /**
     * Set by pull-to-refresh so the response handler stops the refresh indicator once and clears
     * the flag.
     */
    private boolean isRefresh = false;
    /**
     * Incremented per request; only the response of the latest request is applied.
     */
    private int mRequestSeq = 0;

    public RecommendManagerActivity() {
        mTypeId = -1;
    }

    @Override
    protected View getContentSuccessView() {
        return View.inflate(RecommendManagerActivity.this, R.layout.activity_recommend_manager, null);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            // Returns before the list and adapter are set up; mTypeId stays -1, so requestData
            // sends nothing.
            return;
        }
        setToolbarTitle(intent.getStringExtra("title"));
        // Defaults to -1 when the extra is missing, which keeps requestData inert.
        mTypeId = intent.getIntExtra("id",-1);
        //初始化Spinner
        initSpinner(intent.getStringExtra("data"));
        //加载样式
        mPullRefreshLayout.setRefreshStyle(1);
        //初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(RecommendManagerActivity.this));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(RecommendManagerActivity.this));
        mData = new ArrayList<>();
        mAdapter = new RecommendAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
        showSuccess();
    }

    private void initSpinner(String data) {
        Log.e(TAG, "initSpinner: " + data);
        // When the data is not JSON, mBean, the title lists and the spinner listeners are never
        // set up.
        if (!CheckUtils.isJson(data)) {
            return;
        }
        Gson gson = new Gson();
        mBean = gson.fromJson(data, RecommendTypeBean.class);
        if (mBean == null) {
            return;
        }
        // Both lists start with 全部 at position 0. Example: children A and B give the first spinner
        // 全部, A, B; picking B (position 2) sets mIndexFirst to 1.
        mTitlesFirst = new ArrayList<>();
        mTitlesFirst.add("全部");
        mTitlesSecond = new ArrayList<>();
        mTitlesSecond.add("全部");
        if (mBean.getChildren().size() > 0) {
            for (int i = 0; i < mBean.getChildren().size(); i++) {
                mTitlesFirst.add(mBean.getChildren().get(i).getRecommendName());
            }
        }
        //初始化适配器
        mSpinnerAdapterFirst = new SimpleSpinnerAdapter(RecommendManagerActivity.this, mTitlesFirst);
        mSpinnerAdapterSecond = new SimpleSpinnerAdapter(RecommendManagerActivity.this, mTitlesSecond);
        mSpinnerFirst.setAdapter(mSpinnerAdapterFirst);
        mSpinnerSecond.setAdapter(mSpinnerAdapterSecond);
        mSpinnerFirst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e(TAG, "onItemSelected: p="+mSpinnerFirst.getSelectedItemPosition()+",i="+position);
                // Repeated callbacks for the position already handled, such as the initial
                // position 0, return without starting a request.
                if (mSpinnerIndexFirst == position) {
                    return;
                }
                mSpinnerIndexFirst = position;
                // The second level is rebuilt for the new first-level child and its index, id and
                // position go back to 全部, so an old grandson id is never sent with a new
                // first-level id.
                mTitlesSecond.clear();
                mTitlesSecond.add("全部");
                mIndexSecond = 0;
                mTypeIdSecond = 0;
                mSpinnerIndexSecond = 0;
                // mSpinnerIndexSecond is already 0 here, so the second listener returns early and
                // only this handler's request is sent.
                mSpinnerSecond.setSelection(0);
                if (position > 0) {
                    mIndexFirst = position-1;
                    mTypeIdFirst = mBean.getChildren().get(mIndexFirst).getRecommendId();
                    for (RecommendTypeBean second : mBean.getChildren().get(mIndexFirst).getChildren()) {
                        mTitlesSecond.add(second.getRecommendName());
                    }
                }else {
                    mIndexFirst = 0;
                    mTypeIdFirst = 0;
                }
                // Makes the second spinner show the rebuilt titles.
                mSpinnerAdapterSecond.notifyDataSetChanged();
                // Page 1 makes the response handler replace mData instead of appending to it.
                PAGE = 1;
                requestData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinnerSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mSpinnerIndexSecond == position) {
                    return;
                }
                mSpinnerIndexSecond = position;
                if (position > 0) {
                    mIndexSecond = position-1;
                    // Uses mIndexFirst from the first spinner. When the first spinner is on 全部,
                    // the second list holds only 全部, so position > 0 cannot occur.
                    mTypeIdSecond = mBean.getChildren().get(mIndexFirst).getChildren().get(mIndexSecond).getRecommendId();
                }else {
                    mIndexSecond = 0;
                    mTypeIdSecond = 0;
                }
                PAGE = 1;
                requestData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initListener() {
        mPullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list at once; isRefresh lets the response stop the refresh
                // animation.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                isRefresh = true;
                PAGE = 1;
                requestData();
            }
        });
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The type code picks the screen: 1 live, 2 video with id and image, 3 read
                // detail, 4 hear detail; other codes do nothing. Cases 3 and 4 parse the string id
                // with Integer.parseInt, which throws on a non-numeric id.
                int viewType = mData.get(position).getType();
                Intent intent;
                switch (viewType) {
                    case 1:
                        intent = new Intent(RecommendManagerActivity.this, LiveActivity.class);
                        intent.putExtra("id", mData.get(position).getId());
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(RecommendManagerActivity.this, VideoActivity.class);
                        intent.putExtra("vodId", mData.get(position).getId());
                        intent.putExtra("img", mData.get(position).getImg1());
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(RecommendManagerActivity.this, ReadDetailActivity.class);
                        intent.putExtra("contentId", Integer.parseInt(mData.get(position).getId()));
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(RecommendManagerActivity.this, HearDetailActivity.class);
                        intent.putExtra("id", Integer.parseInt(mData.get(position).getId()));
                        intent.putExtra("title", mData.get(position).getTitle());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Passes 10, the same value as SIZE.
        mAdapter.openLoadMore(10, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page; the response then appends because PAGE is no longer
                // 1.
                PAGE++;
                requestData();
            }
        });

    }

    @Override
    protected void requestData() {
        // Nothing is requested until a main type id is known.
        if (mTypeId < 0) {
            return;
        }
        if (!utile.isNetworkConnected(RecommendManagerActivity.this)) {
            Toast.makeText(RecommendManagerActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Captures this request's number. Example: a refresh sends seq 3, then a spinner change
        // sends seq 4; when seq 3's body arrives, 3 != 4 and it is dropped.
        final int seq = ++mRequestSeq;
        // Uncached GET whose body is converted to a String. Network work runs on the io scheduler
        // and callbacks on the main thread, so the handlers can touch views.
        OkGo.<String>get(Urls.RECOMMEND_LIST_BY_TYPE)
                .params("pageNo", PAGE)
                .params("pageSize", SIZE)
                .params("mainTypeId", mTypeId)
                .params("subTypeId", mTypeIdFirst)
                .params("grandsonTypeId", mTypeIdSecond)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base class through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String body) {
                        Log.e(TAG, "requestData onNext: " + body);
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (isRefresh) {
                            mPullRefreshLayout.setRefreshing(false);
                            isRefresh = false;
                        }
                        // For a body that is not JSON, the error screen shows only when the list
                        // is empty; otherwise the shown items stay and load-more is turned off.
                        if (!CheckUtils.isJson(body)) {
                            if (mData.size() == 0) {
                                mLoadDataLayout.showError();
                            }else {
                                mAdapter.notifyDataSetChanged();
                                mAdapter.openLoadMore(false);
                            }
                            return;
                        }
                        Gson gson = new Gson();
                        HomeRecommendBean bean = gson.fromJson(body, HomeRecommendBean.class);
                        // Page 1 replaces the list; later pages append.
                        if (PAGE == 1) {
                            mData.clear();
                        }
                        if (bean.getTotal() > 0) {
                            List<HomeRecommendBean.RecommendItem> items = bean.getRows();
                            for (int i = 0; i < items.size() ; i++) {
                                // Rows whose id is "0" are skipped and not shown.
                                if (TextUtils.equals(items.get(i).getId(), "0")) {
                                    continue;
                                }
                                items.get(i).setItemType();
                                mData.add(items.get(i));
                            }
                            mAdapter.notifyDataChangedAfterLoadMore(true);
                            mLoadDataLayout.showSuccess();
                            // A page shorter than SIZE is treated as the last page. Example: 7
                            // rows with SIZE 10 turn load-more off. The count includes skipped
                            // rows.
                            if (items.size() < SIZE) {
                                mAdapter.openLoadMore(false);
                            }
                        }else {
                            // With a total of 0, the items already shown stay and paging stops, or
                            // the empty state shows if there are none.
                            if (mData.size() != 0) {
                                mAdapter.notifyDataSetChanged();
                                mAdapter.openLoadMore(false);
                            }else {
                                mAdapter.notifyDataSetChanged();
                                mLoadDataLayout.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "requestData onError: " + e.getMessage());
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Once the activity is finishing, the views are left untouched.
                        if (!isFinishing()) {
                            if (isRefresh) {
                                mPullRefreshLayout.setRefreshing(false);
                                isRefresh = false;
                            }
                            if (mData.size() == 0) {
                                mLoadDataLayout.showError();
                            }else {
                                mAdapter.openLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page-session tracking, paired with MobclickAgent.onPause below.
        MobclickAgent.onResume(RecommendManagerActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(RecommendManagerActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
