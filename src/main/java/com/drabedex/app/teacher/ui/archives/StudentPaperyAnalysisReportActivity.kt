/*
 * Shows one student's monthly report on an A4-style view that can be shared or saved as an image.
 * initData reads the student, year and month from the launch intent, stores them in the presenter
 * and starts the load. The presenter answers through onLoadStart, onLoadError and the success
 * callbacks, and a tag tells the report load apart from the image upload. A state manager switches
 * between the loading, error, empty and data views. Only after a successful load does the title
 * bar offer a preview, which screenshots the A4 view and opens a dialog to upload it for sharing
 * or copy it into the album.
 */
package com.drabedex.app.teacher.ui.archives

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.image.loader.ext.ImageConfigurators
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.state.impl.SimpleStateManager
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.utils.ResUtils
import com.library.app.utils.input.KeyBoardUtils
import com.library.app.utils.input.KeyboardStateObserver
import com.library.app.utils.input.OnKeyboardStateChangeListener
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.library.app.wrapper.io.BytesReader
import com.library.app.wrapper.storage.PublicFileCompact
import com.library.app.wrapper.toast.Toaster
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.response.StudentMonthlyAnalysisReportResponse
import com.drabedex.app.teacher.presenter.archives.StudentPaperyAnalysisReportPresenter
import com.drabedex.app.teacher.ui.archives.iview.StudentPaperyAnalysisReportIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.StudentPaperyAnalysisReportA4View
import com.drabedex.app.teacher.ui.common.widget.state.DataEmptyView
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.ui.common.widget.state.DataLoadingView
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.touch.OnTouchClickListener
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.dalbenor.app.ui.dialog.NetLoadingDialog
import com.dalbenor.app.utils.InstallAppUtil
import kotlinx.android.synthetic.main.activity_student_papery_analysis_report.*
import java.io.File
import java.io.FileInputStream

/**
 * 孩子成长总结报告页面
 * Mvp 模式
 */
class StudentPaperyAnalysisReportActivity : BaseActivity<StudentPaperyAnalysisReportPresenter>(), OnKeyboardStateChangeListener, StudentPaperyAnalysisReportIView {

    /**
     * Intent extra keys written by start and read back in initData, so both sides must use the
     * same constants.
     */
    companion object {
        private const val STUDENT_ID = "student_id"
        private const val STUDENT_NAME = "student_name"
        private const val YEAR = "year"
        private const val MONTH = "month"

        /**
         * onActivityResult applies a picked picture only for this request code together with
         * RESULT_OK.
         */
        private const val REQUEST_CODE_CHOOSE_PICTURE = 2

        @JvmStatic
        fun start(context: Context, studentId: Int?, studentName: String?, year: Int, month: Int) {
            val intent = Intent(context, StudentPaperyAnalysisReportActivity::class.java)
            intent.putExtra(STUDENT_ID, studentId)
            intent.putExtra(STUDENT_NAME, studentName)
            intent.putExtra(YEAR, year)
            intent.putExtra(MONTH, month)
            context.startActivity(intent)
        }
    }

    /**
     * Registered in initView and unregistered in onDestroy; the activity itself is the listener.
     */
    private var keyboardStateObserver: KeyboardStateObserver? = null

    /**
     * Created in initStateManager. It is null until initView runs, which is why the presenter
     * callbacks use safe calls.
     */
    private var stateManager: SimpleStateManager? = null
    private var errorView: DataErrorView? = null

    /**
     * Kept in a field so the show and dismiss helpers can check whether it is already showing.
     */
    private var analysisReportImageUploadingDialog: NetLoadingDialog? = null

    override fun getContentResource(): Int {
        return R.layout.activity_student_papery_analysis_report
    }

    override fun enableTouchCloseKeyboard(): Boolean {
        return false
    }

