/*
 * Shows a grid of picked images in a RecyclerView, with an add tile that always sits at the end of
 * the list while fewer than maxImages images are held. Taps reach one listener set that is stored
 * in the adapter's shared info and bound by the view binder. That listener opens the multi-image
 * picker from the add tile, opens a preview from an image, or deletes an image from its delete
 * view. Each change edits dataList in place and then calls notifyDataSetChanged. The images
 * property reads the chosen images back.
 */
package com.drabedex.app.teacher.ui.report

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.ItemContracts
import com.library.app.adapter.utils.PositionProvider
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.utils.ResUtils
import com.library.app.utils.adaption.bounds.ScreenUtils
import com.library.app.wrapper.media.MediaInfo
import com.library.app.wrapper.toast.Toaster
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors

class AddImageHelper(
    activity: Activity,
    rv: RecyclerView,
    unavailableWidth: Float,
    itemSpanCount: Int,
    private val maxImages: Int = 9
) {

    /**
     * Image items come first, in the order they were picked, and at most one add tile follows
     * them; this order is what lets a tap position index straight into the preview list.
     */
    private val dataList: MutableList<SimpleMultiTypeItem<Any?>>
    private val adapter: SimpleAdapter

    init {
        dataList = mutableListOf()
        // The list starts with only the add tile, whose data is an empty placeholder that is never
        // read.
        dataList.add(SimpleMultiTypeItem(ITEM_TYPE_ADD_IMAGE, ""))
        adapter = SimpleAdapter(dataList)

        val listeners = ItemClickListeners.Builder()
            .click { _, _, position ->
                val model = dataList[position]
                when (model.itemViewType) {
                    ITEM_TYPE_ADD_IMAGE -> onAddImageClicked(activity)
                    ITEM_TYPE_IMAGE -> onImageClicked(activity, position)
                }
            }.childClick { _, view, position ->
                if (view.id == R.id.iv_delete) {
                    onDeleteImageClicked(position)
                }
            }
            .build()
        // The binder reads these listeners under ITEM_SHARED_LISTENERS in onCreate, so they must
        // be stored before any view holder is created.
        adapter.setItemSharedInfo(DefaultItemSharedInfo().put(ITEM_SHARED_LISTENERS, listeners))

        val contract = ItemContracts.simple()
        val screenWidth = ScreenUtils.getActivityScreenInfo(activity).widthPixels.toFloat()
        // A negative count falls back to a single column; zero is passed through unchanged.
        val spanCount = if (itemSpanCount < 0) 1 else itemSpanCount
        val horizontalSpacing = ResUtils.dp2px(activity, 6f).toFloat()
        // Worked example: a 1080px screen, unavailableWidth 60, four columns and 18px spacing give
        // (1080 - 60 - 3*18) / 4 = 241.5, which becomes 241px square tiles.
        val itemSize = (screenWidth - unavailableWidth -
                if (spanCount > 1) horizontalSpacing * (spanCount - 1) else 0f) / spanCount
        contract.setFallbackViewBinderFactory {
            ImageItemViewBinder(itemSize.toInt())
        }
        adapter.setItemContract(contract)

        rv.layoutManager = GridLayoutManager(activity, spanCount)
        // Spacing is added only when there is more than one column, matching the gap count used in
        // itemSize.
        if (spanCount > 1) {
            rv.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    horizontalSpacing.toInt(),
                    false
                )
            )
        }
        rv.adapter = adapter
    }

    private fun onAddImageClicked(activity: Activity) {
        val lastItemIndex = dataList.size - 1
        val addImageItem = dataList[lastItemIndex]
        // With no add tile at the end, the list is full and nothing opens.
        if (addImageItem.itemViewType != ITEM_TYPE_ADD_IMAGE) return

        val currentImageCount = dataList.size - 1
        // Example: with maxImages 9 and three images, the list size is 4 and the picker allows six
        // more.
        val maxSelectNum = maxImages - currentImageCount
        if (maxSelectNum <= 0) return
        MediaSelectors.multiImage(activity, maxSelectNum)
            .start { result ->
                if (result.isSucceeded) {
                    val images = result.data ?: return@start
                    // The add tile is taken off so new images append directly after the existing
                    // ones, then put back only while there is still room; picking all six in the
                    // example leaves nine images and no add tile.
                    dataList.removeAt(lastItemIndex)
                    for (image in images) {
                        dataList.add(SimpleMultiTypeItem(ITEM_TYPE_IMAGE, image))
                    }
                    if (dataList.size < maxImages) {
                        dataList.add(addImageItem)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    Toaster.show(result.msg)
                }
            }
    }

    private fun onImageClicked(activity: Activity, position: Int) {
        val media = mutableListOf<MediaInfo>()
        for (item in dataList) {
            // Images always come before the add tile, so the loop stops at the tile.
            if (item.itemViewType == ITEM_TYPE_ADD_IMAGE) break

            val image = item.data as MediaInfo
            media.add(image)
        }
        if (media.isEmpty()) return

        // An out-of-range position falls back to the first image.
        val previewPosition = if (position < 0 || position >= media.size) 0 else position
        MediaSelectors.preview(activity, media, previewPosition)
    }

    private fun onDeleteImageClicked(position: Int) {
        if (position < 0 || position >= dataList.size) return

        val data = dataList[position]
        if (data.itemViewType != ITEM_TYPE_IMAGE) return

        dataList.removeAt(position)
        // This restores the add tile when deleting from a full list that had none; the tile is
        // never duplicated.
        if (dataList.isEmpty() || dataList[dataList.size - 1].itemViewType != ITEM_TYPE_ADD_IMAGE) {
            dataList.add(SimpleMultiTypeItem(ITEM_TYPE_ADD_IMAGE, ""))
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns a new list on each read, in display order, without the add tile.
     */
    val images: List<MediaInfo>
        get() {
            val images: MutableList<MediaInfo> = mutableListOf()
            for (data in dataList) {
                if (data.itemViewType == ITEM_TYPE_IMAGE) {
                    images.add(data.data as MediaInfo)
                }
            }
            return images
        }

    /**
     * Builds every tile type, both the add tile and the image tiles, using one square size
     * computed from the screen width.
     */
    private class ImageItemViewBinder(val itemSize: Int) :
        BaseItemViewBinder<SimpleMultiTypeItem<Any?>, SimpleViewHolder>() {

        override fun getLayoutResource(): Int =
            R.layout.item_report_image

        /**
         * Listeners are bound once per holder at creation. PositionProvider.DEFAULT supplies the
         * position when a tap happens, which is why the same holder can be reused for another
         * item.
         */
        override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
            super.onCreate(holder, sharedInfo)

            // 固定宽高
            val params = holder.itemView.layoutParams
            params.width = itemSize
            params.height = itemSize
            holder.itemView.layoutParams = params

            // 图片点击
            ItemClickUtils.bindItemClick(
                holder, sharedInfo.get<Any>(
                    ITEM_SHARED_LISTENERS
                ), getAdapter(sharedInfo), PositionProvider.DEFAULT
            )

            // 删除按钮点击
            ItemClickUtils.bindItemChildClick(
                R.id.iv_delete, holder, sharedInfo.get<Any>(
                    ITEM_SHARED_LISTENERS
                ), getAdapter(sharedInfo), PositionProvider.DEFAULT
            )
        }

        /**
         * Only the item type decides between loading the remote image and showing the add icon;
         * any other type leaves the view as it was.
         */
        override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
            val item = castData(itemDataInfo.itemData)
            when (item.itemViewType) {
                ITEM_TYPE_IMAGE -> {
                    ImageLoaders.def().loadRemote(
                        holder.getView(R.id.iv_image),
                        (item.data as MediaInfo).uri
                    )
                    holder.setGone(R.id.iv_delete, true)
                }

                ITEM_TYPE_ADD_IMAGE -> {
                    holder.setImageResource(R.id.iv_image, R.drawable.ic_logo_add)
                    holder.setGone(R.id.iv_delete, false)
                }
            }
        }
    }

    /**
     * The view type constants are public so callers can tell the add tile from an image when
     * reading the item types.
     */
    companion object {
        const val ITEM_TYPE_ADD_IMAGE: Int = 1
        const val ITEM_TYPE_IMAGE: Int = 2
        private const val ITEM_SHARED_LISTENERS: String = "shared_listeners"
    }
}
