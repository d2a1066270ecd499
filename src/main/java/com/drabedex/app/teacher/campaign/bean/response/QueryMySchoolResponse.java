/*
 * Holds a String status code, a message and a DataBean whose only content is a list of
 * ActionLabelEntity stored as typeList.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.ActionLabelEntity;

import java.util.List;

public class QueryMySchoolResponse {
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

    public static class DataBean {
        /**
         * Two levels can be null here, data and typeList, so check both before iterating.
         */
        private List<ActionLabelEntity> typeList;

        public List<ActionLabelEntity> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<ActionLabelEntity> typeList) {
            this.typeList = typeList;
        }
    }
}
