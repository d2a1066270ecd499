/*
 * Hosts a web page. The intent carries a title and a URL, and the WebView loads the URL with
 * JavaScript and DOM storage enabled. An InteractiveHtmlWeb bridge is exposed to the page under
 * InteractiveWeb.NAME. Lifecycle events are forwarded to the bridge: app state 1 plus onAppResume
 * on resume, state 0 plus onAppStop on stop, and destroy on teardown. Back presses go to the
 * bridge rather than closing the activity directly, and no presenter is involved.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.web.InteractiveWeb
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.weiget.InteractiveHtmlWeb

/**
 * 网页：标题 + 地址，页面通过 InteractiveHtmlWeb（bridge）与 APP 交互
 */
open class HtmlWebActivity : BaseActivity<BaseIPresenter<BaseIView>>() {

    companion object {
        const val TITLE_NAME = "TITLE_NAME"
        const val URL = "URL"
        const val WEB_BACK_REQUEST_CODE = 1010

        fun startActivity(context: Context, titleName: String?, url: String?) {
            val intent = Intent(context, HtmlWebActivity::class.java)
            intent.putExtra(TITLE_NAME, titleName)
            intent.putExtra(URL, url)
            // Started from a non-activity context (e.g. a TextView's context), a new task is needed.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Both are assigned in initializationActivity; onResume, onStop, onBackPressed and onDestroy
     * use them, so they are valid only after it has run.
     */
    lateinit var webView: WebView
    lateinit var interactiveHtmlWeb: InteractiveHtmlWeb

    override fun initView(): Int {
        return R.layout.html_web
    }

    /**
     * No presenter: all the work here is done by this activity and the bridge.
     */
    override fun iPresenter(): BaseIPresenter<BaseIView>? = null

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        val title = intent.getStringExtra(TITLE_NAME)
        findViewById<TextView>(R.id.tv_title)?.text = title ?: ""
        findViewById<ImageView>(R.id.img_back)?.setOnClickListener(this)

        webView = findViewById(R.id.web_view)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // With wide viewport and overview mode, pages that declare a viewport use its width, and
        // other pages are zoomed out to fit the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        interactiveHtmlWeb = InteractiveHtmlWeb(this, webView)
        // Registered before loadUrl, because an added interface becomes visible to scripts only
        // from the next page load on.
        webView.addJavascriptInterface(interactiveHtmlWeb, InteractiveWeb.NAME)
        // Links stay inside this page.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                super.onReceivedTitle(view, receivedTitle)
                // With no title passed in, the page's own title is shown.
                if (TextUtils.isEmpty(title) && receivedTitle != null) {
                    findViewById<TextView>(R.id.tv_title)?.text = receivedTitle
                }
            }
        }
        val url = intent.getStringExtra(URL)
        // A null or empty URL leaves the WebView blank, and after this check the !! cannot throw.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url!!)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.img_back) {
            // The back arrow shares the same bridge-driven back handling as the system back key.
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The page decides first (see InteractiveHtmlWeb.onBackPressed).
        interactiveHtmlWeb.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        interactiveHtmlWeb.setAppState(1)
        interactiveHtmlWeb.onAppResume()
    }

    override fun onStop() {
        super.onStop()
        interactiveHtmlWeb.setAppState(0)
        interactiveHtmlWeb.onAppStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        interactiveHtmlWeb.destroy()
        // The bridge is torn down before the WebView it was given.
        webView.destroy()
    }
}
