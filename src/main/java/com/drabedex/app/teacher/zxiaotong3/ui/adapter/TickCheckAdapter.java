/*
 * Binds each ongoing-campaign entity into a card row for ticket checking. It first hides the
 * cancel, select and remaining-count views, then fills in the name, a rounded image and the
 * signed-up count. The entity's getPanBiao value picks what the action button does. A value of 2
 * labels it for ticket inspection and opens InspectTicketActivity, while 3 restyles it and opens
 * CheckrecordActivity. Both pass the entity id and a fixed source label.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.CheckrecordActivity;
import com.drabedex.app.teacher.campaign.InspectTicketActivity;
import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil;

import java.util.List;

public class TickCheckAdapter extends BaseQuickAdapter<CampaignOngingEntity> {

    public TickCheckAdapter(int layoutResId, List<CampaignOngingEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CampaignOngingEntity entity) {

        // Null rows are skipped entirely, so a recycled view keeps whatever the previous bind
        // wrote into it.
        if (entity == null) return;

        baseViewHolder.setVisible(R.id.cancle_relayout,false);
        baseViewHolder.setVisible(R.id.select_btn,false);
        baseViewHolder.setVisible(R.id.surplus_text,false);

        baseViewHolder.setText(R.id.card_name_text, entity.getActivityName());

        ImageView image = baseViewHolder.getView(R.id.card_thumb_view);
        GlideUtil.loadRoundedImage(mContext,entity.getActivityImg(),image,10);

        // The placeholder in the string resource is swapped by plain text replacement rather than
        // by formatting; with 12 sign-ups, "%1$d" becomes "12".
        baseViewHolder.setText(R.id.sign_up_num, mContext.getResources().getString(R.string.already_signed_up)
                .replace("%1$d", String.valueOf(entity.getHaveSignNumber())));


        // The tag shows only when getActivitySign is exactly 4.
        baseViewHolder.setVisible(R.id.sing_action_tag,entity.getActivitySign() == 4);

        // Any other getPanBiao value leaves the button's text and click listener as they were.
        if(entity.getPanBiao() == 2){
            baseViewHolder.setText(R.id.check_btn,"去验票");
            ((TextView) baseViewHolder.getView(R.id.check_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InspectTicketActivity.startActivity(mContext,entity.getId(),"活动_首页_二维码验票");
                }
            });

        }else if(entity.getPanBiao() == 3){
            baseViewHolder.setBackgroundRes(R.id.inspect_ticket_btn,R.drawable.round_border_button_bg_theme_yellow);
            baseViewHolder.setText(R.id.check_btn,"验票记录");
            ((TextView) baseViewHolder.getView(R.id.check_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckrecordActivity.startActivity(mContext,entity.getId(),"活动_验票_验票记录");
                }
            });
        }

    }

}
