/*
 * Builds a three-column 12-hour time picker (上午/下午, hour, minute) on top of OptionsPickerView and
 * reports the chosen time as today's date plus a 24-hour time. The column lists and the
 * preselected indices are static fields, so every builder shares them, and a value set by one
 * initChooseDate call stays until the next one. Callers chain Builder, then setTitle and
 * initChooseDate if needed, then create. create reads chooseOption when it builds the view, so the
 * preselection must be set before that call. The selection listener turns the three indices back
 * into strings.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.OptionsPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateTimePickerDialogManagerTwo {

    /**
     * Column lists are filled once, in the static block when the class loads. All instances share
     * them, and create hands them to the picker.
     */
    private static List<String> optionsMonthDay = new ArrayList<>();
    private static List<String> optionsHour = new ArrayList<>();
    private static List<String> optionsMinute = new ArrayList<>();
    private String title = "请选择时间";
    private static String monthDayChoose;
    /**
     * Holds the indices of the selected 上午/下午 entry, hour entry and minute entry, in that order.
     * initChooseDate writes them and create reads them.
     */
    private static int[] chooseOption = new int[]{0, 0, 0};  //默认选择第1个
    /**
     * The static block reads this value only at class load, so the minute list keeps the step it
     * had then. A later setIntervalTime changes only the arithmetic in initChooseDate.
     */
    private static int intervalTime = 5;//时间间隔 默认5分钟
    private static String shangxiaWu = "";
    private Context mContext;

    static {
        // With a step of 5 this yields 12 entries, "00" to "55". The (i + 1) < 10 test pads only 0
        // and 5.
        for (int i = 0; i < 60; i++) {
            if (i % intervalTime == 0) {
                String minute = String.valueOf(i);
                if ((i + 1) < 10) {
                    minute = "0" + minute;
                }
                optionsMinute.add(minute);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        calendar.get(Calendar.AM_PM);
        for (int j = 0; j < 2; j++) {
            if (j == 0) {
                optionsMonthDay.add("上午");
            } else if (j == 1) {
                optionsMonthDay.add("下午");
            }
        }
        // 小时
        for (int hour = 0; hour < 13; hour++) {
            String option = String.valueOf(hour);
            if (hour < 10) {
                option = "0" + option;
            }
            optionsHour.add(option);
        }
    }

    private DateTimePickerDialogManagerTwo(Context mContext) {
        this.mContext = mContext;
    }

    public static DateTimePickerDialogManagerTwo Builder(Context context) {
        return new DateTimePickerDialogManagerTwo(context);
    }

    public DateTimePickerDialogManagerTwo setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Tries "yyyy-MM-dd HH:mm" first and "yyyy-MM-dd HH:mm:ss" as a fallback. A null or empty
     * string instead preselects the next 5-minute slot after the current time.
     */
    public DateTimePickerDialogManagerTwo initChooseDate(String dateTime) {
        if (!TextUtils.isEmpty(dateTime)) {
            SimpleDateFormat format = new SimpleDateFormat("dd");
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy");
            int year;
            try {
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date parse = dateFormat1.parse(dateTime);
                // Stores 上午/下午 and the 12-hour value, for example 1 and 2 for 2 pm.
                chooseOption[0] = parse.getHours() / 12;
                chooseOption[1] = parse.getHours() % 12;
                // Rounds the minute down to its slot: 37 gives 37 / 5 = 7, the "35" entry, and
                // minutes 0 to 4 select "00".
                if (parse.getMinutes() >= 5) {
                    chooseOption[2] = parse.getMinutes() / 5;
                } else {
                    chooseOption[2] = 0;
                }

                // The month is unpadded and the day is padded, for example "3月05日". For that
                // reason the scan below also compares with a leading "0".
                monthDayChoose = parse.getMonth() + 1 + "月" + format.format(parse) + "日";
                year = Integer.parseInt(format1.format(parse));
            } catch (Exception e) {
                try {
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date parse = dateFormat1.parse(dateTime);
                    chooseOption[0] = parse.getHours() / 12;
                    chooseOption[1] = parse.getHours() % 12;
                    if (parse.getMinutes() >= 5) {
                        chooseOption[2] = parse.getMinutes() / 5;
                    } else {
                        chooseOption[2] = 0;
                    }

                    monthDayChoose = parse.getMonth() + 1 + "月" + format.format(parse) + "日";
                    year = Integer.parseInt(format1.format(parse));
                } catch (Exception e1) {
                    // When neither pattern parses, the hour and minute go back to the first entry
                    // and the month-day text is cleared. chooseOption[0] keeps its previous value.
                    chooseOption[1] = 0;
                    chooseOption[2] = 0;
                    monthDayChoose = "";
                    return DateTimePickerDialogManagerTwo.this;
                }
            }
            // Walks 364 days starting today, each step adding one day to yesterday's date, and
            // looks for the parsed month and day in "MM月dd日" form. A match returns at once and a
            // miss falls through to the final return. Neither path changes chooseOption.
            try {
                Date date = new Date(System.currentTimeMillis() - 24 * 3600 * 1000);
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                for (int i = 0; i < 364; i++) {
                    calendar.add(Calendar.DATE, 1);
                    String format2 = dateFormat.format(calendar.getTime());
                    if (monthDayChoose != null) {
                        if (format2.equals(monthDayChoose) || format2.equals("0" + monthDayChoose)) {
                            if (calendar.get(Calendar.YEAR) == year) {
                                return this;
                            }
                            // chooseOption[0] already holds 上午/下午 from the parsed hour.
                            return this;
                        }
                    }
                }

            } catch (Exception e) {
                chooseOption[0] = 0;
                return DateTimePickerDialogManagerTwo.this;
            }
        } else {
            Date date = new Date();
            chooseOption[0] = 0;
            chooseOption[1] = date.getHours();
            if (date.getMinutes() >= intervalTime) {
                // For example, 37 / 5 + 1 = 8 selects "40". The slot is mapped onto the 5-minute
                // list. Minute 57 gives 12, which is past the last index, so it wraps to "00" and
                // moves to the next hour.
                chooseOption[2] = (date.getMinutes() / intervalTime + 1) * intervalTime / 5;
                if (chooseOption[2] >= optionsMinute.size()) {
                    chooseOption[2] = 0;
                    chooseOption[1] = date.getHours() + 1;
                }
            } else {
                chooseOption[2] = 0;
            }
            // Splits the possibly rolled-over hour. At 23:57 the hour becomes 24, giving 24 / 12 %
            // 2 = 0 (上午) and 24 % 12 = 0, the "00" entry. At 14:20 it gives 1 and 2, with minute
            // index (20 / 5 + 1) * 5 / 5 = 5, the "25" entry.
            chooseOption[0] = chooseOption[1] / 12 % 2;
            chooseOption[1] = chooseOption[1] % 12;
        }
        return DateTimePickerDialogManagerTwo.this;
    }

    /**
     * Changes a static value shared by every builder; the minute list is not rebuilt.
     */
    public DateTimePickerDialogManagerTwo setIntervalTime(int time) {
        intervalTime = time;
        return this;

    }

    /**
     * All callbacks have empty bodies, so a subclass overrides only the forms it needs. On each
     * confirm, create calls onDateTimeselectTwo, then the three-string form, then the one-string
     * form.
     */
    public static abstract class OnDateTimeSelectListener {
        protected void onDateTimeSelect(String date) {
        }

        protected void onDateTimeSelect(String date, String hour, String minute) {
        }

        /**
         * Receives the raw 上午/下午 index and the hour and minute labels as shown. Hour "12" arrives
         * here unchanged, while the other two forms get its 24-hour value.
         */
        public void onDateTimeselectTwo(int date, String hour, String minute) throws ParseException {
        }
    }

    public OptionsPickerView create(final OnDateTimeSelectListener onDateTimeSelectListener) {
        OptionsPickerView.Builder pvOptionBuilder = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int day, int hour, int minute, View v) throws ParseException {
                Date date = new Date();
                String dateTime = "";
                // day is the 上午/下午 index, so the date is today and the picked hour is turned
                // into a 24-hour value for the date strings.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateTime = dateFormat.format(date);
                // For example, 下午 (1) with hour "02" gives 2 % 12 + 12 = 14, and 上午 with hour "12"
                // gives 0.
                int hourOfDay = hour % 12 + day * 12;
                String hourText = (hourOfDay < 10 ? "0" : "") + hourOfDay;
                onDateTimeSelectListener.onDateTimeselectTwo(day,optionsHour.get(hour),optionsMinute.get(minute));
                //返回的是日期，时间，分钟
                onDateTimeSelectListener.onDateTimeSelect(dateTime, hourText, optionsMinute.get(minute));
                // Produces today's date followed by, for example, " 14:30:00"; the seconds are
                // always zero.
                onDateTimeSelectListener.onDateTimeSelect(dateTime + " " + hourText + ":" + optionsMinute.get(minute) + ":00");
            }
        });

        OptionsPickerView pvOptions = pvOptionBuilder.setDividerColor(Color.WHITE)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mContext.getResources().getColor(R.color.color8a))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.color_ff333333))//取消按钮文字颜色
                .setContentTextSize(20)
                .setTextColorCenter(Color.BLACK)
                .setCyclic(false, true, true)//是否循环滚动
                .setSelectOptions(chooseOption[0], chooseOption[1], chooseOption[2])//设置时间
                .setOutSideCancelable(false)
                .build();

        // The lists are supplied after build. The indices set above are positions in these lists.
        pvOptions.setNPicker(optionsMonthDay, optionsHour, optionsMinute);
        return pvOptions;
    }
}
