/*
 * Shows a recommended image thumbnail that can be removed in edit mode. onCreate wires taps on the
 * tile and on the delete icon to the adapter's shared listeners and rounds the image corners by 5
 * dp. It also reads an EditStateProvider from the shared info under KEY_EDIT_STATE_PROVIDER.
 * onBind loads the thumbnail and sets the delete icon's visibility from that provider.
 */
package com.drabedex.app.teacher.ui.aiCreation.item

import android.view.View
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.SimpleImage
import com.drabedex.app.teacher.ui.aia.utils.EditStateProvider

/**
 * 推荐图片-可编辑
 */
class EditableRecommendedImageViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<SimpleImage>, SimpleViewHolder>() {

    override fun getLayoutResource(): Int =
        R.layout.item_ai_creation_editable_recommended_image

    /**
     * Held on the binder, not the holder, and reassigned by each onCreate, so all holders use the
     * provider read last. It stays null when no provider is shared.
     */
    private var editStateProvider: EditStateProvider? = null

    override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        val listeners = sharedInfo.get<Any>("shared_listeners")
        val adapter = getAdapter(sharedInfo)
        ItemClickUtils.bindItemClick(holder, listeners, adapter, PositionProvider.DEFAULT)
        ItemClickUtils.bindItemChildClick(R.id.iv_delete, holder, listeners, adapter, PositionProvider.DEFAULT)
        ViewUtils.clipToRoundRect(holder.getView<View>(R.id.iv), ResUtils.dp2px(holder.itemView.context, 5f).toFloat())
        // The cast throws ClassCastException if the value stored under this key is not an
        // EditStateProvider.
        editStateProvider = sharedInfo.get(KEY_EDIT_STATE_PROVIDER) as EditStateProvider?
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val data = castData(itemDataInfo.itemData)
        ImageLoaders.def().loadRemote(holder.getView(R.id.iv), data?.data?.thumbnailUrl ?: "")
        // With no provider, the flag passed is false.
        ViewUtils.gone(holder.getView(R.id.iv_delete), editStateProvider?.isEditing() ?: false)
    }

    companion object {
        const val KEY_EDIT_STATE_PROVIDER = "edit_state_provider"
    }
}
