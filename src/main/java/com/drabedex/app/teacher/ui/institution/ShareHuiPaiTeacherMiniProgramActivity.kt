/*
 * Shows an invitation card for a school and shares it to WeChat as a mini program page. There is
 * no own presenter; the screen reads the school id, name and image URL from the launch intent.
 * initView composes the invitation title from the stored user name and the school name, loads the
 * school image and wires the share button. On tap, shareWxMiniProgram checks that WeChat is
 * usable, then getThumbImage produces a thumbnail. The thumbnail is the default logo when there is
 * no URL, otherwise a downloaded bitmap behind a blocking progress dialog. Only then does
 * ShareUtile share the page, with the school id and name in its path.
 */
package com.drabedex.app.teacher.ui.institution

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.kaopiz.kprogresshud.KProgressHUD
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.umeng.socialize.media.UMImage
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

/**
 * 分享回派老师主页
 */
class ShareHuiPaiTeacherMiniProgramActivity : BaseActivity<BasePresenter<*>>() {

    companion object {
        /**
         * These keys are shared by start and the readers in initView and shareWxMiniProgram; both
         * sides must agree.
         */
        private const val ARG_SCHOOL_ID = "school_id"
        private const val ARG_SCHOOL_NAME = "school_name"
        private const val ARG_SCHOOL_IMAGE = "school_image"

        @JvmStatic
        fun start(context: Context, schoolId: Int, schoolName: String?, schoolImage: String?) {
            context.startActivity(Intent(context, ShareHuiPaiTeacherMiniProgramActivity::class.java).apply {
                putExtra(ARG_SCHOOL_ID, schoolId)
                putExtra(ARG_SCHOOL_NAME, schoolName)
                putExtra(ARG_SCHOOL_IMAGE, schoolImage)
            })
        }
    }

    /**
     * Assigned in initView and read again in getThumbImage, so the on-screen cover and the share
     * thumbnail come from the same URL.
     */
    private var schoolImageUrl: String? = null

    private var titleText: String? = null

    /**
     * 获取背景drawable
     */
    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.parseColor("#FFEDEDED"))
    }

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        config.setDrawUnderNavigationBar(true)
    }

    /**
     * 界面层初始化
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<ThemeStatusBarView>(R.id.title_bar).setAllBodyBackgroundColor(Color.TRANSPARENT)

        // Missing values become empty strings. For example, user "王老师" and school "实验小学" give
        // "王老师邀请您加入实验小学".
        titleText = ((MySPreferences.getStringData("userName") ?: "") + "邀请您加入") + (intent?.getStringExtra(ARG_SCHOOL_NAME) ?: "")
        findViewById<TextView>(R.id.tv_album_title).text = titleText

        ViewUtils.clipToRoundRect(findViewById(R.id.ll_cover), ResUtils.dp2px(this, 5f).toFloat(), true)

        schoolImageUrl = intent?.getStringExtra(ARG_SCHOOL_IMAGE)
        // An absent URL is passed as an empty string, so the placeholder shows and then the error
        // drawable (the default school logo) takes its place.
        Glide.with(findViewById<ImageView>(R.id.iv_cover)).load(schoolImageUrl ?: "")
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .placeholder(R.color.colorImagePlaceHolder)
            .error(R.mipmap.ic_school_logo_default)
            .into(findViewById(R.id.iv_cover))

        findViewById<ImageView>(R.id.iv_distribute_to_wechat).setOnClickListener(
            DebouncedOnClickListener {
                shareWxMiniProgram()
            }
        )
        return true
    }

    private fun shareWxMiniProgram() {
        // Returns without sharing when ShareUtile reports WeChat unavailable; no thumbnail is
        // fetched in that case.
        if (!ShareUtile.checkWeiXinAvailable(this)) {
            return
        }
        // The id defaults to -1 when absent. With id 12 and name "实验小学" the path becomes
        // "pages/login/index?schoolId=12&schoolName=实验小学".
        val schoolId = intent?.getIntExtra(ARG_SCHOOL_ID, -1)
        val schoolName = intent?.getStringExtra(ARG_SCHOOL_NAME)
        // The share runs inside the consumer, so it happens only after the thumbnail is ready,
        // whichever way getThumbImage produced it.
        getThumbImage(this@ShareHuiPaiTeacherMiniProgramActivity) {
            ShareUtile.shareWxMiniProgram(
                    this@ShareHuiPaiTeacherMiniProgramActivity,
                    "http://www.app-site.example/",
                    it,
                    titleText,
                    "pages/login/index?schoolId=${schoolId}&schoolName=${schoolName}",
                    "gh_placeholder",
                    null
            )
        }
    }

    /**
     * Calls imageConsumer exactly once on each path. It is called synchronously when there is no
     * URL, and on the UI thread after the download succeeds or fails.
     */
    private fun getThumbImage(activity: Activity, imageConsumer: (UMImage) -> Unit) {
        if (schoolImageUrl.isNullOrEmpty()) {
            imageConsumer(UMImage(activity, R.mipmap.ic_school_logo_default))
        } else {
            // The dialog cannot be cancelled and dims the screen by half. It blocks the user until
            // one of the two listener callbacks dismisses it.
            val hud = KProgressHUD
                    .create(activity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
            hud.show()
            // submit(600, 600) with CENTER_INSIDE asks for a bitmap that fits inside 600x600
            // without upscaling. For example, a 1200x900 image comes back at about 600x450.
            Glide.with(activity).asBitmap().load(schoolImageUrl)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // Both callbacks post their work to the UI thread, so the dialog
                            // dismissal, the toast and the share call run there.
                            activity.runOnUiThread {
                                hud.dismiss()
                                // A null bitmap is treated like a failure: a toast is shown and
                                // the default logo is shared instead.
                                if (null == resource) {
                                    ToastUtile.showText(MyApplication.getAppContext(), "图片下载失败")
                                    imageConsumer(UMImage(activity, R.mipmap.ic_school_logo_default))
                                } else {
                                    imageConsumer(UMImage(activity, resource))
                                }
                            }
                            // Returning true tells Glide the listener has handled the result, so
                            // the target itself is not notified.
                            return true
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                            activity.runOnUiThread {
                                hud.dismiss()
                                ToastUtile.showText(MyApplication.getAppContext(), "图片下载失败")
                                imageConsumer(UMImage(activity, R.mipmap.ic_school_logo_default))
                            }
                            // After a failed download the share still proceeds, using the default
                            // logo as its thumbnail.
                            return true
                        }
                    }).submit(600, 600)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the share SDK receive the result of the screen it opened.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_share_hui_pai_teacher_mini_program
    }
}
