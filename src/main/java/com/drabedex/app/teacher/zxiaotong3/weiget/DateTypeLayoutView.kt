/*
 * Three tabs, tv_day, tv_week and tv_month, act as a single-choice selector. A click marks the
 * clicked tab selected, clears the other two and passes the matching mode constant to the
 * listener. The constants defined here are the mode values that DateChooseLayoutView switches on.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringDef
import com.wangqing.huipai.R
import kotlinx.android.synthetic.main.layout_date_type.view.*

class DateTypeLayoutView@JvmOverloads constructor(context: Context, attributeSet : AttributeSet ?=null, defStyleAttr: Int=0) : RelativeLayout(context,attributeSet,defStyleAttr), View.OnClickListener {
    // This stays null until set, and clicks before then only change which tab is selected.
    private var mlistener: OnTypeClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_date_type,this)
        initListeners()
    }

    private fun initListeners() {
        tv_day.setOnClickListener(this)
        tv_week.setOnClickListener(this)
        tv_month.setOnClickListener(this)
        // The day tab starts selected, but no listener call is made for this default.
        tv_day.setSelected(true)
    }

    override fun onClick(v: View?) {
        when(v){
            tv_day ->{
                tv_day.setSelected(true)
                tv_week.setSelected(false)
                tv_month.setSelected(false)
                mlistener?.onClickType(TYPE_DAY)
            }
            tv_week ->{
                tv_day.setSelected(false)
                tv_week.setSelected(true)
                tv_month.setSelected(false)
                mlistener?.onClickType(TYPE_WEEK)
            }
            tv_month -> {
                tv_day.setSelected(false)
                tv_week.setSelected(false)
                tv_month.setSelected(true)
                mlistener?.onClickType(TYPE_MONTH)
            }
        }
    }

    fun setOnTypeClickListener(listener: OnTypeClickListener){
        mlistener = listener
    }

    // With SOURCE retention, this only lets lint check that String parameters use one of the three
    // constants; nothing is enforced at runtime.
    @StringDef(TYPE_DAY, TYPE_WEEK, TYPE_MONTH)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class Decoration
    companion object {
        const val TYPE_DAY: String ="type_day"
        const val TYPE_WEEK: String ="type_week"
        const val TYPE_MONTH: String ="type_month"
    }

}
