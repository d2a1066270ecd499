/*
 * Fetches a class's cover photo for a chosen date and shares a WeChat mini-program card that uses
 * the photo as its thumbnail. getCoverPhoto stores the cleaned photo URL in coverPhotoUrl, and
 * getThumbImage reads that field later, so the photo is only used if the fetch finished before
 * sharing. If the field is null or empty, the default school logo is used instead. getThumbImage
 * downloads the photo with Glide behind a blocking progress HUD, then hands a UMImage to a
 * callback on the UI thread, so the share itself happens asynchronously. The view is told when the
 * fetch starts, succeeds or fails.
 */
package com.drabedex.app.teacher.presenter.institution

import android.app.Activity
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.kaopiz.kprogresshud.KProgressHUD
import com.library.app.frame.mvp.base.BasePresenter
import com.umeng.socialize.media.UMImage
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.institution.iview.ShareHuiPaiMiniProgramIView
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.image.ImageUrlUtils
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

class ShareHuiPaiMiniProgramPresenter(view: ShareHuiPaiMiniProgramIView) : BasePresenter<ShareHuiPaiMiniProgramIView>(view) {
    /**
     * Read when getCoverPhoto builds its request, together with selectedDate.
     */
    var classId: Int? = null
    /**
     * Put into the mini-program page path as organization_id when sharing.
     */
    var schoolId: Int? = null
    var className: String? = null
    var selectedDate: String? = null
    private val repository = BaseRepository(BaseRemoteDataSource())
    /**
     * Set only in getCoverPhoto's onNext. A failed fetch goes through onError and leaves any
     * earlier value in place.
     */
    private var coverPhotoUrl: String? = null
    fun getCoverPhoto() {
        val callBack: BaseNetCallBack<BaseServerResponse<String>> = object : BaseNetCallBack<BaseServerResponse<String>>() {
            public override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                if (view != null) {
                    view!!.onGetCoverPhotoStart()
                }
            }

            override fun onNext(response: BaseServerResponse<String>) {
                // checkSuccess returns a Throwable for a non-success response. Passing it to
                // onError gives the view the same error callback as a network failure.
                val checkSuccess = CommonCallback.responseHelper.checkSuccess(response)
                if (checkSuccess != null) {
                    onError(checkSuccess)
                    return
                }
                coverPhotoUrl = response.data
                // Only a non-null URL is rewritten. Null data leaves the field null, so a later
                // share falls back to the default logo.
                if (coverPhotoUrl != null) {
                    coverPhotoUrl = ImageUrlUtils.fixBaiduBosImageUrl(coverPhotoUrl)
                    coverPhotoUrl = ImageUrlUtils.removeWatermark(coverPhotoUrl)
                }
                if (view != null) {
                    view!!.onGetCoverPhotoSuccess(coverPhotoUrl)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (view != null) {
                    view!!.onGetCoverPhotoError(e)
                }
            }
        }
        // An unset classId is sent as -1, and the request is enqueued under tag 0.
        repository.enqueue(0,
                repository.getAiApi().getClassCoverPhoto(classId ?: -1, selectedDate ?: ""), callBack)
    }

    fun shareWxMiniProgram(activity: Activity, titleText: String) {
        // When the WeChat check fails, the method returns and nothing is shared.
        if (!ShareUtile.checkWeiXinAvailable(activity)) {
            return
        }
        // The share call runs inside the thumbnail callback, so it waits until the image is ready,
        // which may be after a download finishes.
        getThumbImage(activity) { image: UMImage -> ShareUtile.shareWxMiniProgram(activity, "http://www.app-home.example/", image, titleText, "pages/transfer/transfer?organization_id=$schoolId", "YOUR_MINI_PROGRAM_ID", null) }
    }

    // Falls back to the default school logo when there is no cover photo or it cannot be loaded
    private fun getThumbImage(activity: Activity, imageConsumer: (UMImage) -> Unit) {
        // An empty URL is treated the same as a missing one, so Glide is never asked to load it.
        if (coverPhotoUrl.isNullOrEmpty()) {
            imageConsumer(UMImage(activity, R.mipmap.ic_school_logo_default))
            return
        }
        // The HUD cannot be cancelled and dims the screen by half, which blocks the user until the
        // download ends.
        val hud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
        hud.show()
        Glide.with(activity)
                .asBitmap()
                .load(coverPhotoUrl)
                .listener(object : RequestListener<Bitmap?> {
                    // The work is moved to the UI thread before touching the HUD or the consumer.
                    // Returning true marks the failure as handled by this listener.
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap?>, isFirstResource: Boolean): Boolean {
                        activity.runOnUiThread {
                            hud.dismiss()
                            ToastUtile.showText(MyApplication.getAppContext(), "图片下载失败")
                            imageConsumer(UMImage(activity, R.mipmap.ic_school_logo_default))
                        }
                        return true
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any, target: Target<Bitmap?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        activity.runOnUiThread {
                            hud.dismiss()
                            // A null bitmap is handled like a failed load: a toast is shown and
                            // the default logo is used.
                            if (resource != null) {
                                imageConsumer(UMImage(activity, resource))
                            } else {
                                ToastUtile.showText(MyApplication.getAppContext(), "图片下载失败")
                                imageConsumer(UMImage(activity, R.mipmap.ic_school_logo_default))
                            }
                        }
                        return true
                    }
                })
                .submit(600, 600)
    }

    /**
     * The repository's requests are released before the base presenter is destroyed.
     */
    override fun destroy() {
        repository.release()
        super.destroy()
    }
}
