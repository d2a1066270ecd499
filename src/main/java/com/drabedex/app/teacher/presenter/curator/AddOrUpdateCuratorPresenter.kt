/*
 * Sends the form values for one curator, photo file included, to a repository owned by this
 * presenter in a single save-or-update call. Nothing is checked here. curatorId is the only
 * nullable argument and is forwarded as it is. On success the view is told only that the call
 * worked.
 */
package com.drabedex.app.teacher.presenter.curator

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.SaveOrUpdateCuratorResponse
import com.drabedex.app.teacher.data.source.CuratorRepository
import com.drabedex.app.teacher.ui.curator.iview.AddOrUpdateCuratorIView
import com.drabedex.app.teacher.utils.net.CommonCallback
import java.io.File

/**
 * 添加或更新 curator 的 Presenter
 */
class AddOrUpdateCuratorPresenter(view: AddOrUpdateCuratorIView) : BasePresenter<AddOrUpdateCuratorIView>(view) {

    /**
     * The repository is private to this presenter and is released in destroy before the base
     * presenter is destroyed.
     */
    private val repository = CuratorRepository()

    fun saveOrUpdateCurator(curatorId: Long?, curatorName: String, curatorPhoneNumber: String,
                            curatorRelationType: Int, curatorPhotoFile: File,
                            studentId: String, schoolId: Long) {
        // Arguments are forwarded in the repository's order under tag 0, which is also the tag
        // given to the callback.
        repository.saveOrUpdateCurator(
            0, curatorId, curatorName, curatorPhoneNumber, curatorRelationType,
            curatorPhotoFile, studentId, schoolId,
            object : CommonCallback<SaveOrUpdateCuratorResponse>(0, this@AddOrUpdateCuratorPresenter) {
                override fun onLoadSuccess(response: SaveOrUpdateCuratorResponse) {
                    // The response body is not read, so the view gets no saved data back.
                    view?.onLoadSaveOrUpdateCuratorSuccess()
                }
            }
        )
    }

    override fun destroy() {
        repository.release()
        super.destroy()
    }
}
