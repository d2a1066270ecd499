/*
 * Base for this app's activities: it gives the window a white background, sets a transparent
 * status bar with dark text that content is not drawn under, turns screen adaptation on unless the
 * helper cancels it, and optionally ties EventBus registration to onCreate and onDestroy. It also
 * holds the screen's presenter, which a subclass hands over through initPresenter and which
 * onDestroy tears down before the library's own teardown.
 */
package com.drabedex.app.teacher.ui.base

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.library.app.appbase.activity.BaseLibraryActivity
import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.frame.mvp.core.IView
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.library.app.utils.thirdparty.size.ScreenAdaptionHelper
import com.wangqing.huipai.R
import de.greenrobot.event.EventBus

/**
 * 统一处理屏幕适配、沉浸式状态栏
 */
abstract class BaseActivity<P : BasePresenter<out IView>> : BaseLibraryActivity() {
    // Kotlin screens read it as `presenter`, the others call getPresenter().
    @get:JvmName("presenterValue")
    var presenter: P? = null
        /**
         * The setter is private, so only initPresenter assigns it; the getter's JVM name is
         * changed because the explicit getPresenter() below would otherwise have the same JVM
         * signature.
         */
        private set

    /**
     * 默认使用白色背景
     */
    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.WHITE)
    }

    open fun isEventBusEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isEventBusEnabled()) {
            // onDestroy repeats this check to unregister, so an override should return the same
            // value for the whole lifetime.
            EventBus.getDefault().register(this)
        }

    }

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        config.statusBarColor = Color.TRANSPARENT
        config.isDrawUnderStatusBar = false
        config.isStatusBarTextColorDark = true
        config.navigationBarColor = ContextCompat.getColor(this, R.color.almostTransparent)
        config.isNavigationBarIconDark = true
    }

    override fun enableScreenAdaption(resources: Resources?): Boolean {
        // Adaptation is on unless ScreenAdaptionHelper reports this activity as cancelled.
        return !ScreenAdaptionHelper.isCancelAdapt(this)
    }


    fun initPresenter(presenter: P?) {
        this.presenter = presenter
        if (this.presenter != null) {
            // init runs right after assignment; passing null leaves the presenter null and skips
            // init.
            this.presenter!!.init()
        }
    }

    override fun findView(contentView: View?) {

    }

    override fun releaseView() {

    }

    fun getPresenter(): P? {
        return this.presenter
    }

    fun requirePresenter(): P {
        // Throws if initPresenter was never called or was given null.
        return this.presenter!!
    }

    override fun onDestroy() {
        if (presenter != null) {
            // The presenter is destroyed before super.onDestroy, and EventBus is unregistered
            // after it.
            presenter!!.destroy()
        }
        super.onDestroy()
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }

    }

}
