/*
 * Receives the outcome of a WeChat payment: the SDK handler reads the launching intent, or a later
 * one via onNewIntent, and calls onResp, which posts an EventBus event for the waiting pay screens
 * and closes the page. A successful payment is split by the extData the order carried; a failed or
 * cancelled one also shows a toast.
 */
package com.wangqing.huipai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.event.WxPayBillSuccessEvent;
import com.drabedex.app.teacher.zxiaotong3.event.WxPayErrorEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.WXPayExtEntity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * 微信支付结果：微信在支付后打开本页（包名.wxapi.WXPayEntryActivity），结果以事件交给等待的支付页：
 * 账单（extData 类型 RAYBILL）WxPayBillSuccessEvent，其他 WxPaySuccessEvent，失败或取消 WxPayErrorEvent。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXPayUtils.APP_ID);
        // An intent the SDK rejects brings no callback, so the page closes here rather than stay
        // open with nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so getIntent returns this newest answer; handling it relies on the api that
        // onCreate made.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Only a PayResp carries extData; empty or missing extData leaves ext null, so the
                // plain WxPaySuccessEvent is posted.
                String extData = resp instanceof PayResp ? ((PayResp) resp).extData : null;
                WXPayExtEntity ext = TextUtils.isEmpty(extData) ? null : new Gson().fromJson(extData, WXPayExtEntity.class);
                EventBus.getDefault().post(ext != null && ext.getType() == WXPayExtEntity.Type.RAYBILL
                        ? new WxPayBillSuccessEvent() : new WxPaySuccessEvent());
            } else {
                ToastUtile.showText(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
                EventBus.getDefault().post(new WxPayErrorEvent());
            }
        }
        // Runs for every response, pay or not.
        finish();
    }
}
