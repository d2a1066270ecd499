/*
 * Binds draft postings to item_recruit_stay_publish rows; each item is a WaitPublishBean that
 * wraps the posting data together with its own onSelect flag. The row checkbox keeps that flag in
 * step with the user. The body opens the job detail, the edit button opens the editor, and the
 * see_resume control passes the posting id to NetController.releasePublish. Texts, the nature
 * label, the last update time and the tag chips split from the comma-joined label are rewritten on
 * each bind because rows are recycled.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.EditRecruitActivity;
import com.drabedex.app.teacher.my.recruit.SeeJobActivity;
import com.drabedex.app.teacher.my.recruit.bean.WaitPublishBean;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.my.recruit.widget.MyRecruitQuickAdapter;
import com.drabedex.app.teacher.my.recruit.widget.OrangeView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class WaitPublishQuickAdapter extends MyRecruitQuickAdapter<WaitPublishBean> {
    public WaitPublishQuickAdapter(List<WaitPublishBean> data,Context context) {
        super(R.layout.item_recruit_stay_publish, data,context);
        setMore(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPublishBean dataBean) {
        // detach the recycled row's listener so it does not write into the previous item
        helper.setOnCheckedChangeListener(R.id.wait_all_check, null);
        // The box is restored from the bean only after the old listener is removed, so setting it
        // does not flip the flag of the item this row showed before.
        helper.setChecked(R.id.wait_all_check,dataBean.isOnSelect());
        helper.setOnCheckedChangeListener(R.id.wait_all_check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The wrapper's flag is the source of truth for selection; the checkbox state is
                // rebuilt from it on the next bind.
                dataBean.setOnSelect(isChecked);
            }
        });

        // All three row areas are reset to white on every bind, overriding any color a recycled
        // row carried.
        helper.setBackgroundColor(R.id.t_body,context.getResources().getColor(R.color.white));
        helper.setBackgroundColor(R.id.r_body,context.getResources().getColor(R.color.white));
        helper.setBackgroundColor(R.id.t_btom,context.getResources().getColor(R.color.white));
        // The r_body area opens the job detail for the wrapped posting id.
        helper.setOnClickListener(R.id.r_body, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*去看岗位*/
                SeeJobActivity.startActivity(context,dataBean.getDataBean().getPublishId());
            }
        });
        helper.setOnClickListener(R.id.edit_resume, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑职位
                EditRecruitActivity.startActivity(context,dataBean.getDataBean().getPublishId(),dataBean.getDataBean().getMySchoolId());
            }
        });
        // Passes the context and the posting id; this adapter does nothing further after the call
        // returns.
        helper.setOnClickListener(R.id.see_resume, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetController.releasePublish(context,dataBean.getDataBean().getPublishId());
            }
        });
        helper.setText(R.id.resume_name,dataBean.getDataBean().getPublishName());//职位名称
        OrangeView view = helper.getView(R.id.lable_or);
        // The nature text is shown with the yellow label style defined at the end of this class.
        view.setStyle(getLableLevelStyle(dataBean.getDataBean().getPublishJobNature()));
        helper.setText(R.id.money_text,dataBean.getDataBean().getPublishPay());//薪资
        helper.setText(R.id.school_name,dataBean.getDataBean().getMySchoolName());//学校
        helper.setText(R.id.address_text,dataBean.getDataBean().getMySchoolAddress());//地址
        // The update time string is shown as received, with no formatting here.
        helper.setText(R.id.last_up_time,dataBean.getDataBean().getPublishUpdateTime());//上次更新时间
        /*标签*/
        AutoLinearLayout autoLinearLayout = helper.getView(com.library.app.ui.R.id.container);
        // Clears chips left from the item previously bound to this recycled row before adding the
        // current ones.
        autoLinearLayout.removeAllViews();
        // A null or empty label leaves the container empty. "a,b" yields two chips, and because
        // split drops trailing empty entries, "a,b," also yields two.
        if (dataBean.getDataBean().getPublishLabel()!=null&&dataBean.getDataBean().getPublishLabel().length()!=0){
            String[]  split = dataBean.getDataBean().getPublishLabel().split(",");
            for (String label:split){
                autoLinearLayout.addView(getLabelView(label));
            }
        }


    }
    /**
     * Builds the same chip as ReleaseQuickAdapter: a new TextView per tag with right margin 21 and
     * size-10 color666 text on shape_label.
     */
    public TextView getLabelView(String text){
        TextView textView = new TextView(context);
        textView.setText(text);
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 21;
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(10);
        textView.setTextColor(context.getResources().getColor(R.color.color666));
        textView.setBackground(context.getResources().getDrawable(R.drawable.shape_label));
        return textView;
    }
    /**
     * 标签样式
     */
    private OrangeView.Style getLableLevelStyle(String level) {
        // Returns a fresh style on each call with label_yellow fill, corner round 10 and white
        // text of size 10. The text is the nature value unchanged.
        OrangeView.Style style = new OrangeView.Style();
        style.color = context.getResources().getColor(R.color.label_yellow);
        style.text = level;
        style.round = 10;
        style.textColor = context.getResources().getColor(R.color.white);
        style.textSize = 10;
        return style;
    }
}
