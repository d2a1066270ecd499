/*
 * Loads one school's publicity settings through a presenter and draws them: the school QR code, a
 * logo watermark, the photo watermark mode, a beautify switch and video channel details. initData
 * creates the presenter, gives it the school id from the launch intent and asks for the settings.
 * The presenter then calls back into the start, success and error methods, which move the state
 * manager between loading, data and error views. Each update method sets its views and also
 * rebinds their click listeners, so taps always act on the values last drawn. Upload helpers are
 * created on first use and released in onDestroy.
 */
package com.drabedex.app.teacher.ui.institution

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.event.RefreshPublicSettingsEvent
import com.drabedex.app.teacher.data.entity.response.AlbumVideoChannelInfo
import com.drabedex.app.teacher.data.entity.response.PublicitySettings
import com.drabedex.app.teacher.presenter.institution.PublicitySettingsPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.ui.institution.iview.PublicitySettingsIView
import com.drabedex.app.teacher.utils.ChooseAndUploadSchoolQrUtils
import com.drabedex.app.teacher.utils.ChooseAndUploadSchoolWatermarkUtils
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.web.HtmlWebActivity
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import java.io.Serializable

class PublicitySettingsActivity : BaseActivity<PublicitySettingsPresenter>(), PublicitySettingsIView {


    companion object {

        /**
         * Extra key that start writes and initData reads back.
         */
        private const val ARG_SCHOOL_ID = "school_id"

        @JvmStatic
        fun start(
            context: Context,
            schoolId: Int?
        ) {
            // Casting to Serializable? lets a null id be stored as a null extra. getIntExtra in
            // initData then falls back to -1.
            val intent = Intent(context, PublicitySettingsActivity::class.java)
                .putExtra(ARG_SCHOOL_ID, schoolId as Serializable?)
            context.startActivity(intent)
        }

    }

    /**
     * Upload helper, created on the first QR tap so that its success listener is attached only
     * once.
     */
    private var qrCodeUtils: ChooseAndUploadSchoolQrUtils? = null
    /**
     * Switches the screen between loading, data and error; created in initView before any
     * presenter callback can use it.
     */
    private var stateManager: SimpleStateManager? = null
    private var watermarkUtils: ChooseAndUploadSchoolWatermarkUtils? = null
    /**
     * Error view returned by StateUtils; onGetPublicitySettingsError writes the failure message
     * into it.
     */
    private var dataErrorView : DataErrorView? = null

    override fun getContentResource(): Int {
        return R.layout.activity_publicity_settings
    }

    /**
     * Opts in to the event bus, which onEvent and its RefreshPublicSettingsEvent subscription
     * depend on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        stateManager = SimpleStateManager()
        // Only the first result of initStateManager is kept. Its retry lambda requests the
        // settings again.
        dataErrorView = StateUtils.initStateManager(stateManager!!,
            findViewById<ConstraintLayout>(R.id.cl_root), {
                presenter?.getInstitutionSettings()
            }, R.id.title_bar, true, (findViewById<ScrollView>(R.id.sc))).component1()

        // Fixed sample image for the watermark example. The placeholder colour shows while loading
        // and also on failure.
        Glide.with(findViewById<ImageView>(R.id.iv_watermark_example)).load("https://photo-cdn.example/watermark/sample.jpg").placeholder(R.color.colorImagePlaceHolder).error(R.color.colorImagePlaceHolder).into(
            findViewById<ImageView>(R.id.iv_watermark_example))

        return true
    }

    override fun initData() {
        super.initData()
        // initPresenter must run first, because the next two lines go through presenter?. and are
        // skipped while it is null.
        initPresenter(PublicitySettingsPresenter(this))
        // Without the extra this is -1, not null.
        presenter?.schoolId = intent?.getIntExtra(ARG_SCHOOL_ID, -1)
        presenter?.getInstitutionSettings()
    }

    override fun onGetPublicitySettingsStart() {

        stateManager?.showLoading()
    }

    /**
     * A null settings object still redraws everything: no QR code, no logo, watermark mode none,
     * beautify off and placeholder video text.
     */
    override fun onGetPublicitySettingsSuccess(settings: PublicitySettings?) {
        stateManager?.showData()

        updateQrCodeUi(settings?.qrCodeUrl)
        updateLogoWatermarkUi(settings?.schoolLogoWatermarkUrl)
        updateWatermarkModeUi(settings?.photoWatermarkMode)
        // The == true check turns a null flag into off.
        updateBeautifyModeUi(settings?.isBeautifyEnabled == true)
        updateVideoChannelInfo(settings?.albumVideoChanelInfo)

    }

