/*
 * Sends report requests to the server and hands each result to one of three view callbacks. Each
 * public method builds a call from repository.getAiApi(), queues it through repository.enqueue
 * with its own tag, and supplies a callback whose onSubscribe, onNext and onError reach into a
 * fixed slot of the IViews holder: slot 0 for creation, 1 for the record list and 2 for the
 * detail. A reply that checkSuccess rejects is sent into the same onError, so the view gets one
 * error path for transport failures and server-side failures. Each secondary constructor fills
 * only one slot.
 */
package com.drabedex.app.teacher.presenter.report

import android.net.Uri
import com.google.gson.Gson
import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.wrapper.media.MediaInfo
import com.drabedex.app.teacher.data.entity.response.PagedResponse
import com.drabedex.app.teacher.data.entity.response.ReportRecord
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.common.IViews
import com.drabedex.app.teacher.ui.report.iview.CreateReportIView
import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.ui.report.iview.ReportDetailIView
import com.drabedex.app.teacher.ui.report.iview.ReportRecordsIView
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.wrapper.FileRequestBody
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import io.reactivex.disposables.Disposable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 举报的业务提供类
 */
class ReportPresenter(
        createIView: CreateReportIView?,
        recordsIView: ReportRecordsIView?,
        detailIView: ReportDetailIView?
) : BasePresenter<IViews>(
        IViews(createIView, recordsIView, detailIView)
) {

    /**
     * Only the create slot gets a view here, so createReport is the only request with a view to
     * report to.
     */
    constructor(createIView: CreateReportIView) : this(createIView, null, null)
    constructor(recordsIView: ReportRecordsIView) : this(null, recordsIView, null)
    constructor(detailIView: ReportDetailIView) : this(null, null, detailIView)

    /**
     * Created in init over a new BaseRemoteDataSource and released in destroy, so each presenter
     * owns its own repository.
     */
    private val repository: BaseRepository
    private val responseHelper: ResponseHelper = ResponseHelper()

    init {
        repository = BaseRepository(BaseRemoteDataSource())
    }

    /**  创建举报记录 */
    fun createReport(
            reasons: ArrayList<String>,
            description: String,
            images: List<MediaInfo>?,
            contact: String?,
            reportContentType: Int,
            reportContentId: Int?
    ) {
        // The reasons travel as one JSON array string: a list holding "spam" and "abuse" becomes
        // the single field value ["spam","abuse"].
        val gson = Gson()

        // A multipart form lets the image files go in the same request as the text fields.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("reason", gson.toJson(reasons))
                .addFormDataPart("description", description)
                .addFormDataPart("reportContentType", reportContentType.toString())
                .apply {
                    // Contact and reportContentId are optional: when either is null, its part is
                    // left out entirely rather than sent empty.
                    if (contact != null)
                        addFormDataPart("contact", contact)
                }
                .apply {
                    if (reportContentId != null)
                        addFormDataPart("reportContentId", reportContentId.toString())
                }
                .apply {
                    if (images != null) {
                        // Every image becomes its own part under the same name "images", so three
                        // images produce three parts. The MediaInfo name is used as the part's
                        // filename, and its uri string is parsed and passed with the name to
                        // FileRequestBody.
                        for (image in images) {
                            val fileBody: RequestBody = FileRequestBody(image.name, Uri.parse(image.uri))
                            addFormDataPart("images", image.name, fileBody)
                        }
                    }
                }
                .build()

        repository.enqueue(
                TAG_CREATE_RECORD,
                repository.getAiApi().createReportRecord(body),
                object : BaseNetCallBack<BaseServerResponse<Any>>() {

                    // Runs when the request is subscribed, so the create view can show progress
                    // before any reply arrives.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        view?.apply {
                            this.get<IView>(0)?.let {
                                val iView = it as CreateReportIView
                                iView.onCreateReportStart()
                            }
                        }
                    }

                    override fun onNext(response: BaseServerResponse<Any>) {
                        // checkSuccess returns a Throwable for an unsuccessful reply. Passing it
                        // to onError and returning keeps the success callback from firing for a
                        // rejected report.
                        responseHelper.checkSuccess(response)?.let {
                            onError(it)
                            return
                        }
                        view?.apply {
                            this.get<IView>(0)?.let {
                                val iView = it as CreateReportIView
                                // The server's msg is passed on as the success text.
                                iView.onCreateReportSuccess(response.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.apply {
                            this.get<IView>(0)?.let {
                                val iView = it as CreateReportIView
                                iView.onCreateReportError(e)
                            }
                        }
                    }
                }
        )
    }

    /** 拉取举报记录*/
    fun getRecords(pageNum: Int) {
        // Always asks for pages of 20. pageNum is passed through unchanged, so whatever number the
        // caller starts with is what the server receives.
        repository.enqueue(
                TAG_GET_RECORDS,
                repository.getAiApi().getReportRecords(pageNum, 20),
                object : BaseNetCallBack<PagedResponse<ReportRecord>>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        view?.apply {
                            this.get<IView>(1)?.let {
                                val iView = it as ReportRecordsIView
                                iView.onGetReportRecordsStart()
                            }
                        }
                    }

                    override fun onNext(r: PagedResponse<ReportRecord>) {
                        responseHelper.checkSuccess(r)?.let {
                            onError(it)
                            return
                        }
                        // A missing data, pageInfo or list leaves records null, and that null is
                        // still delivered to the view.
                        val records = r.data?.pageInfo?.list
                        records?.forEach {
                            // Keeps only the text before the first space, so a date-and-time
                            // string shrinks to its date part, while one without a space stays
                            // whole. The records are edited in place before they are handed on.
                            if (it.createTime != null) {
                                it.createTime = it.createTime!!.split(" ")[0]
                            }
                        }
                        view?.apply {
                            this.get<IView>(1)?.let {
                                val iView = it as ReportRecordsIView
                                iView.onGetReportRecordsSuccess(
                                        records, r.data?.pageInfo?.hasNextPage ?: false
                                )
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.apply {
                            this.get<IView>(1)?.let {
                                val iView = it as ReportRecordsIView
                                iView.onGetReportRecordsError(e)
                            }
                        }
                    }
                }
        )
    }

    /** 拉取举报详情*/
    fun getDetail(recordId: Int) {
        repository.enqueue(
                TAG_GET_DETAIL,
                repository.getAiApi().getReportDetail(recordId),
                object : BaseNetCallBack<BaseServerResponse<ReportRecord>>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        view?.apply {
                            this.get<IView>(2)?.let {
                                val iView = it as ReportDetailIView
                                iView.onGetReportDetailStart()
                            }
                        }
                    }

                    override fun onNext(r: BaseServerResponse<ReportRecord>) {
                        responseHelper.checkSuccess(r)?.let {
                            onError(it)
                            return
                        }
                        view?.apply {
                            this.get<IView>(2)?.let {
                                val iView = it as ReportDetailIView
                                iView.onGetReportDetailSuccess(r.data!!)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.apply {
                            this.get<IView>(2)?.let {
                                val iView = it as ReportDetailIView
                                iView.onGetReportDetailError(e)
                            }
                        }
                    }
                }
        )
    }

    /**
     * Releases the repository before the base teardown runs.
     */
    override fun destroy() {
        repository.release()
        super.destroy()
    }

    companion object {
        /**
         * A distinct tag for each kind of request, passed to enqueue with every call.
         */
        private const val TAG_CREATE_RECORD: Int = 1
        private const val TAG_GET_RECORDS: Int = 2
        private const val TAG_GET_DETAIL: Int = 3
    }
}
