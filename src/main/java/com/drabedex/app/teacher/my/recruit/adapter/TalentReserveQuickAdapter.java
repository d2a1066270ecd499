/*
 * Binds talent pool entries to item_talent_reserve rows with a selection checkbox whose state
 * lives in each bean's onSelect flag, so the selection can be read from the data list rather than
 * from views. The rest of the row shows avatar, name, record, experience, applied job and gender.
 * Tapping the body opens the applicant's detail screen.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.JobPositionActivity;
import com.drabedex.app.teacher.my.recruit.bean.response.FindTalPoolResponse;
import com.drabedex.app.teacher.my.recruit.widget.GlideCircleTransform;
import com.drabedex.app.teacher.my.recruit.widget.MyRecruitQuickAdapter;

import java.util.List;

public class TalentReserveQuickAdapter extends MyRecruitQuickAdapter<FindTalPoolResponse.DataBean.RlistBean> {

    public TalentReserveQuickAdapter(List<FindTalPoolResponse.DataBean.RlistBean> data,Context context) {
        super(R.layout.item_talent_reserve, data,context);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindTalPoolResponse.DataBean.RlistBean rlistBean) {
        // detach the recycled row's listener so it does not write into the previous item
        helper.setOnCheckedChangeListener(R.id.selectd_check, null);
        // The box is restored from the bean while no listener is attached, so setting it does not
        // write back into any item.
        helper.setChecked(R.id.selectd_check,rlistBean.isOnSelect());
        helper.setOnCheckedChangeListener(R.id.selectd_check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes every user toggle straight into the bean captured at this bind, which
                // keeps the flag correct when the row scrolls out and back.
                rlistBean.setOnSelect(isChecked);
            }
        });
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_load_refresh)
                .error(R.drawable.ic_error_hear)
                .transform(new GlideCircleTransform(context));
        // Same Glide pipeline as the other lists: placeholder while loading, error drawable on
        // failure, circular crop.
        Glide.with(context).load(rlistBean.getHeadPortrait()).apply(options).into((ImageView) helper.getView(R.id.head_icon_img));
        helper.setText(R.id.re_name,rlistBean.getName());
        helper.setText(R.id.record,rlistBean.getRecord());
        helper.setText(R.id.work_experience,rlistBean.getWorkExperience());
        // The applied job name is shown after a fixed caption prefix.
        helper.setText(R.id.yp_text,"应聘职位:"+rlistBean.getPublishName());
        helper.setImageResource(R.id.m_tmale,rlistBean.getGender().equals("男")?R.drawable.ic_male:R.drawable.ic_famale);
        // renz and many_r follow one rule: a kidsTag equal to "1" hides both, and any other value
        // shows them.
        helper.setVisible(R.id.renz,!rlistBean.getKidsTag().equals("1"));
        helper.setVisible(R.id.many_r,!rlistBean.getKidsTag().equals("1"));
        helper.setOnClickListener(R.id.t_body, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobPositionActivity.startActivity(context,rlistBean.getId(),rlistBean.getPublishName(),rlistBean.getPublishId());
            }
        });
    }
}
