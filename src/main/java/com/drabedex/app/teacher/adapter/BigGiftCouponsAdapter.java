/*
 * Binds coupon cards for one exclusive activity. Each card's button state comes from isUse and its
 * threshold text from max and min. The card also shows the coupon name and money. Its validity
 * range comes from the start and end times of the shared activity bean.
 */
package com.drabedex.app.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.GetExclusiveResponse;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.List;

public class BigGiftCouponsAdapter extends BaseQuickAdapter<GetExclusiveResponse.DataBean.CouponsBean> {
    /**
     * A single activity bean serves every row, so all coupons show the same validity dates.
     */
    private final GetExclusiveResponse.DataBean.ActivityBean activityBean;

    public BigGiftCouponsAdapter(List<GetExclusiveResponse.DataBean.CouponsBean> data, GetExclusiveResponse.DataBean.ActivityBean activityBean1, Context context) {
        super(R.layout.item_big_figt_couppns, data);
        activityBean = activityBean1;
        // The context is set from the constructor so the toast in the "已领取" click handler has one
        // to use.
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetExclusiveResponse.DataBean.CouponsBean item) {



        item.getType();
        item.getType();
        /**
         * 是否显示"立即领取"则需isUse=1，
         * 如果是2则不显示"立即领取"，
         */
        if (item.getIsUse()==1){
            helper.setBackgroundRes(R.id.big_btn,R.drawable.ic_big_btn);
            helper.setText(R.id.big_btn,"立即领取");
            helper.setTextColor(R.id.big_btn, Color.parseColor("#FFFFFF"));
            helper.setOnClickListener(R.id.big_btn, new BaseQuickAdapter.OnItemChildClickListener());
        }
        if (item.getIsUse()==2){
            helper.setBackgroundRes(R.id.big_btn,R.drawable.draw_big_btn_bg);
            helper.setText(R.id.big_btn,"已领取");
            helper.setTextColor(R.id.big_btn, Color.parseColor("#666666"));
            helper.setOnClickListener(R.id.big_btn, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtile.showText(mContext,"优惠券已领取");
                }
            });
        }
        /**
         * 没有设置满减金额时不显示
         */
        if (item.getMax()==null&&item.getMin()==null||item.getMax()!=null&&item.getMin()!=null&&item.getMax()==0&&item.getMin()==0){

            helper.setText(R.id.mm_date,"");

        }else  if (item.getMax()==null){
            helper.setText(R.id.mm_date,"");
        }else {
            if (item.getMax()!=null&&item.getMin()!=null){
                helper.setText(R.id.mm_date,"满"+item.getMax()+"减"+item.getMin());
            }
            if (item.getMax()!=null&&item.getMin()==null){
                helper.setText(R.id.mm_date,"满"+item.getMax()+"可用");
            }
        }
        helper.setText(R.id.title_name,item.getName());
        helper.setText(R.id.money_text,String.valueOf(item.getMoney()));
        // The validity text joins the activity's formatted start and end times with "-".
        helper.setText(R.id.y_date_time,"有效期:"+ SimpleDateFormatUtil.formatYYYYMMDD(activityBean.getStartTime())+"-"+ SimpleDateFormatUtil.formatYYYYMMDD(activityBean.getEndTime()));
    }
}
