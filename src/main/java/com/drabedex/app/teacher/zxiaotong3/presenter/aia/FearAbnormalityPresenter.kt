/*
 * Requests one page of face images for a student from the AI API on an IO thread and handles the
 * reply on the main thread. Each returned item becomes a PushReportExChildrenEntity with the given
 * student name and emotion 6. The list goes to the view with a flag saying whether paging has
 * ended. A non-200 code shows the response message as a toast instead.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushReportExChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MoodDisordersDetailsResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FearAbnormalityActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.FearAbnormalityView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FearAbnormalityPresenter(var v: FearAbnormalityView) :
    BaseIPresenter<FearAbnormalityView>(v) {

    override fun initPresenter() {

    }

    fun moodDisordersDetails(
        id: Int,
        faceId: String,
        current: Int,
        studentName: String
    ) {
        // Requests 24 items per page, which must match pageSize below. The report type comes from
        // the intent extra, defaulting to 0. The view is cast to Activity for the callback, so a
        // view that is not an Activity throws.
        NetHelper.instance().aiApi.moodDisordersDetails(
            id, faceId, current, 24,
            intent.getIntExtra(FearAbnormalityActivity.REPORT_TYPE, 0)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseNetCycleCallBack<MoodDisordersDetailsResponse>(v as Activity?) {
                override fun onResponse(response: MoodDisordersDetailsResponse) {
                    if (response.code == 200) {
                        val pageSize = 24
                        val list: ArrayList<PushReportExChildrenEntity>
                        // A count of 50 gives ceil(50 / 24.0) = 3 pages.
                        val pageCount =
                            Math.ceil(response.data.count * 1.0 / pageSize).toInt()
                        list = ArrayList()
                        response.data.list.forEach {
                            val entity = PushReportExChildrenEntity()
                            entity.imgTime = it.imgTime
                            entity.faceBox = it.faceBox
                            entity.childName = studentName
                            entity.imgUrl = it.imgUrl
                            entity.emotion = 6
                            entity.imageHeight = it.imageHeight
                            entity.imageWidth = it.imageWidth
                            list.add(entity)
                        }
                        // Paging ends once current reaches pageCount or a page comes back empty. A
                        // count of 0 makes pageCount 0, so any page ends it.
                        v.getData(
                            list,
                            current >= pageCount || response.data.list.size == 0
                        )
                    } else {
                        showToast(response.msg)
                    }
                }
            })
    }
}
