/*
 * Shows a class name and a QR code image, both passed in as extras by startActivity, and lets the
 * user go back or download the image. Glide loads the QR_CODE string into a CircleImageView, and
 * the save button hands that same string to DownloadHelpers.downloadFsd. The page-state callbacks
 * switch the PageLayout held in create between empty, error and hidden.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.QRCodePresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.QRCodeView
import com.drabedex.app.teacher.zxiaotong3.weiget.CircleImageView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

class QRCodeActivity : BaseActivity<QRCodePresenter>(), QRCodeView {

    lateinit var create: PageLayout

    override fun pageId(): Int = 0

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

        // The title comes straight from the CLASS_NAME extra; a missing extra gives null text, so
        // the title shows nothing.
        findViewById<TextView>(R.id.title_text).text = intent.getStringExtra(CLASS_NAME)

        //二维码
        val capture = findViewById<CircleImageView>(R.id.qr_code)

        // Glide loads whatever string the caller passed under QR_CODE, and the request is bound to
        // this activity's lifecycle.
        Glide.with(this)
            .load(intent.getStringExtra(QR_CODE))
            .into(capture)
    }


    /**
     * Both buttons are routed to onClick below, which tells them apart by view identity.
     */
    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.back_btn)
            .setOnClickListener(this)

        findViewById<TextView>(R.id.save_local_btn)
            .setOnClickListener(this)
    }

    override fun iPresenter(): QRCodePresenter? {
        return QRCodePresenter(this)
    }


    override fun initView(): Int {
        return R.layout.activity_qr_code
    }

    override fun onDatas(
        listBean: MutableList<AIClassListResponse.DataBean.PageInfoBean.ListBean>,
        pageSize: Int
    ) {
    }

    override fun onFinish() {
    }

    override fun onEmpty(message: String?) {
        create.showEmpty()
    }

    override fun onNetError(message: String?) {

        create.showError()
    }

    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.back_btn) -> {
                onBackPressed()
            }

            findViewById<TextView>(R.id.save_local_btn) -> {
                // Downloads the same QR_CODE string that was shown, so the saved file comes from
                // exactly the image source passed in.
                DownloadHelpers.downloadFsd(this, intent.getStringExtra(QR_CODE))
            }
        }
    }

    companion object {

        /**
         * Both keys are private, so startActivity below is the only shown way to fill them.
         */
        private const val CLASS_NAME = "CLASS_NAME"

        private const val QR_CODE = "QR_CODE"

        /**
         * code is stored unchanged under QR_CODE and serves both as the image source and as the
         * download argument.
         */
        fun startActivity(context: Context, className: String, code: String) {
            val intent = Intent(context, QRCodeActivity::class.java)

            intent.putExtra(CLASS_NAME, className)

            intent.putExtra(QR_CODE, code)

            context.startActivity(intent)
        }
    }
}
