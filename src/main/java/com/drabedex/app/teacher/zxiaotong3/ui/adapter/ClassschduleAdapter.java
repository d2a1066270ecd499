/*
 * Renders a weekly timetable with one row per weekday, each with a button that expands or
 * collapses that day's courses inline. convert labels each row from its pan value and records the
 * row's course container through registerContainer. onItemChildClick, registered in the
 * constructor, then fills or empties that container and flips the row's expanded flag. The panTile
 * flag links onItemChildClick to creatChildItem so that only the first child built after an expand
 * is drawn in bold.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassChdulePanResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassschduleAdapter extends PagingBaiscAdapter<ClassChdulePanResponse> implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    /**
     * Holds the container fetched in the latest convert; it is overwritten on every bind and used
     * only as the argument to registerContainer.
     */
    private AutoLinearLayout line_layout;
    private List<ClassCourseResponse.DataBean> arrayList;
    /**
     * Day containers stored at the data position of the row convert bound them to. onItemChildClick
     * indexes this list by adapter position, so entry n must belong to row n.
     */
    private final List<AutoLinearLayout> autoLinearLayouts = new ArrayList<>();
    private ArrayList<String> titles;
    /**
     * Stays true until creatChildItem builds its next child; that child is drawn bold and the flag
     * is cleared.
     */
    private boolean panTile = true;

    public ClassschduleAdapter(List<ClassChdulePanResponse> data, Context context) {
        super(R.layout.adapter_classchdule, data, context);
        setOnRecyclerViewItemChildClickListener(this);


    }

    @Override
    protected void convert(BaseViewHolder SchduleHolder, ClassChdulePanResponse responseEntity) {
        line_layout = SchduleHolder.getView(R.id.line_layout);

        // Pan values 1 to 7 map to Monday through Sunday. Any other value sets no label and
        // registers no container.
        if (responseEntity.getPan() == 1) {
            SchduleHolder.setText(R.id.xingqiji, "星期一");
            registerContainer(responseEntity, line_layout);

        } else if (responseEntity.getPan() == 2) {
            SchduleHolder.setText(R.id.xingqiji, "星期二");
            registerContainer(responseEntity, line_layout);
        } else if (responseEntity.getPan() == 3) {
            SchduleHolder.setText(R.id.xingqiji, "星期三");
            registerContainer(responseEntity, line_layout);
        } else if (responseEntity.getPan() == 4) {
            SchduleHolder.setText(R.id.xingqiji, "星期四");
            registerContainer(responseEntity, line_layout);
        } else if (responseEntity.getPan() == 5) {
            SchduleHolder.setText(R.id.xingqiji, "星期五");
            registerContainer(responseEntity, line_layout);
        } else if (responseEntity.getPan() == 6) {
            SchduleHolder.setText(R.id.xingqiji, "星期六");
            registerContainer(responseEntity, line_layout);
        } else if (responseEntity.getPan() == 7) {
            SchduleHolder.setText(R.id.xingqiji, "星期天");
            registerContainer(responseEntity, line_layout);
        }


        // Sends clicks on the expand button to onItemChildClick with this row's position, through
        // the listener registered in the constructor.
        SchduleHolder.setOnClickListener(R.id.xiayiji, new OnItemChildClickListener());


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.xiayiji:

                // A collapsed row is expanded by adding children; an expanded row is collapsed by
                // removing every view from its container.
                if (!getData().get(position).isShouFangFlag()) {
                    // Reset so that the header child added next is the one drawn bold.
                    panTile = true;
                    if (getData().get(position).getList() != null && getData().get(position).getList().size() > 0) {
                        // the first child is added once more as the bold header row
                        autoLinearLayouts.get(position).addView(creatChildItem(getData().get(position).getList().get(0)));
                        // For a day with two courses the container ends up with three children:
                        // the bold copy of the first course, then both courses in normal weight.
                        for (int i = 0; i < getData().get(position).getList().size(); i++) {
                            autoLinearLayouts.get(position).addView(creatChildItem(getData().get(position).getList().get(i)));
                        }
                    }
                    getData().get(position).setShouFangFlag(true);
                } else {
                    autoLinearLayouts.get(position).removeAllViews();
                    getData().get(position).setShouFangFlag(false);
                }

                break;
        }

    }

    private void registerContainer(ClassChdulePanResponse responseEntity, AutoLinearLayout layout) {
        // The row is found by equals in the data list, so the container is stored at the entity's
        // data index.
        int index = getData().indexOf(responseEntity);
        if (index < 0) {
            return;
        }
        // Pads with nulls up to the index; e.g. with one stored entry and index 3, three nulls are
        // added and then entry 3 is replaced by the layout.
        while (autoLinearLayouts.size() <= index) {
            autoLinearLayouts.add(null);
        }
        autoLinearLayouts.set(index, layout);
    }

    private View creatChildItem(ClassCourseResponse.DataBean dataBean) {
        // Inflated without a parent, so the child layout's root layout parameters are not applied;
        // the view is only styled here and is added to a container by onItemChildClick.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_classchdule_child, null);
        TextView course_time = (TextView) view.findViewById(R.id.course_time);
        TextView course_content = (TextView) view.findViewById(R.id.course_content);
        TextView classroom_name = (TextView) view.findViewById(R.id.classroom_name);
        if (panTile) {
            course_time.getPaint().setFakeBoldText(true);
            course_content.getPaint().setFakeBoldText(true);
            classroom_name.getPaint().setFakeBoldText(true);
            panTile = false;
        }


        return view;
    }
}
