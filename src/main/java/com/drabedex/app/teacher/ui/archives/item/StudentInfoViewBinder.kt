/*
 * Binds the student summary row. The cardId is shown in tv_birthday through the birth_date_s1
 * template and the age through age_s1. The avatar is loaded from imgUrl as given, with no
 * resizing.
 */
package com.drabedex.app.teacher.ui.archives.item

import android.text.TextUtils
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.bean.AiStudent

class StudentInfoViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<AiStudent>, SimpleViewHolder>() {

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val item = castData(itemDataInfo.itemData)
        // The cardId is converted with toString. A null item or cardId becomes "", which the check
        // below turns into "--".
        val cardId = item?.data?.cardId?.toString() ?: ""
        holder.setText(
            R.id.tv_birthday,
            String.format(
                holder.itemView.context.getString(R.string.birth_date_s1),
                if (TextUtils.isEmpty(cardId)) "--" else cardId
            )
        )

        // Uses the same fallback as cardId, so a null or empty age is shown as "--".
        var age = item?.data?.age ?: ""
        holder.setText(
            R.id.tv_age,
            String.format(
                holder.itemView.context.getString(R.string.age_s1),
                if (TextUtils.isEmpty(age)) "--" else age
            )
        )


        var mImageView = holder.getView<android.widget.ImageView>(R.id.iv_avatar)
        ImageLoaders.def()
            .loadRemote(mImageView, item?.data?.imgUrl ?: "")
    }


    override fun getLayoutResource(): Int {
        return R.layout.item_basic_information_student_info
    }
}
