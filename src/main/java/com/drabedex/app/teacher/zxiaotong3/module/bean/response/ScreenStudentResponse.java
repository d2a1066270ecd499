/*
 * Holds a server-style reply made of an int code, a message and a DataBean payload. DataBean
 * carries an int flag, a list of image records (ListBean), course entities and several chart
 * series. Most of the series hold MoodChartDataEntity, and one holds InterestChartDataEntity,
 * which pairs a course name with a float value. The five getters for happyAndQuiet, quiet,
 * curiousAndQuiet, sadAndQuiet and fearAndQuiet turn a null field into a stored empty ArrayList.
 * Every other getter returns the field as set, which may be null. The methods share no state
 * beyond each instance's own fields and need no call order.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CoursesEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * getData returns null until setData is called, so callers must check it before reaching any list
 * inside.
 */
public class ScreenStudentResponse {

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
     * Payload bean. Its lists fall into two groups: the five lazily defaulted series, and the
     * plain ones that stay null when never set.
     */
    public static class DataBean {

        /**
         * Int stored exactly as given. The bean neither maps it to a boolean nor checks its range.
         */
        private int isAiSettingImgRecommend;
        /**
         * Image records. getList returns null rather than an empty list when nothing was set.
         */
        private List<ListBean> list;
        private List<CoursesEntity> courses;

        /**
         * These three series have one-line accessors with no null default.
         */
        private List<MoodChartDataEntity> aiConcentrationNumbers;
        private List<MoodChartDataEntity> focus;
        private List<InterestChartDataEntity> coursesInterest;

        /**
         * Per-class series. Their getters also return null when unset.
         */
        private List<MoodChartDataEntity> classFocus;
        private List<MoodChartDataEntity> classEmoticon;

        /**
         * These five series are the only ones in DataBean whose getters never return null.
         */
        private List<MoodChartDataEntity> happyAndQuiet;
        private List<MoodChartDataEntity> quiet;
        private List<MoodChartDataEntity> curiousAndQuiet;
        private List<MoodChartDataEntity> sadAndQuiet;
        private List<MoodChartDataEntity> fearAndQuiet;


