/*
 * Lets the user pay for the order whose number arrives in the "orderNo" intent extra, by WeChat,
 * by Alipay or by a third option that only runs the progress animation and records a statistics
 * action. The WeChat and Alipay clicks post the order number and saved user id to the server. They
 * then pass the reply to WXPayUtils or to the Alipay SDK on a worker thread, whose result returns
 * to mHandler as SDK_PAY_FLAG. mHandler also drives the progress bar: SCHEDULE starts a background
 * fill loop, and message 1 sets the bar to 100 and hides it. isFristPay blocks repeat clicks while
 * a request runs, and the request callbacks clear it. onCreate registers with EventBus; onDestroy
 * unregisters, cancels requests tagged with this activity and records the exit.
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
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付界面
 */

public class ShoppingPayActivity extends StatisticsActivity {
    private static final String TAG = "PayActivity";
    /**
     * Values stored in mPayMode and sent as text to the statistics call. The first option never
     * sets mPayMode, so it reports the last choice, or -1 before any WeChat or Alipay click.
     */
    private static final int WXPAY_WAY = 1;
    private static final int ALIPAY_WAY = 2;


    /**
     * The three payment rows; all their clicks go to onViewClicked.
     */
    @BindView(R.id.rb_pay_activity_loose)
    AutoRelativeLayout rbPayActivityLoose;//松果支付
    @BindView(R.id.rb_pay_activity_weichat)
    AutoRelativeLayout rbPayActivityWeichat;//微信支付
    @BindView(R.id.rb_pay_activity_ali)
    AutoRelativeLayout rbPayActivityAli;//阿里支付
    @BindView(R.id.tv_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private PayReq payReq;
    private Map<String, String> resultunifiedorder;
    private ProgressBar progressBar;
    private int mPayMode = -1;//支付方式
    /**
     * True while a WeChat or Alipay request is running; a click that finds it true only shows a
     * toast and returns.
     */
    private boolean isFristPay = false;//是否第一次点击
    private final String testNo = "4028810061657a6d0161657a6d7c0000";
    /**
     * Read from the intent extra; when it is null, the WeChat and Alipay clicks start the progress
     * bar but send no request.
     */
    private String sorderNo;//订单编号
    private WXPayUtils wxPayUtils;

    /**
     * Message codes for mHandler: SCHEDULE starts the fill loop, and the literal 1 used elsewhere
     * ends it.
     */
    private static final int SCHEDULE = 0;//进度条相关
    private static final int INITIAL_VALUE = 10;
    /**
     * Shared by the fill loop and the request callbacks; a successful request resets it to
     * INITIAL_VALUE so the next run starts from 10 again.
     */
    private int numb;
    @BindView(R.id.btn_pay_activity_commit)
    TextView paybton;

    /**
     * PID is set in the constructor, before onCreate, because onCreate and onDestroy pass it to
     * the statistics calls.
     */
    public ShoppingPayActivity() {
        // 统计页面编号
        PID = 45;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Must follow setContentView, since the bound views are looked up in the inflated layout.
        ButterKnife.bind(this);
        setStatistics(this);
        // Paired with unregister in onDestroy; while registered, onEvent receives
        // WxPaySuccessEvent.
        EventBus.getDefault().register(this);
        infoStatistics.entranceAction(PID);
        // Sets progress back to 10 each time the screen is created.
        numb = INITIAL_VALUE;
        progressBar = (ProgressBar) findViewById(R.id.pb_horizontal);

        payReq = new PayReq();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText("支付");
        wxPayUtils=new WXPayUtils(this);

        Intent intent=getIntent();
        if(intent!=null){
            // Without the extra, sorderNo stays null.
            sorderNo=intent.getStringExtra("orderNo");
        }
    }

    /**
     * * 定义支付回调参数
     */
    private static final int SDK_PAY_FLAG = 2;

    /**
     * Created while the activity is constructed on the main thread, so messages from the Alipay
     * worker thread are handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SCHEDULE:
                    // 实现一个子线程，在里面写个更新ui的操作
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // 进度条的数值更新
                            for (int i = INITIAL_VALUE; i > 0; i--) {
                                numb += i;
                                if (numb > 100)
                                    break;
                                progressBar.setProgress(numb);
                                try {
                                    // 让当前的线程睡上500毫秒
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }).start();
                    break;
                // End state for every path: full bar, then hidden.
                case 1:
                    progressBar.setProgress(100);
                    progressBar.setVisibility(View.GONE);
                    break;
                case SDK_PAY_FLAG: {
                    // 处理支付宝支付结果
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.e("fdsfsdfds", "handleMessage: "+payResult );
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e(TAG, "handleMessage: "+resultInfo+"......"+resultStatus );
                    // Status 9000 closes the screen and then posts PaymentEvent(1) for other
                    // EventBus subscribers.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ShoppingPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        EventBus.getDefault().post(new PaymentEvent(1));

                    } else {
                        // Every status other than 9000, including 8000 (still being confirmed),
                        // shows its own toast and then posts PaymentEvent(2).
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ShoppingPayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 该笔订单取消
                            Toast.makeText(ShoppingPayActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            // 网络连接出错
                            Toast.makeText(ShoppingPayActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            Toast.makeText(ShoppingPayActivity.this, "重复请求", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其它值表示该笔订单支付失败
                            Toast.makeText(ShoppingPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        EventBus.getDefault().post(new PaymentEvent(2));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @OnClick({R.id.rb_pay_activity_loose, R.id.rb_pay_activity_weichat, R.id.rb_pay_activity_ali})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends no request. It starts the fill loop, records the action, then queues message 1
            // straight away, so the bar jumps to 100 and hides; isFristPay is cleared again before
            // the method returns.
            case R.id.rb_pay_activity_loose:
                //松果支付
                if (isFristPay) {
                    Toast.makeText(this, "请勿重复点击", Toast.LENGTH_SHORT).show();
                    return;
                }
                mHandler.sendEmptyMessage(SCHEDULE);
                progressBar.setVisibility(View.VISIBLE);
                isFristPay = true;
                infoStatistics.setActionsInfo(PID, 3, "", mPayMode + "");
                mHandler.sendEmptyMessage(1);
                isFristPay = false;
                break;
            case R.id.rb_pay_activity_weichat:
                //微信支付
                mPayMode = WXPAY_WAY;
                if (isFristPay) {
                    Toast.makeText(this, "请勿重复点击", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The SCHEDULE message is handled only after this click returns, so the bar is
                // already visible when the loop starts.
                mHandler.sendEmptyMessage(SCHEDULE);
                progressBar.setVisibility(View.VISIBLE);
                isFristPay = true;
                infoStatistics.setActionsInfo(PID, 3, "", mPayMode + "");
                if (sorderNo!=null)
                    weichatpay(sorderNo);
                break;
            case R.id.rb_pay_activity_ali:
                //阿里支付
                mPayMode = ALIPAY_WAY;
                if (isFristPay) {
                    Toast.makeText(this, "请勿重复点击", Toast.LENGTH_SHORT).show();
                    return;
                }
                mHandler.sendEmptyMessage(SCHEDULE);
                progressBar.setVisibility(View.VISIBLE);
                isFristPay = true;
                infoStatistics.setActionsInfo(PID, 3, "", mPayMode + "");
                if (sorderNo!=null)
                    AliPay(sorderNo);
                break;
        }
    }


    /**
     * app支付宝支付接口
     */
    private void AliPay(final String sorderNo) {
        // No network: ends the animation and clears the flag so the user can try again.
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessage(1);
            isFristPay = false;
            return;
        }
        // Tagging the request with this activity lets onDestroy cancel it.
        OkGo.<String>post(Urls2_0.PAY_ZHIFUBAOPAY)
                .params("orderNo", sorderNo)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body is handled the same way as a failure: toast (skipped if
                        // the activity is finishing), end the bar, clear the flag.
                        if (TextUtils.isEmpty(response.body())) {
                            if (!isFinishing())
                                Toast.makeText(ShoppingPayActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "commit: " + "第四步错误2");
                            mHandler.sendEmptyMessage(1);
                            isFristPay = false;
                        } else {
                            String json = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // This endpoint reports success as code 200, while the WeChat
                                // endpoint uses 1. For any other code, the "data" field is shown
                                // as the message.
                                if (jsonObject.optInt("code") != 200) {
                                    ToastUtile.showText(ShoppingPayActivity.this, jsonObject.optString("data"));
                                    mHandler.sendEmptyMessage(1);
                                    isFristPay = false;
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ShoppingPayActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                mHandler.sendEmptyMessage(1);
                                isFristPay = false;
                                return;
                            }

                            // The bar and flag are reset before the body is parsed into
                            // AliPayBean, so the screen is usable again whatever the bean holds.
                            mHandler.sendEmptyMessage(1);
                            isFristPay = false;
                            numb = INITIAL_VALUE;
                            Log.e(TAG, "onSuccess: " + response.body());
                            Gson gson = new Gson();
                            AliPayBean bean = gson.fromJson(response.body(), new AliPayBean().getClass());
                            if (bean.getCode() == new Integer("200")) {
                                // payV2 returns at once because the SDK runs on its own thread. So
                                // the order number is stored and finish() is called before the
                                // result arrives, and the SDK_PAY_FLAG case handles the result
                                // afterwards.
                                payV2(bean.getData());//调用阿里支付
                                Log.e(TAG, "commit: " + "第四步");
                                MySPreferences.setStringData("orderNo",sorderNo);
                                ShoppingPayActivity.this.finish();
                            }

                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // Always ends the bar, but clears the flag and shows the toast only while
                        // the activity is not finishing.
                        super.onError(response);
                        mHandler.sendEmptyMessage(1);
                        if (!isFinishing()) {
                            isFristPay = false;
                            Toast.makeText(ShoppingPayActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * 微信支付接口
     */
    private void weichatpay(final String sorderNo) {
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessage(1);
            isFristPay = false;
            return;
        }
        OkGo.<String>post(Urls2_0.PAY_WECHATPAY)
                .params("orderNo", sorderNo)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (TextUtils.isEmpty(response.body())) {
                            if (!isFinishing())
                                Toast.makeText(ShoppingPayActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                            mHandler.sendEmptyMessage(1);
                            isFristPay = false;
                        } else {
                            String json = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // Success for the WeChat endpoint is code 1.
                                if (jsonObject.optInt("code") != 1) {
                                    ToastUtile.showText(ShoppingPayActivity.this, jsonObject.optString("data"));
                                    mHandler.sendEmptyMessage(1);
                                    isFristPay = false;
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(ShoppingPayActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                mHandler.sendEmptyMessage(1);
                                isFristPay = false;
                                return;
                            }
                            mHandler.sendEmptyMessage(1);
                            // The whole JSON reply goes to senReq. Unlike Alipay, this path does
                            // not finish here; the screen closes when onEvent receives
                            // WxPaySuccessEvent.
                            wxPayUtils.senReq(json);
                            MySPreferences.setStringData("orderNo",sorderNo);
                            isFristPay = false;
                            numb = INITIAL_VALUE;
                            Log.e(TAG, "onSuccess: ");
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
                            Toast.makeText(ShoppingPayActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Runs PayTask.payV2 on a new thread because it blocks while the Alipay screen is open. The
     * returned map is posted to mHandler as SDK_PAY_FLAG so the result is handled on the main
     * thread.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ShoppingPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);


            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe
    public void onEvent(WxPaySuccessEvent wxPaySuccessEvent) {
        finish();
    }

    @Subscribe
    public void onEvent() {

    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate's setup: stops EventBus delivery, cancels any request still tagged with
        // this activity and records the exit under PID.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }
}
