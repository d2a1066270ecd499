/*
 * Shows the order part of an after-sale detail from an OrderAfterDetailEntity: the order code, the
 * creation time and the payment price. A button copies the order code to the clipboard. The entity
 * is passed in through instance() and read twice: once at view setup to fill the texts, and again
 * on each copy click. There is no presenter, and both readers return early when no entity is set.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderAfterDetailEntity;

public class AfterOrderInformationFragment extends BaseFragment {
    @BindView(R.id.order_number_text)
    TextView orderNumberText;
    @BindView(R.id.copy_goods_num_btn)
    TextView copyGoodsNumBtn;
    @BindView(R.id.order_date_time_text)
    TextView orderDateTimeText;
    @BindView(R.id.order_receiving_time_text)
    TextView orderReceivingTimeText;
    @BindView(R.id.money_text)
    TextView moneyText;

    /**
     * Set before the fragment is attached and not changed afterwards; it is null when the fragment
     * was not built by instance().
     */
    private OrderAfterDetailEntity orderAfterDetailEntity;

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.after_order_information_fragment;
    }

    /**
     * The entity is only set through instance(), so it is null after the system recreates the
     * fragment; the views are then left unfilled. Values
     * are concatenated as they are, so a payment price of 30 shows as "￥30".
     */
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        if (orderAfterDetailEntity == null) {
            return;
        }
        orderNumberText.setText("订单编号：" + orderAfterDetailEntity.getOrderCode());
        orderDateTimeText.setText("下单时间：" + orderAfterDetailEntity.getOrderCreateTime());
        moneyText.setText("￥" + orderAfterDetailEntity.getPaymentPrice());

    }

    /**
     * Private, so instance() is the only way to supply the entity.
     */
    private void setOrderAfterDetailEntity(OrderAfterDetailEntity orderAfterDetailEntity){
        this.orderAfterDetailEntity = orderAfterDetailEntity;
    }

    public static AfterOrderInformationFragment instance(OrderAfterDetailEntity orderAfterDetailEntity){
        AfterOrderInformationFragment afterOrderInformationFragment = new AfterOrderInformationFragment();
        afterOrderInformationFragment.setOrderAfterDetailEntity(orderAfterDetailEntity);
        return afterOrderInformationFragment;
    }

    /**
     * Bound to copy_goods_num_btn, and the binding debounces repeated taps.
     */
    @OnClick(R.id.copy_goods_num_btn)
    @Optional
    public void onViewClicked() {
        if (orderAfterDetailEntity == null) {
            return;
        }
        // Copies the raw order code, without the label shown on screen, and then confirms with a
        // toast; a later copy replaces the earlier clip.
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);//获取剪贴板管理器
        ClipData clip = ClipData.newPlainText("订单编号", orderAfterDetailEntity.getOrderCode());
        clipboardManager.setPrimaryClip(clip);
        ToastUtile.showText(getActivity(), "已复制订单编号");
    }
}
