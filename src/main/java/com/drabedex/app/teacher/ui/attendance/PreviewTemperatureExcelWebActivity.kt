/*
 * Shows a class's temperature spreadsheet in a WebView and lets the user share it. startActivity
 * packs the class name, class id and time into the intent. initializationActivity configures the
 * WebView, copies those extras into the presenter, and then asks the presenter for the spreadsheet
 * URL. When the onLoadUrl view callback arrives, it stores the URL in excelUrl and loads it inside
 * an external web viewer page. The share button reads excelUrl, so it does nothing until onLoadUrl
 * has run.
 */
package com.drabedex.app.teacher.ui.attendance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.presenter.attendance.PreviewTemperatureExcelWebPresenter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.PreviewExcelWebView

import java.util.Date

class PreviewTemperatureExcelWebActivity : BaseActivity<PreviewTemperatureExcelWebPresenter?>(),
    PreviewExcelWebView {
    /**
     * Stays empty until onLoadUrl runs, and the share branch in onClick checks this before
     * sharing.
     */
    var excelUrl = ""

    protected override fun iPresenter(): PreviewTemperatureExcelWebPresenter {
        return PreviewTemperatureExcelWebPresenter(this)
    }

    protected override fun initView(): Int {
        return R.layout.activity_preview_excel_web
    }

    override fun onLoadUrl(url: String) {
        excelUrl = url
        // Uri.encode percent-encodes the whole spreadsheet URL, so that its own '?', '&' and '='
        // characters stay inside the viewer's src parameter and don't split it.
        findViewById<WebView>(R.id.web_View).loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url))
    }

    protected override fun initializationActivity(savedInstanceState: Bundle?) {
        initweb_View()
        // A missing CLASS_ID extra gives 0, and a missing CLASS_NAME gives null.
        presenter?.classId = getIntent().getIntExtra(CLASS_ID, 0)
        presenter?.className = getIntent().getStringExtra(CLASS_NAME)
        // TIME is parsed with the full date-time pattern. If parsing returns null, presenter.date
        // is left unchanged. Otherwise it is reduced to its day part as yyyy-MM-dd.
        val time: Date? =
            DateTimeFromatUtil.customTimeToDate(getIntent().getStringExtra(TIME), "yyyy-MM-dd HH:mm:ss")
        if (null != time) {
            presenter?.date = DateTimeFromatUtil.toCustomTime(time, "yyyy-MM-dd")
        }
        // Must run after classId, className and date are set, so that the request uses this
        // intent's values.
        presenter?.getExcelUrl()
    }

    protected fun initweb_View() {
        // Every setting call looks up the WebView again with findViewById. All of them must run
        // before onLoadUrl loads a page.
        findViewById<WebView>(R.id.web_View).requestFocusFromTouch()
        findViewById<WebView>(R.id.web_View).getSettings().setDomStorageEnabled(true) //启用或禁用DOM缓存
        findViewById<WebView>(R.id.web_View).getSettings().setUseWideViewPort(true) //将图片调整到适合webView的大小
        findViewById<WebView>(R.id.web_View).getSettings().setLoadWithOverviewMode(true) //缩放至屏幕大小
        findViewById<WebView>(R.id.web_View).getSettings().setDisplayZoomControls(true)
        findViewById<WebView>(R.id.web_View).getSettings().setSupportZoom(true) //支持缩放
        findViewById<WebView>(R.id.web_View).getSettings().setLoadsImagesAutomatically(true) //支持自动加载图片
        findViewById<WebView>(R.id.web_View).getSettings().setAllowFileAccess(true)
        findViewById<WebView>(R.id.web_View).getSettings().setPluginState(WebSettings.PluginState.ON)
        findViewById<WebView>(R.id.web_View).getSettings().setDefaultTextEncodingName("utf-8")
        findViewById<WebView>(R.id.web_View).getSettings().setJavaScriptEnabled(true)


        ///设置Web视图
        findViewById<WebView>(R.id.web_View).setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                findViewById<ProgressBar>(R.id.progressBar).setProgress(newProgress)
                // The bar is hidden at 100 and shown for any other value, so it comes back if a
                // later load begins.
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
                } else {
                    findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
                }
            }
        })

        findViewById<WebView>(R.id.web_View).setWebViewClient(object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Only failures of the main page show the toast. Failed sub-resources such as
                // images or scripts are ignored.
                if (request.isForMainFrame) {
                    showToast("加载失败")
                }
            }
        })
        findViewById<WebView>(R.id.web_View).getSettings().setAllowFileAccessFromFileURLs(true)
        findViewById<WebView>(R.id.web_View).getSettings().setJavaScriptCanOpenWindowsAutomatically(false) //防止弹出窗口
        // Turns off the cache, so each visit fetches the viewer page from the network again.
        findViewById<WebView>(R.id.web_View).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
    }

    public override fun onClick(v: View?) {
        super.onClick(v)
        // The back icon and the close text both leave through onBackPressed.
        if (v == findViewById<ImageView>(R.id.back_img_btn) || v == findViewById<TextView>(R.id.recruit_text_close_btn)) {
            onBackPressed()
        } else if (v == findViewById<ImageView>(R.id.right_img_btn)) {
            if (!TextUtils.isEmpty(excelUrl)) {
                // The share title joins the class name, "班", the value from getMonth plus one, and
                // the form name. For example, if getMonth returns 2, the title reads …班3月….
                ShareUtile.shareNew(
                    this, getIntent().getStringExtra(CLASS_NAME)+"班"+(DateTimeFromatUtil.getMonth(getIntent().getStringExtra(TIME)) + 1)+"月儿童体温登记表",
                    null, "    ", excelUrl, null
                )
            }
        }
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.back_img_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.recruit_text_close_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.right_img_btn).setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to ShareUtile so that a share flow started from this
        // screen can handle its result.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }

    companion object {
        val CLASS_NAME: String = "CLASS_NAME"
        val CLASS_ID: String = "CLASS_ID"
        val TIME: String = "TIME"


        /**
         * The extras written here are the ones initializationActivity and the share title read
         * back. time should match yyyy-MM-dd HH:mm:ss, or the presenter's date will not be set.
         */
        fun startActivity(context: Context, className: String, classId: Int, time: String) {
            val intent = Intent(context, PreviewTemperatureExcelWebActivity::class.java)
            intent.putExtra(CLASS_NAME, className)
            intent.putExtra(CLASS_ID, classId)
            intent.putExtra(TIME, time)
            context.startActivity(intent)
        }
    }
}
