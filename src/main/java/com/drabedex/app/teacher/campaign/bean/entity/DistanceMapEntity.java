/*
 * Holds one count per distance bucket, plus browseNum and an unknown count, with plain getters and
 * setters. The bucket names are the same ones DistanceScanMapDetailEntity keeps as lists.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

public class DistanceMapEntity {

    /**
     * distance12_24 : 4
     * distance0_3 : 0
     * distance6_12 : 0
     * distance24 : 0
     * distance3_6 : 1
     * browseNum : 5
     */

    private int distance12_24;
    private int distance0_3;
    private int distance6_12;
    private int distance24;
    private int distance3_6;
    /**
     * In the sample above the bucket counts 4, 0, 0, 0 and 1 add up to the browseNum of 5, but
     * nothing here computes or enforces that sum.
     */
    private int browseNum;

    public int getDistance12_24() {
        return distance12_24;
    }

    public void setDistance12_24(int distance12_24) {
        this.distance12_24 = distance12_24;
    }

    public int getDistance0_3() {
        return distance0_3;
    }

    public void setDistance0_3(int distance0_3) {
        this.distance0_3 = distance0_3;
    }

    public int getDistance6_12() {
        return distance6_12;
    }

    public void setDistance6_12(int distance6_12) {
        this.distance6_12 = distance6_12;
    }

    public int getDistance24() {
        return distance24;
    }

    public void setDistance24(int distance24) {
        this.distance24 = distance24;
    }

    public int getDistance3_6() {
        return distance3_6;
    }

    public void setDistance3_6(int distance3_6) {
        this.distance3_6 = distance3_6;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getUnknown() {
        return unknown;
    }

    public void setUnknown(int unknown) {
        this.unknown = unknown;
    }

    /**
     * unknown is absent from the sample above and reads 0 when not supplied.
     */
    private int unknown;

}
