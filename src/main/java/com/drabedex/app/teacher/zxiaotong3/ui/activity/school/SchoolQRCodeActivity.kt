/*
 * Renders a school code as a QR image and offers two actions: saving that image to the public
 * album, or opening MySchoolInfoActivity for the school. The code extra decides which of two
 * layouts is shown. When the code is present, a QrCodeEntity wrapping it is serialized with Gson
 * and encoded as the QR text, and the bitmap is both displayed and kept in qrImage for the save
 * button. No presenter is used, and every extra arrives as a String through the companion
 * startActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.zxing.client.result.ParsedResultType
import com.library.app.wrapper.io.BitmapWriter
import com.library.app.wrapper.toast.Toaster
import com.mylhyl.zxing.scanner.encode.QREncode
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.bean.entity.QrCodeEntity
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent

import de.greenrobot.event.EventBus

class SchoolQRCodeActivity : BaseActivity<BaseIPresenter<BaseIView>>() {
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

        val schoolTowcode = intent.getStringExtra(SCHOOLTOWCODE)
        // A null or empty code shows the no_school_code panel instead of ll_content and leaves
        // qrImage null. A later save tap then only shows a toast.
        if (schoolTowcode == null || schoolTowcode.isEmpty()) {
            findViewById<LinearLayout>(R.id.no_school_code).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_content).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.no_school_code).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
            var qrEntity = QrCodeEntity(9, schoolTowcode)
            // The QR payload is the Gson JSON of qrEntity, not the bare code string, so a scanner
            // reads the whole JSON object as text.
            val bitmap = QREncode.Builder(this)
                    .setSize(483)
                    .setMargin(1)
                    .setColor(resources.getColor(R.color.colorBlack))
                    .setParsedResultType(ParsedResultType.TEXT)
                    .setContents(Gson().toJson(qrEntity))
                    .build()
                    .encodeAsBitmap()

            findViewById<ImageView>(R.id.iv_imageview).setImageBitmap(bitmap)
            qrImage = bitmap
        }
    }

    override fun initView(): Int {
        return R.layout.activity_school_qr_code;
    }

    override fun iPresenter(): BaseIPresenter<BaseIView>? = null

    /**
     * Null until initializationActivity encodes a code. onClick reads it to decide between writing
     * a file and showing a toast.
     */
    var qrImage: Bitmap? = null

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            findViewById<TextView>(R.id.save_btn) -> {
                // Copied to a local val because a mutable property cannot be smart-cast to
                // non-null.
                val image = qrImage
                if (image != null) {
                    // Writes the bitmap as a JPEG to the album location from Storage. It shows a
                    // toast on success, and on error it shows an error toast carrying the failure.
                    BitmapWriter.jpg(image)
                            .target(Storage.Public.External.Files.Album.schoolQrCode())
                            .onSuccess { showToast("图片已保存至相册") }
                            .onError { Toaster.create("图片保存失败").error(it).show() }
                            .write(this)
                } else {
                    showToast("没有机构代码 无法生成机构二维码！")
                }
            }
            findViewById<TextView>(R.id.find_institution_btn) -> {
                // TextUtils.isEmpty also covers null, which is why the !! below holds. The
                // non-empty id must be a decimal integer string, because toInt throws
                // NumberFormatException otherwise; for example "42" passes 42.
                if (!TextUtils.isEmpty(intent.getStringExtra(SCHOOLID))) {
                    MySchoolInfoActivity.startActivity(this, intent.getStringExtra(SCHOOLID)!!.toInt())
                } else {
                    ToastUtile.showText(this, "园所数据有误，请退出重试！")
                }
            }
        }
    }

    override fun initViewClickListeners() {
        findViewById<TextView>(R.id.save_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.find_institution_btn).setOnClickListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(HomeEvent())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaching this screen is also handed to ShareUtile.onActivityResult after
        // the base handling.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }

    companion object {
        var SCHOOLTOWCODE = "SCHOOLTOWCODE"

        var SCHOOLID = "SCHOOLID"

        var SCHOOL_NAME = "SCHOOL_NAME"

        /**
         * Starts the screen without asking for a result. Any argument may be null, and a null code
         * lands on the no_school_code panel.
         */
        fun startActivity(context: Context, schoolTowCode: String?, schoolId: String?, schoolName: String?) {
            val intent = Intent(context, SchoolQRCodeActivity::class.java)
            intent.putExtra(SCHOOLTOWCODE, schoolTowCode)
            intent.putExtra(SCHOOLID, schoolId)
            intent.putExtra(SCHOOL_NAME, schoolName)
            context.startActivity(intent)
        }
    }
}
