/*
 * Binds each order to a list row with a confirm-receipt button: convert fills the order fields and
 * rebuilds a nested column of goods rows built by ccreteView. It counts the goods and, if the
 * server sends no total, derives one from original prices plus postage. Goods rows open product
 * details on tap, while taps on the details and confirm-receipt views go to the adapter's
 * child-click handling.
 */
package com.drabedex.app.teacher.my.orderfrom.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class ShipoedAdapter extends OrderBasicAdapter<QueryMyOrderBean.DataBean.ListBean> {

    public ShipoedAdapter(int layoutResId, List<QueryMyOrderBean.DataBean.ListBean> data, Context contxet) {
       super(layoutResId,data,contxet);
       openMoreLoading(true);
    }

    @Override
    protected void convert(final BaseViewHolder helper, QueryMyOrderBean.DataBean.ListBean item) {
        final List<QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean> goodsemlist=item.getGoodsItemVos();

        AutoLinearLayout order_list1=(AutoLinearLayout) helper.getView(R.id.order_list);
        // Rows are recycled, so goods rows left from a previously bound order must be cleared
        // before this order's rows are added.
        order_list1.removeAllViews();
        int skuCount=0;
        double skuMrkPrice=0d;

        for(final QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean goodsItemVosBean:goodsemlist){
            skuCount+=goodsItemVosBean.getGoodsNum();
            // Adds one original price per goods entry, not multiplied by its count; this sum feeds
            // only the fallback total below.
            skuMrkPrice+=goodsItemVosBean.getGoodsOriginalPrice();
            order_list1.addView(ccreteView(goodsItemVosBean));
        }

        String orderAmount=item.getOrderAmoubtTotal();
        // Example: with no server total, original prices 10.0 and 5.5 and postage 3 give 18.5,
        // formatted by the inherited decimalFormat.
        if(orderAmount==null||orderAmount.length()==0){
            orderAmount=decimalFormat.format(skuMrkPrice+item.getPostFee().doubleValue());
        }

        // The final two calls route taps on the details and confirm-receipt views to the adapter's
        // child-click handling.
        helper.setText(R.id.paid_ordernumber,item.getOrderNo())
                .setText(R.id.paid_evaluate,"确认收货")
                .setText(R.id.text_mum,"共"+skuCount+"件商品 合计:")
                //添加运费后的金额
                .setText(R.id.money_text,"\uffe5"+orderAmount)
                .setText(R.id.text_freight,"(含运费 "+decimalFormat.format(item.getPostFee())+"元)")
                .setOnClickListener(R.id.particulars, new BaseQuickAdapter.OnItemChildClickListener())
                .setOnClickListener(R.id.paid_evaluate, new BaseQuickAdapter.OnItemChildClickListener());
    }

    private View ccreteView( final QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean goodsItemVosBean) {
        // Inflated with no parent so it can be added to order_list; the layout params of the XML
        // root are therefore not applied.
        View cruuadapter = LayoutInflater.from(context).inflate(R.layout.item_order_item, null);
        AutoRelativeLayout cruuadapter_rl=(AutoRelativeLayout) cruuadapter.findViewById(R.id.cruuadapter_rl);
        cruuadapter_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be an Activity for this cast; any nonzero tag is passed as true.
                MultipurposeWebActivity.startActivity((Activity) context).openProductDetails(goodsItemVosBean.getGoodsId(),goodsItemVosBean.getSubjecId(),goodsItemVosBean.getTag()!=0);
            }
        });
        TextView cruuadapter_title = (TextView)  cruuadapter.findViewById(R.id.cruuadapter_title);
        ImageView cruuadapter_image = (ImageView)  cruuadapter.findViewById(R.id.cruuadapter_image);
        Glide.with(context).load(goodsItemVosBean.getPicturePath()).into(cruuadapter_image);
        TextView cruuadapter_help = (TextView) cruuadapter.findViewById(R.id.cruuadapter_help);
        TextView cruuadapter_pric = (TextView)  cruuadapter.findViewById(R.id.cruuadapter_pric);
        cruuadapter_title.setText(goodsItemVosBean.getGoodsName());
        // The price shows its raw value after the currency sign, unlike the formatted order total.
        cruuadapter_pric.setText("\uffe5"+goodsItemVosBean.getGoodsPrice());
        cruuadapter_help.setText("X "+goodsItemVosBean.getGoodsNum());
        return  cruuadapter;
    }
}
