/*
 * Shows a selectable list in which each row has an avatar loaded with a placeholder, a name, and a
 * checked or unchecked icon taken from the bean's isChoose flag. Selection state lives in the
 * beans, so whoever toggles isChoose must refresh the adapter before the icon changes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil
import java.util.ArrayList

class BabiesHomeSchoolAdapter(var context: Context, var dataList: ArrayList<HomeSchoolEntity>) : BaseQuickAdapter<HomeSchoolEntity>(R.layout.item_home_school_choose, dataList) {
    override fun convert(b: BaseViewHolder, bean: HomeSchoolEntity) {
        b.setImageResource(R.id.check_btn, if (bean.isChoose) R.drawable.ic_home_school_chose else R.drawable.ic_home_school_unchose)
        // The Context passed to the constructor is kept for this image load.
        GlideUtil.loadPlaceholder(context, bean.image, b.getView<ImageView>(R.id.head_cover_img))
        b.setText(R.id.user_name_text, bean.name)
    }
}
