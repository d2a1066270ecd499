/*
 * Shows one month of pictures in a two-column grid grouped by day, and lets the user select
 * pictures to download, delete or share. onEvent flattens the incoming pictures into dataList as
 * day headers (type 0), each followed by that day's pictures (type 1), which MonthMoonAdapter2
 * renders. Edit mode and the selection are kept in the static MonthMoonView.editMode and
 * MonthMoonView.choosePosition rather than in this activity. The title-bar button switches the
 * mode, the three bottom buttons act on the selection, and onDestroy resets both. Deletes go
 * through the presenter, but the grid only shrinks when a MonthMoonDataDeleteEvent reaches
 * onDelete.
 */
package com.dalbenor.app.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.library.app.wrapper.download.impl.DownloadTask
import com.library.app.wrapper.toast.Toaster
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.weiget.DownLoadPicCircleProgressDialog
import com.dalbenor.app.base.BaseNetActivity
import com.dalbenor.app.event.MonthMoonDataDeleteEvent
import com.dalbenor.app.module.bean.entity.DeleteImagsEntity
import com.dalbenor.app.module.bean.entity.MonthMoonBoxEntity
import com.dalbenor.app.module.bean.entity.MonthMoonBoxPicEntity
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity
import com.dalbenor.app.module.bean.entity.SimpleMultiItemEntity
import com.dalbenor.app.presenter.home.MonthMoonPresenter
import com.dalbenor.app.ui.adapter.MonthMoonAdapter2
import com.dalbenor.app.ui.dialog.NetLoadingDialog
import com.dalbenor.app.ui.dialog.WxShareDialog
import com.dalbenor.app.utils.InstallAppUtil
import com.dalbenor.app.view.home.MonthMoonView
import com.dalbenor.app.view.home.YearMoonView

import de.greenrobot.event.Subscribe

import java.io.File

class MonthMoonActivity : BaseNetActivity<MonthMoonPresenter>(), MonthMoonView, MonthMoonAdapter2.OnChooseChangeListener {

