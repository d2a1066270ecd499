/*
 * Shows the screen after a shop payment or a points redemption succeeds, and sends the user on to
 * the order list or back to the shop. Callers use startActivity, which puts the amount text and an
 * OrderPayCompleteEnum into the intent. initializationActivity reads those extras and sets the
 * labels. onViewClicked later reuses the saved enum to decide which sticky EventBusPay to post or
 * which web shop page to open. The screen has no presenter, and every path except the back button
 * ends by calling finish().
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent;
import com.drabedex.app.teacher.zxiaotong3.event.EventBusPay;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

/**
 * 支付完成
 */
public class OrderPayCompleteActivity extends BaseActivity {
    /**
     * These keys link startActivity, which writes the extras, to initializationActivity, which
     * reads them back.
     */
    private static final String INTENT_MONEY_TEXT = "INTENT_MONEY_TEXT";
    private static final String INTENT_ORDER_PAY_ENUM = "INTENT_ORDER_PAY_ENUM";

    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.complete_text)
    TextView completeText;
    @BindView(R.id.look_order_btn)
    TextView lookOrderBtn;
    @BindView(R.id.back_home_btn)
    TextView backHomeBtn;
    @BindView(R.id.money_text)
    TextView moneyText;


    /**
     * Set once from the intent. If the extra was missing it stays null, and then every enum check
     * in this class falls through.
     */
    private OrderPayCompleteEnum orderPayCompleteEnum;

    /**
     * The enum goes into the intent as a Serializable extra and is cast back from
     * getSerializableExtra.
     */
    public static void startActivity(Context context, String moneyText, OrderPayCompleteEnum orderPayEnum) {
        Intent intent = new Intent(context, OrderPayCompleteActivity.class);
        intent.putExtra(INTENT_MONEY_TEXT, moneyText);
        intent.putExtra(INTENT_ORDER_PAY_ENUM, orderPayEnum);
        context.startActivity(intent);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        tvTitle.setText("支付成功");
        orderPayCompleteEnum = (OrderPayCompleteEnum) getIntent().getSerializableExtra(INTENT_ORDER_PAY_ENUM);
        moneyText.setText(getIntent().getStringExtra(INTENT_MONEY_TEXT));
        // For a null enum, completeText keeps whatever text the layout gives it.
        if (orderPayCompleteEnum == OrderPayCompleteEnum.AMOUNT_GOODS) {
            completeText.setText("订单完成");
        }
        if (orderPayCompleteEnum == OrderPayCompleteEnum.INTEGRAL_GOODS) {
            completeText.setText("兑换成功");
        }

    }

    @Override
    protected BaseIPresenter iPresenter() {
        // Returning null means this screen works without a presenter.
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_order_pay_complete;
    }

    @Override
    protected int pageId() {
        return 178;
    }

    @OnClick({R.id.img_back, R.id.look_order_btn, R.id.back_home_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.look_order_btn:
                // Posts an ActivityFinishEvent naming OrderActivity, then starts a new
                // OrderActivity.
                EventBus.getDefault().post(new ActivityFinishEvent(OrderActivity.class));
                startActivity(new Intent(OrderPayCompleteActivity.this, OrderActivity.class));


                // postSticky keeps the event so that a subscriber registering later, such as the
                // newly started OrderActivity, still receives it. The first argument is 0 for
                // AMOUNT_GOODS and 1 for INTEGRAL_GOODS, and the second argument is 1 in both
                // cases.
                if (orderPayCompleteEnum == OrderPayCompleteEnum.AMOUNT_GOODS) {
                    EventBus.getDefault().postSticky(new EventBusPay(0, 1));

                }
                if (orderPayCompleteEnum == OrderPayCompleteEnum.INTEGRAL_GOODS) {
                    EventBus.getDefault().postSticky(new EventBusPay(1, 1));

                }
                MobclickAgent.onEvent(this, "TOUCH_11");

                // Finishing removes this screen, so pressing back in the order list does not
                // return here.
                finish();
                break;
            case R.id.back_home_btn:
                // Same pattern as the order button: a finish event naming MultipurposeWebActivity,
                // then a new web activity opened on the shop page or the points shop page that
                // matches the enum.
                EventBus.getDefault().post(new ActivityFinishEvent(MultipurposeWebActivity.class));

                if (orderPayCompleteEnum == OrderPayCompleteEnum.AMOUNT_GOODS) {
                    MultipurposeWebActivity.startActivity(this).openShoppingMall();
                }
                if (orderPayCompleteEnum == OrderPayCompleteEnum.INTEGRAL_GOODS) {
                    MultipurposeWebActivity.startActivity(this).openIntegralShopping();
                }
                MobclickAgent.onEvent(this, "TOUCH_12");

                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The enum carries the purchase kind through the intent and selects labels, event codes and
     * destinations.
     */
    public enum OrderPayCompleteEnum implements Serializable {
        INTEGRAL_GOODS, AMOUNT_GOODS
    }
}
