/*
 * Binds withdrawal history records to rows. Each row shows the amount, a date and a time split
 * from one time string, the bank name with the card's last four characters, and a colored status
 * label. onCreateViewHolder runs AutoUtils.autoSize once on each new row view, not on every bind.
 */
package com.drabedex.app.teacher.safety.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.safety.safetybean.BHisRecordsBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BHisRcordAdapter extends BaseQuickAdapter<BHisRecordsBean.DataBean.PageBean.ListBean> {

    public BHisRcordAdapter(List<BHisRecordsBean.DataBean.PageBean.ListBean> data) {
        super(R.layout.item_hisrecords, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BHisRecordsBean.DataBean.PageBean.ListBean listBean) {
        //提现金额
        double sMoney = listBean.getSMoney();
        // Concatenating the double turns it into text, so an amount of 100 shows as "100.0".
        baseViewHolder.setText(R.id.hisrec_money, sMoney + "");

        //提现时间
        String sTime = listBean.getSTime();
        // The part before the first space fills the day field and the next part fills the time
        // field. The string needs at least one space, or sTimes[1] is out of range.
        String[] sTimes = sTime.split(" ");
        baseViewHolder.setText(R.id.hisrec_day, sTimes[0]);
        baseViewHolder.setText(R.id.hisrec_time, sTimes[1]);

        String cardNum = "";
        if (!TextUtils.isEmpty(listBean.getBCard())) {
            String bCard = listBean.getBCard();
            // Keeps the last four characters, so "12345678" gives "5678". Cards shorter than four
            // characters make substring throw, and a null or empty card leaves the number blank.
            cardNum = bCard.substring(bCard.length() - 4);
        }
        //提现银行卡
        String bName = "";
        if (!TextUtils.isEmpty(listBean.getBName())) {
            bName = listBean.getBName();
        }
        // A name "Bank" with card digits "5678" reads "Bank(5678)". Empty values still leave the
        // parentheses.
        baseViewHolder.setText(R.id.hisrec_card_num, bName+"(" + cardNum +")");
        //提现状态
        switch (listBean.getSStatus()) {
            case 1:
                baseViewHolder.setText(R.id.hisrec_cash_status, "申请已提交");
                baseViewHolder.setTextColor(R.id.hisrec_cash_status, mContext.getResources().getColor(R.color.bhis_wait));
                break;
            case 2:
                baseViewHolder.setText(R.id.hisrec_cash_status, "未成功");
                baseViewHolder.setTextColor(R.id.hisrec_cash_status, mContext.getResources().getColor(R.color.disgo));
                break;
            case 3:
                baseViewHolder.setText(R.id.hisrec_cash_status, "已完成");
                baseViewHolder.setTextColor(R.id.hisrec_cash_status, mContext.getResources().getColor(R.color.isgo));
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
