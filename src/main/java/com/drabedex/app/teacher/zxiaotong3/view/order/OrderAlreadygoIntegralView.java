/*
 * Callback contract for two results: order details as an OrderGoodResponse, and a ReceiptResponse
 * paired with the int id of the order it concerns.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReceiptResponse;

public interface OrderAlreadygoIntegralView extends BaseIView {
    // 详情数据
    void showGoodData(OrderGoodResponse orderGoodResponse);

    // 确认收货
    void showGoodShou(ReceiptResponse receiptResponse, int orderId);

}
