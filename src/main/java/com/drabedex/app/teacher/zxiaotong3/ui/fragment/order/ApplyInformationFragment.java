/*
 * Shows the reason and submit time of an after-sale application from an
 * AfterApplicationDetailEntity, each under a fixed label. The entity arrives through instance()
 * and is read once, when the view is set up. There is no presenter, and nothing on the screen is
 * clickable.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfterApplicationDetailEntity;

public class ApplyInformationFragment extends BaseFragment {
    @BindView(R.id.invoice_type_text)
    TextView invoiceTypeText;
    @BindView(R.id.invoice_content_text)
    TextView invoiceContentText;
    @BindView(R.id.invoice_title_text)
    TextView invoiceTitleText;

    /**
     * Held in memory only and not replaced after instance() sets it.
     */
    private AfterApplicationDetailEntity afterApplicationDetailEntity;

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.apply_information_fragment;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The invoice_* views hold the reason text, the reason choice and the submit time. The
        // entity is set only through instance(); a fragment recreated by the system has none.
        if (afterApplicationDetailEntity == null) {
            return;
        }
        // Values are appended as the getters return them; a null field would show as the text
        // null, because string concatenation turns null into that word.
        invoiceTypeText.setText("具体原因说明：" + afterApplicationDetailEntity.getRefundReasonContent());
        invoiceContentText.setText("申请原因选择：" + afterApplicationDetailEntity.getRefundReason());
        invoiceTitleText.setText("提  交  时  间：" + afterApplicationDetailEntity.getApplicationTime());
    }

    /**
     * Private, so the entity can only come through instance().
     */
    private void setAfterApplicationDetailEntity(AfterApplicationDetailEntity afterApplicationDetailEntity){
        this.afterApplicationDetailEntity = afterApplicationDetailEntity;
    }

    public static ApplyInformationFragment instance(AfterApplicationDetailEntity afterApplicationDetailEntity){
        ApplyInformationFragment applyInformationFragment = new ApplyInformationFragment();
        applyInformationFragment.setAfterApplicationDetailEntity(afterApplicationDetailEntity);
        return applyInformationFragment;
    }

}
