/*
 * Renders one row of paid-bill history: the school name, the service end date and creation date as
 * yyyy-MM-dd, the amount, and a payment icon and label chosen from the tagPay code.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse;

import java.math.BigDecimal;
import java.util.List;

public class NoteOrderHistoryAdapter extends BaseQuickAdapter<GetBillResponse.DataBean> {
    private final Context context;

    public NoteOrderHistoryAdapter(List<GetBillResponse.DataBean> item, Context context) {
        super(R.layout.item_note_order_history, item);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, final GetBillResponse.DataBean item) {
        helper.setText(R.id.name,item.getSchoolName());
        helper.setText(R.id.end_time,"截止使用日期："+DateTimeFromatUtil.toCustomTime(item.getServiceEndTime(), "yyyy-MM-dd"));
        helper.setText(R.id.time,DateTimeFromatUtil.toCustomTime(item.getCreateTime(), "yyyy-MM-dd"));
        // The division is done in BigDecimal by 100, rounded half-up to two places, then turned
        // into a double, so trailing zeros drop. For example, 500 shows as "￥5.0" and 1999 as
        // "￥19.99".
        helper.setText(R.id.price,"￥"+new BigDecimal(Double.valueOf(item.getPayMoney())).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP).doubleValue());

        // The codes "1", "2" and "3" pick the WeChat, Alipay and wallet-balance icon and label.
        // Any other value, including null, sets neither, so a recycled row keeps its earlier icon
        // and text.
        if("1".equals(item.getTagPay())){
            Glide.with(context).load(R.drawable.ic_pay_weichat).into((ImageView) helper.getView(R.id.image));
            helper.setText(R.id.type,"微信");
        }else if("2".equals(item.getTagPay())){
            Glide.with(context).load(R.drawable.ic_pay_ali).into((ImageView) helper.getView(R.id.image));
            helper.setText(R.id.type,"支付宝");
        }else if("3".equals(item.getTagPay())){
            Glide.with(context).load(R.drawable.ic_pay_wallet).into((ImageView) helper.getView(R.id.image));
            helper.setText(R.id.type,"零钱支付");
        }

    }

}
