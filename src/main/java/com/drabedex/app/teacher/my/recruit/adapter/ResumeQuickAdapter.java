/*
 * Binds one applicant to each item_see_resume row: a round avatar loaded with Glide, name,
 * education record, gender icon, work experience, applied job name and two flag markers. Tapping
 * the body opens that applicant's detail screen with the applicant id, job name and posting id.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.JobPositionActivity;
import com.drabedex.app.teacher.my.recruit.bean.ResumeRlistBean;
import com.drabedex.app.teacher.my.recruit.widget.GlideCircleTransform;
import com.drabedex.app.teacher.my.recruit.widget.MyRecruitQuickAdapter;

import java.util.List;

public class ResumeQuickAdapter extends MyRecruitQuickAdapter<ResumeRlistBean> {
    public ResumeQuickAdapter(List<ResumeRlistBean> data,Context context) {
        super(R.layout.item_see_resume, data,context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeRlistBean rlistBean) {
        // Shows ic_load_refresh while loading and ic_error_hear if the load fails, and crops the
        // image to a circle. The options are built fresh on each bind.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_load_refresh)
                .error(R.drawable.ic_error_hear)
                .transform(new GlideCircleTransform(context));
        Glide.with(context).load(rlistBean.getHeadPortrait()).apply(options).into((ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.re_name,rlistBean.getName());
        helper.setText(R.id.record,rlistBean.getRecord());
        // A gender string equal to 男 picks ic_male; any other value picks ic_famale.
        helper.setImageResource(R.id.m_tmale,rlistBean.getGender().equals("男")?R.drawable.ic_male:R.drawable.ic_famale);
        helper.setText(R.id.work_experience,rlistBean.getWorkExperience());
        helper.setText(R.id.yp_text,rlistBean.getPublishName());
        // Visibility is set both ways on every bind: readTag 1 shows read_red and tag 1 shows
        // is_tag, while any other value hides them. A recycled row therefore never keeps a marker
        // from an earlier item.
        helper.setVisible(R.id.read_red,rlistBean.getReadTag()==1);
        helper.setVisible(R.id.is_tag,rlistBean.getTag()==1);
        helper.setOnClickListener(R.id.s_body, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*简历详情*/
                JobPositionActivity.startActivity(context,rlistBean.getId(),rlistBean.getPublishName(),rlistBean.getPublishId());
            }
        });
    }
}
