/*
 * Wraps one EvaluateGoodsEntity stored by reference; when built with no arguments it holds null
 * until setEvaluateGoodsEntity is called.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EvaluateGoodsEntity;

public class OrderEvaluateEvent {
    private EvaluateGoodsEntity evaluateGoodsEntity;

    public OrderEvaluateEvent() {
    }

    public OrderEvaluateEvent(EvaluateGoodsEntity evaluateGoodsEntity) {
        this.evaluateGoodsEntity = evaluateGoodsEntity;
    }

    public EvaluateGoodsEntity getEvaluateGoodsEntity() {
        return evaluateGoodsEntity;
    }

    public void setEvaluateGoodsEntity(EvaluateGoodsEntity evaluateGoodsEntity) {
        this.evaluateGoodsEntity = evaluateGoodsEntity;
    }
}
