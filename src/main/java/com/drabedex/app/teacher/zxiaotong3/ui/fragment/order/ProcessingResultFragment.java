/*
 * Shows the outcome of an after-sale request. The result line is picked from the
 * ApplyIdentification value, followed by the handling time, the exchange specification for an
 * approved exchange, and the refusal reason when the presenter's isGoodsFail returns true. Both
 * inputs are set through instance and are read only in initializationActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfaterResultDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderAfterSalePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAfterSaleView.ApplyIdentification;

public class ProcessingResultFragment extends BaseFragment {
    /**
     * Selects the result line; null or any value other than the seven checked leaves
     * invoiceTypeText as the layout defines it.
     */
    private ApplyIdentification applyIdentification;
    private AfaterResultDetailEntity afaterResultDetailEntity;
    @BindView(R.id.invoice_type_text)
    TextView invoiceTypeText;
    @BindView(R.id.invoice_content_text)
    TextView invoiceContentText;
    @BindView(R.id.invoice_title_text)
    TextView invoiceTitleText;
    @BindView(R.id.no_content_text)
    TextView noContentText;

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.processing_result_fragment;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Each value is an enum constant compared by identity, so at most one check matches and
        // their order does not matter.
        if (ApplyIdentification.ALREADY_RETREAT_MONEY == applyIdentification)
            invoiceTypeText.setText("处理结果：同意退款");
        if (ApplyIdentification.ALREADY_RETREAT_GOODS == applyIdentification)
            invoiceTypeText.setText("处理结果：同意退货");
        if (ApplyIdentification.ALREADY_CHANGE_GOODS == applyIdentification)
            invoiceTypeText.setText("处理结果：同意换货");
        if (ApplyIdentification.FAIL_RETREAT_MONEY == applyIdentification)
            invoiceTypeText.setText("处理结果：拒绝退款");
        if (ApplyIdentification.FAIL_RETREAT_GOODS == applyIdentification)
            invoiceTypeText.setText("处理结果：拒绝退货");
        if (ApplyIdentification.FAIL_CHANGE_GOODS == applyIdentification)
            invoiceTypeText.setText("处理结果：拒绝换货");
        if (ApplyIdentification.IN_PROCESSING == applyIdentification)
            invoiceTypeText.setText("处理结果：处理中");
        // afaterResultDetailEntity is null when the system recreates the fragment; the rest stays
        // empty then.
        if (afaterResultDetailEntity == null) {
            return;
        }
        invoiceTitleText.setText("处理时间：" + afaterResultDetailEntity.getRefundTime());
        // Only an approved exchange shows the spec line; for every other value, invoiceContentText
        // keeps its layout visibility.
        if (ApplyIdentification.ALREADY_CHANGE_GOODS == applyIdentification) {
            invoiceContentText.setVisibility(View.VISIBLE);
            invoiceContentText.setText("换货规格：" + afaterResultDetailEntity.getChangeSpec());
        }
        if (OrderAfterSalePresenter.isGoodsFail(applyIdentification)) {
            noContentText.setVisibility(View.VISIBLE);
            noContentText.setText("拒绝原因：" + afaterResultDetailEntity.getReason());
        }
    }

    private void setAfaterResultDetailEntity(AfaterResultDetailEntity afaterResultDetailEntity) {
        this.afaterResultDetailEntity = afaterResultDetailEntity;
    }

    /**
     * This setter is public, unlike the entity setter. It takes effect only when
     * initializationActivity next runs, because that is the only place the field is read.
     */
    public void setApplyIdentification(ApplyIdentification applyIdentification) {
        this.applyIdentification = applyIdentification;
    }

    /**
     * The values go into fields rather than into an arguments Bundle, so a rebuilt fragment also
     * loses applyIdentification, and then no result line is set at all.
     */
    public static ProcessingResultFragment instance(AfaterResultDetailEntity afaterResultDetailEntity, ApplyIdentification applyIdentification) {
        ProcessingResultFragment processingResultFragment = new ProcessingResultFragment();
        processingResultFragment.setAfaterResultDetailEntity(afaterResultDetailEntity);
        processingResultFragment.setApplyIdentification(applyIdentification);
        return processingResultFragment;
    }
}
