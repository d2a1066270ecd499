/*
 * Wraps a reply whose DataBean gathers six report parts: a summary message, one star class, and
 * lists of happiness entries, star students, courses and plain names. Reading any part goes
 * through getData first. Each getter returns the field as stored, so parts that were never set
 * come back null rather than empty. The summary and happiness entity types are shared with the day
 * report bean.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseDtoLikeEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HappinessDayEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StarClassDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StarStudentEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SummaryMessageEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 月报
 */
public class SchoolOfMonthDetailsResponse implements Serializable {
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

    public static class DataBean implements Serializable {
        private SummaryMessageEntity message;
        /**
         * A single object rather than a list, unlike the three entity lists that follow it.
         */
        private StarClassDtoEntity starClassDto;
        /**
         * Reuses HappinessDayEntity, the element type of the day report's dayHappinessList, under
         * a different field name.
         */
        private List<HappinessDayEntity> monthHappinessList;
        /**
         * The setter keeps the passed reference and the getter returns it directly, so changes
         * made through the list show up in this bean.
         */
        private List<StarStudentEntity> starStudentList;
        private List<CourseDtoLikeEntity> courseDtoList;
        /**
         * Bare strings; this bean enforces no length match or index pairing with the other lists.
         */
        private List<String> nameList;

        public SummaryMessageEntity getMessage() {
            return message;
        }

        public void setMessage(SummaryMessageEntity message) {
            this.message = message;
        }

        public StarClassDtoEntity getStarClassDto() {
            return starClassDto;
        }

        public void setStarClassDto(StarClassDtoEntity starClassDto) {
            this.starClassDto = starClassDto;
        }

        public List<HappinessDayEntity> getMonthHappinessList() {
            return monthHappinessList;
        }

        public void setMonthHappinessList(List<HappinessDayEntity> monthHappinessList) {
            this.monthHappinessList = monthHappinessList;
        }

        public List<StarStudentEntity> getStarStudentList() {
            return starStudentList;
        }

        public void setStarStudentList(List<StarStudentEntity> starStudentList) {
            this.starStudentList = starStudentList;
        }

        public List<CourseDtoLikeEntity> getCourseDtoList() {
            return courseDtoList;
        }

        public void setCourseDtoList(List<CourseDtoLikeEntity> courseDtoList) {
            this.courseDtoList = courseDtoList;
        }

        public List<String> getNameList() {
            return nameList;
        }

        public void setNameList(List<String> nameList) {
            this.nameList = nameList;
        }
    }
}
