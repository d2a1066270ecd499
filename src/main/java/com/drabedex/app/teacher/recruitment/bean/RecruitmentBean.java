/*
 * Gson-shaped answer of the job-requirement list: code and msg, then one DataBean per requirement
 * group, each holding its ValueBean choices. A list screen can keep the parsed tree and flip
 * onSelect on a choice as the user taps it.
 */
package com.drabedex.app.teacher.recruitment.bean;

import java.util.List;

/** Job requirement groups (education, years, salary ...) with their choices. */
public class RecruitmentBean {
    private int code;
    private String msg;
    /**
     * Null when the answer has no data field, so callers check it before looping.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * Null when a group arrives without a choices array.
         */
        private List<ValueBean> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public static class ValueBean {
            private String name;
            /**
             * Parsed as a number; 0 when the key is missing, because Gson leaves primitives at
             * their defaults.
             */
            private int index;

            /** Local choice, not sent by the server. */
            public boolean onSelect;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }
        }
    }
}
