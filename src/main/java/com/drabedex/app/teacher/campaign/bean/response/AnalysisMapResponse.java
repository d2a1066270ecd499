/*
 * Serializable response envelope whose code is a String rather than an int, and whose DataBean
 * holds two PositionHeatEntity values, scanMap and joinMap.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.PositionHeatEntity;

import java.io.Serializable;

public class AnalysisMapResponse implements Serializable {
    /**
     * Because code is a String, compare it with equals rather than ==; it is null when never set.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Also Serializable, since it is a field of the serializable outer class, and Java
     * serialization fails on a non-null field value whose class is not serializable.
     */
    public static class DataBean implements Serializable {
        private PositionHeatEntity scanMap;
        private PositionHeatEntity joinMap;

        public PositionHeatEntity getScanMap() {
            return scanMap;
        }

        public void setScanMap(PositionHeatEntity scanMap) {
            this.scanMap = scanMap;
        }

        public PositionHeatEntity getJoinMap() {
            return joinMap;
        }

        public void setJoinMap(PositionHeatEntity joinMap) {
            this.joinMap = joinMap;
        }
    }
}
