/*
 * Loads a school's text-generation conversation records page by page and prepares them for
 * display. getTextRecords asks for 20 records per page and sends a failed success check to
 * onError. On success it normalizes line breaks in each question and answer, builds an answer
 * preview, and passes the list and the next-page flag to the view. destroy releases the
 * repository.
 */
package com.drabedex.app.teacher.presenter.aiCreation

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.AiCreationTextRecord
import com.drabedex.app.teacher.data.entity.response.PagedResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.aiCreation.iview.TextRecordsIView
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

/**
 * 文生文对话记录对应的presenter
 */
class TextRecordsPresenter : BasePresenter<TextRecordsIView> {

    private val schoolId: Int
    private val repository: BaseRepository
    private val responseHelper: ResponseHelper

    constructor(view: TextRecordsIView, schoolId: Int) : super(view) {
        this.schoolId = schoolId

        repository = BaseRepository(BaseRemoteDataSource())
        responseHelper = ResponseHelper()
    }

    /**
     * 查询文生文的对话记录
     * @param pageNum 页码
     */
    fun getTextRecords(pageNum: Int) {
        // 20 records per page, enqueued under tag 0, the only request this presenter makes.
        val observable = repository.getAiApi().getAiCreationTextRecords(schoolId, pageNum, 20)
        repository.enqueue(0, observable, object : BaseNetCallBack<PagedResponse<AiCreationTextRecord>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                getView()?.onGetRecordsStart()
            }

            override fun onNext(response: PagedResponse<AiCreationTextRecord>) {
                responseHelper.checkSuccess(response)?.let {
                    onError(it)
                    return
                }

                val records = response.data?.pageInfo?.list
                // Each record is changed in place before it reaches the view. A null list is
                // skipped and passed on as null.
                records?.forEach {
                    it.question = ResponseHelper.formatLineBreak(it.question)
                    it.answer = ResponseHelper.formatLineBreak(it.answer)
                    // The preview is taken from the already formatted answer with all newlines
                    // removed, then cut to its first 100 characters. For example, a 250-character
                    // answer gives its first 100 characters, and a null answer gives a null
                    // preview.
                    var answerPreview = it.answer?.replace("\n","")
                    if(answerPreview != null && answerPreview.length>100){
                        answerPreview = answerPreview.substring(0,100)
                    }
                    it.answerPreview = answerPreview
                }

                // A missing page info is reported as having no next page.
                getView()?.onGetRecordsSuccess(records, response.data?.pageInfo?.hasNextPage ?: false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.onGetRecordsError(e)
            }
        })
    }

    override fun destroy() {
        repository.release()
        super.destroy()
    }
}
