/*
 * Shows one order's details from the JSON in the "data" intent extra; no network request is made.
 * The parsed OrderItemBean fills the item list, a header with recipient, phone and payment icon,
 * and a footer with the note, item count, total, order number and creation time. A paid order
 * (state 1) also shows payment and completion times. Any other state gets a pay button that opens
 * PayActivity with the order's price, id, number and creation time.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.PayActivity;
import com.drabedex.app.teacher.base.BaseActivity;
import com.drabedex.app.teacher.my.adapter.OrderDetailAdapter;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;
    /**
     * Rows for the adapter; stays empty when the extra is missing, is not JSON, or has no items.
     */
    private List<OrderItemBean.ItemlistBean> mData;
    private OrderDetailAdapter mAdapter;
    /**
     * Null when the extra is absent or not JSON; addHeadAndFootView then adds nothing.
     */
    private OrderItemBean mBean;

    @Override
    protected View getContentSuccessView() {
        return View.inflate(this, R.layout.layout_common_rv, null);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        setToolbarTitle("订单详情");
        mData = new ArrayList<>();
        // Only text that CheckUtils.isJson accepts reaches Gson; anything else leaves mBean null
        // and the list empty.
        if (getIntent() != null && CheckUtils.isJson(getIntent().getStringExtra("data"))) {
            mBean = new Gson().fromJson(getIntent().getStringExtra("data"), OrderItemBean.class);
            if (mBean != null && mBean.getItemlist() != null && mBean.getItemlist().size() > 0) {
                mData.addAll(mBean.getItemlist());
            }
        }
        mAdapter = new OrderDetailAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, true));
        // Header and footer are added before setAdapter, so the first layout already includes
        // them.
        addHeadAndFootView();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds header and footer together because the payment branch below fills views in both.
     */
    private void addHeadAndFootView() {
        if (mBean == null) {
            return;
        }
        View headView = View.inflate(this, R.layout.head_rv_order_detail, null);
        ((TextView) headView.findViewById(R.id.tv_head_rv_order_detail_name)).setText("收件人：" + mBean.getUsername());
        ((TextView) headView.findViewById(R.id.tv_head_rv_order_detail_phone)).setText(mBean.getTel());
        mAdapter.addHeaderView(headView);
        View footView = View.inflate(this, R.layout.foot_rv_order_detail, null);
        ((TextView) footView.findViewById(R.id.tv_foot_rv_order_detail_words)).setText("买家留言：" + mBean.getBeizhu());
        ((TextView) footView.findViewById(R.id.tv_foot_rv_order_detail_count)).setText("共" + mData.size() + "件商品");
        ((TextView) footView.findViewById(R.id.tv_foot_rv_order_detail_price)).setText("" + mBean.getTotal_fee());
        ((TextView) footView.findViewById(R.id.tv_foot_rv_order_detail_order_no)).setText("订单编号：" + mBean.getOut_trade_no());
        ((TextView) footView.findViewById(R.id.tv_foot_rv_order_detail_create_time)).setText("创建时间：" + mBean.getCreateTime());
        // Only state 1 counts as paid; 0 or any other value takes the unpaid branch.
        if (mBean.getJiaoYiState() == 1) {
            ((ImageView) headView.findViewById(R.id.iv_head_rv_order_pay_status)).setImageResource(R.drawable.ic_order_pay_success);
            ((TextView) footView.findViewById(R.id.tv_foot_rv_order_detail_pay_time)).setText("付款时间：" + mBean.getPayTime());
            ((TextView) footView.findViewById(R.id.tv_foot_rv_order_detail_done_time)).setText("成交时间：" + mBean.getJiaoYiTime());
            ((Button) footView.findViewById(R.id.btn_foot_rv_order_detail_bottom)).setText("联系客服");
            footView.findViewById(R.id.btn_foot_rv_order_detail_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            ((ImageView) headView.findViewById(R.id.iv_head_rv_order_pay_status)).setImageResource(R.drawable.ic_order_not_pay);
            ((Button) footView.findViewById(R.id.btn_foot_rv_order_detail_bottom)).setText("支付");
            footView.findViewById(R.id.btn_foot_rv_order_detail_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderDetailActivity.this, PayActivity.class);
                    // Price and id are sent as strings, through String.valueOf.
                    intent.putExtra("price", String.valueOf(mBean.getTotal_fee()));
                    intent.putExtra("orderId", String.valueOf(mBean.getId()));
                    intent.putExtra("orderNo", mBean.getOut_trade_no());
                    intent.putExtra("time", mBean.getCreateTime());
                    startActivity(intent);
                }
            });
        }
        mAdapter.addFooterView(footView);
    }

    @Override
    protected void requestData() {
        // Nothing is requested here; the content already built in initData is shown directly.
        showSuccess();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent sees when this page starts and stops.
        MobclickAgent.onResume(OrderDetailActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(OrderDetailActivity.this);
    }
}
