/*
 * Bundles the chart series for a child's detail page: per-course emotion and focus points, course
 * sign-ups, class expression and focus data, emotion details grouped by
 * ScreeningPushView.EmotionType, and course interest data. The full constructor copies the two
 * performance lists into fresh lists but keeps the other arguments by reference. coursesInterest
 * is set only through its setter.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ScreenStudentResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ScreeningPushView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description：宝宝详情页图表数据（心情、专注、班级情绪、报名）
 */
public class BabyChartEntity {
    /**
     * Both performance lists start as empty ArrayLists, so after the no-argument constructor their
     * getters return an empty list instead of null, while the other lists stay null.
     */
    private List<BabyPerformanceDataEntity> emotions = new ArrayList<>();//班级情绪
    private List<BabyPerformanceDataEntity> absorbeds = new ArrayList<>();//专注
    private List<BabyCourseDataEntity> babyCourseDataEntities;//报名
    private List<MoodChartDataEntity> classEmoticon;//班级表情
    private List<MoodChartDataEntity> classFocus;//课程专注度

    private HashMap<ScreeningPushView.EmotionType, List<MoodChartDataEntity>> emotionSet;//情绪详情

    private List<ScreenStudentResponse.InterestChartDataEntity> coursesInterest;//课程兴趣

    public BabyChartEntity() {
    }

    public BabyChartEntity(List<BabyPerformanceDataEntity> emotions, List<BabyPerformanceDataEntity> absorbeds, List<BabyCourseDataEntity> babyCourseDataEntities, List<MoodChartDataEntity> classEmoticon, List<MoodChartDataEntity> classFocus, HashMap<ScreeningPushView.EmotionType, List<MoodChartDataEntity>> emotionSet) {
        // addAll copies the elements into this entity's own list, so later changes to the caller's
        // list do not show here; a null argument throws NullPointerException.
        this.emotions.addAll(emotions);
        this.absorbeds.addAll(absorbeds);
        // These four arguments are stored by reference, so changes the caller makes to those lists
        // or the map stay visible through the getters.
        this.babyCourseDataEntities = babyCourseDataEntities;
        this.classEmoticon = classEmoticon;
        this.classFocus = classFocus;
        this.emotionSet = emotionSet;
    }

    public List<BabyPerformanceDataEntity> getEmotions() {
        return emotions;
    }

    /**
     * Replaces the list outright; passing null here makes getEmotions return null despite the
     * initial empty list.
     */
    public void setEmotions(List<BabyPerformanceDataEntity> emotions) {
        this.emotions = emotions;
    }

    public List<BabyPerformanceDataEntity> getAbsorbeds() {
        return absorbeds;
    }

    public void setAbsorbeds(List<BabyPerformanceDataEntity> absorbeds) {
        this.absorbeds = absorbeds;
    }

    public List<BabyCourseDataEntity> getBabyCourseDataEntities() {
        return babyCourseDataEntities;
    }

    public void setBabyCourseDataEntities(List<BabyCourseDataEntity> babyCourseDataEntities) {
        this.babyCourseDataEntities = babyCourseDataEntities;
    }

    public List<MoodChartDataEntity> getClassEmoticon() {
        return classEmoticon;
    }

    public void setClassEmoticon(List<MoodChartDataEntity> classEmoticon) {
        this.classEmoticon = classEmoticon;
    }

    public List<MoodChartDataEntity> getClassFocus() {
        return classFocus;
    }

    public void setClassFocus(List<MoodChartDataEntity> classFocus) {
        this.classFocus = classFocus;
    }

    public HashMap<ScreeningPushView.EmotionType, List<MoodChartDataEntity>> getEmotionSet() {
        return emotionSet;
    }

    public void setEmotionSet(HashMap<ScreeningPushView.EmotionType, List<MoodChartDataEntity>> emotionSet) {
        this.emotionSet = emotionSet;
    }

    public List<ScreenStudentResponse.InterestChartDataEntity> getCoursesInterest() {
        return coursesInterest;
    }

    public void setCoursesInterest(List<ScreenStudentResponse.InterestChartDataEntity> coursesInterest) {
        this.coursesInterest = coursesInterest;
    }
}
