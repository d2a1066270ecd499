/*
 * Binds a coupon list in which two codes decide each coupon's look. An isUse of "2" or "3" gives a
 * grey card that shows its validity range in its own field. Every other coupon is coloured by
 * couponsType: types "1" and "3" get a yellow card showing the money amount, and any other type
 * gets a red card showing the minimum amount with a spend threshold line. On coloured cards the
 * top banner is visible only when the item is checked.
 */
package com.drabedex.app.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.DiscountDataBean;

import java.util.List;

/**
 * 优惠券列表的适配器
 */
public class DiscountsAdapter extends BaseQuickAdapter<DiscountDataBean> {
    /**
     * Used only to look up colour resources while rows are bound.
     */
    private final Context context;
    /**
     * Holds, as text, the view type of the last usable coupon that was bound; all rows share it,
     * and each such bind overwrites it.
     */
    private String itemViewType;

    public DiscountsAdapter(Context context, int layoutResId, List<DiscountDataBean> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountDataBean item) {
        // Grey cards hide the top banner and the threshold line whatever their type, and they show
        // the validity range in discount_data rather than in data.
        if (TextUtils.equals("2", item.getIsUse()) || TextUtils.equals("3", item.getIsUse())) {
            helper.setVisible(R.id.parent_layouttop, false);
            helper.setBackgroundRes(R.id.parent_layout, R.drawable.discount_gray_bg);
            helper.setText(R.id.discount_money, item.getMoney());
            helper.setText(R.id.discount_explain, item.getName());
            helper.setVisible(R.id.discount_condition, false);
            helper.setText(R.id.discount_explaindown, item.getPushRangeName());
            helper.setVisible(R.id.discount_data, true);
            helper.setText(R.id.discount_data, item.getStartTime() + "-" + item.getEndTime());
        } else {
            itemViewType = "" + helper.getItemViewType();
            // String concatenation never yields null, so this block runs for every usable coupon.
            // It first sets the layout all coloured cards share: threshold line shown,
            // discount_data hidden, text in the discount colour.
            if (itemViewType != null) {
                helper.setVisible(R.id.discount_condition, true);
                helper.setVisible(R.id.discount_data, false);
                helper.setTextColor(R.id.discount_explain, context.getResources().getColor(R.color.discount));
                helper.setTextColor(R.id.data, context.getResources().getColor(R.color.discount));
                helper.setTextColor(R.id.discount_explaindown, context.getResources().getColor(R.color.discount));

            }
            // Types "1" and "3" bind the same way, and both override the colours just set and hide
            // the threshold line again.
            if (TextUtils.equals(item.getCouponsType(), "1")) {
                Log.e("fgjkljdfljlsd", "convert: " + item.getIsIscheck());
                helper.setVisible(R.id.parent_layouttop, item.getIsIscheck());
                helper.setTextColor(R.id.discount_explain, context.getResources().getColor(R.color.discountmoney));
                helper.setTextColor(R.id.data, context.getResources().getColor(R.color.discountmoney));
                helper.setTextColor(R.id.discount_explaindown, context.getResources().getColor(R.color.discountmoney));

                helper.setBackgroundRes(R.id.parent_layout, R.drawable.discount_yello_bg);
                helper.setBackgroundRes(R.id.parent_layouttop, R.drawable.discount_yello_top);
                helper.setText(R.id.discount_money, item.getMoney());
                helper.setText(R.id.discount_explain, item.getName());
                helper.setVisible(R.id.discount_condition, false);
                helper.setText(R.id.discount_explaindown, item.getPushRangeName());
                helper.setText(R.id.data, "有效期: " + item.getStartTime() + "-" + item.getEndTime());
            } else if (TextUtils.equals(item.getCouponsType(), "3")) {
                helper.setVisible(R.id.parent_layouttop, item.getIsIscheck());
                helper.setTextColor(R.id.discount_explain, context.getResources().getColor(R.color.discountmoney));
                helper.setTextColor(R.id.data, context.getResources().getColor(R.color.discountmoney));
                helper.setTextColor(R.id.discount_explaindown, context.getResources().getColor(R.color.discountmoney));

                helper.setBackgroundRes(R.id.parent_layout, R.drawable.discount_yello_bg);
                helper.setBackgroundRes(R.id.parent_layouttop, R.drawable.discount_yello_top);
                helper.setText(R.id.discount_money, item.getMoney());
                helper.setText(R.id.discount_explain, item.getName());
                helper.setVisible(R.id.discount_condition, false);
                helper.setText(R.id.discount_explaindown, item.getPushRangeName());
                helper.setText(R.id.data, "有效期: " + item.getStartTime() + "-" + item.getEndTime());
            } else {
                // Any other type, including a null or empty one, falls through to the red
                // threshold coupon.
                helper.setVisible(R.id.parent_layouttop, item.getIsIscheck());
                helper.setTextColor(R.id.discount_explain, context.getResources().getColor(R.color.discountachieve));
                helper.setTextColor(R.id.data, context.getResources().getColor(R.color.discountachieve));
                helper.setTextColor(R.id.discount_explaindown, context.getResources().getColor(R.color.discountachieve));
                helper.setBackgroundRes(R.id.parent_layout, R.drawable.discount_red_bg);
                helper.setBackgroundRes(R.id.parent_layouttop, R.drawable.discount_red_top);
                // The large amount shows getMin while the threshold line reads getMax; for
                // example, a max of 100 gives "满100可用".
                helper.setText(R.id.discount_money, item.getMin());
                helper.setText(R.id.discount_explain, item.getName());
                helper.setText(R.id.discount_condition, "满" + item.getMax() + "可用");
                helper.setText(R.id.discount_explaindown, item.getPushRangeName());
                helper.setText(R.id.data, "有效期: " + item.getStartTime() + "-" + item.getEndTime());
            }
        }

    }
}
