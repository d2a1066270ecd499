/*
 * Renders one way to obtain free text quota as a name and an action label. Only a tap on the
 * action label is wired to the adapter's shared listeners; this binder wires no click on the row
 * itself.
 */
package com.drabedex.app.teacher.ui.aiCreation.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AiCreationTextAvailableQuota

/**
 * 获取文本可用额度-免费领取
 */
class GetFreeQuotaViewBinder : BaseItemViewBinder<AiCreationTextAvailableQuota.Method, SimpleViewHolder>() {

    override fun getLayoutResource(): Int =
        R.layout.item_ai_creation_get_free_quota

    override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        val listeners = sharedInfo.get<Any>("shared_listeners")
        ItemClickUtils.bindItemChildClick(R.id.tv_action, holder, listeners, getAdapter(sharedInfo), PositionProvider.DEFAULT)
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val method = castData(itemDataInfo.itemData)
        // Both views are set even when the item is null, in which case null is passed as the text.
        holder.setText(R.id.tv_name, method?.name)
        holder.setText(R.id.tv_action, method?.action)
    }
}
