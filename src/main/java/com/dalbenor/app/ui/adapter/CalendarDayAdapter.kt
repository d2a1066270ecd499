/*
 * Draws one calendar day cell. Cells with a null dayNum get no text or styling. Disabled days turn
 * grey. Chosen days get the theme background with white text, which is set after the grey so it
 * wins.
 */
package com.dalbenor.app.ui.adapter

import android.graphics.Color
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarDayEntity

class CalendarDayAdapter(data: List<CalendarDayEntity>) :
	BaseQuickAdapter<CalendarDayEntity>(R.layout.item_day_calendar, data){
	override fun convert(helper: BaseViewHolder,item:CalendarDayEntity) {
		if(item.dayNum!=null){
			if(item.isEnable){

			}else{
				helper.setTextColor(R.id.day_text,Color.parseColor("#999999"))
			}
			if(item.isChoose){
				helper.setBackgroundRes(R.id.day_text,R.drawable.shape_theme_large_button_bg)
				helper.setTextColor(R.id.day_text,Color.parseColor("#FFFFFF"))
			}
			helper.setText(R.id.day_text,item.dayNum.toString())
		}

	}

}
