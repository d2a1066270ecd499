/*
 * Binds one preview page of a photo upload task: onCreate shifts the status caption and the
 * circular progress away from the navigation bar once per holder, and onBind runs the parent bind
 * before mapping uploadStatus to a caption. Codes 0 to 3 get their own captions.
 */
package com.drabedex.app.teacher.ui.photo.item

import android.view.View

import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.utils.ResUtils
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.PhotoUploadInfo
import com.drabedex.app.teacher.ui.common.item.ImagePreviewViewBinder
import com.drabedex.app.teacher.utils.ViewLocationUtils2

/**
 * 拍照上传任务信息预览条项视图绑定类
 */
class PhotoUploadInfoPreviewItemViewBinder: ImagePreviewViewBinder<PhotoUploadInfo>() {

    override fun getLayoutResource(): Int {
        return R.layout.item_photo_upload_info_preview
    }

    override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        // The status text's height and bottom padding are adjusted for the navigation bar,
        // starting from 50dp converted to pixels in this holder's context.
        ViewLocationUtils2.adjustViewHeightAndBottomPaddingByNavigationBar(
            holder.getView<View>(R.id.tv_status_text),
            ResUtils.dp2px(holder.itemView.context, 50f)
        )
        ViewLocationUtils.adjustViewBottomMarginByNavigationBar(holder.getView<View>(R.id.progress_circular))
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        super.onBind(holder, itemDataInfo)
        val data = castData(itemDataInfo.itemData)
        when(data.uploadStatus) {
            0 -> {
                holder.setText(R.id.tv_status_text, "等待上传")
                holder.setGone(R.id.progress_circular, false)
            }
            2 -> {
                holder.setText(R.id.tv_status_text, "上传成功")
                holder.setGone(R.id.progress_circular, false)
            }
            3 -> {
                holder.setText(R.id.tv_status_text, "上传失败")
                holder.setGone(R.id.progress_circular, false)
            }
            // Uploading (1) is the only branch that passes true for the circular indicator and
            // feeds it uploadProgress. Every other status passes false and leaves its progress
            // value unchanged.
            1 -> {
                holder.setText(R.id.tv_status_text, "上传中")
                holder.setGone(R.id.progress_circular, true)
                holder.setProgress(R.id.progress_circular, data.uploadProgress)
            }
            else -> {
                holder.setText(R.id.tv_status_text, "未知状态")
                holder.setGone(R.id.progress_circular, false)
            }
        }
    }

}