    /**
     * The preview button starts disabled, so no screenshot can be taken before report data has
     * been shown.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        keyboardStateObserver = KeyboardStateObserver(this)
        keyboardStateObserver!!.registerKeyboardStateChangeListener(this)

        setPreviewButtonEnabled(false)

        initStateManager()

        // The A4 view supplies the student, year and month. The chosen picture returns through
        // onActivityResult under REQUEST_CODE_CHOOSE_PICTURE.
        a4_view.onChoosePictureClickListener = object : StudentPaperyAnalysisReportA4View.OnChoosePictureClickListener {
            override fun onChoosePictureClicked(view: View, studentId: Int?, year: Int?, month: Int?) {
                StudentMonthlyPictureListActivity.start(this@StudentPaperyAnalysisReportActivity, studentId, year, month, REQUEST_CODE_CHOOSE_PICTURE)
            }
        }
        return true
    }

    /**
     * Holds the latest screenshot and is overwritten on every preview press, including with null
     * when the capture fails.
     */
    private var screenshotTempFile: File? = null

    private fun setPreviewButtonEnabled(enabled: Boolean) {
        if (enabled) {
            title_bar.setRightText(R.string.preview)
            title_bar.setRightBtnClickListener(DebouncedOnClickListener {
                // takeScreenshot may return null. In that case a "screenshot failed" toast appears
                // instead of the dialog.
                val screenshot : File ?= a4_view.takeScreenshot()
                screenshotTempFile = screenshot
                if (screenshot != null) {
                    showScreenshotPreviewDialog(screenshot)
                } else {
                    ToastUtile.showText(this, "截图失败")
                }
            })
        } else {
            // Clearing both the text and the listener removes the preview action from the title
            // bar.
            title_bar.setRightText(null)
            title_bar.setRightBtnClickListener(null)
        }
    }

    private fun initStateManager() {
        stateManager = SimpleStateManager()

        // sv is the data view that the state manager hides or shows against the three state views.
        stateManager!!.setDataView(sv as View, false)

        val flRoot: FrameLayout = fl_root

        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // One LayoutParams instance is shared by the loading, error and empty views, so all of
        // them sit 44dp below the top of fl_root.
        layoutParams.topMargin = ResUtils.dp2px(this, 44f)

        stateManager!!.setLoadingView(flRoot, DataLoadingView(flRoot.context).apply {
            this.layoutParams= layoutParams
        }, true)

        errorView = DataErrorView(flRoot.context)
        // Tapping the error view repeats the report request. That request reports
        // TAG_GET_ANALYSIS_REPORT again, so the loading view returns.
        errorView!!.setOnClickListener(DebouncedOnClickListener {
            presenter?.startGetAnalysisReport()
        })
        errorView!!.layoutParams = layoutParams
        stateManager!!.setErrorView(flRoot, errorView, true)
        stateManager!!.setEmptyView(flRoot, DataEmptyView(flRoot.context).apply {
            this.layoutParams = layoutParams
        }, true)
    }

    /**
     * Opening the keyboard passes the negative height and closing passes the positive one, so a
     * matching open and close cancel out.
     */
    override fun onKeyboardOpened(keyboardHeight: Int) {
        if (sv != null) {
            sv.addExtraHeight(-keyboardHeight)
        }
    }

    /**
     * Height changes the observer cannot classify are ignored.
     */
    override fun onUnknownHeightChanged(changedHeight: Int) {
    }

