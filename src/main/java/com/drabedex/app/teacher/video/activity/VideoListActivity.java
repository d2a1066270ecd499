/*
 * Lists the course items of the category given by the "typeId" intent extra, one page at a time,
 * with pull-to-refresh and load-more. getContentSuccessView reads typeId and inflates the layout,
 * initData builds the adapter over mDataVideoList, and initListener wires refresh, item clicks and
 * load-more. requestData posts page mIndex with rows items and appends the reply to
 * mDataVideoList; onRefresh clears the list and resets mIndex to 1, while onLoadMoreRequested
 * advances it. isLoadMore blocks a refresh while a load-more is pending, and tapping an item opens
 * VideoSpecialActivity with that item's album id.
 */
package com.drabedex.app.teacher.video.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.video.adpater.VideoYKPXItemAdapter;
import com.drabedex.app.teacher.video.bean.YKTypeItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优课培训的条目列表
 */

public class VideoListActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnRecyclerViewItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout mPtrLayout;
    @BindView(R.id.recycler)
    RecyclerView mRvVideoList;

    private View headerView;
    private VideoYKPXItemAdapter mAdapterVideoList;
    /**
     * One-based page number sent as "page"; 1 also marks the first page when deciding whether to
     * show the empty state.
     */
    private int mIndex = 1;
    /**
     * Page size sent as "rows"; the full-page check in onSuccess compares against the literal 10,
     * which matches this value.
     */
    private final int rows = 10;
    /**
     * Set in onLoadMoreRequested and cleared once the reply is handled on the success paths, so
     * onRefresh can refuse to run at the same time.
     */
    private boolean isLoadMore;
    private List<YKTypeItemBean.MessageBean> mDataVideoList;
    private static final String TAG = "VideoListActivity";
    private String typeId;

    @Override
    protected View getContentSuccessView() {
        // The category id is read from the intent here and sent with every page request.
        typeId = getIntent().getStringExtra("typeId");
        return View.inflate(this, R.layout.activity_video_list, null);
    }

    @Override
    protected void initData() {
        mPtrLayout.setRefreshStyle(1);
        mTvTitle.setText("特色课程");
        // A vertical, non-reversed list.
        mRvVideoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDataVideoList = new ArrayList<>();
        mAdapterVideoList = new VideoYKPXItemAdapter(R.layout.item_yk_fragment, mDataVideoList);
        mRvVideoList.setAdapter(mAdapterVideoList);
        
    }

    @Override
    protected void initListener() {
        mPtrLayout.setOnRefreshListener(this);
        mAdapterVideoList.setOnRecyclerViewItemClickListener(this);
        mAdapterVideoList.openLoadMore(2, true);
        mAdapterVideoList.setOnLoadMoreListener(this);
    }

    @Override
    protected void requestData() {
        OkGo.<String>post(Urls.VIDEO_YK_TYPE_LIST_item)
                .params("page", mIndex)
                .params("rows", rows)
                .params("typeId", typeId)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (TextUtils.isEmpty(response.body())) {
                            showEmpty();
                            mAdapterVideoList.notifyDataSetChanged();
                            mPtrLayout.setRefreshing(false);
                            isLoadMore = false;
                            return;
                        }
                        try {
                            YKTypeItemBean bean = new Gson().fromJson(response.body(), YKTypeItemBean.class);
                            if (TextUtils.equals("200", bean.getCode()) && bean.getMessage() != null) {
                                int sizes = bean.getMessage().size();
                                // Only an empty first page switches to the empty state; an empty
                                // later page falls through, appends nothing and closes load-more.
                                if (mIndex == 1 && sizes == 0) {
                                    showEmpty();
                                    mPtrLayout.setRefreshing(false);
                                    isLoadMore = false;
                                    return;
                                }
                                // A full page keeps load-more open and any shorter page marks the
                                // end; for 23 items the pages hold 10, 10 and 3, so the third
                                // reply passes false.
                                if (sizes == 10) {
                                    mAdapterVideoList.notifyDataChangedAfterLoadMore(true);
                                } else {
                                    mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
                                }
                                // Items are appended rather than replacing the list, which is why
                                // onRefresh has to clear mDataVideoList before asking for page 1
                                // again.
                                mDataVideoList.addAll(bean.getMessage());
                                mAdapterVideoList.notifyDataSetChanged();
                                showSuccess();
                                isLoadMore = false;
                                mPtrLayout.setRefreshing(false);
                            } else {
                                // The toast and the empty state are only shown while the activity
                                // is still alive.
                                if (!VideoListActivity.this.isFinishing()) {
                                    Toast.makeText(VideoListActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                    showEmpty();
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析异常");
                            showEmpty();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or HTTP failure shows the error state instead of the empty
                        // one.
                        showError();
                    }


                });
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more share mIndex and the list, so a refresh during a pending load-more
        // is refused with a toast.
        if (isLoadMore) {
            Toast.makeText(this, "动作慢点，等数据加载完", Toast.LENGTH_SHORT).show();
            return;
        }
        mDataVideoList.clear();
        mAdapterVideoList.notifyDataSetChanged();
        mIndex = 1;
        requestData();
    }

    @Override
    public void onItemClick(View view, int position) {
        MobclickAgent.onEvent(this, "培训条目");
        Intent intent = new Intent(this, VideoSpecialActivity.class);
        // The position indexes mDataVideoList directly, so it must stay in step with what the
        // adapter displays.
        intent.putExtra("id",mDataVideoList.get(position).getEntAlbumId());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag is set before the page number is incremented and the request starts, so a
        // refresh arriving meanwhile is already blocked.
        isLoadMore = true;
        mIndex += 1;
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any page request tagged with this activity so its callback does not update
        // destroyed views.
        OkGo.getInstance().cancelTag(this);
    }
}
