/*
 * Models a class's administrator list: code and msg, then a DataBean that pairs one AiClassBean
 * (id and className) with a list of ListBean rows, each with id, name, phone, a panDelete flag and
 * classId. Getters return the stored references and setters keep whatever they are given, so every
 * nested part is null until set and is shared with whoever set it.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 班级管理员列表
 */
public class ClassAdminResponse implements Serializable {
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
        private AiClassBean aiClass;
        private List<ListBean> list;

        public AiClassBean getAiClass() {
            return aiClass;
        }

        public void setAiClass(AiClassBean aiClass) {
            this.aiClass = aiClass;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class AiClassBean implements Serializable {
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

        /**
         * Static and Serializable, so rows can be created without a DataBean and are serialized
         * with it.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String name;
            private String phone;
            /**
             * A primitive boolean, so a missing value reads as false; the getter follows the
             * is-prefix bean convention, which gives the property name panDelete.
             */
            private boolean panDelete;
            /**
             * AiClassBean and each ListBean carry their own id; a ListBean's classId is a separate
             * field, and nothing here checks that it matches aiClass.id.
             */
            private int classId;

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public boolean isPanDelete() {
                return panDelete;
            }

            public void setPanDelete(boolean panDelete) {
                this.panDelete = panDelete;
            }
        }
    }
}
