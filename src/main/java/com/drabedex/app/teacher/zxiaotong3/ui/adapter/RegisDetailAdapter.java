/*
 * Shows a registration's details as label and value rows, one row per string in the data list.
 * Labels come from the list given to setMustData and are matched to rows by layout position. For
 * that reason, setMustData must be called before any row with a non-empty value is bound. A row
 * whose value is empty falls back to a fixed label for the first five positions and shows a blank
 * value.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;

import java.util.ArrayList;
import java.util.List;

public class RegisDetailAdapter extends PagingBaiscAdapter<String> {
    private final int pan = 0;
    private List<String> strings;
    private final boolean flagMust = false;
    private Context context;



    /**
     * The list is stored as given, and its order must follow the data order, with label i naming
     * row i.
     */
    public void setMustData(ArrayList<String> musrdata) {
        strings = musrdata;
    }

    public RegisDetailAdapter(List<String> data, Context context) {
        super(R.layout.adapter_regisdetal_item, data, context);
    }

    /**
     * Holds the layout position of the row being bound, so labels follow the row and not the
     * order of binds.
     */
    private int pani = 0;

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, String data) {
        pani = baseViewHolder.getLayoutPosition();
        // Key, value and both divider lines are reset first because holders are recycled;
        // otherwise a row could keep a label or a hidden line from another position.
        baseViewHolder.setText(R.id.regisdetal_item_tvkey, "");
        baseViewHolder.setText(R.id.regisdetal_item_tvvalue, "");
        baseViewHolder.getView(R.id.regisdetal_item_line).setVisibility(View.VISIBLE);
        baseViewHolder.getView(R.id.regisdetal_item_line_two).setVisibility(View.VISIBLE);

        // Empty values in the first five rows get a fixed label and a blank value.
        if (pani == 0 && "".equals(data)) {//处理没有传值的
            baseViewHolder.setText(R.id.regisdetal_item_tvkey, "时间");
            baseViewHolder.setText(R.id.regisdetal_item_tvvalue, "");
        }
        if (pani == 1 && "".equals(data)) {
            baseViewHolder.setText(R.id.regisdetal_item_tvkey, "报名者姓名");
            baseViewHolder.setText(R.id.regisdetal_item_tvvalue, "");
        }
        if (pani == 2 && "".equals(data)) {
            baseViewHolder.setText(R.id.regisdetal_item_tvkey, "报名人数");
            baseViewHolder.setText(R.id.regisdetal_item_tvvalue, "");
        }
        if (pani == 3 && "".equals(data)) {
            baseViewHolder.setText(R.id.regisdetal_item_tvkey, "联系方式");
            baseViewHolder.setText(R.id.regisdetal_item_tvvalue, "");
        }
        if (pani == 4 && "".equals(data)) {
            baseViewHolder.setText(R.id.regisdetal_item_tvkey, "留言");
            baseViewHolder.setText(R.id.regisdetal_item_tvvalue, "");
        }
        if (!"".equals(data)) {
            // Rows past the end of the label list keep the blank key and value set above; with 3
            // labels, a value at row 4 shows nothing.
            if (pani < strings.size()) {
                baseViewHolder.setText(R.id.regisdetal_item_tvkey, strings.get(pani));
                baseViewHolder.setText(R.id.regisdetal_item_tvvalue, data);
            }
            // The row at the last label's position hides the first divider line and keeps the
            // second; with 3 labels this happens at row 2.
            if (pani == strings.size() - 1) {
                View line1 = baseViewHolder.getView(R.id.regisdetal_item_line);
                View line2 = baseViewHolder.getView(R.id.regisdetal_item_line_two);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
            }
        }
        pani++;
    }
}
