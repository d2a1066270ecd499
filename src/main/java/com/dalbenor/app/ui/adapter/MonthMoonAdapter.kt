/*
 * Binds one row per day: the date label, a computed weekday, a nested two-column grid of that
 * day's pictures, and a select toggle. The nested grid is set up once per row view and, when the
 * view is recycled for another day, only gets that day's pictures. Selection lives in the shared
 * MonthMoonView.choosePosition collection. A day's toggle shows selected only when all of its
 * pictures are in that collection, and clicking it adds or removes them together and then rebinds
 * the row.
 */
package com.dalbenor.app.ui.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.expandabletextview.UIUtil
import com.dalbenor.app.base.BaseAdapter
import com.dalbenor.app.module.bean.entity.MonthMoonBoxEntity
import com.dalbenor.app.module.bean.entity.MonthMoonBoxPicEntity
import com.dalbenor.app.view.home.MonthMoonView
import java.util.Calendar

class MonthMoonAdapter(var ctx: Context, var list: ArrayList<MonthMoonBoxEntity>) :
    BaseAdapter<MonthMoonBoxEntity>(R.layout.item_month_moon, list, ctx) {

    override fun convert(helper: BaseViewHolder, item: MonthMoonBoxEntity) {

        val year = item.year
        val month = item.month
        val date = item.date
        helper.setText(R.id.tv_date, "${item.month}月${item.date}日 ")
        helper.setText(R.id.tv_weekday, getWeek(year, month, date))
        val rvPics = helper.getView<RecyclerView>(R.id.rv_pics)
        // A recycled row that already has a nested adapter skips the layout, divider and animator
        // setup and only swaps in this item's pictures.
        if (rvPics.adapter == null) {
            rvPics.layoutManager = GridLayoutManager(context, 2)
            // Add the divider only once per recycled view
            if (rvPics.itemDecorationCount == 0) {
                val itemDecoration = GridDividerItemDecoration(
                    UIUtil.dip2px(context, 7F),
                    UIUtil.dip2px(context, 6F),
                    context.resources.getColor(R.color.white)
                )
                rvPics.addItemDecoration(itemDecoration)
            }

            // The row's layout position is passed only when the adapter is created, so a reused
            // row keeps the position it was first given while its data is replaced.
            val monthMoonPicsAdapter = MonthMoonPicsAdapter(
                context,
                item.moonBoxPicEntities as ArrayList<MonthMoonBoxPicEntity>,
                helper.layoutPosition
            )
            // Stable ids plus disabled change animations stop the nested grid from cross-fading
            // whenever it is refreshed.
            monthMoonPicsAdapter.setHasStableIds(true)
            helper.getView<RecyclerView>(R.id.rv_pics)?.adapter = monthMoonPicsAdapter
            helper.getView<RecyclerView>(R.id.rv_pics).isFocusable = false

            (helper.getView<RecyclerView>(R.id.rv_pics).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            helper.getView<RecyclerView>(R.id.rv_pics).itemAnimator?.changeDuration = 0
        } else {
            (helper.getView<RecyclerView>(R.id.rv_pics).adapter
                    as MonthMoonPicsAdapter).setNewInstance(item.moonBoxPicEntities)

            (helper.getView<RecyclerView>(R.id.rv_pics).adapter
                    as MonthMoonPicsAdapter).notifyDataSetChanged()


        }
        // The isNotEmpty check keeps days without pictures unselected, because containsAll of an
        // empty list is always true.
        helper.getView<ImageView>(R.id.iv_select).isSelected =
            item.moonBoxPicEntities.isNotEmpty() &&
                    MonthMoonView.choosePosition.containsAll(item.moonBoxPicEntities)
        helper.getView<ImageView>(R.id.iv_select).setOnClickListener {
            (it as ImageView).isSelected = !it.isSelected
            if (it.isSelected) {
                MonthMoonView.choosePosition.addAll(item.moonBoxPicEntities)
            } else {
                MonthMoonView.choosePosition.removeAll(item.moonBoxPicEntities)
            }
            // Rebinding re-derives the toggle state and refreshes the nested grid from the updated
            // shared selection.
            this@MonthMoonAdapter.notifyItemChanged(helper.adapterPosition)
        }
    }

    /**
     * Each item's id is simply its current position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The parts are parsed as numbers, so a non-numeric string throws NumberFormatException.
     * Fields that are not set, such as the time of day, keep the current values.
     */
    fun getWeek(year: String, month: String, date: String): String {
        val calendar = Calendar.getInstance()
//按照指定年月日修改calendar
        calendar.set(Calendar.YEAR, year.toInt())
        // Calendar months are zero-based, so "3" becomes 2.
        calendar.set(Calendar.MONTH, month.toInt() - 1)
        calendar.set(Calendar.DATE, date.toInt())

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is mapped to the weekday label.
        val dateInWeek = DateTimeFromatUtil.getDateInWeek(calendar.get(Calendar.DAY_OF_WEEK))

        return dateInWeek
    }
}
