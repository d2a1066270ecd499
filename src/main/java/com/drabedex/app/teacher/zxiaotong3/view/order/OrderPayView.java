/*
 * Callback contract for an unpaid order, receiving order details and the cancel result as response
 * objects.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CanCelOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;

public interface OrderPayView extends BaseIView {
    // 详情数据
    void showGoodData(OrderGoodResponse orderGoodResponse);

    //订单未付款 取消数据 状态返回
    void showCancelData(CanCelOrderResponse canCelOrderResponse);

    /**
     * Receives a new transaction number as a string.
     */
    void transactionNumberUpdateTwo(String  number);

}
