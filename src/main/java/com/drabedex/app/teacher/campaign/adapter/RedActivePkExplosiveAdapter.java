/*
 * Binds ranked team rows into item_pk_team, showing each row's school name, team name and change
 * count. The first three adapter positions get medal drawables and their own colours, and later
 * rows show their 1-based rank as grey text. Tapping the school name opens the web screen for that
 * row's team id. Tapping anywhere else on the row only records an analytics event.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdPkExResponse;

import java.util.List;

/**
 * The adapter registers itself as the whole-row click listener in its constructor. onItemClick
 * therefore handles row taps, while convert attaches a separate listener to the school text.
 */
public class RedActivePkExplosiveAdapter extends PagingBaiscAdapter<FinBandDateByIdPkExResponse.DataBean.AcListBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public RedActivePkExplosiveAdapter(List<FinBandDateByIdPkExResponse.DataBean.AcListBean> data, Context mContext) {
        super(R.layout.item_pk_team, data, mContext);
        setOnRecyclerViewItemClickListener(this);
        setEmptyView(null);
    }

    private FinBandDateByIdPkExResponse finBandDateByIdPkExResponse;

    public void setFinBandDateByIdFireResponse(FinBandDateByIdPkExResponse finBandDateByIdFireResponse) {
        this.finBandDateByIdPkExResponse = finBandDateByIdFireResponse;
    }

    @Override
    protected void convert(BaseViewHolder holder, FinBandDateByIdPkExResponse.DataBean.AcListBean item) {
        TextView ranking = holder.getView(R.id.rankings_text);
        holder.setText(R.id.school_text, item.getSchoolName());
        holder.setText(R.id.person_num, String.valueOf(item.getTeamName()));
        holder.setText(R.id.he_zen, String.valueOf(item.getNumberChange()));

        TextView school_text = holder.getView(R.id.school_text);
        TextView person_num = holder.getView(R.id.person_num);
        TextView he_zen = holder.getView(R.id.he_zen);
        // A fresh listener is set on every bind because row views are recycled. Replacing it ties
        // the click to the item now shown rather than one bound earlier. The cast needs mContext
        // to be an Activity, or the click throws ClassCastException.
        school_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultipurposeWebActivity.startActivity((Activity) mContext)
                        .openCombatTeam(item.getTeamId());
            }
        });

        // Each branch sets the rank text and background and recolours all three text views. A
        // recycled view would otherwise keep the medal or colour of the row it showed before.
        // Position 0 gets the first medal with empty text. Position 5 clears the background and
        // shows "6" in grey.
        switch (holder.getPosition()) {
            case 0: {
                ranking.setText("");
                ranking.setBackgroundResource(R.drawable.ic_rankings_one);
                school_text.setTextColor(Color.parseColor("#E52227"));
                person_num.setTextColor(Color.parseColor("#E52227"));
                he_zen.setTextColor(Color.parseColor("#E52227"));
            }
            break;
            case 1: {
                ranking.setText("");
                ranking.setBackgroundResource(R.drawable.ic_rankings_tow);
                school_text.setTextColor(Color.parseColor("#F16F06"));
                person_num.setTextColor(Color.parseColor("#F16F06"));
                he_zen.setTextColor(Color.parseColor("#F16F06"));
            }
            break;
            case 2: {
                ranking.setText("");
                ranking.setBackgroundResource(R.drawable.ic_rankings_three);
                school_text.setTextColor(Color.parseColor("#15B3E7"));
                person_num.setTextColor(Color.parseColor("#15B3E7"));
                he_zen.setTextColor(Color.parseColor("#15B3E7"));
            }
            break;
            default:
                ranking.setBackground(null);
                ranking.setText(String.valueOf(holder.getPosition() + 1));
                school_text.setTextColor(Color.parseColor("#333333"));
                person_num.setTextColor(Color.parseColor("#333333"));
                he_zen.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }


    /**
     * Whole-row taps log the analytics event and ignore the position, so every row reports the
     * same event id.
     */
    @Override
    public void onItemClick(View view, int position) {
        MobclickAgent.onEvent(mContext, "ACTIVITY_RED_LIST_PRIZE");
    }
}
