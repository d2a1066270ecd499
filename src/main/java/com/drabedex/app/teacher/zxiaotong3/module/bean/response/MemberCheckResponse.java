/*
 * Holds the member review reply, splitting MemberCheckEntity entries across two lists in DataBean.
 * Unlike its siblings, it carries both msg and message strings, each with its own accessors, and
 * neither is copied into the other.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MemberCheckEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 成员审核 (近三天 / 三天前)
 */
public class MemberCheckResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Separate from msg, so a reader that checks only msg will not see text sent in this field.
     */
    private String message;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Two independent lists. Neither defaults to empty, so each reads null until set, and nothing
     * here stops the same entry from appearing in both.
     */
    public static class DataBean implements Serializable {
        private List<MemberCheckEntity> userMemberCheckDtoThreeNearList;
        private List<MemberCheckEntity> userMemberCheckThreeAgoList;

        public List<MemberCheckEntity> getUserMemberCheckDtoThreeNearList() {
            return userMemberCheckDtoThreeNearList;
        }

        public void setUserMemberCheckDtoThreeNearList(List<MemberCheckEntity> userMemberCheckDtoThreeNearList) {
            this.userMemberCheckDtoThreeNearList = userMemberCheckDtoThreeNearList;
        }

        public List<MemberCheckEntity> getUserMemberCheckThreeAgoList() {
            return userMemberCheckThreeAgoList;
        }

        public void setUserMemberCheckThreeAgoList(List<MemberCheckEntity> userMemberCheckThreeAgoList) {
            this.userMemberCheckThreeAgoList = userMemberCheckThreeAgoList;
        }
    }
}
