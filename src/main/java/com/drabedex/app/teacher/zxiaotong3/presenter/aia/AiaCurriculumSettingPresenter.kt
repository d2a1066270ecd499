/*
 * Fetches a class's course timetable as of the current moment and hands it to the view.
 * findCurriculum sends the present time, formatted as "yyyy-MM-dd HH:mm:ss", together with the
 * class id to the API on an IO thread. The callback runs on the main thread behind a loading
 * dialog. On a 200 code it passes the view three things: the seven lists week1 to week7, a flag
 * built from processesStatus, and the class name. Any other code shows the server message as a
 * toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaCurriculumSettingView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * The view is cast to Activity when the callback is built, so the view given here must be an
 * Activity or that cast throws at runtime.
 */
class AiaCurriculumSettingPresenter(var v: AiaCurriculumSettingView) : BaseIPresenter<AiaCurriculumSettingView>(v) {

    fun findCurriculum(classId: Int) {
        NetHelper.instance().aiApi.getClassCourse(
            DateTimeFromatUtil.toCustomTime(
                Date(),
                "yyyy-MM-dd HH:mm:ss"
            ), classId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCycleCallBack<ClassCourseResponse>(v as Activity?) {
                override fun onResponse(response: ClassCourseResponse) {
                    if (response.code == 200) {
                        // Position is the contract with the view: index 0 holds week1 and index 6
                        // holds week7.
                        val todayListItemBeans = ArrayList<List<CourseEntity>>()
                        todayListItemBeans.add(response.data.week1)
                        todayListItemBeans.add(response.data.week2)
                        todayListItemBeans.add(response.data.week3)
                        todayListItemBeans.add(response.data.week4)
                        todayListItemBeans.add(response.data.week5)
                        todayListItemBeans.add(response.data.week6)
                        todayListItemBeans.add(response.data.week7)

                        iView.getCurriculum(todayListItemBeans)

                        // Only a processesStatus of exactly 1 gives true; 0 or any other value
                        // gives false.
                        iView.findTodaySetting(response.data.processesStatus == 1)

                        iView.classNames(response.data.className)
                    } else {
                        showToast(response.msg)
                    }
                }
            }.openLoadingDialog())
    }
}
