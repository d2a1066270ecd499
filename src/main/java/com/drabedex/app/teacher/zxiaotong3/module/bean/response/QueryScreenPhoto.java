/*
 * Holds the classes offered in the expression-filter screen: DataBean wraps a list of ListBean
 * rows with an id, a class name and two flags, open and read. Rows can come from setters or be
 * built from a ViewAbnormalResponse.DataBean.AiClassListBean through the copying constructor,
 * which fills only id and className.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 表情筛选 班级
 */
public class QueryScreenPhoto implements Serializable {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String className;
            /**
             * Both flags are primitive booleans that start false and are not set by either
             * constructor, so only setOpen and setRead change them.
             */
            private boolean open;
            private boolean read;

            public ListBean() {
            }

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

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public boolean isRead() {
                return read;
            }

            public void setRead(boolean read) {
                this.read = read;
            }

            /**
             * Copies just the id and class name; open and read stay false, so a list built this
             * way starts with every row closed and unread.
             */
            public ListBean(ViewAbnormalResponse.DataBean.AiClassListBean bean) {
                this.id = bean.getId();
                this.className = bean.getClassName();
            }
        }
    }
}
