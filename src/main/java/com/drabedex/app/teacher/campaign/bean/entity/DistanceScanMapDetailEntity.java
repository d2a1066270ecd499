/*
 * Serializable container that groups DistanceEntity lists by bucket, plus an overall list and a
 * PlaceDistanceEntity. It is either filled through setters or built from a PositionHeatEntity,
 * whose getters supply every field. getAllDistanceEntity merges the five named buckets into a new
 * list and leaves out both unknown and the overall distance list.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistanceScanMapDetailEntity implements Serializable {

    /**
     * 12-24个月
     */
    private List<DistanceEntity> distance12_24;

    /**
     * 0-3个月
     */
    private List<DistanceEntity> distance0_3;

    /**
     * 6-12个月
     */
    private List<DistanceEntity> distance6_12;

    /**
     * >24个月
     */
    private List<DistanceEntity> distance24;

    /**
     * 3-6个月
     */
    private List<DistanceEntity> distance3_6;
    /**
     * unknown has no comment of its own and is left out of getAllDistanceEntity.
     */
    private List<DistanceEntity> unknown;

    /**
     * 总
     */
    private List<DistanceEntity> distance;

    /**
     * 地点
     */
    private PlaceDistanceEntity placeDistance;

    /**
     * Leaves every list and placeDistance null; getAllDistanceEntity still works on such an
     * instance and returns an empty list.
     */
    public DistanceScanMapDetailEntity() {
    }

    /**
     * Assigns whatever each getter returns, so a null list there stays null here, and distance is
     * filled from getDistanceAll. A null entity throws NullPointerException on the first
     * assignment.
     */
    public DistanceScanMapDetailEntity(PositionHeatEntity entity) {
        this.distance12_24 = entity.getDistance12_24();
        this.distance0_3 = entity.getDistance0_3();
        this.distance6_12 = entity.getDistance6_12();
        this.distance24 = entity.getDistance24();
        this.distance3_6 = entity.getDistance3_6();
        this.unknown = entity.getUnknown();
        this.distance = entity.getDistanceAll();
        this.placeDistance = entity.getPlaceDistance();
    }


    public List<DistanceEntity> getDistance12_24() {
        return distance12_24;
    }

    public void setDistance12_24(List<DistanceEntity> distance12_24) {
        this.distance12_24 = distance12_24;
    }

    public PlaceDistanceEntity getPlaceDistance() {
        return placeDistance;
    }

    public void setPlaceDistance(PlaceDistanceEntity placeDistance) {
        this.placeDistance = placeDistance;
    }

    /**
     * Builds a fresh ArrayList on each call, appending buckets in field order 12-24, 0-3, 6-12,
     * over 24, then 3-6, which is not ascending age. Null or empty buckets are skipped, so bucket
     * sizes 2, null, 0, 1 and 3 give 6 entries, and the result is never null.
     */
    public List<DistanceEntity> getAllDistanceEntity() {
        List<DistanceEntity> allDistanceEntities = new ArrayList<>();
        // The null check keeps addAll from throwing NullPointerException on a bucket that was
        // never set.
        if (distance12_24 != null && distance12_24.size() != 0) {
            allDistanceEntities.addAll(distance12_24);
        }
        if (distance0_3 != null && distance0_3.size() != 0) {
            allDistanceEntities.addAll(distance0_3);
        }
        if (distance6_12 != null && distance6_12.size() != 0) {
            allDistanceEntities.addAll(distance6_12);
        }
        if (distance24 != null && distance24.size() != 0) {
            allDistanceEntities.addAll(distance24);
        }
        if (distance3_6 != null && distance3_6.size() != 0) {
            allDistanceEntities.addAll(distance3_6);
        }
        return allDistanceEntities;
    }

    public List<DistanceEntity> getDistance0_3() {
        return distance0_3;
    }

    public void setDistance0_3(List<DistanceEntity> distance0_3) {
        this.distance0_3 = distance0_3;
    }

    public List<DistanceEntity> getDistance() {
        return distance;
    }

    public void setDistance(List<DistanceEntity> distance) {
        this.distance = distance;
    }

    public List<DistanceEntity> getDistance6_12() {
        return distance6_12;
    }

    public void setDistance6_12(List<DistanceEntity> distance6_12) {
        this.distance6_12 = distance6_12;
    }

    public List<DistanceEntity> getDistance24() {
        return distance24;
    }

    public void setDistance24(List<DistanceEntity> distance24) {
        this.distance24 = distance24;
    }

    public List<DistanceEntity> getDistance3_6() {
        return distance3_6;
    }

    public void setDistance3_6(List<DistanceEntity> distance3_6) {
        this.distance3_6 = distance3_6;
    }

    public List<DistanceEntity> getUnknown() {
        return unknown;
    }

    public void setUnknown(List<DistanceEntity> unknown) {
        this.unknown = unknown;
    }
}
