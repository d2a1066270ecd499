/*
 * Fetches one page of a student's authorization records from the AI API and hands the request to
 * enqueue with the caller's tag and callback.
 */
package com.drabedex.app.teacher.data.source

import com.drabedex.app.teacher.data.entity.response.AuthorizationHistoryResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

class AuthorizationHistoryRepository :
    BaseRepository(BaseRemoteDataSource()) {
    fun getAuthorizationHistories(
        tag: Int,
        studentId: Long,
        currentPage: Int,
        pageSize: Int,
        callback: BaseNetCallBack<AuthorizationHistoryResponse>?
    ) {
        // currentPage and pageSize are passed through unchanged, with no range check here.
        val observable = getAiApi().getAuthorizationRecord(studentId, currentPage, pageSize)

        enqueue(tag, observable, callback)
    }
}
