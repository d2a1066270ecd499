/*
 * When the presenter starts, it requests the class timetable and passes it to the view as seven
 * course lists, week1 through week7 in order. The request carries the current time as a date-time
 * string and the class id from the launching intent, with a loading dialog shown during the call.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PreviewTimetableActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.PreviewTimetableView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class PreviewTimetablePresenter(v:PreviewTimetableView):BaseIPresenter<PreviewTimetableView>(v) {
    var v = v;
    override fun initPresenter() {
        NetHelper.instance().aiApi.getClassCourse(
                DateTimeFromatUtil.toCustomTime(Date(), "yyyy-MM-dd HH:mm:ss"),
                getIntent().getIntExtra(PreviewTimetableActivity.CLASS_ID, -1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseNetCallBack<ClassCourseResponse>() {
                    override fun onNext(response: ClassCourseResponse) {
                        if (response.code == 200) {
                            // List order is the contract with the view: index 0 holds week1 and
                            // index 6 holds week7, so reordering these adds changes what the view
                            // shows at each index.
                            var data = ArrayList<List<CourseEntity>>()
                            data.add(response.data.week1)
                            data.add(response.data.week2)
                            data.add(response.data.week3)
                            data.add(response.data.week4)
                            data.add(response.data.week5)
                            data.add(response.data.week6)
                            data.add(response.data.week7)
                            v.onEvent(data)
                        } else {
                            // On a non-200 code only a toast appears; the view gets no callback
                            // and keeps whatever it already showed.
                            showToast(response.msg)
                        }
                    }

                    // This override only defers to the base error handling, so the view is not
                    // told of failures.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                }.openLoadingDialog(getActivity()))
    }
}
