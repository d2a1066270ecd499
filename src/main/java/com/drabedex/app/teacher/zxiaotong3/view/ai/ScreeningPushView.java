/*
 * A BaseIView contract in which onIsDay passes a boolean, onEvent delivers all of the chart data
 * in one call, and noMoreStudent passes an int type.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyCourseDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ScreenStudentResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 筛选推送
 */
public interface ScreeningPushView extends BaseIView {
    /**
     * This is the key type of the first map that onEvent receives, with one constant per emotion
     * category.
     */
    enum EmotionType {
        happy, quiet, curious, sad, fear
    }

    void onIsDay(boolean is);

    /**
     * Seven arguments arrive in one call: the emotion-keyed mood lists, two
     * BabyPerformanceDataEntity lists, the course data, two more mood-chart lists and the
     * interest-chart entries.
     */
    void onEvent(HashMap<EmotionType, List<MoodChartDataEntity>> emotionHashMaop, List<BabyPerformanceDataEntity> writeDatas, List<BabyPerformanceDataEntity> absorbedDatas, List<BabyCourseDataEntity> courseDatas, List<MoodChartDataEntity> moodChartDataEntities, List<MoodChartDataEntity> absorbedMoodChartDataEntities, List<ScreenStudentResponse.InterestChartDataEntity> interestChartDataEntities);

    void noMoreStudent(int type);
}
