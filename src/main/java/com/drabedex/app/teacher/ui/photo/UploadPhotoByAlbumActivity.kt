/*
 * Runs a screen where the user picks photos from the album and uploads them in bulk, each shown as
 * a cell in a four-column grid. initData builds the presenter from the school id and picture type
 * extras, empties the list and calls initialize; the presenter answers through
 * onCheckHasStudentResult, which leads to the image picker and then prepareTasks. The presenter
 * reaches the shared list through dataContainer and reports changes back through
 * notifyDataSetChanged and notifyTaskStatusChanged, which refresh the grid, any open preview and
 * the progress title. The start button, title buttons and back press all check hasUnfinishedTask
 * to decide between uploading, leaving or asking first.
 */
package com.drabedex.app.teacher.ui.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.library.app.adapter.core.OnItemClickListener
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ViewUtils
import com.library.app.wrapper.media.MediaResult
import com.library.app.wrapper.toast.Toaster
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.PhotoUploadInfo
import com.drabedex.app.teacher.data.entity.response.PictureType
import com.drabedex.app.teacher.presenter.photo.BaseUploadManager
import com.drabedex.app.teacher.presenter.photo.UploadPhotoByAlbumPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CommonCommitButton
import com.drabedex.app.teacher.ui.photo.item.PhotoUploadInfoItemViewBinder
import com.drabedex.app.teacher.ui.photo.iview.UploadPhotoByAlbumIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.PhotoUploadUtils.showAddStudentTipsDialog
import com.drabedex.app.teacher.utils.PhotoUploadUtils.showCloseUploadingAlertDialog
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors
import com.drabedex.app.teacher.zxiaotong3.event.CameraSecondCompleterEvent
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

import de.greenrobot.event.EventBus

import java.util.ArrayList

/**
 * 从相册上传照片界面
 */
