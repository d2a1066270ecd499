/*
 * Gson-shaped reply holding one page of withdrawal history: code and msg, then data.page with the
 * page numbers and its ListBean rows. Each row holds the card and bank the money went to, the
 * amount, the time and a numeric state.
 */
package com.drabedex.app.teacher.safety.safetybean;

import java.util.List;

/** Withdrawal history, one page. */
public class BHisRecordsBean {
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
         * Null when data comes without a page object, so callers check both data and page.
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
             * Both are 0 when the reply omits them. A caller paging through the history can
             * compare them to see whether more pages remain.
             */
            private int currentPage;
            private int totalPage;
            /**
             * Null rather than empty when the page has no list key.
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
                 * Gson maps by field name, so the reply must use the keys bCard, bName, sMoney,
                 * sTime and sStatus exactly as written here; the getters' names play no part.
                 */
                private String bCard;
                private String bName;
                /**
                 * A double, so an amount such as 0.1 may print with rounding noise unless it is
                 * formatted.
                 */
                private double sMoney;
                private String sTime;
                /**
                 * 0 when the key is missing.
                 */
                private int sStatus;

                public String getBCard() {
                    return bCard;
                }

                public void setBCard(String bCard) {
                    this.bCard = bCard;
                }

                public String getBName() {
                    return bName;
                }

                public void setBName(String bName) {
                    this.bName = bName;
                }

                public double getSMoney() {
                    return sMoney;
                }

                public void setSMoney(double sMoney) {
                    this.sMoney = sMoney;
                }

                public String getSTime() {
                    return sTime;
                }

                public void setSTime(String sTime) {
                    this.sTime = sTime;
                }

                public int getSStatus() {
                    return sStatus;
                }

                public void setSStatus(int sStatus) {
                    this.sStatus = sStatus;
                }
            }
        }
    }
}
