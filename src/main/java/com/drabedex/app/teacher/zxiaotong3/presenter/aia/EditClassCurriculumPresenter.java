/*
 * Loads one week slot's courses for a class and deletes single course entries, reporting both to
 * an EditClassCurriculumView. Loading starts by itself in initPresenter and reads CLASS_ID and
 * WEEK_ID from the launching Intent. The full seven-list timetable is fetched, and only the list
 * picked by WEEK_ID is passed on. Deletion sends the course id and, on code 200, tells the view
 * which row index to drop. Both requests run on the IO scheduler, deliver on the main thread and
 * show a loading dialog while pending.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteSchoursResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.EditClassCurriculumView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditClassCurriculumPresenter extends BaseIPresenter<EditClassCurriculumView> {


    public EditClassCurriculumPresenter(EditClassCurriculumView iView) {
        super(iView);
    }

    /**
     * Runs the base setup and then fetches at once, so CLASS_ID and WEEK_ID must already be in the
     * Intent when the presenter is initialised.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        getCoursData();
    }

    /**
     * 获取课程数据
     */
    public void getCoursData() {
        // CLASS_ID defaults to 0 when the Intent lacks it, and the current time is sent as
        // yyyy-MM-dd HH:mm:ss.
        NetHelper.instance().getAiApi().getClassCourse(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd HH:mm:ss"), getIntent().getIntExtra("CLASS_ID", 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<ClassCourseResponse>() {
            @Override
            public void onNext(ClassCourseResponse classCourseResponse) {
                if (classCourseResponse.getCode() == 200) {
                    List<List<CourseEntity>> list = new ArrayList<>();
                    list.add(classCourseResponse.getData().getWeek1());
                    list.add(classCourseResponse.getData().getWeek2());
                    list.add(classCourseResponse.getData().getWeek3());
                    list.add(classCourseResponse.getData().getWeek4());
                    list.add(classCourseResponse.getData().getWeek5());
                    list.add(classCourseResponse.getData().getWeek6());
                    list.add(classCourseResponse.getData().getWeek7());

                    // WEEK_ID is 1-based, so WEEK_ID 3 picks index 2, the getWeek3 list. Only
                    // values 1 to 7 map into the seven-element list; any other value, including
                    // the default 0, makes get throw IndexOutOfBoundsException.
                    iView.onEvent(list.get(getIntent().getIntExtra("WEEK_ID", 0) - 1));
                } else {
                    showToast(classCourseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }.openLoadingDialog(getActivity()));

    }

    /**
     * 删除课程课时
     */
    public void deleteClassCurriculum(int courseId , int index) {
        // The id is sent as its decimal string. The index never reaches the server and only tells
        // the view which row to remove.
        NetHelper.instance().getAiApi().deleteCourse(String.valueOf(courseId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<DeleteSchoursResponse>() {
            @Override
            public void onNext(DeleteSchoursResponse deleteSchoursResponse) {
                // The view removes the row at index only when the server reports success.
                if (deleteSchoursResponse.getCode() == 200) {
                    iView.onDelteEvent(index);
                } else {
                    showToast(deleteSchoursResponse.getMsg());
                }
            }
        }.openLoadingDialog(getActivity()));
    }
}
