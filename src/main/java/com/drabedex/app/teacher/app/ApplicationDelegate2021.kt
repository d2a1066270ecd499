/*
 * Sets up shared app services through static helpers when the Application's lifecycle calls are
 * forwarded here. onCreate runs in a fixed sequence: app context, logging, immersive status bar,
 * default font, image loading with a placeholder color and cross-fade, and finally the X widget
 * parser table. Crash reporting is left to onDelayInitialize, and the terminate, memory and
 * configuration hooks do no work.
 */
package com.drabedex.app.teacher.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.library.app.appbase.ApplicationHelper
import com.library.app.image.loader.ext.ImageConfigurators
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.logger.SLogger
import com.library.app.wrapper.utils.AppContext
import com.valnebex.xwidget.XWidgetParser
import com.valnebex.xwidget.parser.XButtonParser2
import com.valnebex.xwidget.parser.XCheckBoxParser2
import com.valnebex.xwidget.parser.XConstraintLayoutParser2
import com.valnebex.xwidget.parser.XEditTextParser2
import com.valnebex.xwidget.parser.XFrameLayoutParser2
import com.valnebex.xwidget.parser.XImageButtonParser2
import com.valnebex.xwidget.parser.XImageViewParser2
import com.valnebex.xwidget.parser.XLinearLayoutParser2
import com.valnebex.xwidget.parser.XRadioButtonParser2
import com.valnebex.xwidget.parser.XRelativeLayoutParser2
import com.valnebex.xwidget.parser.XTextViewParser2
import com.valnebex.xwidget.parser.XViewParser2
import com.valnebex.xwidget.widget.XButton
import com.valnebex.xwidget.widget.XCheckBox
import com.valnebex.xwidget.widget.XConstraintLayout
import com.valnebex.xwidget.widget.XEditText
import com.valnebex.xwidget.widget.XFrameLayout
import com.valnebex.xwidget.widget.XImageButton
import com.valnebex.xwidget.widget.XImageView
import com.valnebex.xwidget.widget.XLinearLayout
import com.valnebex.xwidget.widget.XRadioButton
import com.valnebex.xwidget.widget.XRelativeLayout
import com.valnebex.xwidget.widget.XTextView
import com.valnebex.xwidget.widget.XView
import com.wangqing.huipai.R

class ApplicationDelegate2021 : ApplicationDelegate {

    override fun attachBaseContext(app: Application, base: Context) {
        // Only the base context is handed to ApplicationHelper; the Application argument is not
        // passed on at this stage.
        ApplicationHelper.attachBaseContext(base)
    }

    override fun onCreate(app: Application) {
        //上下文
        AppContext.init(app)

        //日志
        SLogger.setEnabled(true)
        SLogger.setMaxPriority(3)
        SLogger.setTag("Retrofit2.0")

        //沉浸式状态栏
        ApplicationHelper.initImmersive()

        //字体
        ApplicationHelper.initCustomFont(null)

        //图片加载
        ImageLoaders.initDef(R.color.colorImagePlaceHolder,
            ImageConfigurators.drawableCrossFade())

        //X Widgets
        initXWidgets()
    }

    /**
     * Bugly crash reporting is started here rather than in onCreate, with the Application and an
     * app id string. It begins only when the caller triggers this delayed hook.
     */
    override fun onDelayInitialize(app: Application) {
        //BUG上报
        ApplicationHelper.initBuglyReport(app, "YOUR_BUGLY_APP_ID")
    }

    /**
     * Nothing is cleaned up on terminate, and the memory and configuration hooks below are empty
     * too, so none of these events causes any action in this delegate.
     */
    override fun onTerminate(app: Application) {

    }

    override fun onLowMemory(app: Application) {

    }

    override fun onTrimMemory(app: Application, level: Int) {

    }

    override fun onConfigurationChanged(app: Application, newConfig: Configuration) {

    }

    /**
     * Pairs each of the twelve X widget classes with its parser. Every X widget calls
     * XWidgetParser.inject from its constructor, so a widget built before these calls would reach
     * inject without its pairing in place. Running this inside onCreate puts the pairings ahead of
     * screens created later.
     */
    private fun initXWidgets(){
        //配置XWidget
        XWidgetParser.addParser(XButton::class.java, XButtonParser2())
        XWidgetParser.addParser(XCheckBox::class.java, XCheckBoxParser2())
        XWidgetParser.addParser(XConstraintLayout::class.java, XConstraintLayoutParser2())
        XWidgetParser.addParser(XEditText::class.java, XEditTextParser2())
        XWidgetParser.addParser(XFrameLayout::class.java, XFrameLayoutParser2())
        XWidgetParser.addParser(XImageButton::class.java, XImageButtonParser2())
        XWidgetParser.addParser(XImageView::class.java, XImageViewParser2())
        XWidgetParser.addParser(XLinearLayout::class.java, XLinearLayoutParser2())
        XWidgetParser.addParser(XRadioButton::class.java, XRadioButtonParser2())
        XWidgetParser.addParser(XRelativeLayout::class.java, XRelativeLayoutParser2())
        XWidgetParser.addParser(XTextView::class.java, XTextViewParser2())
        XWidgetParser.addParser(XView::class.java, XViewParser2())
    }

}
