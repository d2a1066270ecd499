package com.drabedex.app.teacher.ui.device.item

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.ext.BrvahViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.RoundItem
import com.drabedex.app.teacher.data.entity.response.ServerBoxInfo

/**
 * Draws one server box row in the device list with the same steps as the camera row: a rounded
 * background based on the item's position, a name line and an online or offline badge. It differs
 * in the name line, which adds the description in parentheses only when there is one. Colors are
 * read once per binder from the application context.
 */
class ServerBoxInfoViewBinder : BaseItemViewBinder<RoundItem<ServerBoxInfo>, BrvahViewHolder>() {
    private val onlineColor = ContextCompat.getColor(MyApplication.getAppContext(), R.color.theme_note)
    private val offlineColor =
        ContextCompat.getColor(MyApplication.getAppContext(), R.color.colorPrimaryGray)

    /**
     * 绑定数据
     * @param holder BrvahViewHolder
     * @param itemDataInfo ItemDataInfo
     */
    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        // 获取实体类
        val item = castData(itemDataInfo.itemData)
        // 角落设置背景
        if (item.isRoundTop && item.isRoundBottom) {
            // Rounding follows the item's flags. Both set rounds all corners, top or bottom alone
            // rounds only that edge, and neither falls back to a plain white square row.
            holder.itemView.setBackgroundResource(R.drawable.bg_color_fff_round_6dp)
        } else if (item.isRoundTop) {
            holder.itemView.setBackgroundResource(R.drawable.bg_color_fff_round_top_6dp)
        } else if (item.isRoundBottom) {
            holder.itemView.setBackgroundResource(R.drawable.bg_color_fff_round_bottom_6dp)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
        // 设置设备名称
        val serverBoxDesc = item.data.serverBoxDesc
        // A null or empty description shows the name alone. Otherwise, for example, name "Box A"
        // and description "Room 2" give "Box A (Room 2)".
        if (serverBoxDesc.isNullOrEmpty()) {
            holder.setText(R.id.tv_device, item.data.serverBoxName.toString())
        } else {
            holder.setText(
                R.id.tv_device, item.data.serverBoxName + " (" + item.data
                    .serverBoxDesc + ")"
            )
        }
        val ivState = holder.getView<ImageView>(R.id.iv_state)
        // 设置状态
        val serverBoxStatus = item.data.serverBoxStatus
        // Only status 1 is online; null or any other number is shown as offline.
        if (serverBoxStatus == null || serverBoxStatus != 1) {
            // Both branches reset tint, icon and text color, so a recycled holder carries nothing
            // over from its previous item.
            ivState.imageTintList = ColorStateList.valueOf(offlineColor)
            ivState.setImageResource(R.drawable.ic_transparent)
            holder.setTextColor(R.id.tv_state, offlineColor)
            holder.setText(R.id.tv_state, "离线")
        } else {
            ivState.imageTintList = null
            ivState.setImageResource(R.drawable.ic_r_checked)
            holder.setTextColor(R.id.tv_state, onlineColor)
            holder.setText(R.id.tv_state, "在线")
        }
    }

    /**
     * 获取 绑定的 布局资源
     *
     * @return LayoutResource
     */
    override fun getLayoutResource(): Int {
        return R.layout.item_server_box_info
    }
}
