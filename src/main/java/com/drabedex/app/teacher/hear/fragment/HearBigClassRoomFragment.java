/*
 * Shows a paged, pull-to-refresh list of recommended entries under a horizontal header row of
 * tags, both filled by one request keyed by the "fid" argument. initData creates the two lists and
 * their adapters and adds the header; initListener wires refresh, load-more and taps on either
 * list, which open the tag-type screen or the detail screen. requestData posts the page request,
 * parses the reply into CommonBean, replaces the tags and fills the recommended list. PAGE and
 * isRefrash are shared between the listeners and the response callback.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearTypeActivity;
import com.drabedex.app.teacher.hear.adapter.HearHeadItemAdapter;
import com.drabedex.app.teacher.hear.adapter.HearMPAdapter;
import com.drabedex.app.teacher.hear.bean.CommonBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.utile;

import java.util.ArrayList;

public class HearBigClassRoomFragment extends BaseFragment {
    private static final String TAG = "HearBCRoomFragment";
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.pull_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private HearMPAdapter adapter;
    private ArrayList<CommonBean.TuiJianBean> datas;//推荐
    private ArrayList<CommonBean.ChatlistBean> tabDatas;//分类标签
    /**
     * Built once; the null check in addHeadView keeps a second header from being added.
     */
    private View headView;
    private HearHeadItemAdapter headItemAdapter;
    private RecyclerView headRecycler;
    /**
     * One Intent is reused for every tag tap; its extras are overwritten before each start.
     */
    private Intent intent;
    /**
     * Page number sent to the server, starting at 1; a refresh resets it and each load-more adds
     * one.
     */
    private int PAGE = 1;
    private final int SIZE = 10;
    /**
     * Here it only decides whether showLoading runs; load-more does not check it.
     */
    private boolean isRefrash = false;


    @Override
    protected View getContentSuccessView() {
        return View.inflate(getContext(), R.layout.fragment_hear_master_speak, null);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tabDatas = new ArrayList<>();
        datas = new ArrayList<>();
        adapter = new HearMPAdapter(R.layout.item_rv_frag_recommend_hear, datas);
        recyclerView.setAdapter(adapter);
        // The header is added after the adapter exists, since addHeadView attaches it to that
        // adapter.
        addHeadView();
    }

    private void addHeadView() {
        if (headView == null) {
            intent = new Intent(getActivity(), HearTypeActivity.class);
            // Inflated with the list as parent so its layout params fit, but not attached, because
            // the adapter places it itself.
            headView = LayoutInflater.from(getContext()).inflate(R.layout.head_hear_recycler, recyclerView, false);
            adapter.addHeaderView(headView);
            headRecycler = (RecyclerView) headView.findViewById(R.id.recycler);
            headRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            headItemAdapter = new HearHeadItemAdapter(R.layout.item_read_head, tabDatas);
            headRecycler.setAdapter(headItemAdapter);

        }
        // Runs on every call, so calling it again only redraws the tag row.
        headItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        pullRefreshLayout.setRefreshStyle(1);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //开始刷新下拉数据
                // 如果菊花刷新了需要将  PAGE = 1
                datas.clear();
                adapter.notifyDataSetChanged();
                PAGE = 1;
                // A pull refresh already shows its spinner, so this flag makes requestData skip
                // the loading view.
                isRefrash = true;
                requestData();
            }
        });

        headItemAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes tabDatas directly; the tag's text and id go to the tag-type
                // screen.
                intent.putExtra("title", tabDatas.get(position).getText());
                intent.putExtra("id", tabDatas.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), HearDetailActivity.class);
                intent.putExtra("title", datas.get(position).getTjtname());
                intent.putExtra("id", datas.get(position).getId());
                startActivity(intent);
            }
        });

        adapter.openLoadMore(SIZE, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.e(TAG, "onLoadMoreRequested: ");
                // Unlike the album list, this advances PAGE and requests even while a refresh is
                // running.
                PAGE++;
                requestData();
            }
        });


    }

    @Override
    protected void requestData() {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            isRefrash = false;
            pullRefreshLayout.setRefreshing(false);
            return;
        }
        // The tag list is replaced when each response arrives; the first page replaces the
        // recommended list and later pages are added to it.

        Log.e(TAG, "requestData: current data size = " + datas.size());
        Log.e(TAG, "requestData: current page = " + PAGE);
        // Shows the loading view only for the initial first page, not for a refresh or a later
        // page.
        if (PAGE <= 1 && isRefrash == false) {
            showLoading();
        }
        OkGo.<String>post(Urls.HEAR_MASTER_SPEAK)
                .params("fid", getArguments().getInt("fid"))
                .params("page", PAGE)
                .params("rows", SIZE)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e(TAG, "onSuccess: " + response.body());
                            showSuccess();
                            Gson gson = new Gson();
                            CommonBean commonBean = gson.fromJson(response.body(), CommonBean.class);
                            // Tags are replaced on every reply, whatever the page; a reply without
                            // a chat list leaves the header row empty.
                            tabDatas.clear();
                            headItemAdapter.notifyDataSetChanged();
                            // A first page replaces the recommended rows even when no refresh
                            // cleared them.
                            if (PAGE == 1) {
                                datas.clear();
                            }
                            if (commonBean.getChatlist() != null) {
                                tabDatas.addAll(commonBean.getChatlist());
                                headItemAdapter.notifyDataSetChanged();
                            }
                            // The reply must carry tuiJian; its whole list is added.
                            datas.addAll(commonBean.getTuiJian());
                            // View state, the spinner and load-more are updated on the first page;
                            // a later page ends its load-more, which stays on after a full page.
                            if (PAGE == 1) {
                                isRefrash = false;
                                pullRefreshLayout.setRefreshing(false);
                                adapter.notifyDataSetChanged();
                                if (datas.size() > 0) {
                                    showSuccess();
                                    // Load-more stays on only when the first page came back full:
                                    // 10 rows keeps it, 7 rows ends it.
                                    adapter.openLoadMore(datas.size() == SIZE ? true : false);
                                } else if (datas.size() == 0) {
                                    showEmpty();
                                }
                            } else {
                                // A later page keeps load-more on only when it returned exactly
                                // SIZE rows; 4 rows, for example, ends it.
                                adapter.notifyDataChangedAfterLoadMore(commonBean.getTuiJian().size() == SIZE);
                            }
                        } catch (JsonSyntaxException e) {
                            // A body that is not valid JSON stops the spinner, clears the refresh
                            // flag and shows the error view.
                            e.printStackTrace();
                            isRefrash = false;
                            pullRefreshLayout.setRefreshing(false);
                            showError();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole body as text, which onSuccess then parses.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request shows the error view.
                        showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this fragment, so no callback runs against destroyed views.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }
}
