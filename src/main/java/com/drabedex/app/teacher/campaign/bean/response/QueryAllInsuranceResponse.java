/*
 * Mutable holder for an int status code, a message and a DataBean that groups an int flag, a list
 * of InsuranceEntity and one CouponsVoBean. Only the innermost CouponsVoBean implements
 * Serializable, so of these types it alone can be passed where a Serializable is required; the
 * outer response and DataBean cannot.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.InsuranceEntity;

import java.io.Serializable;
import java.util.List;

public class QueryAllInsuranceResponse {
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

    public static class DataBean {
        /**
         * Plain int with no range check; it reads 0 until set.
         */
        private int isOpen;
        private List<InsuranceEntity> safeList;
        /**
         * Null when never set, so check it before reading id, name or money.
         */
        private CouponsVoBean couponsVo;

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public List<InsuranceEntity> getSafeList() {
            return safeList;
        }

        public void setSafeList(List<InsuranceEntity> safeList) {
            this.safeList = safeList;
        }

        public CouponsVoBean getCouponsVo() {
            return couponsVo;
        }

        public void setCouponsVo(CouponsVoBean couponsVo) {
            this.couponsVo = couponsVo;
        }

        public static class CouponsVoBean implements Serializable {
            private int id;
            private String name;
            /**
             * Stored as a double, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004,
             * so round or format before showing or comparing amounts.
             */
            private double money;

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

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }
        }
    }
}
