/*
 * Sends an edited answer text for one AI-creation record of a school to the server and reports
 * start, success or failure to the view. A server-side failure found by ResponseHelper is treated
 * like a network error.
 */
package com.drabedex.app.teacher.presenter.aiCreation

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.aiCreation.iview.TextEditingIView
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

class TextEditingPresenter constructor(
    view: TextEditingIView,

    private val schoolId: Int
) : BasePresenter<TextEditingIView>(view) {

    private val repository: BaseRepository = BaseRepository(BaseRemoteDataSource())
    private val responseHelper: ResponseHelper = ResponseHelper()

    /**
     * Each call is enqueued under tag 0.
     */
    fun updateText(recordId: Int, answer: String) {
        repository.enqueue(0, repository.getAiApi()
            .updateAiCreationText(schoolId, recordId, answer), object :
            BaseNetCallBack<BaseServerResponse<Any>>() {

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view?.onUpdateTextStart()
            }

            override fun onNext(r: BaseServerResponse<Any>) {
                // A failed server check is sent to onError, so the view sees onUpdateTextError
                // instead of success.
                responseHelper.checkSuccess(r)?.let {
                    onError(it)
                    return
                }
                // Echoes the submitted answer back to the view rather than anything read from the
                // response.
                view?.onUpdateTextSuccess(answer)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.onUpdateTextError(e)
            }
        })
    }

    override fun destroy() {
        // Releases the repository before the base presenter's own teardown.
        repository.release()
        super.destroy()
    }

}
