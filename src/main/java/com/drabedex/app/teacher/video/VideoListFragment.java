/*
 * Lists the videos that match a search text taken from the fragment's "title" argument, fetched as
 * a single page of up to 10 from the search endpoint. requestData posts the query, and its
 * callback fills the list or shows the empty or error view. Pull-to-refresh clears the list and
 * calls requestData again with mIsRefresh set; each outcome then ends the spinner, either through
 * stopRefresh or inline. Requests are tagged with the fragment, so onDestroy can cancel them.
 */
package com.drabedex.app.teacher.video;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.video.adpater.VideoHomeAdapter;
import com.drabedex.app.teacher.video.bean.VideoBean;
import com.drabedex.app.teacher.video.bean.VideoListBean;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment {
    private static final String TAG = "VideoListFragment";
    @BindView(R.id.ptr_layout_common)
    PullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;
    /**
     * Search text sent as fuzzyStr; it is set once in onCreate and not changed afterwards.
     */
    private String mTitle;
    private List<VideoBean> mDataVideo;
    private VideoHomeAdapter mAdapterVideo;
    /**
     * True while a pull-to-refresh is in progress; it suppresses the loading view and is cleared
     * when the spinner stops.
     */
    private boolean mIsRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects an arguments Bundle; the fragment must be created with one carrying "title".
        Bundle arguments = getArguments();
        mTitle = arguments.getString("title");
    }

    @Override
    protected View getContentSuccessView() {
        return View.inflate(getActivity(), R.layout.layout_common_rv_with_ptr, null);
    }

    @Override
    protected void initData() {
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
                // The list is cleared before re-requesting because the callback appends with
                // addAll.
                mDataVideo.clear();
                mAdapterVideo.notifyDataSetChanged();
                mIsRefresh = true;
                requestData();
            }
        });
        mAdapterVideo.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent videoIntent = new Intent(getActivity(), VideoActivity.class);
                videoIntent.putExtra("vodId", mDataVideo.get(position).getVodId());
                videoIntent.putExtra("img", mDataVideo.get(position).getNeiRongImage());
                startActivity(videoIntent);
            }
        });
    }

    @Override
    protected void requestData() {
        // During a pull the spinner already shows progress, so the full loading view is used only
        // on the first load.
        if (!mIsRefresh)
            showLoading();
        // Always asks for page 1 with 10 rows, and there is no load more, so at most 10 results
        // are listed.
        PostRequest<String> request = OkGo.<String>post(Urls.VIDEO_LIST_BY_SEARCH)
                .params("fuzzyStr", mTitle)
                .params("startPageNo", 1)
                .params("pageSize", 10)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE);
        request.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e(TAG, "onSuccess: " + response.body());
                    String gsonBody = response.body();
                    // A non-JSON body, a null bean, missing rows or empty rows all end in the
                    // empty view, and so does a JsonSyntaxException below.
                    if (CheckUtils.isJson(gsonBody)) {
                        Gson gson = new Gson();
                        VideoListBean videoListBean = gson.fromJson(gsonBody, VideoListBean.class);
                        if (videoListBean == null || videoListBean.getRows() == null || videoListBean.getRows().size() <= 0) {
                            showEmpty();
                            stopRefresh();
                            return;
                        }
                        mDataVideo.addAll(videoListBean.getRows());
                        mAdapterVideo.notifyDataSetChanged();
                        showSuccess();
                        if (mIsRefresh) {
                            mPullRefreshLayout.setRefreshing(false);
                            mIsRefresh = false;
                        }
                    } else {
                        showEmpty();
                        stopRefresh();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    showEmpty();
                    stopRefresh();
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                // A request failure shows the error view rather than the empty one.
                super.onError(response);
                Log.e(TAG, "onError: " + response.message());
                showError();
                stopRefresh();
            }
        });

    }

    private void stopRefresh() {
        if (mIsRefresh) {
            mPullRefreshLayout.setRefreshing(false);
            mIsRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still carrying this fragment's tag, so pending searches are dropped
        // when it goes away.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }

}
