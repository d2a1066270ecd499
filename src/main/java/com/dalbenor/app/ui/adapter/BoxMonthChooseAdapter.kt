/*
 * Renders a strip in which position 0 shows chosenYear followed by 年 and each later position n
 * shows n月. The list strings themselves are never displayed. The row whose position equals
 * chooseIndex is highlighted, and every other row is grey on white.
 */
package com.dalbenor.app.ui.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wangqing.huipai.R
import com.dalbenor.app.base.BaseAdapter
import java.util.Date

class BoxMonthChooseAdapter (var list:ArrayList<String>):
    BaseAdapter<String>(R.layout.item_box_month_choose,list) {

    /**
     * Date.month counts from 0, so adding 1 matches the month rows that start at position 1; e.g.
     * in March month is 2 and position 3 is chosen.
     */
    var chooseIndex:Int=Date().month+1//1月开始
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Date.year counts from 1900, so adding 1900 gives the calendar year.
     */
    var chosenYear:Int =Date().year+1900
    override fun convert(h: BaseViewHolder,item: String?) {
        if(h.position==0){//第一个
            h.setText(R.id.text_content,"$chosenYear" + "年")
        }else{
            h.setText(R.id.text_content,"${h.position}月")
        }
        val textView =h.getView<TextView>(R.id.text_content)
        if(chooseIndex==h.position){
            h.setTextColor(R.id.text_content,Color.WHITE)
            h.setBackgroundResource(R.id.text_content,R.drawable.item_box_month_choose_bg)
        }else{
            h.setTextColor(R.id.text_content,Color.parseColor("#999999"))
            h.setBackgroundColor(R.id.text_content,Color.WHITE)
        }
        val  paras :RelativeLayout.LayoutParams = textView.getLayoutParams() as RelativeLayout.LayoutParams
        // A view's first right margin is kept in its tag, so a recycled view that held the last
        // item gets its normal margin back.
        if(textView.getTag(R.id.text_content) == null){
            textView.setTag(R.id.text_content, paras.rightMargin)
        }
        // Only the last item gets a right margin of 20.
        if(h.position+1 ==data.size ){
            paras.rightMargin = 20
        }else{
            paras.rightMargin = textView.getTag(R.id.text_content) as Int
        }

    }
}
