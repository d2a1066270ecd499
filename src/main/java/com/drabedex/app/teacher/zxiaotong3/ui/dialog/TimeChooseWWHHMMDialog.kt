/*
 * Lets the user pick a weekday and a time of day on three wheels in a bottom sheet and reports
 * them through ChooseComplete. The weekday, hour and minute item lists live in the companion
 * object and are shared by every instance; hours and minutes are two-digit strings so DateTime's
 * padded getters can find their index. show() creates a DateTime from the current time when none
 * was set, and onCreate, which runs inside that first show, needs it to place the wheels.
 * Confirming reads each wheel's current index back into week and date before calling the listener;
 * cancelling just closes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.adapter.WheelAdapter
import com.bigkoo.pickerview.lib.WheelView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil

import java.util.Calendar
import java.util.Date

class TimeChooseWWHHMMDialog(context: Context) : Dialog(context, R.style.BottomDialog), View.OnClickListener {
    /**
     * Weekday as 1 to 7; it picks the week wheel's starting item and is overwritten with the
     * choice on confirm.
     */
    var week = 1
    /**
     * Must be non-null before onCreate; assign it before show() to preselect a time, otherwise
     * show() fills in the current time.
     */
    var date: DateTime? = null
    private var mContentView: View? = null

    private var chooseComplete :ChooseComplete? = null
    /**
     * Read once in onCreate, so changing it after the dialog was first created does not change the
     * shown title.
     */
    private var titleTextName = ""

    fun setTitleTextName(titleTextName: String) {
        this.titleTextName = titleTextName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LayoutInflater.from(context).inflate(R.layout.dialog_data_week_hour_choose, null)
        mContentView = content
        setContentView(content)
        findViewById<TextView>(R.id.cancel_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.sure_btn).setOnClickListener(this)
        // Needs mContentView set above, since it measures that view to size the window.
        onViewShow()
        setWheelStyle(findViewById<WheelView>(R.id.wheel_week))
        findViewById<WheelView>(R.id.wheel_week).isCyclic = false
        setWheelStyle(findViewById<WheelView>(R.id.wheel_hours))
        setWheelStyle(findViewById<WheelView>(R.id.wheel_minutes))
        findViewById<TextView>(R.id.title_text).setText(titleTextName)
        // Items come from weekDays shown as labels; index 2 holds 3 and shows 周三.
        findViewById<WheelView>(R.id.wheel_week).adapter = object : WheelAdapter<String> {
            override fun getItemsCount(): Int {
                return weekDays.size
            }

            override fun getItem(index: Int): String {
                return numToCNWeek(weekDays[index])
            }

            // Besides finding the index, this overwrites week with the label's number, 0 for an
            // unknown label.
            override fun indexOf(o: String): Int {
                week = cnWeekToNumb(o)
                return weekDays.indexOf(week)
            }
        }
        findViewById<WheelView>(R.id.wheel_hours).adapter = object :WheelAdapter<String>{
            override fun getItemsCount(): Int {
                return hours.size
            }

            override fun getItem(index: Int): String {
                return hours[index]
            }

            // Also writes the parsed hour into date, so date must exist whenever the wheel calls
            // this.
            override fun indexOf(o: String?): Int {
                date!!.hours = numToInteger(o!!.toInt())
                return hours.indexOf(o)
            }
        }
        findViewById<WheelView>(R.id.wheel_minutes).adapter = object :WheelAdapter<String>{
            override fun getItemsCount(): Int {
                return minutes.size
            }

            override fun getItem(index: Int): String {
                return minutes[index]
            }

            override fun indexOf(o: String?): Int {
                date!!.minutes = numToInteger(o!!.toInt())
                return minutes.indexOf(o)
            }

        }

        // Runs after all adapters are set so the wheels can be positioned on week and date.
        chooseDate(date!!)
    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.cancel_btn) -> {

            }
            findViewById<TextView>(R.id.sure_btn) -> {
                // Maps wheel positions back to values: week index 4 gives 5, hour index 9 gives
                // "09" and then 9.
                week = weekDays[findViewById<WheelView>(R.id.wheel_week).currentItem]
                date!!.hours = numToInteger(hours[findViewById<WheelView>(R.id.wheel_hours).currentItem].toInt())
                date!!.minutes = numToInteger(minutes[findViewById<WheelView>(R.id.wheel_minutes).currentItem].toInt())
                chooseComplete?.choose(week,date!!)
            }
        }
        // Both buttons close the dialog; only confirm calls the listener.
        dismiss()
    }

    /**
     * Replaces the shared minute list with 12 entries "00", "05" up to "55"; because the list sits
     * in the companion object, instances created later get it too, so call it before the dialog is
     * created.
     */
    fun setStep5Mins(){
        minutes.clear()
        val list :MutableList<String> = arrayListOf<String>()
        for (i in 0 until 60  step 5){
            val str = if (i < 10) "0$i" else i.toString()
            minutes.add(str)
        }
        minutes.addAll(list)
    }

    fun setChooseComplete(chooseComplete: ChooseComplete) {
        this.chooseComplete = chooseComplete
    }

    private fun setWheelStyle(w: WheelView) {
        w.setTextSize(20f)
        w.setDividerColor(context.resources.getColor(R.color.white))
        w.setTextColorCenter(context.resources.getColor(R.color.color_ff333333))
        w.setTextColorOut(context.resources.getColor(R.color.color999))
        w.setDividerColor(context.resources.getColor(R.color.white))
    }

    fun setTitleText(title: String){
        titleTextName = title
    }

    /**
     * Creates date here because onCreate, run by the first super.show(), dereferences it.
     */
    override fun show() {
        if (date == null){
            date  = DateTime()
        }
        super.show()
    }
    private fun chooseDate(d: DateTime){
        // Positions come from indexOf on the same lists: week 3 gives index 2, and hour 7 becomes
        // "07", which sits at index 7.
        val weekIndex = weekDays.indexOf(week)
        findViewById<WheelView>(R.id.wheel_week).setCurrentItem(weekIndex)

        findViewById<WheelView>(R.id.wheel_hours).setCurrentItem(hours.indexOf(d.getHoursString()))
        findViewById<WheelView>(R.id.wheel_minutes).setCurrentItem(minutes.indexOf(d.getMinutesString()))
    }


    private fun onViewShow() {
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        attributes.x = 0
        attributes.y = 0
        attributes.width = context.resources.displayMetrics.widthPixels
        // measure(0, 0) passes UNSPECIFIED specs, giving the content's natural height for the
        // window.
        mContentView!!.measure(0, 0)
        attributes.height = mContentView!!.measuredHeight
        attributes.dimAmount = 0.6f
        window.attributes = attributes
    }

    companion object {
        /**
         * Filled once when the companion is initialized: weekDays 1 to 7, hours "00" to "23",
         * minutes "00" to "59".
         */
        private val weekDays = arrayListOf<Int>()
        private val hours = arrayListOf<String>()
        private val minutes = arrayListOf<String>()
        init {
            for (i in 1..7){
                weekDays.add(i)
            }
            for (i in 0..23){
                val str = if (i < 10) "0$i" else i.toString()
                hours.add(str)
            }
            for (i in 0..59){
                val str = if (i < 10) "0$i" else i.toString()
                minutes.add(str)
            }
        }

        /**
         * Inverse of numToCNWeek for labels 周一 to 周日; any other text gives 0.
         */
        fun cnWeekToNumb(cnWeek: String): Int{
            return when(cnWeek){
                "周一" -> 1
                "周二" -> 2
                "周三" -> 3
                "周四" -> 4
                "周五" -> 5
                "周六" -> 6
                "周日" -> 7
                else -> 0
            }
        }

        fun numToCNWeek(num: Int): String{
            return when(num){
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                7 -> "周日"
                else -> ""
            }
        }

        /**
         * Returns its argument unchanged.
         */
        fun numToInteger(num: Int): Int{
            return num
        }
    }

     /**
      * Holds an hour and a minute; the primary init seeds both from the current local time, and
      * each secondary constructor runs it first, then overwrites them.
      */
     class DateTime() {
        var hours = 0
        var minutes = 0
        init {
            val date = Date()
            hours = date.hours
            minutes = date.minutes
        }
         /**
          * Falls back on the given defaults when time is empty or the parse returns null;
          * otherwise takes hour and minute from the parsed date.
          */
         constructor(time : String,detaultHours: Int,detaultMinutes: Int) : this(){
             if (TextUtils.isEmpty(time)){
                 hours = detaultHours
                 minutes = detaultMinutes
             }else{
                 val d = DateTimeFromatUtil.customTimeToDate(time, "yyyy-MM-dd HH:mm:ss")
                 if (d == null){
                     hours = detaultHours
                     minutes = detaultMinutes
                 }else{
                     hours = d.hours
                     minutes = d.minutes
                 }
             }
         }

         constructor(hours: Int, minutes: Int) : this() {
             this.hours = hours
             this.minutes = minutes
         }

         /**
          * Returns a separate instance, so later changes to one do not affect the other.
          */
         fun copy(): DateTime {
             return DateTime(hours, minutes)
         }

         /**
          * Changes this instance in place and wraps 23 to 0, leaving minutes alone: 23:40 becomes
          * 00:40.
          */
         fun plusHour(): DateTime{
             hours = if (hours+1 >23) 0 else hours + 1
             return this
         }

         /**
          * Pads each part to two digits: 9 hours and 5 minutes print as "09:05".
          */
         override fun toString(): String {
             return "${
                 if (hours < 10) "0$hours" else hours
             }:${
                 if (minutes < 10) "0$minutes" else minutes
             }"
         }

         /**
          * Pads to two digits so the result matches an entry in hours.
          */
         fun getHoursString(): String{
             return if (hours < 10){
                 "0$hours"
             }else{
                 hours.toString()
             }
         }

         fun getMinutesString(): String{
             return if (minutes < 10){
                 "0$minutes"
             }else{
                 minutes.toString()
             }
         }

         /**
          * Uses today's date with this hour and minute, keeping the current seconds, and formats
          * it with the same pattern the parsing constructor reads.
          */
         fun getFormatText(): String{
             val calendar = Calendar.getInstance()
             calendar.time = Date()
             calendar[Calendar.HOUR_OF_DAY] = hours
             calendar[Calendar.MINUTE] = minutes
            return DateTimeFromatUtil.toCustomTime(calendar.time, "yyyy-MM-dd HH:mm:ss")
         }
    }

    /**
     * Receives week as 1 to 7 and the dialog's own date object on confirm.
     */
    interface ChooseComplete{
        fun choose(week: Int,dateTime: DateTime)
    }

}
