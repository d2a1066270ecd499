/*
 * Holds only constants: two keys for passing data, and the int codes 1 and 2 that tell a regular
 * order from an Integral one.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

public interface OrderEvaluateView extends BaseIView {
    //传递商品信息
    String   INTENT_GOODS_INFO="INTENT_GOODS_INFO";

    //传递订单类型
    String   INTEN_GOODS_TYPE="INTEN_GOODS_TYPE";

    //常规订单
    int   REGULAR_GOODS=1;
    //积分订单
    int   INTEGRAL_GOODS=2;
}
