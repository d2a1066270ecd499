/*
 * Models a weekly school details reply: an envelope of code, msg and a DataBean holding a message
 * entity, a star class entity and two lists. The two list getters never return null, because each
 * stores a new empty ArrayList when its field is null. message and starClassDto are returned as
 * stored and may be null.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HappinessDayEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StarClassDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StarStudentEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SummaryMessageEntity;

import java.util.ArrayList;
import java.util.List;

public class SchoolOfWeekDetailsResponse {

    private int code;
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private SummaryMessageEntity message;
        private StarClassDtoEntity starClassDto;
        private List<HappinessDayEntity> weekHappinessList;
        private List<StarStudentEntity> starStudentList;

        public List<StarStudentEntity> getStarStudentList() {
            // Lazy default: the created list is kept in the field, so additions made through the
            // returned list persist on this bean.
            if (starStudentList == null) {
                starStudentList = new ArrayList<>();
            }
            return starStudentList;
        }

        public void setStarStudentList(List<StarStudentEntity> starStudentList) {
            this.starStudentList = starStudentList;
        }

        public SummaryMessageEntity getMessage() {
            return message;
        }

        public void setMessage(SummaryMessageEntity message) {
            this.message = message;
        }

        public List<HappinessDayEntity> getWeekHappinessList() {
            if (weekHappinessList == null) {
                weekHappinessList = new ArrayList<>();
            }
            return weekHappinessList;
        }

        public StarClassDtoEntity getStarClassDto() {
            return starClassDto;
        }

        public void setStarClassDto(StarClassDtoEntity starClassDto) {
            this.starClassDto = starClassDto;
        }

        public void setWeekHappinessList(List<HappinessDayEntity> weekHappinessList) {
            // Unlike setStarStudentList, this setter replaces null when the value is set, so the
            // field is never null after it runs; the getter's own check still covers the field
            // before any set.
            this.weekHappinessList = weekHappinessList ==null?new ArrayList<>():weekHappinessList;
        }

    }
}
