/*
 * Adds an operation button to PhotoPreviewDialog that, in edit mode, reports the current page
 * index through onDeleteClicked. The caller then applies the change with replaceImage. The
 * inherited show always turns edit mode off. The SimpleImage overload converts URLs and sets edit
 * mode from its flag. setWidgetsVisible ties the button to the base widgets' visibility only while
 * editing.
 */
package com.drabedex.app.teacher.ui.aiCreation

import android.app.Activity
import android.widget.TextView

import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.ImageUrlProvider
import com.drabedex.app.teacher.data.entity.response.SimpleImage

class PhotoEditingPreviewDialog(
    activity: Activity
) : PhotoPreviewDialog<ImageUrlProvider>(
    activity, createBuilder()
        .setLayoutResId(R.layout.dialog_photo_editing_preview)
) {
    private var tvOperation: TextView? = null
    /**
     * Set by both show methods and read when the base toggles its widgets.
     */
    private var editing = false

    var onDeleteClicked: ((position: Int) -> Unit)? = null

    override fun onInitialized(activity: Activity) {
        super.onInitialized(activity)
        tvOperation = findViewById(R.id.tv_operation)
        ViewLocationUtils.adjustViewTopMarginByStatusBar(tvOperation)
        tvOperation?.setOnClickListener(DebouncedOnClickListener {
            // Only reports the index. Removing or replacing the image is left to the callback,
            // which should call replaceImage.
            onDeleteClicked?.invoke(vp2!!.currentItem)
        })
    }

    override fun setWidgetsVisible(visible: Boolean) {
        super.setWidgetsVisible(visible)
        // Outside edit mode, the button keeps the hidden state that show gave it.
        if (editing) {
            ViewUtils.gone(tvOperation, visible)
        }
    }

    override fun show(list: ArrayList<ImageUrlProvider>?, currentItem: Int) {
        editing = false
        ViewUtils.gone(tvOperation, false)
        super.show(list, currentItem)
    }

    fun show(list: ArrayList<SimpleImage>?, currentItem: Int, isEditing: Boolean) {
        val list1 = arrayListOf<ImageUrlProvider>()
        if (!list.isNullOrEmpty()) {
            for (image in list) {
                list1.add(ImageUrlProvider.Impl(image.imageUrl))
            }
        }
        // The base show is called directly, so the override above does not reset editing. A null
        // or empty list displays an empty list.
        super.show(list1, currentItem)
        editing = isEditing
        ViewUtils.gone(tvOperation, isEditing)
    }

    /**
     * @param imageIndex 图片下标
     * @param newImage 用以替换元素图片，若为null则从列表中移除原来的图片
     * */
    fun replaceImage(imageIndex: Int, newImage: SimpleImage?) {
        // Indices outside the list are ignored.
        if (imageIndex < 0 || imageIndex >= dataList.size) {
            return
        }
        if (newImage == null) {
            dataList.removeAt(imageIndex)
        } else {
            dataList[imageIndex] = ImageUrlProvider.Impl(newImage.imageUrl)
        }
        adapter.notifyDataSetChanged()
        if (dataList.isEmpty()) {
            // An empty list shows "0/0". Otherwise it shows the current page + 1 over the size:
            // for example, page 1 of 3 reads "2/3".
            tvIndex?.text = "${0}/${0}"
        } else {
            tvIndex?.text = "${(vp2?.currentItem ?: 0) + 1}/${dataList.size}"
        }
    }
}
