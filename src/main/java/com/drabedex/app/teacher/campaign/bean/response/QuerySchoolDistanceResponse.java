/*
 * Models a reply carrying a message, a string code and a DataBean of distance figures. DataBean
 * keeps seven int counts: distance, six more named by range suffixes, and unknown. Beside them sit
 * two DistanceScanMapDetailEntity details and one DistanceMapEntity map, all reached through plain
 * getters and setters with no computation.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.DistanceMapEntity;
import com.drabedex.app.teacher.campaign.bean.entity.DistanceScanMapDetailEntity;

public class QuerySchoolDistanceResponse {

    private String msg;
    private String code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each count is an int that reads 0 when unset. Nothing here checks that distance0_3 through
     * distance24 plus unknown add up to distance: bucket values 2, 3, 0, 0, 0 and 1 can sit beside
     * a distance of 10.
     */
    public static class DataBean {

        private int distance;
        private int distance12_24;
        private int distance0_3;
        private int distance3_6;
        private int distance6_12;
        private int distance24;
        private int unknown;

        /**
         * The scan and join details share the DistanceScanMapDetailEntity type, so either object
         * could be passed to the other's setter without a compile error. Both stay null until set.
         */
        private DistanceScanMapDetailEntity distanceScanMapDetail;
        private DistanceScanMapDetailEntity distanceJoinMapDetail;
        /**
         * A different type from the two detail fields, and null by default.
         */
        private DistanceMapEntity distanceJoinMap;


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

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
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

        public int getUnknown() {
            return unknown;
        }

        public void setUnknown(int unknown) {
            this.unknown = unknown;
        }


        public DistanceMapEntity getDistanceJoinMap() {
            return distanceJoinMap;
        }

        public void setDistanceJoinMap(DistanceMapEntity distanceJoinMap) {
            this.distanceJoinMap = distanceJoinMap;
        }


        public DistanceScanMapDetailEntity getDistanceScanMapDetail() {
            return distanceScanMapDetail;
        }

        public void setDistanceScanMapDetail(DistanceScanMapDetailEntity distanceScanMapDetail) {
            this.distanceScanMapDetail = distanceScanMapDetail;
        }


        public DistanceScanMapDetailEntity getDistanceJoinMapDetail() {
            return distanceJoinMapDetail;
        }

        public void setDistanceJoinMapDetail(DistanceScanMapDetailEntity distanceJoinMapDetail) {
            this.distanceJoinMapDetail = distanceJoinMapDetail;
        }

    }
}
