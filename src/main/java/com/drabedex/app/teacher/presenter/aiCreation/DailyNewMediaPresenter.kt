/*
 * Backs a screen that shows the latest AI-written text for one school, together with a set of
 * recommended images. refresh fetches the latest record, first running a one-time quota
 * initialisation per school, and caches the text and images in latestText and chosenImages. The
 * view can overwrite those caches through the update methods, and copyLatestText reads the text.
 * getRecommendedImages fetches a full set or one replacement image and passes it straight to the
 * view without caching it. Every request sends schoolId, or -1 when it is null.
 */
package com.drabedex.app.teacher.presenter.aiCreation

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords
import com.drabedex.app.teacher.data.entity.response.AiCreationRecommendedImages
import com.drabedex.app.teacher.data.entity.response.SimpleImage
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.aiCreation.iview.DailyNewMediaIView
import com.drabedex.app.teacher.utilitys.CopyUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

class DailyNewMediaPresenter(view: DailyNewMediaIView) : BasePresenter<DailyNewMediaIView>(view) {

    /**
     * Separate tags passed to repository.enqueue for the refresh and recommended-image requests.
     */
    companion object {
        private const val TAG_REFRESH = 1
        private const val TAG_GET_RECOMMENDED_IMAGES = 2
    }

    private val repository = BaseRepository(BaseRemoteDataSource())

    private val responseHelper = ResponseHelper()

    private var schoolId: Int? = null

    /**
     * True once quota initialisation has succeeded for the current schoolId; setSchoolId clears
     * it.
     */
    private var isInitializedQuotaInfo = false

    /** 当前已选择的图片列表 */
    var chosenImages: List<SimpleImage>? = null
        private set

    /** 最新已生成的文案 */
    var latestText: String? = null
        private set

    fun setSchoolId(schoolId: Int?) {
        this.schoolId = schoolId
        this.isInitializedQuotaInfo = false
    }

    fun refresh() {
        // Example: after setSchoolId(5), the first refresh calls
        // tryInitializeAiCreationTextQuotaInfo(5) and then getAiCreationLatestRecords(5); later
        // refreshes call getAiCreationLatestRecords(5) directly.
        val observable = if (isInitializedQuotaInfo) {
            repository.getAiApi().getAiCreationLatestRecords(schoolId ?: -1)
        }
        else {
            repository.getAiApi().tryInitializeAiCreationTextQuotaInfo(schoolId ?: -1)
                .flatMap { response ->
                    val checkSuccess = responseHelper.checkSuccess(response)
                    // Throwing inside flatMap turns a failed initialisation into a stream error.
                    // onError reports it, the records are not requested and the flag stays false,
                    // so the next refresh retries.
                    if (checkSuccess != null) throw checkSuccess
                    isInitializedQuotaInfo = true
                    repository.getAiApi().getAiCreationLatestRecords(schoolId ?: -1)
                }
        }
        repository.enqueue(TAG_REFRESH, observable, object : BaseNetCallBack<BaseServerResponse<AiCreationLatestRecords>>() {

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)

                view?.onRefreshStart()
            }

            override fun onNext(r: BaseServerResponse<AiCreationLatestRecords>) {
                val checkSuccess = responseHelper.checkSuccess(r)
                if (checkSuccess != null) {
                    onError(checkSuccess)
                    return
                }
                // The text is reformatted before caching, so the view and copyLatestText see the
                // same line breaks.
                r.data?.text = ResponseHelper.formatLineBreak(r.data?.text)
                latestText = r.data?.text
                // A successful refresh replaces both caches, with null when the data or its fields
                // are missing.
                chosenImages = r.data?.recommendedImageList

                view?.onRefreshSuccess(r.data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)

                view?.onRefreshError(e)
            }
        })
    }

    fun copyLatestText() {
        // A local copy lets the null check smart-cast the mutable property.
        val latestText = latestText
        if (latestText == null) {
            ToastUtile.showText(MyApplication.getAppContext(), "没有可复制的内容")
            return
        }

        CopyUtil.copy(MyApplication.getAppContext(), "aiCreationText", latestText)
    }

    fun getRecommendedImages(imageIndex: Int?) {
        // A null index asks for 9 images to fill the whole set; an index asks for one image for
        // that slot. The index is passed back on every view callback so the result reaches the
        // right slot.
        val amount = if (imageIndex == null) 9 else 1
        val observable = repository.getAiApi().getAiCreationRecommendedImages(schoolId ?: -1, amount)
        repository.enqueue(TAG_GET_RECOMMENDED_IMAGES, observable, object : BaseNetCallBack<BaseServerResponse<AiCreationRecommendedImages>>() {

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view?.onGetRecommendedImagesStart(imageIndex)
            }

            override fun onNext(r: BaseServerResponse<AiCreationRecommendedImages>) {
                val checkSuccess = responseHelper.checkSuccess(r)
                if (checkSuccess != null) {
                    onError(checkSuccess)
                    return
                }
                view?.onGetRecommendedImagesSuccess(imageIndex, r.data?.recommendedImageList)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.onGetRecommendedImagesError(imageIndex, e)
            }
        })
    }


    fun updateChosenImages(images: List<SimpleImage>?) {
        // getRecommendedImages never writes chosenImages, so the cached choice changes only here
        // or on a successful refresh.
        chosenImages = images
    }

    fun updateLatestText(latestText: String?) {
        this.latestText = latestText
    }


    override fun destroy() {
        repository.release()
        super.destroy()
    }

}
