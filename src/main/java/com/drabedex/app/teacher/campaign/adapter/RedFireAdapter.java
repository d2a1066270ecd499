/*
 * Binds activity ranking rows into item_red_fire, showing school, activity name, a heat value
 * converted by MostExplosiveBaseFragment.timeConversion, and a prize cell read from the awardword
 * JSON. Rows flagged lastMy come from the page's myList and show their sort value. Other rows are
 * styled by adapter position. addLoadData keeps that lastMy tail current across pages. Row taps
 * open RedBillboardActivity with the response, position, mode and currentIndex, so both setters
 * need to run before the first tap.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.app.Activity;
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
import com.drabedex.app.teacher.campaign.AnalysisDetailsActivity;
import com.drabedex.app.teacher.campaign.RedBillboardActivity;
import com.drabedex.app.teacher.campaign.bean.entity.AwardwordEntity;
import com.drabedex.app.teacher.campaign.bean.entity.RedPrizeEntity;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdFireResponse;
import com.drabedex.app.teacher.campaign.fragment.MostExplosiveBaseFragment;

import java.util.List;

public class RedFireAdapter extends PagingBaiscAdapter<FinBandDateByIdFireResponse.DataBean.AcListBean>
        implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * Stays -1 until setCurrentIndex is called. It is only read when a row tap forwards it to
     * RedBillboardActivity.
     */
    private int currentIndex = -1;

    public RedFireAdapter(List<FinBandDateByIdFireResponse.DataBean.AcListBean> data, Activity context) {
        super(R.layout.item_red_fire, data, context);
        setOnRecyclerViewItemClickListener(this);
        setEmptyView(null);
    }


    /**
     * Both fields are written together by the setter below. Until then the response is null and
     * mode is 0, and a row tap forwards those values.
     */
    private FinBandDateByIdFireResponse finBandDateByIdFireResponse;
    private int mode;

    public void setFinBandDateByIdFireResponse(FinBandDateByIdFireResponse finBandDateByIdFireResponse, int mode) {
        this.finBandDateByIdFireResponse = finBandDateByIdFireResponse;
        this.mode = mode;
    }

    public void setCurrentIndex(int currentIndex) {

        this.currentIndex = currentIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, FinBandDateByIdFireResponse.DataBean.AcListBean item) {
        TextView ranking = holder.getView(R.id.rankings_text);
        TextView school_text = holder.getView(R.id.school_text);
        TextView action_text = holder.getView(R.id.action_text);
        TextView fire_text = holder.getView(R.id.fire_text);
        TextView prize_text = holder.getView(R.id.prize_text);
        final ImageView prize_img = holder.getView(R.id.prize_img);


        // Null or empty awardword goes straight to the no-prize branch. Otherwise only the first
        // entry's icon loads, and the label counts the entries, so two entries show " x2".
        AwardwordEntity[] entitys = TextUtils.isEmpty(item.getAwardword()) ? null
                : new Gson().fromJson(item.getAwardword(), AwardwordEntity[].class);
        if (entitys != null && entitys.length > 0) {
            Glide.with(mContext)
                    .load(entitys[0].getIcon())
                    .into(prize_img);
            prize_text.setText(" x" + entitys.length);
            prize_img.setVisibility(View.VISIBLE);
        } else {
            // GONE hides any icon left on a recycled view from an earlier bind.
            prize_img.setVisibility(View.GONE);
            prize_text.setText("无");
        }

        school_text.setText(item.getSchoolName());
        action_text.setText(item.getActivityName());
        fire_text.setText(MostExplosiveBaseFragment.timeConversion(item.getLeavlHot()));
        // lastMy rows show their server sort in grey whatever their position. An own entry with
        // sort 120 placed at position 0 still shows "120", not the first medal.
        if (item.isLastMy()) {
            ranking.setBackground(null);
            ranking.setText(String.valueOf(item.getSort()));
            school_text.setTextColor(Color.parseColor("#333333"));
            action_text.setTextColor(Color.parseColor("#333333"));
            fire_text.setTextColor(Color.parseColor("#333333"));
        } else {
            // Positions 0–2 take medal drawables with empty text, and later rows show position +
            // 1. Each branch resets background, text and all three colours so recycled views carry
            // nothing over.
            switch (holder.getPosition()) {
                case 0: {
                    ranking.setText("");
                    ranking.setBackgroundResource(R.drawable.ic_rankings_one);
                    school_text.setTextColor(Color.parseColor("#E52227"));
                    action_text.setTextColor(Color.parseColor("#E52227"));
                    fire_text.setTextColor(Color.parseColor("#E52227"));
                }
                break;
                case 1: {
                    ranking.setText("");
                    ranking.setBackgroundResource(R.drawable.ic_rankings_tow);
                    school_text.setTextColor(Color.parseColor("#F16F06"));
                    action_text.setTextColor(Color.parseColor("#F16F06"));
                    fire_text.setTextColor(Color.parseColor("#F16F06"));
                }
                break;
                case 2: {
                    ranking.setText("");
                    ranking.setBackgroundResource(R.drawable.ic_rankings_three);
                    school_text.setTextColor(Color.parseColor("#15B3E7"));
                    action_text.setTextColor(Color.parseColor("#15B3E7"));
                    fire_text.setTextColor(Color.parseColor("#15B3E7"));
                }
                break;
                default:
                    ranking.setBackground(null);
                    ranking.setText(String.valueOf(holder.getPosition() + 1));
                    school_text.setTextColor(Color.parseColor("#333333"));
                    action_text.setTextColor(Color.parseColor("#333333"));
                    fire_text.setTextColor(Color.parseColor("#333333"));
                    break;
            }
        }

        // Tapping the heat value opens AnalysisDetailsActivity for this row's activity id and
        // name, with a fixed label string.
        fire_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalysisDetailsActivity.startActivity(mContext,
                        item.getId(),
                        item.getActivityName(),
                        "活动_分析详情");
            }
        });
        // Tapping the activity name opens the web screen for the same activity id. This listener
        // is separate from the whole-row handler.
        holder.setOnClickListener(R.id.action_text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                MultipurposeWebActivity.startActivity((Activity) mContext)
                        .openActivityPublishLook(item.getId());
            }
        });
        // Rebuilds id and num lists from the awardword JSON as RedPrizeEntity, each ending in a
        // comma. Entries (id 7, num 1) and (id 3, num 5) give "7,3," and "1,5,". An empty
        // awardword makes the tap do nothing.
        holder.setOnClickListener(R.id.goods_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Both myList and acList of the page are changed in place and must be non-null. Steps run in
     * order: drop old lastMy rows, flag and filter myList against the new total, then append the
     * result behind the page rows.
     */
    public void addLoadData(FinBandDateByIdFireResponse.DataBean data) {

        // Decrementing i after remove rechecks the row that moved into that index, so adjacent
        // lastMy rows are all removed.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isLastMy()) {
                getData().remove(i);
                i--;
            }
        }

        // Refreshes the view after the removals and before the superclass appends the new rows.
        notifyDataSetChanged();
        for (int i = 0; i < data.getMyList().size(); i++) {
            data.getMyList().get(i).setLastMy(true);
            // Keeps only entries ranked past the loaded rows plus this page. With 40
            // loaded and 20 new, sort 60 and below is dropped.
            if (data.getMyList().get(i).getSort() <= (getData().size() + data.getAcList().size())) {
                data.getMyList().remove(i);
                i--;
            }
        }

        // Appending myList last keeps the flagged entries at the end of the list, after every
        // ranked row.
        data.getAcList().addAll(data.getMyList());
        super.addLoadData(data.getAcList());
    }


    /**
     * The tapped position, mode and currentIndex pass through to RedBillboardActivity unchanged,
     * together with whatever response the setter last stored.
     */
    @Override
    public void onItemClick(View view, int position) {
        MobclickAgent.onEvent(mContext, "ACTIVITY_RED_LIST_PRIZE");
        RedBillboardActivity.startActivity(mContext,
                finBandDateByIdFireResponse,
                position, mode, currentIndex);
    }
}
