/*
 * Previews an attendance spreadsheet in a WebView and lets the user share it.
 * initializationActivity configures the WebView. When the view callback onLoadUrl delivers a file
 * address, the activity stores it in excelUrl and loads it through the Office online viewer. The
 * share button sends that same address, with a title built from the CLASS_NAME and TIME extras
 * that startActivity put in the intent. Results from the share flow come back through
 * onActivityResult and go on to ShareUtile.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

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

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PreviewExcelWebPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.PreviewExcelWebView

import kotlinx.android.synthetic.main.activity_preview_excel_web.*

class PreviewExcelWebActivity : BaseActivity<PreviewExcelWebPresenter>(), PreviewExcelWebView {
    override fun onLoadUrl(url: String) {
        excelUrl = url
        // Uri.encode percent-encodes the whole address, so its own ?, & and / characters stay
        // inside the src parameter and are not read as part of the viewer's query.
        web_View.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url))
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        initweb_View()

    }

    // Must run before any page is loaded, because the viewer page relies on settings applied here,
    // such as JavaScript, DOM storage and the wide viewport.
    protected fun initweb_View() {
        web_View.apply {
            requestFocusFromTouch() //支持获得焦点
            settings.domStorageEnabled = true
            //解决屏幕自适应问题
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.displayZoomControls = true
            settings.setSupportZoom(true)
            //自动加载图片
            settings.loadsImagesAutomatically = true
            // 设置可以访问文件s
            settings.allowFileAccess = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar follows the load percentage and is hidden only at exactly 100; any
                    // later load shows it again.
                    progressBar.progress = newProgress
                    if (newProgress == 100) {
                        progressBar.visibility = View.GONE
                    } else {
                        progressBar.visibility = View.VISIBLE
                    }
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    // Only failures of the top-level document raise a toast; errors on images,
                    // scripts or other sub-resources are ignored.
                    if (request.isForMainFrame) {
                        showToast("加载失败")
                    }
                }
            }
            settings.apply {
                setAllowFileAccessFromFileURLs(true)
                javaScriptCanOpenWindowsAutomatically = false
                // LOAD_NO_CACHE makes every load fetch from the network, so reopening the preview
                // never shows a stale cached copy.
                cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存
            }
        }
    }

    override fun iPresenter(): PreviewExcelWebPresenter {
        return PreviewExcelWebPresenter(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            // Both close controls act like the system back key, after BaseActivity's own onClick
            // has run.
            back_img_btn, recruit_text_close_btn -> {
                onBackPressed()
            }
            right_img_btn -> {
                // Sharing does nothing until onLoadUrl has set excelUrl. Example title: with
                // CLASS_NAME "3" and getMonth returning 4, the title is 3班5月儿童出勤登记表.
                if (!TextUtils.isEmpty(excelUrl)) {
                    ShareUtile.shareNew(
                            this@PreviewExcelWebActivity, intent.getStringExtra(CLASS_NAME) + "班" + (DateTimeFromatUtil.getMonth(intent.getStringExtra(TIME)) + 1) + "月儿童出勤登记表"
                            , null, "    ", excelUrl, null
                    )
                }
            }

        }
    }


    override fun initViewClickListeners() {
        back_img_btn.setOnClickListener(this)
        recruit_text_close_btn.setOnClickListener(this)
        right_img_btn.setOnClickListener(this)
    }

    // ShareUtile receives every activity result so that share flows which return through an
    // activity result can finish.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun initView(): Int {
        return R.layout.activity_preview_excel_web
    }

    // Empty until onLoadUrl runs; the share button checks this before using it.
    var excelUrl: String = ""

    companion object {
        val CLASS_NAME = "CLASS_NAME"
        val CLASS_ID = "CLASS_ID"
        val TIME = "TIME"
        /**
         * Puts the class name, class id and time into the intent as extras; the share title reads
         * CLASS_NAME and TIME back from this intent.
         */
        fun startActivity(context: Context, className: String, classId: Int, time: String) {
            val intent = Intent(context, PreviewExcelWebActivity::class.java)
            intent.putExtra(CLASS_NAME, className)
            intent.putExtra(CLASS_ID, classId)
            intent.putExtra(TIME, time)
            context.startActivity(intent)
        }
    }
}
