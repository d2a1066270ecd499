/*
 * Fetches a school's mini-program QR code from the server as base64 text, keeps it in the
 * presenter, and turns it into a data URL for display, a decoded Bitmap for sharing, or a JPEG
 * saved to the public album. initialize, shareMiniProgramQrCode and saveMiniProgramQrCode all
 * obtain the code through getMiniProgramQrCode. The share and save paths then pass it through
 * getBitmapToShare. schoolId must be set before any of these calls, and once a non-empty code is
 * stored in miniProgramQrCode, later calls skip the network. Results reach the view through its
 * callbacks, or reach the user as toasts when saving.
 */
package com.drabedex.app.teacher.presenter.my

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.kaopiz.kprogresshud.KProgressHUD
import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.my.iview.ShareHuiPaiMiniProgramQrIView
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.library.app.wrapper.io.BitmapWriter
import com.library.app.wrapper.storage.PublicFileCompact
import com.library.app.wrapper.toast.Toaster
import com.drabedex.app.teacher.utils.wrapper.storage.Storage

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ShareHuiPaiMiniProgramQrPresenter(view: ShareHuiPaiMiniProgramQrIView) :
    BasePresenter<ShareHuiPaiMiniProgramQrIView>(view) {

    /**
     * Cached base64 payload; while it is null or empty, the next request goes to the server.
     */
    internal var miniProgramQrCode: String? = null
    /**
     * When null, getMiniProgramQrCode reports a BusinessException with code 300 and sends no
     * request.
     */
    var schoolId: Int? = null
    /**
     * Passed to the album path builder when saving; it may still be null at that point.
     */
    var schoolName: String? = null

    private val repository: BaseRepository = BaseRepository(BaseRemoteDataSource())

    /**
     * On success the view gets a data URL, e.g. base64 "AAA" becomes "data:image/jpeg;base64,AAA".
     */
    fun initialize(context: Context) {
        getMiniProgramQrCode(context, {
            view?.onInitializeSuccess(getBase64ImageUrl(it))
        }, {
            view?.onInitializeError()
        })
    }

    private fun getMiniProgramQrCode(context: Context, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        // Reuse the code once it has been fetched
        miniProgramQrCode?.let {
            // An empty cached string falls through to a fresh request instead of being returned as
            // a result.
            if (it.isNotEmpty()) {
                onSuccess(it)
                return
            }
        }
        if (schoolId == null) {
            onError(
                BusinessException(
                    300,
                    "机构id为空"
                )
            )
            return
        }
        val callBack = object : BaseNetCallBack<BaseServerResponse<String>>() {
            override fun onNext(response: BaseServerResponse<String>) {
                // checkSuccess yields a non-null error for an unsuccessful server response; only a
                // null result goes on to read the data.
                var err = CommonCallback.responseHelper.checkSuccess(
                    response
                )
                if (err != null) {
                    onError.invoke(err)
                } else {
                    // A successful response with null or empty data still counts as a failure, so
                    // an empty code is never cached.
                    if (response.data.isNullOrEmpty()) {
                        onError.invoke(Exception("获取失败"))
                    } else {
                        miniProgramQrCode = response.data!!
                        onSuccess(miniProgramQrCode!!)
                    }
                }
            }

            override fun onError(e: Throwable) {
                // The base callback's error handling runs first, then the caller's error callback
                // gets the same throwable.
                super.onError(e)
                onError.invoke(e)
            }

        }
        // The loading dialog opens before the request, and making it non-cancellable keeps the
        // user from dismissing it while the request runs.
        callBack.openLoadingDialog(context)
        callBack.netloadingDialog.setCancellable(false)
        repository.enqueue(
            1,
            NetHelper.instance().aiApi.getMiniProgramQrCodeBySchoolId(schoolId!!),
            callBack
        )
    }

    /**
     * Wraps the raw base64 in a data URL with a fixed image/jpeg type, so Glide can load it like
     * any other URL.
     */
    internal fun getBase64ImageUrl(base64: String): String {
        return  "data:image/jpeg;base64,$base64"
    }

    /**
     * The two failure stages show different messages: one when the code cannot be fetched and one
     * when it cannot be decoded into a bitmap.
     */
    fun shareMiniProgramQrCode(context: Context) {
        getMiniProgramQrCode(context, {
            getBitmapToShare(context, getBase64ImageUrl(it), {
                view?.onShareImage(it)
            }, {
                view?.onShareMiniProgramQrCodeError("分享失败")
            })
        }, {
            view?.onShareMiniProgramQrCodeError("小程序二维码获取失败")
        })
    }

    internal fun getBitmapToShare(
        context: Context,
        imageUrl: String,
        onSuccess: (Bitmap) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val loadingDialog = KProgressHUD.create(
            context
        )
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        // Overrides the setCancellable(true) set just above, so the dialog ends up
        // non-cancellable.
        loadingDialog.setCancellable(false)
        // Glide's submit().get() blocks, so the load runs on the io scheduler and results arrive
        // on the main thread. Skipping both memory and disk caches makes each call decode the data
        // URL again at original size.
        Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .override(Target.SIZE_ORIGINAL)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit()
                .get()
            emitter.onNext(bitmap)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Bitmap> {
                // The dialog is shown only while a view is attached, and the same check guards
                // each dismiss.
                override fun onSubscribe(d: Disposable) {
                    if (view != null) {
                        loadingDialog?.show()
                    }
                }

                override fun onNext(t: Bitmap) {
                    onSuccess(t)
                }

                // The caller's callback runs before the dialog is dismissed.
                override fun onError(e: Throwable) {
                    onError.invoke(e)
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

    fun saveMiniProgramQrCode(context: Activity) {
        // The whole fetch, decode and save chain runs inside the easyApply block requested for
        // writing new media.
        Permissions.target(context).writeNewMedia().easyApply {
            getMiniProgramQrCode(context, {
                getBitmapToShare(context, getBase64ImageUrl(it), {
                        // Any exception while locating or writing the album file is caught here
                        // and shown as an error toast.
                        try {
                            val publicFile = Storage.Public.External.Files.Album.huiPaiMiniProgramQrCode(schoolName)
                                .needWrite().get()
                            BitmapWriter.jpg(it).autoRecycle(true)
                                .target(publicFile)
                                .write()
                            Toaster.show("保存成功")
                        } catch (e: Exception) {
                            Toaster.create("保存失败").error(e).show()
                        }
                }, {
                    // Decode failures and fetch failures each produce a toast with the throwable
                    // attached.
                    Toaster.create("二维码下载失败").error(it).show()
                })
            }, {
                Toaster.create("小程序二维码获取失败").error(it).show()
            })
        }

    }
}
