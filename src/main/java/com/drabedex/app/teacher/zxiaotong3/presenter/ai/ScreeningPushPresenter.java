/*
 * Steps through a class's students one at a time and shows each one's daily AI mood and focus
 * charts. initPresenter reads the full student list and the starting student from the launching
 * intent. It gives every student the starting student's class id and view date, and builds a
 * rotated order of list positions that begins at the starting student. Each load calls the AI api
 * on an IO thread, then on the main thread turns the response into chart entities for the view.
 * nextStudent moves one step along the rotated order and reloads, or tells the view there are no
 * more students.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyCourseDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CoursesEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ScreenStudentResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ScreeningPushView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScreeningPushPresenter extends BaseIPresenter<ScreeningPushView> {

    /**
     * Position in studentListBeans of the student the screen was opened with; it stays 0 if no id
     * matches.
     */
    private int index = 0;
    /**
     * Visiting order of list positions, filled by getIndexs: indexs.get(k) is the list position of
     * the k-th student shown.
     */
    private ArrayList<Integer> indexs = new ArrayList<>();

    /**
     * Counts steps taken through indexs, not a list position; 0 is the starting student.
     */
    private int currentStudentIndex = 0;//当前学生角标
    private int currentClassId = 0;//当前班级Id
    private String currentDate = "";//当前学生Date

    /**
     * Static, so the list is shared by every instance of this presenter; each initPresenter call
     * replaces it.
     */
    public static List<StudentListBean> studentListBeans = new ArrayList<>();

    /**
     * The student whose data getRequestStudentData requests; nextStudent replaces it.
     */
    public StudentListBean currentStudent;

    public ScreeningPushPresenter(ScreeningPushView iView) {
        super(iView);
    }

    public StudentListBean getCurrentStudent() {
        return currentStudent;
    }

    public void setCurrentStudent(StudentListBean currentStudent) {
        this.currentStudent = currentStudent;
    }

    @Override
    protected void initPresenter() {
        // Both extras are required, because initPresenter uses them without a null check.
        studentListBeans = (ArrayList<StudentListBean>) getIntent().getSerializableExtra("STUDENTS");
        currentStudent = (StudentListBean) getIntent().getSerializableExtra("STUDENT_INFO");

        currentClassId = currentStudent.getClassId();
        currentDate = currentStudent.getViewDate();

        // Every student gets the opening student's class and date, so later requests for them use
        // the same class and day; the same loop finds the opening student's position by id.
        for (int i = 0; i < studentListBeans.size(); i++) {
            studentListBeans.get(i).setClassId(currentClassId);
            studentListBeans.get(i).setViewDate(currentDate);
            if (studentListBeans.get(i).getId() == currentStudent.getId()) index = i;
        }
        //获取所有index
        getIndexs();
        getRequestStudentData();
    }

    //获取index集合数据
    private void getIndexs() {
        // Rotation example: with 5 students and index 2, indexs becomes [2, 3, 4, 0, 1], so
        // stepping runs to the end and then wraps to the start, visiting each student once.
        indexs = new ArrayList<>();
        for (int i = index; i < studentListBeans.size(); i++) {
            indexs.add(i);
        }
        for (int i = 0; i < index; i++) {
            indexs.add(i);
        }
    }

    /**
     * Requests one day of data for currentStudent with currentClassId and currentDate plus a fixed
     * noon time; a loading dialog is opened against the activity while the call runs.
     */
    public void getRequestStudentData() {
        NetHelper.instance().getAiApi().getqueryStudentPhizById(currentClassId, currentStudent.getId(),
                currentDate + " 12:00:00",
                0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ScreenStudentResponse>() {
                    @Override
                    public void onNext(ScreenStudentResponse getData) {
                        // Only code 200 counts as success; any other code shows the server message
                        // as a toast and leaves the view unchanged.
                        if (getData.getCode() == 200) {
                            // Missing lists are replaced with empty ones, so the loops below never
                            // iterate over null courses, concentration numbers or focus.
                            if(getData.getData().getCourses()==null)getData.getData().setCourses(new ArrayList<>());
                            if(getData.getData().getAiConcentrationNumbers()==null)getData.getData().setAiConcentrationNumbers(new ArrayList<>());
                            if(getData.getData().getFocus()==null)getData.getData().setFocus(new ArrayList<>());
                            List<BabyPerformanceDataEntity> emotionallyEntities =
                                    new ArrayList<>();
                            List<BabyPerformanceDataEntity> babyPerformanceDataEntities =
                                    new ArrayList<>();
                            List<BabyCourseDataEntity> babyCourseDataEntities = new ArrayList<>();
                            for (CoursesEntity bean : getData.getData().getCourses()) {
                                babyCourseDataEntities.add(new BabyCourseDataEntity(bean.getCourseName(), bean.getCourseStartTime(),
                                        bean.getCourseEndTime()));
                            }
                            // Concentration numbers feed the emotion series and focus feeds the
                            // performance series; both become number and time pairs.
                            for (MoodChartDataEntity bean : getData.getData().getAiConcentrationNumbers()) {
                                emotionallyEntities.add(new BabyPerformanceDataEntity(bean.getNumber(), bean.getTime()));
                            }
                            for (MoodChartDataEntity bean : getData.getData().getFocus()) {
                                babyPerformanceDataEntities.add(new BabyPerformanceDataEntity(bean.getNumber(), bean.getTime()));
                            }
                            // The class-wide lists are defaulted here because they go to the view
                            // as they are.
                            if(getData.getData().getClassEmoticon()==null)getData.getData().setClassEmoticon(new ArrayList<>());
                            if(getData.getData().getClassFocus()==null)getData.getData().setClassFocus(new ArrayList<>());

                            // A flag value of 1 means true; any other value, including 0, means
                            // false.
                            iView.onIsDay(getData.getData().getIsAiSettingImgRecommend()==1?true:false);
                            // The five emotion series go into the map without null defaults, so
                            // any map value may be null.
                            HashMap<ScreeningPushView.EmotionType, List<MoodChartDataEntity>>map =new HashMap<>() ;
                            map.put(ScreeningPushView.EmotionType.happy,getData.getData().getHappyAndQuiet());
                            map.put(ScreeningPushView.EmotionType.quiet, getData.getData().getQuiet());
                            map.put(ScreeningPushView.EmotionType.curious, getData.getData().getCuriousAndQuiet());
                            map.put(ScreeningPushView.EmotionType.sad, getData.getData().getSadAndQuiet());
                            map.put(ScreeningPushView.EmotionType.fear, getData.getData().getFearAndQuiet());

                            iView.onEvent(map,
                                    emotionallyEntities,
                                    babyPerformanceDataEntities,
                                    babyCourseDataEntities,
                                    getData.getData().getClassEmoticon(),
                                    getData.getData().getClassFocus(),
                                    getData.getData().getCoursesInterest()
                            );
                        } else {
                            showToast(getData.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * synchronized stops two calls from reading and incrementing currentStudentIndex at the same
     * time. Example with 3 students: the step counter goes 0, 1, 2, and at 2 the check 2 >= 2
     * holds, so noMoreStudent gets the caller's currentIndex.
     */
    public synchronized void nextStudent(int currentIndex) {
        if (currentStudentIndex >= studentListBeans.size() - 1) {
            iView.noMoreStudent(currentIndex);
        } else {
            // The pre-increment moves to the next step before the lookup, so step 0, the starting
            // student, is not requested again here.
            currentStudent = studentListBeans.get(indexs.get(++currentStudentIndex));
            getRequestStudentData();
        }
    }

}
