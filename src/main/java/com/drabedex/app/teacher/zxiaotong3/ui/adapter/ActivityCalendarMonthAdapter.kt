/*
 * Binds each month entity into a row with its title and a nested seven-column grid of days driven
 * by ActivityCalendarDayAdapter. A click on a day item, or on one of its child views, goes to
 * timeClickListener.Click with two values: the day's position inside that month and the month
 * row's own position. The listener given at construction is shared by every month row.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarMonthEntity
import com.dalbenor.app.ui.adapter.CalendarMonthAdapter

/**
 * 月份适配器
 */
class ActivityCalendarMonthAdapter(context: Context, data: List<CalendarMonthEntity>, timeClickListener: CalendarMonthAdapter.TimeClickListener) :
    BaseQuickAdapter<CalendarMonthEntity>(R.layout.item_month_calendar, data) {
    var context: Context
    var timeClickListener: CalendarMonthAdapter.TimeClickListener

    init {
        this.context = context
        this.timeClickListener = timeClickListener
    }

    /**
     * A new GridLayoutManager and day adapter are made on every bind. A recycled row therefore
     * never shows the previous month's days, at the cost of rebuilding the grid each time.
     */
    override fun convert(helper: BaseViewHolder, item: CalendarMonthEntity) {
        helper.setText(R.id.date_title, item.dateTiele)
        var recyclerView = helper.getView<RecyclerView>(R.id.day_list)
        // Seven columns, vertical and not reversed, so the month's day entities fill the grid row
        // by row, seven per row.
        recyclerView.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
        // The day adapter gets the month's year and month along with its day list. Click positions
        // reported from it index into item.calendarDayEntities.
        recyclerView.adapter = ActivityCalendarDayAdapter(
            item.calendarDayEntities,
            item.year, item.month
        )

        (recyclerView.adapter as ActivityCalendarDayAdapter).setOnRecyclerViewItemClickListener { view, position ->
            timeClickListener.Click(position, helper.adapterPosition)
        }
        (recyclerView.adapter as ActivityCalendarDayAdapter).setOnRecyclerViewItemChildClickListener { view, i, position ->
            timeClickListener.Click(position, helper.adapterPosition)
        }
    }
}
