/*
 * Loads an activity's details for a sharing screen and shares the activity as a WeChat
 * mini-program card. getActivityDetail stores the activity's processed image URL in activityImage
 * and reports start, success or error to the view. shareWxMiniProgram later reads that field to
 * build the card thumbnail. With no URL, or a failed download, the default school logo is used
 * instead, so sharing works even before the detail has loaded.
 */
package com.drabedex.app.teacher.presenter.activity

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
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.activity.iview.SharingPromotionIView
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.image.ImageUrlUtils
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack

import io.reactivex.disposables.Disposable

/**
 * activityId picks the activity to fetch and is also put into the mini-program page path.
 */
class SharingPromotionPresenterV2(
        view: SharingPromotionIView,
        val activityId: Int
) : BasePresenter<SharingPromotionIView>(view) {

    private val repository = BaseRepository(BaseRemoteDataSource())

    /**
     * Stays null until a detail request succeeds; null or empty makes the thumbnail fall back to
     * the default logo.
     */
    private var activityImage: String? = null

    fun getActivityDetail() {
        val observable = repository.getActionApi().findActivityDetails(activityId)
        repository.enqueue(0, observable, object : BaseNetCallBack<FindActivityDetailsResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view?.onGetActivityDetailStart()
            }

            override fun onNext(response: FindActivityDetailsResponse) {
                // A non-200 code or a missing activity is turned into a BusinessException and sent
                // through this callback's own onError, so the view gets an error callback rather
                // than a success with empty data.
                if (response.code != 200) {
                    onError(BusinessException(300, "请求失败"))
                    return
                }
                val activity = response.data?.activity
                if (activity == null) {
                    onError(BusinessException(300, "活动数据为空"))
                    return
                }
                activityImage = activity.activityImg
                // keepOnly runs only on a non-null URL, so an activity without an image leaves the
                // field null.
                activityImage?.apply {
                    activityImage = ImageUrlUtils.keepOnly(this, "auto-orient")
                }
                view?.onGetActivityDetailSuccess(activity.activityName, activityImage)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.onGetActivityDetailError(e)
            }
        })
    }

    fun shareWxMiniProgram(activity: Activity, titleText: String) {
        // Without WeChat available it returns before any thumbnail load or share.
        if (!ShareUtile.checkWeiXinAvailable(activity)) {
            return
        }
        // The share runs inside the consumer, so it waits for the thumbnail: at once for the
        // default logo, or after the download ends.
        getThumbImage(activity) {
            ShareUtile.shareWxMiniProgram(
                    activity,
                    "http://www.sharing-site.example/",
                    it,
                    titleText,
                    "pagesActivity/activityDetail/activityDetail?status=2&activityId=$activityId&childName=",
                    "YOUR_MINI_PROGRAM_ID",
                    null
            )
        }
    }

    /**
     * Supplies the share thumbnail: the default logo at once when there is no URL, otherwise the
     * bitmap from a 600 by 600 load, or the logo again if the load fails or yields no bitmap.
     */
    private fun getThumbImage(activity: Activity, imageConsumer: (UMImage) -> Unit) {
        if (activityImage.isNullOrEmpty()) {
            imageConsumer(UMImage(activity, R.mipmap.ic_school_logo_default))
            return
        }
        // 构建进度显示框并显示
        val hud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)

        // The HUD cannot be cancelled, so it stays until a listener callback dismisses it.
        hud.show()
        Glide.with(activity)
                .asBitmap()
                .load(activityImage)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        // Keeps the HUD, the toast and the consumer, which leads into the share
                        // call, on the main thread, whatever thread Glide calls the listener from.
                        activity.runOnUiThread {
                            hud.dismiss()
                            ToastUtile.showText(MyApplication.getAppContext(), "图片下载失败")
                            imageConsumer(UMImage(activity, R.mipmap.ic_school_logo_default))
                        }
                        // Returning true tells Glide the result is handled here, so the target
                        // from submit is not notified.
                        return true
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        activity.runOnUiThread {
                            hud.dismiss()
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

    override fun destroy() {
        repository.release()
        super.destroy()
    }

}
