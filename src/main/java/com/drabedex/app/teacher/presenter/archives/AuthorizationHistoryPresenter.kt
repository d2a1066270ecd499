/*
 * Loads pages of a student's authorization history through the repository and passes the records
 * to the view with a flag for whether another page may follow. Call setStudentId first; until then
 * requests carry 0.
 */
package com.drabedex.app.teacher.presenter.archives

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.AuthorizationHistoryResponse
import com.drabedex.app.teacher.data.source.AuthorizationHistoryRepository
import com.drabedex.app.teacher.ui.archives.iview.AuthorizationHistoryIView
import com.drabedex.app.teacher.utils.net.CommonCallback

class AuthorizationHistoryPresenter(view: AuthorizationHistoryIView) : BasePresenter<AuthorizationHistoryIView>(view) {
    private var studentId: Long? = null

    private val repository = AuthorizationHistoryRepository()

    fun setStudentId(studentId: Long?) {
        this.studentId = studentId
    }

    fun getAuthorizationHistories(currentPage: Int, pageSize: Int) {
        // A null studentId is sent as 0, and the same tag 0 goes to both the repository and the
        // callback.
        repository.getAuthorizationHistories(0, studentId
            ?: 0, currentPage, pageSize, object : CommonCallback<AuthorizationHistoryResponse>(0, this@AuthorizationHistoryPresenter) {
            override fun onLoadSuccess(response: AuthorizationHistoryResponse) {
                // number of records returned for this page
                val hasNextPage = if (response.data == null || response.data!!.list == null) 0
                else response.data!!.list!!.size

                // The flag is true only when the page came back full: with pageSize 20, 20 records
                // give true, 13 give false, and a missing list counts as 0.
                view?.onGetAuthorizationHistorySuccess(response.data?.list, hasNextPage >= pageSize)
            }
        })
    }

    override fun destroy() {
        repository.release()
        super.destroy()
    }
}
