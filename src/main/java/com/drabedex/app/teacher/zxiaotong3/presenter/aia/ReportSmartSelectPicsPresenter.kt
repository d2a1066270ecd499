/*
 * Shows the photos for one report and saves the chosen ones to the device. On init, getData
 * fetches the photos for the entity id and report type in the intent, wraps each item in a
 * PushChildrenEntity and passes the list to the view. savePics asks for media write permission.
 * Inside the granted block it opens a progress dialog and downloads each selected image into the
 * public album. Per-task callbacks report failures and update the progress, and the helper's stop
 * callback closes the dialog. The dialog field is assigned in that block and read by those
 * callbacks.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.library.app.wrapper.download.impl.DownloadTask
import com.library.app.wrapper.toast.Toaster
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SharePhotoResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ReportSmartSelectPicsActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ReportSmartSelectPicsView
import com.drabedex.app.teacher.zxiaotong3.weiget.DownLoadPicCircleProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportSmartSelectPicsPresenter(var v: ReportSmartSelectPicsView) : BaseIPresenter<ReportSmartSelectPicsView>(v) {

    /**
     * This field is assigned only inside savePics, before the downloads start, so the download
     * callbacks always find it set.
     */
    private lateinit var downloadDialog: DownLoadPicCircleProgressDialog

    override fun initPresenter() {
        getData()
    }

    fun getData() {
        NetHelper.instance().aiApi.sharePhoto(intent.getIntExtra(ReportSmartSelectPicsActivity.ENTITY_ID, 0), intent.getIntExtra(ReportSmartSelectPicsActivity.REPORT_TYPE, 0))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseNetCallBack<SharePhotoResponse>() {
                override fun onNext(sharePhotoResponse: SharePhotoResponse) {
                    if (sharePhotoResponse.code == 200) {
                        // Each server item becomes exactly one PushChildrenEntity, and the
                        // server's order is kept.
                        var list: ArrayList<PushChildrenEntity> = ArrayList()
                        sharePhotoResponse.data.list.forEach {
                            list.add(PushChildrenEntity(it))
                        }
                        v.getData(list)
                    } else {
                        showToast(sharePhotoResponse.msg)
                    }
                }
            })
    }

    fun savePics(arrayList: ArrayList<PushChildrenEntity>) {
        // The selection is copied into a new list with the same elements in the same order, so
        // three selected entries give three download tasks.
        val list = arrayList.flatMap {
            arrayListOf(it)
        } as ArrayList<PushChildrenEntity>
        println("添加任务 总共待下载  ${list.size}张")
        Permissions.target(activity).writeNewMedia().easyApply {
            // A new dialog is created on every save, replacing any earlier one held in the field.
            downloadDialog = DownLoadPicCircleProgressDialog(activity)
            // Touching outside does not close the dialog. Only the helper's stop callback
            // dismisses it.
            downloadDialog.setCanceledOnTouchOutside(false)
            downloadDialog.show()
            // Each task's index is used both as its id and in the output file name, and the image
            // is downloaded from imgUrl.
            DownloadHelpers.basic()
                .addTasks(list) { index: Int, type: PushChildrenEntity ->
                    DownloadTask.Builder(index)
                        .input(type.imgUrl)
                        .output(Storage.Public.External.Files.Album.newTimedImage(index))
                        .build()
                }
                .onTaskStateChanged { helper, task, info ->
                    task as DownloadTask
                    // A failed task shows a toast with its index and latest error and does not
                    // move the progress.
                    if (info.isFailed) {
                        Toaster.create("图片保存失败:" + task.index)
                            .error(info.latestError())
                            .show()
                    } else if (info.isSucceeded) {
                        // Progress is the success count out of the total, for example 3 saved of 5
                        // gives setProgress(3, 5f).
                        val statistics = helper.statistics()
                        downloadDialog.setProgress(statistics.successCount, statistics.total.toFloat())
                    }
                }
                .onStateChanged { helper, info ->
                    if (info.isStopped) {
                        // Runs once the helper as a whole stops. The saved toast is shown
                        // only when every task succeeded.
                        downloadDialog.dismiss()
                        if (helper.statistics().isAllSucceeded) {
                            Toaster.show("图片已保存至本地")
                        }
                    }
                }.build().start()
        }
    }

}
