/*
 * Backs a photo grid whose last item is drawn as an append tile, while earlier items show their
 * image through Glide next to a delete button. Taps on the image and on the delete button go out
 * as item-child clicks, so the host does the actual adding and removing. Positions 4 and above are
 * hidden, so at most four tiles show.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiStudentPhotoBean

class AiaAddStudentPhotoAdapter(var context: Context) :
        BaseQuickAdapter<AiStudentPhotoBean>(R.layout.item_aia_add_student_photo, ArrayList()) {
    /**
     * Views of the last-bound append tile, kept so visiBody can show them again after they were
     * hidden.
     */
    var appendImg: View? = null
    var itemBody: View? = null
    var editIndex = 0


    init {
        // Seeds a placeholder so an empty grid still shows the append tile.
        data.add(AiStudentPhotoBean(null, ""))
        editIndex = -1
    }

    override fun convert(b: BaseViewHolder, m: AiStudentPhotoBean) {
        b.setOnClickListener(R.id.append_img, OnItemChildClickListener())
        b.setOnClickListener(R.id.del_btn, OnItemChildClickListener())
        // Whatever item is last is drawn as the add tile, whatever it holds.
        if (b.position == data.size - 1) {
            appendImg = b.getView<View>(R.id.append_img)
            itemBody = b.getView<View>(R.id.item_body)
            b.setImageResource(R.id.append_img, R.drawable.ic_append_photo_bg)
            b.setVisible(R.id.del_btn, false)
        } else {
            // Clears the old bitmap first so a recycled view doesn't show another photo while
            // Glide loads.
            b.getView<ImageView>(R.id.append_img).setImageBitmap(null)
            Glide.with(context).load(m.currentPath).into(b.getView<ImageView>(R.id.append_img))
            b.setVisible(R.id.del_btn, true)
        }
        // With four photos plus the placeholder, the placeholder sits at position 4 and is hidden,
        // so the grid offers no further append.
        if (b.position >= 4) {
            b.setVisible(R.id.item_body, false)
            b.setVisible(R.id.append_img, false)
        } else {
            b.setVisible(R.id.item_body, true)
            b.setVisible(R.id.append_img, true)
        }
    }

    /**
     * Negative positions go to the front instead of reaching the base class.
     */
    override fun add(position: Int, item: AiStudentPhotoBean) {
        if (position < 0) {
            super.add(0, item)
        } else {
            super.add(position, item)
        }
    }

    fun removeAllMediaData() {
        removeMedias()

        // Puts the placeholder back when filtering left nothing, so the append tile is still
        // there.
        if (mData.size == 0) {
            mData.add(AiStudentPhotoBean(null, ""))
        }
    }

    /**
     * Keeps only items whose originalPath is null and replaces mData with that list without
     * notifying the adapter.
     */
    fun removeMedias() {
        val list = ArrayList<AiStudentPhotoBean>()
        for (data in mData) {
            if (data.originalPath == null) {
                list.add(data)
            }
        }

        mData = list
    }

    fun getNotMediaDataCount(): Int {
        var c = 0
        for (data in mData) {
            // The placeholder has an empty currentPath, so it is never counted.
            if (data.originalPath == null && !TextUtils.isEmpty(data.currentPath)) {
                c++
            }
        }
        return c
    }

    fun visiBody() {
        appendImg?.visibility = View.VISIBLE
        itemBody?.visibility = View.VISIBLE
    }
}
