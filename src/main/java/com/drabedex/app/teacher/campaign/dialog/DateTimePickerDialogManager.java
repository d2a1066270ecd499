/*
 * Builds a three-wheel picker of day, hour and minute over the coming 364 days and reports the
 * choice as date strings. The wheel contents and the preselected indices live in static fields
 * shared by every instance. A static block fills them at class load, setIntervalTime rebuilds the
 * minute list, initChooseDate sets the preselection, and create builds the picker, refills the day
 * list and attaches the lists. Call setIntervalTime before initChooseDate, because the rounding
 * there reads intervalTime and the size of the minute list.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateTimePickerDialogManager {
    private final Activity mContext;
    private static String  monthDayChoose;//选择的日期

    private final static List<String> optionsMonthDay = new ArrayList<>();//月 日
    private final static List<String> optionsHour = new ArrayList<>();//时
    private final static List<String> optionsMinute = new ArrayList<>();//分
    /**
     * Preselected indices for the day, hour and minute wheels; being static, a value set through
     * one manager stays in effect for the next until initChooseDate runs again.
     */
    private final static int [] chooseOption = {0,0,0};

    /**
     * The minute list is built at class load with the value in effect then (5). A later
     * setIntervalTime rebuilds it with the new interval.
     */
    private static int intervalTime = 5;
    private String title = "请选择时间";

    private DateTimePickerDialogManager(Activity context) {
        this.mContext = context;
    }

    /**
     * Entry point; the setters return this so calls can be chained.
     */
    public static DateTimePickerDialogManager Builder(Activity context) {
        return new DateTimePickerDialogManager(context);
    }

    public DateTimePickerDialogManager setTitle(String title){
        this.title = title;
        return this;
    }

    // 初始化已选中时间
    public DateTimePickerDialogManager initChooseDate(String firstBuyDate){

        // Parsing tries "yyyy-MM-dd HH:mm" first and falls back to the form with seconds; text
        // matching neither resets hour and minute to 0, clears monthDayChoose and leaves the day
        // index as it was.
        if(! TextUtils.isEmpty(firstBuyDate)){
            SimpleDateFormat fromatDay = new SimpleDateFormat("dd");//日
            SimpleDateFormat fYear = new SimpleDateFormat("yyyy");//年
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat f2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            int year;
            try {
                Date buyDate = f.parse(firstBuyDate);
                // The hour index equals the hour itself, because the hour list holds "00" to "23"
                // in order.
                chooseOption[1] = buyDate.getHours();
                if(buyDate.getMinutes() >= intervalTime){
                    // Rounds down to an interval slot: with interval 5, 37 minutes gives index 7, "35".
                    chooseOption[2] = buyDate.getMinutes() / intervalTime;
                }else {
                    chooseOption[2] = 0;
                }
                // The month is not zero-padded here, so March 5 becomes "3月05日"; the loop below
                // also matches it with a leading zero added.
                monthDayChoose = buyDate.getMonth()+1+"月"+fromatDay.format(buyDate)+"日";
                year = Integer.parseInt(fYear.format(buyDate));
            } catch (Exception e) {
                try {
                    Date buyDate = f2.parse(firstBuyDate);
                    chooseOption[1] = buyDate.getHours();
                    if(buyDate.getMinutes() >= intervalTime){
                        chooseOption[2] = buyDate.getMinutes() / intervalTime;
                    }else {
                        chooseOption[2] = 0;
                    }
                    monthDayChoose = buyDate.getMonth()+1+"月"+fromatDay.format(buyDate)+"日";
                    year = Integer.parseInt(fYear.format(buyDate));
                } catch (Exception e2) {
                    chooseOption[1] = 0;
                    chooseOption[2] = 0;
                    monthDayChoose = "";
                    return this;
                }
            }

            try {
                Date date = new Date(System.currentTimeMillis() - 24*60*60*1000);//得到的是昨天的日期
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日");

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // The calendar starts at yesterday, so the first add lands on today and i is the
                // day offset that matches the day wheel index: i 0 is today, i 1 tomorrow. A date
                // outside the window leaves the day index unchanged.
                for (int i = 0; i < 364; i++) {
                    // 向后推一天
                    calendar.add(Calendar.DATE, 1);
                    String dateStr = format.format(calendar.getTime());
                    if(monthDayChoose != null){
                        if (dateStr.equals(monthDayChoose) || dateStr.equals("0"+monthDayChoose)) {
                            // The same month and day in a different year counts as no match and
                            // selects today.
                            if(calendar.get(Calendar.YEAR) == year){
                                chooseOption[0] = i;
                            }else {
                                chooseOption[0] = 0;
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                chooseOption[0] = 0;
            }

        }else {
            Date c = new Date();
            // With no date given, the default is the current time rounded up to the next slot,
            // starting on today's entry.
            chooseOption[0] = 0;
            chooseOption[1] = c.getHours();
            if(c.getMinutes() >= intervalTime){
                // Rounds up to the next slot: 37 minutes with interval 5 gives 8, "40". Past the
                // last slot it wraps to 0 ("00") of the next hour.
                chooseOption[2] = c.getMinutes() / intervalTime + 1;
                if(chooseOption[2] >= optionsMinute.size()){
                    chooseOption[2] = 0;
                    chooseOption[1] = (c.getHours() + 1) % 24;
                    if(chooseOption[1] == 0){
                        // Wrapping past 23:xx moves to 00:00 on tomorrow's entry: at 23:57 with
                        // interval 5, 57/5+1 = 12 equals the list size of 12, so the minute
                        // becomes 0, the hour 0 and the day 1.
                        chooseOption[0] = 1;
                    }
                }
            }else {
                chooseOption[2] = 0;
            }
        }

        return this;
    }

    // 默认间隔时间 5
    public DateTimePickerDialogManager setIntervalTime(int intervalTime){
        // The value and the list are static, so the change affects all instances; an interval of
        // 15 gives "00", "15", "30", "45".
        DateTimePickerDialogManager.intervalTime = intervalTime;
        optionsMinute.clear();
        for(int m = 0; m < 60; m++){
            if(m % intervalTime == 0){
                optionsMinute.add(m < 10 ? "0"+m : String.valueOf(m));
            }
        }
        return this;
    }

    /**
     * Refills the day list from the current date so the labels match the day offset used on
     * selection; clearing it first keeps it at 364 entries.
     */
    private static void fillMonthDay() {
        optionsMonthDay.clear();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        optionsMonthDay.add("今天");
        for (int i = 1; i < 364; i++) {
            calendar.add(Calendar.DATE, 1);
            optionsMonthDay.add(format.format(calendar.getTime()));
        }
    }

    public OptionsPickerView create(final OnDateTimeSelectListener onDateTimeSelectListener){
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(mContext,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        Date date = new Date();
                        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                        String day;
                        // Index 0 is today; any other index adds that many days to the current
                        // date, so index 2 gives the date two days later as yyyy-MM-dd.
                        if(options1 == 0){
                            day = f.format(date);
                        }else {
                            Calendar calendar = Calendar.getInstance();//创建一个日历实例
                            calendar.setTime(date);
                            calendar.add(Calendar.DATE, options1);// 向后推 options1 天
                            day = f.format(calendar.getTime());

                        }
                        // Both overloads are called on every confirm, and a subclass overrides the
                        // one it needs while the other does nothing; indices 2, 9, 7 at interval 5
                        // give the day, "09", "35" and then "<day> 09:35:00".
                        onDateTimeSelectListener.onDateTimeSelect(day, optionsHour.get(options2), optionsMinute.get(options3));
                        onDateTimeSelectListener.onDateTimeSelect(day + " " + optionsHour.get(options2) + ":" + optionsMinute.get(options3)+":"+"00");

                    }
                })
                .setDividerColor(Color.WHITE)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mContext.getResources().getColor(R.color.color8a))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.color_ff333333))//取消按钮文字颜色
                .setContentTextSize(20)//滚轮文字大小
                .setTextColorCenter(Color.BLACK)//滚轮文字颜色
                .setCyclic(false, true, true)//第一个是天，不循环；小时和分钟可循环滚动
                .setSelectOptions(chooseOption[0],chooseOption[1],chooseOption[2])
                .setOutSideCancelable(false)
                .build();

        // The list is filled after build but before setNPicker, so the wheels show labels counted
        // from today and not from class load.
        fillMonthDay();
        optionsPickerView.setNPicker(optionsMonthDay, optionsHour, optionsMinute);
        return optionsPickerView;
    }

    public abstract static class OnDateTimeSelectListener {
        protected void onDateTimeSelect(String day, String hour, String minute){}
        protected void onDateTimeSelect(String dateTime){}
    }

    static {

        // Built with the initial interval of 5; with that value the (m+1)<10 test pads 0 and 5 to
        // "00" and "05".
        for(int m = 0; m < 60; m++){
            if(m % intervalTime == 0){
                String t = String.valueOf(m);
                if((m+1)<10){
                    t = "0"+t;
                }
                optionsMinute.add(t);
            }
        }

        Date date = new Date(System.currentTimeMillis() - 24*60*60*1000);//得到的是昨天的日期
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");

        Calendar calendar = Calendar.getInstance();//创建一个日历实例
        calendar.setTime(date);

        // 364 entries: "今天" followed by "MM月dd日" labels, built at class load and rebuilt by create(). The selection
        // callback maps the index from the current date instead.
        for (int i = 0; i < 364; i++) {
            // 向后推一天
            calendar.add(Calendar.DATE, 1);
            String dateStr = format.format(calendar.getTime());
            if(i == 0){
                optionsMonthDay.add("今天");
            }else {
                optionsMonthDay.add(dateStr);
            }
        }

        // Hour labels "00" to "23"; nothing else in this class changes this list.
        for (int h = 0; h < 24; h++) {
            String t = h < 10 ? "0"+h : String.valueOf(h);
            optionsHour.add(t);
        }

    }

}
