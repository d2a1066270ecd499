/*
 * Binds a list of received prizes. prizeType chooses one of four blocks in the row layout: a
 * normal coupon, a red packet, a course or a physical item. Each branch shows its block, hides the
 * other three and fills its fields. For coupons, the start and end timestamps are formatted into a
 * validity range.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.AexchangeBean;
import com.drabedex.app.teacher.utilitys.GlideLeftTransform;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReceiveAdapter extends BaseQuickAdapter<AexchangeBean.DataBean> {
    public ReceiveAdapter(List<AexchangeBean.DataBean> data) {
        super(R.layout.receive_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AexchangeBean.DataBean item) {
        // The timestamps are in milliseconds and are formatted in the device's default time zone,
        // with month and day written without leading zeros.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy.M.d");
        long startTime = item.getStartTime();
        String date = mSimpleDateFormat.format(new Date(startTime));

        SimpleDateFormat mSimpleDateFormat2 = new SimpleDateFormat("yyyy.M.d");
        long endTime = item.getEndTime();
        String enddate = mSimpleDateFormat2.format(new Date(endTime));
        // Each branch sets all four blocks, because rows are recycled. A prizeType other than 1–3,
        // or a couponType other than 1–2, changes nothing, so the row keeps whatever the previous
        // bind showed.
        if (item.getPrizeType()==1){//优惠券
            if (item.getCouponType()==1) {//普通券
                helper.setVisible(R.id.ln_coupons,true);
                helper.setVisible(R.id.ln_course,false);
                helper.setVisible(R.id.ln_coupons_red,false);
                helper.setVisible(R.id.ln_goods,false);
                // The amount is shown with a "validity:" label followed by the range from start
                // date to end date.
                helper.setText(R.id.tv_mony, item.getMoney() + "")
                        .setText(R.id.tv_tielt, item.getName())
                        .setText(R.id.tv_trim, "有限期：" + date + "---" + enddate);
            }else if(item.getCouponType()==2){//红包
                helper.setVisible(R.id.ln_coupons_red,true);
                helper.setVisible(R.id.ln_coupons,false);
                helper.setVisible(R.id.ln_course,false);
                helper.setVisible(R.id.ln_goods,false);
                // A red packet shows its max value as the amount. Its min value becomes the
                // condition "usable on spending at least min".
                helper.setText(R.id.tv_mony_red,item.getMax()+"")
                        .setText(R.id.tv_meet_red,"满"+item.getMin()+"可用")
                        .setText(R.id.tv_tielt_red,item.getName())
                        .setText(R.id.tv_trim_red, "有效期：" + date + "---" + enddate);
            }
        }else if (item.getPrizeType()==2){//课程
            helper.setVisible(R.id.ln_course,true);

            helper.setVisible(R.id.ln_coupons,false);
            helper.setVisible(R.id.ln_coupons_red,false);
            helper.setVisible(R.id.ln_goods,false);
            helper.setText(R.id.tv_con,item.getName());
            // The corner radius is 10dp converted to pixels by dip2px below, for example 30 pixels
            // at density 3.0.
            GlideLeftTransform glideRoundTransform = new GlideLeftTransform(mContext, dip2px(mContext, 10f));
            glideRoundTransform.setExceptCorner(false, false, false, false);
            RequestOptions options=new RequestOptions();
            options.placeholder(R.color.colorFill);

            options.transform(glideRoundTransform);
            String imageUrl=item.getImageUrl();

            Glide.with(mContext).
                    load(imageUrl)
                    .apply(options)
                     .transition(new DrawableTransitionOptions().dontTransition())
                    .into((ImageView) helper.getView(R.id.im_phones));
        }else if(item.getPrizeType()==3){//实物
            // A physical prize loads its image into a different ImageView (im_phon) from the one a
            // course uses (im_phones).
            helper.setVisible(R.id.ln_goods,true);
            helper.setVisible(R.id.ln_coupons_red,false);
            helper.setVisible(R.id.ln_coupons,false);
            helper.setVisible(R.id.ln_course,false);
            GlideLeftTransform glideRoundTransform = new GlideLeftTransform(mContext, dip2px(mContext, 10f));
            glideRoundTransform.setExceptCorner(false, false, false, false);
            RequestOptions options=new RequestOptions();
            options.placeholder(R.color.colorFill);
            options.transform(glideRoundTransform);
            Glide.with(mContext).
                    load(item.getImageUrl())
                    .apply(options)
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .into((ImageView) helper.getView(R.id.im_phon));
            helper.setText(R.id.tv_count,item.getName());

        }
    }
    /**
     * Converts dp to pixels and rounds half up. For example, 10dp at density 2.5 gives
     * 25+0.5=25.5, which truncates to 25.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
