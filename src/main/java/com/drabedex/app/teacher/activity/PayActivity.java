/*
 * Walks one order through a payment. onCreate reads the extras and binds each pay option to
 * pay(mode). pay refuses while a payment is running, when offline or without an order number;
 * otherwise it marks the payment as running, starts the fake progress and calls the order request
 * for that mode. Each request's success or error ends the progress and clears isFristPay. A WeChat
 * result returns as a WxPaySuccessEvent on EventBus and an Alipay result through the payV2
 * callback. Both lead to nextPageWithSuccess or nextPageWithError, which subclasses can override
 * along with the order requests and walletPay.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.drabedex.app.teacher.bean.AliPayBean;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.AliPayUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.wangqing.huipai.wxapi.WXPayUtils;
import com.wangqing.huipai.wxapi.WxPaySuccessEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择支付方式并支付一个订单（extras: orderNo、price、time）。微信、支付宝各自拉起客户端，
 * 结果回来后进入 nextPageWithSuccess / nextPageWithError；子类（账单支付）改写下单与结果页，
 * 并可打开零钱支付。
 */
public class PayActivity extends StatisticsActivity {

    /**
     * Pay modes passed to pay(). mPayMode keeps the chosen one, and it is also logged as text with
     * the statistics action.
     */
    protected static final int PAY_WEICHAT = 1;
    protected static final int PAY_ALI = 2;
    protected static final int PAY_LOOSE = 3;
    /** 假进度条起始值 */
    protected static final int INITIAL_VALUE = 10;
    private static final int SCHEDULE = 0;

    protected Toolbar mToolbar;
    protected TextView mTvTitle;
    protected TextView mTvPrice;
    protected TextView mTvOrderNo;
    protected TextView mTvTime;
    protected TextView paybton;
    /** 支付方式：零钱（默认隐藏，账单支付显示）、微信、支付宝；点击即用该方式支付 */
    protected View rbPayActivityLoose;
    protected View rbPayActivityWeichat;
    protected View rbPayActivityAli;
    protected LinearLayout payLayout;
    protected ProgressBar progressBar;

    protected WXPayUtils wxPayUtils;
    /** 订单编号 */
    protected String sorderNo;
    /** 正在支付（防止重复点击） */
    protected boolean isFristPay = false;
    /** 进度条当前值 */
    protected int numb = INITIAL_VALUE;
    /**
     * -1 until the first accepted pay() call sets it.
     */
    private int mPayMode = -1;

