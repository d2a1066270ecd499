/*
 * Builds a paged list of report sections keyed by the strings "1" to "4". Each row owns four
 * container slots and fills only the one that matches its key with a freshly inflated child
 * layout. creatView wires the child's link: "1" opens MonthlyReport, "2" and "4" open
 * ClassLanguageDetailsActivity, and "3" gets no click handler. Any other string leaves the row as
 * it was last bound.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.ai.ClassLanguageDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.ai.MonthlyReport;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class PositiveLanguageAdapterTwo extends PagingBaiscAdapter<String> {

    public PositiveLanguageAdapterTwo(List<String> mData, Context mContext) {
        super(R.layout.adapter_positivelanguagetwo, mData, mContext);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String s) {
        // All four slots are hidden first because a recycled row may still show another key's
        // slot. Keys outside 1 to 4 skip this step, so such a row keeps its previous state.
        if (s.equals("1") || s.equals("2") || s.equals("3") || s.equals("4")) {
            baseViewHolder.getView(R.id.auto_line_layout_one).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.auto_line_layout_two).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.auto_line_layout_three).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.auto_line_layout_four).setVisibility(View.GONE);
        }

        if (s.equals("1")){
            AutoLinearLayout view = (AutoLinearLayout) baseViewHolder.getView(R.id.auto_line_layout_one);
            view.setVisibility(View.VISIBLE);
            // Clearing before adding stops a rebind from stacking a second child into the same
            // slot.
            view.removeAllViews();
            // Inflated with no parent, so every bind builds a new child view instead of reusing
            // the old one.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapterchild_positive_one, null);
            view.addView(creatView(inflate,s));
        }else if (s.equals("2")){
            AutoLinearLayout view = (AutoLinearLayout) baseViewHolder.getView(R.id.auto_line_layout_two);
            view.setVisibility(View.VISIBLE);
            view.removeAllViews();
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapterchild_positive_two, null);
            view.addView(creatView(inflate,s));
        }else if (s.equals("3")){
            AutoLinearLayout view = (AutoLinearLayout) baseViewHolder.getView(R.id.auto_line_layout_three);
            view.setVisibility(View.VISIBLE);
            view.removeAllViews();
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapterchild_positive_three, null);
            view.addView(creatView(inflate,s));
        }else if (s.equals("4")){
            AutoLinearLayout view = (AutoLinearLayout) baseViewHolder.getView(R.id.auto_line_layout_four);
            view.setVisibility(View.VISIBLE);
            view.removeAllViews();
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapterchild_positive_four, null);
            view.addView(creatView(inflate,s));
        }
    }
    /**
     * Returns the same view it receives after attaching a click listener for keys 1, 2 and 4; key
     * 3's child comes back untouched.
     */
    private View creatView(View inflate, String s) {
        if (s.equals("1")){
            TextView viewById = inflate.findViewById(R.id.monthly);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MonthlyReport.startActivity(mContext);
                }
            });
        }
        if (s.equals("2")){
            TextView viewById = inflate.findViewById(R.id.look_detilas);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ClassLanguageDetailsActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
        // Key 4 reuses the look_detilas id, so its child layout must contain a view with that id.
        if (s.equals("4")){
            TextView viewById = inflate.findViewById(R.id.look_detilas);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ClassLanguageDetailsActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }

        return inflate;
    }
}
