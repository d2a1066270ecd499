/*
 * Screen that shows a school's mini-program QR code image and lets the user share or save it. The
 * launch intent carries the school id, the school name and a layout mode. initData builds the
 * presenter, hands it the id and name, and asks it to initialize, and the presenter reports back
 * through onInitializeSuccess or onInitializeError. Share and save clicks go to the presenter,
 * which answers with a bitmap via onShareImage or a message via onShareMiniProgramQrCodeError.
 */
package com.drabedex.app.teacher.ui.my

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.bumptech.glide.Glide
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.presenter.my.ShareHuiPaiMiniProgramQrPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.my.iview.ShareHuiPaiMiniProgramQrIView
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.dalbenor.app.utils.InstallAppUtil
import kotlinx.android.synthetic.main.activity_share_hui_pai_mini_program_qr.*

class ShareHuiPaiMiniProgramQrActivity : BaseActivity<ShareHuiPaiMiniProgramQrPresenter>(), ShareHuiPaiMiniProgramQrIView {

    companion object {

        private const val ARG_SCHOOL_ID = "school_id"
        private const val ARG_SCHOOL_NAME = "school_name"
        private const val ARG_MODE = "mode"

        /**
         * Values for the mode argument of start: MODE_TEXT shows only tv_share2, and any other
         * value, including a missing extra (default 0), shows tv_share and tv_save.
         */
        const val MODE_BUTTON = 0
        const val MODE_TEXT = 1

        /**
         * schoolId and schoolName may be null; a null or absent id makes getIntExtra in initData
         * return its -1 default.
         */
        @JvmStatic
        fun start(context: Context, schoolId : Int?, schoolName : String?, mode: Int) {
            val intent = Intent(context, ShareHuiPaiMiniProgramQrActivity::class.java)
                    .putExtra(ARG_SCHOOL_ID, schoolId)
                    .putExtra(ARG_SCHOOL_NAME, schoolName)
                    .putExtra(ARG_MODE, mode)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // mode is nullable because intent is read through a safe call; a null value never equals
        // MODE_TEXT, so it falls into the button layout.
        val mode = intent?.getIntExtra(ARG_MODE, 0)
        if (mode == MODE_TEXT) {
            ViewUtils.gone(tv_share)
            ViewUtils.gone(tv_save)
            ViewUtils.visible(tv_share2)
            tv_share2.setOnClickListener(DebouncedOnClickListener {
                // Sharing is refused with a toast before it reaches the presenter when
                // InstallAppUtil.isWeixinAvilible returns false; the button branch repeats this
                // guard, while saving has no such check.
                if (!InstallAppUtil.isWeixinAvilible(this)) {
                    ToastUtile.showText(this, "未安装微信")
                    return@DebouncedOnClickListener
                }
                presenter?.shareMiniProgramQrCode(this)
            })
        } else {
            ViewUtils.gone(tv_share2)
            ViewUtils.visible(tv_share)
            ViewUtils.visible(tv_save)
            tv_share.setOnClickListener(DebouncedOnClickListener {
                if (!InstallAppUtil.isWeixinAvilible(this)) {
                    ToastUtile.showText(this, "未安装微信")
                    return@DebouncedOnClickListener
                }
                presenter?.shareMiniProgramQrCode(this)
            })
            tv_save.setOnClickListener(DebouncedOnClickListener {
                presenter?.saveMiniProgramQrCode(this)
            })
        }
    
        // Tapping the QR image runs presenter initialization again, so after a failed load the
        // user can retry.
        iv_qr_code.setOnClickListener(DebouncedOnClickListener {
            presenter?.initialize(this)
        })
        return true
    }

    override fun initData() {
        super.initData()
        initPresenter(ShareHuiPaiMiniProgramQrPresenter(this))
        // The id and name are copied into the presenter before initialize is called; a missing id
        // becomes -1.
        presenter?.schoolId = intent?.getIntExtra(ARG_SCHOOL_ID, -1)
        presenter?.schoolName = intent?.getStringExtra(ARG_SCHOOL_NAME)

        title_bar.setTitleName(presenter?.schoolName)

        presenter?.initialize(this)
    }

    override fun onInitializeSuccess(imageUrl: String) {
        // Glide loads the URL into the QR view and substitutes the network-error drawable if the
        // load fails, which is the same image onInitializeError sets directly.
        Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.ic_net_error)
                .into(iv_qr_code)
    }

    override fun onInitializeError() {
        iv_qr_code.setImageResource(R.drawable.ic_net_error)
    }

    override fun onShareImage(image: Bitmap) {
        // An exception thrown by ShareUtile is caught here, logged and turned into a toast, so a
        // failed share does not end the screen.
        try {
            ShareUtile.shareImage(this, image, null)
        } catch (e : Exception) {
            e.printStackTrace()
            ToastUtile.showText(this, "分享失败")
        }
    }

    override fun onShareMiniProgramQrCodeError(msg: String) {
        ToastUtile.showText(this, msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also passed to ShareUtile, together with the request and result
        // codes.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_share_hui_pai_mini_program_qr
    }
}
