/*
 * Holds a reply with a string code, a message and a DataBean that pairs a time string and a count
 * with a list of team rows. Each row stores an id, a name and two integer counters. The getters
 * and setters pass references straight through with no validation or copying. Every nested class
 * implements Serializable, which Java serialization needs for each object reached from the
 * top-level instance.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.io.Serializable;
import java.util.List;

public class FinBandDateByIdPkTeamResponse implements Serializable {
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

    public static class DataBean implements Serializable {
        private String randTime;
        private int number;
        /**
         * Null until set; an empty list and a missing list are different states that a caller has
         * to handle separately.
         */
        private List<AcListBean> acList;

        public String getRandTime() {
            return randTime;
        }

        public void setRandTime(String randTime) {
            this.randTime = randTime;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public List<AcListBean> getAcList() {
            return acList;
        }

        public void setAcList(List<AcListBean> acList) {
            this.acList = acList;
        }

        public static class AcListBean implements Serializable {
            /**
             * An int id, so a row built without setTeamId reports 0.
             */
            private int teamId;
            private String teamName;
            /**
             * Both counters are primitive ints that default to 0, and their setters accept
             * negative values unchanged.
             */
            private int numberCount;
            private int changeCount;

            public int getTeamId() {
                return teamId;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public int getNumberCount() {
                return numberCount;
            }

            public void setNumberCount(int numberCount) {
                this.numberCount = numberCount;
            }

            public int getChangeCount() {
                return changeCount;
            }

            public void setChangeCount(int changeCount) {
                this.changeCount = changeCount;
            }
        }
    }
}
