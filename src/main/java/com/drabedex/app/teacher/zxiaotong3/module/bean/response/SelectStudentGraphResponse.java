/*
 * Holds a reply with an int code, a message and a DataBean payload for chart data. DataBean has
 * four ReportLineEntity series, two BestCommentEntity values and a MapBean. MapBean holds eight
 * int metrics and two ReportCommntEntity comments. The four list getters replace a null field with
 * an empty ArrayList and store it. getMap and the two BestCommentEntity getters return null when
 * unset. MapBean's ints are plain stored values, and no method derives one from another.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BestCommentEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportCommntEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportLineEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * getData returns null until set. The chart lists inside are defaulted, but the map and the
 * comment objects are not.
 */
public class SelectStudentGraphResponse {

    private int code;
    private DataBean data;
    private String msg;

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
     * Payload bean. Only the four ReportLineEntity lists have null-to-empty getters.
     */
    public static class DataBean {

        /**
         * May be null. getMap does not default it, so reading any MapBean value needs a null check
         * first.
         */
        private MapBean map;
        private List<ReportLineEntity> classMoodAvg;
        private List<ReportLineEntity> focus;
        private List<ReportLineEntity> emoticon;
        private List<ReportLineEntity> classFocusAvg;
        /**
         * Two comment objects with no default. Both are null when absent.
         */
        private BestCommentEntity moodGraphMaxComments;
        private BestCommentEntity focusGraphMaxComments;

        /**
         * Returns null when unset.
         */
        public BestCommentEntity getFocusGraphMaxComments() {
            return focusGraphMaxComments;
        }

        public void setFocusGraphMaxComments(BestCommentEntity focusGraphMaxComments) {
            this.focusGraphMaxComments = focusGraphMaxComments;
        }

        public BestCommentEntity getMoodGraphMaxComments() {
            return moodGraphMaxComments;
        }

        public void setMoodGraphMaxComments(BestCommentEntity moodGraphMaxComments) {
            this.moodGraphMaxComments = moodGraphMaxComments;
        }

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public List<ReportLineEntity> getClassMoodAvg() {
            // A null series becomes a stored empty list, so repeated calls return the same
            // instance.
            if (classMoodAvg == null) {
                classMoodAvg = new ArrayList<>();
            }
            return classMoodAvg;
        }

        /**
         * Stores the reference without copying. Passing null makes the next get return a new empty
         * list.
         */
        public void setClassMoodAvg(List<ReportLineEntity> classMoodAvg) {
            this.classMoodAvg = classMoodAvg;
        }

        public List<ReportLineEntity> getFocus() {
            // Same lazy default. Edits to the returned list stay in the bean.
            if (focus == null) {
                focus = new ArrayList<>();
            }
            return focus;
        }

        public void setFocus(List<ReportLineEntity> focus) {
            this.focus = focus;
        }

        public List<ReportLineEntity> getEmoticon() {
            // Same create-and-store default as the other series.
            if (emoticon == null) {
                emoticon = new ArrayList<>();
            }
            return emoticon;
        }

        public void setEmoticon(List<ReportLineEntity> emoticon) {
            this.emoticon = emoticon;
        }

        public List<ReportLineEntity> getClassFocusAvg() {
            // Same null-to-empty default as classMoodAvg.
            if (classFocusAvg == null) {
                classFocusAvg = new ArrayList<>();
            }
            return classFocusAvg;
        }

        public void setClassFocusAvg(List<ReportLineEntity> classFocusAvg) {
            this.classFocusAvg = classFocusAvg;
        }

        /**
         * Ints default to 0, so an absent metric and a real 0 look the same to callers.
         */
        public static class MapBean {

            /**
             * Comment objects kept as references. Both are null until their setters run.
             */
            private ReportCommntEntity moodSettingComment;
            private ReportCommntEntity focusSettingComment;
            private int classFocus;
            /**
             * Ints stored exactly as given. Nothing here checks ranges or keeps them consistent
             * with each other.
             */
            private int personalFocusAverageValue;
            private int moodPercentage;
            private int classMood;
            private int personalMoodAverageValue;
            /**
             * Stored apart from the current averages. No method here compares the two sets.
             */
            private int yesterdayPersonalMoodAverageValue;
            private int yesterdayPersonalFocusAverageValue;
            /**
             * Int rank with no bounds check. It is 0 when never set.
             */
            private int focusRanking;

            public int getFocusRanking() {
                return focusRanking;
            }

            public void setFocusRanking(int focusRanking) {
                this.focusRanking = focusRanking;
            }

            public int getYesterdayPersonalFocusAverageValue() {
                return yesterdayPersonalFocusAverageValue;
            }

            public void setYesterdayPersonalFocusAverageValue(int yesterdayPersonalFocusAverageValue) {
                this.yesterdayPersonalFocusAverageValue = yesterdayPersonalFocusAverageValue;
            }

            public int getClassMood() {
                return classMood;
            }

            public void setClassMood(int classMood) {
                this.classMood = classMood;
            }

            /**
             * Returns null when no comment was set.
             */
            public ReportCommntEntity getMoodSettingComment() {
                return moodSettingComment;
            }

            public void setMoodSettingComment(ReportCommntEntity moodSettingComment) {
                this.moodSettingComment = moodSettingComment;
            }

            public int getMoodPercentage() {
                return moodPercentage;
            }

            public void setMoodPercentage(int moodPercentage) {
                this.moodPercentage = moodPercentage;
            }

            public int getPersonalMoodAverageValue() {
                return personalMoodAverageValue;
            }

            public void setPersonalMoodAverageValue(int personalMoodAverageValue) {
                this.personalMoodAverageValue = personalMoodAverageValue;
            }

            public int getYesterdayPersonalMoodAverageValue() {
                return yesterdayPersonalMoodAverageValue;
            }

            public void setYesterdayPersonalMoodAverageValue(int yesterdayPersonalMoodAverageValue) {
                this.yesterdayPersonalMoodAverageValue = yesterdayPersonalMoodAverageValue;
            }

            public int getPersonalFocusAverageValue() {
                return personalFocusAverageValue;
            }

            public void setPersonalFocusAverageValue(int personalFocusAverageValue) {
                this.personalFocusAverageValue = personalFocusAverageValue;
            }

            public int getClassFocus() {
                return classFocus;
            }

            public void setClassFocus(int classFocus) {
                this.classFocus = classFocus;
            }

            /**
             * Returns null when unset, the same as getMoodSettingComment.
             */
            public ReportCommntEntity getFocusSettingComment() {
                return focusSettingComment;
            }

            public void setFocusSettingComment(ReportCommntEntity focusSettingComment) {
                this.focusSettingComment = focusSettingComment;
            }
        }


    }


}
