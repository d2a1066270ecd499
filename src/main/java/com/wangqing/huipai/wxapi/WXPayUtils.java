/*
 * Turns an order JSON from the server into a WeChat PayReq and hands it to the WeChat app; the
 * outcome arrives later at WXPayEntryActivity. Both string entry points run parse and then
 * sendReq, so they accept the same shapes.
 */
package com.wangqing.huipai.wxapi;

import android.content.Context;
import android.util.Log;

import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.event.WxPayErrorEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands WeChat Pay orders from the server to the WeChat app. The answer arrives later through
 * WeChat (WXPayEntryActivity); without WeChat nothing is paid, the user is told so and the pay
 * screens get WxPayErrorEvent.
 */
public class WXPayUtils {

    private static final String TAG = "WXPayUtils";
    /** 微信开放平台 AppID（与其他微信调用相同的占位） */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    private final IWXAPI api;
    private final Context context;

    public WXPayUtils(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
    }

    /**
     * 商城下单的返回 {code, data:{appid, partnerid, prepayid, package, noncestr, timestamp, sign}}
     */
    public boolean senReq(String json) {
        return sendReq(parse(json));
    }

    /**
     * 账单支付：{data:{appid, …, extData}}
     */
    public boolean senPayBillReq(String json) {
        return sendReq(parse(json));
    }

    public boolean sendReq(PayReq req) {
        // Null means parse failed: false comes back with no toast and no event.
        if (req == null) {
            return false;
        }
        boolean sent = api.sendReq(req);
        Log.d(TAG, "sendReq: " + sent);
        // A refused send shows the not-installed toast and posts the same error event that a
        // failed payment does.
        if (!sent) {
            ToastUtile.showText(context, "未安装微信");
            EventBus.getDefault().post(new WxPayErrorEvent());
        }
        return sent;
    }

    private static PayReq parse(String json) {
        try {
            JSONObject root = new JSONObject(json);
            // {"data":{...}} is read from its inner object; a root whose data is missing or is not
            // an object is read as the order itself.
            JSONObject data = root.optJSONObject("data");
            if (data == null) {
                data = root;
            }
            PayReq req = new PayReq();
            // Missing fields become "" through optString, but appid falls back to APP_ID and
            // extData to null. Example: {"data":{"prepayid":"p1"}} gives prepayId "p1", appId
            // APP_ID and sign "".
            req.appId = data.optString("appid", APP_ID);
            req.partnerId = data.optString("partnerid");
            req.prepayId = data.optString("prepayid");
            req.packageValue = data.optString("package");
            req.nonceStr = data.optString("noncestr");
            req.timeStamp = data.optString("timestamp");
            req.sign = data.optString("sign");
            req.extData = data.optString("extData", null);
            return req;
        } catch (JSONException e) {
            // Malformed JSON is logged and becomes null, which sendReq turns into false.
            Log.e(TAG, "parse: " + e.getMessage());
            return null;
        }
    }
}