class UploadPhotoByAlbumActivity : BaseActivity<UploadPhotoByAlbumPresenter>(), OnItemClickListener,
        UploadPhotoByAlbumIView {

    /**
     * Created in initRecyclerView, so it is null before the view is set up; every use goes through
     * a safe call.
     */
    private var adapter: SimpleAdapter? = null

    /**
     * One list instance backs the adapter and is also returned by dataContainer, so edits to it
     * reach the grid only after a notify call.
     */
    private var dataList: ArrayList<PhotoUploadInfo>? = null

    /**
     * Non-null only while a preview is open; the dismiss listener clears it, and onItemClick uses
     * it to refuse a second dialog.
     */
    private var previewDialog: PhotoUploadInfoPreviewDialog? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {

        // The back button goes through onBackPressed so the unfinished-upload confirmation also
        // applies to it.
        findViewById<ThemeStatusBarView>(R.id.title_bar).setBackBtnClickListener(DebouncedOnClickListener { onBackPressed() })
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightBtnClickListener(DebouncedOnClickListener { onDoneClicked() })

        initRecyclerView()

        findViewById<CommonCommitButton>(R.id.btn_start_upload).setOnClickListener(DebouncedOnClickListener {
            val dataContainer = dataList

            // A null list and an empty list are checked separately but give the same message, and
            // neither reaches the presenter.
            dataContainer ?: run {
                toast("没有可上传的照片")
                return@DebouncedOnClickListener
            }

            // 没有照片时，提示没有可上传的照片
            if (dataContainer.isNullOrEmpty()) {
                toast("没有可上传的照片")
                return@DebouncedOnClickListener
            }

            val p = presenter

            // 如果任务已经全部完成时，则直接退出当前界面
            if (p?.hasUnfinishedTask() != true) {
                onDoneClicked()
                return@DebouncedOnClickListener
            }

            // 点击“开始上传”或者“停止上传”
            p?.startOrStopUpload(this)
        })

        return true
    }

    override fun getContentResource(): Int =
        R.layout.activity_upload_photo_by_album


    private fun initRecyclerView() {

        ViewUtils.closeDefaultAnimator(findViewById<RecyclerView>(R.id.rv))
        findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(this, 4)

        // The list must exist before SimpleAdapter is built, since the adapter is handed this same
        // reference.
        dataList = arrayListOf()
        adapter = SimpleAdapter(dataList).apply {

            val itemContract = ItemContracts.simple().apply {
                // Every item falls back to PhotoUploadInfoItemViewBinder, so all cells share one
                // layout.
                setFallbackViewBinderFactory {
                    PhotoUploadInfoItemViewBinder()
                }
            }

            setItemContract(itemContract)
            // Registers this activity as the click listener under "shared_listeners", which is how
            // cell taps reach onItemClick.
            setItemSharedInfo(DefaultItemSharedInfo()
                    .put("shared_listeners", ItemClickListeners.Builder()
                            .click(this@UploadPhotoByAlbumActivity)
                            .build()))
        }

        findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    override fun initData() {
        super.initData()

        // When the extras are missing, the school id becomes -1 and the picture type becomes null.
        initPresenter(UploadPhotoByAlbumPresenter(this,
                intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1,
                intent?.getStringExtra(ARG_PICTURE_TYPE)))

        // Clearing and notifying before initialize means the empty view and a 0/0 title appear
        // before any task exists.
        dataList?.clear()
        this.notifyDataSetChanged()

        presenter?.initialize(this@UploadPhotoByAlbumActivity)
    }

    /**
     *  用于检测学校是否有学生，如果没有学生，则弹窗提示，否则直接选择照片
     */
    override fun onCheckHasStudentResult(hasStudent: Boolean, schoolId: Int, trialClassId: Int, trialClassName: String) {

        if (hasStudent) {
            choosePhoto()
            return
        }

        // When the dialog callback passes true, the screen closes; when it passes false, picking
        // continues as if students existed.
        showAddStudentTipsDialog(this, schoolId, trialClassId, trialClassName) {
            if (it) {
                this@UploadPhotoByAlbumActivity.finishActivity()
            } else {
                this@UploadPhotoByAlbumActivity.choosePhoto()
            }
        }

    }

    override fun finishActivity() {
        finish()
    }

    /**
     * 选择照片
     */
    private fun choosePhoto() {

        MediaSelectors.multiImage(this@UploadPhotoByAlbumActivity, 1000)
                .start { result ->

                    if (result.isSucceeded) {

                        val selectedItems = result.data

                        // If the picker succeeds but returns nothing, the screen closes instead of
                        // showing an empty grid.
                        if (selectedItems.isNullOrEmpty()) { // 如果为空时，则直接退出当前界面
                            finishActivity()
                            return@start
                        }

                        presenter?.prepareTasks(selectedItems)

                        return@start
                    }

                    // Every failed pick closes the screen; only a permission denial also shows the
                    // result message first.
                    if (result.isPermissionDenied) {
                        Toaster.show(result.msg)
                    }

                    finishActivity()
                }

    }

    override fun toast(msg: String) {
        ToastUtile.showText(this@UploadPhotoByAlbumActivity, msg)
    }

    /**
     * Returns the live list rather than a copy, so the presenter's changes are the ones the grid
     * shows.
     */
    override val dataContainer: ArrayList<PhotoUploadInfo>? get() {
        return dataList
    }

    override fun notifyDataSetChanged() {
        // The full refresh runs first, then the empty-view state and the title are recomputed from
        // the list as it now stands.
        adapter?.notifyDataSetChanged().also {
            ViewUtils.gone(findViewById<DrawableTextView>(R.id.empty_view), dataList.isNullOrEmpty()) // 隐藏或显示空提示
            updateSuccessCount() // 更新完成进度
        }
    }

    override fun setTitleRightButtonText(text: String) {
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightText(text)
    }

    override fun setStartUploadButtonText(text: String) {
        findViewById<CommonCommitButton>(R.id.btn_start_upload).text = text
    }

    override fun showConfirmUploadDialog(onConfirmClick: (() -> Unit)?) {
        com.drabedex.app.teacher.utils.PhotoUploadUtils.showConfirmUploadDialog(this@UploadPhotoByAlbumActivity, onConfirmClick)
    }

    /**
     * Refreshes only the one cell, and the preview too if it is showing; the title is recounted
     * only when this task has just succeeded.
     */
    override fun notifyTaskStatusChanged(task: PhotoUploadInfo, position: Int) {
        adapter?.notifyItemChanged(position).also {
            previewDialog?.takeIf {
                it.isShowing
            }?.notifyItemChanged(task, position)
            if (task.uploadStatus == BaseUploadManager.UPLOAD_STATUS_SUCCEEDED) {
                updateSuccessCount()
            }
        }
    }

    private fun updateSuccessCount() {
        // For example, 3 succeeded tasks in a list of 10 give 3/10; a null list shows 0/0.
        findViewById<ThemeStatusBarView>(R.id.title_bar).setTitleName("照片上传进度 ${this.successCount}/${dataList?.size ?: 0}")
    }

    private val successCount: Int
        get() {
            // Scans the whole list on every call, so each title update costs time in proportion to
            // the number of tasks.
            return dataList?.filter {
                it.uploadStatus == BaseUploadManager.UPLOAD_STATUS_SUCCEEDED
            }?.size ?: 0
        }

    override fun onItemClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        if (previewDialog?.isShowing == true) {
            return
        }

        // A new dialog is built for each tap, and its retry button sends the chosen info back to
        // the presenter.
        previewDialog = object : PhotoUploadInfoPreviewDialog(this@UploadPhotoByAlbumActivity) {
            override fun onRetryUploadClicked(info: PhotoUploadInfo) {
                presenter?.retryUpload(info)
            }
        }
        previewDialog?.setOnDismissListener {
            previewDialog = null
        }
        // The whole list and the tapped position are passed, so the preview opens on that photo.
        previewDialog?.show(dataList, position)
    }

    private fun onDoneClicked() {
        // The activity finishes first, then the two events are posted for other screens to handle.
        finishActivity()
        EventBus.getDefault().post(MainPageEvent(2))
        EventBus.getDefault().post(CameraSecondCompleterEvent())
    }

    @Deprecated(message = "onBackPressed方法已废弃", replaceWith = ReplaceWith("todo"))
    override fun onBackPressed() {
        // With nothing left to upload, or no presenter at all, the screen closes at once;
        // otherwise the default back action runs only after the user confirms.
        if (presenter?.hasUnfinishedTask() != true) {
            super.onBackPressed()
            return
        }
        showCloseUploadingAlertDialog(this) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Dismisses any open preview before the window goes away, so the dialog does not outlive
        // the activity.
        ViewUtils.dismissDialog(previewDialog)
        super.onDestroy()
    }

    companion object {

        private const val ARG_SCHOOL_ID = "school_id"

        private const val ARG_PICTURE_TYPE = "picture_type"

        @JvmStatic
        fun start(context: Context, schoolId: Int, pictureType: PictureType) {

            val intent = Intent(context, UploadPhotoByAlbumActivity::class.java)

            intent.putExtra(ARG_SCHOOL_ID, schoolId)

            // The type is stored as its value, and initData reads it back with getStringExtra.
            intent.putExtra(ARG_PICTURE_TYPE, pictureType.value)

            context.startActivity(intent)
        }
    }

}
