/*
 * Fills one row of an authorization history list from an AuthorizedPerson. The authorizer name,
 * authorized person name and action are inserted into string templates, and the time is shown as
 * is. The avatar is loaded from a resized remote URL. A null item still binds, and the fields that
 * go through getNonEmptyStr show placeholders.
 */
package com.drabedex.app.teacher.ui.archives.item

import android.text.TextUtils
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AuthorizedPerson
import com.drabedex.app.teacher.utils.image.ImageUrlUtils

class AuthorizationHistoryViewBinder :
    BaseItemViewBinder<AuthorizedPerson, BrvahViewHolder>() {

    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        val item = castData(itemDataInfo.itemData)
        holder.setText(
            R.id.tv_authorizer_name,
            holder.itemView.context.getString(R.string.authorizer_s1, getNonEmptyStr(item?.authorizationPersonName))
        )
        holder.setText(
            R.id.tv_time,
            getNonEmptyStr(item?.authorizedTime)
        )
        holder.setText(
            R.id.tv_authorized_person_name,
            holder.itemView.context.getString(R.string.authorized_person_s1, getNonEmptyStr(item?.authorizedName))
        )

        // The status text is not routed through getNonEmptyStr, so it reaches the template exactly
        // as getAuthorizationStatusText returns it.
        holder.setText(
            R.id.tv_action,
            holder.itemView.context.getString(R.string.action_s1, item?.getAuthorizationStatusText())
        )
        val avatar = holder.getView<android.widget.ImageView>(R.id.iv_avatar)
        ImageLoaders.def().loadRemote(avatar, ImageUrlUtils.getResizedBosUrl(item?.authorizedBaseImgUrl))
    }

    /**
     * Maps null and empty strings to "--". The !! cannot throw because TextUtils.isEmpty treats
     * null as empty. Example: "" gives "--" and "abc" gives "abc".
     */
    private fun getNonEmptyStr(str: String?): String = if (TextUtils.isEmpty(str)) "--" else str!!

    override fun getLayoutResource(): Int {
        return R.layout.item_authorization_history
    }
}
