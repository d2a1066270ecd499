/*
 * Callback contract for an after-sale order page whose data arrives in separate pieces rather than
 * one response: item details, a status from ApplyIdentification, application details, contact
 * phone, refund time and result details, plus an error path.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfaterResultDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfterApplicationDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderAfterDetailEntity;

import java.io.Serializable;

public interface OrderAfterSaleView extends BaseIView {
    //售后ID
    String INTENT_SERVICE_ID="INTENT_SERVICE_ID";

    /**
     * Serializable so a value can be passed as serialized data; nine constants pair pending,
     * completed and failed with return-and-refund, return and exchange, and one more marks in
     * progress.
     */
    enum   ApplyIdentification  implements Serializable {
        STAY_RETREAT_MONEY, //待退货退款
        STAY_RETREAT_GOODS,     //待退货
        STAY_CHANGE_GOODS,      //待换货
        ALREADY_RETREAT_MONEY, //已退货退款
        ALREADY_RETREAT_GOODS,     //已退货
        ALREADY_CHANGE_GOODS,      //已换货
        FAIL_RETREAT_MONEY, //失败 退货退款
        FAIL_RETREAT_GOODS,     //失败 退货
        FAIL_CHANGE_GOODS,      //失败 换货
        IN_PROCESSING      //进行中
    }

    //售后申请页面信息
    void onOrderAfterDetailEntity(OrderAfterDetailEntity  afterDetailEntity);

    //售后状态
    void onCommodityStatus(ApplyIdentification applyIdentification);

    //申请时间
    void onApplicationDetail(AfterApplicationDetailEntity  applicationDetailEntity);

    // 联系电话
    void  onContactPhone(String  phone);

    //入账时间
    void  onRefundTime(String  enteringTime);

    // 售后结果详情
    void onAfaterResultDetailEntity(AfaterResultDetailEntity  entity);

    /**
     * Error callback that takes only the message text.
     */
    void onNetServiceError(String  messgae);

}
