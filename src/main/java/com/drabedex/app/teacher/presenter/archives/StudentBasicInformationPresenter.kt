/*
 * Requests a student's basic information together with curator data and passes the response's data
 * part to the view. setStudentId must come before startGetBasicInfo; otherwise the request carries
 * 0.
 */
package com.drabedex.app.teacher.presenter.archives

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.StudentBaseInfoAndCuratorResponse
import com.drabedex.app.teacher.data.source.StudentBasicInformationRepository
import com.drabedex.app.teacher.ui.archives.iview.StudentBasicInformationIView
import com.drabedex.app.teacher.utils.net.CommonCallback

class StudentBasicInformationPresenter(view: StudentBasicInformationIView) : BasePresenter<StudentBasicInformationIView>(view) {
    private val repository = StudentBasicInformationRepository()

    private var studentId: Long? = null

    fun setStudentId(studentId: Long?) {
        this.studentId = studentId
    }

    /**
     * 开启 获取学生基础资料 的请求
     */
    fun startGetBasicInfo() {
        // A null studentId is sent as 0, and tag 0 goes to both the repository and the callback.
        repository.getBasicInfo(0,
            studentId ?: 0, object : CommonCallback<StudentBaseInfoAndCuratorResponse>(0, this@StudentBasicInformationPresenter) {
            override fun onLoadSuccess(response: StudentBaseInfoAndCuratorResponse) {
                view?.onGetBasicInfoSuccess(response.data)
            }
        })
    }

    /**
     * Releases the repository before handing teardown to the base presenter.
     */
    override fun destroy() {
        this.repository.release()
        super.destroy()
    }
}
