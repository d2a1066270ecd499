/*
 * Shows a paged list of recommended items under a horizontal strip of category tabs, both filled
 * from one endpoint keyed by the "fid" argument. requestData posts PAGE and SIZE; its callback
 * replaces tabDatas, replaces or extends datas depending on PAGE, and sets the refresh spinner,
 * load-more and the empty or error state. Pull-to-refresh resets PAGE to 1 and sets isRefrash,
 * while load-more increments PAGE before requesting. Tapping a tab opens the type screen and
 * tapping an item opens the detail screen; requests are cancelled in onDestroy.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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

public class HearMasterSpeakFragment extends BaseFragment {
    private static final String TAG = "HearMasterSpeakFragment";
    /**
     * One-based page number sent as "page"; reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int PAGE = 1;
    /**
     * Page size sent as "rows"; a page holding exactly this many items means load-more stays on.
     */
    private final int SIZE = 10;
    private HearHeadItemAdapter headItemAdapter;
    private HearMPAdapter adapter;
    private ArrayList<CommonBean.ChatlistBean> tabDatas;
    private ArrayList<CommonBean.TuiJianBean> datas;
    @BindView(R.id.pull_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private View headView;
    private RecyclerView headRecycler;
    /**
     * True from a pull-to-refresh until its response or failure arrives; while true, requestData
     * skips showLoading.
     */
    private boolean isRefrash = false;
    /**
     * Reused for every tab click; each click overwrites the "title" and "id" extras before
     * starting the activity.
     */
    private Intent intent;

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
        // Needs the adapter created above, since the header is attached to it; initListener then
        // uses the headItemAdapter created here.
        addHeadView();
    }

    private void addHeadView() {
        // The guard stops repeated calls from adding a second header; later calls only refresh the
        // tab adapter.
        if (headView == null) {
            intent = new Intent(getActivity(), HearTypeActivity.class);
            headView = LayoutInflater.from(getContext()).inflate(R.layout.head_read_recycler, recyclerView, false);
            adapter.addHeaderView(headView);
            headRecycler = headView.findViewById(R.id.recycler);
            headRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            headItemAdapter = new HearHeadItemAdapter(R.layout.item_read_head, tabDatas);
            headRecycler.setAdapter(headItemAdapter);
        }
        headItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        pullRefreshLayout.setRefreshStyle(1);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first empties the visible list at once; the page-1 response fills it
                // again.
                datas.clear();
                adapter.notifyDataSetChanged();
                PAGE = 1;
                isRefrash = true;
                requestData();
            }
        });
        headItemAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                intent.putExtra("title", tabDatas.get(i).getText());
                intent.putExtra("id", tabDatas.get(i).getId());
                startActivity(intent);
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                CommonBean.TuiJianBean item = datas.get(i);
                Intent intent = new Intent(getActivity(), HearDetailActivity.class);
                if (!TextUtils.isEmpty(item.getTjtMoney()) && !TextUtils.equals("0", item.getTjtMoney())) {
                    intent.putExtra("price", item.getTjtMoney());
                }
                intent.putExtra("title", item.getTjtname());
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
        // Load-more starts on with SIZE as the page size; the first-page response then turns it on
        // or off.
        adapter.openLoadMore(SIZE, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.e(TAG, "onLoadMoreRequested: ");
                // PAGE advances before the request, so the response handler sees a page above 1
                // and appends rather than replaces.
                PAGE++;
                requestData();
            }
        });
    }

    @Override
    protected void requestData() {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // The tab list is replaced when each response arrives; the first page replaces the
        // recommended list and later pages are added to it.
        Log.e(TAG, "requestData: current data size = " + datas.size());
        Log.e(TAG, "requestData: current page = " + PAGE);
        // The loading state appears only for a first page that is not a pull-to-refresh, so
        // refresh and load-more keep the current list visible.
        if (PAGE <= 1 && !isRefrash) {
            showLoading();
        }
        // Bundle.getInt gives 0 when "fid" is missing.
        OkGo.<String>post(Urls.HEAR_MASTER_SPEAK)
                .params("fid", getArguments().getInt("fid"))
                .params("page", PAGE)
                .params("rows", SIZE)
                .tag(this)
                .execute(new AbsCallback<String>() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // Called before parsing; the first-page branch or the catch block may then
                        // switch to empty or error.
                        showSuccess();
                        try {
                            CommonBean bean = new Gson().fromJson(response.body(), CommonBean.class);
                            // Tabs are replaced on every page, load-more pages included.
                            tabDatas.clear();
                            tabDatas.addAll(bean.getChatlist());
                            headItemAdapter.notifyDataSetChanged();
                            if (PAGE == 1) {
                                datas.clear();
                            }
                            datas.addAll(bean.getTuiJian());
                            // The list, the refresh spinner and the empty state are updated on the
                            // first page; a later page ends its load-more, which stays on after a
                            // full page.
                            if (PAGE == 1) {
                                isRefrash = false;
                                pullRefreshLayout.setRefreshing(false);
                                adapter.notifyDataSetChanged();
                                if (datas.size() > 0) {
                                    showSuccess();
                                    // Example: a first page of 10 items equals SIZE and leaves
                                    // load-more on; 7 items turn it off.
                                    adapter.openLoadMore(datas.size() != SIZE ? false : true);
                                } else if (datas.size() == 0) {
                                    showEmpty();
                                }
                            } else {
                                // Judged by this page's count, not the total: a third page of 10
                                // keeps load-more on, a page of 4 ends it.
                                adapter.notifyDataChangedAfterLoadMore(bean.getTuiJian().size() == SIZE);
                            }
                        } catch (Exception e) {
                            // Any failure while parsing or filling the lists, such as malformed
                            // JSON or a missing list, lands here and clears the spinner and
                            // refresh flag.
                            isRefrash = false;
                            pullRefreshLayout.setRefreshing(false);
                            headItemAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                            // The toast and error state are skipped once the host activity is gone
                            // or finishing.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Toast.makeText(getContext(), "数据格式错误", Toast.LENGTH_SHORT)
                                        .show();
                                showError();
                            }
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole body into the string that response.body() returns in
                        // onSuccess.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request also ends a pull-to-refresh, so the spinner does not
                        // stay up.
                        isRefrash = false;
                        pullRefreshLayout.setRefreshing(false);
                        if (getContext() != null && !((Activity) getContext()).isFinishing()) {
                            showError();
                        }
                    }
                });
    }

    public void setInfo(ViewGroup view, String key, String value) {
        ViewGroup group = view;
        if (value == null || "".equals(value)) {
            return;
        }
        TextView tv = (TextView) group.getChildAt(1);
        tv.setText(value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still running under the tag set in requestData.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }
}
