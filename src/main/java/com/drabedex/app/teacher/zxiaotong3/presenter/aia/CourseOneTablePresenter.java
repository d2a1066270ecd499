/*
 * Fetches a class timetable from the AI API and hands it to a CourseOneTableView. getCoursData
 * sends the current time and the caller's flag, runs the request on the IO scheduler and handles
 * the reply on the Android main thread. A reply with code 200 is flattened into seven lists, one
 * per getWeekN getter, and passed to the view with the class name. Any other code only shows the
 * server message as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.CourseOneTableView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseOneTablePresenter extends BaseIPresenter<CourseOneTableView> {


    public CourseOneTablePresenter(CourseOneTableView iView) {
        super(iView);
    }


    /**
     * 获取课程数据
     */
    public void getCoursData(int updateFlag) {
        // The timestamp is the current date and time formatted as yyyy-MM-dd HH:mm:ss, and
        // updateFlag goes through unchanged as the second argument of getClassCourse.
        NetHelper.instance().getAiApi().getClassCourse(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd HH:mm:ss"), updateFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<ClassCourseResponse>() {
            @Override
            public void onNext(ClassCourseResponse classCourseResponse) {
                if (classCourseResponse.getCode() == 200) {
                    // Order matters here: index i of the outer list holds the getWeek(i+1) list,
                    // so getWeek1 lands at index 0 and getWeek7 at index 6.
                    List<List<CourseEntity>> list = new ArrayList<>();
                    list.add(classCourseResponse.getData().getWeek1());
                    list.add(classCourseResponse.getData().getWeek2());
                    list.add(classCourseResponse.getData().getWeek3());
                    list.add(classCourseResponse.getData().getWeek4());
                    list.add(classCourseResponse.getData().getWeek5());
                    list.add(classCourseResponse.getData().getWeek6());
                    list.add(classCourseResponse.getData().getWeek7());
                    iView.onEvent(list, classCourseResponse.getData().getClassName());
                } else {
                    showToast(classCourseResponse.getMsg());
                }
            }

            // Errors are left to BaseNetCallBack's default handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }
}
