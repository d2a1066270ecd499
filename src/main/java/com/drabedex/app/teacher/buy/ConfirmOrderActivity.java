/*
 * Shows an order-confirmation screen for cart items passed in as a JSON string extra, then submits
 * them as an order and opens the payment screen for the created order. initData decodes the items
 * and fills the list with a recipient header and a footer. It also shows the item count and the
 * total. goPay rebuilds the product-id string and the total, then posts them with the stored user
 * id, name and phone. On a "200" reply it opens PayActivity with the order's fee, id, trade number
 * and time, then closes itself. The request is tagged with the activity so that onDestroy can
 * cancel it.
 */
package com.drabedex.app.teacher.buy;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.PayActivity;
import com.drabedex.app.teacher.base.BaseActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.activity.order.OrderItemBean;
import com.drabedex.app.teacher.my.adapter.ConfirmOrderAdapter;
import com.drabedex.app.teacher.my.bean.ShoppingCarBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单界面
 */

public class ConfirmOrderActivity extends BaseActivity {

    /**
     * ConfirmOrderActivity_ViewBinding fills these three fields from the layout returned by
     * getContentSuccessView, and each id must exist in that layout.
     */
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_confirm_order_activity_count)
    TextView    mTvCount;
    @BindView(R.id.tv_confirm_order_activity_price)
    TextView    mTvPrice;

    /**
     * Holds the items being ordered. The same list instance goes to the adapter and is read again
     * in goPay, so the display and the request use the same data.
     */
    private List<ShoppingCarBean.CarItemBean> mData;
    private ConfirmOrderAdapter mAdapter;
    private static final String TAG = "ConfirmOrderActivity";

    @Override
    protected View getContentSuccessView() {
        return View.inflate(this, R.layout.activity_confirm_order, null);
    }

    @Override
    protected void initData() {
        setToolbarTitle("确认订单");
        // If parsing below throws, this empty list is kept, and the count and total show zero.
        mData = new ArrayList<>();
        if (getIntent() != null) {
            try {
                // The "data" extra is read as a JSON array of cart items. The TypeToken carries
                // the generic list type so that Gson builds CarItemBean elements.
                mData = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<List<ShoppingCarBean.CarItemBean>>() {
                }.getType());
            } catch (Exception e) {
                Log.e(TAG, "数据解析错误");
            }
        }
        mAdapter = new ConfirmOrderAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, true));
        // This must run after mAdapter is built, because the header and footer are added to it.
        addHeadAndFootView();
        mRecyclerView.setAdapter(mAdapter);

        mTvCount.setText(String.valueOf(mData.size()));
        // The total is the sum of unit price times quantity. For example, items at 10.0 × 2 and
        // 5.5 × 1 give 25.5. The count shown above is the number of list entries, not the summed
        // quantities.
        double mTotalPrice = 0.0;
        for (int i = 0; i < mData.size(); i++) {
            mTotalPrice += (mData.get(i).getPrice() * mData.get(i).getProNum());
        }

        mTvPrice.setText(String.valueOf(mTotalPrice));
    }

    /**
     * Reuses the order-detail header with its pay-status image hidden. It fills the header with
     * the recipient name and phone saved in MySPreferences, then appends a fixed footer.
     */
    private void addHeadAndFootView() {
        View mHeadView = View.inflate(this, R.layout.head_rv_order_detail, null);
        mHeadView.findViewById(R.id.iv_head_rv_order_pay_status).setVisibility(View.GONE);
        TextView mTvName = mHeadView.findViewById(R.id.tv_head_rv_order_detail_name);
        mTvName.setText("收件人：" + MySPreferences.getStringData("userName"));
        TextView mTvPhone = mHeadView.findViewById(R.id.tv_head_rv_order_detail_phone);
        mTvPhone.setText(MySPreferences.getStringData("phone"));
        mAdapter.addHeaderView(mHeadView);

        View mFootView = View.inflate(this, R.layout.foot_rv_confirm_order, null);
        mAdapter.addFooterView(mFootView);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestData() {
        // Nothing is fetched here. The success view is shown straight away with the data decoded
        // in initData.
        showSuccess();
    }

    /**
     * 点击去支付
     *
     * @param v
     */
    public void goPay(View v) {
        // The checks run in order: bound phone, then non-empty items, then network. Each check
        // returns early without sending a request.
        if (TextUtils.isEmpty(MySPreferences.getStringData("phone"))) {
            Toast.makeText(this, "请绑定手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        // This check also protects the substring below. With no items the builder would be empty,
        // and substring(0, -1) would throw.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        StringBuilder mPids = new StringBuilder();
        double mTotalPrice = 0.0;
        for (int i = 0; i < mData.size(); i++) {
            mPids.append(mData.get(i).getPid()).append(",");
            // The same formula as initData is used, so the total_fee sent matches the total that
            // was displayed.
            mTotalPrice += (mData.get(i).getPrice() * mData.get(i).getProNum());
        }
        // Drops the trailing comma. For example, pids 3 and 7 build "3,7," and become "3,7".
        String mNewPids = mPids.substring(0, mPids.length() - 1);
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Posts without caching. proNum carries the number of list entries, while total_fee
        // already includes each quantity.
        OkGo.<String>post(Urls.CONFIRM_ORDER)
                .params("userid", MySPreferences.getLong("userId"))
                .params("username", MySPreferences.getStringData("userName"))
                .params("tel", MySPreferences.getStringData("phone"))
                .params("pids", mNewPids)
                .params("total_fee", mTotalPrice)
                .params("proNum", mData.size())
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Returns the raw body text, and onSuccess does the parsing.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // A body that is not JSON leads to no navigation and no message.
                        if (CheckUtils.isJson(response.body())) {
                            try {
                                JSONObject object1 = new JSONObject(response.body());
                                // The server reports success with "msg" equal to "200". The
                                // "success" field then holds the order as JSON; otherwise it holds
                                // the text shown in the toast.
                                if (TextUtils.equals("200", object1.getString("msg"))) {
                                    OrderItemBean orderItemBean = new Gson().fromJson(object1.getString("success"), OrderItemBean.class);
                                    if (orderItemBean != null) {
                                        Intent intent = new Intent(ConfirmOrderActivity.this, PayActivity.class);
                                        intent.putExtra("price", String.valueOf(orderItemBean.getTotal_fee()));
                                        intent.putExtra("orderId", String.valueOf(orderItemBean.getId()));
                                        intent.putExtra("orderNo", orderItemBean.getOut_trade_no());
                                        intent.putExtra("time", orderItemBean.getCreateTime());
                                        startActivity(intent);
                                        // Finishing here means that leaving PayActivity does not
                                        // return to this screen.
                                        finish();
                                    }
                                } else if (!isFinishing()) {
                                    // The toast is shown only while the activity is not finishing.
                                    Toast.makeText(ConfirmOrderActivity.this, object1.getString("success"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page analytics, which must be paired with MobclickAgent.onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any order request still tagged with this activity, so its callback does not run
        // after the screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
