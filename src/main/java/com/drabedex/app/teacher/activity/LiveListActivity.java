/*
 * Shows a paged list of live broadcasts for the "typeId" passed in the Intent, with
 * pull-to-refresh and load-more. initData builds the RecyclerView over mData, and ClassroomAdapter
 * holds that same list. initListener wires the refresh, item-click and load-more listeners; each
 * sets mPageNo and mIsRefresh and then calls requestData, which fetches one page and appends it to
 * mData. A click on a row whose status text is "直播预告" opens ApplyActivity. Any other row first
 * asks LIVE_IS_APPLY and opens LiveActivity only when the reply's message is "300". onDestroy
 * cancels requests tagged with this activity and records the exit for statistics page 80.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.activity.classroom.LiveActivity;
import com.drabedex.app.teacher.adapter.ClassroomAdapter;
import com.drabedex.app.teacher.base.BaseActivity;
import com.drabedex.app.teacher.bean.LiveBean;
import com.drabedex.app.teacher.bean.LiveListBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity {
    private static final String TAG = "LiveListActivity";
    @BindView(R.id.ptr_layout_common)
    PullRefreshLayout mPullRefreshLayout;//更新
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;//视图
    private ClassroomAdapter mAdapter;
    /**
     * Page rows are appended here, and the adapter shows this same list instance, so every change
     * must be followed by an adapter notify.
     */
    private List<LiveBean> mData;
    /**
     * 1-based page number sent as startPageNo. Load-more increments it before requesting, and a
     * failed or empty later page decrements it back.
     */
    private int mPageNo = 1;
    private final int mPageSize = 10;
    /**
     * Set only by pull-to-refresh so the page-1 response knows it must stop the refresh spinner.
     */
    private boolean mIsRefresh = false;
    private InfoStatistics infoStatistics;//统计
    /**
     * Page id passed to both InfoStatistics entranceAction and exitAction so the two calls pair
     * up.
     */
    private int PID;//页面ID
    @Override
    protected View getContentSuccessView() {
        return View.inflate(this, R.layout.layout_common_rv_with_ptr, null);
    }

    @Override
    protected void initData() {
        PID = 80;
        infoStatistics = InfoStatistics.getIntance(LiveListActivity.this);
        // Paired with exitAction(PID) in onDestroy.
        infoStatistics.entranceAction(PID);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        // The adapter wraps mData itself, so rows added in requestData appear after a notify
        // without the adapter being rebuilt.
        mAdapter = new ClassroomAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, 20));
        // The loading view stays until the first page's response switches to success, empty or
        // error.
        showLoading();
    }

    @Override
    protected void initListener() {
        mPullRefreshLayout.setRefreshStyle(1);
        mPullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Offline: stop the spinner right away, because no response will come to reset it.
                if(!utile.isNetworkConnected(LiveListActivity.this))
                {
                    mPullRefreshLayout.setRefreshing(false);
                    Toast.makeText(LiveListActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reset to page 1 and clear the list before requesting, so the new first page
                // replaces the old rows instead of being appended after them.
                mPageNo = 1;
                mIsRefresh = true;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                requestData();
            }
        });
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The branch depends on the text shown in the row's status view, not on a bean
                // field.
                String state = ((TextView) view.findViewById(R.id.tv_item_frag_classroom_status)).getText().toString();
                Log.e(TAG, "onItemClick: "+state);
                //判断点击事件
                if(TextUtils.equals(state, "直播预告"))//预约  跳转预约界面
                {
                    Intent intent = new Intent(LiveListActivity.this, ApplyActivity.class);
                    intent.putExtra("id",mData.get(i).getVidCastId());
                    startActivity(intent);
                }else{
                    //判断网络状态
                    if(!utile.isNetworkConnected(LiveListActivity.this))
                    {
                        Toast.makeText(LiveListActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // POST with vid, userid and token, bypassing the cache. The tag lets onDestroy
                    // cancel it.
                    OkGo.<String>post(Urls.LIVE_IS_APPLY)
                            .params("vid",mData.get(i).getVidCastId())
                            .params("userid", MySPreferences.getLong("userId"))
                            .params("token", MySPreferences.getStringData("token"))
                            .cacheMode(CacheMode.NO_CACHE)
                            .tag(LiveListActivity.this)
                            .execute(new AbsCallback<String>() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // An empty body is ignored without any message.
                                    if(!TextUtils.isEmpty(response.body())) {
                                       try {
                                           // The reply's msg field carries a code, which is
                                           // compared as a string.
                                           StartBean bean=new Gson().fromJson(response.body(),StartBean.class);
                                           //返回码
                                           if(TextUtils.equals("316",bean.getMsg()))
                                           {
                                               // A msg of "316" hands off to tokenUtilitys.ColseAPP
                                               // instead of opening anything.
                                               tokenUtilitys.ColseAPP(LiveListActivity.this);
                                           }
                                           else if(TextUtils.equals(bean.getMsg(),"300"))
                                           {
                                               // The reply can arrive after the user has left, so a
                                               // finishing activity starts nothing.
                                               if(!LiveListActivity.this.isFinishing()) {
                                                   Intent intent = new Intent(LiveListActivity.this, LiveActivity.class);
                                                   intent.putExtra("id",mData.get(i).getVidCastId());
                                                   startActivity(intent);
                                               }
                                           }
                                           else
                                           {
                                               // Any other code shows the reply's success text as a
                                               // toast.
                                               if(!LiveListActivity.this.isFinishing())
                                                   Toast.makeText(LiveListActivity.this, bean.getSuccess(), Toast.LENGTH_SHORT).show();
                                           }
                                       }catch (Exception e)
                                       {
                                           // Parse failures are only logged; the user sees
                                           // nothing.
                                           Log.e(TAG, "onSuccess: 数据解析错误");
                                       }
                                    }
                                }

                                @Override
                                public String convertResponse(okhttp3.Response response) throws Throwable {
                                    // Returns the raw body string; onSuccess does the JSON
                                    // parsing.
                                    return response.body().string();
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    if(!LiveListActivity.this.isFinishing())
                                        Toast.makeText(LiveListActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                                }
                            });

                }
            }

        });
        // Enables load-more with a page size of 10, so the adapter calls onLoadMoreRequested when
        // the user scrolls to the end.
        mAdapter.openLoadMore(mPageSize, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.e(TAG, "onLoadMoreRequested: ");
                // Incremented before the request; requestData rolls it back if this page fails or
                // comes back null.
                mPageNo++;
                requestData();
            }
        });
    }

    @Override
    protected void requestData() {
        // Offline: no request is sent, and the page number is left as it is.
        if(!utile.isNetworkConnected(this))
        {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // GET one page of the type given by the Intent's "typeId". The tag(this) lets onDestroy
        // cancel it.
        OkGo.<LiveListBean>get(Urls.LIVE_LIST_BY_TYPE)
                .params("typeId", getIntent().getStringExtra("typeId"))
                .params("startPageNo", mPageNo)//页面 1
                .params("pageSize", mPageSize)//数据量每页 10
                .tag(this)
                .execute(new AbsCallback<LiveListBean>() {
                    @Override
                    public void onSuccess(Response<LiveListBean> response) {
                        // The body is null when convertResponse rejected the reply as non-JSON or
                        // failed to parse it.
                        if(response.body()!=null){
                            List<LiveBean> rows=response.body().getRows();
                            // Appended even on refresh, because the list was cleared first.
                            // Afterwards a page shorter than 10 rows (for example 7) turns
                            // load-more off, while a full page of 10 keeps it on and ends the
                            // load-more spinner.
                            mData.addAll(rows);
                            // Only the first page decides between the success and empty views;
                            // later pages just extend the list.
                            if(mPageNo == 1) {
                                if(mIsRefresh) {
                                    mPullRefreshLayout.setRefreshing(false);
                                    mIsRefresh = false;
                                }
                                // For example, page 1 with 0 rows leaves mData empty, so showEmpty
                                // runs.
                                if(mData.size() > 0) {
                                    showSuccess();
                                }  else if(mData.size() == 0) {
                                    showEmpty();
                                }
                            }
                            //判断是否满页
                            if(rows.size() < 10) {
                                //关闭加载更多
                                mAdapter.openLoadMore(false);
                                //刷新适配器
                                mAdapter.notifyDataSetChanged();
                            } else {
                                //加载更多功能启用
                                mAdapter.openLoadMore(mPageSize, true);
                                //上拉加载更多结束，刷新适配器
                                mAdapter.notifyDataChangedAfterLoadMore(true);
                            }

                        }else if(mPageNo > 1)
                        {
                            // A null later page: step back to the page already shown and stop
                            // load-more, so the list keeps its current rows.
                            mPageNo--;
                            mAdapter.openLoadMore(false);
                            mAdapter.notifyDataSetChanged();
                        }else
                        {
                            // A null first page means nothing can be shown, so the error view
                            // replaces the loading view.
                            showError();
                        }

                    }
                    @Override
                    public LiveListBean convertResponse(okhttp3.Response response) throws Throwable {
                        String json=response.body().string();
                        // Non-JSON text or a Gson failure returns null, which onSuccess handles as
                        // a failed page.
                        if(CheckUtils.isJson(json))
                        {
                            try {
                                return  new Gson().fromJson(json,LiveListBean.class);
                            }catch (Exception e)
                            {
                                Log.e(TAG, "onSuccess: 数据解析异常");
                                return null;
                            }
                        }
                   return null;
                }

                    @Override
                    public void onError(Response<LiveListBean> response) {
                        super.onError(response);
                        // Same rollback as a null later page. A failure on page 1 shows the error
                        // view, unless the activity is finishing.
                        if(mPageNo > 1)
                        {
                            mPageNo--;
                            mAdapter.openLoadMore(false);
                            mAdapter.notifyDataSetChanged();
                        }else if(!LiveListActivity.this.isFinishing())
                           showError();
                    }
                });
    }
    //注销
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, so no callback touches its views
        // afterwards.
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }
}
