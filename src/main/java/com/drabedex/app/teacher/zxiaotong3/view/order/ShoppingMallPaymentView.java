/*
 * Payment screen contract: one string key for a transaction number, and a callback that receives
 * an Alipay URL.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

public interface ShoppingMallPaymentView extends BaseIView {
    String  INTENT_TRANSACTION_NUMBER="INTENT_TRANSACTION_NUMBER";
    //打开支付宝支付
    void  openAliPay(String  url);
}
