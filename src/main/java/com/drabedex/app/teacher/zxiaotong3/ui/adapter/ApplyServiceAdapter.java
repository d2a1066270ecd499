/*
 * Binds after-sale rows, each showing a product, quantity, spec, shop, price and a rounded image.
 * The showType decides the mode. Type 1 is a pending request: the status label is hidden, and
 * status 1–3 sets a colored text in after_service_tv_dai. Any other type is history: status 4–10
 * fills the label, and after_service_tv_dai shows the refund time in black. A tap on
 * after_service_tv_xiang opens OrderAfterSaleActivity for that row's service id.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AfterServiceResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderAfterSaleActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ApplyServiceAdapter extends PagingBaiscAdapter<AfterServiceResponse.DataBean.ListBean> {
    /**
     * The adapter keeps its own context reference for resources, Glide and starting the detail
     * screen.
     */
    private final Context context;

    public ApplyServiceAdapter(int id, List<AfterServiceResponse.DataBean.ListBean> data, Context context) {
        super(id, data, context);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AfterServiceResponse.DataBean.ListBean item) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (item != null) {
            helper.setText(R.id.after_service_commodityName, item.getCommodityName());
            // The quantity gets an "x" prefix; for example, 3 shows as "x3".
            helper.setText(R.id.after_service_commodityNum, "x" + item.getCommodityNum());
            helper.setText(R.id.after_service_spec, item.getSpec());
            // In pending mode, a status outside 1–3 leaves after_service_tv_dai with whatever text
            // and color the recycled view last had.
            if (item.getShowType() == 1) {//退款/退货
                helper.setVisible(R.id.after_jilu_tv_type, false);
                if (item.getStatus() == 1) {//待退款
                    TextView view = helper.getView(R.id.after_service_tv_dai);
                    view.setTextColor(context.getResources().getColor(R.color.color_F64305));
                    view.setText("待退款");
                } else if (item.getStatus() == 2) {//待退货
                    TextView view = helper.getView(R.id.after_service_tv_dai);
                    view.setTextColor(context.getResources().getColor(R.color.color_0F78DB));
                    view.setText("待退货");
                } else if (item.getStatus() == 3) {//待换货
                    TextView view = helper.getView(R.id.after_service_tv_dai);
                    view.setTextColor(context.getResources().getColor(R.color.color_0D8F22));
                    view.setText("待换货");
                }
            } else {//历史记录
                // History statuses 4–10 each map to one fixed label; any other value keeps the
                // label's previous text.
                if (item.getStatus() == 4) {//已退款
                    ((TextView) helper.getView(R.id.after_jilu_tv_type)).setText("已退款");
                } else if (item.getStatus() == 5) {//已退货退款
                    ((TextView) helper.getView(R.id.after_jilu_tv_type)).setText("已退货退款");
                } else if (item.getStatus() == 6) {//已换货
                    ((TextView) helper.getView(R.id.after_jilu_tv_type)).setText("已换货");
                } else if (item.getStatus() == 7) {//拒绝退款
                    ((TextView) helper.getView(R.id.after_jilu_tv_type)).setText("拒绝退款");
                } else if (item.getStatus() == 8) {//拒绝退货退款
                    ((TextView) helper.getView(R.id.after_jilu_tv_type)).setText("拒绝退货退款");
                } else if (item.getStatus() == 9) {//拒绝换货
                    ((TextView) helper.getView(R.id.after_jilu_tv_type)).setText("拒绝换货");
                } else if (item.getStatus() == 10) {//退款中
                    ((TextView) helper.getView(R.id.after_jilu_tv_type)).setText("退款中");
                }
                // The history branch reuses after_service_tv_dai for the refund time and resets
                // its color to black. This overwrites the colored pending text a recycled row may
                // carry.
                helper.setVisible(R.id.after_jilu_tv_type, true);
                helper.setTextColor(R.id.after_service_tv_dai, context.getResources().getColor(R.color.black));
                helper.setText(R.id.after_service_tv_dai, item.getRefundTime());
            }
            // The listener is replaced on every bind, so it always captures the current item's
            // service id.
            helper.setOnClickListener(R.id.after_service_tv_xiang, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OrderAfterSaleActivity.startActivity(context, item.getServiceId());
                }
            });
            helper.setText(R.id.apply_service_shoptv, item.getShopName());
            // The price is prefixed with a full-width yen sign, e.g. 12.5 shows as "￥12.5".
            helper.setText(R.id.after_service_memberPrice, "￥" + item.getCommodityPrice());

            RoundImageView view = helper.getView(R.id.after_service_commodityImg);
            // The corner radius is 10 design pixels scaled to the screen by AutoUtils' per-pixel
            // width factor, passed for both arguments.
            view.setmBorderRadius(10f * AutoUtils.getPercentWidth1px(), 10f * AutoUtils.getPercentWidth1px());
            Glide.with(context).load(item.getCommodityImg()).into(view);

        }

    }
}
