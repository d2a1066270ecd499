/*
 * Feeds a list preview of released jobs through an ArrayAdapter. It keeps its own reference to the
 * caller's list, so getCount and getView read the same objects. getView uses a ViewHolder kept in
 * the row's tag: child views are looked up once per inflated row, then every call rebinds title,
 * detailed address, school, pay, update time, the job-nature badge and the comma-separated tag
 * chips. Tapping the row body opens SeeJobActivity for that posting's publishId.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.SeeJobActivity;
import com.drabedex.app.teacher.my.recruit.bean.response.ReleaseResponse;
import com.drabedex.app.teacher.my.recruit.widget.OrangeView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class ReleasePriviewAdapter extends ArrayAdapter<ReleaseResponse.DataBean.PBean> {

    private final List<ReleaseResponse.DataBean.PBean> releaseBeans;
    private final Context context;

    public ReleasePriviewAdapter(Context context, int resource, List<ReleaseResponse.DataBean.PBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.releaseBeans = objects;
    }

    @Override
    public int getCount() {
        return releaseBeans.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ReleaseResponse.DataBean.PBean dataBean = releaseBeans.get(i);
        ViewHolder h = null;
        // A new row is inflated only when no recycled view is offered; otherwise the holder stored
        // in its tag is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recruit_lssued_priview, null);
            h = new ViewHolder();
            h.lable_or = (OrangeView) view.findViewById(R.id.lable_or);
            h.address_text = (TextView) view.findViewById(R.id.address_text);
            h.money_text = (TextView) view.findViewById(R.id.money_text);
            h.publish_time = (TextView) view.findViewById(R.id.publish_time);
            h.t_body = (AutoRelativeLayout) view.findViewById(R.id.t_body);
            h.g_name = (TextView) view.findViewById(R.id.g_name);
            h.title_name = (TextView) view.findViewById(R.id.title_name);
            h.container = (AutoLinearLayout) view.findViewById(com.library.app.ui.R.id.container);

            AutoRelativeLayout body = (AutoRelativeLayout) view.findViewById(R.id.t_body);
            // White is set once when the row is inflated, because it never varies per item and
            // reused rows keep it.
            body.setBackgroundColor(getContext().getResources().getColor(R.color.white));

            view.setTag(h);
        } else {
            h = (ViewHolder) view.getTag();
        }
        h.lable_or.setStyle(getLableLevelStyle(dataBean.getPublishJobNature()));
        h.title_name.setText(dataBean.getPublishName());
        h.address_text.setText(dataBean.getMySchoolAddressDetailed());
        h.g_name.setText(dataBean.getMySchoolName());
        h.money_text.setText(dataBean.getPublishPay());
        h.publish_time.setText(dataBean.getPublishUpdateTime());

        // Cleared on every call so a reused row drops the chips of its previous item.
        h.container.removeAllViews();
        if (dataBean != null && dataBean.getPublishLabel() != null) {
            // An empty string passes this check and splits into one empty element, giving one
            // blank chip, while "x,y" gives two chips.
            final String[] item = dataBean.getPublishLabel().split(",");

            for (String s : item) {
                h.container.addView(getLabelView(s));
            }
        }

        // Each call replaces the previous listener, so a reused row opens the posting it shows
        // now.
        h.t_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SeeJobActivity.startActivity(context, dataBean.getPublishId());
            }
        });
        return view;
    }

    /**
     * Wraps the job-nature text in a new Style with a yellow fill, white text of size 10 and a
     * round value of 10, the same values the history list uses.
     */
    private OrangeView.Style getLableLevelStyle(String levelText) {
        OrangeView.Style redStyle = new OrangeView.Style();
        redStyle.color = getContext().getResources().getColor(R.color.label_yellow);
        redStyle.text = levelText;
        redStyle.round = 10;
        redStyle.textColor = getContext().getResources().getColor(R.color.white);
        redStyle.textSize = 10;
        return redStyle;
    }

    /**
     * Builds one tag chip with a 21-pixel right margin, size-10 scaled text in color666 and the
     * shape_label background.
     */
    public TextView getLabelView(String s) {
        TextView lable = new TextView(context);
        lable.setText(s);
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 21;
        lable.setLayoutParams(layoutParams);
        lable.setTextSize(10);
        lable.setTextColor(context.getResources().getColor(R.color.color666));
        lable.setBackground(context.getResources().getDrawable(R.drawable.shape_label));
        return lable;
    }

    /**
     * Holds a row's child views in the row's tag so findViewById runs only when the row is
     * inflated.
     */
    class ViewHolder {
        AutoLinearLayout container;
        OrangeView lable_or;
        TextView address_text;
        TextView money_text;
        TextView title_name;
        TextView publish_time;
        TextView g_name;
        AutoRelativeLayout t_body;
    }
}
