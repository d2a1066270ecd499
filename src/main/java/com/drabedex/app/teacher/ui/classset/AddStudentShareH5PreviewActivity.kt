/*
 * Screen that shows a QR code image and lets the user share it. initData creates the presenter,
 * gives it the school id from the intent and calls initialize; the presenter then answers through
 * the AddStudentShareH5IView callbacks, which load the image, show an error drawable, share a
 * bitmap, or show a dialog or toast. The share button asks the presenter to share only when WeChat
 * is installed. Activity results are forwarded to ShareUtile so the share flow it started can
 * finish.
 */
package com.drabedex.app.teacher.ui.classset

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.library.app.click.debounce.DebouncedOnClickListener
import com.wangqing.huipai.R
import com.drabedex.app.teacher.presenter.classset.AddStudentShareH5Presenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.classset.iview.AddStudentShareH5IView
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.dalbenor.app.utils.InstallAppUtil

class AddStudentShareH5PreviewActivity : BaseActivity<AddStudentShareH5Presenter>(),
    AddStudentShareH5IView {
    companion object {

        private const val SCHOOL_ID = "school_id"


        @JvmStatic
        fun start(context: Context, schoolId: Int?) {
            val intent = Intent(context, AddStudentShareH5PreviewActivity::class.java)
            // A null schoolId reaches the presenter as -1, the default used when it is read back
            // in initData.
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }
    }

    override fun getContentResource() = R.layout.activity_add_student_share_h5_preview

    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<TextView>(R.id.tv_share_mini_program).setOnClickListener(DebouncedOnClickListener {
            val context: Context = this@AddStudentShareH5PreviewActivity
            // When WeChat is missing, a toast is shown and the presenter is not called.
            if (InstallAppUtil.isWeixinAvilible(context)) {
                getPresenter()?.shareMiniProgramQrCode(context)
            } else {
                ToastUtile.showText(context, "未安装微信")
            }
        })
        return true
    }

    override fun initData() {
        super.initData()
        // The presenter must exist before the safe calls below, and schoolId is set before
        // initialize so initialize can use it.
        initPresenter(AddStudentShareH5Presenter(this))
        getPresenter()?.schoolId = intent?.getIntExtra(SCHOOL_ID, -1)
        getPresenter()?.initialize(this)
    }

    override fun onInitializeSuccess(imageUrl: String, isOrganizationQrCode: Boolean) {
        // The error drawable replaces the image when the URL fails to load.
        Glide.with(findViewById<ImageView>(R.id.iv_qr_code))
            .load(imageUrl)
            .error(R.drawable.ic_load_error)
            .into(findViewById<ImageView>(R.id.iv_qr_code))
    }

    override fun onInitializeError() {
        findViewById<ImageView>(R.id.iv_qr_code).setImageResource(R.drawable.ic_load_error)
    }

    override fun onShareImage(image: Bitmap, isOrganizationQrCode: Boolean) {
        try {
            // Any exception thrown while sharing is caught and shown as a failure toast instead of
            // crashing the screen.
            ShareUtile.shareImage(this, image,null)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtile.showText(this, "分享失败")
        }
    }

    override fun onOrganizationQrCodeNotUploaded() {
        val dialog = TipsDialog(this)
        // The tips dialog is shown with only its OK button.
        dialog.cancelBtnHidden()
        dialog.setTitleText("提示")
        dialog.setContentText("请先上传机构二维码")
        dialog.setOkBtnText("我知道了")
        dialog.show()
    }

    override fun onShareOrganizationQrCodeError(msg: String) {
        ToastUtile.showText(this, msg)
    }

    override fun onShareMiniProgramQrCodeError(msg: String) {
        ToastUtile.showText(this, msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then ShareUtile receives the same request and result codes.
        ShareUtile.onActivityResult(this,requestCode, resultCode, data)
    }
}
