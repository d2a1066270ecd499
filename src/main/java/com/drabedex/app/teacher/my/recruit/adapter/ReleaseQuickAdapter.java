/*
 * Binds each published job posting to a row of item_recruit_lssued. The row shows the posting's
 * nature label, pay, school name and address, tag chips split from the comma-joined label string,
 * and an unread-count badge. Three OrangeView controls get fixed styles that are built fresh on
 * every bind. Clicks open the resume list, the job editor or the job detail, or they show one
 * CommomDialog that the constructor creates and all rows share. Because rows are recycled, every
 * bind rewrites the texts, chips, listeners and badge from the current item.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.jauker.widget.BadgeView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.EditRecruitActivity;
import com.drabedex.app.teacher.my.recruit.SeeJobActivity;
import com.drabedex.app.teacher.my.recruit.SeeResumeActivity;
import com.drabedex.app.teacher.my.recruit.bean.response.ReleaseResponse;
import com.drabedex.app.teacher.my.recruit.dialog.CommomDialog;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.widget.MyRecruitQuickAdapter;
import com.drabedex.app.teacher.my.recruit.widget.OrangeView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ReleaseQuickAdapter extends MyRecruitQuickAdapter<ReleaseResponse.DataBean.PBean> {
    /**
     * Built once in the constructor and reused for every row. Each show call gets the id of the
     * row that was clicked, so the dialog is never tied to a single item.
     */
    private final CommomDialog dialog;

    public ReleaseQuickAdapter(Context context, List<ReleaseResponse.DataBean.PBean> data) {
        super(R.layout.item_recruit_lssued, data,context);
        dialog=new CommomDialog(context);
        setMore(true);
    }
    /**
     * One badge is attached to view on the first call and reused afterwards. It sits top-left with
     * margins 6 and 8 and shows the count exactly as given.
     */
    private void addRedDost(View view, int redPoint){
        // Rows are recycled, so the badge is looked up under the R.id.red_wai key first. A later
        // item bound to the same row then updates the existing badge instead of wrapping the view
        // again.
        Object tag = view.getTag(R.id.red_wai);
        BadgeView badgeView;
        if (tag instanceof BadgeView) {
            badgeView = (BadgeView) tag;
        } else {
            badgeView = new BadgeView(context);
            badgeView.setTargetView(view);
            view.setTag(R.id.red_wai, badgeView);
        }
        // Size, count, margins and gravity are applied again on every call, even to a reused
        // badge, so the result is the same whichever branch ran.
        badgeView.setTextSize(10);
        badgeView.setBadgeCount(redPoint);
        badgeView.setBadgeMargin(6,8,0,0);
        badgeView.setBadgeGravity(Gravity.TOP|Gravity.LEFT);
    }
    /**
     * 标签样式
     */
    private OrangeView.Style getLableLevelStyle(String level) {
        // Returns a new style on each call: label_yellow fill, corner round 10 and white text of
        // size 10. The text is the job nature value exactly as given.
        OrangeView.Style style = new OrangeView.Style();
        style.color = context.getResources().getColor(R.color.label_yellow);
        style.text = level;
        style.round = 10;
        style.textColor = context.getResources().getColor(R.color.white);
        style.textSize = 10;
        return style;
    }    /**
     * 停止按钮样式
     */
    private OrangeView.Style getLabStopStyle(String stop) {
        // Grey colore5 fill with color666 text of size 12. convert passes a fixed caption as the
        // text.
        OrangeView.Style style = new OrangeView.Style();
        style.color = context.getResources().getColor(R.color.colore5);
        style.text = stop;
        style.round = 10;
        style.textColor = context.getResources().getColor(R.color.color666);
        style.textSize = 12;
        return style;
    }
    /**
     * 编辑按钮样式
     */
    private OrangeView.Style getLabEditStyle() {
        // Same corner round as the other styles, but with a color8a fill, white size-12 text and a
        // fixed caption, so it takes no argument.
        OrangeView.Style style = new OrangeView.Style();
        style.color = context.getResources().getColor(R.color.color8a);
        style.text = "编辑";
        style.round = 10;
        style.textColor = context.getResources().getColor(R.color.white);
        style.textSize = 12;
        return style;
    }
    /**
     * Makes a new chip for one tag on each call. The right margin of 21 spaces consecutive chips
     * inside the AutoLinearLayout, and size-10 color666 text on shape_label gives the chip look.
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
    @Override
    protected void convert(BaseViewHolder helper, ReleaseResponse.DataBean.PBean dataBean) {
        OrangeView view = helper.getView(R.id.lable_or);
        view.setStyle(getLableLevelStyle(dataBean.getPublishJobNature()));
        OrangeView batton_edit = helper.getView(R.id.edit_resume);
        batton_edit.setStyle(getLabEditStyle());
        OrangeView batton_stop = helper.getView(R.id.stop_btn);
        batton_stop.setStyle(getLabStopStyle("停止发布"));
        helper.setText(R.id.resume_name,dataBean.getPublishName());//职位名称
        helper.setText(R.id.money_text,dataBean.getPublishPay());//薪资
        helper.setText(R.id.school_address,dataBean.getMySchoolAddress());//地址
        helper.setText(R.id.school_name,dataBean.getMySchoolName());//学校
        // Both areas are set to white on every bind, so any background a recycled row carried is
        // overwritten.
        helper.setBackgroundColor(R.id.t_btom,context.getResources().getColor(R.color.white));
        helper.setBackgroundColor(R.id.t_body,context.getResources().getColor(R.color.white));
        /*标签*/
        AutoLinearLayout autoLinearLayout = helper.getView(com.library.app.ui.R.id.container);
        // A recycled row still holds the previous item's chips, so they are cleared first. Without
        // this, chips from every item ever bound to the row would pile up.
        autoLinearLayout.removeAllViews();
        // A null or empty label adds no chips. "math,art" splits into two entries and two chips.
        // Java's split drops trailing empty entries, so "math,art," also gives two.
        if (dataBean.getPublishLabel()!=null&&dataBean.getPublishLabel().length()!=0){
            String[]  split = dataBean.getPublishLabel().split(",");
            for (String label:split){
                autoLinearLayout.addView(getLabelView(label));
            }
        }
        // Opens the applicant list with the garden currently selected in the DataStorage
        // singleton, plus this posting's id and name.
        helper.setOnClickListener(R.id.see_resume, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeeResumeActivity.startActivity(context
                        , DataStorage.getInstance().getSelectGarden()
                        , dataBean.getPublishId()
                        ,dataBean.getPublishName());
            }
        });

        // The anonymous listener captures this bind's dataBean and replaces the listener from the
        // previous bind, so the shared dialog always gets the current row's posting id.
        helper.setOnClickListener(R.id.stop_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //停止发布
                dialog.show(dataBean.getPublishId());
            }
        });
        // The posting id and its school id are both handed to the edit screen.
        helper.setOnClickListener(R.id.edit_resume, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑职位
                EditRecruitActivity.startActivity(context,dataBean.getPublishId(),dataBean.getMySchoolId());
            }
        });
        // Tapping the row body, rather than one of the buttons, opens the job detail for this
        // posting id.
        helper.setOnClickListener(R.id.t_body, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*去看岗位*/
                SeeJobActivity.startActivity(context,dataBean.getPublishId());
            }
        });
        //未读红点
        View view1 = helper.getView(R.id.red_wai);
        // The count comes from getNumber as received; the row's badge is updated on every bind.
        addRedDost(view1,dataBean.getNumber());
    }
}
