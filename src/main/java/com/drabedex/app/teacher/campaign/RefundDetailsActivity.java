/*
 * Shows the money breakdown of one sign-up's refund. initData reads the join id from the intent
 * and asks NetController for the refund details. The answer arrives on the event bus as a
 * RefundMoneyDetailsResponse and is written into the bound text views. The coupon, share and
 * insurance rows are hidden unless their flag is 1. The only click handler goes back.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.RefundMoneyDetailsEntity;
import com.drabedex.app.teacher.campaign.bean.response.RefundMoneyDetailsResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

/**
 * 退款详情
 *
 */
public class RefundDetailsActivity extends BasicKActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_layout)
    AutoRelativeLayout titleLayout;
    @BindView(R.id.money_text_count)
    TextView moneyTextCount;
    @BindView(R.id.entry_fee)
    TextView entryFee;
    @BindView(R.id.share_money)
    TextView shareMoney;
    @BindView(R.id.is_share)
    AutoRelativeLayout isShare;
    @BindView(R.id.join_mumber)
    TextView joinMumber;
    @BindView(R.id.safe_money)
    TextView safeMoney;
    @BindView(R.id.is_safe)
    AutoRelativeLayout isSafe;
    @BindView(R.id.coupons_money)
    TextView couponsMoney;
    @BindView(R.id.is_coupons)
    AutoRelativeLayout isCoupons;
    @BindView(R.id.return_money)
    TextView returnMoney;
    @BindView(R.id.start_time_text)
    TextView startTimeText;

    private int joinId;//报名id

    /**
     * Intent key for the join id; startActivity writes it and initData reads it.
     */
    private static final String JOIN_ID = "JOIN_ID";//报名id

    public static void startActivity(Context context, int joinId) {
        Intent intent = new Intent(context, RefundDetailsActivity.class);
        intent.putExtra(JOIN_ID, joinId);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initData() {
        // Falls back to 1 when the intent has no join id, so the request below is always sent.
        joinId = getIntent().getIntExtra(JOIN_ID, 1);
        // The reply is handled in onEvent(RefundMoneyDetailsResponse), not here.
        NetController.refundMoneyDetails(this, joinId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
    }

    /**
     * Takes no view argument, because the back image is the only bound click target.
     */
    @Optional
    @OnClick({R.id.back_img})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void netError(RequestErrorBean error) {

    }

    @Override
    protected int pageId() {
        return 162;
    }

    /**
     * A code of "200" fills the screen; any other code only shows the server message and leaves
     * the views empty. A null code throws.
     */
    @Subscribe
    public void onEvent(RefundMoneyDetailsResponse refundMoneyDetailsResponse) {
        if (refundMoneyDetailsResponse.getCode().equals("200")) {
            RefundMoneyDetailsEntity data = refundMoneyDetailsResponse.getData();
            // Money values get a "￥" prefix and the participant count gets an "X" prefix. Each
            // value is added through string concatenation of whatever the getter returns.
            entryFee.setText("￥" + data.getEntryFee());
            safeMoney.setText("￥" + data.getSafeMoney());
            joinMumber.setText("X" + data.getJoinNumber());
            returnMoney.setText("￥" + data.getReturnMoney());
            shareMoney.setText("￥" + data.getShareMoney());
            couponsMoney.setText("￥" + data.getCouponsMoney());
            moneyTextCount.setText("￥" + data.getActivityMoney());
            // The start time is shown as the server sent it, with no formatting.
            startTimeText.setText(refundMoneyDetailsResponse.getData().getStartTime());
            // A flag of 1 leaves its row as the layout set it, and any other value hides it; for
            // example, getIsCoupons of 0 hides the coupon row. Rows are never made visible again
            // here.
            if (data.getIsCoupons() != 1) {
                isCoupons.setVisibility(View.GONE);
            }
            if (data.getIsShare() != 1) {
                isShare.setVisibility(View.GONE);
            }
            if (data.getIsSafe() != 1) {
                isSafe.setVisibility(View.GONE);
            }
        } else {
            ToastUtile.showText(this, refundMoneyDetailsResponse.getMsg());
        }
    }
}
