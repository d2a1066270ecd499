/*
 * Describes an account response: a message, a code and a data object with a balance, a withdrawal
 * figure and a list of withdrawal setting entries. The classes hold values only and nothing here
 * links the balance to the settings, so no check such as comparing an amount with largeCap is done
 * in this code. Every reference starts null and every double 0.0 until set.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

public class SuccessdAccountBean {

    private String msg;
    private String code;

    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Amounts here are doubles, so an unset value reads as 0.0 and cannot be told apart from a
         * real zero.
         */
        private double accountBalance;

        /**
         * This accessor pair comes before its field, which Java member order permits.
         */
        public double getWithdrawalNumber() {
            return withdrawalNumber;
        }

        public void setWithdrawalNumber(double withdrawalNumber) {
            this.withdrawalNumber = withdrawalNumber;
        }

        /**
         * Independent of the withdrawalNumber in each ReWithdrawalSetListBean; changing one does
         * not change the other.
         */
        private double withdrawalNumber;

        /**
         * Null until set; an empty list gives no setting entries to choose from.
         */
        private List<ReWithdrawalSetListBean> reWithdrawalSetList;

        public double getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public List<ReWithdrawalSetListBean> getReWithdrawalSetList() {
            return reWithdrawalSetList;
        }

        public void setReWithdrawalSetList(List<ReWithdrawalSetListBean> reWithdrawalSetList) {
            this.reWithdrawalSetList = reWithdrawalSetList;
        }

        /**
         * One withdrawal setting entry whose cap, fees and commission are plain stored doubles
         * with no relation enforced among them, e.g. lowFee may exceed highFee without error.
         */
        public static class ReWithdrawalSetListBean {
            private int id;
            private double largeCap;
            private double withdrawalNumber;
            private double commissionAmount;
            private double lowFee;
            private double highFee;
            /**
             * Both instruction strings are stored as given, with no check for null or empty.
             */
            private String withdrawalInstructions;
            private String largeWithdrawalInstructions;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getLargeCap() {
                return largeCap;
            }

            public void setLargeCap(double largeCap) {
                this.largeCap = largeCap;
            }

            public double getWithdrawalNumber() {
                return withdrawalNumber;
            }

            public void setWithdrawalNumber(double withdrawalNumber) {
                this.withdrawalNumber = withdrawalNumber;
            }

            public double getCommissionAmount() {
                return commissionAmount;
            }

            public void setCommissionAmount(double commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            public double getLowFee() {
                return lowFee;
            }

            public void setLowFee(double lowFee) {
                this.lowFee = lowFee;
            }

            public double getHighFee() {
                return highFee;
            }

            public void setHighFee(double highFee) {
                this.highFee = highFee;
            }

            public String getWithdrawalInstructions() {
                return withdrawalInstructions;
            }

            public void setWithdrawalInstructions(String withdrawalInstructions) {
                this.withdrawalInstructions = withdrawalInstructions;
            }

            public String getLargeWithdrawalInstructions() {
                return largeWithdrawalInstructions;
            }

            public void setLargeWithdrawalInstructions(String largeWithdrawalInstructions) {
                this.largeWithdrawalInstructions = largeWithdrawalInstructions;
            }
        }
    }
}
