/*
 * Form for a refund or after-sale application. Each user choice is written directly into the
 * presenter's refund request: the type from the two type labels or the launch extra, the reason id
 * from the tapped template row, the free text from the reason field, and the quantity from
 * onAppOrderGoodsDto. Submit only asks the presenter to send that request. onSubmission then opens
 * the after-sale detail and closes this form. Goods details and reason templates arrive through
 * the view callbacks.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AppOrderGoodsDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderTemplatesEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderApplyRefundPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderTemplatesAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderApplyRefundView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款 / 售后：选择类型和原因、填写具体原因后提交，成功后进入售后详情
 */
public class OrderApplyRefundActivity extends BaseActivity<OrderApplyRefundPresenter> implements OrderApplyRefundView {

    /**
     * Created empty in initializationActivity and filled later by onOrderTemplatesEntitys, so that
     * callback relies on initializationActivity having run first.
     */
    private OrderTemplatesAdapter templatesAdapter;

    /**
     * ApplyType is an enum, so it travels as a Serializable extra and is cast back in
     * initializationActivity.
     */
    public static void startActivity(Context context, int orderId, int skuId, ApplyType applyType) {
        Intent intent = new Intent(context, OrderApplyRefundActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(SKU_ID, skuId);
        intent.putExtra(APPLY_TYPE, applyType);
        context.startActivity(intent);
    }

    @Override
    protected OrderApplyRefundPresenter iPresenter() {
        return new OrderApplyRefundPresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.activity_order_apply_refund;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        statusBarMode(true);
        // With no type extra, this is null: the title reads 申请退款 and no type is preselected.
        ApplyType applyType = (ApplyType) getIntent().getSerializableExtra(APPLY_TYPE);
        ((TextView) findViewById(R.id.tv_title)).setText(applyType == ApplyType.AFTER_SALE ? "申请售后" : "申请退款");
        // The type the order screen asked for is preselected; 1 = 仅退款, 2 = 售后 (as in preRefundPart).
        if (applyType != null) {
            // ordinal() ties the request code to ApplyType's declaration order, so reordering its
            // constants changes the type that is sent.
            selectType(applyType.ordinal() + 1);
        }

        RecyclerView rvReason = findViewById(R.id.rv_reason);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty until the reason templates arrive.
        templatesAdapter = new OrderTemplatesAdapter(new ArrayList<>());
        templatesAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // The highlight and the request are updated together so the marked row matches the id
            // sent; tapping the third row, position 2, sends reasonId 3.
            templatesAdapter.setSelectIndex(position);
            // Reasons are numbered from 1 in the order the server lists them.
            presenter.getRefundPartRequest().setReasonId(position + 1);
        });
        rvReason.setAdapter(templatesAdapter);

        ((EditText) findViewById(R.id.et_reason)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the request holds the latest trimmed text; "  broken  "
                // is stored as "broken".
                presenter.getRefundPartRequest().setResson(s.toString().trim());
            }
        });
    }

    @Override
    public void initViewClickListeners() {
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_type_refund_money).setOnClickListener(this);
        findViewById(R.id.tv_type_after_sale).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    /**
     * Stores the code in the request and recolours both labels: 1 turns the refund label orange, 2
     * turns the after-sale label orange, and the other label, or both for any other value, stays
     * grey #666666.
     */
    private void selectType(int type) {
        presenter.getRefundPartRequest().setType(type);
        ((TextView) findViewById(R.id.tv_type_refund_money)).setTextColor(Color.parseColor(type == 1 ? "#FF4E00" : "#666666"));
        ((TextView) findViewById(R.id.tv_type_after_sale)).setTextColor(Color.parseColor(type == 2 ? "#FF4E00" : "#666666"));
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs before this screen's own id checks.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_type_refund_money) {
            selectType(1);
        } else if (id == R.id.tv_type_after_sale) {
            selectType(2);
        } else if (id == R.id.tv_submit) {
            // This activity does no field checks; the presenter receives the request exactly as
            // the selections above built it.
            presenter.onApplicationSubmission();
        }
    }

    @Override
    public void onAppOrderGoodsDto(AppOrderGoodsDtoEntity goodsDtoEntity) {
        ((TextView) findViewById(R.id.tv_goods_name)).setText(goodsDtoEntity.getCommodityName());
        ((TextView) findViewById(R.id.tv_goods_spec)).setText(goodsDtoEntity.getSpec());
        ((TextView) findViewById(R.id.tv_goods_price)).setText("¥" + goodsDtoEntity.getSkuPaymentPrice());
        Glide.with(this).load(goodsDtoEntity.getCommodityImg()).into((ImageView) findViewById(R.id.iv_goods));
        // The application quantity is the full ordered quantity of this goods line, and this
        // screen offers no way to change it.
        presenter.getRefundPartRequest().setApplicationNum(goodsDtoEntity.getCommodityNum());
    }

    @Override
    public void onOrderTemplatesEntitys(List<OrderTemplatesEntity> templatesEntityList) {
        templatesAdapter.setNewData(templatesEntityList);
    }

    @Override
    public void onSubmission(int resultCode) {
        // resultCode is the new after-sale id.
        OrderAfterSaleActivity.startActivity(this, resultCode);
        // finish() takes the form off the back stack, so pressing back from the detail does not
        // return to an application that was already submitted.
        finish();
    }
}
