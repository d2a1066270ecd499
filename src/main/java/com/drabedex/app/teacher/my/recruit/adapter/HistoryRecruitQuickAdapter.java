/*
 * Renders one row per past job posting: title, pay, school, update time, address, a yellow
 * job-nature badge and a row of comma-separated tag chips. Each row has three actions keyed by the
 * posting's publishId. The body opens the job view, edit_resume opens the editor with the school
 * id as well, and see_resume re-releases the posting through NetController. The helpers build
 * views and resolve colors with the context inherited from MyRecruitQuickAdapter.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.EditRecruitActivity;
import com.drabedex.app.teacher.my.recruit.SeeJobActivity;
import com.drabedex.app.teacher.my.recruit.bean.response.HistoryOfHiringResponse;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.my.recruit.widget.MyRecruitQuickAdapter;
import com.drabedex.app.teacher.my.recruit.widget.OrangeView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class HistoryRecruitQuickAdapter extends MyRecruitQuickAdapter<HistoryOfHiringResponse.DataBean.PBean> {


    public HistoryRecruitQuickAdapter(List<HistoryOfHiringResponse.DataBean.PBean> data, Context contex) {
        super(R.layout.item_history_recruit, data, contex);
        setMore(true);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HistoryOfHiringResponse.DataBean.PBean dataBean) {
        // All three backgrounds are forced to white on every bind, so a recycled row never keeps
        // another color.
        baseViewHolder.setBackgroundColor(R.id.r_body, context.getResources().getColor(R.color.white));
        baseViewHolder.setBackgroundColor(R.id.t_body, context.getResources().getColor(R.color.white));
        baseViewHolder.setBackgroundColor(R.id.t_btom, context.getResources().getColor(R.color.white));

        baseViewHolder.setOnClickListener(R.id.r_body, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SeeJobActivity.startActivity(context, dataBean.getPublishId());
            }
        });
        baseViewHolder.setOnClickListener(R.id.edit_resume, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditRecruitActivity.startActivity(context, dataBean.getPublishId(), dataBean.getMySchoolId());
            }
        });
        baseViewHolder.setOnClickListener(R.id.see_resume, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button starts NetController.releaseHistoryPublish for the posting and opens
                // no screen.
                NetController.releaseHistoryPublish(context, dataBean.getPublishId());
            }
        });

        OrangeView lableOr = (OrangeView) baseViewHolder.getView(R.id.lable_or);
        lableOr.setStyle(getLableLevelStyle(dataBean.getPublishJobNature()));
        baseViewHolder.setText(R.id.title_name, dataBean.getPublishName());
        baseViewHolder.setText(R.id.money_text, dataBean.getPublishPay());
        baseViewHolder.setText(R.id.school_name, dataBean.getMySchoolName());
        baseViewHolder.setText(R.id.timer, dataBean.getPublishUpdateTime());
        // Joins the school address and its detailed part with two spaces, so "A" and "B" become "A
        // B"; string concatenation shows a null part as the text null.
        baseViewHolder.setText(R.id.address_text, dataBean.getMySchoolAddress() + "  " + dataBean.getMySchoolAddressDetailed());

        AutoLinearLayout container = (AutoLinearLayout) baseViewHolder.getView(com.library.app.ui.R.id.container);
        // Cleared before the empty check, so a recycled row never keeps chips from the item it
        // showed before.
        container.removeAllViews();
        if (dataBean.getPublishLabel() == null || dataBean.getPublishLabel().length() == 0) {
            return;
        }

        // split drops trailing empty strings, so "a,b," gives chips a and b, while "a,,b" also
        // gives an empty chip in the middle.
        final String[] item = dataBean.getPublishLabel().split(",");
        for (String s : item) {
            container.addView(getLabelView(s));
        }

    }

    /**
     * Builds one tag chip; the right margin of 21 is in raw pixels, while setTextSize(10) is in
     * scaled pixels.
     */
    private TextView getLabelView(String s) {
        TextView lable = new TextView(context);
        lable.setText(s);
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 21;
        lable.setLayoutParams(layoutParams);
        lable.setTextSize(10);
        lable.setTextColor(context.getResources().getColor(R.color.color666));
        lable.setBackground(context.getResources().getDrawable(R.drawable.shape_label));
        return lable;
    }

    /**
     * Wraps the job-nature text in a new badge Style on each bind, with a yellow fill, white text
     * of size 10 and a round value of 10.
     */
    private OrangeView.Style getLableLevelStyle(String levelText) {
        OrangeView.Style redStyle = new OrangeView.Style();
        redStyle.color = context.getResources().getColor(R.color.label_yellow);
        redStyle.text = levelText;
        redStyle.round = 10;
        redStyle.textColor = context.getResources().getColor(R.color.white);
        redStyle.textSize = 10;
        return redStyle;
    }
}
