/*
 * Loads the teacher's classes and the week timetable for a class. getStudentOrCassData requests
 * the class list for the current user and the school chosen in AiHomePresenter. With exactly one
 * class, it records that class id, loads its timetable through getCoursData and gives the view the
 * class name and id. Otherwise it hands the whole list to the view to choose from. getCoursData
 * asks for a classroom's timetable as of the current time and passes seven day lists to the view.
 * classId and classNum keep the results of class list loads for the view to read back.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ScheduleSetView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleSetPresenter extends BaseIPresenter<ScheduleSetView> {
    /**
     * Stays 0 until a response with exactly one class arrives. A later response with several
     * classes does not reset it.
     */
    private  int classId = 0;
    /**
     * Stays 0 until the first successful class list load, and is overwritten on each code 200
     * response after that.
     */
    private  int classNum = 0;
    public ScheduleSetPresenter(ScheduleSetView iView) {
        super(iView);
    }

    /**
     * Before any load returns, this gives 0, the same value as a teacher with no classes.
     */
    public int getClassNum() {
        return classNum;
    }
    //拉取班级课表
    public void getCoursData(int classRoomId){
        // The timestamp is made from the current Date with the pattern "yyyy-MM-dd HH:mm:ss" when
        // the request is built.
        NetHelper.instance().getAiApi()
                .getClassCourse(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd HH:mm:ss"), classRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ClassCourseResponse>(){
                    @Override
                    public void onNext(ClassCourseResponse classCourseResponse) {
                        if (classCourseResponse.getCode() == 200) {
                            // Index 0 holds getWeek1 through index 6 getWeek7, so the view always
                            // gets seven entries, each added as returned.
                            List<List<CourseEntity>> schdule = new ArrayList<>();
                            schdule.add(classCourseResponse.getData().getWeek1());
                            schdule.add(classCourseResponse.getData().getWeek2());
                            schdule.add(classCourseResponse.getData().getWeek3());
                            schdule.add(classCourseResponse.getData().getWeek4());
                            schdule.add(classCourseResponse.getData().getWeek5());
                            schdule.add(classCourseResponse.getData().getWeek6());
                            schdule.add(classCourseResponse.getData().getWeek7());
                            iView.onEvent(schdule);
                        } else {
                            // On a non-200 code only a toast is shown, and the view's timetable is
                            // not touched.
                            showToast(classCourseResponse.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    //拉取教师班级宝宝列表数据
    public void getStudentOrCassData(){
        NetHelper.instance().getAiApi()
                .getClassManagerData(Long.valueOf(getUserId()), AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId(), -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ClassManagerShouResponse>(){
                    @Override
                    public void onNext(ClassManagerShouResponse classManagerResponse) {
                        if (classManagerResponse.getCode() == 200) {
                            // Both lists default to empty, so the size check below and the view
                            // never see null.
                            if (classManagerResponse.getData().getList() == null){
                                classManagerResponse.getData().setList(new ArrayList<>());
                            }
                            if (classManagerResponse.getData().getStudentList() == null){
                                classManagerResponse.getData().setStudentList(new ArrayList<>());
                            }
                            //如果班级大小为1时查询该班级课表
                            if (classManagerResponse.getData().getList().size() == 1) {
                                // The timetable request is asynchronous and its result is handled
                                // on the main thread. That thread is busy with this handler, so
                                // classId is set on the next line before any timetable response is
                                // processed.
                                getCoursData(classManagerResponse.getData().getList().get(0).getId());
                                classId = classManagerResponse.getData().getList().get(0).getId();
                                iView.onEvent(classManagerResponse.getData().getList().get(0).getClassName(), classManagerResponse.getData().getList().get(0).getId());
                            } else {
                                iView.onEventClass(classManagerResponse.getData().getList());
                            }
                            // classNum is set after the branch, so during the view callbacks
                            // above, getClassNum still returns the previous value.
                            classNum = classManagerResponse.getData().getList().size();
                        } else {
                            showToast(classManagerResponse.getMsg());
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The view is told the class list request finished, whether it succeeded
                        // or not.
                        iView.onNetFinish();
                    }
                }.openLoadingDialog(getActivity()));
    }

    public int getClassId() {
        return classId;
    }
}
