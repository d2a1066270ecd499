/*
 * Runs the bill-payment screen on top of the inherited PayActivity payment UI. Choosing WeChat,
 * Alipay or wallet first sends a password check to the server, and only a successful check leads
 * to the real pay request. The pay response goes to a channel-specific handler. The WeChat handler
 * passes the order to wxPayUtils and waits for the WxPayErrorEvent or WxPayBillSuccessEvent
 * subscribers. The Alipay handler calls payV2, and the wallet handler decides the outcome
 * directly. Every outcome opens PayMyBillResultActivity with the price, ORDERID and TIME extras
 * taken from the launch intent.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.drabedex.app.teacher.activity.PayActivity;
import com.drabedex.app.teacher.bean.AliPayBillBean;
import com.drabedex.app.teacher.bean.WalPayBillBean;
import com.drabedex.app.teacher.bean.WxPayBillBean;
import com.drabedex.app.teacher.safety.InputPasswordActivity;
import com.drabedex.app.teacher.safety.SetpwdActivity;
import com.drabedex.app.teacher.utilitys.MD5Utils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent;
import com.drabedex.app.teacher.zxiaotong3.event.PaySuccessEvent;
import com.drabedex.app.teacher.zxiaotong3.event.WxPayBillSuccessEvent;
import com.drabedex.app.teacher.zxiaotong3.event.WxPayErrorEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.WXPayExtEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.WalletPayResultEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.VerificationPayPasswordResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PayMyBillResultPresenter.Companion.Mode;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class PayMyBillActivity extends PayActivity {
    /**
     * Request code that onActivityResult uses to recognise the result of InputPasswordActivity.
     */
    private static final int INPUTP_ASSWORD_ACTIVITY = 53;
    private static final String PRICE = "PRICE";
    /**
     * Used both as an intent extra key and as the preference key under which the inherited
     * sorderNo is saved once a pay request has been handed on.
     */
    private static final String ORDERNO = "orderNo";
    private static final String ORDERID = "ORDERID";
    private static final String TIME = "TIME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rbPayActivityLoose.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择支付类型");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        payLayout.setLayoutParams(layoutParams);
    }

    /**
     * The order id is stored under ORDERID, which toPay and every result-screen launch read. The
     * ORDERNO extra receives a string of spaces, not the order number.
     */
    public static void startActivity(Context context, String price, String orderNo, String time) {
        Intent intent = new Intent(context, PayMyBillActivity.class);
        intent.putExtra(ORDERID, orderNo);
        intent.putExtra(ORDERNO, "    ");
        intent.putExtra(PRICE, price);
        intent.putExtra(TIME, time);
        context.startActivity(intent);
    }

    @Override
    protected void nextPageWithSuccess() {
        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        PayMyBillResultActivity.Companion.startACtivity(this, getIntent().getStringExtra(PRICE),getIntent().getStringExtra(ORDERID),getIntent().getStringExtra(TIME),Mode.PAY_SUCCESS);
        EventBus.getDefault().post(new ActivityFinishEvent(PayMyBillResultActivity.class));
        EventBus.getDefault().post(new ActivityFinishEvent(ObservationalNotesOrderDetailActivity.class));
        EventBus.getDefault().post(new PaySuccessEvent());
        finish();
    }

    @Override
    protected void nextPageWithError() {
        Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new ActivityFinishEvent(PayMyBillResultActivity.class));
        PayMyBillResultActivity.Companion.startACtivity(this, getIntent().getStringExtra(PRICE),getIntent().getStringExtra(ORDERID),getIntent().getStringExtra(TIME),Mode.PAY_ERROR);
        finish();
    }

    /**
     * EventBus subscriber for the WeChat failure result. It opens the result screen in PAY_ERROR
     * mode and closes this screen.
     */
    @Subscribe
    public void onWxEvent(WxPayErrorEvent event) {
        PayMyBillResultActivity.Companion.startACtivity(this, getIntent().getStringExtra(PRICE),getIntent().getStringExtra(ORDERID),getIntent().getStringExtra(TIME), Mode.PAY_ERROR);
        finish();
    }

    /**
     * EventBus subscriber for the WeChat success result. It matches nextPageWithSuccess but has no
     * toast and no finish request for the result screen.
     */
    @Subscribe
    public void onWxEvent(WxPayBillSuccessEvent event) {
        PayMyBillResultActivity.Companion.startACtivity(this, getIntent().getStringExtra(PRICE),getIntent().getStringExtra(ORDERID),getIntent().getStringExtra(TIME), Mode.PAY_SUCCESS);
        EventBus.getDefault().post(new ActivityFinishEvent(ObservationalNotesOrderDetailActivity.class));
        EventBus.getDefault().post(new PaySuccessEvent());
        finish();
    }

    public void onWalletEvent(WalletPayResultEntity entity) {
        if (entity.getState() == 1) {
            PayMyBillResultActivity.Companion.startACtivity(this, getIntent().getStringExtra(PRICE),getIntent().getStringExtra(ORDERID),getIntent().getStringExtra(TIME),Mode.PAY_SUCCESS);
            EventBus.getDefault().post(new ActivityFinishEvent(ObservationalNotesOrderDetailActivity.class));
            EventBus.getDefault().post(new PaySuccessEvent());
            finish();
        } else {
            PayMyBillResultActivity.Companion.startACtivity(this, getIntent().getStringExtra(PRICE),getIntent().getStringExtra(ORDERID),getIntent().getStringExtra(TIME),Mode.PAY_ERROR);
            finish();
        }
    }

    /**
     * Each channel starts with an empty password and a channel tag: 1 for WeChat, 2 for Alipay and
     * 3 for wallet. The same tag is later passed to toPay.
     */
    @Override
    protected void AliPay(String orderNo) {
        verificationPayPassword("",2);
    }
    @Override
    protected void weichatpay(String orderNo) {
        verificationPayPassword("",1);
    }

    @Override
    protected void walletPay(String orderNo) {
        verificationPayPassword("",3);
    }

    protected void verificationPayPassword(String password, int tag) {
        // The credential is the Base64 of "userId:hash" with no line wrapping. For example, user
        // id 42 gives "42:" followed by the MD5 of the password, and the hash part becomes two
        // spaces if getMD5 returns an empty string.
        NetHelper.instance()
                .getAiApi()
                .verificationPayPassword(Base64.encodeToString((MySPreferences.getLong("userId") + ":" + (TextUtils.isEmpty(MD5Utils.getMD5(password)) ? "  " : MD5Utils.getMD5(password))).getBytes(), Base64.NO_WRAP), tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<VerificationPayPasswordResponse>() {
                    @Override
                    public void onNext(VerificationPayPasswordResponse verificationPayPasswordResponse) {
                        // Code 200 carries an authentication token that the pay request needs.
                        // Codes other than 200, 319 and 312 get no handling here.
                        if (verificationPayPasswordResponse.getCode() == 200) {
                            ToastUtile.showText(PayMyBillActivity.this, "校验成功");
                            toPay(verificationPayPasswordResponse.getData().getAuthenticationPay(), tag);
                        } else if (verificationPayPasswordResponse.getCode() == 319) {
                            ToastUtile.showText(PayMyBillActivity.this, "请先设置支付密码");
                            Intent intent = new Intent(PayMyBillActivity.this, SetpwdActivity.class);
                            intent.putExtra("setpwd", true);
                            startActivity(intent);
                            // Without this call, the screen would be left in the paying state
                            // while the user sets a password.
                            canReClick();
                        } else if (verificationPayPasswordResponse.getCode() == 312) {
                            // For code 312 with an empty password, the password is asked for and
                            // the check is retried in onActivityResult. A non-empty password that
                            // still gets 312 means a wrong entry.
                            if (TextUtils.isEmpty(password)) {
                                startActivityForResult(new Intent(PayMyBillActivity.this, InputPasswordActivity.class), INPUTP_ASSWORD_ACTIVITY);
                            } else {
                                ToastUtile.showText(PayMyBillActivity.this, "密码错误，请重新支付");
                                canReClick();
                            }
                        }
                    }
                });
    }

    private void toPay(String authenticationPay, int tag) {
        // Sends the token, the ORDERID extra, the tag and the user id as a string. If reading the
        // body fails, the IOException is only printed, and no result screen or re-enable follows.
        NetHelper.instance()
                .getAiApi()
                .pay(authenticationPay, getIntent().getStringExtra(ORDERID), tag, MySPreferences.getLong("userId") + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Tag 1 goes to WeChat, tag 2 to Alipay, and every other value,
                            // including 3, to the wallet handler.
                            if (tag == 1) {
                                wxPay(responseBody.string());
                            } else if (tag == 2) {
                                aliPay(responseBody.string());
                            } else {
                                walPay(responseBody.string());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * With an empty body, the only result is a toast, shown if the activity is not finishing.
     * Otherwise numb is set to 10 and isFristPay is cleared before parsing. Only an outer code of
     * 200 calls payV2 with the nested data string and saves sorderNo.
     */
    private void aliPay(String stringResponseBean) {
        if (!TextUtils.isEmpty(stringResponseBean)) {
            mHandler.sendEmptyMessage(1);
            isFristPay = false;
            numb = 10;
            Log.e("PayActivity", "onSuccess: " + stringResponseBean);
            Gson gson = new Gson();
            AliPayBillBean bean = gson.fromJson(stringResponseBean, AliPayBillBean.class);
            if (bean.getCode() == new Integer("200").intValue()) {
                payV2(bean.getData().getData());
                MySPreferences.setStringData(ORDERNO, sorderNo);
            }
        } else if (!isFinishing()) {
            Toast.makeText(this, "数据源异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds extra data to the nested payment object: a JSON WXPayExtEntity of type RAYBILL with an
     * empty recharge amount. It then serializes the getData() level and hands it to wxPayUtils.
     * The result returns later through the WxPay events.
     */
    private void wxPay(String stringResponseBean) {
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
        } else {
            mHandler.sendEmptyMessage(1);
            Gson gson = new Gson();
            WxPayBillBean wxPayBillBean = gson.fromJson(stringResponseBean, WxPayBillBean.class);
            WXPayExtEntity wxPayExtEntity = new WXPayExtEntity();
            wxPayExtEntity.setType(WXPayExtEntity.Type.RAYBILL);
            wxPayExtEntity.setRechargeMoney("");
            wxPayBillBean.getData().getData().setExtData(new Gson().toJson(wxPayExtEntity));
            String bean = new Gson().toJson(wxPayBillBean.getData());
            wxPayUtils.senPayBillReq(bean);
            MySPreferences.setStringData(ORDERNO, sorderNo);
            isFristPay = false;
            numb = 10;
            Log.e("PayActivity", "onSuccess: ");
        }
    }

    /**
     * Needs no SDK step, because the parsed response already holds the outcome. An inner code of
     * 200 becomes state 1 and success. Any other code, such as 500, becomes state 2 and the
     * PAY_ERROR screen.
     */
    private void walPay(String stringResponseBean) {
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
        } else {
            mHandler.sendEmptyMessage(1);
            MySPreferences.setStringData(ORDERNO, sorderNo);
            isFristPay = false;
            numb = 10;
            Log.e("PayActivity", "onSuccess: ");
            Gson gson = new Gson();
            WalPayBillBean bean = gson.fromJson(stringResponseBean, new WalPayBillBean().getClass());
            if (bean != null) {
                ToastUtile.showText(this, bean.getData().getMsg());
                onWalletEvent(new WalletPayResultEntity(bean.getData().getCode() == 200 ? 1 : 2));
            }
        }
    }

    /**
     * Clears isFristPay and sends message 1 to the inherited handler, the same steps the payment
     * handlers take. It is called wherever the flow stops to wait for the user.
     */
    private void canReClick() {
        isFristPay = false;
        mHandler.sendEmptyMessage(1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the password from the "COMPLATE_PASSWORD " extra and always re-checks with tag 3,
        // so the retry goes down the wallet path whichever channel was chosen. Null data, for
        // example after cancelling, only re-enables the screen.
        if (requestCode == INPUTP_ASSWORD_ACTIVITY) {
            if (data != null) {
                verificationPayPassword(data.getStringExtra("COMPLATE_PASSWORD "), 3);
            } else {
                canReClick();
            }
        }
    }
}
