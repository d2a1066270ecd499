/*
 * Builds a two-column hour and minute picker on an OptionsPickerView and reports the chosen time
 * as an "HH:mm" string to a callback. Builder makes an instance, setTitle can replace the default
 * title, and create configures and returns the picker. The hour and minute lists are static and
 * filled once, when the class loads.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class BankDateHHMMPickerDialog {
    private final Activity mContext;
    private String title = "请选择时间";
    private static final List<String> optionsHour = new ArrayList<>();
    private static final List<String> optionsMin = new ArrayList<>();
    /**
     * Start position for all three columns. Nothing here changes it, so every picker opens on
     * 00:00.
     */
    private static final int[] chooseOption = {0, 0, 0};

    static {
        // Pads single digits with a leading zero, so 7 gives "07" and 15 stays "15". The lists run
        // from "00" to "23" and from "00" to "59".
        for (int i = 0; i < 24; i++) {
            optionsHour.add(("" + i).length() == 1 ? "0" + i : i + "");
        }
        for (int i = 0; i < 60; i++) {
            optionsMin.add(("" + i).length() == 1 ? "0" + i : i + "");
        }
    }

    private BankDateHHMMPickerDialog(Activity mContext) {
        this.mContext = mContext;
    }

    public static BankDateHHMMPickerDialog Builder(Activity mContext) {
        return new BankDateHHMMPickerDialog(mContext);
    }

    public BankDateHHMMPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerView create(final OnDateTimeSelectListener onDateTimeSelectListener) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The indices map straight into the static lists, so options1 9 and option2 5 give
                // "09:05". The listener passed to create is called without a null check, so it
                // must not be null.
                String userChooseDateTime = optionsHour.get(options1) + ":" + optionsMin.get(option2);

                onDateTimeSelectListener.onDateTimeSelect(userChooseDateTime);
            }
        })
                .setDividerColor(Color.WHITE)//设置分割线的颜色
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(16)
                .setSubmitColor(mContext.getResources().getColor(R.color.color8a))
                .setCancelColor(mContext.getResources().getColor(R.color.color_ff333333))
                .setContentTextSize(20)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setCyclic(false, true, true)//循环与否
                .setSelectOptions(chooseOption[0], chooseOption[1], chooseOption[2])  //设置默认选中项
                .setOutSideCancelable(false)//点击外部不dismiss
                .build();
        // The third column gets an empty list, which leaves only hour and minute. Per setCyclic,
        // hours do not wrap but minutes do.
        optionsPickerView.setNPicker(optionsHour, optionsMin, new ArrayList<String>());

        return optionsPickerView;
    }

    /**
     * An abstract class with an empty default, so callers override only onDateTimeSelect.
     */
    public static abstract class OnDateTimeSelectListener {
        protected void onDateTimeSelect(String HHmmss) {
        }
    }

}
