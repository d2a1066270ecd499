/*
 * Shows a school ranking page by page, with each row's school name, activity count, join count and
 * a prize summary parsed from its awardword JSON. Rows 0 to 2 get medal backgrounds and colours
 * and later rows show their position plus one. Rows flagged lastMy are the user's own entries;
 * they are appended after each page and show their own sort value. addLoadData rebuilds those own
 * rows before passing the page to the parent's paging method. Tapping a row opens
 * RedBillboardActivity with the stored response and mode, and tapping goods_item opens a prize
 * page built from the awardword ids and counts.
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
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdActiveResponse;

import java.util.List;

public class RedActiveAdapter extends PagingBaiscAdapter<FinBandDateByIdActiveResponse.DataBean.AcListBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * Stored only so that onItemClick can pass it to RedBillboardActivity; null until
     * setFinBandDateByIdFireResponse is called.
     */
    private FinBandDateByIdActiveResponse finBandDateByIdFireResponse;
    /**
     * Stays -1 until set together with the response, and is forwarded unchanged on row taps.
     */
    private int mode = -1;

    public RedActiveAdapter(List<FinBandDateByIdActiveResponse.DataBean.AcListBean> data, Context mContext) {
        super(R.layout.item_active_fire, data, mContext);
        setOnRecyclerViewItemClickListener(this);
        setEmptyView(null);
    }

    public void setFinBandDateByIdFireResponse(FinBandDateByIdActiveResponse finBandDateByIdFireResponse, int mode) {
        this.finBandDateByIdFireResponse = finBandDateByIdFireResponse;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FinBandDateByIdActiveResponse.DataBean.AcListBean item) {
        TextView rankings_text = (TextView) helper.getView(R.id.rankings_text);
        TextView school_text = (TextView) helper.getView(R.id.school_text);
        TextView action_text = (TextView) helper.getView(R.id.action_text);
        TextView fire_text = (TextView) helper.getView(R.id.fire_text);
        TextView prize_text = (TextView) helper.getView(R.id.prize_text);
        ImageView prize_img = (ImageView) helper.getView(R.id.prize_img);

        school_text.setText(item.getSchoolName());
        action_text.setText(String.valueOf(item.getActivityNum()));
        fire_text.setText(String.valueOf(item.getJoinNum()));

        // awardword is a JSON array. Only the first entry's icon is shown, next to the entry
        // count, so three entries give " x3". An empty string or an empty array hides the icon and
        // shows the fallback text.
        if (!TextUtils.isEmpty(item.getAwardword())) {
            Gson gson = new Gson();
            AwardwordEntity[] list = gson.fromJson(item.getAwardword(), AwardwordEntity[].class);
            if (list.length > 0) {
                Glide.with(this.mContext).load(list[0].getIcon()).into(prize_img);
                prize_text.setText(" x" + list.length);
                prize_img.setVisibility(View.VISIBLE);
            } else {
                prize_img.setVisibility(View.GONE);
                prize_text.setText("无");
            }
        } else {
            prize_img.setVisibility(View.GONE);
            prize_text.setText("无");
        }
        // Own rows show their server sort and default colours, never a medal, whatever their
        // position.
        if (item.isLastMy()) {
            rankings_text.setBackground(null);
            rankings_text.setText(String.valueOf(item.getSort()));
            school_text.setTextColor(Color.parseColor("#333333"));
            action_text.setTextColor(Color.parseColor("#333333"));
            fire_text.setTextColor(Color.parseColor("#333333"));
        } else {
            // Every branch sets the background, text and all three colours, because recycled rows
            // keep earlier styling; position 5 shows "6".
            switch (helper.getPosition()) {
                case 0:
                    rankings_text.setText("");
                    rankings_text.setBackgroundResource(R.drawable.ic_rankings_one);
                    school_text.setTextColor(Color.parseColor("#E52227"));
                    action_text.setTextColor(Color.parseColor("#E52227"));
                    fire_text.setTextColor(Color.parseColor("#E52227"));
                    break;
                case 1:
                    rankings_text.setText("");
                    rankings_text.setBackgroundResource(R.drawable.ic_rankings_tow);
                    school_text.setTextColor(Color.parseColor("#F16F06"));
                    action_text.setTextColor(Color.parseColor("#F16F06"));
                    fire_text.setTextColor(Color.parseColor("#F16F06"));
                    break;
                case 2:
                    rankings_text.setText("");
                    rankings_text.setBackgroundResource(R.drawable.ic_rankings_three);
                    school_text.setTextColor(Color.parseColor("#15B3E7"));
                    action_text.setTextColor(Color.parseColor("#15B3E7"));
                    fire_text.setTextColor(Color.parseColor("#15B3E7"));
                    break;
                default:
                    rankings_text.setBackground(null);
                    rankings_text.setText(String.valueOf(helper.getPosition() + 1));
                    school_text.setTextColor(Color.parseColor("#333333"));
                    action_text.setTextColor(Color.parseColor("#333333"));
                    fire_text.setTextColor(Color.parseColor("#333333"));
                    break;
            }
        }
        // The row's item is captured here, so the handler reads this row's awardword when tapped.
        helper.setOnClickListener(R.id.goods_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without awards ignore the tap.
                if (TextUtils.isEmpty(item.getAwardword())) {
                    return;
                }
                Gson gson = new Gson();
                RedPrizeEntity[] list = gson.fromJson(item.getAwardword(), RedPrizeEntity[].class);
                String id = "";
                String num = "";
                // Ids and counts are joined with a trailing comma each; ids 7 and 9 with counts 1
                // and 2 give "7,9," and "1,2,".
                for (RedPrizeEntity redPrizeEntity : list) {
                    id += redPrizeEntity.getId() + ",";
                    num += redPrizeEntity.getNum() + ",";

                }
                // mContext must be an Activity for this cast to succeed.
                MultipurposeWebActivity.startActivity((Activity) mContext)
                        .openPrize(id, num);

            }
        });
    }

    /**
     * Mutates the passed DataBean: own entries are marked and filtered in its lists, then appended
     * to its page list before that list goes to the parent's addLoadData.
     */
    public void addLoadData(FinBandDateByIdActiveResponse.DataBean data) {
        // Earlier own rows are removed first, so only the latest own entries stay at the end of
        // the list.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isLastMy()) {
                getData().remove(i);
                // Stepping back after a removal keeps the next element, which shifted into index
                // i, from being skipped.
                i--;
            }
        }
        // Notifies now so the removed own rows leave the list before the new page is appended.
        notifyDataSetChanged();
        for (int i = 0; i < data.getMyList().size(); i++) {
            // Marking lastMy makes convert show the entry's sort value and plain colours.
            data.getMyList().get(i).setLastMy(true);
            // Own entries inside the ranked range are dropped. With 20 rows shown and 20 new, any
            // sort up to 40 is removed.
            if (data.getMyList().get(i).getSort() <= getData().size() + data.getAcList().size()) {
                data.getMyList().remove(i);
                // Stepping back keeps the element that shifted into index i from being skipped.
                i--;
            }
        }
        // Remaining own entries go after the ranked rows of this page.
        data.getAcList().addAll(data.getMyList());
        super.addLoadData(data.getAcList());
    }

    @Override
    public void onItemClick(View view, int position) {
        // Records the Umeng event before opening the billboard screen.
        MobclickAgent.onEvent(this.mContext, "ACTIVITY_RED_LIST_PRIZE");
        RedBillboardActivity.startActivity(mContext, finBandDateByIdFireResponse, position,mode);
    }
}
