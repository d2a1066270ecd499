/*
 * Holds one join record reply: a string code, a message, and a DataBean with time, name, contact
 * and message strings plus a list of name/text word pairs. Data moves only through setters and
 * getters, which store references unchanged. The inner pair class can be built empty and then
 * filled, or filled at once through its two-argument constructor.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class FindJoinMessageResponse {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
         * The time is kept as a plain string and is never parsed, so its format depends entirely
         * on whatever filled it.
         */
        private String joinTime;
        private String guardianName;
        private String kidsName;
        private String mobile;
        private String messsage;
        /**
         * Null until set; each element is one wordName/wordText pair.
         */
        private List<JoinWordDTOListBean> joinWordDTOList;

        public String getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public String getGuardianName() {
            return guardianName;
        }

        public void setGuardianName(String guardianName) {
            this.guardianName = guardianName;
        }

        public String getKidsName() {
            return kidsName;
        }

        public void setKidsName(String kidsName) {
            this.kidsName = kidsName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMesssage() {
            return messsage;
        }

        public void setMesssage(String messsage) {
            this.messsage = messsage;
        }

        public List<JoinWordDTOListBean> getJoinWordDTOList() {
            return joinWordDTOList;
        }

        public void setJoinWordDTOList(List<JoinWordDTOListBean> joinWordDTOList) {
            this.joinWordDTOList = joinWordDTOList;
        }

        public static class JoinWordDTOListBean {
            private String wordName;
            private String wordText;

            /**
             * Keeps a no-argument constructor available, because declaring the two-argument
             * constructor below removes Java's implicit default one; code that creates an empty
             * pair and fills it through setters depends on this.
             */
            public JoinWordDTOListBean() {
            }

            /**
             * Sets both fields in one step; null arguments are stored as null without any check.
             */
            public JoinWordDTOListBean(String wordName, String wordText) {
                this.wordName = wordName;
                this.wordText = wordText;
            }

            public String getWordName() {
                return wordName;
            }

            public void setWordName(String wordName) {
                this.wordName = wordName;
            }

            public String getWordText() {
                return wordText;
            }

            public void setWordText(String wordText) {
                this.wordText = wordText;
            }
        }
    }
}
