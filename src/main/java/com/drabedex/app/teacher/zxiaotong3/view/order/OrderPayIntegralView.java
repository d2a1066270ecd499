/*
 * Callback contract for an unpaid Integral order: it receives order details, the response to a
 * cancel request and an updated transaction number, the same three methods OrderPayView declares.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CanCelOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;

public interface OrderPayIntegralView extends BaseIView {

    // 详情数据
    void showGoodData(OrderGoodResponse orderGoodResponse);

    //订单未付款 取消数据 状态返回
    void showCancelData(CanCelOrderResponse canCelOrderResponse);

    //更新交易流水号
    void transactionNumberUpdateTwo(String  number);

}