    /**
     * Intent extra keys. The title and the day grouping read YEAR and MONTH back; STUDENT_ID is
     * written but not read in this class.
     */
    companion object {
        val YEAR = "YEAR"
        val MONTH = "MONTH"
        val STUDENT_ID = "STUDENT_ID"
        fun startActivity(context: Context, year: String, month: String, student: String, students: ArrayList<MoonBoxPicEntity>) {
            val intent = Intent(context, MonthMoonActivity::class.java)
            intent.putExtra(YEAR, year)
            intent.putExtra(MONTH, month)
            intent.putExtra(STUDENT_ID, student)
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_month_moon
    }

    private var monthMoonAdapter: MonthMoonAdapter2? = null
    private var dataList = ArrayList<SimpleMultiItemEntity<Any>>()
    override fun iPresenter(): MonthMoonPresenter? {
        return MonthMoonPresenter(this)
    }

    override fun initializationContentActivity(savedInstanceState: Bundle?) {
        // The MONTH extra has any "月" stripped and is parsed as an integer, so "05月" shows as 5. A
        // missing extra or non-numeric text throws here.
        statusBar.setTitleName("${intent.getStringExtra(YEAR)}年${intent.getStringExtra(MONTH)!!.replace("月", "").toInt()}月")
        statusBarMode(true)
        // Reads the shared static mode rather than assuming normal, so the label matches whatever
        // mode is current when the screen opens.
        statusBar.setRightText(if (MonthMoonView.editMode == MonthMoonView.Companion.Mode.NOMAL) "编辑" else "完成")
        statusBar.setRightTextColor(R.color.theme)
        shareDialog = WxShareDialog(this)
        // Two spans per row: a header fills both, and pictures sit two to a row.
        findViewById<RecyclerView>(R.id.rv_day).layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        monthMoonAdapter = MonthMoonAdapter2(dataList, this, this)
        // Day headers (type 0) take the full row, pictures take one column each
        monthMoonAdapter?.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            if (dataList[position].itemType != 0) {
                1
            } else {
                2
            }
        }
        findViewById<RecyclerView>(R.id.rv_day).adapter = monthMoonAdapter
        // Turning off change animations makes notifyItemChanged, as used for selection toggles,
        // rebind the row in place instead of cross-fading it.
        val itemAnimator = findViewById<RecyclerView>(R.id.rv_day).getItemAnimator()
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.setSupportsChangeAnimations(false)
        }
        findViewById<RecyclerView>(R.id.rv_day).getItemAnimator()?.setChangeDuration(0)
    }

    /**
     * Adapter callback when a selection toggles. Only that row is rebound, not the whole grid.
     */
    override fun onChooseChange(parentPosition: Int) {
        monthMoonAdapter?.notifyItemChanged(parentPosition)
    }


    override fun initViewClickListeners() {
        findViewById<TextView>(R.id.download_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.delete_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.share_btn).setOnClickListener(this)
        // Entering edit mode clears the selection, but leaving it does not. A full refresh is
        // needed because every row draws differently in each mode.
        statusBar.setRightBtnClickListener {
            if (MonthMoonView.editMode == MonthMoonView.Companion.Mode.NOMAL) {
                MonthMoonView.editMode = MonthMoonView.Companion.Mode.EDIT
                MonthMoonView.choosePosition.clear()
                statusBar.setRightText("完成")
                findViewById<LinearLayout>(R.id.ll_edit).visibility = View.VISIBLE
                monthMoonAdapter?.notifyDataSetChanged()
            } else {
                MonthMoonView.editMode = MonthMoonView.Companion.Mode.NOMAL
                statusBar.setRightText("编辑")
                findViewById<LinearLayout>(R.id.ll_edit).visibility = View.GONE
                monthMoonAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called through the greenrobot EventBus, which only delivers while this activity is
     * registered. Any deletion clears the whole selection.
     */
    @Subscribe
    fun onDelete(event: MonthMoonDataDeleteEvent) {
        MonthMoonView.choosePosition.clear()
        if (dataList.isEmpty()) return
        // Remove the first picture with the deleted id
        for (item in dataList) {
            val data = item.getData()
            if (data is MonthMoonBoxPicEntity) {
                if (data.id == event.id) {
                    // The index is taken before removal, so afterwards it points at the item that
                    // followed the deleted picture. index - 1 is safe because onEvent always puts
                    // a header before every picture.
                    val index = dataList.indexOf(item)
                    dataList.remove(item)
                    // A day header left without pictures goes too.
                    if (dataList[index - 1].itemType == 0 && (index == dataList.size || dataList[index].itemType == 0)) {
                        dataList.removeAt(index - 1)
                    }
                    monthMoonAdapter?.notifyDataSetChanged()
                    // Returning right after the removal is required. Continuing the for-each over
                    // a list that was just changed would throw ConcurrentModificationException.
                    return
                }
            }
        }
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" text and returns the day of the month (1 to 31) from
     * Date.getDate. A time whose day part is 07 gives 7.
     */
    fun getDay(time: String): Int {
        val date = DateTimeFromatUtil.toCustomDate(time, "yyyy-MM-dd HH:mm:ss")
        return date.date
    }


    /**
     * Empty content leaves the current grid unchanged. The local dataList shadows the field, and
     * this.dataList is the one the adapter shows.
     */
    override fun onEvent(content: ArrayList<MoonBoxPicEntity>, loadState: Int) {
        if (content.size > 0) {
            val dataList = ArrayList<MonthMoonBoxPicEntity>()
            content.forEach {
                dataList.add(MonthMoonBoxPicEntity(it))
            }
            // Group pictures by the day of month they were taken
            val result = dataList.groupBy { getDay(it.photoTime) }
            // Each groupBy key is a distinct day, so the set gets one box per day. The set loses
            // ordering, so the list is sorted afterwards.
            val tempSet = HashSet<MonthMoonBoxEntity>()
            result.forEach {
                tempSet.add(MonthMoonBoxEntity(intent.getStringExtra(YEAR),
                    intent.getStringExtra(MONTH)!!.replace("月", ""),
                    it.key.toString(),
                    it.value as ArrayList<MonthMoonBoxPicEntity>))
            }
            val temp = ArrayList<MonthMoonBoxEntity>(tempSet)
            // Sorts numerically on the day string, so day 10 comes after day 9 rather than after
            // day 1.
            temp.sortWith(Comparator { p0, p1 -> p0.date.toInt() - p1.date.toInt() })
            this.dataList.clear()
            if (temp.isNotEmpty()) {
                temp.forEach {
                    // Layout contract with the span lookup and onDelete: a type 0 header, then all
                    // of its day's type 1 pictures.
                    this.dataList.add(SimpleMultiItemEntity(0, it))
                    val items = it.getMoonBoxPicEntities()
                    items.forEach {
                        this.dataList.add(SimpleMultiItemEntity(1, it))
                    }
                }
                monthMoonAdapter?.let {
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Created inside the permission callback before any download starts, and read by the download
     * callbacks.
     */
    private lateinit var downloadDialog: DownLoadPicCircleProgressDialog

    /**
     * All three buttons need at least one selected picture. The views are matched by comparing
     * against findViewById results.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.download_btn) -> {
                if (MonthMoonView.choosePosition.size <= 0) {
                    showToast("请选择图片")
                    return
                }
                // A snapshot of the shared selection, so later changes to it do not alter the
                // queued tasks.
                var downImage = ArrayList(MonthMoonView.choosePosition)
                println("添加任务 总共待下载  " + downImage.size + "张")
                // The download only starts inside the easyApply block, after the write-media
                // permission request.
                Permissions.target(this)
                    .writeNewMedia()
                    .easyApply {
                        downloadDialog = DownLoadPicCircleProgressDialog(this@MonthMoonActivity)
                        downloadDialog.setCanceledOnTouchOutside(false)
                        downloadDialog.show()
                        // One task per selected picture, keyed by its list index, saving imgUrl to
                        // a new timed image in the public album.
                        DownloadHelpers.basic()
                            .addTasks(downImage) { index, entity ->
                                DownloadTask.Builder(index)
                                    .input(entity.imgUrl)
                                    .output(Storage.Public.External.Files.Album.newTimedImage(index))
                                    .build()
                            }
                            .onTaskStateChanged { helper, task, info ->
                                if (info.isFailed) {
                                    // A toast is shown for each failed task, naming its index.
                                    Toaster
                                        .create("图片保存失败:" + task.index)
                                        .error(info.latestError())
                                        .show()
                                } else if (info.isSucceeded) {
                                    // Progress advances by the success count out of the total task
                                    // count.
                                    val statistics = helper.statistics()
                                    downloadDialog.setProgress(statistics.successCount, statistics.total.toFloat())
                                }
                            }
                            .onStateChanged { helper, info ->
                                if (info.isStopped) {
                                    downloadDialog.dismiss()
                                    // The progress dialog closes whenever the run stops, but the
                                    // saved message only appears if every task succeeded.
                                    if (helper.statistics().isAllSucceeded) {
                                        Toaster.show("图片已保存至本地")
                                    }
                                }
                            }
                            .build()
                            .start()
                    }
            }
            findViewById<TextView>(R.id.delete_btn) -> {
                if (MonthMoonView.choosePosition.size <= 0) {
                    showToast("请选择图片")
                    return
                }
                // Only id and status are sent. The local list changes later, in onDelete.
                var deleteImages = ArrayList(MonthMoonView.choosePosition)
                val list = ArrayList<DeleteImagsEntity>()
                deleteImages.forEach {
                    list.add(DeleteImagsEntity(it.id, it.status))
                }
                presenter.deleteStudentData(list)
            }
            findViewById<TextView>(R.id.share_btn) -> {
                if (MonthMoonView.choosePosition.size <= 0) {
                    showToast("请选择图片")
                    return
                }
                // Sharing accepts one to nine pictures.
                if (MonthMoonView.choosePosition.size > 9) {
                    showToast("每次分享最多9张")
                    return
                }
                var shareImages = ArrayList(MonthMoonView.choosePosition)
                val list = ArrayList<String>()
                shareImages.forEach {
                    list.add(it.imgUrl)
                }
                shareImages(list)
            }
        }
    }


    override fun pageId(): Int {
        return 0
    }


    /**
     * Resets the static mode, selection and YearMoonView.beans before super.onDestroy, so the next
     * screen starts in normal mode with nothing selected.
     */
    override fun onDestroy() {
        MonthMoonView.editMode = MonthMoonView.Companion.Mode.NOMAL
        MonthMoonView.choosePosition.clear()
        YearMoonView.beans = ArrayList()
        super.onDestroy()
    }

    /**
     * The share dialog, built in initializationContentActivity. It is separate from the local
     * loading dialog of the same name in shareImages.
     */
    private lateinit var shareDialog: WxShareDialog

    /**
     * Returns early with a toast if isWeixinAvilible reports false.
     */
    private fun shareImages(imageUrls: List<String>) {
        if (!InstallAppUtil.isWeixinAvilible(this@MonthMoonActivity)) {
            ToastUtile.showText(this@MonthMoonActivity, "未安装微信")
            return
        }
        // This local shadows the field. Below, shareDialog is the loading dialog and
        // this.shareDialog is the share dialog.
        val shareDialog = NetLoadingDialog(this@MonthMoonActivity, "")
        shareDialog.show()
        // Images are downloaded to the private cache first, then shared from there
        val imageFiles = ArrayList<File>()
        // One cache file per URL, created before the tasks, so task index i writes to
        // imageFiles[i].
        imageUrls.forEachIndexed { index, s ->
            imageFiles.add(Storage.Private.External.Cache.share(index).get())
        }
        DownloadHelpers.basic()
            .addTasks(imageUrls) { index, value ->
                DownloadTask.Builder(index)
                    .input(value)
                    .output(imageFiles[index])
                    .build()
            }
            .onTaskStateChanged { helper, task, info ->
                if (info.isFailed) {
                    // Shown for each failed task, so several failures give several toasts.
                    Toaster.show("图片下载失败，请重新分享")
                }
            }
            .onStateChanged { helper, info ->
                if (info.isStopped) {
                    shareDialog.dismiss()
                    if (helper.statistics().isAllSucceeded) {
                        // The files become URIs for the share dialog only when all downloads
                        // succeeded. Otherwise the loading dialog just closes.
                        val uris = Storage.compatUris(imageFiles).value()
                        this.shareDialog.show(uris)
                    }
                }
            }
            .build().start()
    }


}
