/*
 * Shows a paged list of recommended items, filtered by up to three nested category levels chosen
 * in cascading spinners. The category tree arrives as a JSON intent extra and fills the first
 * spinner. Picking a level rebuilds the titles of the levels below it, resets their ids to 0 and
 * reloads from page 1. requestData sends the current page and the three type ids and either
 * replaces or appends rows in mData, the list the adapter is built on. Pull-to-refresh resets PAGE
 * and load-more advances it before calling requestData, and tapping a row opens a screen chosen by
 * the row's type.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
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
import com.google.gson.reflect.TypeToken;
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

public class RecommendManagerAllActivity extends BaseActivity {

    private static final String TAG = "RecommendManagerAllActi";

    @BindView(R.id.spinner_activity_recommend_manager_all_first)
    Spinner mSpinnerFirst;
    @BindView(R.id.spinner_activity_recommend_manager_all_second)
    Spinner mSpinnerSecond;
    @BindView(R.id.spinner_activity_recommend_manager_all_third)
    Spinner mSpinnerThird;
    @BindView(R.id.load_data_layout_recommend_manager_all_activity)
    LoadDataLayout mLoadDataLayout;
    @BindView(R.id.ptr_layout_common)
    PullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;

    private SimpleSpinnerAdapter mSpinnerAdapterFirst;
    private SimpleSpinnerAdapter mSpinnerAdapterSecond;
    private SimpleSpinnerAdapter mSpinnerAdapterThird;
    private RecommendAdapter mAdapter;

    /**
     * Assigned once in initData and handed to the adapter, so clearing or adding here and then
     * calling a notify method is what changes the screen.
     */
    private List<HomeRecommendBean.RecommendItem> mData;
    /**
     * Category tree parsed from the intent extra; getChildren() on an entry gives the next level
     * down.
     */
    private List<RecommendTypeBean> mDataTypeList;
    private List<String> mTitlesFirst;
    private List<String> mTitlesSecond;
    private List<String> mTitlesThird;
    /**
     * Filter ids sent as mainTypeId, subTypeId and grandsonTypeId; 0 is used whenever a level is
     * at its first position, the leading "全部" entry.
     */
    private int mTypeIdFirst = 0;
    private int mTypeIdSecond = 0;
    private int mTypeIdThird = 0;
    /**
     * Index into the category lists, equal to the spinner position minus one because position 0 is
     * the leading "全部" entry; for example position 3 gives index 2.
     */
    private int mTypeIndexFirst = 0;
    private int mTypeIndexSecond = 0;
    private int mTypeIndexThird = 0;
    /**
     * Last position each listener handled. A callback with the same position returns at once,
     * which absorbs the initial position-0 callback and the setSelection(0) calls made when a
     * higher level changes.
     */
    private int mSpinnerIndexFirst = 0;
    private int mSpinnerIndexSecond = 0;
    private int mSpinnerIndexThird = 0;

    /**
     * One-based page number sent as pageNo; 1 also tells onNext to replace rather than append.
     */
    private int PAGE = 1;
    /**
     * Page size; a response with fewer rows than this is taken as the last page.
     */
    private final int SIZE = 10;
    /**
     * Set only by pull-to-refresh. It is cleared when any response, failure or missing connection
     * stops the refresh indicator.
     */
    private boolean isRefresh = false;

    @Override
    protected View getContentSuccessView() {
        return View.inflate(RecommendManagerAllActivity.this, R.layout.activity_recommend_manager_all, null);
    }

    @Override
    protected void initData() {
        mPullRefreshLayout.setRefreshStyle(1);
        setToolbarTitle("全部");
        showSuccess();
        Intent intent = getIntent();
        if (intent == null) return;
        // If the extra is not JSON or holds an empty list, initSpinner returns early and the
        // spinners get no adapters or listeners.
        initSpinner(intent.getStringExtra("data"));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        mData = new ArrayList<>();
        mAdapter = new RecommendAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);

        // The loading state stays until a response or failure in requestData switches it to
        // success, empty or error.
        mLoadDataLayout.showLoading();
    }

    /**
     * Parses the category JSON, fills the first spinner with the top-level names and wires the
     * three listeners that cascade each choice down to the lower levels.
     */
    private void initSpinner(String data) {
        Log.e(TAG, "initSpinner: " + data);
        if (!CheckUtils.isJson(data)) return;
        mDataTypeList = new Gson().fromJson(data, new TypeToken<List<RecommendTypeBean>>() {
        }.getType());
        if (mDataTypeList == null || mDataTypeList.size() <= 0) return;

        // Each title list starts with "全部" at position 0, which is why every listener subtracts
        // one to reach the category index.
        mTitlesFirst = new ArrayList<>();
        mTitlesFirst.add("全部");
        mTitlesSecond = new ArrayList<>();
        mTitlesSecond.add("全部");
        mTitlesThird = new ArrayList<>();
        mTitlesThird.add("全部");

        for (int i = 0; i < mDataTypeList.size(); i++) {
            mTitlesFirst.add(mDataTypeList.get(i).getRecommendName());
        }
        mSpinnerAdapterFirst = new SimpleSpinnerAdapter(this, mTitlesFirst);
        mSpinnerAdapterSecond = new SimpleSpinnerAdapter(this, mTitlesSecond);
        mSpinnerAdapterThird = new SimpleSpinnerAdapter(this, mTitlesThird);

        mSpinnerFirst.setAdapter(mSpinnerAdapterFirst);
        mSpinnerSecond.setAdapter(mSpinnerAdapterSecond);
        mSpinnerThird.setAdapter(mSpinnerAdapterThird);

        mSpinnerFirst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e(TAG, "onItemSelected: 111 p=" + mSpinnerFirst.getSelectedItemPosition() + ",i=" + i);
                // Ignores a repeat of the current position, so re-selecting the same entry does
                // not trigger a reload.
                if (mSpinnerIndexFirst == i) return;
                mSpinnerIndexFirst = i;

                // A new first level invalidates both lower levels, so their titles, indices and
                // ids are reset before the new children are added.
                mTitlesSecond.clear();
                mTitlesSecond.add("全部");
                mTitlesThird.clear();
                mTitlesThird.add("全部");
                // The stored indices are zeroed before setSelection(0), so the lower listeners see
                // position 0 equal to their index and return without sending extra requests.
                mSpinnerIndexSecond = 0;
                mTypeIndexSecond = 0;
                mTypeIdSecond = 0;
                mSpinnerIndexThird = 0;
                mTypeIndexThird = 0;
                mTypeIdThird = 0;
                mSpinnerSecond.setSelection(0);
                mSpinnerThird.setSelection(0);

                // Example: position 2 gives mTypeIndexFirst 1, takes the id of the second category
                // and lists that category's children in the second spinner.
                if (i > 0) {
                    mTypeIndexFirst = i - 1;
                    mTypeIdFirst = mDataTypeList.get(mTypeIndexFirst).getRecommendId();
                    for (RecommendTypeBean item : mDataTypeList.get(mTypeIndexFirst).getChildren()) {
                        mTitlesSecond.add(item.getRecommendName());
                    }
                } else {
                    mTypeIndexFirst = 0;
                    mTypeIdFirst = 0;
                }
                // The adapters were built on these same title lists, so notifying them redraws the
                // lower spinners with the rebuilt entries.
                mSpinnerAdapterSecond.notifyDataSetChanged();
                mSpinnerAdapterThird.notifyDataSetChanged();

                // Any filter change restarts at page 1, so the response replaces the current rows.
                PAGE = 1;
                requestData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mSpinnerSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e(TAG, "onItemSelected: 222 p=" + mSpinnerSecond.getSelectedItemPosition() + ",i=" + i);
                if (mSpinnerIndexSecond == i) return;
                mSpinnerIndexSecond = i;

                mTitlesThird.clear();
                mTitlesThird.add("全部");
                mSpinnerIndexThird = 0;
                mTypeIndexThird = 0;
                mTypeIdThird = 0;
                mSpinnerThird.setSelection(0);

                if (i > 0) {
                    mTypeIndexSecond = i - 1;
                    // The second level's entries are the children of the category picked in the
                    // first spinner, so mTypeIndexFirst must still match that choice.
                    mTypeIdSecond = mDataTypeList.get(mTypeIndexFirst).getChildren().get(mTypeIndexSecond).getRecommendId();
                    for (RecommendTypeBean item : mDataTypeList.get(mTypeIndexFirst).getChildren().get(mTypeIndexSecond).getChildren()) {
                        mTitlesThird.add(item.getRecommendName());
                    }
                } else {
                    mTypeIndexSecond = 0;
                    mTypeIdSecond = 0;
                }
                mSpinnerAdapterThird.notifyDataSetChanged();

                PAGE = 1;
                requestData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mSpinnerThird.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e(TAG, "onItemSelected: 333 p=" + mSpinnerThird.getSelectedItemPosition() + ",i=" + i);
                if (mSpinnerIndexThird == i) return;
                mSpinnerIndexThird = i;

                if (i > 0) {
                    mTypeIndexThird = i - 1;
                    // The id is found by walking all three levels with the indices stored by the
                    // two higher spinners.
                    mTypeIdThird = mDataTypeList.get(mTypeIndexFirst).getChildren().get(mTypeIndexSecond).getChildren().get(mTypeIndexThird).getRecommendId();
                } else {
                    mTypeIndexThird = 0;
                    mTypeIdThird = 0;
                }

                PAGE = 1;
                requestData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void initListener() {
        mPullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared at once, and isRefresh marks that the response must stop the
                // pull indicator.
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
                // Types 1 to 4 each open a different screen with the row's id; any other type does
                // nothing.
                switch (mData.get(position).getType()) {
                    case 1:
                        Intent intent1 = new Intent(RecommendManagerAllActivity.this, LiveActivity.class);
                        intent1.putExtra("id", mData.get(position).getId());
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(RecommendManagerAllActivity.this, VideoActivity.class);
                        intent2.putExtra("vodId", mData.get(position).getId());
                        intent2.putExtra("img", mData.get(position).getImg1());
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(RecommendManagerAllActivity.this, ReadDetailActivity.class);
                        // Types 3 and 4 pass the id as an int, so parseInt throws if the id string
                        // is not numeric.
                        intent3.putExtra("contentId", Integer.parseInt(mData.get(position).getId()));
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(RecommendManagerAllActivity.this, HearDetailActivity.class);
                        intent4.putExtra("id", Integer.parseInt(mData.get(position).getId()));
                        intent4.putExtra("title", mData.get(position).getTitle());
                        startActivity(intent4);
                        break;
                }
            }
        });

        mAdapter.openLoadMore(SIZE, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Because PAGE is no longer 1, onNext appends the next page after the current
                // rows.
                PAGE++;
                requestData();
            }
        });
    }

    /**
     * Loads one page for the current filters and, once the response is back on the main thread,
     * decides between appending, replacing, or showing the empty or error state.
     */
    @Override
    protected void requestData() {
        // With no connection, a toast is shown and only the refresh indicator is stopped.
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            if (isRefresh) {
                mPullRefreshLayout.setRefreshing(false);
                isRefresh = false;
            }
            return;
        }
        // Caching is off, so every call goes to the network; a level left at "全部" sends id 0.
        OkGo.<String>get(Urls.RECOMMEND_LIST_BY_TYPE)
                .params("pageNo", PAGE)
                .params("pageSize", SIZE)
                .params("mainTypeId", mTypeIdFirst)
                .params("subTypeId", mTypeIdSecond)
                .params("grandsonTypeId", mTypeIdThird)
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
                        Log.e(TAG, "requestData onNext: " + s);
                        if (isRefresh) {
                            mPullRefreshLayout.setRefreshing(false);
                            isRefresh = false;
                        }
                        if (CheckUtils.isJson(s)) {
                            HomeRecommendBean bean = new Gson().fromJson(s, HomeRecommendBean.class);
                            // Page 1 replaces the list; for example, after a refresh PAGE is 1 and
                            // the old rows are dropped, while load-more with PAGE 2 adds ten more
                            // below them.
                            if (PAGE == 1) mData.clear();
                            if (bean.getTotal() > 0) {
                                List<HomeRecommendBean.RecommendItem> dataTemp = bean.getRows();
                                for (int i = 0; i < dataTemp.size(); i++) {
                                    dataTemp.get(i).setItemType();
                                    mData.add(dataTemp.get(i));
                                }
                                mAdapter.notifyDataChangedAfterLoadMore(true);
                                mLoadDataLayout.showSuccess();
                                // A short page, such as 7 rows when SIZE is 10, ends paging by
                                // turning load-more off.
                                if (dataTemp.size() < SIZE) {
                                    mAdapter.openLoadMore(false);
                                }
                            } else {
                                // A total of 0 on a later page keeps the rows already shown and
                                // stops load-more; with nothing shown, the empty state appears
                                // instead.
                                if (mData.size() != 0) {
                                    mAdapter.notifyDataSetChanged();
                                    mAdapter.openLoadMore(false);
                                    mLoadDataLayout.showSuccess();
                                } else {
                                    mAdapter.notifyDataSetChanged();
                                    mLoadDataLayout.showEmpty();
                                }
                            }
                        } else {
                            // A body that is not JSON is handled like an empty page, except that
                            // an empty list shows the error state instead of the empty state.
                            if (mData.size() != 0) {
                                mAdapter.notifyDataSetChanged();
                                mLoadDataLayout.showSuccess();
                                mAdapter.openLoadMore(false);
                            } else {
                                mLoadDataLayout.showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "requestData onError: " + e.getMessage());
                        if (isRefresh) {
                            mPullRefreshLayout.setRefreshing(false);
                            isRefresh = false;
                        }
                        // A failure with no rows shown gives the error state; otherwise the
                        // existing rows stay and load-more is turned off.
                        if (mData.size() == 0) {
                            mLoadDataLayout.showError();
                        } else {
                            mAdapter.openLoadMore(false);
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
        // Pairs with MobclickAgent.onPause in onPause so Umeng analytics can time the page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
