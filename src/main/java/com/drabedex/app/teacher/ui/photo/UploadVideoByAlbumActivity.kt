/*
 * Shows videos picked from the album in a four-column grid and lets the presenter upload them,
 * keeping a success count in the title bar. `start` packs the school id and picture type into the
 * intent. `initData` reads them back to build the presenter, clears the list and calls
 * `initialize`. When the view is told students exist, the video picker runs and the chosen videos
 * go to `prepareTasks`. The presenter then writes tasks into `dataList` through `dataContainer`
 * and calls `notifyDataSetChanged` or `notifyTaskStatusChanged` to redraw. Leaving goes through
 * `onDoneClicked`, which finishes and posts two EventBus events, or through `onBackPressed`, which
 * asks first while tasks are unfinished.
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
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ViewUtils
import com.library.app.wrapper.media.MediaResult
import com.library.app.wrapper.toast.Toaster
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.VideoUploadInfo
import com.drabedex.app.teacher.data.entity.response.PictureType
import com.drabedex.app.teacher.presenter.photo.BaseUploadManager
import com.drabedex.app.teacher.presenter.photo.UploadVideoByAlbumPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.PlayVideoActivity
import com.drabedex.app.teacher.ui.photo.item.PhotoUploadInfoItemViewBinder
import com.drabedex.app.teacher.ui.photo.iview.UploadVideoByAlbumIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.PhotoUploadUtils
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors
import com.drabedex.app.teacher.zxiaotong3.event.CameraSecondCompleterEvent
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent

import de.greenrobot.event.EventBus

import kotlin.ReplaceWith

import kotlinx.android.synthetic.main.activity_upload_video_by_album.*

class UploadVideoByAlbumActivity : BaseActivity<UploadVideoByAlbumPresenter>(),
    OnItemClickListener, UploadVideoByAlbumIView {

    // Picture type travels as its `value` and is read back in `initData` with `getStringExtra`.
    companion object {
        private const val ARG_SCHOOL_ID = "school_id"
        private const val ARG_PICTURE_TYPE = "picture_type"
        @JvmStatic
        fun start(context: Context, schoolId: Int, pictureType: PictureType) {
            Intent(context, UploadVideoByAlbumActivity::class.java).apply {
                putExtra(ARG_SCHOOL_ID, schoolId)
                putExtra(ARG_PICTURE_TYPE, pictureType.value)
                context.startActivity(this)
            }
        }
    }

    // `dataList` is the one list the adapter shows and the presenter fills, so in-place edits
    // appear only after a notify call.
    private var adapter: SimpleAdapter? = null
    private var dataList: ArrayList<VideoUploadInfo>? = null

    override fun getContentResource() = R.layout.activity_upload_video_by_album

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Back goes through `onBackPressed` so the unfinished-upload confirmation also applies to
        // the title-bar button.
        title_bar.setBackBtnClickListener(
            DebouncedOnClickListener {
                onBackPressed()
            }
        )
        title_bar.setRightBtnClickListener(
            DebouncedOnClickListener {
                onDoneClicked()
            }
        )
        initRecyclerView()
        // Empty list shows a toast. Unfinished tasks make the button toggle uploading. Otherwise
        // everything is done, so it behaves like the right button; for example, 3 tasks all
        // succeeded means `hasUnfinishedTask` is false and the screen closes.
        btn_start_upload.setOnClickListener(
            DebouncedOnClickListener {
                val currentDataList = dataList
                if (currentDataList == null || currentDataList.isEmpty()) {
                    ToastUtile.showText(this@UploadVideoByAlbumActivity, "没有可上传的视频")
                    return@DebouncedOnClickListener
                }
                // 有未完成任务时，开始或停止上传
                val presenter = presenter
                if (presenter != null && presenter.hasUnfinishedTask()) {
                    presenter.startOrStopUpload(this@UploadVideoByAlbumActivity)
                    return@DebouncedOnClickListener
                }
                onDoneClicked()
            }
        )
        return true
    }

    private fun initRecyclerView() {
        ViewUtils.closeDefaultAnimator(rv)
        rv.layoutManager = GridLayoutManager(this, 4)

        // The adapter is built on this exact list instance, so replacing `dataList` elsewhere
        // would detach it from the grid.
        dataList = ArrayList()
        adapter = SimpleAdapter(dataList)
        val contract = ItemContracts.simple()
        // The requested type is ignored; any item the contract cannot otherwise bind uses
        // `PhotoUploadInfoItemViewBinder`.
        contract.setFallbackViewBinderFactory { type ->
            PhotoUploadInfoItemViewBinder()
        }
        adapter?.setItemContract(contract)

        // Item clicks reach `onItemClick` through the shared listeners stored under this key.
        adapter?.setItemSharedInfo(DefaultItemSharedInfo().put(
            "shared_listeners", ItemClickListeners.Builder().click(this).build()
        ))

        rv.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // A missing school id becomes -1, and a missing picture type becomes null.
        initPresenter(
            UploadVideoByAlbumPresenter(
                this,
                intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1,
                intent?.getStringExtra(ARG_PICTURE_TYPE)
            )
        )
        // Clearing and notifying before `initialize` resets the grid and shows "0/0" in the title.
        dataList?.clear()
        notifyDataSetChanged()
        presenter?.initialize(this)
    }

    override fun toast(msg: String) {
        ToastUtile.showText(this, msg)
    }

    override val dataContainer: ArrayList<VideoUploadInfo>? get() {
        return dataList
    }

    // Every full refresh also recomputes the title count.
    override fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
        ViewUtils.gone(empty_view, dataList == null || dataList?.isEmpty() == true)
        updateSuccessCount()
    }

    override fun setTitleRightButtonText(text: String) {
        title_bar.setRightText(text)
    }

    override fun setStartUploadButtonText(text: String) {
        btn_start_upload.setText(text)
    }

    override fun showConfirmUploadDialog(onConfirmClick: (() -> Unit)?) {
        PhotoUploadUtils.showConfirmUploadDialog(this@UploadVideoByAlbumActivity, onConfirmClick)
    }

    // Only the changed row is redrawn. The count is recomputed only on success, since no other
    // status changes it.
    override fun notifyTaskStatusChanged(task: VideoUploadInfo, position: Int) {
        adapter?.notifyItemChanged(position)
        // 更新进度
        if (task.uploadStatus == BaseUploadManager.UPLOAD_STATUS_SUCCEEDED) {
            updateSuccessCount()
        }
    }

    override fun onCheckHasStudentResult(
        hasStudent: Boolean, schoolId: Int, trialClassId: Int, trialClassName: String
    ) {
        // With students, go straight to the picker. Otherwise the tips dialog decides: true closes
        // the screen, false still opens the picker.
        if (hasStudent) {
            chooseVideo()
            return
        }
        PhotoUploadUtils.showAddStudentTipsDialog(
            this@UploadVideoByAlbumActivity, schoolId, trialClassId, trialClassName
        ) {
            if (it) {
                finishActivity()
            } else {
                chooseVideo()
            }
        }
    }

    private fun chooseVideo() {
        // Selecting nothing closes the screen, and so does any failure. Only a permission denial
        // shows its message first.
        MediaSelectors.multiVideo(this@UploadVideoByAlbumActivity,
            1000, presenter!!.videoMaxDuration)
            .start { result ->
                if (result.isSucceeded) {
                    // 没有选择视频则关闭界面，否则生成上传任务
                    val images = result.data
                    if (images == null || images.isEmpty()) {
                        finishActivity()
                    } else {
                        presenter?.prepareTasks(images)
                    }
                } else {
                    if (result.isPermissionDenied) {
                        Toaster.show(result.msg)
                    }
                    finishActivity()
                }
            }
    }

    override fun finishActivity() {
        finish()
    }

    override fun onItemClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        // `check` returning true means the click is suppressed as too soon after the last one.
        if (ClickDebouncer.check(view)) {
            return
        }
        // The local path gets a file URI prefix and is passed for both video arguments, along with
        // the duration.
        PlayVideoActivity.start(this, "file://" + dataList?.get(position)?.localPath,
            "file://" + dataList?.get(position)?.localPath, dataList?.get(position)?.videoDurationMillis)
    }

    @Deprecated("onBackPressed方法已废弃", ReplaceWith("todo"))
    override fun onBackPressed() {
        val presenter = presenter
        // With no presenter or no unfinished task, back behaves normally.
        if (presenter == null || !presenter.hasUnfinishedTask()) {
            super.onBackPressed()
            return
        }
        // 如果有未完成任务，询问用户是否需要关闭界面
        PhotoUploadUtils.showCloseUploadingAlertDialog(this@UploadVideoByAlbumActivity) {
            // Calls the superclass directly so confirming does not re-enter this override and
            // reopen the dialog.
            super@UploadVideoByAlbumActivity.onBackPressed()
        }
    }

    private fun updateSuccessCount() {
        // For example, 2 succeeded out of 5 tasks gives the suffix "2/5", and no list gives "0/0".
        title_bar.setTitleName("视频上传进度 ${getSuccessCount()}/${dataList?.size ?: 0}")
    }

    private fun getSuccessCount(): Int {
        // Counts only tasks in the succeeded status, so failed and pending tasks are excluded.
        return dataList?.count { it.uploadStatus == BaseUploadManager.UPLOAD_STATUS_SUCCEEDED } ?: 0
    }

    private fun onDoneClicked() {
        // Events are posted right after `finish()` is requested; `MainPageEvent(2)` and
        // `CameraSecondCompleterEvent` are for subscribers elsewhere.
        finishActivity()
        EventBus.getDefault().post(MainPageEvent(2))
        EventBus.getDefault().post(CameraSecondCompleterEvent())
    }
}
