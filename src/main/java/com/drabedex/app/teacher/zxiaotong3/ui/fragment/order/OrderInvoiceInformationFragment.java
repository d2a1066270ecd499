/*
 * Shows an order's invoice type, content, title, taxpayer number and email from an InvoicesEntity
 * passed to instance, each after its label, and hides the taxpayer row when there is no number.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.InvoicesEntity;

public class OrderInvoiceInformationFragment extends BaseFragment {

    /**
     * 发票类型
     */
    @BindView(R.id.invoice_type_text)
    TextView invoiceTypeText;
    /**
     * 发票内容
     */
    @BindView(R.id.invoice_content_text)
    TextView invoiceContentText;
    /**
     * 发票抬头
     */
    @BindView(R.id.invoice_title_text)
    TextView invoiceTitleText;
    /**
     * 纳税人识别号
     */
    @BindView(R.id.taxpayer_identification_text)
    TextView taxpayerIdentificationText;
    /**
     * 邮箱
     */
    @BindView(R.id.email_text)
    TextView emailText;
    /**
     * Kept only in this field; a fragment made without instance, or recreated by the system,
     * leaves it null, and initializationActivity then returns without filling anything.
     */
    private InvoicesEntity invoicesEntity;//发票信息

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_order_invoice_information;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        if (invoicesEntity == null) {
            return;
        }
        // Type 1 is labelled 普通发票; any other value, 0 included, is labelled 增值发票.
        invoiceTypeText.setText("发票类型："+(invoicesEntity.getInvoiceType() == 1 ? "普通发票" : "增值发票"));
        invoiceContentText.setText("发票内容：" + invoicesEntity.getInvoiceContent());
        invoiceTitleText.setText("发票抬头：" + invoicesEntity.getInvoiceTitle());
        taxpayerIdentificationText.setText("纳税人识别号：" + invoicesEntity.getIdentificationNumber());
        emailText.setText("邮箱：" + invoicesEntity.getEmail());
        // TextUtils.isEmpty is true for null as well as a zero-length number, so a missing number
        // hides the row that was just filled.
        if (TextUtils.isEmpty(invoicesEntity.getIdentificationNumber())) {
            taxpayerIdentificationText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置发票信息实体
     *
     * @param invoicesEntity 发票信息实体
     */
    public void setInvoicesEntity(InvoicesEntity invoicesEntity) {
        // Only assigns the field; the rows are filled once in initializationActivity, so a call
        // after that changes nothing on screen.
        this.invoicesEntity = invoicesEntity;
    }

    public static OrderInvoiceInformationFragment instance(InvoicesEntity invoicesEntity) {
        OrderInvoiceInformationFragment orderInvoiceInformationFragment = new OrderInvoiceInformationFragment();
        orderInvoiceInformationFragment.setInvoicesEntity(invoicesEntity);
        return orderInvoiceInformationFragment;
    }
}
