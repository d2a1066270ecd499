/*
 * Shows a paged, pull-to-refresh list of album entries for the category given by the "fid"
 * argument, and opens a detail screen when one is tapped. initData builds the list, its adapter
 * and the shared datas list; initListener, which needs that adapter, wires refresh, item taps and
 * load-more, and each of these resets or advances PAGE before calling requestData. requestData
 * posts the page request, parses the JSON reply into HearTypeBean, appends its album details and
 * switches between loading, success, empty and error views. PAGE and isRefrash are shared between
 * the listeners and the response callback.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.adapter.HearTypeAdapter;
import com.drabedex.app.teacher.hear.bean.HearTypeBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.utile;

import java.util.ArrayList;

/**
 * 专辑
 */
public class HearAlbaFragment extends BaseFragment {
    private static final String TAG = "HearAlbaFragment";
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.pull_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private HearTypeAdapter adapter;
    /**
     * The adapter is handed this exact list, so rows are changed by editing it here and then
     * notifying the adapter; replacing the reference would leave the adapter showing the old list.
     */
    private ArrayList<HearTypeBean.DataBean.AlbumDetailsBean> datas;
    /**
     * Page number sent to the server, starting at 1: a refresh resets it to 1 and each accepted
     * load-more adds one before requesting, so two load-mores after the first page ask for page 3.
     */
    private int PAGE = 1;
    /**
     * Rows per request, also handed to the adapter as the load-more page size.
     */
    private final int SIZE = 10;
    /**
     * True from the start of a pull refresh until a reply, an error or a missing network ends it;
     * while it is true, load-more is refused and showLoading is skipped.
     */
    private boolean isRefrash = false;


