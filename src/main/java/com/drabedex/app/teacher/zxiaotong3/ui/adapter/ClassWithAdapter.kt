/*
 * Shows class administrators' names and phone numbers and keeps at least one row visible: an empty
 * list passed to setNewData gets a null entry, which binds as blank text. Every row's choose
 * button invokes onChooseAnimClick without passing the row, so the caller acts on the list as a
 * whole.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.view.View
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity
import java.util.ArrayList

class ClassWithAdapter(datas: ArrayList<ClassWithAdminEntity>) : BaseQuickAdapter<ClassWithAdminEntity>(R.layout.adapter_class_with, datas) {
    /*点击choose_anim_btn时回调*/
    var onChooseAnimClick: (() -> Unit)? = null

    override fun convert(baseViewHolder: BaseViewHolder, entity: ClassWithAdminEntity?) {
        // The null placeholder from setNewData arrives here. Setting empty text clears values left
        // over in a recycled view.
        if (entity == null) {
            baseViewHolder.setText(R.id.admin_name_text, "")
            baseViewHolder.setText(R.id.admin_phone_text, "")
        } else {
            baseViewHolder.setText(R.id.admin_name_text, entity.name)
            baseViewHolder.setText(R.id.admin_phone_text, entity.phoneNumber)
        }
        baseViewHolder.setOnClickListener(R.id.choose_anim_btn, object : OnItemChildClickListener() {
            override fun onClick(v: View) {
                onChooseAnimClick?.invoke()
            }
        })
    }

    /*空列表时放入一个空项以显示占位行*/
    override fun setNewData(data: MutableList<ClassWithAdminEntity?>?) {
        // A null list passes straight through, and the placeholder is added into the caller's own
        // list object.
        if (data != null && data.size == 0) {
            data.add(null)
        }
        super.setNewData(data)
    }
}
