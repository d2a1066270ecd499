/*
 * Callback contract with one method that hands an OrderGoodResponse to the screen, as its Integral
 * twin does.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;

public interface OrderareadPayView extends BaseIView {
    // 详情数据
    void showGoodData(OrderGoodResponse orderGoodResponse);

}
