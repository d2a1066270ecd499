/*
 * Shows an order passed in through Intent extras and pays it through WeChat or Alipay, chosen by a
 * radio group that starts on WeChat. commit posts the order number and the stored userId to the
 * server endpoint for the chosen channel. On a good reply, WeChat data goes to WXPayUtils, while
 * Alipay data goes to PayTask on a worker thread whose result comes back to mHandler as message 2.
 * mHandler also drives the progress bar: message SCHEDULE starts a thread that raises numb, and
 * message 1 fills and hides the bar. isFristPay blocks a second commit while a request is running,
 * and the EventBus registration made in onCreate is undone in onDestroy.
 */
package com.drabedex.app.teacher.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.wangqing.huipai.R;
import com.wangqing.huipai.wxapi.WXPayUtils;
import com.wangqing.huipai.wxapi.WxPaySuccessEvent;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.AliPayBean;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.PayResult;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付
 */
public class ShoppingPayActivity1 extends StatisticsActivity {

    private static final String TAG = "PayActivity";
    /**
     * These pay-mode values share numbers with handler messages: ALIPAY_WAY equals the code 2 that
     * payV2 sends with the Alipay result, and WXPAY_WAY equals message 1, which mHandler treats as
     * the end of the progress bar.
     */
    private static final int WXPAY_WAY = 1;
    private static final int ALIPAY_WAY = 2;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_pay_activity_price)
    TextView mTvPrice;

    @BindView(R.id.tv_pay_activity_order_number)
    TextView mTvOrderNo;

    @BindView(R.id.tv_pay_activity_time)
    TextView mTvTime;

    @BindView(R.id.btn_pay_activity_commit)
    TextView paybton;

    @BindView(R.id.rg_pay_activity_pay_mode)
    RadioGroup mRadioGroup;

    @BindView(R.id.he_ji)
    TextView heJi;

    private WXPayUtils wxPayUtils;
    /**
     * Set to WXPAY_WAY in onCreate and changed afterwards only by the radio group listener, so
     * once onCreate has run the -1 check in commit does not stop a tap.
     */
    private int mPayMode = -1;  //微信还是支付宝
    private int mOrderId;       //网络请求订单ID
    private String orderNo;     //订单号
    private ProgressBar progressBar;
    /**
     * Progress value shared by the SCHEDULE worker thread and the request callbacks; it is reset
     * to INITIAL_VALUE only after a successful server reply, so a failed attempt leaves it raised
     * for the next run.
     */
    private int numb;
    private static final int INITIAL_VALUE = 10;
    private static final int SCHEDULE = 0;
    private Map<String, String> resultunifiedorder;
    private PayReq payReq;
    /**
     * True from the start of a commit until a reply or failure path clears it; commit refuses to
     * run while it is set.
     */
    private boolean isFristPay = false;
    /**
     * Raw order number from the Intent; orderNo holds the same value with a display prefix, and
     * only sorderNo is sent to the server and saved.
     */
    private  String sorderNo;
    private final String testNo = "4028810061657a6d0161657a6d7c0000";

    /**
     * PID identifies this screen in the statistics calls made in onCreate, commit and onDestroy.
     */
    public ShoppingPayActivity1() {
        PID = 45;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // Statistics must be set up before entranceAction is called.
        setStatistics(this);
        infoStatistics.entranceAction(PID);
        // This registration lets onEvent(WxPaySuccessEvent) close the screen, and it must be
        // matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        numb = INITIAL_VALUE;
        progressBar = findViewById(R.id.mProgress);
        payReq = new PayReq();

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText("支付");

        /***微信支付**/
        wxPayUtils = new WXPayUtils(this);

        // The check is made before the listener is attached, so the listener does not see it;
        // mPayMode is therefore set by hand to match.
        mRadioGroup.check(R.id.rb_pay_activity_weichat);
        mPayMode = WXPAY_WAY;
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_pay_activity_weichat) {
                    mPayMode = WXPAY_WAY;
                } else if (checkedId == R.id.rb_pay_activity_ali) {
                    mPayMode = ALIPAY_WAY;
                }
            }
        });
        //初始化信息
        Intent intent = getIntent();
        // Price and total stay hidden; only the order number and creation time are filled in.
        mTvPrice.setVisibility(View.GONE);
        heJi.setVisibility(View.GONE);

        // Without an Intent, sorderNo stays null and commit starts neither request.
        if (intent != null) {
            sorderNo = intent.getStringExtra("orderNo");
            orderNo = "订单编号：" + sorderNo;
            mTvOrderNo.setText(orderNo);
            mTvTime.setText("创建时间：" + intent.getStringExtra("time"));
            // Defaults to -1 when the extra is absent.
            mOrderId = intent.getIntExtra("orderId", -1);
        }

    }

    /**
     * Checks the guards, starts the progress bar, then posts sorderNo and userId to the endpoint
     * for mPayMode. The failure paths send message 1 to hide the bar. For example, a tap with
     * WeChat chosen and no network shows a toast, clears isFristPay and hides the bar without
     * sending any request.
     */
    @OnClick(R.id.btn_pay_activity_commit)
    @Optional
    void commit(View view) {
        if (isFristPay) {

            Toast.makeText(ShoppingPayActivity1.this, "请勿重复点击", Toast.LENGTH_SHORT).show();

            return;
        }

        if (mPayMode == -1) {

            Toast.makeText(ShoppingPayActivity1.this, "请选择支付方式", Toast.LENGTH_SHORT).show();

            return;
        }

        // SCHEDULE starts the animated fill before the request is sent, and message 1 from the
        // later outcome ends it.
        mHandler.sendEmptyMessage(SCHEDULE);
        progressBar.setVisibility(View.VISIBLE);

        //根据用户选择的支付方式
        isFristPay = true;
        infoStatistics.setActionsInfo(PID, 3, "", mPayMode + "");
        if (mPayMode == WXPAY_WAY && sorderNo != null) {

            //无网络，中断请求
            if (!utile.isNetworkConnected(ShoppingPayActivity1.this)) {
                Toast.makeText(ShoppingPayActivity1.this, "当前无网络", Toast.LENGTH_SHORT).show();
                isFristPay = false;
                mHandler.sendEmptyMessage(1);
                return;
            }

            // The request is tagged with this activity so that cancelTag in onDestroy can cancel
            // it.
            OkGo.<String>post(Urls2_0.PAY_WECHATPAY)
                    .params("orderNo", sorderNo)
                    .params("userId", MySPreferences.getLong("userId"))
                    .tag(this)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // An empty body counts as a failure; the toast is skipped while the
                            // screen is closing, but the flag and the progress bar are reset
                            // either way.
                            if (TextUtils.isEmpty(response.body())) {
                                if (!isFinishing())
                                    Toast.makeText(ShoppingPayActivity1.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                isFristPay = false;
                                mHandler.sendEmptyMessage(1);
                                return;
                            }
                            //开始加载数据
                            String info = response.body();
                            try {
                                JSONObject data = new JSONObject(info);
                                // The WeChat endpoint uses code 1 for success; a missing code
                                // reads as 0 and fails. On failure, the data field is shown as the
                                // error text.
                                int code = data.optInt("code");
                                if (code != 1) {
                                    ToastUtile.showText(ShoppingPayActivity1.this, data.optString("data"));
                                    mHandler.sendEmptyMessage(1);
                                    isFristPay = false;
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mHandler.sendEmptyMessage(1);
                                isFristPay = false;
                                return;
                            }

                            //请求数据成功隐藏progressBar,发送获取成功的信息
                            mHandler.sendEmptyMessage(1);
                            // The whole reply JSON goes to WXPayUtils.senReq; the screen stays
                            // open until a WxPaySuccessEvent arrives.
                            wxPayUtils.senReq(info);
                            MySPreferences.setStringData("orderNo",sorderNo);//记录当前订单编号
                            isFristPay = false;
                            // Restarts the next progress animation from 10.
                            numb = INITIAL_VALUE;
                            Log.e(TAG, "onSuccess: ");
                        }

                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            mHandler.sendEmptyMessage(1);

                            if (!isFinishing()) {
                                isFristPay = false;
                                Toast.makeText(ShoppingPayActivity1.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

        } else if (mPayMode == ALIPAY_WAY && sorderNo != null) {
            //无网络，中断请求
            if (!utile.isNetworkConnected(ShoppingPayActivity1.this)) {
                Log.e(TAG, "commit: 第四步错误");
                Toast.makeText(ShoppingPayActivity1.this, "当前无网络", Toast.LENGTH_SHORT).show();
                isFristPay = false;
                mHandler.sendEmptyMessage(1);
                return;
            }

            // Same request shape and tag as the WeChat branch, sent to the Alipay endpoint.
            OkGo.<String>post(Urls2_0.PAY_ZHIFUBAOPAY)
                    .params("orderNo", sorderNo)
                    .params("userId", MySPreferences.getLong("userId"))
                    .tag(this)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (TextUtils.isEmpty(response.body())) {
                                if (!isFinishing())
                                    Toast.makeText(ShoppingPayActivity1.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                Log.e(TAG, "commit: 第四步错误2");
                                isFristPay = false;
                                mHandler.sendEmptyMessage(1);
                                return;
                            }
                            //开始加载数据
                            String info = response.body();
                            try {
                                JSONObject data = new JSONObject(info);
                                int code = data.optInt("code");
                                // The Alipay endpoint uses code 200 for success, unlike the WeChat
                                // endpoint's 1.
                                if (code != 200) {
                                    ToastUtile.showText(ShoppingPayActivity1.this, data.optString("data"));
                                    mHandler.sendEmptyMessage(1);
                                    isFristPay = false;
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mHandler.sendEmptyMessage(1);
                                isFristPay = false;
                                return;
                            }
                            //请求数据成功隐藏progressBar,发送获取成功的信息
                            mHandler.sendEmptyMessage(1);
                            isFristPay = false;
                            numb = INITIAL_VALUE;
                            //接口返回的数据
                            Log.e(TAG, "onSuccess: " + response.body());
                            //将对应的数据转化为bean类
                            Gson gson = new Gson();
                            // The same body is parsed again with Gson so that data, the order
                            // string for the Alipay SDK, can be read from AliPayBean.
                            AliPayBean status = gson.fromJson(response.body(), AliPayBean.class);
                            if (status.getCode() == new Integer("200").intValue()) {
                                //发起支付宝支付
                                payV2(status.getData());
                                Log.e(TAG, "commit: 第四步");
                            
                                MySPreferences.setStringData("orderNo",sorderNo);//记录当前订单编号
                                // payV2 starts its own thread and returns at once, so finish()
                                // runs right after the payment is started, not after it completes.
                                finish();
                            }

                        }

                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return response.body().string();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            mHandler.sendEmptyMessage(1);
                            if (!isFinishing()) {
                                isFristPay = false;
                                Toast.makeText(ShoppingPayActivity1.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent() {
    }

    // 微信支付成功后关闭页面
    @Subscribe
    public void onEvent(WxPaySuccessEvent event) {
        finish();
    }

    //处理进度条与支付宝支付结果
    private final Handler mHandler = new Handler() {

        // The handler is built without an explicit Looper, so it uses the thread that created the
        // activity, which is the main thread; toasts and finish() run there.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SCHEDULE:   //进度加载
                    // The worker thread adds 10, 9, … 1 to numb every 500 ms and stops early once
                    // numb passes 100. Starting from 10, it gives 20, 29, 37 … and ends at 65
                    // after about five seconds. A second run starting from 65 gives 75, 84, 92,
                    // 99, and then 105 breaks the loop before it is set.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int end = 10;
                            while (end > 0) {
                                numb += end;
                                if (numb > 100) {
                                    break;
                                }
                                progressBar.setProgress(numb);
                                end -= 1;
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                    break;
                case 1:  //进度结束加载（结束）
                    // Jumps to full and hides the bar, whatever value the worker thread had
                    // reached.
                    progressBar.setProgress(100);
                    progressBar.setVisibility(View.GONE);
                    break;
                // Reached from payV2's thread, whose message code 2 equals ALIPAY_WAY; msg.obj is
                // the map returned by PayTask.payV2.
                case ALIPAY_WAY:   // 支付宝支付结果
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);//返回数据
                    Log.e("fdsfsdfds", "handleMessage: " + payResult);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    //支付宝返回给安卓的加密数据 判断resultStatus 为"9000"则代表支付成功，具体状态码代表含义可参考接口文档
                    Log.e(TAG, "handleMessage: " + resultInfo + "......" + resultStatus);
                    // On success the screen closes and PaymentEvent(1) is posted; every other
                    // status shows its toast and then posts PaymentEvent(2).
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ShoppingPayActivity1.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        EventBus.getDefault().post(new PaymentEvent(1));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ShoppingPayActivity1.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            if (TextUtils.equals(resultStatus, "6001")) {
                                Toast.makeText(ShoppingPayActivity1.this, "支付取消", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                Toast.makeText(ShoppingPayActivity1.this, "网络异常", Toast.LENGTH_SHORT).show();
                            } else if (TextUtils.equals(resultStatus, "5000")) {
                                Toast.makeText(ShoppingPayActivity1.this, "重复请求", Toast.LENGTH_SHORT).show();
                            } else {
                                // 其他值就可以判断为支付失败
                                Toast.makeText(ShoppingPayActivity1.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        EventBus.getDefault().post(new PaymentEvent(2));
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 发起支付宝支付
     **/
    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread and
        // passes its result map back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 在子线程中开启交易流程
                Log.e(TAG, "commit: 第二步");
                // PayTask is built with this activity, which it needs to open the Alipay payment
                // flow.
                PayTask alipay = new PayTask(ShoppingPayActivity1.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                // 2 is the code that handleMessage matches as ALIPAY_WAY.
                msg.what = 2;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        Log.e(TAG, "commit: 第三步");
        payThread.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; cancelTag then cancels any payment request
        // still tagged with this activity.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }

}
