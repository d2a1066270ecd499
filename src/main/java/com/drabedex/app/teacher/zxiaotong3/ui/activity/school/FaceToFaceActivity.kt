/*
 * Shows a school's code as text and as a QR image, and lets the user copy the code. The code comes
 * from the SCHOOL_CODE extra set by startActivity. When the code is present, it is wrapped with 9
 * in a QrCodeEntity, serialized to JSON with Gson, and encoded to a bitmap. When it is absent, a
 * placeholder image and fixed text appear instead. The screen has no presenter. Leaving with back
 * posts HomeEvent on EventBus, and activity results are passed on to ShareUtile.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.zxing.client.result.ParsedResultType
import com.mylhyl.zxing.scanner.encode.QREncode
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.bean.entity.QrCodeEntity
import com.drabedex.app.teacher.utilitys.CopyUtil
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_face_to_face.*

class FaceToFaceActivity : BaseActivity<BaseIPresenter<BaseIView>>() {
    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.activity_face_to_face
    }

    // Null means no code was passed; onClick checks this before copying.
    var schoolCode: String? = null
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        schoolCode = intent.getStringExtra(SCHOOL_CODE)
        if (schoolCode != null) {
            val qrCodeEntity = QrCodeEntity(9, schoolCode)
            // The bitmap is built with size 483, margin 1 and the colorBlack resource, and takes
            // the JSON string as TEXT content.
            val encodeAsBitmap = QREncode.Builder(this)
                .setSize(483)
                .setMargin(1)
                .setColor(resources.getColor(R.color.colorBlack))
                .setParsedResultType(ParsedResultType.TEXT)
                .setContents(Gson().toJson(qrCodeEntity))
                .build()
                .encodeAsBitmap()
            qrcode_img.setImageBitmap(encodeAsBitmap)

        } else {
            qrcode_img.setImageResource(R.drawable.bg_item_placeholder)
        }
        // Shows the fixed placeholder text when no code was passed, and the code itself otherwise.
        code_text.text = if (schoolCode == null) "暂无机构代码" else schoolCode
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The event is posted after super.onBackPressed, so it goes out as the activity finishes.
        EventBus.getDefault().post(HomeEvent())
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == school_code_copy_btn) {
            //copy
            if (schoolCode != null) {
                // This reads the extra again rather than using schoolCode. Both come from the same
                // SCHOOL_CODE extra, so the non-null check above covers this value too.
                CopyUtil.copy(this, intent.getStringExtra(SCHOOL_CODE)!!)
            }

        }
    }

    override fun initViewClickListeners() {
        school_code_copy_btn.setOnClickListener(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to ShareUtile after the default handling has run.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }

    companion object {
        fun startActivity(context: Context, schoolId: Int, schoolCode: String?, schoolName: String) {
            val intent = Intent(context, FaceToFaceActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            intent.putExtra(SCHOOL_CODE, schoolCode)
            intent.putExtra(SCHOOL_NAME, schoolName)
            context.startActivity(intent)
        }

        val SCHOOL_ID = "SCHOOL_ID"
        val SCHOOL_CODE = "SCHOOL_CODE"
        val SCHOOL_NAME = "SCHOOL_NAME"
    }


}