        /**
         * A null field gets a new empty ArrayList, which is stored back. A second call then
         * returns that same list, and items a caller adds to it stay in the bean.
         */
        public List<MoodChartDataEntity> getHappyAndQuiet() {
            if (happyAndQuiet == null) {
                happyAndQuiet = new ArrayList<>();
            }
            return happyAndQuiet;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list show
         * through the getter. Passing null makes the next get create a fresh empty list.
         */
        public void setHappyAndQuiet(List<MoodChartDataEntity> happyAndQuiet) {
            this.happyAndQuiet = happyAndQuiet;
        }

        /**
         * Same null-to-empty default as getHappyAndQuiet. The created list is kept for later
         * calls.
         */
        public List<MoodChartDataEntity> getQuiet() {
            if (quiet == null) {
                quiet = new ArrayList<>();
            }
            return quiet;
        }

        public void setQuiet(List<MoodChartDataEntity> quiet) {
            this.quiet = quiet;
        }

        /**
         * Same null-to-empty default and stored instance as the other quiet-series getters.
         */
        public List<MoodChartDataEntity> getCuriousAndQuiet() {
            if (curiousAndQuiet == null) {
                curiousAndQuiet = new ArrayList<>();
            }
            return curiousAndQuiet;
        }

        public void setCuriousAndQuiet(List<MoodChartDataEntity> curiousAndQuiet) {
            this.curiousAndQuiet = curiousAndQuiet;
        }

        /**
         * Same null-to-empty default. A caller's edits to the returned list change the bean's own
         * list.
         */
        public List<MoodChartDataEntity> getSadAndQuiet() {
            if (sadAndQuiet == null) {
                sadAndQuiet = new ArrayList<>();
            }
            return sadAndQuiet;
        }

        public void setSadAndQuiet(List<MoodChartDataEntity> sadAndQuiet) {
            this.sadAndQuiet = sadAndQuiet;
        }

        /**
         * Same null-to-empty default as the four getters above.
         */
        public List<MoodChartDataEntity> getFearAndQuiet() {
            if (fearAndQuiet == null) {
                fearAndQuiet = new ArrayList<>();
            }
            return fearAndQuiet;
        }

        public void setFearAndQuiet(List<MoodChartDataEntity> fearAndQuiet) {
            this.fearAndQuiet = fearAndQuiet;
        }

        /**
         * Returns 0 when never set, the int default.
         */
        public int getIsAiSettingImgRecommend() {
            return isAiSettingImgRecommend;
        }

        public void setIsAiSettingImgRecommend(int isAiSettingImgRecommend) {
            this.isAiSettingImgRecommend = isAiSettingImgRecommend;
        }

        /**
         * Unlike the quiet-series getters, this returns null when unset.
         */
        public List<MoodChartDataEntity> getClassEmoticon() {
            return classEmoticon;
        }

        public void setClassEmoticon(List<MoodChartDataEntity> classEmoticon) {
            this.classEmoticon = classEmoticon;
        }

        /**
         * No default here either, so an empty and an absent series differ: one is an empty list,
         * the other null.
         */
        public List<MoodChartDataEntity> getClassFocus() {
            return classFocus;
        }

        public void setClassFocus(List<MoodChartDataEntity> classFocus) {
            this.classFocus = classFocus;
        }

        /**
         * Returns whatever was set, possibly null. No copy is made.
         */
        public List<CoursesEntity> getCourses() {
            return courses;
        }

        public void setCourses(List<CoursesEntity> courses) {
            this.courses = courses;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Returns null when unset, because no default is applied.
         */
        public List<MoodChartDataEntity> getAiConcentrationNumbers() { return aiConcentrationNumbers; }
        public void setAiConcentrationNumbers(List<MoodChartDataEntity> aiConcentrationNumbers) { this.aiConcentrationNumbers = aiConcentrationNumbers; }

        public List<MoodChartDataEntity> getFocus() { return focus; }
        public void setFocus(List<MoodChartDataEntity> focus) { this.focus = focus; }

        /**
         * Holds the only InterestChartDataEntity series. It may be null when unset.
         */
        public List<InterestChartDataEntity> getCoursesInterest() { return coursesInterest; }
        public void setCoursesInterest(List<InterestChartDataEntity> coursesInterest) { this.coursesInterest = coursesInterest; }


        /**
         * One image record: an int id, an int emotion and five strings kept as received. The time
         * fields are strings, so this class does no parsing or ordering.
         */
        public static class ListBean {

            private int id;
            /**
             * Five String fields declared on one line. Each is null until its setter runs.
             */
            private String imgUrlComposite, imgUrl, imgTime, createTime, updateTime;
            /**
             * Raw int with a default of 0. No mapping to a label is done here.
             */
            private int emotion;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgUrlComposite() {
                return imgUrlComposite;
            }

            public void setImgUrlComposite(String imgUrlComposite) {
                this.imgUrlComposite = imgUrlComposite;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getImgTime() {
                return imgTime;
            }

            public void setImgTime(String imgTime) {
                this.imgTime = imgTime;
            }

            public int getEmotion() {
                return emotion;
            }

            public void setEmotion(int emotion) {
                this.emotion = emotion;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }

    /**
     * Static nested type, so it can be created without a ScreenStudentResponse instance. In this
     * file it is used only for the coursesInterest series.
     */
    public static class InterestChartDataEntity{
        private String courseName;
        /**
         * Float value that defaults to 0.0f when unset.
         */
        private float focusValue;

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public float getFocusValue() {
            return focusValue;
        }

        public void setFocusValue(float focusValue) {
            this.focusValue = focusValue;
        }
    }
}
