/*
 * Builds a year and month picker and reports the choice as a year, a slash and a two-digit month.
 * The option lists are static, filled once when the class loads and shared by all instances. A
 * caller gets an instance from Builder, may set the title, and calls create for the configured
 * picker view.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BankDatePickerDialog {
    private final Activity mContext;
    /**
     * Two-digit years for 100 consecutive years from the current one, so the values wrap from 99
     * to 00 and none repeats.
     */
    private static final List<String> optionsYear = new ArrayList<>();
    /**
     * Months 01 .. 12, zero-padded.
     */
    private static final List<String> optionsMonth = new ArrayList<>();
    /**
     * Private and written nowhere in this class, so every picker opens on the current year and
     * January.
     */
    private static final int[] chooseOption = {0, 0, 0};
    private String title = "请选择时间";

    static {
        // Starts from today and adds a year after each entry, giving 100 years beginning with the
        // current year.
        Date nowDate = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yy");
        Calendar c = Calendar.getInstance();
        c.setTime(nowDate);
        for (int i = 0; i < 100; i++) {
            optionsYear.add(format.format(c.getTime()));
            c.add(Calendar.YEAR, 1);
        }

        for (int i = 1; i <= 12; i++) {
            optionsMonth.add(i < 10 ? "0" + i : String.valueOf(i));
        }
    }

    private BankDatePickerDialog(Activity context) {
        mContext = context;
    }

    public static BankDatePickerDialog Builder(Activity context) {
        return new BankDatePickerDialog(context);
    }

    public BankDatePickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Builds a new picker on each call; the year wheel stops at its ends while the month wheel
     * loops.
     */
    public OptionsPickerView create(final OnDateTimeSelectListener onDateTimeSelectListener) {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Option indexes map straight into the static lists: the third year and third
                // month report that year's two digits, a slash, then 03.
                String year = optionsYear.get(options1);
                String month = optionsMonth.get(option2);

                onDateTimeSelectListener.onDateTimeSelect(year + "/" + month);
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
                .setTextColorCenter(Color.BLACK)//中间文字颜色
                .setCyclic(false, true, true)//循环与否
                .setSelectOptions(chooseOption[0], chooseOption[1], chooseOption[2])  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        // The third wheel gets an empty list, so only year and month show.
        pvNoLinkOptions.setNPicker(optionsYear, optionsMonth, new ArrayList<String>());//仅年月
        return pvNoLinkOptions;
    }

    /**
     * The base onDateTimeSelect does nothing, so a subclass that does not override it ignores the
     * selection.
     */
    public static abstract class OnDateTimeSelectListener {
        protected void onDateTimeSelect(String date) {
        }
    }
}
