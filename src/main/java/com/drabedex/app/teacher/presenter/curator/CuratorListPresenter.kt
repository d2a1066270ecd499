/*
 * Loads a student's curators one page at a time and deletes single curators through a repository
 * owned by this presenter. Two separate tags, TAG_CURATOR_LIST and DELETE_CURATOR, keep list
 * results apart from delete results. studentId should be set before getCuratorList, because a null
 * value is sent as 0.
 */
package com.drabedex.app.teacher.presenter.curator

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.CuratorInfo
import com.drabedex.app.teacher.data.entity.response.GetCuratorsResponse
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.CuratorRepository
import com.drabedex.app.teacher.ui.curator.iview.CuratorListIView
import com.drabedex.app.teacher.utils.net.CommonCallback

class CuratorListPresenter(view: CuratorListIView) : BasePresenter<CuratorListIView>(view) {

    private var repository = CuratorRepository()

    /**
     * The caller assigns this before loading, and a null value is sent as 0L.
     */
    var studentId: Long? = null

    /**
     * currentPage and pageSize are passed straight to the repository, and pageSize is also used to
     * decide whether more pages may follow.
     */
    fun getCuratorList(currentPage: Int, pageSize: Int) {
        repository.getCuratorList(
            CuratorListIView.TAG_CURATOR_LIST, studentId ?: 0L, currentPage, pageSize,
            object : CommonCallback<GetCuratorsResponse>(CuratorListIView.TAG_CURATOR_LIST, this@CuratorListPresenter) {
                override fun onLoadSuccess(response: GetCuratorsResponse) {
                    val pageData = response.data
                    val curatorList = pageData?.list
                    // A null page or list counts as 0 items. For example, with pageSize 20, a
                    // result of 20 items gives true, 7 items gives false, and a null list gives
                    // false.
                    val dataSize = curatorList?.size ?: 0
                    // a full page means more data may follow
                    view?.onCuratorListLoadSuccess(curatorList, dataSize >= pageSize)
                }
            }
        )
    }

    fun deleteCurator(curatorInfo: CuratorInfo?) {
        // A null curatorInfo returns at once without any request or view callback.
        curatorInfo ?: return
        // Missing fields are sent as 0L or an empty string instead of stopping the request.
        repository.deleteCurator(
            CuratorListIView.DELETE_CURATOR, curatorInfo.id ?: 0L, curatorInfo.curatorBaiduId ?: "", curatorInfo.schoolId ?: 0L,
            object : CommonCallback<BaseServerResponse<Any>>(CuratorListIView.DELETE_CURATOR, this@CuratorListPresenter) {
                override fun onLoadSuccess(response: BaseServerResponse<Any>) {
                    // The view is not told which curator was deleted.
                    view?.onDeleteCuratorSuccess()
                }
            }
        )
    }

    override fun destroy() {
        repository.release()
        super.destroy()
    }
}
