/*
 * Builds a job-requirement form in which each RecruitmentBean.DataBean becomes a row with a title
 * and a wrapping group of RadioButton chips, one chip per ValueBean. FluidLayout does not make its
 * chips exclusive, so the check listener allows only one choice per row by hand. The choice is
 * written back to each ValueBean's onSelect, and the next bind redraws it from there. The row
 * named 薪资 gets extra controls. Its setter area, and any chip whose text equals
 * JobRequirement2Activity.moneyWay or 面议, launches DIYmoneyActivity from the adapter's context.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fynn.fluidlayout.FluidLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.recruitment.DIYmoneyActivity;
import com.drabedex.app.teacher.recruitment.JobRequirement2Activity;
import com.drabedex.app.teacher.recruitment.bean.RecruitmentBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class JobRequirementAdapter extends RecyclerView.Adapter<JobRequirementAdapter.ViewHolder> {

    private final List<RecruitmentBean.DataBean> items;
    private final Context context;

    public JobRequirementAdapter(Context c, List<RecruitmentBean.DataBean> data) {
        context = c;
        items = data;
    }

    /**
     * Creates one chip drawn only by the menu_label background, because setButtonDrawable(null)
     * removes the radio circle; select sets both the checked state and white versus color66 text.
     */
    public RadioButton createLabel(String text, boolean select) {
        RadioButton lable = new RadioButton(context);
        FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(
                FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, while the minimum height and width below go through dp2px.
        layoutParams.rightMargin = 20;
        layoutParams.topMargin = 30;
        lable.setMinHeight(dp2px(30));
        lable.setButtonDrawable(null);
        lable.setLayoutParams(layoutParams);
        lable.setText(text);
        lable.setChecked(select);
        if (select) {
            lable.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            lable.setTextColor(context.getResources().getColor(R.color.color66));
        }
        lable.setMinWidth(dp2px(75));
        lable.setGravity(Gravity.CENTER);
        lable.setTextSize(12);
        lable.setBackground(context.getResources().getDrawable(R.drawable.menu_label));
        return lable;
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, and rounds to nearest: with
     * scaledDensity 2.625, 75 gives 196.875 + 0.5 = 197.375, cast to 197.
     */
    public int dp2px(int dp) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        float density = dm.scaledDensity;

        return (int) (dp * density + 0.5f);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_job_requiremenet, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RecruitmentBean.DataBean dataBean = items.get(position);
        // Putting the constant first sends a null name to the else branch instead of throwing.
        if("薪资".equals(dataBean.getName())){
            holder.titleName.setText(dataBean.getName());
            holder.titleNameTow.setVisibility(View.VISIBLE);
            holder.titleNameTow.setText("月结");
            holder.day_button.setVisibility(View.VISIBLE);
            holder.requirement_setdiymoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DIYmoneyActivity.class);
                    context.startActivity(intent);
                }
            });
        }else {
            holder.titleName.setText(dataBean.getName());
            holder.titleNameTow.setVisibility(View.GONE);
            holder.day_button.setVisibility(View.GONE);
            // A recycled holder may come from the 薪资 row, so its extra views are hidden and its
            // click listener removed.
            holder.requirement_setdiymoney.setOnClickListener(null);
        }
        // Chips are rebuilt on every bind; their checked state comes from each bean's onSelect,
        // not from the old views.
        holder.radioContent.removeAllViews();
        for (RecruitmentBean.DataBean.ValueBean c : dataBean.getValue()) {
            RadioButton label = createLabel(c.getName(), c.onSelect);
            label.setTag(c);
            label.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Unchecks every checked chip in this row, including the one just tapped,
                        // and clears its bean's onSelect; only this row's FluidLayout is scanned,
                        // so other rows keep their choices.
                        for (int i = 0; i < holder.radioContent.getChildCount(); i++) {
                            RadioButton radionButton = (RadioButton) holder.radioContent.getChildAt(i);
                            if (radionButton.isChecked()) {
                                radionButton.setChecked(false);
                                RecruitmentBean.DataBean.ValueBean vbe = (RecruitmentBean.DataBean.ValueBean) radionButton.getTag();
                                vbe.onSelect = false;
                                radionButton.setTextColor(context.getResources().getColor(R.color.color66));
                            }
                        }
                        // Re-checks the tapped chip after the loop unchecked it; CompoundButton
                        // does not notify listeners again while it is already dispatching, so
                        // these nested calls do not re-enter this listener.
                        buttonView.setChecked(true);
                        RecruitmentBean.DataBean.ValueBean vbe = (RecruitmentBean.DataBean.ValueBean) buttonView.getTag();
                        vbe.onSelect = true;
                        buttonView.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            });
            holder.radioContent.addView(label);

            // moneyWay is read at bind time. Tapping a matching chip first checks it through the
            // normal toggle, then this listener opens DIYmoneyActivity.
            if(TextUtils.equals(JobRequirement2Activity.moneyWay,label.getText().toString()) || TextUtils.equals("面议",label.getText().toString())){
                label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, DIYmoneyActivity.class);
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleName;
        TextView titleNameTow;
        FluidLayout radioContent;
        AutoLinearLayout day_button;
        AutoRelativeLayout requirement_setdiymoney;

        public ViewHolder(View view) {
            super(view);
            titleName = (TextView) view.findViewById(R.id.title_name);
            titleNameTow = (TextView) view.findViewById(R.id.title_name_tow);
            radioContent = (FluidLayout) view.findViewById(R.id.radio_content);
            day_button = (AutoLinearLayout) view.findViewById(R.id.day_button);
            requirement_setdiymoney = (AutoRelativeLayout) view.findViewById(R.id.requirement_setdiymoney);
        }
    }
}
