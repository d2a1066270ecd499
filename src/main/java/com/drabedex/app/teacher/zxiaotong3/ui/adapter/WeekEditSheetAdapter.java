/*
 * Lists weekdays for editing a class timetable, where each item is a day number. Binding puts the
 * weekday name on the row. It also wires the row's add button to open EditClassCurriculumActivity
 * for that day, passing the class id and name held by the adapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.EditClassCurriculumActivity;

import java.util.List;

public class WeekEditSheetAdapter extends PagingBaiscAdapter<Integer> {

    /**
     * Defaults to 0 and an empty name until the setters run. The click listener reads these fields
     * at tap time, so values set after binding still reach the activity.
     */
    private int classId ;
    private String className;

    public WeekEditSheetAdapter(List<Integer> data, Context context) {
        super(R.layout.item_week_eidt_sheet, data, context);
        classId = 0;
        className = "";
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer day) {

        // Numbers 1 to 7 map to Monday through Sunday; any other value leaves the label text
        // unchanged.
        switch (day){
            case 1:
                baseViewHolder.setText(R.id.week_text,"星期一");
                break;
            case 2:
                baseViewHolder.setText(R.id.week_text,"星期二");
                break;
            case 3:
                baseViewHolder.setText(R.id.week_text,"星期三");
                break;
            case 4:
                baseViewHolder.setText(R.id.week_text,"星期四");
                break;
            case 5:
                baseViewHolder.setText(R.id.week_text,"星期五");
                break;
            case 6:
                baseViewHolder.setText(R.id.week_text,"星期六");
                break;
            case 7:
                baseViewHolder.setText(R.id.week_text,"星期天");
                break;
            default:break;
        }

        baseViewHolder.setOnClickListener(R.id.add_btn_group, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mContext is cast to Activity, so the adapter has to be built with an Activity
                // context.
                EditClassCurriculumActivity.startActivity((Activity) mContext,day.intValue(),classId,className);

            }
        });
    }
}
