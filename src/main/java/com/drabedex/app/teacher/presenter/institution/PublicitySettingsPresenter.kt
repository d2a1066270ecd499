/*
 * Loads and updates the publicity settings of one school. The caller sets schoolId before making
 * requests, and a null value is sent as -1. Loading reports its start, success or error to the
 * view. Changing shows a loading dialog that cannot be cancelled and sends the watermark mode and
 * beautify flag. It reports success to the view and shows failures as a toast with a fallback
 * message. The two requests use separate tags in the repository, and destroy releases the
 * repository.
 */
package com.drabedex.app.teacher.presenter.institution

import android.content.Context

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.response.PublicitySettings
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.institution.iview.PublicitySettingsIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

class PublicitySettingsPresenter(view: PublicitySettingsIView) :
    BasePresenter<PublicitySettingsIView>(view) {

    private val repository = BaseRepository(BaseRemoteDataSource())

    companion object {
        private const val TAG_GET_INSTITUTION_SETTINGS = 1
        private const val TAG_CHANGE_INSTITUTION_SETTINGS = 2
    }

    /**
     * Must be assigned before either request is made, because a null value is sent to the API as
     * -1.
     */
    var schoolId: Int? = null

    fun getInstitutionSettings() {
        repository.enqueue(TAG_GET_INSTITUTION_SETTINGS,
            repository.getAiApi().getPublicitySettings(schoolId ?: -1),
            object : BaseNetCallBack<BaseServerResponse<PublicitySettings>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)

                    view?.onGetPublicitySettingsStart()
                }

                override fun onNext(t: BaseServerResponse<PublicitySettings>) {
                    // A failed response check goes through onError, so the view gets
                    // onGetPublicitySettingsError for both server and network failures.
                    val error = CommonCallback.responseHelper.checkSuccess(t)
                    if (error != null) {
                        onError(error)
                        return
                    }

                    view?.onGetPublicitySettingsSuccess(t.data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    view?.onGetPublicitySettingsError(e)
                }
            })
    }

    fun changeInstitutionSettings(
        context: Context,
        photoWatermarkMode: Int?,
        enableBeautify: Boolean?
    ) {
        // There is no onSubscribe override, so the view gets no start callback here. The loading
        // dialog opened on this callback covers the wait instead.
        val callback = object : BaseNetCallBack<BaseServerResponse<PublicitySettings>>() {
            override fun onNext(t: BaseServerResponse<PublicitySettings>) {
                val error = CommonCallback.responseHelper.checkSuccess(t)
                if (error != null) {
                    onError(error)
                    return
                }

                view?.onUpdatePublicitySettingsSuccess(t.data)
            }

            // Failure is shown only as a toast, either the message taken from the error or the
            // fixed fallback text. The view is not notified.
            override fun onError(e: Throwable) {
                super.onError(e)

                ToastUtile.showText(
                    MyApplication.getAppContext(),
                    ResponseHelper.getErrorMessage(e, "修改失败")
                )
            }
        }.openLoadingDialog(context)
        // The dialog is accessed with a safe call because it may be null. Making it
        // non-cancellable keeps the user from dismissing it while the update is pending.
        callback.netloadingDialog?.setCancellable(false)
        repository.enqueue(
            TAG_CHANGE_INSTITUTION_SETTINGS,
            repository.getAiApi().updatePublicitySettings(
                schoolId ?: -1,
                photoWatermarkMode,
                enableBeautify?.run {
                    if (this) {
                        1
                    } else {
                        0
                    }
                }
            ),
            callback
        )
    }

    override fun destroy() {
        repository.release()

        super.destroy()
    }
}
