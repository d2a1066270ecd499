/*
 * Renders a list of months, each with its title and a nested grid of CalendarDayAdapter day cells.
 * A click on a day, or on a child view inside a day, goes to timeClickListener with the day's
 * index within that month and the month's position in this list.
 */
package com.dalbenor.app.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarMonthEntity

class CalendarMonthAdapter (var context: Context, data: List<CalendarMonthEntity>, var timeClickListener: (CalendarMonthAdapter.TimeClickListener)):
	BaseQuickAdapter<CalendarMonthEntity>(R.layout.item_month_calendar, data){
	override fun convert(helper: BaseViewHolder, item: CalendarMonthEntity) {
		helper.setText(R.id.date_title,item.dateTiele)
		val daylist = helper.getView<RecyclerView>(R.id.day_list)
		// Seven columns make each grid row one week.
		daylist!!.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
		// Each time a month row is bound, it gets a new day adapter and a new layout manager.
		daylist.adapter=CalendarDayAdapter(item.calendarDayEntities)
		(daylist.adapter as CalendarDayAdapter).setOnRecyclerViewItemClickListener { view, i ->
			timeClickListener.Click(i,helper.adapterPosition)
		}
		(daylist.adapter as CalendarDayAdapter).setOnRecyclerViewItemChildClickListener { adapter, view, i ->
			timeClickListener.Click(i,helper.adapterPosition)
		}
	}

	/**
	 * dayIndex is a position in the month's calendarDayEntities, which can include cells with a
	 * null dayNum. monthIndex is this adapter's position.
	 */
	interface TimeClickListener{
		 fun Click(dayIndex:Int,monthIndex:Int)
	}

}
