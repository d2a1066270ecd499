/*
 * Each row binds a GridLayout of twelve month tabs labelled from MONTH_LABELS. Tapping a tab calls
 * the OnTabClick given at construction with its 0-based index, from 0 for the first month to 11
 * for the last.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.dialog.RedMonthMenuDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class RedMonthMenuAdapter extends PagingBaiscAdapter<String> {


    private static final String[] MONTH_LABELS = {"一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"};

    private final RedMonthMenuDialog.OnTabClick onTabClick;

    public RedMonthMenuAdapter(Context context, List<String> data, RedMonthMenuDialog.OnTabClick onTabClick) {
        super(R.layout.item_red_month_menu, data, context);
        this.onTabClick = onTabClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        GridLayout gBody = holder.getView(R.id.g_body);
        // Clearing first stops a rebound row from collecting a second set of twelve tabs. It also
        // makes getChildAt(i) return the tab just added in this pass.
        gBody.removeAllViews();
        for (int i = 0; i < 12; i++) {
            gBody.addView(addChiledView(MONTH_LABELS[i], i));

            // The tab root is cast to AutoRelativeLayout, so a different root type in the tab
            // layout would throw. Weight 1f on both specs spreads the tabs evenly over the grid.
            // The params object is changed in place after addView.
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) ((AutoRelativeLayout) gBody.getChildAt(i)).getLayoutParams();
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        }
    }

    /**
     * index is captured per tab, so each listener reports its own month index rather than the
     * loop's final value.
     */
    private View addChiledView(String content, final int index) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_month_menu_tab, null);
        TextView tab_text = view.findViewById(R.id.tab_text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabClick.onClick(index);
            }
        });
        tab_text.setText(content);
        return view;
    }
}
