/*
 * Event wrapping a list of BabyPerformanceDataEntity records; the list is stored and handed back
 * as the same reference, with no copy.
 */
package com.dalbenor.app.event;

import com.dalbenor.app.module.bean.entity.BabyPerformanceDataEntity;

import java.util.List;

/**
 * 情绪数据变更bus事件
 */
public class BabyEmotionDataChangeEvent {

    private List<BabyPerformanceDataEntity> babyPerformanceDataEntities;

    /**
     * Leaves the list null until the setter is called, so readers must allow for a null list.
     */
    public BabyEmotionDataChangeEvent() {
    }

    public BabyEmotionDataChangeEvent(List<BabyPerformanceDataEntity> babyPerformanceDataEntities) {
        this.babyPerformanceDataEntities = babyPerformanceDataEntities;
    }

    public List<BabyPerformanceDataEntity> getBabyPerformanceDataEntities() {
        return babyPerformanceDataEntities;
    }

    public void setBabyPerformanceDataEntities(List<BabyPerformanceDataEntity> babyPerformanceDataEntities) {
        this.babyPerformanceDataEntities = babyPerformanceDataEntities;
    }
}
