/*
 * Lists the user's orders, optionally filtered by trade state, opens an order's details on tap and
 * deletes orders through the server. BaseFragment drives the flow: this class supplies the content
 * view, creates the list and adapter in initData, wires clicks in initListener and fetches in
 * requestData. Along the way it switches between the loading, success, empty and error states. The
 * order type comes from the "type" argument in onCreate and only decides which fetched orders are
 * kept. Requests are tagged with the fragment and cancelled in onDestroy.
 */
package com.drabedex.app.teacher.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.activity.order.OrderDetailActivity;
import com.drabedex.app.teacher.my.activity.order.OrderItemBean;
import com.drabedex.app.teacher.my.adapter.OrderAdapter;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderAllFragment extends BaseFragment {
    private static final String TAG = "MyOrderAllFragment";

    @BindView(R.id.rv_common)
    RecyclerView recyclerView;
    /**
     * Shared with OrderAdapter, which is notified after changes, so rows update by changing this
     * list in place.
     */
    private ArrayList<OrderItemBean> mData;
    private OrderAdapter mAdapter;
    /**
     * 0 keeps all orders, 1 keeps those whose JiaoYiState is not 1, and 2 keeps those whose state
     * is 1; any other value keeps none.
     */
    private int mOrderType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, or without "type" in them, the fragment stays at 0 and shows
            // every order.
            mOrderType = arguments.getInt("type", 0);
        }
    }

    @Override
    protected View getContentSuccessView() {
        return View.inflate(getActivity(), R.layout.layout_common_rv, null);
    }

    @Override
    protected void initData() {
        // mAdapter is built here, so initListener, which attaches listeners to it, relies on this
        // method having run first.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mData = new ArrayList<>();
        mAdapter = new OrderAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
    }

    @Override
    protected void initListener() {
        // 添加点击事件
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.e(TAG, "onItemClick: " + position);
                // 跳转订单详情界面
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                Gson gson = new Gson();
                // The tapped bean is passed whole as a JSON string under "data", not as an id, so
                // the detail screen receives the row as it was listed.
                String json = gson.toJson(mData.get(position));
                intent.putExtra("data", json);
                startActivity(intent);
            }
        });
        // 添加子控件点击事件
        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks on any other child view that the adapter reports are ignored here.
                if (view.getId() == R.id.tv_item_rv_order_delete_order) {
                    // 点击删除订单按钮
                    deleteOrder(position);
                }
            }
        });
    }

    @Override
    protected void requestData() {
        showLoading();
        GetRequest<String> request = OkGo.<String>get(Urls.ORDER_LIST)
                .params("userid", MySPreferences.getLong("userId"))
                .tag(this).cacheMode(CacheMode.NO_CACHE);
        request.execute(new AbsCallback<String>() {

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "onSuccess: " + response.body());
                // A body that isn't JSON returns without leaving the loading state set by
                // showLoading.
                if (!CheckUtils.isJson(response.body())) {
                    // 不是Json
                    return;
                }
                Type listType = new TypeToken<List<OrderItemBean>>(){}.getType();
                Gson gson = new Gson();
                // The body is expected to be a bare JSON array of orders, which Gson maps straight
                // to a list.
                List<OrderItemBean> orderItemBeans = gson.fromJson(response.body(), listType);
                if (orderItemBeans != null) {
                    // Appends to whatever mData already holds. For example, with states 1, 0 and
                    // 2, type 0 adds all three, type 1 adds the 0 and 2 orders, and type 2 adds
                    // only the first.
                    switch (mOrderType) {
                        case 0:
                            mData.addAll(orderItemBeans);
                            break;
                        case 1:
                            for (OrderItemBean orderItemBean : orderItemBeans) {
                                if (orderItemBean.getJiaoYiState() != 1) {
                                    mData.add(orderItemBean);
                                }
                            }
                            break;
                        case 2:
                            for (OrderItemBean orderItemBean : orderItemBeans) {
                                if (orderItemBean.getJiaoYiState() == 1) {
                                    mData.add(orderItemBean);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // A null list, or a filter that keeps nothing, leads to the empty state.
                if (mData.size() > 0) {
                    showSuccess();
                    mAdapter.notifyDataSetChanged();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "onError: " + response.message());
                showError();
            }
        });
    }

    /**
     * position is taken when the row is tapped. On success, the order that was at that index when
     * tapped is removed, wherever it is in the list by then.
     */
    private void deleteOrder(final int position) {
        // The bean is read now, so the callback removes this object even if positions have shifted
        // meanwhile.
        final OrderItemBean item = mData.get(position);
        PostRequest<String> request = OkGo.<String>post(Urls.DELETE_ORDER)
                .params("out_trade_no", item.getOut_trade_no())
                .tag(this).cacheMode(CacheMode.NO_CACHE);
        request.execute(new AbsCallback<String>() {

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "onSuccess: " + response.body());
                // 本地删除表项，更新界面
                if (CheckUtils.isJson(response.body())) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        String msg = object.optString("msg");
                        // Only a "msg" field equal to the string "200" removes the row; any other
                        // value leaves the list unchanged.
                        if (TextUtils.equals("200", msg)) {
                            mData.remove(item);
                            mAdapter.notifyDataSetChanged();
                        }
                        // 提示删除结果
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // Shows the "success" text whatever "msg" held; the check above skips
                            // it once the activity is gone or finishing, and a non-JSON reply
                            // shows nothing.
                            Toast.makeText(getActivity(), object.optString("success"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面，以类名作为页面名称
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any list or delete requests still pending for this fragment.
        OkGo.getInstance().cancelTag(this);
    }
}
