/*
 * Shows a class album cover with its title and lets the user share it as a WeChat mini program.
 * start packs school id, class id, class name and date into the intent. initView builds the title
 * and a SimpleStateManager over the content views. initData copies those extras into the presenter
 * and asks it for the cover photo. The presenter's start, success and error callbacks then switch
 * the screen between loading, data and error. Share results are forwarded to ShareUtile through
 * onActivityResult.
 */
package com.drabedex.app.teacher.ui.institution

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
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
import com.drabedex.app.teacher.presenter.institution.ShareHuiPaiMiniProgramPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.ui.institution.iview.ShareHuiPaiMiniProgramIView
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utils.initStateManager
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

/**
 * @desc    : 分享回派小程序主页
 */
class ShareHuiPaiMiniProgramActivity :BaseActivity<ShareHuiPaiMiniProgramPresenter>(), ShareHuiPaiMiniProgramIView {

    /**
     * Set once in initView and reused later as the share title in the click handler, so the page
     * title and the shared title always match.
     */
    private var titleText :String?= null

    companion object {
        /**
         * These keys are written by start and read back in initView and initData, so renaming one
         * side alone silently yields default values.
         */
        private const val ARG_SCHOOL_ID = "school_id"
        private const val ARG_CLASS_ID = "class_id"
        private const val ARG_CLASS_NAME = "class_name"
        private const val ARG_SELECTED_DATE = "selected_date"

        @JvmStatic
        fun start(context: Context, schoolId :Int, classId: Int, className: String?, selectedDate :String?) {
            context.startActivity(Intent(context, ShareHuiPaiMiniProgramActivity::class.java).apply{
                putExtra(ARG_SCHOOL_ID, schoolId)
                putExtra(ARG_CLASS_ID, classId)
                putExtra(ARG_CLASS_NAME, className)
                putExtra(ARG_SELECTED_DATE, selectedDate)
            })
        }

    }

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
    override fun initView(savedInstanceState: Bundle?):Boolean {

        // With no class name extra the title is just "的相册"; with "三班" it becomes "三班的相册".
        titleText = "${intent?.getStringExtra(ARG_CLASS_NAME) ?: ""}的相册"

        findViewById<ThemeStatusBarView>(R.id.title_bar).setAllBodyBackgroundColor(Color.TRANSPARENT)
        findViewById<ThemeStatusBarView>(R.id.title_bar).setTitleName(titleText)
        findViewById<TextView>(R.id.tv_album_title).text = titleText

        // Rounds the cover's corners by 5dp converted to pixels, for example 15px on a density-3
        // screen.
        ViewUtils.clipToRoundRect(findViewById(R.id.ll_cover), ResUtils.dp2px(this, 5f).toFloat(), true)

        // The retry listener calls getCoverPhoto again, which routes back through the same start,
        // success and error callbacks. stateContentViews are the views the manager swaps against
        // its loading, empty and error states.
        stateManager = SimpleStateManager().apply {
            dataErrorView = initStateManager(
                layout = findViewById<ConstraintLayout>(R.id.cl_root),
                onClickToRetryListener = {
                    presenter?.getCoverPhoto()
                },
                emptyHint = R.string.hint_no_photo,
                true,
                stateContentViews = arrayOf<View>(
                        findViewById(R.id.ll_cover), findViewById(R.id.tv_distribute_to_wechat),
                        findViewById(R.id.iv_whisker_left), findViewById(R.id.iv_whisker_right),
                        findViewById(R.id.iv_distribute_to_wechat)
                )
            ).component1().also {
                // component1 takes the error view out of the returned result. Its bottom padding
                // is raised by the navigation bar height because the page draws under that bar
                // (see onBuildImmersiveConfig).
                ViewLocationUtils.adjustViewBottomPaddingByNavigationBar(it)
            }.apply {
                setTextColor(Color.WHITE)
            }
        }
        return true
    }

    /**
     * 数据层初始化
     */
    override fun initData() {
        super.initData()
        initPresenter(ShareHuiPaiMiniProgramPresenter(this))
        // Missing int extras default to -1. Because of intent?. the assigned value has type Int?
        // and is null only if the intent itself is null.
        presenter?.schoolId = intent?.getIntExtra(ARG_SCHOOL_ID, -1)
        presenter?.classId = intent?.getIntExtra(ARG_CLASS_ID, -1)
        presenter?.className = intent?.getStringExtra(ARG_CLASS_NAME)
        presenter?.selectedDate = intent?.getStringExtra(ARG_SELECTED_DATE)
        // The request is issued only after all four presenter fields are set, so it sees the
        // launch parameters.
        presenter?.getCoverPhoto()
    }

    override fun onGetCoverPhotoStart() {
        stateManager?.showLoading()
    }

    override fun onGetCoverPhotoSuccess(coverPhotoUrl: String?) {
        // The share click is wired only here, on success, so sharing becomes possible only after
        // the cover loads. A later successful retry replaces the listener rather than adding a
        // second one.
        stateManager?.showData()

        // A null URL is passed as an empty string. The color placeholder shows while loading and
        // the default school logo replaces any failed load.
        ImageLoaders.def().loadRemote(findViewById(R.id.iv_cover), coverPhotoUrl ?: "",
            ImageConfigurators.error(ImageConfigurators.placeholder(ImageConfigurators.def(), R.color.colorImagePlaceHolder), R.mipmap.ic_school_logo_default)
        )

        findViewById<ImageView>(R.id.iv_distribute_to_wechat).setOnClickListener(
            DebouncedOnClickListener {
                // The debounced listener suppresses rapid repeat taps, so one tap starts at most
                // one share.
                presenter?.shareWxMiniProgram(this@ShareHuiPaiMiniProgramActivity, titleText ?: "")
            }
        )
    }

    override fun onGetCoverPhotoError(e: Throwable) {
        stateManager?.showError()
        // dataErrorView is set in initView; if it is still null the error state is shown without
        // the specific message.
        dataErrorView?.text = ResponseHelper.getErrorMessage(e)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the share SDK receive the result of the screen it opened.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_share_hui_pai_mini_program
    }

    /**
     * Both fields stay null until initView assigns them, which is why every callback uses safe
     * calls.
     */
    private var stateManager: SimpleStateManager? = null

    private var dataErrorView: DataErrorView? = null

}
