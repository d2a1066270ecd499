/*
 * Shows a week timetable as one row per day, where each item is that day's list of courses.
 * Binding labels the row by its position and nests a vertical RecyclerView, driven by a fresh
 * WeekCurriculumAdapter, over that day's courses. A tap on the row body collapses or expands the
 * nested list together with its title row.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;

import java.util.List;

public class WeekSheetAdapter extends PagingBaiscAdapter<List<CourseEntity>> {

    public WeekSheetAdapter(List<List<CourseEntity>> data, Context context) {
        super(R.layout.item_week_sheet, data, context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, List<CourseEntity> entity) {

        // The label comes from the row's position, not from the data, so position 0 is Monday and
        // 6 is Sunday. Positions past 6 keep their old label, and the outer list is expected to be
        // ordered Monday first.
        switch (baseViewHolder.getPosition()){
            case 0:
                baseViewHolder.setText(R.id.week_text,"星期一");
                break;
                case 1:
                    baseViewHolder.setText(R.id.week_text,"星期二");
                    break;
                    case 2:
                        baseViewHolder.setText(R.id.week_text,"星期三");
                        break;
                        case 3:
                            baseViewHolder.setText(R.id.week_text,"星期四");
                            break;
                            case 4:
                                baseViewHolder.setText(R.id.week_text,"星期五");
                                break;
                                case 5:
                                    baseViewHolder.setText(R.id.week_text,"星期六");
                                    break;
                                    case 6:
                                        baseViewHolder.setText(R.id.week_text,"星期天");
                                        break;
            default:break;
        }


        RecyclerView week_list = baseViewHolder.getView(R.id.week_list);
        LinearLayout title_layout = (LinearLayout) baseViewHolder.getView(R.id.title_layout);

        // A new inner adapter and layout manager are made on every bind, so the nested list shows
        // exactly the courses passed in; no inner adapter state carries over between binds.
        WeekCurriculumAdapter weekCurriculumAdapter = new WeekCurriculumAdapter(entity,mContext);
        week_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        week_list.setAdapter(weekCurriculumAdapter);

        // Tapping the day toggles the course list and its title row together. The visibility lives
        // on the views, so each bind starts the row expanded.
        week_list.setVisibility(View.VISIBLE);
        title_layout.setVisibility(View.VISIBLE);
        baseViewHolder.setOnClickListener(R.id.week_body, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list's current visibility decides the toggle, and the title row simply
                // follows it.
                if(week_list.getVisibility() == View.VISIBLE){
                    week_list.setVisibility(View.GONE);
                    title_layout.setVisibility(View.GONE);
                }else{
                    week_list.setVisibility(View.VISIBLE);
                    title_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }



}
