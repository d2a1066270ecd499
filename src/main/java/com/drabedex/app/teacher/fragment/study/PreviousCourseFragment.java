/*
 * Shows past courses as a two-column, paged grid with pull-to-refresh and load-more. PAGE is the
 * one-based page to fetch: refresh clears the list and resets it to 1, load-more increments it,
 * and requestData fetches SIZE rows for PAGE and appends them to mData. isRefresh marks a
 * pull-refresh request, so the spinner is stopped when the reply arrives and the full-screen
 * loading view is skipped. A failed or offline page after the first rolls PAGE back and ends
 * load-more, while a failed first page shows the error view. Tapping an item opens VideoActivity
 * with that course's vodId and image.
 */
package com.drabedex.app.teacher.fragment.study;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.PreviousCourseAdapter;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.bean.VideoBean;
import com.drabedex.app.teacher.video.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 以前课程fragment
 */
public class PreviousCourseFragment extends BaseFragment {
    private static final String TAG = "PreviousCourseFragment";
    /**
     * One-based page number sent as startPageNo; it changes only through refresh, load-more and
     * the failure rollbacks.
     */
    private int PAGE = 1;
    private final int SIZE = 10;
    /**
     * Set by a pull-refresh and cleared once its reply is handled; while set, page 1 is fetched
     * without the full-screen loading view.
     */
    private boolean isRefresh = false;
    private PreviousCourseAdapter mAdapter;
    private List<VideoBean> mData;
    private VideoListBean bean;

    @BindView(R.id.rv_fragment_previous_course)
    RecyclerView mRecyclerView;

    @BindView(R.id.ptr_layout_fragment_previous_course)
    PullRefreshLayout mPullRefreshLayout;

    @Override
    protected View getContentSuccessView() {
        return View.inflate(getActivity(), R.layout.fragment_previous_course, null);
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // initListener dereferences mAdapter and mData, so this method has to run before it.
        mData = new ArrayList<>();
        mAdapter = new PreviousCourseAdapter(mData);
    }

    @Override
    protected void initListener() {
        mPullRefreshLayout.setRefreshStyle(1);
        mPullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the list, resetting PAGE and reopening load-more before the request
                // makes refresh start again from page 1, even after an empty or failed page closed
                // load-more.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                PAGE = 1;
                isRefresh = true;
                mAdapter.openLoadMore(true);
                requestData();
            }
        });
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getContext(), VideoActivity.class);
                // The clicked position indexes mData directly, so the grid rows have to stay in
                // the same order as mData.
                intent.putExtra("vodId", mData.get(i).getVodId());
                intent.putExtra("img", mData.get(i).getNeiRongImage());
                startActivity(intent);
            }
        });
        // Each load-more request moves PAGE forward by one: after page 1 has shown its 10 rows,
        // reaching the end of the grid requests page 2.
        mAdapter.openLoadMore(SIZE, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.e(TAG, "onLoadMoreRequested: ");
                PAGE = PAGE + 1;
                requestData();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void requestData() {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            // Offline on a later page undoes the increment from load-more, so PAGE 3 goes back to
            // 2, and ends load-more; offline on page 1 only shows the toast.
            if (PAGE > 1) {
                PAGE = PAGE - 1;
                // Not inside the load-more callback, which runs while the list binds its footer.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataChangedAfterLoadMore(false);
                    }
                });
            }
            return;
        }
        // The full-screen loading view appears only for the first load, never for a refresh or a
        // later page.
        if (PAGE <= 1 && !isRefresh) {
            showLoading();
        }
        OkGo.<String>get(Urls.PREVIOUS_COURSE)
                .tag(this)
                .params("startPageNo", PAGE)
                .params("pageSize", SIZE)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // The spinner is stopped as soon as any reply arrives, before the body is
                        // checked, so a body that is not JSON, which returns next with no other
                        // handling, does not leave it spinning.
                        if (isRefresh) {
                            mPullRefreshLayout.setRefreshing(false);
                            isRefresh = false;
                        }
                        String json = response.body();
                        if (!(CheckUtils.isJson(json))) {
                            return;
                        }
                        try {
                            bean = new Gson().fromJson(json, VideoListBean.class);
                            // A reply with no rows shows the empty view on page 1; on a later page
                            // it only ends load-more, keeping PAGE and the rows already shown.
                            if (bean == null || bean.getRows() == null || bean.getRows().size() <= 0) {
                                if (PAGE == 1) {
                                    showEmpty();
                                } else {
                                    mAdapter.notifyDataChangedAfterLoadMore(false);
                                }
                                return;
                            }
                            mData.addAll(bean.getRows());
                            mAdapter.notifyDataSetChanged();
                            showSuccess();
                            // The refresh spinner is stopped once the reply arrives.
                            if (isRefresh) {
                                mPullRefreshLayout.setRefreshing(false);
                                isRefresh = false;
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析异常");
                            Toast.makeText(getContext(), "数据解析异常", Toast.LENGTH_SHORT).show();
                            handleRequestFailure();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A reply that arrives after the host activity has gone or is finishing is
                        // dropped without touching the views.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        Log.e(TAG, "onError: " + response.message());
                        handleRequestFailure();

                    }

                });
    }

    /**
     * Handles both parse and network failures: it stops any refresh spinner, then either undoes
     * the load-more increment or shows the error view. A failed page 3 leaves PAGE at 2, the last
     * page whose rows are in mData.
     */
    private void handleRequestFailure() {
        if (isRefresh) {
            mPullRefreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        // A failed page ends load-more until a refresh; asking again at once would repeat the
        // failure while the footer stays in view.
        if (PAGE > 1) {
            PAGE = PAGE - 1;
            mAdapter.notifyDataChangedAfterLoadMore(false);
        } else {
            showError();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still tagged with this fragment so their callbacks no longer run
        // against its views.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName() {
        return PreviousCourseFragment.this;
    }

}
