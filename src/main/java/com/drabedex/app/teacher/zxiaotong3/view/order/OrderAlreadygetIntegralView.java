/*
 * Callback contract with one method that receives an OrderGoodResponse; it matches
 * OrderAlreadygetView member for member.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;

public interface OrderAlreadygetIntegralView extends BaseIView {
    // 详情数据
    void showGoodDataee(OrderGoodResponse orderGoodResponse);

}
