/*
 * One-callback view contract receiving an OrderGoodResponse; OrderareadPayView declares exactly
 * the same method.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;

public interface OrderareadPayIntegralView extends BaseIView {
    // 详情数据
    void showGoodData(OrderGoodResponse orderGoodResponse);

}