    /**
     * what 0: 进度条前进一步；what 1: 结束加载，可再次点击支付。
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // From INITIAL_VALUE the bar steps 20, 30 ... 90, then stays at 95 every 500 ms, so it
            // only reaches 100 through message 1. The loop stops as soon as isFristPay is false.
            if (msg.what == SCHEDULE) {
                if (!isFristPay) {
                    return;
                }
                numb = Math.min(numb + 10, 95);
                progressBar.setProgress(numb);
                sendEmptyMessageDelayed(SCHEDULE, 500);
            } else if (msg.what == 1) {
                // Removing pending SCHEDULE messages stops the loop even if one was queued before
                // isFristPay was cleared.
                removeMessages(SCHEDULE);
                progressBar.setProgress(100);
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        EventBus.getDefault().register(this);
        setStatistics(this);
        // PID is set before entranceAction and used again by setActionsInfo and exitAction, so the
        // page's entry and exit are logged under the same id.
        PID = 55;
        infoStatistics.entranceAction(PID);

        mToolbar = findViewById(R.id.toolbar);
        mTvTitle = findViewById(R.id.tv_toolbar_title);
        mTvPrice = findViewById(R.id.tv_pay_activity_price);
        mTvOrderNo = findViewById(R.id.tv_pay_activity_order_number);
        mTvTime = findViewById(R.id.tv_pay_activity_time);
        paybton = findViewById(R.id.btn_pay_activity_commit);
        rbPayActivityLoose = findViewById(R.id.rb_pay_activity_loose);
        rbPayActivityWeichat = findViewById(R.id.rb_pay_activity_weichat);
        rbPayActivityAli = findViewById(R.id.rb_pay_activity_ali);
        payLayout = findViewById(R.id.pay_layout);
        progressBar = findViewById(R.id.mProgress);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText("支付");
        wxPayUtils = new WXPayUtils(this);

        // Hidden here, so a subclass that offers wallet pay must show it after super.onCreate.
        rbPayActivityLoose.setVisibility(View.GONE);
        View.OnClickListener payListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any clicked view that is neither the Alipay option nor the wallet option pays by
                // WeChat.
                if (v.getId() == R.id.rb_pay_activity_ali) {
                    pay(PAY_ALI);
                } else if (v.getId() == R.id.rb_pay_activity_loose) {
                    pay(PAY_LOOSE);
                } else {
                    pay(PAY_WEICHAT);
                }
            }
        };
        rbPayActivityLoose.setOnClickListener(payListener);
        rbPayActivityWeichat.setOnClickListener(payListener);
        rbPayActivityAli.setOnClickListener(payListener);

        Intent intent = getIntent();
        sorderNo = intent.getStringExtra("orderNo");
        String price = intent.getStringExtra("price");
        // Price is read from "price" and falls back to "PRICE" when that is empty. The displayed
        // order number is trimmed, but sorderNo is sent as given.
        if (TextUtils.isEmpty(price)) {
            price = intent.getStringExtra("PRICE");
        }
        mTvPrice.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
        mTvOrderNo.setText("订单编号：" + (TextUtils.isEmpty(sorderNo) ? "" : sorderNo.trim()));
        String time = intent.getStringExtra("time");
        mTvTime.setText("创建时间：" + (time == null ? "" : time));
    }

    private void pay(int payMode) {
        // Checks run in this order: a running payment, no network, then a missing order number.
        // Each one shows a toast and leaves the state untouched.
        if (isFristPay) {
            Toast.makeText(this, "请勿重复点击", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(sorderNo)) {
            Toast.makeText(this, "订单信息有误", Toast.LENGTH_SHORT).show();
            return;
        }
        mPayMode = payMode;
        isFristPay = true;
        // Resetting numb makes each attempt start the bar at INITIAL_VALUE again.
        numb = INITIAL_VALUE;
        progressBar.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessage(SCHEDULE);
        infoStatistics.setActionsInfo(PID, 3, "", mPayMode + "");
        if (mPayMode == PAY_ALI) {
            AliPay(sorderNo);
        } else if (mPayMode == PAY_LOOSE) {
            walletPay(sorderNo);
        } else {
            weichatpay(sorderNo);
        }
    }

    /**
     * 微信下单（商城订单）；返回 code 为 1 时把支付参数交给微信。
     */
    protected void weichatpay(String orderNo) {
        OkGo.<String>post(Urls2_0.PAY_WECHATPAY)
                .params("orderNo", orderNo)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Progress ends and the running flag is cleared before the body is
                        // checked, so every outcome of the request lets the user try again.
                        mHandler.sendEmptyMessage(1);
                        isFristPay = false;
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // This endpoint signals success with code 1; any other code shows the
                            // data field as the message.
                            if (json.optInt("code") != 1) {
                                ToastUtile.showText(PayActivity.this, json.optString("data"));
                                return;
                            }
                        } catch (JSONException e) {
                            ToastUtile.showText(PayActivity.this, "数据源异常");
                            return;
                        }
                        // Stored under orderNo before the WeChat client starts. senReq receives
                        // the whole response body, not only the data field.
                        MySPreferences.setStringData("orderNo", sorderNo);
                        wxPayUtils.senReq(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        canPayAgain();
                        ToastUtile.showText(PayActivity.this, "无法连接服务器");
                    }
                });
    }

    /**
     * 支付宝下单（商城订单）；返回 code 为 200 时用 data 拉起支付宝。
     */
    protected void AliPay(String orderNo) {
        OkGo.<String>post(Urls2_0.PAY_ZHIFUBAOPAY)
                .params("orderNo", orderNo)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        mHandler.sendEmptyMessage(1);
                        isFristPay = false;
                        // Gson failures are swallowed and leave bean null, which shows the data
                        // error. This endpoint signals success with 200, unlike the WeChat one's
                        // 1.
                        AliPayBean bean = null;
                        try {
                            bean = new Gson().fromJson(response.body(), AliPayBean.class);
                        } catch (Exception ignored) {
                            // Not JSON; shown as a data error below.
                        }
                        if (bean != null && bean.getCode() == 200) {
                            MySPreferences.setStringData("orderNo", sorderNo);
                            payV2(bean.getData());
                        } else {
                            ToastUtile.showText(PayActivity.this, bean == null ? "数据源异常" : bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        canPayAgain();
                        ToastUtile.showText(PayActivity.this, "无法连接服务器");
                    }
                });
    }

    /**
     * 零钱支付：只有账单支付提供（子类改写）。
     */
    protected void walletPay(String orderNo) {
        // Clears the running flag and hides the bar, so the user can pick another method.
        canPayAgain();
        ToastUtile.showText(this, "该订单不支持零钱支付");
    }

    /**
     * Same ending as the success paths: clears the flag and queues message 1 to stop the fake
     * progress.
     */
    private void canPayAgain() {
        isFristPay = false;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * 拉起支付宝支付，结果为 9000 时成功。
     */
    protected void payV2(String orderInfo) {
        // An empty order string fails at once without starting Alipay.
        if (TextUtils.isEmpty(orderInfo)) {
            nextPageWithError();
            return;
        }
        final AliPayUtils aliPayUtils = new AliPayUtils();
        // The callback returns Unit.INSTANCE, as a Kotlin function type requires when it is
        // implemented from Java.
        aliPayUtils.asyncPay(this, orderInfo, statusCode -> {
            if (TextUtils.equals(statusCode, AliPayUtils.CODE_SUCCESS)) {
                nextPageWithSuccess();
            } else {
                // handleErrorCode runs for the failure code first, then the generic failure toast
                // is shown.
                aliPayUtils.handleErrorCode(statusCode);
                nextPageWithError();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Delivered only while registered, between onCreate and onDestroy; a payment that finishes
     * after the screen is gone is not handled here.
     */
    @Subscribe
    public void onEvent(WxPaySuccessEvent event) {
        nextPageWithSuccess();
    }

    /**
     * 支付成功：支付结果页（订单号已记在 orderNo）。
     */
    protected void nextPageWithSuccess() {
        startActivity(new Intent(this, PaySuccessActivity.class));
        // finish keeps Back from returning to the order that has just been paid.
        finish();
    }

    protected void nextPageWithError() {
        Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing all messages stops the progress loop. cancelTag drops pending order requests
        // tagged with this screen, and exitAction pairs with the entranceAction made in onCreate.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }
}
