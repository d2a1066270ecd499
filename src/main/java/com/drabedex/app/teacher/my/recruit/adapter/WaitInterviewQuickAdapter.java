/*
 * Binds interview candidates to item_wait_interview rows and keeps a select flag on each bean
 * through the row's checkbox; getSelectNum later counts those flags across the whole data list.
 * One InterviewNoticePopup, made in the constructor, is shared by all rows and opened from a row's
 * un_interview control with that row's id. The noticTag value drives both status controls: "1"
 * shows not notified and unanswered, and anything else shows notified and replied.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.JobPositionActivity;
import com.drabedex.app.teacher.my.recruit.bean.response.WaitInterviewResponse;
import com.drabedex.app.teacher.my.recruit.dialog.InterviewNoticePopup;
import com.drabedex.app.teacher.my.recruit.widget.GlideCircleTransform;
import com.drabedex.app.teacher.my.recruit.widget.MyRecruitQuickAdapter;

import java.util.List;

public class WaitInterviewQuickAdapter extends MyRecruitQuickAdapter<WaitInterviewResponse.DataBean.RlistBean> {

    /**
     * Shared by every row; which candidate it acts on comes from the id passed on each show.
     */
    private final InterviewNoticePopup interviewNoticePopup;

    public WaitInterviewQuickAdapter(List<WaitInterviewResponse.DataBean.RlistBean> data, Context context) {
        super(R.layout.item_wait_interview, data,context);
        // The cast requires the context passed in to be an Activity; any other Context throws
        // ClassCastException here.
        interviewNoticePopup = new InterviewNoticePopup((Activity) context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WaitInterviewResponse.DataBean.RlistBean relist) {
        // detach the recycled row's listener so it does not write into the previous item
        baseViewHolder.setOnCheckedChangeListener(R.id.selectd_check, null);
        // The box is set while the listener is detached, so restoring it does not change any bean.
        baseViewHolder.setChecked(R.id.selectd_check,relist.isSelect());
        baseViewHolder.setOnCheckedChangeListener(R.id.selectd_check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                relist.setSelect(isChecked);
            }
        });
        baseViewHolder.setOnClickListener(R.id.un_interview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored on the row's own un_interview view with offsets 0 and -500, and passes
                // the candidate id captured at this bind.
                interviewNoticePopup.showAsDropDownC(baseViewHolder.getView(R.id.un_interview),0,-500,relist.getId());
            }
        });
        baseViewHolder.setText(R.id.re_name,relist.getName());
        // kids_tag is shown unless kidsTag equals "1".
        baseViewHolder.setVisible(R.id.kids_tag,!relist.getKidsTag().equals("1"));
        baseViewHolder.setImageResource(R.id.ic_sax,relist.getGender().equals("男")?R.drawable.ic_male:R.drawable.ic_famale);
        baseViewHolder.setText(R.id.publish_name,"应聘岗位:"+relist.getPublishName());
        ((CheckBox)baseViewHolder.getView(R.id.un_interview)).setButtonDrawable(relist.getNoticTag().equals("1")?R.drawable.ic_not_notified:R.drawable.ic_notified);
        baseViewHolder.setText(R.id.un_interview,relist.getNoticTag().equals("1")?"未通知面试":"已通知面试");
        ((CheckBox)baseViewHolder.getView(R.id.repl)).setButtonDrawable(relist.getNoticTag().equals("1")?R.drawable.ic_unanswered:R.drawable.ic_reply);
        baseViewHolder.setText(R.id.repl,relist.getNoticTag().equals("1")?"未回复":"已回复");
        baseViewHolder.setOnClickListener(R.id.t_body, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the candidate's detail screen with the candidate id, job name and posting
                // id.
                JobPositionActivity.startActivity(context,relist.getId(),relist.getPublishName(),relist.getPublishId());
            }
        });
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_load_refresh)
                .error(R.drawable.ic_error_hear)
                .transform(new GlideCircleTransform(context));
        Glide.with(context).load(relist.getHeadPortrait()).apply(options).into((ImageView) baseViewHolder.getView(R.id.head_icon_img));
    }
    /**
     * Walks the full data list, including rows not on screen, and counts the beans whose select
     * flag is set. For example, five items with two checked give 2, and an empty list gives 0.
     */
    public int getSelectNum(){
        int i= 0;
        for (WaitInterviewResponse.DataBean.RlistBean bean:getData()){
            if (bean.isSelect())i++;
        }
        return i;
    }
}
