/*
 * Shows up to nine images in a three-column RecyclerView grid, with an "add" tile after them while
 * edit mode is on. The constructor sets up the grid, the divider, the adapter, the view binders
 * and the click routing. Callers then change the contents through updateImageList, addImages,
 * replaceImage and switchImageEditMode. Each of these edits imageList, refreshes the adapter and
 * recomputes the view's ConstraintLayout dimension ratio so its height fits one, two or three
 * rows. Image taps open a preview dialog, and add and delete taps go to the caller's callbacks.
 */
package com.drabedex.app.teacher.ui.aiCreation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.Factory
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.list.decoration.GridDividerItemDecoration
import com.drabedex.app.teacher.data.entity.response.SimpleImage
import com.drabedex.app.teacher.ui.aiCreation.item.AddRecommendedImageViewBinder
import com.drabedex.app.teacher.ui.aiCreation.item.EditableRecommendedImageViewBinder
import com.drabedex.app.teacher.ui.aia.utils.EditStateProvider
import com.drabedex.app.teacher.utils.ActivityUtils

class RecommendedImageViewHelper(
    private var rv: RecyclerView,
    private val rvViewWidth: Int
) : EditStateProvider {

    companion object {
        const val ITEM_TYPE_IMAGE = 0
        const val ITEM_TYPE_ADD = 1

        /**
         * Caps the number of image items; the add tile is only appended while the list holds fewer
         * than this many items.
         */
        const val MAX_NUMBER = 9
    }

    private var imageAdapter: SimpleAdapter

    /**
     * The same list instance backs the adapter, so every change must be followed by
     * notifyDataSetChanged; image items come first and at most one add item sits last.
     */
    private var imageList: ArrayList<SimpleMultiTypeItem<*>>

    private var photoPreviewDialog: PhotoEditingPreviewDialog? = null

    /**
     * Pixel size of the gap, used both by the item decoration and by the height calculation in
     * updateViewSize.
     */
    private var dividerSize: Int

    /**
     * 是否正在编辑推荐图片
     */
    private var editing: Boolean = false

    var onAddImageClicked: ((remainingCount: Int) -> Unit)? = null

    var onDeleteClicked: ((position: Int) -> Unit)? = null

    var schoolId: Int? = null

    init {

        ViewUtils.closeDefaultAnimator(rv)

        val ctx = rv.context
        // Three columns here must match the division by 3 and the 3/6 row thresholds in
        // updateViewSize.
        rv.layoutManager = GridLayoutManager(ctx, 3)

        dividerSize = ResUtils.dp2px(ctx, 8f)

        rv.addItemDecoration(
            GridDividerItemDecoration(
                dividerSize,
                0
            )
        )

        imageList = ArrayList()

        imageAdapter = SimpleAdapter(imageList)

        val listeners = ItemClickListeners.Builder()
            .click { _, v, position ->
                if (ClickDebouncer.check(v)) {
                    return@click
                }

                val item = imageList[position]

                if (item.itemViewType == ITEM_TYPE_ADD) {
                    // 列表中包含 "添加图片" 按钮本身，不计入已选图片数
                    onAddImageClicked?.invoke(MAX_NUMBER + 1 - imageList.size)
                } else {
                    showPhotoPreviewDialog(position)
                }
            }
            .childClick { _, v, position ->
                if (ClickDebouncer.check(v)) {
                    return@childClick
                }

                val id = v.id
                // Only forwards the position; the helper does not remove the item itself, and the
                // list changes only when a caller invokes one of the update methods.
                if (id == com.wangqing.huipai.R.id.iv_delete) {
                    onDeleteClicked?.invoke(position)
                }

            }
            .build()

        // Binders can read the shared click listeners and this helper's edit state through these
        // keys.
        imageAdapter.setItemSharedInfo(
            DefaultItemSharedInfo()
                .put("shared_listeners", listeners)
                .put("edit_state_provider", this)
        )

        val simpleContract = ItemContracts.simple()
        // Any view type not registered below, including ITEM_TYPE_IMAGE, falls back to the
        // editable image binder.
        simpleContract.setFallbackViewBinderFactory(
            Factory<BaseItemViewBinder<*, SimpleViewHolder>, Int> {
                EditableRecommendedImageViewBinder()
            }
        )

        simpleContract.register(
            ITEM_TYPE_ADD,
            Factory<BaseItemViewBinder<*, SimpleViewHolder>, Int> {
                AddRecommendedImageViewBinder()
            }
        )

        imageAdapter.setItemContract(simpleContract)

        rv.adapter = imageAdapter

    }

    private fun showPhotoPreviewDialog(position: Int) {

        // Images precede the add tile, so an image tile's adapter position indexes the same entry
        // in this list.
        val images = getImages()
        if (images.isEmpty()) {
            return
        }

        // 预览框已显示时不重复打开
        if (photoPreviewDialog?.isShowing == true) {
            return
        }

        // Requires the RecyclerView's context to resolve to an activity, otherwise the non-null
        // assertion throws; deletes in the dialog go to the same callback as grid deletes.
        photoPreviewDialog = PhotoEditingPreviewDialog(
            ActivityUtils.findActivity(rv.context)!!
        ).apply {
            onDeleteClicked = { index ->
                this@RecommendedImageViewHelper.onDeleteClicked?.invoke(index)
            }
        }
        val dialog = photoPreviewDialog
        // Edit mode is read when the dialog opens, so the dialog does not follow later switches.
        dialog?.show(
            images, position,
            isEditing()
        )

    }

    fun updateImageList(images: List<SimpleImage>?) {

        imageList.clear()

        // 添加图片
        if (images != null) {
            for ((count, image) in images.withIndex()) {
                imageList.add(
                    SimpleMultiTypeItem(
                        ITEM_TYPE_IMAGE,
                        image
                    )
                )
                // Stops after the ninth image, e.g. twelve inputs keep only the first nine, and no
                // add tile follows because the list is then full.
                if (count + 1 >= MAX_NUMBER) {
                    break
                }
            }
        }

        // 添加 "添加图片" 按钮
        if (imageList.size < MAX_NUMBER && isEditing()) {
            imageList.add(
                SimpleMultiTypeItem<Any>(
                    ITEM_TYPE_ADD,
                    null
                )
            )
        }

        imageAdapter.notifyDataSetChanged()

        updateViewSize()
    }

    private fun updateViewSize() {

        val horizontalPadding = rv.paddingLeft + rv.paddingRight
        val verticalPadding = rv.paddingTop + rv.paddingBottom

        //每张图片宽、高
        val size = (rvViewWidth - horizontalPadding - dividerSize * 2) / 3
        // One to three items take one row and four to six take two, so with the numbers above and
        // no vertical padding four items give "1000:632"; an empty list still reserves one row.
        val ratio = if (imageList.size <= 3) {
            "$rvViewWidth:${(size + verticalPadding)}"
        } else if (imageList.size <= 6) {
            "$rvViewWidth:${(size * 2 + dividerSize + verticalPadding)}"
        } else {
            "$rvViewWidth:${(size * 3 + dividerSize * 2 + verticalPadding)}"
        }
        val lp = rv.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            // Reassigning layoutParams requests a new layout, so it is skipped when the ratio is
            // unchanged; views whose parent is not a ConstraintLayout are never resized.
            if (ratio != lp.dimensionRatio) {
                lp.dimensionRatio = ratio
                rv.layoutParams = lp
            }
        }
    }

    override fun isEditing(): Boolean {
        return editing
    }

    fun switchImageEditMode(editing: Boolean) {
        this.editing = editing

        if (editing) {
            // 添加 "添加图片" 按钮
            if (imageList.size < MAX_NUMBER) {
                // Guards against appending a second add tile when edit mode is switched on twice.
                if (imageList.isEmpty() || imageList[imageList.size - 1].itemViewType != ITEM_TYPE_ADD) {
                    imageList.add(
                        SimpleMultiTypeItem<Any>(
                            ITEM_TYPE_ADD,
                            null
                        )
                    )
                }
            }
        } else {
            if (imageList.isNotEmpty()) {
                // Leaving edit mode drops the trailing add tile, so the grid and its height shrink
                // to the images alone.
                if (imageList[imageList.size - 1].itemViewType == ITEM_TYPE_ADD) {
                    imageList.removeAt(imageList.size - 1)
                }
            }
        }

        imageAdapter.notifyDataSetChanged()

        updateViewSize()
    }

    fun replaceImage(imageIndex: Int, newImages: List<SimpleImage>?) {

        // Only the first replacement image is used; a null or empty list means the item is
        // removed.
        val newImage = if (newImages.isNullOrEmpty()) null else newImages[0]

        if (newImage == null) {
            // imageIndex must be a valid list position, otherwise removeAt throws.
            imageList.removeAt(imageIndex)

            // 添加 "添加图片" 按钮
            if (editing) {
                // Deleting from a full list of nine frees a slot, so the add tile comes back in
                // edit mode.
                if (imageList.size < MAX_NUMBER) {
                    if (imageList.isEmpty() || imageList[imageList.size - 1].itemViewType != ITEM_TYPE_ADD) {
                        imageList.add(
                            SimpleMultiTypeItem<Any>(
                                ITEM_TYPE_ADD,
                                null
                            )
                        )
                    }
                }
            }
        } else {
            imageList[imageIndex] = SimpleMultiTypeItem(
                ITEM_TYPE_IMAGE,
                newImage
            )
        }

        imageAdapter.notifyDataSetChanged()

        updateViewSize()

        val dialog = photoPreviewDialog
        if (dialog?.isShowing == true) {
            // Keeps an open preview in step with the grid, using the same index.
            dialog.replaceImage(imageIndex, newImage)
        }
    }

    /**
     * 获取图片列表
     */
    fun getImages(): ArrayList<SimpleImage> {

        val results = ArrayList<SimpleImage>(MAX_NUMBER)

        if (imageList.isEmpty()) {
            return results
        }

        for (item in imageList) {

            if (item.itemViewType != ITEM_TYPE_IMAGE) {
                continue
            }

            // Only image items reach this cast, since the add item carries null data.
            val image = item.getData() as SimpleImage
            results.add(image)
            if (results.size >= MAX_NUMBER) {
                break
            }
        }

        return results
    }

    /**
     * 获取原始图片链接列表
     */
    fun getOriginalImageUrls(): ArrayList<String> {

        val results = ArrayList<String>(MAX_NUMBER)

        if (imageList.isEmpty()) {
            return results
        }

        for (item in imageList) {

            if (item.itemViewType != ITEM_TYPE_IMAGE) {
                continue
            }

            val image = item.getData() as SimpleImage
            // A missing URL becomes an empty string, so indexes stay aligned with getImages.
            results.add(image.imageUrl ?: "")

            if (results.size >= MAX_NUMBER) {
                // 最多只能保存 9 张图
                break
            }
        }

        return results
    }

    /**
     * 添加新图片
     */
    fun addImages(newImages: List<SimpleImage>?) {
        if (newImages.isNullOrEmpty()) {
            return
        }

        val images = getImages()
        // Returns early when already full; otherwise the new images are appended and
        // updateImageList trims the total, e.g. 7 + 5 keeps nine.
        if (images.size >= MAX_NUMBER) {
            return
        }

        images.addAll(newImages)

        updateImageList(images)
    }

    fun destroy() {
        // Dismisses a dialog still showing and drops the reference so the dialog is no longer
        // held.
        if (photoPreviewDialog != null) {
            if (photoPreviewDialog!!.isShowing) {
                photoPreviewDialog!!.dismiss()
            }
        }
        photoPreviewDialog = null
    }
}
