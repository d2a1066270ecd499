/*
 * Shows an after-sales request: a goods list plus a set of fragments, each placed in its own
 * container as the presenter delivers data through the OrderAfterSaleView callbacks.
 * onCommodityStatus stores the status that later callbacks pass on to the amount, result and
 * header fragments. It must arrive before them, or they receive null. The phone contact and the
 * customer-service chat are reached through the AfterBtnClick callbacks at the bottom.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfaterResultDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfterApplicationDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CustomerServiceUrlEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderAfterDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderAfterSalePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.SmoothDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.AfterBottomFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.AfterOrderInformationFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.AmountOfMoneyFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.ApplyInformationFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.HeadIdentificationFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.ProcessingResultFragment;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAfterSaleView;

/**
 * 售后申请
 */
public class OrderAfterSaleActivity extends BaseActivity<OrderAfterSalePresenter>
        implements OrderAfterSaleView, AfterBottomFragment.AfterBtnClick {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.goods_re)
    RecyclerView goodsRe;
    @BindView(R.id.amount_of_money_fragment)
    FrameLayout amountOfMoneyFragment;
    @BindView(R.id.apply_information_fragment)
    FrameLayout applyInformationFragment;
    @BindView(R.id.after_order_information_fragment)
    FrameLayout afterOrderInformationFragment;
    @BindView(R.id.head_identification_fragment)
    FrameLayout headIdentificationFragment;
    @BindView(R.id.processing_result_fragment)
    FrameLayout processingResultFragment;
    @BindView(R.id.after_bottom_fragment)
    FrameLayout afterBottomFragment;
    @BindView(R.id.net_error_show)
    TextView netErrorShow;

    /**
     * Built when a contact number arrives and shown only from the phone button; null means no
     * number was delivered.
     */
    private SmoothDialog smoothDialog;
    /**
     * Request status from onCommodityStatus; null until then.
     */
    private ApplyIdentification applyIdentification;

    /**
     * Launch helper: the service id travels under the INTENT_SERVICE_ID extra key, so any reader
     * must use the same key.
     */
    public static void startActivity(Context context, int afterServiceId) {
        Intent intent = new Intent(context, OrderAfterSaleActivity.class);
        intent.putExtra("INTENT_SERVICE_ID", afterServiceId);
        context.startActivity(intent);
    }

    @Override
    protected int initView() {
        return R.layout.activity_order_after_sale;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        tvTitle.setText("售后申请");
        // Nested scrolling is turned off so the list scrolls with the outer page instead of on its
        // own.
        goodsRe.setNestedScrollingEnabled(false);
        goodsRe.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is owned and filled by the presenter; zf_kf_btn later reads its first item.
        goodsRe.setAdapter(presenter.getAfterSaleAdapter());
    }

    @Override
    protected OrderAfterSalePresenter iPresenter() {
        // The presenter receives this activity as its view and reports back through the on...
        // methods below.
        return new OrderAfterSalePresenter(this);
    }

    @Override
    protected int pageId() {
        return 174;
    }

    @Optional
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onCommodityStatus(ApplyIdentification applyIdentification) {
        this.applyIdentification = applyIdentification;
    }

    @Override
    public void onOrderAfterDetailEntity(OrderAfterDetailEntity orderAfterDetailEntity) {
        // Detail data fills three containers at once; AfterBottomFragment receives this activity,
        // the AfterBtnClick implementation.
        replaceFragment(R.id.after_bottom_fragment, AfterBottomFragment.instance(this));
        replaceFragment(R.id.amount_of_money_fragment, AmountOfMoneyFragment.instance(orderAfterDetailEntity, applyIdentification));
        replaceFragment(R.id.after_order_information_fragment, AfterOrderInformationFragment.instance(orderAfterDetailEntity));
    }

    @Override
    public void onApplicationDetail(AfterApplicationDetailEntity afterApplicationDetailEntity) {
        replaceFragment(R.id.apply_information_fragment, ApplyInformationFragment.instance(afterApplicationDetailEntity));
    }

    @Override
    public void onAfaterResultDetailEntity(AfaterResultDetailEntity afaterResultDetailEntity) {
        // The result section appears only when isGoodsAlrady or isGoodsFail holds for the stored
        // status, or when it is IN_PROCESSING; for other statuses the container stays empty.
        if (OrderAfterSalePresenter.isGoodsAlrady(applyIdentification) ||
                OrderAfterSalePresenter.isGoodsFail(applyIdentification) ||
                applyIdentification == ApplyIdentification.IN_PROCESSING) {
            replaceFragment(R.id.processing_result_fragment, ProcessingResultFragment
                    .instance(afaterResultDetailEntity, applyIdentification));
        }
    }

    @Override
    public void onContactPhone(String phoneText) {
        // Only builds the dialog; line_kf_btn shows it, and a later call replaces the earlier
        // dialog.
        smoothDialog = new SmoothDialog(this, phoneText);
    }

    @Override
    public void onNetServiceError(String errorMessage) {
        // The error text stays visible; nothing here hides it again.
        netErrorShow.setVisibility(View.VISIBLE);
        netErrorShow.setText(errorMessage);
    }

    @Override
    public void onRefundTime(String refundTime) {
        replaceFragment(R.id.head_identification_fragment, HeadIdentificationFragment.instance(applyIdentification, refundTime));
    }

    @Override
    public void zf_kf_btn() {
        // The visit is saved before the checks, so it is recorded even when the chat does not
        // open.
        this.presenter.saveUserVisit();
        // Returns without opening anything while the detail entity or the customer id is still
        // missing.
        if (this.presenter.getAfterCommodityDetailEntity() == null) return;
        if (TextUtils.isEmpty(this.presenter.getCustomerId())) return;
        // The product card for the chat comes from the first goods item, so the adapter must hold
        // at least one item by then; the price is passed in its string form.
        CustomerServiceUrlEntity customerServiceUrlEntity = new CustomerServiceUrlEntity(
                this.presenter.getAfterSaleAdapter().getData().get(0).getCommodityImg(),
                this.presenter.getAfterSaleAdapter().getData().get(0).getCommodityName(),
                String.valueOf(this.presenter.getAfterSaleAdapter().getData().get(0).getCommodityPrice()));
        MultipurposeWebActivity.startActivity(OrderAfterSaleActivity.this).customerService(this.presenter.getCustomerId(), customerServiceUrlEntity);
    }

    @Override
    public void line_kf_btn() {
        // No dialog means no contact number was delivered, so a toast reports that instead.
        if (smoothDialog == null) {
            showToast("商家没有填写联系方式");
        } else {
            smoothDialog.show();
        }
    }
}
