/*
 * Shows the header of an after-sale order detail: a status label and a handling time. instance()
 * stores the status and time both in fields and in the arguments Bundle. initializationActivity
 * falls back to the Bundle when the status field is empty, as on an instance the system recreates
 * without calling instance(). It then maps the status to its label, fills in the time, and hides
 * the time row when OrderAfterSalePresenter.isGoodsStay returns true.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderAfterSalePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAfterSaleView;

/**
 * 售后订单详情--顶部标识
 * <p>
 * STAY_RETREAT_MONEY（待退款），
 * STAY_RETREAT_GOODS（待退货），
 * STAY_CHANGE_GOODS（待换货），
 * ALREADY_RETREAT_MONEY（已退款），
 * ALREADY_RETREAT_GOODS（已退货），
 * ALREADY_CHANGE_GOODS（已换货），
 * FAIL_RETREAT_MONEY（退款失败），
 * FAIL_RETREAT_GOODS（退货失败），
 * FAIL_CHANGE_GOODS（换货失败），
 * IN_PROCESSING（处理中）
 */
public class HeadIdentificationFragment extends BaseFragment {

    @BindView(R.id.alarm_clock)
    ImageView alarmClock;
    @BindView(R.id.aral_text)
    TextView aralText;
    @BindView(R.id.time_name)
    TextView timeName;

    /**
     * Only instance() sets this, through the private setter, and it is restored from the arguments.
     * If it stays null, no branch below matches.
     */
    private OrderAfterSaleView.ApplyIdentification applyIdentification;
    /**
     * Shown in timeName; instance() never leaves it null, because setHandleDate maps null to an
     * empty string.
     */
    private String handleDate ;//处理时间

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Both values are read from the Bundle only when the status field is null; an instance
        // that still holds its status also keeps its own handleDate.
        if (applyIdentification == null && args != null) {
            applyIdentification = (OrderAfterSaleView.ApplyIdentification) args.getSerializable("applyIdentification");
            handleDate = args.getString("handleDate");
        }
        // Each check is a separate if on enum identity, so at most one label is set; a null or
        // unlisted status leaves aralText with its layout text.
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.STAY_RETREAT_MONEY){
            aralText.setText("待退款");
        }
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.STAY_RETREAT_GOODS){
            aralText.setText("待退货");
        }
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.STAY_CHANGE_GOODS){
            aralText.setText("待换货");
        }
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.ALREADY_RETREAT_MONEY){
            aralText.setText("已退款");
        }
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.ALREADY_RETREAT_GOODS){
            aralText.setText("已退货");
        }
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.ALREADY_CHANGE_GOODS){
            aralText.setText("已换货");
        }
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.FAIL_RETREAT_MONEY){
            aralText.setText("退款失败");
        }
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.FAIL_RETREAT_GOODS){
            aralText.setText("退货失败");
        }
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.FAIL_CHANGE_GOODS){
            aralText.setText("换货失败");
        }
        if(applyIdentification== OrderAfterSaleView.ApplyIdentification.IN_PROCESSING){
            aralText.setText("处理中");
        }
        // The time text is set even when the row is hidden below; with
        // instance(FAIL_RETREAT_MONEY, null) the label reads 退款失败 and the time text is empty.
        timeName.setText(handleDate);
        // Only switches the row to GONE; nothing here makes it visible again, so whether it shows
        // rests entirely on isGoodsStay.
        if (OrderAfterSalePresenter.isGoodsStay(applyIdentification)) {// 待退款，待退货，待换货 无 时间为隐藏

            timeName.setVisibility(View.GONE);
        }


    }

    private void setApplyIdentification(OrderAfterSaleView.ApplyIdentification applyIdentification) {
        this.applyIdentification = applyIdentification;

    }
    // 处理时间
    public void setHandleDate(String handleDate) {
        // Null becomes an empty string, so both the Bundle and timeName get text rather than null.
        this.handleDate = handleDate == null ? "" : handleDate;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_head_identification;
    }

    /**
     * Status and time are held in plain fields and also kept in the arguments Bundle. This factory
     * is the only place that sets the status.
     */
    public static HeadIdentificationFragment instance(OrderAfterSaleView.ApplyIdentification applyIdentification, String handleDate) {
        HeadIdentificationFragment identificationFragment = new HeadIdentificationFragment();
        identificationFragment.setApplyIdentification(applyIdentification);
        identificationFragment.setHandleDate(handleDate);
        Bundle args = new Bundle();
        args.putSerializable("applyIdentification", applyIdentification);
        // Reads the field after setHandleDate has run, so the stored value is the normalized one
        // and never null.
        args.putString("handleDate", identificationFragment.handleDate);
        identificationFragment.setArguments(args);
        return identificationFragment;
    }

    @Override
    protected BaseIPresenter iPresenter() {
        // No presenter backs this fragment; it only displays the values it was given.
        return null;
    }

}
