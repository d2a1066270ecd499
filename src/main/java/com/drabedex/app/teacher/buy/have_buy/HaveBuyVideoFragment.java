/*
 * Searches for videos that match the "title" argument and lists the first page of results, opening
 * the player when a row is tapped. requestData sends the title as fuzzyStr with page 1 and size
 * 10, appends the returned rows to mDataVideo and notifies the adapter. A pull to refresh clears
 * the list and sets mIsRefresh, which keeps the full loading view hidden and tells the callbacks
 * to stop the refresh spinner.
 */
package com.drabedex.app.teacher.buy.have_buy;

import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.adpater.VideoHomeAdapter;
import com.drabedex.app.teacher.video.bean.VideoBean;
import com.drabedex.app.teacher.video.bean.VideoListBean;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HaveBuyVideoFragment extends BaseFragment {

    private static final String TAG = "VideoListFragment";

    @BindView(R.id.ptr_layout_common)
    PullRefreshLayout mPullRefreshLayout;

    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;

    private VideoHomeAdapter mAdapterVideo;
    private List<VideoBean> mDataVideo;
    /**
     * Set by onRefresh and reset when the request ends with rows, with no rows, with an error or
     * for lack of a network.
     */
    private boolean mIsRefresh;
    private String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an arguments bundle to be set; the title is the search text for each request.
        mTitle = getArguments().getString("title");
    }

    @Override
    protected View getContentSuccessView() {
        return View.inflate(getActivity(), R.layout.layout_common_rv_with_ptr, null);
    }

    @Override
    protected void initData() {
        // Starts with the spinner off, so only a user's pull shows it.
        mPullRefreshLayout.setRefreshStyle(1);
        mPullRefreshLayout.setRefreshing(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        mDataVideo = new ArrayList<>();
        mAdapterVideo = new VideoHomeAdapter(mDataVideo);
        mRecyclerView.setAdapter(mAdapterVideo);
    }

    @Override
    protected void initListener() {
        mPullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before reloading because each request asks for page 1 and
                // appends its rows; without the clear the same rows would repeat.
                mDataVideo.clear();
                mAdapterVideo.notifyDataSetChanged();
                mIsRefresh = true;
                requestData();
            }
        });

        mAdapterVideo.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                // Opens the player with the row's vodId and cover image, the same extras the
                // purchase list uses for single videos.
                intent.putExtra("vodId", mDataVideo.get(position).getVodId());
                intent.putExtra("img", mDataVideo.get(position).getNeiRongImage());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void requestData() {
        // During a pull refresh the spinner already shows progress, so the loading view is
        // skipped.
        if (!mIsRefresh) {
            showLoading();
        }

        mTitle = new String(mTitle.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);

        // Without a network a toast is shown, the refresh is ended and the error state is shown.
        // No request is sent.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            mPullRefreshLayout.setRefreshing(false);
            mIsRefresh = false;
            showError();
            return;
        }
        // Only the first page of ten results is requested for the current title.
        OkGo.<String>get(Urls.VIDEO_LIST_BY_SEARCH).params("fuzzyStr", mTitle)
                .params("startPageNo", 1)
                .params("pageSize", 10)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            if (!CheckUtils.isJson(json)) return;
                            VideoListBean bean = new Gson().fromJson(json, VideoListBean.class);
                            // No bean or no rows ends the refresh and shows the empty state, which
                            // leaves a refreshed list empty.
                            if (bean == null || bean.getRows() == null || bean.getRows().size() <= 0) {
                                mPullRefreshLayout.setRefreshing(false);
                                mIsRefresh = false;
                                showEmpty();
                                return;
                            }

                            // Rows are appended and success is shown; the spinner is stopped only
                            // if a refresh was running.
                            mDataVideo.addAll(bean.getRows());
                            mAdapterVideo.notifyDataSetChanged();
                            showSuccess();

                            if (mIsRefresh) {
                                mPullRefreshLayout.setRefreshing(false);
                                mIsRefresh = false;
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Hands the raw body text to onSuccess.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors are logged, the refresh is ended and the error state is shown.
                        Log.e(TAG, "onError: " + response.message());
                        mPullRefreshLayout.setRefreshing(false);
                        mIsRefresh = false;
                        showError();
                    }
                });
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }
}
