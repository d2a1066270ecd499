/*
 * Shows a web page over a live camera preview and lets the page drive the camera through the
 * shared web interface object. On setup it asks for camera and media permissions. If they are
 * granted, it opens the camera and hands both the camera control and a file processor to that
 * interface. If they are denied, it offers the system settings page and checks again on return. A
 * short mask fade marks each shot, and teardown closes the camera and clears processed files.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.web

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.webkit.WebView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.weiget.camera.CameraProcessing
import com.dalbenor.videodemo.pubgapp.camera.CameraControl

class CameraWebActivity : HtmlWebActivity() {

    companion object {

        val IS_FRONT_CAMERA = "IS_FRONT_CAMERA"


        /**
         * Opens the page for a result under the base class's request code, passing the title, the
         * URL and which camera to use.
         */
        fun startActivity(context: Activity, titleName: String, url: String, isFrontCamera: Boolean) {
            val intent = Intent(context, CameraWebActivity::class.java)
            intent.putExtra(HtmlWebActivity.TITLE_NAME, titleName)
            intent.putExtra(HtmlWebActivity.URL, url)
            intent.putExtra(IS_FRONT_CAMERA, isFrontCamera)
            context.startActivityForResult(intent, HtmlWebActivity.WEB_BACK_REQUEST_CODE)
        }
    }

    /**
     * Stays null until initCamera runs, so the lifecycle calls below use safe calls.
     */
    private var cameraControl: CameraControl? = null

    private val PERMISSION_REQUEST = 2201

    private val shotAnimation by lazy {
        // Alpha goes 0 to 1 to 0, one fade in and out of the mask as a shutter flash. The view
        // lookup is lazy, so it happens only after the layout is set.
        ObjectAnimator.ofFloat(findViewById<View>(R.id.shot_mask_web), "alpha", 0f, 1f, 0f)
    }

    private val cameraProcessing by lazy {
        CameraProcessing()
    }

    private val sdkDialog: TipsDialog by lazy {
        TipsDialog(this).apply {
            setOkBtnText("退出")
            setOkClickListener {
                finish()
            }
            cancelBtnHidden()
            setContentText("非常抱歉,您的手机系统版本低于Android5.0,无法调用相机功能。")
        }
    }
    private val permissionDialog: TipsDialog by lazy {
        TipsDialog(this).apply {
            setContentText("无法打开相机,请在设置中允许APP使用储存与相机的权限。")
            setOkBtnText("去设置")
            setOkClickListener {
                val intent = Intent()
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(Uri.parse("package:${packageName}"))
                // The request code sends control back through onActivityResult, which checks the
                // permissions again.
                startActivityForResult(intent, PERMISSION_REQUEST)
            }
            setCancelClickListener {
                finish()
            }
            setCancelText("退出")
        }
    }
    private val exDialog: TipsDialog by lazy {
        TipsDialog(this).apply {
            setContentText("非常抱歉,未能查询到手机的后置相机")
            cancelBtnHidden()
        }
    }

    override fun initView(): Int {
        return R.layout.camera_html_web
    }


    override fun initializationActivity(savedInstanceState: Bundle?) {
        super.initializationActivity(savedInstanceState)
        // A transparent WebView lets anything drawn behind it, such as the preview surface, show
        // through.
        findViewById<WebView>(R.id.web_view).setBackgroundColor(0x00000000)
        Permissions.target(this)
                .camera()
                .readImage()
                .writeNewMedia()
                .apply { results ->
                    if (results.isAllGranted()) {
                        initCamera()
                    } else {
                        permissionDialog.show()
                    }
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from settings does not show that permissions changed, so the same request runs
        // again. Denial shows the dialog again.
        if (PERMISSION_REQUEST == requestCode) {
            Permissions.target(this)
                    .camera()
                    .readImage()
                    .writeNewMedia()
                    .apply { results ->
                        if (results.isAllGranted()) {
                            initCamera()
                        } else {
                            permissionDialog.show()
                        }
                    }
        }
    }

    override fun onStart() {
        super.onStart()
        cameraControl?.onStart()
    }

    private fun initCamera() {

        photographEffect()

        cameraControl = CameraControl(this, findViewById<TextureView>(R.id.texture_view_web), intent.getBooleanExtra(IS_FRONT_CAMERA, false))
        // A null cameraId means no matching camera was found. Returning here leaves the web
        // interface without a camera control.
        if (cameraControl!!.cameraId == null) {
            exDialog.show()
            return
        }
        // The callback flashes the mask each time the web side takes a photo.
        interactiveHtmlWeb.setCameraControl(cameraControl!!) {
            photographEffect()
        }
        interactiveHtmlWeb.setCameraProcessing(
                cameraProcessing
        )
    }

    fun photographEffect() {
        // The animator must start on the UI thread, so this can be called from callbacks on any
        // thread.
        runOnUiThread {
            shotAnimation.duration = 300
            // Triggers during the 300 ms fade are ignored rather than restarting it.
            if (!shotAnimation.isRunning) {
                shotAnimation.start()
            }
        }
    }

    /**
     * 释放资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // Both cleanups share one try, so a failure in closeCamera skips clearAllFile. The
        // exception is only printed.
        try {
            cameraControl?.closeCamera()
            cameraProcessing.clearAllFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