    @Override
    protected View getContentSuccessView() {
        // The layout must contain the recycler and pull_refresh_layout ids that the view binding
        // looks up.
        return View.inflate(getContext(), R.layout.fragment_hear_master_speak, null);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        datas = new ArrayList<>();
        // The adapter and the fragment share the datas list.
        adapter = new HearTypeAdapter(R.layout.item_tpye_hear, datas);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        pullRefreshLayout.setRefreshStyle(1);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared and shown as gone at once, and PAGE returns to 1, so the
                // reply starts a new list instead of being appended to the old one.
                datas.clear();
                adapter.notifyDataSetChanged();
                PAGE = 1;
                isRefrash = true;
                requestData();
            }
        });

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MobclickAgent.onEvent(getContext(), "畅听条目");
                Intent intent = new Intent(getActivity(), HearDetailActivity.class);
                // A price extra is added only when tjtMoney is neither empty nor "0", so a free
                // entry reaches the detail screen with no price at all.
                if (!TextUtils.isEmpty(datas.get(position).getTjtMoney()) && !TextUtils.equals("0",datas.get(position).getTjtMoney())){
                    intent.putExtra("price",datas.get(position).getTjtMoney());
                }
                intent.putExtra("title", datas.get(position).getTjtname());
                intent.putExtra("limited", datas.get(position).getLimitedTimeFree());
                intent.putExtra("id", datas.get(position).getId());
                startActivity(intent);
            }
        });

        // Turns load-more on, with SIZE as the page size the adapter is given.
        adapter.openLoadMore(SIZE, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.e(TAG, "onLoadMoreRequested: " );
                // Load-more during a refresh only shows a toast, so PAGE cannot move past 1 while
                // the refreshed first page is still on its way.
                if (isRefrash == false){
                    PAGE++;
                    requestData();
                }else {
                    Toast.makeText(getContext(), "动作慢一点", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void requestData() {
        // Without a connection nothing is requested, and only a pending refresh is ended.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            pullRefreshLayout.setRefreshing(false);
            isRefrash = false;
            return;
        }

        Log.e(TAG, "requestData: current data size = " + datas.size());
        Log.e(TAG, "requestData: current page = " + PAGE);
        // The loading view is shown only for a first load: the initial request (PAGE 1, not
        // refreshing) shows it, a pull refresh relies on its own spinner, and a load-more (PAGE 2
        // or more) leaves the list visible.
        if (PAGE <= 1 && isRefrash == false) {
            showLoading();
        }

        // The category id comes from the "fid" argument and is sent as CFTid, so the fragment
        // needs an arguments bundle; tagging the request with this lets onDestroy cancel it.
        OkGo.<String>post(Urls.HEAR_MASTER_SPEAK)
                .params("CFTid", getArguments().getInt("fid"))
                .params("page", PAGE)
                .params("rows", SIZE)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        try {
                            // An empty body counts as a failure: the spinner stops, the refresh
                            // flag clears and the error view is shown.
                            if (TextUtils.isEmpty(response.body())) {
                                pullRefreshLayout.setRefreshing(false);
                                isRefrash = false;
                                showError();
                                return;
                            }
                            Gson gson = new Gson();
                            HearTypeBean albaTypeBean = gson.fromJson(response.body(), HearTypeBean.class);
                            // A reply succeeds only when its code is the string "200" and it
                            // carries data; anything else ends the refresh and shows the error
                            // view.
                            if (!TextUtils.equals("200", albaTypeBean.getCode()) || albaTypeBean.getData() == null) {
                                pullRefreshLayout.setRefreshing(false);
                                isRefrash = false;
                                showError();
                                return;
                            }
                            if (albaTypeBean.getData() == null) {
                                //为空
                                if (PAGE == 1) {
                                    showEmpty();
                                }
                                return;
                            }
                            // A reply without album details means there are no more rows: on page
                            // 1 the empty view is shown.
                            if (albaTypeBean.getData().getAlbumDetails() == null || albaTypeBean.getData().getAlbumDetails().size() <= 0) {
                                //为空
                                if (PAGE == 1) {
                                    View emptyView = View.inflate(getContext(), R.layout.custom_layout_empty, null);
                                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    showEmpty();

                                }
                                // Outside a refresh and with a live activity, load-more is
                                // switched off, and past page 1 a toast says there is no more
                                // data; for example, an empty page 3 leaves PAGE at 3 and stops
                                // further requests.
                                if (!isRefrash && getActivity() != null && !getActivity().isFinishing()) {
                                    if (PAGE != 1) {
                                        Toast.makeText(getActivity(), "已经没有数据了！", Toast.LENGTH_SHORT).show();
                                    }
                                    adapter.openLoadMore(false);
                                }
                            } else {
                                // New rows are appended to the existing list, and the adapter is
                                // told to keep load-more on whatever the number of rows returned.
                                showSuccess();
                                datas.addAll(albaTypeBean.getData().getAlbumDetails());
                                adapter.notifyDataChangedAfterLoadMore(true);
                            }
                            // Both the empty and the filled case end here, redrawing the list and
                            // closing a pending refresh.
                            adapter.notifyDataSetChanged();
                            pullRefreshLayout.setRefreshing(false);
                            isRefrash = false;
                        } catch (JsonSyntaxException e) {
                            // A body that is not valid JSON shows the error view.
                            e.printStackTrace();
                            showError();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole body as text; this string is what onSuccess receives as
                        // response.body().
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request ends any refresh and clears the flag, so load-more
                        // works again afterwards.
                        pullRefreshLayout.setRefreshing(false);
                        isRefrash = false;
                        showError();
                    }
                });
    }

    /**
     * Writes content into the child of vg at index 1 when content is neither null nor empty, so
     * that child must be a TextView for the cast to succeed.
     */
    public void setInfo(ViewGroup vg, String name, String content) {
        if (name != null && !"".equals(name)) {
        }
        if (content != null && !"".equals(content)) {
            TextView tv = (TextView) vg.getChildAt(1);
            tv.setText(content);
        }
    }

    @Override
    public void onResume() {
        // The entrance recorded here pairs with exitAction in onPause, both keyed by the PID from
        // BaseFragment.
        super.onResume();
        //进页面
        infoStatistics.entranceAction(super.PID);
    }

    @Override
    public void onPause() {
        super.onPause();
        //离开页面
        infoStatistics.exitAction(super.PID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment, so no callback touches the views after
        // destruction.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName() {
        // Gives BaseFragment this instance as the fragment it works on.
        return this;
    }
}
