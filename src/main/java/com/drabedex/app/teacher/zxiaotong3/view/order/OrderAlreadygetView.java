/*
 * Single-callback view contract that hands an OrderGoodResponse to the screen;
 * OrderAlreadygetIntegralView declares the identical method.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;

public interface OrderAlreadygetView extends BaseIView {
    // 详情数据
    void showGoodDataee(OrderGoodResponse orderGoodResponse);

}
