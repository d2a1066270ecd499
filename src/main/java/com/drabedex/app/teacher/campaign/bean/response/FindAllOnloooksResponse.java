/*
 * Holds one page of results: an int code, a message, and a DataBean with the current page number,
 * a count and a list of entity rows. Neither class implements Serializable, and the setters store
 * values without checks.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.OnlookersEntity;

import java.util.List;

public class FindAllOnloooksResponse {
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
         * Both are ints that default to 0 when not set, so page 0 and a missing page look the
         * same.
         */
        private int currentPage;
        private int count;
        /**
         * Null until set; the list reference is returned exactly as it was stored.
         */
        private List<OnlookersEntity> onlookDTOlist;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<OnlookersEntity> getOnlookDTOlist() {
            return onlookDTOlist;
        }

        public void setOnlookDTOlist(List<OnlookersEntity> onlookDTOlist) {
            this.onlookDTOlist = onlookDTOlist;
        }
    }
}
