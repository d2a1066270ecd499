/*
 * Gets a mini program QR code for a school as base64 text and caches it. It then either gives the
 * view a data URL to show, or draws the code onto a background image for sharing. Both public
 * entry points go through getMiniProgramQrCode, which answers from the cache or makes one network
 * request behind a loading dialog. Sharing then loads both images with Glide on an io thread,
 * draws the QR into a square scaled from the background's size, and delivers the bitmap on the
 * main thread. schoolId must be set before the first fetch unless miniProgramQrCode already holds
 * a value.
 */
package com.drabedex.app.teacher.presenter.classset

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.kaopiz.kprogresshud.KProgressHUD
import com.library.app.frame.mvp.base.BasePresenter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.classset.iview.AddStudentShareH5IView
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AddStudentShareH5Presenter(view: AddStudentShareH5IView) : BasePresenter<AddStudentShareH5IView>(view) {
    /**
     * A null here sends the request path to failure with BusinessException code 300.
     */
    var schoolId: Int? = null
    /**
     * Holds the raw base64 payload; once it is non-empty, later calls skip the network.
     */
    internal var miniProgramQrCode:String? = null

    private val repository: BaseRepository = BaseRepository(BaseRemoteDataSource())

    /**
     * On success the view gets the data URL with a false flag; on failure the view gets
     * onInitializeError without the cause.
     */
    fun initialize(context: Context) {
        getMiniProgramQrCode(context,{
            getView()?.onInitializeSuccess(getBase64ImageUrl(it),false)
        },{
            getView()?.onInitializeError()
        })
    }

    /**
     * Checks in this order: the cache, then schoolId, then the network. A cache hit calls
     * onSuccess at once on the caller's thread with no dialog.
     */
    private fun getMiniProgramQrCode(context: Context,onSuccess: (String) -> Unit,onFailure: (Throwable) -> Unit) {
        if (!miniProgramQrCode.isNullOrEmpty()) {
            onSuccess.invoke(miniProgramQrCode!!)
            return
        }
        if (schoolId == null) {
            onFailure.invoke(BusinessException(300,"机构id为空"))
            return
        }
        val call: BaseNetCallBack<BaseServerResponse<String>> = object : BaseNetCallBack<BaseServerResponse<String>>() {
            override fun onNext(response: BaseServerResponse<String>) {
                // A non-null result means the server reported failure, so the payload is never
                // read.
                val businessException = CommonCallback.responseHelper.checkSuccess(response)
                if (businessException != null) {
                    onFailure.invoke(businessException)
                    return
                }
                val data = response.data
                // An empty or null payload counts as failure and is not cached, so the next call
                // retries.
                if (data.isNullOrEmpty()) {
                    onFailure.invoke(Exception("获取失败"))
                    return
                }
                // Stored before the callback, so a later share after initialize reuses it.
                miniProgramQrCode = data
                onSuccess.invoke(miniProgramQrCode!!)
            }

            // Runs the base handling first, then reports the same throwable.
            override fun onError(e: Throwable) {
                super.onError(e)
                onFailure.invoke(e)
            }
        }.apply {
            // The dialog is opened for each request and cannot be cancelled while the request
            // runs.
            openLoadingDialog(context)
            netloadingDialog.setCancellable(false)
        }
        val call1 = NetHelper.instance().aiApi.getMiniProgramQrCodeBySchoolId(schoolId!!)
        repository.enqueue(2, call1, call)
    }

    /**
     * For example, "abc" becomes "data:image/jpeg;base64,abc", which Glide can load like a URL.
     */
    private fun getBase64ImageUrl(base64:String): String {
        return "data:image/jpeg;base64,$base64"
    }

    /**
     * The two messages tell apart a failed QR fetch and a failed image build.
     */
    fun shareMiniProgramQrCode(context:Context) {
        getMiniProgramQrCode(context,{
            getBitmapToShare(context,getBase64ImageUrl(it),{
                getView()?.onShareImage(it,false)
            },{
                getView()?.onShareMiniProgramQrCodeError("分享图片失败")
            })
        },{
            getView()?.onShareMiniProgramQrCodeError("小程序二维码获取失败")
        })
    }

    private fun getBitmapToShare(context:Context,imageUrl :String,onSuccess: (Bitmap) -> Unit,onFailure: (Throwable) -> Unit) {
        val loadingDialog = KProgressHUD.create(context).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setCancellable(true)
            setAnimationSpeed(2)
            setDimAmount(0.5f)
            setCancellable(false)
        }
        // Glide's submit().get() blocks until the image is ready, so this body must run on the io
        // scheduler set below.
        Observable.create<Bitmap> { source ->
            val qrBitmap = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .override(Target.SIZE_ORIGINAL)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit()
                    .get()
            // The canvas below draws straight into this bitmap, so the shared result is this
            // bitmap itself.
            val bgBitmap = Glide.with(context)
                    .asBitmap()
                    .load(R.mipmap.bg_add_student_share_image)
                    .override(Target.SIZE_ORIGINAL)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit()
                    .get()
            // Position and size of the QR code relative to the background image
            val qrX = (bgBitmap.width * 0.36324787f).toInt()
            val qrY = (bgBitmap.height * 0.6882494f).toInt()
            // For a 1000-pixel-wide background, qrX is 363 and qrSize is 282.
            val qrSize = (bgBitmap.width * 0.2820513f).toInt()
            // Right and bottom add qrSize to both left and top, so the target is square whatever
            // the background's aspect. A null source rect scales the whole QR into it.
            val rectF = Rect(qrX, qrY, qrSize + qrX, qrY + qrSize)
            val paint = Paint()
            paint.isAntiAlias = true
            val canvas = Canvas(bgBitmap)
            canvas.drawBitmap(qrBitmap, null, rectF, paint)
            source.onNext(bgBitmap)
            source.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Bitmap> {
                    // The dialog appears before the io work starts, and only while a view is
                    // attached.
                    override fun onSubscribe(d: Disposable) {
                        if (view != null) {
                            loadingDialog?.show()
                        }
                    }

                    // Runs before onComplete, so the dialog closes after the callback.
                    override fun onNext(t: Bitmap) {
                        onSuccess.invoke(t)
                    }

                    // Errors from either Glide load or from drawing arrive here; the callback runs
                    // before the dismiss.
                    override fun onError(e: Throwable) {
                        onFailure.invoke(e)
                        if (view != null) {
                            loadingDialog?.dismiss()
                        }
                    }

                    override fun onComplete() {
                        if (view != null) {
                            loadingDialog?.dismiss()
                        }
                    }
                })
    }
}
