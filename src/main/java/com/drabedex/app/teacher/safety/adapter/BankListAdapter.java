/*
 * Shows saved bank cards as swipeable rows. Each row has the card's last four digits and a
 * background picked by bank name. A delete button in each row reports its position to a listener
 * that the owner registers through setOnDelListener.
 */
package com.drabedex.app.teacher.safety.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.safety.safetybean.BanklistBean;
import com.drabedex.app.teacher.utilitys.BankUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BanklistBean.DataBean.ListBean> {
    public BankListAdapter(List<BanklistBean.DataBean.ListBean> data) {
        super(R.layout.item_bank_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BanklistBean.DataBean.ListBean listBean) {
        String bankCard = listBean.getBankCard();
        // The card number must have at least four characters: "12345678" displays "5678".
        String lastbankcard = bankCard.substring(bankCard.length() - 4);
        baseViewHolder.setText(R.id.bank_card_num, lastbankcard);
        baseViewHolder.setBackgroundRes(R.id.bank_list_bg, BankUtil.getBankbg(listBean.getBankName()));
        // The row's root view must be a SwipeMenuLayout, or the cast throws ClassCastException.
        // Swipe settings are applied again on every bind.
        SwipeMenuLayout.class.cast(baseViewHolder.itemView)
                .setIos(false)//设置ios效果
                .setLeftSwipe(true);
        baseViewHolder.setOnClickListener(R.id.bank_item_del, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct after rows shift. A listener must be set before any click, since a
                // null one throws here.
                onSwipeDelListener.onDel(baseViewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
    //删除
    private onSwipeDelListener onSwipeDelListener;

    public interface onSwipeDelListener {
        void onDel(int adapterPosition);
    }

    public void setOnDelListener(onSwipeDelListener onSwipeDelListener) {
        this.onSwipeDelListener = onSwipeDelListener;
    }
}
