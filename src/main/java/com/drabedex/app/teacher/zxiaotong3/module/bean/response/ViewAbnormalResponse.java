/*
 * Holds a status code, a message and a payload of two independent lists. The first lists classes,
 * each with an int id and a name; the second lists students, each with an int id, a name and two
 * int state values, pushStatus and isRead. No student field points to a class, so any matching
 * between the two lists is up to the caller. Either list is null when absent.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 行为异常
 */
public class ViewAbnormalResponse implements Serializable {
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
        private List<AiClassListBean> aiClassList;
        private List<StuListBean> stuList;

        public List<AiClassListBean> getAiClassList() {
            return aiClassList;
        }

        public void setAiClassList(List<AiClassListBean> aiClassList) {
            this.aiClassList = aiClassList;
        }

        public List<StuListBean> getStuList() {
            return stuList;
        }

        public void setStuList(List<StuListBean> stuList) {
            this.stuList = stuList;
        }

        public static class AiClassListBean implements Serializable {
            private int id;
            private String className;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }

        public static class StuListBean implements Serializable {
            private int id;
            private String childName;
            /**
             * Both state values are ints, not booleans, and this class gives their values no
             * meaning. A missing key reads as 0, which cannot be told apart from an explicit 0.
             */
            private int pushStatus;
            private int isRead;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getChildName() {
                return childName;
            }

            public void setChildName(String childName) {
                this.childName = childName;
            }

            public int getPushStatus() {
                return pushStatus;
            }

            public void setPushStatus(int pushStatus) {
                this.pushStatus = pushStatus;
            }

            /**
             * Named getIsRead rather than isRead because the field is an int, so bean
             * introspection exposes it as a property named isRead.
             */
            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }
        }
    }
}