    override fun onKeyboardClosed(keyboardHeight: Int) {
        if (sv != null) {
            sv.addExtraHeight(keyboardHeight)
        }
    }

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        config.setStatusBarColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initData() {
        super.initData()
        // The presenter must exist before the extras are read, because every value is stored
        // through it. Missing extras fall back to id 0, year 1970 and month 1.
        initPresenter(StudentPaperyAnalysisReportPresenter(this))
        val intent = intent
        val studentId: Int? = intent?.getIntExtra(STUDENT_ID, 0)
        presenter?.setStudentId(studentId)
        val year: Int? = intent?.getIntExtra(YEAR, 1970)
        presenter?.setYear(year)
        val month: Int? = intent?.getIntExtra(MONTH, 1)
        presenter?.setMonth(month)
        val studentName: String? = intent?.getStringExtra(STUDENT_NAME)
        // A missing name produces the title "--的总结报告".
        title_bar.setTitleName("${studentName ?: "--"}的总结报告")

        // The ids and date are read back from the presenter rather than the intent. The school
        // name comes from the static HomePresenter selection and may be null.
        a4_view.setBasicInfo(studentName, presenter?.getStudentId(), presenter?.getYear(), presenter?.getMonth(), HomePresenter.chooseSchoolEntity?.name)

        // The load starts last, once the presenter holds the id, year and month.
        presenter?.startGetAnalysisReport()
    }

    // tag 1: 加载报告数据; tag 2: 上传报告图片
    override fun onLoadStart(tag: Int) {
        // Tags other than the two presenter constants are ignored.
        if (StudentPaperyAnalysisReportPresenter.TAG_GET_ANALYSIS_REPORT == tag) {
            stateManager?.showLoading()
        } else if (StudentPaperyAnalysisReportPresenter.TAG_UPLOAD_ANALYSIS_REPORT_IMAGE == tag) {
            showAnalysisReportImageUploadingDialog()
        }
    }

    /**
     * Data may be null. Each setter then receives nulls through the safe calls, and the preview is
     * still enabled.
     */
    override fun onGetAnalysisReportSuccess(data: StudentMonthlyAnalysisReportResponse.Data?) {
        stateManager?.showData()
        a4_view.setFocusChartData(data?.monthAttention?.personalDataList, data?.monthAttention?.averageDataList)
        a4_view.setFocusDesc(data?.monthAttentionDesc)
        a4_view.setInterestAnalysis(data?.currentMonthCourseFavorite?.courseName, data?.currentMonthCourseNoFavorite?.courseName, data?.lastMonthCourseFavorite?.courseName, data?.lastMonthCourseNoFavorite?.courseName)
        a4_view.setInterestChartData(data?.interestAnalysisChart)

        setPreviewButtonEnabled(true)
    }

    /**
     * A report-load failure replaces the page with the error view and its message. An upload
     * failure only closes the progress dialog and shows a toast, falling back to "image upload
     * failed".
     */
    override fun onLoadError(tag: Int, cause: Throwable) {
        if (StudentPaperyAnalysisReportPresenter.TAG_GET_ANALYSIS_REPORT == tag) {
            stateManager?.showError()
            errorView?.setText(ResponseHelper.getErrorMessage(cause))
        } else if (StudentPaperyAnalysisReportPresenter.TAG_UPLOAD_ANALYSIS_REPORT_IMAGE == tag) {
            dismissAnalysisReportImageUploadingDialog()
            ToastUtile.showText(this, ResponseHelper.getErrorMessage(cause, "图片上传失败"))
        }
    }

    /**
     * The share button uploads the screenshot and closes the dialog only when InstallAppUtil
     * reports the app installed; otherwise it shows a toast. The download button saves the image
     * and leaves the dialog open.
     */
    private fun showScreenshotPreviewDialog(screenshotTempFile: File) {
        val layoutResId: Int = R.layout.dialog_preview_and_share_screenshot
        val dialog: SimpleDialog = SimpleDialog.Builder()
                .setThemeResId(com.library.app.ui.R.style.Dialog_Transparent_DarkDim)
                .setLayoutResId(layoutResId)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setStatusBarColor(Color.TRANSPARENT)
                .setNavigationBarColor(Color.TRANSPARENT)
                .setClickListener(R.id.btn_share_to_wx) { dialogInterface, _ ->
                    if (!InstallAppUtil.isWeixinAvilible(this)) {
                        ToastUtile.showText(this, "未安装微信")
                    } else {
                        presenter?.startUploadAnalysisReportImage(screenshotTempFile)
                        dialogInterface.dismiss()
                    }
                }
                .setClickListener(R.id.btn_download) { _, _ ->
                    saveReportImageToAlbum(screenshotTempFile)
                }
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build(this)
        dialog.show()

        val imageView: ImageView = dialog.findViewById<ImageView>(R.id.iv_preview)


        // 点击图片退出分享
        imageView.setOnTouchListener(object : OnTouchClickListener(this) {
            override fun onClicked(v: View) {
                dialog.dismiss()
            }
        })

        // 加载图片
        ImageLoaders.def().loadFile(imageView, screenshotTempFile,
                ImageConfigurators.placeholderAndError(
                        ImageConfigurators.defNoCache(true, true),
                        android.R.color.transparent))
    }

