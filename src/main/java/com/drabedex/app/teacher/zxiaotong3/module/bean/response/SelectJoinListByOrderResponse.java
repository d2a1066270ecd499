/*
 * Holds a reply whose code is a String, together with a message and a DataBean payload. DataBean
 * carries an int count and two lists, signDetailsVoList and applicantsList. The element types of
 * both lists have identical fields: a join id, names, a mobile, a time, a message, a float amount,
 * four ints and a nested list of id/name/text word entries. The two element types are distinct
 * classes, and so are their nested word types. A record from one list therefore can't be put into
 * the other without copying fields. No getter here defaults a null list, so every list may be
 * null.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.util.List;

/**
 * getData returns null until set. The payload's lists can also be null.
 */
public class SelectJoinListByOrderResponse {

    /**
     * The code is a String, so compare it with equals rather than ==. It is null when never set.
     */
    private String code;
    private DataBean data;
    private String msg;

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

    /**
     * Every getter returns its field as set. Both lists and their nested word lists may be null,
     * so check before iterating.
     */
    public static class DataBean {

        /**
         * Int that is 0 when absent. Nothing here links it to the isFree values in either list.
         */
        private int freeTicketsNum;
        private List<SignDetailsVoListBean> signDetailsVoList;
        private List<ApplicantsListBean> applicantsList;

        public int getFreeTicketsNum() {
            return freeTicketsNum;
        }

        public void setFreeTicketsNum(int freeTicketsNum) {
            this.freeTicketsNum = freeTicketsNum;
        }

        public List<SignDetailsVoListBean> getSignDetailsVoList() {
            return signDetailsVoList;
        }

        public void setSignDetailsVoList(List<SignDetailsVoListBean> signDetailsVoList) {
            this.signDetailsVoList = signDetailsVoList;
        }

        public List<ApplicantsListBean> getApplicantsList() {
            return applicantsList;
        }

        public void setApplicantsList(List<ApplicantsListBean> applicantsList) {
            this.applicantsList = applicantsList;
        }

        /**
         * Field for field the same as ApplicantsListBean but a separate type. Changes to the
         * record shape must be made in both classes.
         */
        public static class SignDetailsVoListBean {

            /**
             * Int join id, 0 when never set.
             */
            private int joinId;
            private String kidsName;
            /**
             * Kept as a String, so leading zeros or a plus sign survive. No format check is done.
             */
            private String userMobile;
            /**
             * The time is a String. No parsing, time zone handling or ordering happens in this
             * class.
             */
            private String joinTime;
            private String guardianName;
            private String message;
            /**
             * Stored as a float, so amounts are binary approximations. For example, 0.1f is not
             * exactly one tenth, so compare with a tolerance or format the value before display.
             */
            private float joinMoney;
            /**
             * These four ints are stored as given. The bean checks neither their ranges nor how
             * they relate to each other.
             */
            private int refundTag;
            private int ticketStatus;
            private int isFree;
            private int signNumber;
            /**
             * Nested word entries use JoinWordDTOListBean. This list may be null when absent.
             */
            private List<JoinWordDTOListBean> joinWordDTOList;

            public int getJoinId() {
                return joinId;
            }

            public void setJoinId(int joinId) {
                this.joinId = joinId;
            }

            public String getKidsName() {
                return kidsName;
            }

            public void setKidsName(String kidsName) {
                this.kidsName = kidsName;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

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

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            /**
             * Returns the float as stored, with no rounding.
             */
            public float getJoinMoney() {
                return joinMoney;
            }

            public void setJoinMoney(float joinMoney) {
                this.joinMoney = joinMoney;
            }

            public int getRefundTag() {
                return refundTag;
            }

            public void setRefundTag(int refundTag) {
                this.refundTag = refundTag;
            }

            public int getTicketStatus() {
                return ticketStatus;
            }

            public void setTicketStatus(int ticketStatus) {
                this.ticketStatus = ticketStatus;
            }

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }

            public int getSignNumber() {
                return signNumber;
            }

            public void setSignNumber(int signNumber) {
                this.signNumber = signNumber;
            }

            /**
             * Returns null when no word list was set.
             */
            public List<JoinWordDTOListBean> getJoinWordDTOList() {
                return joinWordDTOList;
            }

            public void setJoinWordDTOList(List<JoinWordDTOListBean> joinWordDTOList) {
                this.joinWordDTOList = joinWordDTOList;
            }

            /**
             * An id, a name and a text. It has the same shape as JoinWordDTOListBeanX but is not
             * interchangeable with it.
             */
            public static class JoinWordDTOListBean {

                private int id;
                private String wordName;
                private String wordText;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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

        /**
         * Mirror of SignDetailsVoListBean with its own nested word type. Its getters also do no
         * null defaulting.
         */
        public static class ApplicantsListBean {

            /**
             * Int join id, 0 when never set.
             */
            private int joinId;
            private String kidsName;
            /**
             * The mobile is a String with no format check, the same as in SignDetailsVoListBean.
             */
            private String userMobile;
            private String joinTime;
            private String guardianName;
            private String message;
            /**
             * Float amount, so the same precision limits apply as for
             * SignDetailsVoListBean.joinMoney.
             */
            private float joinMoney;
            /**
             * Four ints kept as given. No rules between them are enforced here.
             */
            private int refundTag;
            private int ticketStatus;
            private int isFree;
            private int signNumber;
            /**
             * Typed with JoinWordDTOListBeanX, so lists built for SignDetailsVoListBean can't be
             * assigned here.
             */
            private List<JoinWordDTOListBeanX> joinWordDTOList;

            public int getJoinId() {
                return joinId;
            }

            public void setJoinId(int joinId) {
                this.joinId = joinId;
            }

            public String getKidsName() {
                return kidsName;
            }

            public void setKidsName(String kidsName) {
                this.kidsName = kidsName;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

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

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public float getJoinMoney() {
                return joinMoney;
            }

            public void setJoinMoney(float joinMoney) {
                this.joinMoney = joinMoney;
            }

            public int getRefundTag() {
                return refundTag;
            }

            public void setRefundTag(int refundTag) {
                this.refundTag = refundTag;
            }

            public int getTicketStatus() {
                return ticketStatus;
            }

            public void setTicketStatus(int ticketStatus) {
                this.ticketStatus = ticketStatus;
            }

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }

            public int getSignNumber() {
                return signNumber;
            }

            public void setSignNumber(int signNumber) {
                this.signNumber = signNumber;
            }

            /**
             * May return null. Callers check before looping.
             */
            public List<JoinWordDTOListBeanX> getJoinWordDTOList() {
                return joinWordDTOList;
            }

            public void setJoinWordDTOList(List<JoinWordDTOListBeanX> joinWordDTOList) {
                this.joinWordDTOList = joinWordDTOList;
            }

            /**
             * Word entry for ApplicantsListBean. Its fields match JoinWordDTOListBean one for one.
             */
            public static class JoinWordDTOListBeanX {

                private int id;
                private String wordName;
                private String wordText;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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
}
