/*
 * Shows a paged vertical list of items for one type id, loaded from a server endpoint, with
 * pull-to-refresh and scroll-to-load-more. getContentSuccessView reads the id, and initData builds
 * the adapter over mDataVideoList. initListener wires refresh, click and load-more, and
 * requestData posts page mIndex with rows items. Each response is appended to the shared list, and
 * load-more stays on only when a full page arrives. isLoadMore blocks a refresh while a next page
 * is pending, and an item click opens VideoSpecialActivity with that item's album id.
 */
package com.drabedex.app.teacher.video;

import android.content.Intent;
import android.text.TextUtils;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.drabedex.app.teacher.video.adpater.VideoYKPXItemAdapter;
import com.drabedex.app.teacher.video.bean.YKTypeItemBean;

import java.util.ArrayList;
import java.util.List;

public class VideoYKPXFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnRecyclerViewItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "VideoYKPXFragment";

    @BindView(R.id.swipeRefreshLayout)
    PullRefreshLayout mPtrLayout;
    @BindView(R.id.recycler)
    RecyclerView mRvVideoList;
    private VideoYKPXItemAdapter mAdapterVideoList;
    private List<YKTypeItemBean.MessageBean> mDataVideoList;
    /**
     * Page number starting at 1 and sent as "page"; onRefresh resets it to 1, and
     * onLoadMoreRequested raises it before each next-page request.
     */
    private int mIndex = 1;

    private int id;
    private View headerView;

    /**
     * True from a load-more request until its response is handled; onRefresh refuses to run while
     * it is set.
     */
    private boolean isLoadMore;

    @Override
    protected Fragment getFragmentName() {
        return this;
    }

    /**
     * Page size sent as "rows"; a response with exactly this many items is taken to mean another
     * page may follow.
     */
    private final int rows = 5;

    @Override
    protected View getContentSuccessView() {
        // Needs arguments holding an int "id", which is 0 if the key is absent; if getArguments()
        // returns null this line throws. The value is later sent as typeId.
        id = getArguments().getInt("id");
        Log.e(TAG, "getContentSuccessView: " + id);
        return View.inflate(getActivity(), R.layout.fragment_video_yk_pei_xun, null);
    }


    @Override
    protected void initData() {
        mPtrLayout.setRefreshStyle(1);
        mRvVideoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // This list is passed to the adapter, so requestData and onRefresh change it in place and
        // then notify the adapter.
        mDataVideoList = new ArrayList<>();
        mAdapterVideoList = new VideoYKPXItemAdapter(R.layout.item_yk_fragment, mDataVideoList);
        mRvVideoList.setAdapter(mAdapterVideoList);
    }

    @Override
    protected void initListener() {
        mPtrLayout.setOnRefreshListener(this);
        mAdapterVideoList.setOnRecyclerViewItemClickListener(this);
        // Enables the adapter's load-more, which calls onLoadMoreRequested when the user scrolls
        // to the end of the list.
        mAdapterVideoList.openLoadMore(2, true);
        mAdapterVideoList.setOnLoadMoreListener(this);
    }

    @Override
    protected void requestData() {
        // tag(this) ties the request to this fragment so that onDestroy can cancel it by tag.
        OkGo.<String>post(Urls.VIDEO_YK_TYPE_LIST_item)
                .params("page", mIndex)
                .params("rows", rows)
                .params("typeId", id)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole body as one string in the conversion step; onSuccess
                        // then parses it with Gson.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body shows the empty state and clears the refresh and load-more
                        // flags.
                        if (TextUtils.isEmpty(response.body())) {
                            showEmpty();
                            mAdapterVideoList.notifyDataSetChanged();
                            mPtrLayout.setRefreshing(false);
                            isLoadMore = false;
                        } else {
                            Log.e(TAG, "onSuccess: " + response.body());
                            try {
                                YKTypeItemBean itemBean = new Gson().fromJson(response.body(), YKTypeItemBean.class);
                                // "200" with a list appends it. A non-200 code with no list only
                                // stops refresh and load-more. Any other mix, such as "200" with a
                                // null list, shows a toast and the empty state.
                                if (TextUtils.equals("200", itemBean.getCode()) && itemBean.getMessage() != null) {
                                    int size = itemBean.getMessage().size();
                                    // Only an empty first page means there is no data at all. An
                                    // empty later page falls through, appends nothing and turns
                                    // load-more off, because 0 differs from rows.
                                    if (mIndex == 1 && size == 0) {
                                        showEmpty();
                                        mPtrLayout.setRefreshing(false);
                                    } else {
                                        // Example: page 2 returning 5 items keeps load-more on;
                                        // returning 3 turns it off, so page 3 is never requested.
                                        if (size == rows) {
                                            mAdapterVideoList.notifyDataChangedAfterLoadMore(true);
                                        } else {
                                            mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
                                        }
                                        mDataVideoList.addAll(itemBean.getMessage());
                                        mAdapterVideoList.notifyDataSetChanged();
                                        showSuccess();
                                        isLoadMore = false;
                                        mPtrLayout.setRefreshing(false);
                                    }
                                } else if (!TextUtils.equals("200", itemBean.getCode()) && itemBean.getMessage() == null) {
                                    mPtrLayout.setRefreshing(false);
                                    isLoadMore = false;
                                    mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
                                } else {
                                    mPtrLayout.setRefreshing(false);
                                    isLoadMore = false;
                                    // The toast and the state change are skipped when the host
                                    // activity is gone or finishing.
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Toast.makeText(getActivity(), "数据源异常", Toast.LENGTH_SHORT).show();
                                        showEmpty();
                                    }

                                }
                            } catch (Exception e) {
                                // A parse failure keeps any items already shown: only an empty
                                // list switches to the empty state, and otherwise load-more is
                                // turned off.
                                Log.e(TAG, "数据解析异常", e);
                                mPtrLayout.setRefreshing(false);
                                isLoadMore = false;
                                if (mDataVideoList.isEmpty()) {
                                    showEmpty();
                                } else {
                                    mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
                                }
                                return;
                            }

                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        // Shows the error state only when nothing is listed yet; with items
                        // present it only stops load-more.
                        super.onError(response);
                        mPtrLayout.setRefreshing(false);
                        isLoadMore = false;
                        if (mDataVideoList.isEmpty()) {
                            showError();
                        } else {
                            mAdapterVideoList.notifyDataChangedAfterLoadMore(false);
                        }
                    }

                });
    }

    @Override
    public void onRefresh() {
        // Refresh clears the list and resets mIndex, so it is refused while a pending next-page
        // response could still be appended.
        if (isLoadMore) {
            Toast.makeText(getContext(), "动作慢点，等数据加载完", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing and notifying before the request empties the screen at once; the page-1
        // response then refills the list.
        mDataVideoList.clear();
        mAdapterVideoList.notifyDataSetChanged();
        mIndex = 1;
        requestData();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Logs an analytics event, then opens the album detail; this adapter gets no header view,
        // so position is used directly as a list index.
        MobclickAgent.onEvent(getContext(), "培训条目");
        Intent intent = new Intent(getActivity(), VideoSpecialActivity.class);
        intent.putExtra("id", mDataVideoList.get(position).getEntAlbumId());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag is set before the request so that a refresh arriving in the meantime is
        // refused.
        isLoadMore = true;
        mIndex += 1;
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this fragment, so pending loads stop once it is
        // destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
