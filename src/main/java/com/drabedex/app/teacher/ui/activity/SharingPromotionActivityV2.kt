/*
 * Shows one activity's share poster. It reads the activity id from the launching intent, asks
 * SharingPromotionPresenterV2 for the activity details, and switches a SimpleStateManager between
 * loading, data and error as the presenter calls back. On success it fills in the name and cover
 * and arms the share button, which hands the name back to the presenter to share a WeChat mini
 * program. On error it shows the error text, with a retry that repeats the same request.
 */
package com.drabedex.app.teacher.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.image.loader.ext.ImageConfigurators
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.state.impl.SimpleStateManager
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.wangqing.huipai.R
import com.drabedex.app.teacher.presenter.activity.SharingPromotionPresenterV2
import com.drabedex.app.teacher.ui.activity.iview.SharingPromotionIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView
import kotlin.jvm.JvmStatic

/**
 * 海报分享主页
 */
class SharingPromotionActivityV2 : BaseActivity<SharingPromotionPresenterV2>(), SharingPromotionIView {
    /**
     * Both are set in initView. The presenter callbacks reach them through ?., so those calls do
     * nothing while they are still null.
     */
    private var stateManager: SimpleStateManager? = null
    private var dataErrorView: DataErrorView? = null

    companion object {
        private const val EXTRA_ACTIVITY_ID: String = "activity_id"

        @JvmStatic
        fun start(context: Context, activityId: Int) {
            context.startActivity(
                    Intent(context, SharingPromotionActivityV2::class.java)
                            .putExtra(EXTRA_ACTIVITY_ID, activityId)
            )
        }
    }

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.parseColor("#FFEDEDED"))

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        config.apply {
            isDrawUnderNavigationBar = true
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        val titleBar = findViewById<View>(R.id.title_bar) as ThemeStatusBarView
        // A transparent title bar lets the page background show through beneath it.
        titleBar.setAllBodyBackgroundColor(Color.TRANSPARENT)
        /* 设置圆角 */
        ViewUtils.clipToRoundRect(
                findViewById<LinearLayout>(R.id.ll_cover),
                ResUtils.dp2px(this, 5f).toFloat(), true
        )

        stateManager = SimpleStateManager()
        // component1() of the result is the error view, a DataErrorView. The retry listener
        // simply repeats the detail request.
        dataErrorView = StateUtils.initStateManager(
                stateManager!!,
                findViewById<ConstraintLayout>(R.id.cl_root),
                View.OnClickListener {
                    // Retry goes straight back to the presenter, and the start callback then puts
                    // the state manager back into loading.
                    presenter?.getActivityDetail()
                },
                R.id.data_error_view,
                true,
                findViewById<LinearLayout>(R.id.ll_cover),
                findViewById<TextView>(R.id.tv_share_to_wechat),
                findViewById<ImageView>(R.id.iv_whisker_left),
                findViewById<ImageView>(R.id.iv_whisker_right),
                findViewById<ImageView>(R.id.iv_share_to_wechat)
        ).component1().apply {
            /* 按导航栏高度移动错误提示的位置 */
            ViewLocationUtils.adjustViewBottomPaddingByNavigationBar(this)
            /* 更改错误提示为黑色 */
            setTextColor(Color.BLACK)
        }
        return true
    }

    override fun initData() {
        super.initData()
        // The presenter receives the activity id when it is built. A missing intent and a missing
        // extra both give -1, which is passed on as is.
        initPresenter(
                SharingPromotionPresenterV2(
                        this,
                        intent?.getIntExtra(EXTRA_ACTIVITY_ID, -1) ?: -1
                )
        )

        // This must run after initPresenter because the request goes through the presenter. It is
        // the first load, and the retry button repeats it.
        presenter?.getActivityDetail()
    }

    override fun onGetActivityDetailStart() {
        stateManager?.showLoading()
    }

    @Suppress("NullableProblems")
    override fun onGetActivityDetailSuccess(activityName: String, activityImage: String?) {
        // Switches to the data state before filling the views. A null cover URL is replaced with
        // an empty string before loading, with a placeholder colour shown while loading and the
        // default school logo set as the error image.
        stateManager?.showData()
        /* 活动名称 */
        findViewById<TextView>(R.id.tv_activity_name).text = activityName
        /* 活动封面 */
        ImageLoaders.def().loadRemote(
                findViewById<ImageView>(R.id.iv_cover),
                activityImage ?: "",
                ImageConfigurators.error(
                        ImageConfigurators.placeholder(
                                ImageConfigurators.def(), R.color.colorImagePlaceHolder
                        ), R.mipmap.ic_school_logo_default
                )
        )
        /* 点击分享小程序 */
        findViewById<ImageView>(R.id.iv_share_to_wechat).setOnClickListener(DebouncedOnClickListener { // 分享微信小程序
            // Each click shares again using the name captured when this detail loaded.
            presenter?.shareWxMiniProgram(this, activityName ?: "")
        })
    }

    override fun onGetActivityDetailError(e: Throwable) {
        stateManager?.showError()
        // Switches to the error state, then overwrites the error view's text with the message
        // ResponseHelper derives from the Throwable.
        dataErrorView?.text = ResponseHelper.getErrorMessage(e)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_sharing_promotion_v2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the base handling, every result is also passed on to ShareUtile.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }
}
