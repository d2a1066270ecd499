/*
 * Callback contract for applying for a refund or after-sale service on one order item; it receives
 * the item's goods data, the list of allowed application periods, and an int result code for the
 * submission.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AppOrderGoodsDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderTemplatesEntity;

import java.io.Serializable;
import java.util.List;

public interface OrderApplyRefundView extends BaseIView {
    String  ORDER_ID="ORDER_ID";

    String  SKU_ID="SKU_ID";

    String APPLY_TYPE="APPLY_TYPE";
    /**
     * Serializable so the chosen application type can be passed as serialized data.
     */
    enum   ApplyType  implements Serializable {
        REFUND_MONEY, //仅退款
        AFTER_SALE     //售后
    }

    //订单商品信息
    void onAppOrderGoodsDto(AppOrderGoodsDtoEntity  goodsDtoEntity);

    //可以申请售后时间
    void onOrderTemplatesEntitys(List<OrderTemplatesEntity>  templatesEntityList);

    //是否可以申请退款
    void onSubmission(int resultCode);

}
