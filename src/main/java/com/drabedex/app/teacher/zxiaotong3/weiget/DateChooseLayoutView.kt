/*
 * Shows a period label between the iv_pre and iv_next buttons, and moves one shared date by a
 * week, a month or a year depending on a mode string taken from DateTypeLayoutView. Each button
 * click moves the date first. Then getTimeText rebuilds the label, which in day mode snaps the
 * date to Monday. Only after that is the listener given the mode and the date, so it receives the
 * snapped value. setType resets the date to now and runs the same relabel-and-notify steps.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTypeLayoutView.Companion.TYPE_DAY
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTypeLayoutView.Companion.TYPE_MONTH
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTypeLayoutView.Companion.TYPE_WEEK
import kotlinx.android.synthetic.main.layout_date_choose.view.*
import java.util.Calendar
import java.util.Date

class DateChooseLayoutView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet ?=null,defStyleAttr:Int=0) : RelativeLayout(context,attributeSet,defStyleAttr), View.OnClickListener {
    /**
     * This is public and mutable, but assigning it directly does not refresh the label until
     * getTimeText runs again.
     */
    var date: Date = Date()


    private var type = TYPE_DAY

    private var mlistener: OnDateClickListener ?= null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_date_choose,this)
        initListeners()

    }

    private fun initListeners() {
        iv_pre.setOnClickListener(this)
        iv_next.setOnClickListener(this)
        tv_date.setText(getTimeText())
    }

    // Builds the label for the current period; in day mode it also moves date to the Monday of its week
    fun getTimeText() : String{
        var c: Calendar = Calendar.getInstance()
        when(type){
            TYPE_DAY -> {

                 // With Monday as the first day, setting DAY_OF_WEEK to MONDAY stays inside the
                 // current week, so a Sunday moves back six days rather than forward one.
                 c.setFirstDayOfWeek(Calendar.MONDAY)
                c.time = date
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                date = c.time

                val startStr = DateTimeFromatUtil.toCustomTime(c.time,"MM/dd")

                // Six days after the Monday is the Sunday that closes the range.
                c.add(Calendar.DATE, 6)

                val endStr = DateTimeFromatUtil.toCustomTime(c.time, "MM/dd")
                return "$startStr - $endStr"
            }
            // Week mode labels the period with its year and month, and month mode with the year
            // only, which matches the month and year steps in nextDate and preDate.
            TYPE_WEEK -> {
                c.time = date
                date = c.time
                return DateTimeFromatUtil.toCustomTime(c.time,"yyyy/MM").toString()
            }
            TYPE_MONTH -> {
                c.time = date
                date = c.time
                return c.get(Calendar.YEAR).toString()
            }
        }
        // This is reached only when type is none of the three constants, and the label becomes
        // empty.
        return ""
    }

    override fun onClick(v: View?) {
        when(v){
            iv_pre -> {
                preDate()
                tv_date.setText(getTimeText())
                mlistener?.onClickType(type,date)
            }
            iv_next -> {
                nextDate()
                tv_date.setText(getTimeText())
                mlistener?.onClickType(type,date)
            }
        }
    }

    private fun nextDate() {
        val c: Calendar = Calendar.getInstance()
        c.time = date
        when(type){
            TYPE_DAY -> c.add(Calendar.DATE, 7)
            // Calendar clamps the day, so stepping from the 31st into a shorter month lands on
            // that month's last day.
            TYPE_WEEK -> c.add(Calendar.MONTH, 1)
            TYPE_MONTH -> c.add(Calendar.YEAR, 1)
        }
        date = c.time
    }

    private fun preDate() {
        val c: Calendar = Calendar.getInstance()
        c.time = date
        when(type){
            TYPE_DAY -> c.add(Calendar.DATE, -7)
            TYPE_WEEK -> c.add(Calendar.MONTH, -1)
            TYPE_MONTH -> c.add(Calendar.YEAR, -1)
        }
        date = c.time
    }

    fun setOnDateClickListener(listener: OnDateClickListener){
        mlistener = listener
    }

    fun setType(@DateTypeLayoutView.Decoration  type: String){
        this.type = type
        date = Date()
        tv_date.setText(getTimeText())
        mlistener?.onClickType(type,date)
    }

}
