/*
 * Backs a ListView of coupons with two row layouts chosen by each coupon's couponsType. Type 1
 * gets my_coupons_bean_tow and shows the money amount; every other type gets my_coupons_bean and
 * shows the min amount plus a "满…可用" threshold line. getItemViewType picks the layout,
 * getViewTypeCount tells the ListView there are two, and getView inflates or reuses a row and
 * caches its views in the matching holder through the view tag.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.MyCouponsFragmentBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class MyDatacouponsAdpater extends BaseAdapter {
    Context context;
    List<MyCouponsFragmentBean.CouponsBean> list;
    /**
     * View type ids must stay inside 0 to getViewTypeCount()-1, because ListView uses them to
     * index its pools of recycled views.
     */
    private final int TODAY_ONE = 0;
    private final int OTHER_TOW = 1;

    public MyDatacouponsAdpater(Context context, List<MyCouponsFragmentBean.CouponsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows; the list itself must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {


        // Only a couponsType of exactly 1 maps to OTHER_TOW; 0, 2 or any other value falls back to
        // TODAY_ONE.
        int itemViewType = list.get(position).getCouponsType();
        Log.e("---", "getItemViewType: " + itemViewType);

        if (itemViewType == 1) {
            return OTHER_TOW;
        } else {
            return TODAY_ONE;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two distinct values getItemViewType can return.
        return 2;//2个布局
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderOne holderOne = null;
        ViewHolderTow holderTow = null;
        // Computed once and reused for inflation, tag lookup and binding, so all three agree on
        // the layout.
        int type = getItemViewType(position);
        if (convertView == null) {
            // Both holders are created, but only the one matching type is filled and tagged; the
            // other stays unused for this call.
            holderOne = new ViewHolderOne();
            holderTow = new ViewHolderTow();
            //使用holder优化布局
            switch (type) {
                case TODAY_ONE:
                    convertView = View.inflate(context, R.layout.my_coupons_bean, null);
                    holderOne.tv_meet = (TextView) convertView.findViewById(R.id.tv_meet);
                    holderOne.tv_mony = (TextView) convertView.findViewById(R.id.tv_mony);
                    holderOne.autoRelativeLayout = (AutoRelativeLayout) convertView.findViewById(R.id.coupons_background);
                    holderOne.tv_tielt = (TextView) convertView.findViewById(R.id.tv_tielt);
                    holderOne.time_startTime = (TextView) convertView.findViewById(R.id.time_startTime);
                    holderOne.time_endTime = (TextView) convertView.findViewById(R.id.time_endTime);
                    // In this layout the applicability text lives in the view with id course_name,
                    // stored here as tv_trim.
                    holderOne.tv_trim = (TextView) convertView.findViewById(R.id.course_name);
                    convertView.setTag(holderOne);
                    break;
                case OTHER_TOW:
                    convertView = View.inflate(context, R.layout.my_coupons_bean_tow, null);
                    holderTow.tv_mony = (TextView) convertView.findViewById(R.id.tv_mony);
                    holderTow.autoRelativeLayout = (AutoRelativeLayout) convertView.findViewById(R.id.coupons_background);
                    holderTow.tv_tielt = (TextView) convertView.findViewById(R.id.tv_tielt);
                    holderTow.time_startTime = (TextView) convertView.findViewById(R.id.time_startTime);
                    holderTow.time_endTime = (TextView) convertView.findViewById(R.id.time_endTime);
                    holderTow.course_name = (TextView) convertView.findViewById(R.id.course_name);
                    convertView.setTag(holderTow);
                    break;
            }
        } else {
            //判断条目的布局类型，并复用布局
            switch (type) {
                case TODAY_ONE:
                    // The cast matches because ListView only hands back a convertView that was
                    // built for the same view type, given getViewTypeCount returns 2.
                    holderOne = (ViewHolderOne) convertView.getTag();
                    break;
                case OTHER_TOW:
                    holderTow = (ViewHolderTow) convertView.getTag();
            }
        }
        //给控件设置值
        switch (type) {
            case TODAY_ONE:
                // Type-one rows show getMin as the headline amount and getMax as the spend
                // threshold, e.g. min 10 and max 100 show "10" and "满100可用".
                holderOne.tv_mony.setText(list.get(position).getMin() + "");
                holderOne.tv_meet.setText("满" + list.get(position).getMax() + "可用");
                holderOne.tv_tielt.setText(list.get(position).getName());
                holderOne.time_startTime.setText(list.get(position).getStartTime() + "");
                // The end time gets a leading dash so the two time views read as one range.
                holderOne.time_endTime.setText("-" + list.get(position).getEndTime());
                holderOne.tv_trim.setText(list.get(position).getPushRangeName());
                break;
            case OTHER_TOW:
                // Type-two rows show getMoney as the amount and have no threshold view.
                holderTow.tv_mony.setText(list.get(position).getMoney() + "");
                holderTow.tv_tielt.setText(list.get(position).getName());
                holderTow.time_startTime.setText(list.get(position).getStartTime() + "");
                holderTow.time_endTime.setText("-" + list.get(position).getEndTime());
                holderTow.course_name.setText(list.get(position).getPushRangeName());
                break;
        }
        return convertView;
    }


    /**
     * Views of the my_coupons_bean layout, kept in the row's tag so reused rows skip findViewById.
     */
    class ViewHolderOne {
        AutoRelativeLayout autoRelativeLayout;//背景
        TextView tv_mony;//金钱
        TextView tv_meet;//满多少使用
        TextView tv_tielt;//标题

        TextView time_startTime;//有效期-------
        TextView time_endTime;//----结束
        TextView tv_trim;//适用者
    }

    class ViewHolderTow {
        AutoRelativeLayout autoRelativeLayout;//背景
        TextView tv_mony;//金钱
        TextView tv_tielt;//标题

        TextView time_startTime;//有效期-------
        TextView time_endTime;//----结束
        TextView course_name;//适用者
    }
}
