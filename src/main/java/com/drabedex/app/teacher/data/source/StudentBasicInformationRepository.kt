/*
 * Requests a student's basic information together with curator data from the AI API and passes it
 * to enqueue with the caller's tag and callback.
 */
package com.drabedex.app.teacher.data.source

import com.drabedex.app.teacher.data.entity.response.StudentBaseInfoAndCuratorResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

class StudentBasicInformationRepository : BaseRepository(BaseRemoteDataSource()) {
    fun getBasicInfo(
        tag: Int,
        studentId: Long,
        callback: BaseNetCallBack<StudentBaseInfoAndCuratorResponse>?
    ) {
        // Only the student id is sent, so any paging or filtering is left to the server.
        val observable = getAiApi().getStudentBaseInfoAndCurator(studentId)

        enqueue(tag, observable, callback)
    }
}
