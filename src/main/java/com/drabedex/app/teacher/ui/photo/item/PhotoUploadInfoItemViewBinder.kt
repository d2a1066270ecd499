/*
 * Binds one upload-task row: onCreate wires the item click once per holder, and onBind sets the
 * cover, a progress bar and a status icon from the task's uploadStatus. Codes 1 (uploading), 2
 * (succeeded) and 3 (failed) have their own branches, and any other value is shown as not started.
 */
package com.drabedex.app.teacher.ui.photo.item

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.BaseUploadInfo

/**
 * 拍照上传任务信息条项视图绑定类
 */
class PhotoUploadInfoItemViewBinder: BaseItemViewBinder<BaseUploadInfo, SimpleViewHolder>() {

    override fun getLayoutResource(): Int {
        return R.layout.item_photo_upload_info
    }

    override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        // The click listener is read from the shared info under "shared_listeners" and may be
        // null; binding here runs once per holder, not on every bind.
        ItemClickUtils.bindItemClick(
            holder,
            sharedInfo.get<ItemClickListeners?>("shared_listeners")?.onItemClickListener,
            getAdapter(sharedInfo),
            PositionProvider.DEFAULT
        )
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val data = castData(itemDataInfo.itemData)
        // A null local path becomes an empty string, so the load call still runs for every row.
        ImageLoaders.def().loadRemote(holder.getView<ImageView>(R.id.iv_cover), data.localPath ?: "")
        val progress = holder.getView<ProgressBar>(R.id.progress)
        // One status colour tints both the bar and the icon before the branch, so every status
        // uses it.
        val statusColor = data.statusColor
        progress.progressTintList = ColorStateList.valueOf(statusColor)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        ivStatus.imageTintList = ColorStateList.valueOf(statusColor)
        when(data.uploadStatus) {
            // 上传失败
            3 -> {
                // Only the failed and succeeded branches pass true to ViewUtils.gone, and only
                // they set the icon image.
                ViewUtils.gone(ivStatus, true)
                holder.setImageResource(R.id.iv_status, R.drawable.ic_tips_showming)
                // Every branch writes the progress, so a reused holder never keeps the previous
                // item's value; a failed task shows 0.
                progress.progress = 0
            }
            // 上传成功
            2 -> {
                ViewUtils.gone(ivStatus, true)
                holder.setImageResource(R.id.iv_status, R.drawable.ic_select_stroke)
                progress.progress = data.uploadProgress
            }
            // 上传中
            1 -> {
                ViewUtils.gone(ivStatus, false)
                progress.progress = data.uploadProgress
            }
            else -> {
                ViewUtils.gone(ivStatus, false)
                progress.progress = 0
            }
        }
    }

}
