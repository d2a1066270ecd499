/*
 * Holds one student's monthly attendance reply: code and msg, plus a DataBean with three day
 * counts and a list of per-day entries. The counts arrive as separate ints and are not derived
 * from the list here. They can therefore disagree with the list's size, for example realAttendance
 * 20 against 18 entries, and the bean keeps both as they are.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingBeanEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 学生 月考勤
 */
public class GetStudentMonthClockingResponse implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
     * Payload holder. All three counts default to 0 and clocking to null until set. Serializing
     * this graph with Java serialization also needs ClockingBeanEntity to be serializable.
     */
    public static class DataBean implements Serializable {
        private int recordAttendanceDays;
        private int absenteeism;
        private int realAttendance;
        private List<ClockingBeanEntity> clocking;

        public int getRecordAttendanceDays() {
            return recordAttendanceDays;
        }

        public void setRecordAttendanceDays(int recordAttendanceDays) {
            this.recordAttendanceDays = recordAttendanceDays;
        }

        public int getAbsenteeism() {
            return absenteeism;
        }

        public void setAbsenteeism(int absenteeism) {
            this.absenteeism = absenteeism;
        }

        public int getRealAttendance() {
            return realAttendance;
        }

        public void setRealAttendance(int realAttendance) {
            this.realAttendance = realAttendance;
        }

        public List<ClockingBeanEntity> getClocking() {
            return clocking;
        }

        public void setClocking(List<ClockingBeanEntity> clocking) {
            this.clocking = clocking;
        }
    }
}
