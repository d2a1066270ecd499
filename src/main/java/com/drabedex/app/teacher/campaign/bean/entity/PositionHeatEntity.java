/*
 * Holds location statistics as a Serializable value. It has a place-to-home distance entity, lists
 * of DistanceEntity grouped into labelled ranges plus an unknown group, a list of all entries, and
 * six int counters. The lists and counters are independent fields with plain getters and setters.
 * Nothing here keeps a counter equal to its list's size, or keeps distanceAll equal to the range
 * lists combined, so whoever fills the object must set both. Serializing an instance also needs
 * PlaceDistanceEntity and DistanceEntity to be serializable at runtime, or the write throws
 * NotSerializableException.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 位置统计实体
 */
public class PositionHeatEntity implements Serializable {
    private PlaceDistanceEntity placeDistance;//场地距离小朋友家的距离
    /*distance */
    private List<DistanceEntity> distance0_3;//0-3
    private List<DistanceEntity> distance3_6;//3-6
    private List<DistanceEntity> distance6_12;//6-12
    private List<DistanceEntity> distance12_24;//12-24
    /**
     * distance24 is the open-ended group above the last bounded range. The labels give no unit,
     * and whoever fills the lists decides which group takes a boundary value such as exactly 3.
     */
    private List<DistanceEntity> distance24;//24 +
    private List<DistanceEntity> unknown;//未知
    /**
     * distanceAll has no matching counter field, so a total must come from its size or from
     * summing the six counters.
     */
    private List<DistanceEntity> distanceAll;//全部
    /*distance */
    private int distance0_3_count;//0-3
    /**
     * Like the other counters, this starts at 0 until set. An object whose lists are filled but
     * whose counters are not will report 0 for every range.
     */
    private int distance3_6_count;//3-6
    private int distance6_12_count;//6-12
    private int distance12_24_count;//12-24
    private int distance24_count;//24 +
    private int unknown_count;//未知
    public int getDistance0_3_count() {
        return distance0_3_count;
    }

    public void setDistance0_3_count(int distance0_3_count) {
        this.distance0_3_count = distance0_3_count;
    }

    public int getDistance3_6_count() {
        return distance3_6_count;
    }

    public void setDistance3_6_count(int distance3_6_count) {
        this.distance3_6_count = distance3_6_count;
    }

    public int getDistance6_12_count() {
        return distance6_12_count;
    }

    public void setDistance6_12_count(int distance6_12_count) {
        this.distance6_12_count = distance6_12_count;
    }

    public int getDistance12_24_count() {
        return distance12_24_count;
    }

    public void setDistance12_24_count(int distance12_24_count) {
        this.distance12_24_count = distance12_24_count;
    }

    public int getDistance24_count() {
        return distance24_count;
    }

    public void setDistance24_count(int distance24_count) {
        this.distance24_count = distance24_count;
    }

    public int getUnknown_count() {
        return unknown_count;
    }

    public void setUnknown_count(int unknown_count) {
        this.unknown_count = unknown_count;
    }

    public PlaceDistanceEntity getPlaceDistance() {
        return placeDistance;
    }

    public void setPlaceDistance(PlaceDistanceEntity placeDistance) {
        this.placeDistance = placeDistance;
    }

    public List<DistanceEntity> getDistance0_3() {
        return distance0_3;
    }

    public void setDistance0_3(List<DistanceEntity> distance0_3) {
        this.distance0_3 = distance0_3;
    }

    public List<DistanceEntity> getDistance3_6() {
        return distance3_6;
    }

    public void setDistance3_6(List<DistanceEntity> distance3_6) {
        this.distance3_6 = distance3_6;
    }

    public List<DistanceEntity> getDistance6_12() {
        return distance6_12;
    }

    public void setDistance6_12(List<DistanceEntity> distance6_12) {
        this.distance6_12 = distance6_12;
    }

    public List<DistanceEntity> getDistance12_24() {
        return distance12_24;
    }

    public void setDistance12_24(List<DistanceEntity> distance12_24) {
        this.distance12_24 = distance12_24;
    }

    public List<DistanceEntity> getDistance24() {
        return distance24;
    }

    public void setDistance24(List<DistanceEntity> distance24) {
        this.distance24 = distance24;
    }

    public List<DistanceEntity> getUnknown() {
        return unknown;
    }

    public void setUnknown(List<DistanceEntity> unknown) {
        this.unknown = unknown;
    }

    public List<DistanceEntity> getDistanceAll() {
        return distanceAll;
    }

    public void setDistanceAll(List<DistanceEntity> distanceAll) {
        this.distanceAll = distanceAll;
    }
}
