/*
 * Holds an activity detail reply: an int code, a message, and a DataBean that gathers an activity
 * entity, a school name and tag, and two lists of entity objects. Instances only store references.
 * Java serialization of a filled instance succeeds only if every referenced object, including the
 * imported entity types and the list implementations, is serializable as well.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.ActionFromEntity;
import com.drabedex.app.teacher.campaign.bean.entity.ActionLabelEntity;
import com.drabedex.app.teacher.campaign.bean.entity.ActivityActionResponseEntity;

import java.io.Serializable;
import java.util.List;

public class FindActivityDetailsResponse implements Serializable {
    /**
     * An int here, so the result code is compared numerically and defaults to 0 when absent.
     */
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
        private ActivityActionResponseEntity activity;
        private String schoolName;
        /**
         * A boxed Integer, so null can mean the tag was never set; unboxing it into an int while
         * it is null throws NullPointerException.
         */
        private Integer schoolTag;
        /**
         * Both lists stay null until their setters run and are stored as given, without copying.
         */
        private List<ActionFromEntity> wordList;
        private List<ActionLabelEntity> userLabel;

        public ActivityActionResponseEntity getActivity() {
            return activity;
        }

        public void setActivity(ActivityActionResponseEntity activity) {
            this.activity = activity;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public Integer getSchoolTag() {
            return schoolTag;
        }

        public void setSchoolTag(Integer schoolTag) {
            this.schoolTag = schoolTag;
        }

        public List<ActionFromEntity> getWordList() {
            return wordList;
        }

        public void setWordList(List<ActionFromEntity> wordList) {
            this.wordList = wordList;
        }

        public List<ActionLabelEntity> getUserLabel() {
            return userLabel;
        }

        public void setUserLabel(List<ActionLabelEntity> userLabel) {
            this.userLabel = userLabel;
        }
    }
}