    /**
     * All the work runs in the permission callback. The album key is built from the student name,
     * year and month, so saving the same month again targets the same key.
     */
    private fun saveReportImageToAlbum(screenshotTempFile: File) {
        Permissions.target(this).writeNewMedia().easyApply {
            // 申请权限后回调
            val studentName: String? = intent?.getStringExtra(STUDENT_NAME)
            val year: Int? = presenter?.getYear()
            val month: Int? = presenter?.getMonth()
            try {
                // 1. 生成公共目录下要操作的文件对象的抽象 key
                val key = Storage.Public.External.Files.Album.studentReportImage(studentName, year, month)
                // 2. 获取可写入的文件对象
                val compact: PublicFileCompact = key.needWrite().get()
                // 3. 将生成的图片字节码写入目标位置
                BytesReader.copy(FileInputStream(screenshotTempFile), compact.openOutputStream(false))
                // 4. 扫描媒体库
                compact.scan(MyApplication.getAppContext())
                Toaster.show("图片已保存至相册")
            } catch (e: Exception) {
                // Any failure in building the key, opening, copying or scanning ends here with an
                // error toast.
                Toaster.create("图片保存失败").error(e).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ShareUtile sees every result before this activity checks its own request code.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)

        when {
            REQUEST_CODE_CHOOSE_PICTURE == requestCode && RESULT_OK == resultCode -> {
                if (a4_view != null) {
                    // The picked picture comes back as a serializable FaceBoxProvider under
                    // "moon_box_pic_entity".
                    val moonBoxPicEntity: FaceImageUtils.FaceBoxProvider = data?.getSerializableExtra("moon_box_pic_entity") as FaceImageUtils.FaceBoxProvider
                    a4_view.setPictureUrl(moonBoxPicEntity)
                }
            }
        }
    }

    /**
     * The progress dialog is dismissed first, then the uploaded image URL is shared.
     */
    override fun onUploadAnalysisReportImageSuccess(reportImageUrl: String?) {
        dismissAnalysisReportImageUploadingDialog()

        ShareUtile.shareNetImage(this, reportImageUrl, null)
    }

    private fun showAnalysisReportImageUploadingDialog() {
        // Returning early keeps a second progress dialog from stacking over one that is already
        // showing.
        if (analysisReportImageUploadingDialog != null && analysisReportImageUploadingDialog!!.isShowing) {
            return
        }
        analysisReportImageUploadingDialog = NetLoadingDialog(this)
        analysisReportImageUploadingDialog!!.show()
    }

    private fun dismissAnalysisReportImageUploadingDialog() {
        if (analysisReportImageUploadingDialog != null && analysisReportImageUploadingDialog!!.isShowing) {
            analysisReportImageUploadingDialog!!.dismiss()
        }
    }

    /**
     * Closes the progress dialog and keyboard and detaches the keyboard listener before the base
     * teardown.
     */
    override fun onDestroy() {
        dismissAnalysisReportImageUploadingDialog()

        KeyBoardUtils.closeKeyboardIfNeed(this)
        keyboardStateObserver?.unregisterKeyboardStateChangeListener()

        super.onDestroy()
    }
}
