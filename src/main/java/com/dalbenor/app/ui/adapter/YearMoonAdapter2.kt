/*
 * Shows a year's content as one list that mixes month headings with picture cells, choosing each
 * row's layout and binder from the item's type. initAdapter registers a layout for each type, and
 * convert sends each item to bindTitle or bindPicture. Taps on the "see all" view and on each
 * picture are reported as child clicks.
 */
package com.dalbenor.app.ui.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.dalbenor.app.base.BaseMultiAdapter
import com.dalbenor.app.module.bean.entity.MoonBoxEntity
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity
import com.dalbenor.app.module.bean.entity.SimpleMultiItemEntity

class YearMoonAdapter2  constructor(dataList: ArrayList<SimpleMultiItemEntity<Any>>, ctx: Context) : BaseMultiAdapter<SimpleMultiItemEntity<Any>?>(dataList as MutableList<SimpleMultiItemEntity<Any>?>, ctx) {

    /**
     * Keeps the constructor's list reference; the base class gets the same argument through an
     * unchecked cast.
     */
    var  dataList: ArrayList<SimpleMultiItemEntity<Any>> = dataList

    companion object {
        const val ITEM_TYPE_TITLE = 0
        const val ITEM_TYPE_PICTURE = 1
    }

    init {
        // Registered so that child-click listeners set on this adapter receive taps on these
        // views.
        addChildClickViewIds(R.id.tv_all)
        addChildClickViewIds(R.id.iv_pic)
    }

    override fun initAdapter() {
        super.initAdapter()
        addItemType(ITEM_TYPE_TITLE, R.layout.item_year_moon_title2)
        addItemType(ITEM_TYPE_PICTURE, R.layout.item_year_moon_pic2)
    }

    override fun convert(holder: BaseViewHolder, item: SimpleMultiItemEntity<Any>?) {
        // Null items are skipped, and an itemType matching neither constant binds nothing.
        item?.run {
            when (itemType) {
                ITEM_TYPE_TITLE -> {
                    // The cast throws if an item's type and its data class disagree.
                    bindTitle(holder, data as MoonBoxEntity)
                }
                ITEM_TYPE_PICTURE -> {
                    bindPicture(holder, data as MoonBoxPicEntity)
                }
            }
        }
    }

    private fun bindTitle(holder: BaseViewHolder, data: MoonBoxEntity) {
        val month = data.month
        // The month suffix is stripped before parsing, so "3月" becomes 3, then "三", then "三月".
        // Anything not numeric after stripping makes toInt throw.
        holder.setText(R.id.tv_title, getMonth(month.replace("月", "").toInt()) + "月")
    }

    private fun bindPicture(holder: BaseViewHolder, data: MoonBoxPicEntity) {
        FaceImageUtils.loadImage(holder.getView<ImageView>(R.id.iv_pic), 5f, data)
    }

    /**
     * Maps 1 to 12 to their Chinese numeral names. Any other value falls through every branch and
     * returns the initial empty result.
     */
    fun getMonth(toInt: Int): String {
        var monthFormat = ""
        when (toInt) {
            1 -> {
                monthFormat = "一"
            }
            2 -> {
                monthFormat = "二"
            }
            3 -> {
                monthFormat = "三"
            }
            4 -> {
                monthFormat = "四"
            }
            5 -> {
                monthFormat = "五"
            }
            6 -> {
                monthFormat = "六"
            }
            7 -> {
                monthFormat = "七"
            }
            8 -> {
                monthFormat = "八"
            }
            9 -> {
                monthFormat = "九"
            }
            10 -> {
                monthFormat = "十"
            }
            11 -> {
                monthFormat = "十一"
            }
            12 -> {
                monthFormat = "十二"
            }
        }
        return monthFormat
    }
}
