/*
 * Binds ranked team rows into item_pk_team, showing the team name, a member count and a change
 * count. The first three adapter positions get medal drawables and colours, and every other row
 * shows its 1-based rank in grey. Tapping the team name cell opens the web screen for the team id.
 * Tapping elsewhere on the row only logs an analytics event.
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
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdPkTeamResponse;

import java.util.List;

/**
 * The adapter is its own row click listener, set up in the constructor.
 */
public class RedActivePkTeamAdapter extends PagingBaiscAdapter<FinBandDateByIdPkTeamResponse.DataBean.AcListBean>
        implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public RedActivePkTeamAdapter(List<FinBandDateByIdPkTeamResponse.DataBean.AcListBean> data, Context mContext) {
        super(R.layout.item_pk_team, data, mContext);
        setOnRecyclerViewItemClickListener(this);
        setEmptyView(null);
    }

    @Override
    protected void convert(BaseViewHolder holder, FinBandDateByIdPkTeamResponse.DataBean.AcListBean item) {
        TextView ranking = holder.getView(R.id.rankings_text);
        // school_text holds the team name here rather than a school name. The two counts pass
        // through String.valueOf before being shown.
        holder.setText(R.id.school_text, item.getTeamName());
        holder.setText(R.id.person_num, String.valueOf(item.getNumberCount()));
        holder.setText(R.id.he_zen, String.valueOf(item.getChangeCount()));

        TextView school_text = holder.getView(R.id.school_text);
        TextView person_num = holder.getView(R.id.person_num);
        TextView he_zen = holder.getView(R.id.he_zen);
        // The listener is replaced on each bind so a recycled view opens the team of the item now
        // shown. The cast assumes the adapter was built with an Activity context.
        school_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultipurposeWebActivity.startActivity((Activity) mContext)
                        .openCombatTeam(item.getTeamId());
            }
        });

        // Every branch resets both the background and the text, and all three colours. This keeps
        // recycled views from carrying over medal styling. Position 3, for example, shows "4" with
        // no background.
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
     * Row taps record the same analytics event whatever the position.
     */
    @Override
    public void onItemClick(View view, int position) {
        MobclickAgent.onEvent(mContext, "ACTIVITY_RED_LIST_PRIZE");
    }
}
