/*
 * Gson-shaped reply of the wallet help texts: code and msg, then data.list, where each ListBean
 * pairs a name with its text.
 */
package com.drabedex.app.teacher.safety.safetybean;

import java.util.List;

/** Help texts of the wallet. */
public class InstructionBean {
    private int code;
    private String msg;
    /**
     * Null when data is missing, and its list may be null as well, so check both before showing
     * entries.
     */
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

    public static class DataBean {
        /**
         * The entries keep the order of the reply's array.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The two strings are read separately, so either one can be null on its own.
             */
            private String descriptionName;
            private String description;

            public String getDescriptionName() {
                return descriptionName;
            }

            public void setDescriptionName(String descriptionName) {
                this.descriptionName = descriptionName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
