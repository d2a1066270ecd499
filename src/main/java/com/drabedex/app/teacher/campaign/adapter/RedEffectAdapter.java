/*
 * Binds school ranking rows into item_effect_fire, showing school name, join count, activity count
 * and a prize cell read from the row's awardword JSON. Rows flagged lastMy come from the page's
 * myList and show their server sort value as plain text. Other rows are styled by adapter
 * position. addLoadData removes earlier lastMy rows, appends the new page, then appends only those
 * myList entries ranked beyond what is loaded. Row taps log an event and open RedBillboardActivity
 * with the stored response, the tapped position and the fixed value 5.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.RedBillboardActivity;
import com.drabedex.app.teacher.campaign.bean.entity.AwardwordEntity;
import com.drabedex.app.teacher.campaign.bean.entity.RedPrizeEntity;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdEffectResponse;

import java.util.List;

public class RedEffectAdapter extends PagingBaiscAdapter<FinBandDateByIdEffectResponse.DataBean.AcListBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public RedEffectAdapter(List<FinBandDateByIdEffectResponse.DataBean.AcListBean> data, Context mContext) {
        super(R.layout.item_effect_fire, data, mContext);
        setOnRecyclerViewItemClickListener(this);
        setEmptyView(null);
    }

    /**
     * This field stays null until the setter is called. onItemClick passes it to
     * RedBillboardActivity as it stands.
     */
    private FinBandDateByIdEffectResponse finBandDateByIdEffectResponse;

    public void setFinBandDateByIdFireResponse(FinBandDateByIdEffectResponse finBandDateByIdFireResponse) {
        this.finBandDateByIdEffectResponse = finBandDateByIdFireResponse;
    }

    @Override
    protected void convert(BaseViewHolder holder, FinBandDateByIdEffectResponse.DataBean.AcListBean item) {
        TextView ranking = holder.getView(R.id.rankings_text);
        TextView school_text = holder.getView(R.id.school_text);
        TextView fire_text = holder.getView(R.id.fire_text);
        final ImageView prize_img = holder.getView(R.id.prize_img);
        TextView prize_text = holder.getView(R.id.prize_text);
        TextView person_text = holder.getView(R.id.count_text);
        person_text.setText(String.valueOf(item.getJoinNum()));
        school_text.setText(item.getSchoolName());
        fire_text.setText(String.valueOf(item.getActivityNum()));

        // Empty or null awardword skips parsing, so the cell falls to the no-prize branch.
        // Otherwise the JSON array's first entry supplies the icon, and the entry count is shown,
        // so three entries give " x3". An empty array also takes the else branch.
        AwardwordEntity[] entitys = TextUtils.isEmpty(item.getAwardword()) ? null
                : new Gson().fromJson(item.getAwardword(), AwardwordEntity[].class);
        if (entitys != null && entitys.length > 0) {
            Glide.with(mContext)
                    .load(entitys[0].getIcon())
                    .into(prize_img);
            prize_text.setText(" x" + entitys.length);
            prize_img.setVisibility(View.VISIBLE);
        } else {
            // Hiding the image also clears an icon a recycled view may still show from an earlier
            // row.
            prize_img.setVisibility(View.GONE);
            prize_text.setText("无");
        }
        // lastMy rows skip the position styling. An appended entry with sort 57 that lands at list
        // position 1 shows "57" in grey instead of the second-place medal.
        if (item.isLastMy()) {
            ranking.setBackground(null);
            ranking.setText(String.valueOf(item.getSort()));
            school_text.setTextColor(Color.parseColor("#333333"));
            fire_text.setTextColor(Color.parseColor("#333333"));
            person_text.setTextColor(Color.parseColor("#333333"));
        } else {
            // Normal rows rank by adapter position. Positions 0–2 get medal drawables with empty
            // text, and later rows show position + 1, so position 4 shows "5".
            switch (holder.getPosition()) {
                case 0: {
                    ranking.setText("");
                    ranking.setBackgroundResource(R.drawable.ic_rankings_one);
                    school_text.setTextColor(Color.parseColor("#E52227"));
                    fire_text.setTextColor(Color.parseColor("#E52227"));
                    person_text.setTextColor(Color.parseColor("#E52227"));
                }
                break;
                case 1: {
                    ranking.setText("");
                    ranking.setBackgroundResource(R.drawable.ic_rankings_tow);
                    school_text.setTextColor(Color.parseColor("#F16F06"));
                    fire_text.setTextColor(Color.parseColor("#F16F06"));
                    person_text.setTextColor(Color.parseColor("#F16F06"));
                }
                break;
                case 2: {
                    ranking.setText("");
                    ranking.setBackgroundResource(R.drawable.ic_rankings_three);
                    school_text.setTextColor(Color.parseColor("#15B3E7"));
                    fire_text.setTextColor(Color.parseColor("#15B3E7"));
                    person_text.setTextColor(Color.parseColor("#15B3E7"));
                }
                break;
                default:
                    ranking.setBackground(null);
                    ranking.setText(String.valueOf(holder.getPosition() + 1));
                    school_text.setTextColor(Color.parseColor("#333333"));
                    fire_text.setTextColor(Color.parseColor("#333333"));
                    person_text.setTextColor(Color.parseColor("#333333"));
                    break;
            }
        }
        // The prize tap reparses the same awardword JSON, this time into RedPrizeEntity to read id
        // and num. It joins them into two comma-separated strings, each with a trailing comma.
        // Entries (id 4, num 2) and (id 9, num 1) give "4,9," and "2,1,".
        holder.setOnClickListener(R.id.goods_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty awardword makes the tap do nothing, which matches the no-prize cell.
                if (TextUtils.isEmpty(item.getAwardword()))
                    return;
                RedPrizeEntity[] entitys = new Gson().fromJson(item.getAwardword(), RedPrizeEntity[].class);
                String possessionIds = "";
                String possessionNum = "";
                for (RedPrizeEntity entity :
                        entitys) {
                    possessionIds += entity.getId() + ",";
                    possessionNum += entity.getNum() + ",";
                }
                MultipurposeWebActivity.startActivity((Activity) mContext)
                        .openPrize(possessionIds, possessionNum);
            }
        });
    }


    /**
     * Must be given a page whose myList and acList are both non-null. Both lists are changed in
     * place: myList entries are flagged and filtered, and acList gains the kept ones.
     */
    public void addLoadData(FinBandDateByIdEffectResponse.DataBean data) {

        // Stepping i back after a removal makes the loop also check the row that shifted into
        // index i. Without it, two lastMy rows in a row would leave the second in place.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isLastMy()) {
                getData().remove(i);
                i--;
            }
        }
        // Notifies the list view after dropping rows, so it matches the shorter list before new
        // rows are appended.
        notifyDataSetChanged();
        // Example: 20 rows loaded and 10 in the new page give a limit of 30. Entries with sort 30
        // or less are dropped, because they fall within the ranks already loaded.
        for (int i = 0; i < data.getMyList().size(); i++) {
            // Each entry is flagged before the check. Kept entries then bind with sort-text
            // styling, and the next call can find and remove them.
            data.getMyList().get(i).setLastMy(true);
            if (data.getMyList().get(i).getSort() <= (getData().size() + data.getAcList().size())) {
                data.getMyList().remove(i);
                i--;
            }
        }
        // myList entries go after the page rows, so they always sit at the end of the list.
        data.getAcList().addAll(data.getMyList());
        super.addLoadData(data.getAcList());

    }


    /**
     * The position is the tapped row's index in the list, including any appended lastMy rows.
     */
    @Override
    public void onItemClick(View view, int position) {
        MobclickAgent.onEvent(mContext, "ACTIVITY_RED_LIST_PRIZE");
        RedBillboardActivity.startActivity(mContext,
                finBandDateByIdEffectResponse,
                position, 5);
    }
}
