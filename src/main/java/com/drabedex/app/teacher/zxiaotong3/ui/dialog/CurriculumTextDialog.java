/*
 * Popup that shows a timetable cell's full course name beneath the tapped cell. The constructor
 * builds one styled TextView, and showAsDropDown(anchor, text) swaps its text and positions the
 * popup under the new anchor.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 课程表格子里显示不下的课程名：点格子时在其下方弹出完整名称
 */
public class CurriculumTextDialog extends PopupWindow {
    private final TextView textView;

    public CurriculumTextDialog(Activity activity) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8dp converted to pixels: at density 2.0, this gives 16px horizontal and 8px vertical
        // padding.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        textView = new TextView(activity);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        // Black with alpha 0xCC, about 80% opaque.
        textView.setBackgroundColor(0xCC000000);
        setContentView(textView);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background lets outside touches dismiss the popup on older Android versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAsDropDown(View anchor, String text) {
        textView.setText(text);
        // Dismissing first moves a popup that is already open to the new cell instead of leaving
        // it under the old one.
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(anchor);
    }
}
