/*
 * Pays for one order through WeChat or Alipay, then asks the server for the order's final state.
 * The order is identified by the transaction number taken from the launching intent. The
 * constructor registers a WeChat API handle and creates a reusable PayReq that the direct WeChat
 * flow fills in. PayWx and PayAli choose a flow by payType: 0 selects the direct SDK flows, and 1
 * selects the HuiJu flows, which open a WeChat mini program or hand an order string to the view.
 * findPayState posts a PaymentEvent on EventBus, may open the pay-complete screen, and usually
 * closes the current activity.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drabedex.app.teacher.shopping.PaymentEvent;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.PayResult;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.WXPayEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.WxPayResultEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.HuiJuPayResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PayCallBackResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.WechatPayOrResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ZhiFuBaoPayResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderPayCompleteActivity;
import com.drabedex.app.teacher.zxiaotong3.view.order.ShoppingMallPaymentView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.Map;

public class ShoppingMallPaymentPresenter extends BaseIPresenter<ShoppingMallPaymentView> {

    /**
     * This application id is used to register with the WeChat SDK and as the appId of the direct
     * WeChat pay request.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";

    private IWXAPI mWXapi;
    private PayReq mPayReq;
    /**
     * Chooses the channel in PayWx and PayAli: 0 for the direct SDK flows and 1 for HuiJu, while
     * any other value makes both methods do nothing.
     */
    private int payType = 0;
    /**
     * Read once in the constructor, this number identifies the order in every request and event in
     * this class.
     */
    private String transactionNumber;

    public ShoppingMallPaymentPresenter(ShoppingMallPaymentView iView) {
        super(iView);
        transactionNumber = getIntent().getStringExtra("INTENT_TRANSACTION_NUMBER");
        mWXapi = WXAPIFactory.createWXAPI(getActivity(),WX_APP_ID);
        mWXapi.registerApp(WX_APP_ID);
        mPayReq = new PayReq();
    }

    /**
     * With payType 0 this runs originalAliPay, which requests a WeChat prepay order and sends it
     * to WeChat. With payType 1 it starts the HuiJu WeChat mini-program flow.
     */
    public void PayWx(){
        if (payType == 0)originalAliPay();
        if (payType == 1)huijuWxPay();
    }

    /**
     * With payType 0 this runs originalWxPay, which performs the Alipay SDK payment. With payType
     * 1 it requests a HuiJu Alipay order.
     */
    public void PayAli(){
        if (payType == 0) originalWxPay();
        if (payType == 1) huijuAliPay();
    }

    private void onNetTimeOutError(){
        showToast("请求超时,请重试");
    }

    /**
     * The userId is narrowed to int before it is sent. Both subscribeOn and observeOn use the IO
     * scheduler, so onNext runs off the main thread and must show messages through
     * uiThredShowToast.
     */
    private void originalAliPay(){
        NetHelper.instance().getOrderApi().wechatPay((int) MySPreferences.getLong("userId"),transactionNumber)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new BaseNetCallBack<WechatPayOrResponse>() {
                    @Override
                    public void onNext(WechatPayOrResponse o) {
                        // Success here is code 1, unlike the 200 that the other flows check. The
                        // prepay fields are copied into the shared PayReq and sent to WeChat, and
                        // this method does not read the payment result itself.
                        if (o.getCode() == 1){
                            mPayReq.appId = WX_APP_ID   ;
                            mPayReq.partnerId =WX_PARTNER_ID ;
                            mPayReq.prepayId= o.getData().getPrepayid();
                            mPayReq.packageValue =o.getData().getPackageX();
                            mPayReq.nonceStr= o.getData().getNoncestr();
                            mPayReq.timeStamp= o.getData().getTimestamp();
                            mPayReq.sign=o.getData().getSign();
                            mWXapi.sendReq(mPayReq);
                        } else {
                            uiThredShowToast(o.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Posts the toast to the activity's UI thread so that callbacks running on IO threads can show
     * messages.
     */
    private void uiThredShowToast(String msg){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    private void originalWxPay(){
        // The response is mapped on an IO thread because PayTask.payV2 blocks until the Alipay
        // screen returns. Only the resultStatus string is then passed on to the main thread.
        NetHelper.instance().getOrderApi().zhiFuBaoPay((int) MySPreferences.getLong("userId"), transactionNumber)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new Function<ZhiFuBaoPayResponse, String>() {
                    @Override
                    public String apply(ZhiFuBaoPayResponse zhiFuBaoPayResponse) throws Exception {
                        if (zhiFuBaoPayResponse.getCode() == 200) {
                            PayTask alipay = new PayTask(getActivity());
                            Map<String, String> result = alipay.payV2(zhiFuBaoPayResponse.getData(), true);

                            PayResult payResult = new PayResult(result);
                            /**
                             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                             */
                            return payResult.getResultStatus();
                        } else {
                            uiThredShowToast(zhiFuBaoPayResponse.getMsg());
                            // A failed order request yields "0000". That value is not "9000", so
                            // it ends in the failure toast and finish below.
                            return "0000";
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<String>() {
                    @Override
                    public void onNext(String resultStatus) {
                        // Only "9000" counts as paid, and even then the order state is confirmed
                        // with the server through findPayState(0).
                        if (TextUtils.equals(resultStatus, "9000")) {
                            findPayState(0);
                        } else {
                            if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6001") || TextUtils.equals(resultStatus, "6002")) {
                                // 判断resultStatus 为非“9000”则代表可能支付失败
                                // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                                // "6001"代表用户中途取消
                                // "6002"代表网络连接出错
                            } else if (TextUtils.equals(resultStatus, "5000")) {
                                // 5000支付重复
                            }
                            // Every status other than "9000" reaches this line, so the user sees a
                            // failure toast and the payment screen closes.
                            showToast("支付失败");
                            getActivity().finish();
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }


    private void huijuWxPay() {
        // Channel "1" asks HuiJu for a WeChat order. This flow delivers on the main thread, so
        // showToast is called directly.
        NetHelper.instance().getOrderApi().huiJuPay(transactionNumber,"1", (int) MySPreferences.getLong("userId"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<HuiJuPayResponse>() {
                    @Override
                    public void onNext(HuiJuPayResponse orderResponse) {
                        if (orderResponse.getCode() == 200){
                            // The data is JSON whose rc_Result field is itself a JSON string, so
                            // it is parsed twice: first into WXPayEntity, then into
                            // WxPayResultEntity.
                            WXPayEntity wxPayEntity = new Gson().fromJson(orderResponse.getData(), WXPayEntity.class);
                            WxPayResultEntity wxPayResultEntity = new Gson().fromJson(wxPayEntity.getRc_Result(), WxPayResultEntity.class);
                            // For example, app_id A and prepay_id P give
                            // pages/index/index?appId=A&prepayId=P, opened in the mini program
                            // whose original id goes into userName.
                            String path = "pages/index/index?appId="+ wxPayResultEntity.getApp_id()+"&prepayId="+wxPayResultEntity.getPrepay_id();
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = wxPayResultEntity.getOriginal_id();
                            req.path = path;
                            req.miniprogramType = 0;
                            // If sendReq returns false, the user is told that WeChat is not
                            // installed.
                            if (!mWXapi.sendReq(req)) showToast("没有安装微信");
                        } else {
                            showToast(orderResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first, and a socket timeout additionally
                        // shows the retry toast.
                        super.onError(t);
                        if (t instanceof SocketTimeoutException)onNetTimeOutError();
                    }
                }.openLoadingDialog(getActivity()));
    }

    private void huijuAliPay() {
        // Channel "2" asks HuiJu for an Alipay order, and the returned data string is handed to
        // the view, which opens Alipay.
        NetHelper.instance().getOrderApi().huiJuPay(transactionNumber,"2", (int) MySPreferences.getLong("userId"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<HuiJuPayResponse>() {
                    @Override
                    public void onNext(HuiJuPayResponse orderResponse) {
                        if (orderResponse.getCode() == 200){
                            showToast("正在启动支付宝");
                            iView.openAliPay(orderResponse.getData());
                        } else {
                            showToast(orderResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SocketTimeoutException)onNetTimeOutError();
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Passes payTag 1, whereas originalWxPay calls the other overload with 0.
     */
    public void findPayState(){
        findPayState(1);
    }

    public void findPayState(int payTag){
        NetHelper.instance().getOrderApi().payCallBack(transactionNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<PayCallBackResponse>() {
                    @Override
                    public void onNext(PayCallBackResponse payCallBackResponse) {
                        if (payCallBackResponse.getCode() == 200){
                            // On code 200, PaymentEvent 1 is posted with the transaction number
                            // before any screen change.
                            EventBus.getDefault().post(new PaymentEvent(1, transactionNumber));
                            showToast("支付成功");
                            // orderType 2 is a cash-only purchase, shown as "￥ " followed by the
                            // amount.
                            if (payCallBackResponse.getData().getOrderType() == 2)// 该状态为纯人民币购买，跳到支付完成界面
                                OrderPayCompleteActivity.startActivity(getActivity(),"￥ "+payCallBackResponse.getData().getMoney(),
                                        OrderPayCompleteActivity.OrderPayCompleteEnum.AMOUNT_GOODS);
                            // orderType 1 is a points purchase. A non-zero amount gives "￥
                            // <money>+<integral>积分", while a zero amount with integral 300 gives
                            // just "300积分".
                            if (payCallBackResponse.getData().getOrderType() == 1){
                                // 该状态为购买积分商品的支付结果
                                if (payCallBackResponse.getData().getMoney().doubleValue() !=0){
                                    OrderPayCompleteActivity.startActivity(getActivity(),"￥ "+payCallBackResponse.getData().getMoney()+"+"+payCallBackResponse.getData().getIntegral()+"积分",
                                            OrderPayCompleteActivity.OrderPayCompleteEnum.INTEGRAL_GOODS);
                                } else {
                                    OrderPayCompleteActivity.startActivity(getActivity(),payCallBackResponse.getData().getIntegral()+"积分",
                                            OrderPayCompleteActivity.OrderPayCompleteEnum.INTEGRAL_GOODS);
                                }
                            }
                            getActivity().finish();
                        } else {
                            // Without data, only the message is shown and the screen stays open.
                            if (payCallBackResponse.getData() == null){
                                showToast(payCallBackResponse.getMsg());
                            } else {
                                // Failure with data posts PaymentEvent 2 for cash orders or 3 for
                                // points orders, then shows the message and closes the screen.
                                if (payCallBackResponse.getData().getOrderType() == 2)EventBus.getDefault().post(new PaymentEvent(2, transactionNumber));

                                if (payCallBackResponse.getData().getOrderType() == 1) EventBus.getDefault().post(new PaymentEvent(3, transactionNumber));

                                showToast(payCallBackResponse.getMsg());
                                getActivity().finish();
                            }
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

}
