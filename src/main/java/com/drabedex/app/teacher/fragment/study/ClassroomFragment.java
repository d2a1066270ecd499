/*
 * Shows a paged list of live classes with pull-to-refresh and load-more, plus a two-column footer
 * grid of review videos. requestData fetches page mPageNo of mPageSize rows. On success it appends
 * the live items to mData and refills vodEntryReviewAll; on page 1 it also picks the success or
 * empty state and attaches the footer through addFootData. Refresh resets the paging and clears
 * mData before requesting, while load-more advances mPageNo first. Tapping a live item either
 * opens ApplyActivity directly or first asks the server for the apply status. Every request is
 * tagged with the fragment so onDestroy can cancel it.
 */
package com.drabedex.app.teacher.fragment.study;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.activity.classroom.LiveActivity;
import com.drabedex.app.teacher.adapter.ClassHomeAdapter;
import com.drabedex.app.teacher.adapter.LiveFootAdpater;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.bean.LiveBean;
import com.drabedex.app.teacher.bean.LiveHomeBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *         课堂
 */

public class ClassroomFragment extends BaseFragment {

    private static final String TAG = "ClassroomFragment";
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_layout_common)
    PullRefreshLayout mPullRefreshLayout;

    /**
     * One-based page index sent as "page"; set back to 1 on refresh and incremented just before
     * each load-more request.
     */
    private int mPageNo = 1;
    /**
     * Rows per request, and also the load-more cutoff: a page returning fewer items than this
     * closes load-more.
     */
    private final int mPageSize = 10;
      /**
     * 是否为下拉刷新
     */
    private boolean mIsRefresh = false;
    private final boolean isFrist = false;
    private ClassHomeAdapter mAdapter;
    /**
     * Backing list handed to mAdapter, accumulated across pages; item clicks index into it by
     * adapter position.
     */
    private List<LiveBean> mData;

    private View footView;
    private MyRecyclerView footRecycler;
    private LiveFootAdpater footAdpater;
    /**
     * Created once on the first successful response and afterwards only cleared and refilled,
     * never reassigned, so footAdpater, built with this same list object, picks up new contents on
     * notifyDataSetChanged.
     */
    private List<LiveHomeBean.DataBean.VodEntryReviewAllBean> vodEntryReviewAll;


    @Override
    protected View getContentSuccessView() {
        return View.inflate(getActivity(), R.layout.layout_common_rv_with_ptr, null);
    }

    @Override
    protected void initData() {
        // Page id that onResume and onPause report to infoStatistics.
        PID = 34;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mData = new ArrayList<>();
        mAdapter = new ClassHomeAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
        // The loading state stays until a requestData callback calls showSuccess, showEmpty or
        // showError.
        showLoading();
    }

    @Override
    protected void initListener() {
        mPullRefreshLayout.setRefreshStyle(1);
        mPullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 and clearing mData first means the fresh first page is not
                // appended after stale items; mIsRefresh lets the success path stop the spinner.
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
                //  点击事件
                MobclickAgent.onEvent(getContext(),"直播条目");
                Log.e(TAG, "onItemClick: "+mData.get(i).getTag() );
                // Items tagged "2" go straight to ApplyActivity, skipping the network check, login
                // check and server call below.
                if(TextUtils.equals(mData.get(i).getTag(),"2")){
                    Intent intent = new Intent(getActivity(), ApplyActivity.class );
                    intent.putExtra("id",mData.get(i).getVidCastId());
                    getActivity().startActivity(intent);
                }else{
                    if (!utile.isNetworkConnected(getContext()) ){
                        Toast.makeText(getContext(), "当前无网络"  , Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A stored userId of -1 counts as logged out and sends the user to
                    // LoginActivity instead of querying.
                    if(MySPreferences.getLong("userId") == -1){
                        Toast.makeText(getContext(), "请登录" , Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        return;
                    }
                    // NO_CACHE makes every tap query the server for the item's current status,
                    // sending the item's vid with the stored userId and token.
                    OkGo.<String>post(Urls.LIVE_IS_APPLY)
                            .params("vid", mData.get(i).getVidCastId())
                            .params("userid", MySPreferences.getLong("userId"))
                            .params("token", MySPreferences.getStringData("token"))
                            .tag(ClassroomFragment.this)
                            .cacheMode(CacheMode.NO_CACHE)
                            .execute(new AbsCallback<String>() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // An empty reply does nothing at all: no toast and no
                                    // navigation.
                                    if(TextUtils.isEmpty(response.body()) ){
                                        return;
                                    }
                                    try{
                                        StartBean startBean = new Gson().fromJson(response.body(),StartBean.class);
                                        // Msg "316" hands off to tokenUtilitys.ColseAPP and
                                        // returns without opening any screen.
                                        if(TextUtils.equals("316",startBean.getMsg())){
                                            tokenUtilitys.ColseAPP(getActivity() );
                                            return;
                                        }
                                        // Only msg "300" opens LiveActivity; any other msg shows
                                        // getSuccess as a toast and opens ApplyActivity for the
                                        // same vid.
                                        if(TextUtils.equals(startBean.getMsg(),"300")){
                                            Intent intent = new Intent(getActivity(), LiveActivity.class );
                                            intent.putExtra("id",mData.get(i).getVidCastId());
                                            getActivity().startActivity(intent);
                                        }else{
                                            if(getActivity() == null || getActivity().isFinishing() )
                                                return;
                                            Toast.makeText(getActivity(), startBean.getSuccess()  , Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(getActivity(), ApplyActivity.class );
                                            intent.putExtra("id",mData.get(i).getVidCastId());
                                            getActivity().startActivity(intent);
                                        }
                                    }catch (Exception e){
                                        Log.e(TAG, "数据解析异常"  );
                                        Toast.makeText(getActivity(), "报名错误！" , Toast.LENGTH_SHORT).show();
                                    }

                                }
                                @Override
                                public String convertResponse(okhttp3.Response response) throws Throwable {
                                    // Returns the raw body text; JSON parsing is left to onSuccess
                                    // so its failures fall into that try/catch.
                                    return response.body().string();
                                }
                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // The toast is skipped once the hosting activity is gone or
                                    // finishing.
                                    if(getActivity() == null || getActivity().isFinishing() )
                                        return;
                                    Toast.makeText(getActivity(), "无法连接服务器" , Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        });
// 设置请求数据
        mAdapter.openLoadMore(mPageSize, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.e(TAG, "onLoadMoreRequested: ");
                // The page number advances before the request, so the next request asks for the
                // following page.
                mPageNo++;
                requestData();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // entranceAction here and exitAction in onPause bracket the time this page is visible
        // under PID.
        infoStatistics.entranceAction(this.PID);
    }

    @Override
    public void onPause() {
        super.onPause();
        infoStatistics.exitAction(this.PID);
    }

    @Override
    protected void requestData() {
        // GET with "page" and "rows"; tagged with this fragment so onDestroy can cancel it.
        OkGo.<LiveHomeBean>get(Urls.LIVE_LIST_BY_PAGE)
                .params("page", mPageNo)
                .params("rows", mPageSize)
                .tag(this)
                .execute(new AbsCallback<LiveHomeBean>() {

                    @Override
                    public void onSuccess(Response<LiveHomeBean> response) {
                        LiveHomeBean body = response.body();
                        // A null body comes from convertResponse when the text is not JSON or
                        // fails to parse; both that and any code other than "200" show the error
                        // state.
                        if (body == null || !TextUtils.equals("200", body.getCode())) {
                            showError();
                        }else{
                            Log.e(TAG, "onSuccess: "+body.toString() );
                            List<LiveBean> vidCastDoing = body.getData().getVidCastDoing();
                            // This list is refilled on every successful response, load-more
                            // pages included. The footer adapter shows it and the footer click
                            // handler reads it.
                            List<LiveHomeBean.DataBean.VodEntryReviewAllBean> reviews = body.getData().getVodEntryReviewAll();
                            if (vodEntryReviewAll == null) {
                                vodEntryReviewAll = new ArrayList<>();
                            }
                            vodEntryReviewAll.clear();
                            if (reviews != null) {
                                vodEntryReviewAll.addAll(reviews);
                            }
                            if (footAdpater != null) {
                                footAdpater.notifyDataSetChanged();
                            }
                            // Items are appended rather than replacing mData; after a refresh the
                            // list was already cleared, so page 1 starts empty.
                            mData.addAll(vidCastDoing);
                            // The screen state is chosen only for page 1. For example, 3 live
                            // items show success with the footer; 0 live items with 4 reviews
                            // still shows success with only the footer; 0 of both shows the empty
                            // state. Later pages never change the state.
                            if (mPageNo == 1) {
                                if (mIsRefresh) {
                                    mPullRefreshLayout.setRefreshing(false);
                                    mIsRefresh = false;
                                }
                                if(mData.size() > 0){
                                    showSuccess();
                                    addFootData();
                                }else if(mData.size() == 0 ){
                                    if(vodEntryReviewAll == null ){
                                        showEmpty();
                                    }else{
                                        if(vodEntryReviewAll.size() == 0){
                                            showEmpty();
                                        }else {
                                            showSuccess();
                                            addFootData();

                                        }

                                    }

                                }

                            }
                            // With mPageSize 10, a page of 7 items turns load-more off. A page of
                            // exactly 10 keeps it on, so the next scroll to the end requests the
                            // next page.
                            if (vidCastDoing.size() < mPageSize) {
                                mAdapter.openLoadMore(false);
                                mAdapter.notifyDataSetChanged();
                            }else {
                                mAdapter.openLoadMore(mPageSize, true);
                                mAdapter.notifyDataChangedAfterLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public LiveHomeBean convertResponse(okhttp3.Response response) throws Throwable {
                        // Text that fails the JSON check, or fails Gson parsing, becomes a null
                        // result, which onSuccess treats as an error.
                        String string = response.body().string();
                        if(CheckUtils.isJson(string)){
                            try{
                                return new Gson().fromJson(string,LiveHomeBean.class);
                            }catch(Exception e){
                                Log.e(TAG, "数据解析异常" );
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onError(Response<LiveHomeBean> response) {
                        super.onError(response);
                       // Any network failure switches to the error state, whichever page was being
                       // loaded.
                       showError();
                    }
                });
    }

    private void addFootData() {
        // With no review videos the footer is not created; if it already exists it is left as is.
        if(vodEntryReviewAll == null || vodEntryReviewAll.size() == 0)
            return;
        // The footer view, grid and its adapter are built and attached once; later calls only
        // notify the existing adapter.
        if(null == footView){
            footView =  LayoutInflater.from(getContext()).inflate(R.layout.foot_live_home, mRecyclerView,false);
            mAdapter.addFooterView(footView);
            footRecycler = footView.findViewById(R.id.rv_video);
            footRecycler.setLayoutManager(new GridLayoutManager(getContext(),2));
            footAdpater = new LiveFootAdpater(R.layout.item_home_video,vodEntryReviewAll);
            footRecycler.setAdapter(footAdpater);
            footAdpater.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    Intent intent = new Intent(getActivity(),VideoActivity.class);
                    // Reads vodId and image by position from vodEntryReviewAll, which reflects the
                    // most recent successful response.
                    intent.putExtra("vodId",vodEntryReviewAll.get(i).getVodId());
                    intent.putExtra("img",vodEntryReviewAll.get(i).getNeiRongImage());
                    startActivity(intent);
                }
            });
        }
        footAdpater.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment, so later callbacks don't touch
        // destroyed views.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName(){
        // Returns this instance as the fragment that BaseFragment asks for.
        return  this;
    }
}
