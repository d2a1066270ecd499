/*
 * Lists bills, one row per bill, with the school name and the amount formatted to two decimals.
 * The continue-pay button is routed to the adapter's child-click listener so the host screen
 * handles payment.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportSmartSelectPicsReponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NoteOrderAdapter extends BaseQuickAdapter<GetBillResponse.DataBean> {

    public ArrayList<SummarizeReportSmartSelectPicsReponse.Item> chooses = new ArrayList<>();
    private final Context context;

    public NoteOrderAdapter(List<GetBillResponse.DataBean> item, Context context) {
        super(R.layout.item_note_order, item);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, final GetBillResponse.DataBean item) {
        helper.setText(R.id.name,item.getSchoolName());
        // The value is divided by 100.00, then rounded half-up to two places, and toString keeps
        // both digits. For example, 1999 shows as "￥19.99" and 500 as "￥5.00".
        helper.setText(R.id.price,"￥"+new BigDecimal(Double.valueOf(item.getPayMoney()/100.00)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        // Each bind attaches the listener again, so a recycled row reports clicks for its current
        // position.
        helper.setOnClickListener(R.id.continue_pay,new OnItemChildClickListener());

    }

    public ArrayList<SummarizeReportSmartSelectPicsReponse.Item> getChooses() {
        return chooses;
    }

    public void setChooses(ArrayList<SummarizeReportSmartSelectPicsReponse.Item> chooses) {
        this.chooses = chooses;
    }
}
