/*
 * Scans a QR code, either live through a ScannerView or from a single picked image, and opens the
 * search result screen when the decoded JSON carries code 9. Camera permission is handled before
 * launch and checked again on entry and when request 18322 returns. Both decode paths end in
 * onScannerCompletion, whose finally block always schedules a preview restart; netError and dialog
 * dismissal schedule restarts as well. The scanner is resumed and paused along with the activity.
 * A help dialog offers a route to the organisation-certification screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResult
import com.mylhyl.zxing.scanner.OnScannerCompletionListener
import com.mylhyl.zxing.scanner.ScannerView
import com.mylhyl.zxing.scanner.decode.QRDecode
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.bean.entity.QrCodeEntity
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity
import com.drabedex.app.teacher.utilitys.PermissionsUtil
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AccessionSearchAgenciesByScanPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesByScanView
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesResultView

class AccessionSearchAgenciesByScanActivity : BaseActivity<AccessionSearchAgenciesByScanPresenter>(), AccessionSearchAgenciesByScanView, View.OnClickListener, OnScannerCompletionListener, DialogInterface.OnDismissListener {

    val QRCODE_RESULT = "QRCODE_RESULT"

    /**
     * Local torch state, off at start; each tap on light_open flips it and passes the new value to
     * toggleLight.
     */
    private var lightaOpen: Boolean = false

    companion object {
        fun startActivity(context: Context) {
            // The activity is only started inside the easyApply callback, after the camera
            // permission request with the given explanation; the same context is used for both the
            // request and the launch.
            Permissions.target(context)
                    .camera()
                    .explanation("相机权限说明", "便于您使用该功能进行扫码操作，请您确认授权，否则无法使用该功能。")
                    .easyApply {
                        context.startActivity(Intent(context, AccessionSearchAgenciesByScanActivity::class.java))
                    }
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        findViewById<View>(R.id.view_padding).layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        findViewById<TextView>(R.id.tv_title).text = "加入机构"
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.album_choose).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.light_open).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_tip).setOnClickListener(this)

        // The translucent status flag lets the layout draw under the status bar, and view_padding
        // fills that height.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Restricts decoding to QR codes. The calls after it set the frame to 250 by 250 with
        // white laser and corners, and register this activity as the result listener.
        findViewById<ScannerView>(R.id.scanner_view).setScanMode("QR_CODE")
        /* 扫描框全屏设置:
         * true 拉伸全屏;
         * false 以扫描框的宽高比例全屏;
        */
        findViewById<ScannerView>(R.id.scanner_view).isScanFullScreen(false)
        /* 扫描框边角显示;
         * true 隐藏扫描边角;
         * false 不隐藏;
         */
        findViewById<ScannerView>(R.id.scanner_view).isHideLaserFrame(false)
        /* 设置扫描线的颜色 */
        findViewById<ScannerView>(R.id.scanner_view).setLaserColor(Color.rgb(0xff, 0xff, 0xff))
        /* 扫描结果回调 */
        findViewById<ScannerView>(R.id.scanner_view).setOnScannerCompletionListener(this)
        /* 设置扫描框的宽和高 */
        findViewById<ScannerView>(R.id.scanner_view).setLaserFrameSize(250, 250)
        /* 扫描框边角颜色; */
        findViewById<ScannerView>(R.id.scanner_view).setLaserFrameBoundColor(Color.rgb(255, 255, 255))
        // Checked again on entry: if the camera is unusable a dialog is shown, but the scanner
        // setup above stays in place.
        if (!PermissionsUtil.cameraIsCanUse()) {
            PermissionsUtil.showPreDialog(this, "没有相机权限,请设置内打开相机权限")
        }
    }

    override fun initView() = R.layout.activity_accession_search_agencies_byscan

    override fun iPresenter() = AccessionSearchAgenciesByScanPresenter(this)

    override fun pageId() = 0

    override fun onClick(v: View?) {
        when {
            v === findViewById<ImageView>(R.id.img_back)            -> {
                onBackPressed()
            }
            v === findViewById<TextView>(R.id.album_choose)         -> {
                // A picked image is decoded with the same listener as the live scanner, so both
                // paths arrive in onScannerCompletion; only the first selected item is used.
                MediaSelectors.singleImage(this).useFirst {
                    val data = it
                    QRDecode.decodeQR(this, data.uri, this@AccessionSearchAgenciesByScanActivity)
                }
            }
            v === findViewById<LinearLayout>(R.id.light_open)       -> {
                lightaOpen = !lightaOpen
                findViewById<ScannerView>(R.id.scanner_view).toggleLight(lightaOpen)
            }
            v === findViewById<ImageView>(R.id.iv_tip)       -> {
                // The toast and the help dialog appear together.
                ToastUtile.showText(this, "请对准机构二维码")
                val dialog = TipsDialog(this)
                dialog.setContentText("注意：\n机构二维码目前为已认证机构的专属二维码。\n1、如您机构已认证成功，则可线下联系机构认证管理人索要机构二维码加入机构。\n2、如您的机构暂未进行认证，请务必进行认证获取机构二维码!")
                dialog.setTitleText("提示")
                dialog.setOkBtnText("去认证")
                dialog.setCancelText("取消")
                // The OK button opens CompileSchoolIFActivity with PUBLISH_CAMPAIGN false and
                // NEWLY_CREATE true.
                dialog.setOkClickListener {
                    var intent = Intent(this, CompileSchoolIFActivity::class.java)
                    intent.putExtra("PUBLISH_CAMPAIGN", false)
                    intent.putExtra("NEWLY_CREATE", true)
                    startActivity(intent)
                }
                dialog.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // When request code 18322 returns, the camera check runs again, and the scanner
            // resumes only if it passes; otherwise the dialog is shown again.
            18322 -> {
                if (!PermissionsUtil.cameraIsCanUse())
                    PermissionsUtil.showPreDialog(this, "请设置打开相机权限")
                else {
                    findViewById<ScannerView>(R.id.scanner_view).onResume()
                }
            }
        }
    }

    override fun onScannerCompletion(rawResult: Result?, parsedResult: ParsedResult?, barcode: Bitmap?) {
        try {
            // The barcode bitmap is recycled at once because nothing below reads it.
            barcode?.recycle()
            // Null or empty text, such as from an image without a QR code, ends with a toast, and
            // the finally block still restarts the preview.
            if (rawResult == null || TextUtils.isEmpty(rawResult.text)) {
                ToastUtile.showText(this, "未能识别图中二维码")
                return
            }
            // The text must be JSON matching QrCodeEntity; any exception while parsing or reading
            // code goes to the catch block and its toast.
            val code = Gson().fromJson(rawResult.text, QrCodeEntity::class.java)
            // Only code 9 opens the result screen, passing three empty strings, code.content and
            // BYCODE mode; any other code just leads to the restart.
            when (code.code) {
                9 -> AccessionSearchAgenciesResultActivity.startActivity(this, "", "", "", code.content, AccessionSearchAgenciesResultView.Companion.SearchMode.BYCODE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtile.showText(this, "不是一个有效的二维码！")
        } finally {
            // Runs on every outcome, so scanning resumes 1500 ms after a hit, a miss or an error.
            findViewById<ScannerView>(R.id.scanner_view).restartPreviewAfterDelay(1500)
        }
    }

    override fun onResume() {
        super.onResume()
        // The scanner follows the activity lifecycle: it resumes here and pauses in onPause below.
        findViewById<ScannerView>(R.id.scanner_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<ScannerView>(R.id.scanner_view).onPause()
    }

    /**
     * On a network failure reported to the view, scanning restarts after 1500 ms so the user can
     * scan again.
     */
    override fun netError() {
        findViewById<ScannerView>(R.id.scanner_view).restartPreviewAfterDelay(1500)
    }

    /**
     * When a dialog using this listener is dismissed, the preview restarts after 500 ms, sooner
     * than after a scan.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        findViewById<ScannerView>(R.id.scanner_view).restartPreviewAfterDelay(500)
    }
}
