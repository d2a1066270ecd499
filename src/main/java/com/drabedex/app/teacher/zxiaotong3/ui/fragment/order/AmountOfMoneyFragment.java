/*
 * Shows the quantity and refund amount of an after-sale request from an OrderAfterDetailEntity,
 * and hides the amount row when the request is an exchange of goods. The entity and the request
 * state come in together through instance() and are read once, during view setup. There is no
 * presenter and no click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderAfterDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAfterSaleView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AmountOfMoneyFragment extends BaseFragment {
    @BindView(R.id.money_count_text)
    TextView moneyCountText;
    @BindView(R.id.money_count_body)
    AutoRelativeLayout moneyCountBody;
    @BindView(R.id.t_count_text)
    TextView tCountText;
    private OrderAfterDetailEntity orderAfterDetailEntity;
    /**
     * Set together with the entity in instance(); it is null when the fragment was made another
     * way, and the amount row then stays visible.
     */
    private OrderAfterSaleView.ApplyIdentification applyIdentification;

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_amount_of_money;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Any of the three change-goods states hides the whole row, for example STAY_CHANGE_GOODS
        // sets it to GONE. Every other state, and null, leaves the row as the layout defines it.
        if(applyIdentification == OrderAfterSaleView.ApplyIdentification.STAY_CHANGE_GOODS ||
                applyIdentification == OrderAfterSaleView.ApplyIdentification.ALREADY_CHANGE_GOODS ||
                applyIdentification == OrderAfterSaleView.ApplyIdentification.FAIL_CHANGE_GOODS){
            moneyCountBody.setVisibility(View.GONE);
        }
        // This runs even when the row is hidden. A count of 2 shows as "2件". The entity is null
        // when the system recreates the fragment without instance(), and the texts stay empty then.
        if (orderAfterDetailEntity == null) {
            return;
        }
        tCountText.setText(orderAfterDetailEntity.getApplicationNumber() + "件");
        moneyCountText.setText("￥" + orderAfterDetailEntity.getRefund());
    }


    /**
     * Private setters, so instance() is the only way to supply both values.
     */
    private void setOrderAfterDetailEntity(OrderAfterDetailEntity orderAfterDetailEntity){
        this.orderAfterDetailEntity = orderAfterDetailEntity;
    }

    private void setApplyIdentification(OrderAfterSaleView.ApplyIdentification applyIdentification){
        this.applyIdentification = applyIdentification;
    }

    public static AmountOfMoneyFragment instance(OrderAfterDetailEntity orderAfterDetailEntity, OrderAfterSaleView.ApplyIdentification applyIdentification){
        AmountOfMoneyFragment  amountOfMoneyFragment = new AmountOfMoneyFragment();
        // The order of the two setters does not matter, because both only store fields that
        // initializationActivity reads later.
        amountOfMoneyFragment.setApplyIdentification(applyIdentification);
        amountOfMoneyFragment.setOrderAfterDetailEntity(orderAfterDetailEntity);
        return amountOfMoneyFragment;
    }

}
