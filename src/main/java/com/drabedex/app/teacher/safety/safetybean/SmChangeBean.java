/*
 * Gson-shaped reply holding one page of balance records: code and msg, then data.page with
 * currentPage, totalPage and its ListBean rows. Each row carries the action text, the amount, the
 * account balance, a numeric state and the time.
 */
package com.drabedex.app.teacher.safety.safetybean;

import java.util.List;

/** Small-change (balance) records, one page. */
public class SmChangeBean {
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
         * Null when data has no page object, so check both data and page before use.
         */
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            /**
             * Both are 0 when the reply omits them.
             */
            private int currentPage;
            private int totalPage;
            /**
             * Null rather than empty when the key is missing.
             */
            private List<ListBean> list;

            public int getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                /**
                 * Gson maps by field name, so the reply's keys must match these field names
                 * exactly.
                 */
                private String tradeAction;
                /**
                 * A number here, while tradeMoney is text. The amount is shown as sent, but the
                 * balance may need formatting, since 12.5 prints as 12.5 and not 12.50.
                 */
                private double accountBalance;
                /**
                 * 0 when the key is missing.
                 */
                private int tradeStatus;
                /**
                 * Kept as text, so any sign or grouping the server adds stays as given.
                 */
                private String tradeMoney;
                /**
                 * Text as sent; nothing here parses it into a date.
                 */
                private String tradeTime;

                public String getTradeAction() {
                    return tradeAction;
                }

                public void setTradeAction(String tradeAction) {
                    this.tradeAction = tradeAction;
                }

                public double getAccountBalance() {
                    return accountBalance;
                }

                public void setAccountBalance(double accountBalance) {
                    this.accountBalance = accountBalance;
                }

                public int getTradeStatus() {
                    return tradeStatus;
                }

                public void setTradeStatus(int tradeStatus) {
                    this.tradeStatus = tradeStatus;
                }

                public String getTradeMoney() {
                    return tradeMoney;
                }

                public void setTradeMoney(String tradeMoney) {
                    this.tradeMoney = tradeMoney;
                }

                public String getTradeTime() {
                    return tradeTime;
                }

                public void setTradeTime(String tradeTime) {
                    this.tradeTime = tradeTime;
                }
            }
        }
    }
}
