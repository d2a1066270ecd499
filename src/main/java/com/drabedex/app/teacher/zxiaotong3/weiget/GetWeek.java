package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GetWeek {
    /**
     * 获取本周7天的时间戳的list
     *
     * @param time    格式自定
     * @param pattern 上面time的格式 如 yyyy-MM-dd HH:mm:ss 或 yyyy/MM/dd HH:mm:ss
     * @return 返回本周7天的时间戳的list
     */
    public static List<Long> getWeekDayList(String time, String pattern) {
        //本周7天的时间戳的list
        List<Long> longList = new ArrayList<>();
        //指定日期的时间戳
        long mSpecialTimeLong = 0;
        // If parsing fails the stamp stays 0, so the week is built around the epoch.
        try {
            mSpecialTimeLong = getMillis(time, pattern);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mSpecialTimeLong);
        //周一是2
        int weekamount = cal.get(Calendar.DAY_OF_WEEK);
        Log.e("本周第几天", weekamount + "");
        //一天的毫秒数
        long dayMillis = 86400000L;
        //减去的时间
        long longTime = ((weekamount + 5) % 7) * dayMillis;
        mSpecialTimeLong = mSpecialTimeLong - longTime;

        // Seven stamps, each a fixed 86400000 ms day apart, starting from that Monday.
        for (int i = 0; i < 7; i++) {
            //加的时间
            long intervalTime = i * dayMillis;
            longList.add(mSpecialTimeLong + intervalTime);
        }

        return longList;
    }

    /**
     * 获取时间戳
     *
     * @param time    格式自定
     * @param pattern 上面time的格式 如 yyyy-MM-dd HH:mm:ss 或 yyyy/MM/dd HH:mm:ss
     * @return 指定格式的时间戳
     * @throws ParseException 指定格式不对提示
     */
    public static long getMillis(String time, String pattern) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.parse(time).getTime();
    }

    /**
     * 时间戳格式化为指定格式
     *
     * @param timestamp 时间戳
     * @param style     format样式
     * @return 格式化后的字符串
     */
    public static String formatDate(Long timestamp, String style) {
        SimpleDateFormat sdf = new SimpleDateFormat(style);
        return sdf.format(timestamp);
    }


}