    /**
     * With no URL, the image tile itself starts the upload and the re-upload link is hidden. With
     * a URL, the loaded image is inert and the visible link starts the upload instead.
     */
    private fun updateQrCodeUi(qrCodeUrl: String?) {

        if (qrCodeUrl.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_institution_qr).setImageResource(R.drawable.ic_logo_add)
            findViewById<ImageView>(R.id.iv_institution_qr)
                .setOnClickListener(DebouncedOnClickListener {
                    chooseAndUploadSchoolQrCode()
                })
            ViewUtils.gone(findViewById<DrawableTextView>(R.id.tv_re_upload_institution_qr))
            findViewById<DrawableTextView>(R.id.tv_re_upload_institution_qr).setOnClickListener(null)
            // setOnClickListener makes a view clickable even when given null, so clickable has to
            // be cleared after it.
            findViewById<DrawableTextView>(R.id.tv_re_upload_institution_qr).isClickable = false
        } else {

            GlideUtil.loadPlaceholder(this, qrCodeUrl, findViewById<ImageView>(R.id.iv_institution_qr))
            findViewById<ImageView>(R.id.iv_institution_qr).setOnClickListener(null)
            // Cleared for the same reason as above, so the loaded QR image no longer reacts to
            // taps.
            findViewById<ImageView>(R.id.iv_institution_qr).isClickable = false
            ViewUtils.visible(findViewById<DrawableTextView>(R.id.tv_re_upload_institution_qr))
            findViewById<DrawableTextView>(R.id.tv_re_upload_institution_qr).setOnClickListener(
                DebouncedOnClickListener {
                    chooseAndUploadSchoolQrCode()
                })
        }
    }

    /**
     * Unlike the QR row, when a logo exists both the image and the re-upload link start an upload.
     * The preview label switches from starting an upload to opening the preview dialog for this
     * URL.
     */
    private fun updateLogoWatermarkUi(watermarkUrl: String?) {

        if (watermarkUrl.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_watermark).setImageResource(R.drawable.ic_logo_add)
            findViewById<ImageView>(R.id.iv_watermark)
                .setOnClickListener(DebouncedOnClickListener {
                    chooseAndUploadSchoolWatermark()
                })

            ViewUtils.gone(findViewById<DrawableTextView>(R.id.tv_re_upload_watermark))
            findViewById<DrawableTextView>(R.id.tv_re_upload_watermark).setOnClickListener(null)
            findViewById<DrawableTextView>(R.id.tv_re_upload_watermark).isClickable = false

            findViewById<DrawableTextView>(R.id.tv_preview_watermark).text = getString(R.string.click_to_upload)
            findViewById<DrawableTextView>(R.id.tv_preview_watermark).setOnClickListener(
                DebouncedOnClickListener {
                chooseAndUploadSchoolWatermark()
            })

        } else {

            GlideUtil.loadPlaceholder(this, watermarkUrl, findViewById<ImageView>(R.id.iv_watermark) )
            ViewUtils.visible(findViewById<DrawableTextView>(R.id.tv_re_upload_watermark))
            findViewById<DrawableTextView>(R.id.tv_re_upload_watermark)
                .setOnClickListener(DebouncedOnClickListener {
                    chooseAndUploadSchoolWatermark()
                })

            findViewById<ImageView>(R.id.iv_watermark).setOnClickListener(DebouncedOnClickListener {
                chooseAndUploadSchoolWatermark()
            })

            findViewById<DrawableTextView>(R.id.tv_preview_watermark).text = getString(R.string.see_the_effect)
            findViewById<DrawableTextView>(R.id.tv_preview_watermark).setOnClickListener(
                DebouncedOnClickListener {
                showWatermarkPreviewDialog(watermarkUrl)
            })
        }
    }

    // Mode codes: 2 = uploaded logo, 1 = school QR code, anything else = no watermark
    private fun updateWatermarkModeUi(photoWatermarkMode: Int?) {


        // Exactly one of the three options ends up selected. A null or unknown code, such as 3,
        // selects none.
        if(photoWatermarkMode == 2){
            findViewById<DrawableTextView>(R.id.tv_watermark_mode_logo).isSelected = true
            findViewById<DrawableTextView>(R.id.tv_watermark_mode_qr).isSelected = false
            findViewById<DrawableTextView>(R.id.tv_watermark_mode_none).isSelected = false
        }else  if(photoWatermarkMode == 1){
            findViewById<DrawableTextView>(R.id.tv_watermark_mode_qr).isSelected = true
            findViewById<DrawableTextView>(R.id.tv_watermark_mode_logo).isSelected = false
            findViewById<DrawableTextView>(R.id.tv_watermark_mode_none).isSelected = false
        }else {
            findViewById<DrawableTextView>(R.id.tv_watermark_mode_none).isSelected = true
            findViewById<DrawableTextView>(R.id.tv_watermark_mode_logo).isSelected = false
            findViewById<DrawableTextView>(R.id.tv_watermark_mode_qr).isSelected = false
        }


        // Tapping the option already selected does nothing. Otherwise a change is requested with a
        // null beautify value. The highlight does not move until onUpdatePublicitySettingsSuccess
        // passes back the new mode.
        findViewById<DrawableTextView>(R.id.tv_watermark_mode_logo).setOnClickListener(
            DebouncedOnClickListener {
                if(findViewById<DrawableTextView>(R.id.tv_watermark_mode_logo).isSelected){
                    return@DebouncedOnClickListener
                }
                presenter?.changeInstitutionSettings(this, 2, null)
        })

        findViewById<DrawableTextView>(R.id.tv_watermark_mode_qr).setOnClickListener(
            DebouncedOnClickListener {
                if(findViewById<DrawableTextView>(R.id.tv_watermark_mode_qr).isSelected){
                    return@DebouncedOnClickListener
                }

                presenter?.changeInstitutionSettings(
                    this,
                    1,
                    null
                )
        })

        findViewById<DrawableTextView>(R.id.tv_watermark_mode_none).setOnClickListener(
            DebouncedOnClickListener {
                if(findViewById<DrawableTextView>(R.id.tv_watermark_mode_none).isSelected){
                    return@DebouncedOnClickListener
                }
                presenter?.changeInstitutionSettings(this, 0, null)
        })

    }

    /**
     * The listener captures beautifyOn and sends its inverse, so a switch drawn as on sends false.
     * Because the listener is rebuilt on each redraw, the next tap after a successful update sends
     * the new inverse.
     */
    private fun updateBeautifyModeUi(beautifyOn: Boolean) {


        if(beautifyOn){
            findViewById<ImageView>(R.id.iv_beautify_mode).setImageResource( R.drawable.ic_open_in )
        }else {
            findViewById<ImageView>(R.id.iv_beautify_mode).setImageResource(R.drawable.ic_open_off)
        }

        findViewById<ImageView>(R.id.iv_beautify_mode).setOnClickListener(DebouncedOnClickListener {
            presenter?.changeInstitutionSettings(this,null,  !beautifyOn)
        })

    }

    /**
     * Shows the error state with the message that ResponseHelper extracts from the throwable.
     */
    override fun onGetPublicitySettingsError(e: Throwable) {
        stateManager?.showError()
        dataErrorView?.setText(ResponseHelper.getErrorMessage(e))
    }

    private fun chooseAndUploadSchoolQrCode() {

        // On success, the listener redraws the QR row and writes the URL into the first
        // HomePresenter.homeSchoolsEntity entry whose mySchoolId equals the current school id. The
        // cache update is skipped only when that id is null; a missing extra gives -1, which
        // matches only an entry with id -1.
        if(qrCodeUtils == null){
            qrCodeUtils = ChooseAndUploadSchoolQrUtils()
            qrCodeUtils?.onUploadSuccessListener = { url->
                updateQrCodeUi(url)
                val currentSchoolId = presenter?.schoolId
                if(currentSchoolId!=null){
                    for (mutableKeyValues in HomePresenter.homeSchoolsEntity) {
                        val schoolId = mutableKeyValues.mySchoolId
                        if(schoolId==currentSchoolId){
                            mutableKeyValues.setQrCodeImageUrl(url)
                            break
                        }
                    }
                }
            }
        }


        // The school id is passed as text, or null when the presenter has none.
        qrCodeUtils?.showDialog(this, presenter?.schoolId?.toString())
    }
    private fun chooseAndUploadSchoolWatermark() {

        if(watermarkUtils == null){
            watermarkUtils = ChooseAndUploadSchoolWatermarkUtils()
            // After a logo upload, the row is redrawn and a HomeEvent goes out on the default
            // EventBus for other listeners.
            watermarkUtils?.onUploadSuccessListener = { url->
            updateLogoWatermarkUi(url)
                EventBus.getDefault().post(HomeEvent())
            }
        }

        watermarkUtils?.showDialog(this, presenter?.schoolId?.toString())
    }

    /**
     * Redraws only the fields present in the response. For example, mode 1 with a null
     * beautifyMode redraws only the mode row. The switch is redrawn from isBeautifyEnabled only
     * when beautifyMode is non-null.
     */
    override fun onUpdatePublicitySettingsSuccess(data: PublicitySettings?) {
        data?.photoWatermarkMode?.let { updateWatermarkModeUi(it) }
        if(data?.beautifyMode != null){
            updateBeautifyModeUi(data.isBeautifyEnabled)
        }
    }

    /**
     * Full-screen dimmed preview. Taps on the background layout or the close icon dismiss it, as
     * do back and touches outside. The image has an empty listener so taps on it are consumed.
     */
    private fun showWatermarkPreviewDialog(url: String?) {

        val dialog = SimpleDialog.Builder()
            .setThemeResId(R.style.Dialog_FullScreen_Floating)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .setLayoutResId(R.layout.dialog_school_watermark_preview)
            .setDimAmount(0.8f)
            .setStatusBarColor(Color.TRANSPARENT)
            .setNavigationBarColor(Color.TRANSPARENT)
            .setWindowAnimations(com.library.app.ui.R.style.DialogWindowAnimation_MediumFade)
            .setClickListener(R.id.cl) { dialog, _ ->
                dialog?.dismiss()
            }
            .setClickListener(R.id.iv_close) { dialog, _ ->
                dialog?.dismiss()
            }
            // Consumes clicks on the image so they don't dismiss the dialog
            .setClickListener(R.id.iv) { _, _ ->

            }
            .setCancelable(true).setCanceledOnTouchOutside(true).build(this)

        // The image is looked up on the built dialog and loaded before the dialog is shown.
        Glide.with(dialog.findViewById<ImageView>(R.id.iv)).load(url).into(dialog.findViewById<ImageView>(R.id.iv))

        dialog.show()
    }

    /**
     * Runs on every settings load, so listeners are reattached each time along with the text.
     */
    private fun updateVideoChannelInfo(albumVideoChanelInfo: AlbumVideoChannelInfo?) {



        // The listener held in intent is shared by all six channel-info views, so a tap on any of
        // them opens VideoChannelInfoActivity for this school.
        val intent = DebouncedOnClickListener {
            VideoChannelInfoActivity.start(this, presenter?.schoolId)
        }
        findViewById<TextView>(R.id.tv_video_channel_title).setOnClickListener(intent)
        findViewById<DrawableTextView>(R.id.tv_video_channel_id_title).setOnClickListener(intent)
        findViewById<TextView>(R.id.tv_video_channel_id).setOnClickListener(intent)
        findViewById<DrawableTextView>(R.id.tv_video_id_title).setOnClickListener(intent)
        findViewById<TextView>(R.id.tv_video_id).setOnClickListener(intent)
        findViewById<TextView>(R.id.tv_video_channel_info_update_time).setOnClickListener(intent)


        findViewById<TextView>(R.id.tv_video_channel_desc).setOnClickListener(
            DebouncedOnClickListener {
                // Opens a fixed help page with an empty title.
                HtmlWebActivity.startActivity(
                    this,
                    "",
                    "https://base.example/B_Help/sph.html"
                )
            })

        // Without channel info, both ids show placeholder text and the update time is hidden.
        // Otherwise all three fields are filled from the response and the time is shown again.
        if(albumVideoChanelInfo == null){

            findViewById<TextView>(R.id.tv_video_channel_id).text ="暂无"
            findViewById<TextView>(R.id.tv_video_id).text = "暂无"

            findViewById<TextView>(R.id.tv_video_channel_info_update_time).visibility= View.GONE

        }else{

            findViewById<TextView>(R.id.tv_video_channel_id).text = albumVideoChanelInfo.videoChannelId
            findViewById<TextView>(R.id.tv_video_id).text = albumVideoChanelInfo.videoId
            findViewById<TextView>(R.id.tv_video_channel_info_update_time).visibility= View.VISIBLE

            findViewById<TextView>(R.id.tv_video_channel_info_update_time).text = albumVideoChanelInfo.updateTime
        }

    }

    @Subscribe
    fun onEvent(event: RefreshPublicSettingsEvent) {
        presenter?.getInstitutionSettings()
    }

    override fun onDestroy() {
        // Both helpers are destroyed and cleared before super.onDestroy. A later tap would
        // therefore create fresh ones.
        qrCodeUtils?.destroy()
        qrCodeUtils = null
        watermarkUtils?.destroy()
        watermarkUtils = null
        super.onDestroy()
    }


}
