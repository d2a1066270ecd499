/*
 * Carries a reply whose DataBean holds twelve lists of FindByYearEntity, named list1 to list12.
 * Unlike the other replies here, code is an int, so callers compare it numerically. Each getter
 * and setter touches only its own numbered field and passes the list through unchanged, so unset
 * lists stay null.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity;

import java.util.List;

public class FindByYearResponse {

    private String msg;
    /**
     * An int code defaults to 0 when never set, which a caller cannot tell apart from a reply that
     * explicitly set 0.
     */
    private int code;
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

    /**
     * The fields are not declared in numeric order; within this class each one is reached only
     * through its own named accessor pair, so callers pick a list by its number in the method
     * name.
     */
    public static class DataBean {
        private List<FindByYearEntity> list1;

        private List<FindByYearEntity> list5;
        private List<FindByYearEntity> list10;

        private List<FindByYearEntity> list4;
        private List<FindByYearEntity> list3;

        private List<FindByYearEntity> list12;

        private List<FindByYearEntity> list2;

        private List<FindByYearEntity> list11;

        private List<FindByYearEntity> list9;
        private List<FindByYearEntity> list8;
        private List<FindByYearEntity> list7;
        private List<FindByYearEntity> list6;

        /**
         * The bean offers no indexed access, so a caller that needs all twelve lists must call the
         * twelve getters one by one, mapping each number to its own method.
         */
        public List<FindByYearEntity> getList1() {
            return list1;
        }

        public void setList1(List<FindByYearEntity> list1) {
            this.list1 = list1;
        }

        public List<FindByYearEntity> getList5() {
            return list5;
        }

        public void setList5(List<FindByYearEntity> list5) {
            this.list5 = list5;
        }

        public List<FindByYearEntity> getList10() {
            return list10;
        }

        public void setList10(List<FindByYearEntity> list10) {
            this.list10 = list10;
        }

        public List<FindByYearEntity> getList4() {
            return list4;
        }

        public void setList4(List<FindByYearEntity> list4) {
            this.list4 = list4;
        }

        public List<FindByYearEntity> getList3() {
            return list3;
        }

        public void setList3(List<FindByYearEntity> list3) {
            this.list3 = list3;
        }

        public List<FindByYearEntity> getList12() {
            return list12;
        }

        public void setList12(List<FindByYearEntity> list12) {
            this.list12 = list12;
        }

        public List<FindByYearEntity> getList2() {
            return list2;
        }

        public void setList2(List<FindByYearEntity> list2) {
            this.list2 = list2;
        }

        public List<FindByYearEntity> getList11() {
            return list11;
        }

        public void setList11(List<FindByYearEntity> list11) {
            this.list11 = list11;
        }

        public List<FindByYearEntity> getList9() {
            return list9;
        }

        public void setList9(List<FindByYearEntity> list9) {
            this.list9 = list9;
        }

        public List<FindByYearEntity> getList8() {
            return list8;
        }

        public void setList8(List<FindByYearEntity> list8) {
            this.list8 = list8;
        }

        public List<FindByYearEntity> getList7() {
            return list7;
        }

        public void setList7(List<FindByYearEntity> list7) {
            this.list7 = list7;
        }

        public List<FindByYearEntity> getList6() {
            return list6;
        }

        public void setList6(List<FindByYearEntity> list6) {
            this.list6 = list6;
        }

    }
}
