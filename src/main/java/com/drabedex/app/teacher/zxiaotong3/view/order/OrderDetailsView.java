/*
 * Callback contract for an order details page that gets buyer, order, invoice, transaction number
 * and creation time through separate callbacks; every method here is declared to throw Exception,
 * so each caller must catch or propagate it.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BuyerDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.InvoicesEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderDetailDtosEntity;

import java.io.Serializable;

public interface OrderDetailsView extends BaseIView {
    //传递订单id
    String  ORDER_ID="ORDER_ID";

    //传递订单状态
    String  ORDER_DETAILS_ENUM="ORDER_DETAILS_ENUM";



    /**
     * Eight constants: four order stages, each in a regular and an Integral form; Serializable so
     * a value can be passed as serialized data.
     */
    enum OrderDetailsEnum implements Serializable {
        SUBSTITUTE_PAYMENT,   //待付款
        PAID,   //已付款
        SHIPPED, //已发货
        RECEIVED_GOODS,   //已收货
        INTEGRAL_SUBSTITUTE_PAYMENT,   //积分代付款
        INTEGRAL_PAID,   //已付款
        INTEGRAL_SHIPPED, //已发货
        INTEGRAL_RECEIVED_GOODS,   //已收货
    }

    //订单购买人信息
    void  onBuyerDtoEntity(BuyerDtoEntity  dtoEntity) throws Exception;

    //订单信息
    void  onOrderDetailDtosEntity(OrderDetailDtosEntity  entity)throws Exception;

    //发票信息
    void  onInvoicesEntity(InvoicesEntity  entity)throws Exception;

    //流水号
    void  transactionNumberUpdate(String  number)throws Exception;

    //创建时间
    void  onCreateTime(String  time)throws Exception;

    /**
     * Error callback taking the message text; like the other callbacks it may throw.
     */
    void  onNetError(String  errorMessage)throws Exception;

}
