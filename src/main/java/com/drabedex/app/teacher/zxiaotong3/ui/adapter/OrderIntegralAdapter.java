/*
 * Binds one row per points-mall order: the shop name, one inflated child view per goods item, the
 * total quantity, a cash-plus-points price, and header buttons chosen by the order's status code 1
 * to 4. convert stores the row's goods container in listitem and empties it before getII rebuilds
 * it, so getII relies on convert having run first for the same holder. A click either opens
 * OrderDetailsActivity or OrderEvaluateActivity directly, or posts an EventBusOrderBean or
 * XiangOrderEvent on the default EventBus carrying the order id and the holder's position.
 * Subscribers elsewhere carry out the actual order action.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.event.XiangOrderEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EvaluateGoodsEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EventBusOrderBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderEvaluateActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.PromptBoxDialog;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class OrderIntegralAdapter extends PagingBaiscAdapter<OrderGoodResponse.DataBean.ListBean> implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    /**
     * Used for inflating goods views, loading images, reading colours and starting activities; it
     * is kept here as well as being passed to the base constructor.
     */
    private final Context context;
    /**
     * Goods container of the row being bound right now; every convert call overwrites it, so it
     * refers to the correct row only while that binding runs.
     */
    private AutoLinearLayout listitem;
    /**
     * Holds the most recent cancel confirmation; each cancel click replaces it with a new dialog.
     */
    private PromptBoxDialog promptBoxDialog;

    public OrderIntegralAdapter(Context context, List<OrderGoodResponse.DataBean.ListBean>data) {
        super(R.layout.order_good_adapter,data,context);
        this.context = context;
    }


    /**
     * Running total of goods quantities for the row being bound; it is a field shared by all rows,
     * so getII sets it back to 0 after writing the count, letting the next row start from zero.
     */
    int num = 0;
    @Override
    protected void convert(com.chad.library.v197.adapter.base.BaseViewHolder helper, OrderGoodResponse.DataBean.ListBean item) {
        listitem = helper.getView(R.id.order_good_adapter_listitem);

        // A recycled holder still contains the previous order's goods views, so removing them
        // first keeps goods from piling up across rebinds.
        listitem.removeAllViews();

        // A null item only empties the goods container; no text or button on the row is changed.
        if(item != null){
            getII(helper,item);
        }


    }

    /**
     * The status branch sits inside the goods loop, so an order with three goods sets the same
     * texts and listeners three times, with the same result each time. createOrderItemView, called
     * in the same pass, may then change the header confirm button again for status 4. The count
     * and the price are written once, after the loop.
     */
    public void getII(final BaseViewHolder baseViewHolder, final OrderGoodResponse.DataBean.ListBean entity) {
        List<OrderGoodResponse.DataBean.ListBean.GoodsDtosBean> data = entity.getGoodsDtos();

        // A null or empty goods list clears the header, price, buttons and detail listener, and the
        // count shows "共0件商品".
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                baseViewHolder.setText(R.id.order_good_adapter_shoptv,entity.getShopName());
                //待付款
                if(entity.getQueStatu() == 1){
                    baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder,true);
                    baseViewHolder.setVisible(R.id.order_good_adapter_sureorder,true);
                    baseViewHolder.setText(R.id.order_good_adapter_tv_sureorder,"立即付款");
                    baseViewHolder.setText(R.id.order_good_adapter_tv_cancelorder,"取消订单");

                    baseViewHolder.setOnClickListener(R.id.order_good_adapter_cancelorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The status is read again at click time from the captured entity; if
                            // the bean's status has changed since binding, no dialog opens.
                            if(entity.getQueStatu() == 1) {
                                promptBoxDialog = new PromptBoxDialog(context, "是否确认取消订单？", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The left button does nothing here; only the right button
                                        // posts the cancel event, code 11 with the order id and
                                        // row position, for a subscriber to act on.
                                        switch (view.getId()) {
                                            case R.id.leftbuttun:

                                                break;
                                            case R.id.rightbuttun:
                                                EventBusOrderBean eventBusOrderBean = new EventBusOrderBean();
                                                eventBusOrderBean.setOrderid(entity.getOrderId());
                                                eventBusOrderBean.setPan(11);
                                                eventBusOrderBean.setPostion(baseViewHolder.getPosition());
                                                EventBus.getDefault().post(eventBusOrderBean);
                                                break;
                                        }
                                    }
                                });
                                promptBoxDialog.show();
                            }

                        }
                    });
                    baseViewHolder.setOnClickListener(R.id.order_good_adapter_sureorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read when the button is clicked rather than captured
                            // at binding, so it follows the row if items were added or removed
                            // before it.
                            int orderPosition = baseViewHolder.getPosition();
                            //付款
                            EventBusOrderBean bean = new EventBusOrderBean() ;
                            bean.setOrderid(entity.getOrderId());
                            // The pay event uses code 33 and is the only event here that also
                            // carries the order's creation time.
                            bean.setPan(33);
                            bean.setTime(entity.getCreateTime());
                            bean.setPostion(orderPosition);
                            EventBus.getDefault().post(bean);

                        }
                    });
                    baseViewHolder.setOnClickListener(R.id.auto_good_xiang, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int orderPosition = baseViewHolder.getPosition();
                            //详情
                            OrderDetailsActivity.startActivity(context,entity.getOrderId(), OrderDetailsView.OrderDetailsEnum.INTEGRAL_SUBSTITUTE_PAYMENT);

                             // Besides opening the details screen, the status-1 detail click posts
                             // a XiangOrderEvent so subscribers learn which row and order were
                             // opened.
                             XiangOrderEvent xiangOrderEvent= new XiangOrderEvent() ;
                            xiangOrderEvent.setPosition(orderPosition);
                            xiangOrderEvent.setOrderid(entity.getOrderId());
                            EventBus.getDefault().post(xiangOrderEvent);
                        }
                    });
                }else if(entity.getQueStatu() == 2){ //待发货
                    // Status 2 hides both header buttons; its detail click only opens the details
                    // screen and posts no event.
                    baseViewHolder.setVisible(R.id.order_good_adapter_sureorder,false);
                    baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder,false);

                    baseViewHolder.setOnClickListener(R.id.auto_good_xiang, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //详情
                            OrderDetailsActivity.startActivity(context,entity.getOrderId(), OrderDetailsView.OrderDetailsEnum.INTEGRAL_PAID);
                        }
                    });
                }else if(entity.getQueStatu() == 3){ //待收货
                    // Status 3 shows only the confirm button, restyled as a receipt button;
                    // tapping it posts code 22 with the order id and the click-time position.
                    baseViewHolder.setVisible(R.id.order_good_adapter_sureorder,true);
                    baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder,false);

                    baseViewHolder.setBackgroundRes(R.id.order_good_adapter_sureorder,R.drawable.order_good_adapter_sure_shou);
                    baseViewHolder.setTextColor(R.id.order_good_adapter_tv_sureorder,context.getResources().getColor(R.color.color_FFFFFF2));
                    baseViewHolder.setText(R.id.order_good_adapter_tv_sureorder,"确认收货");

                    baseViewHolder.setOnClickListener(R.id.order_good_adapter_sureorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            int orderPosition = baseViewHolder.getPosition();
                            EventBusOrderBean eventBusOrderBean = new EventBusOrderBean();
                            eventBusOrderBean.setOrderid(entity.getOrderId());
                            eventBusOrderBean.setPan(22);
                            eventBusOrderBean.setPostion(orderPosition);
                            EventBus.getDefault().post(eventBusOrderBean);
                        }
                    });
                    // Like status 1, this detail click opens the details screen and also posts a
                    // XiangOrderEvent with the row position.
                    baseViewHolder.setOnClickListener(R.id.auto_good_xiang, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //详情
                            OrderDetailsActivity.startActivity(context,entity.getOrderId(), OrderDetailsView.OrderDetailsEnum.INTEGRAL_SHIPPED);

                            int orderPosition = baseViewHolder.getPosition();
                            XiangOrderEvent xiangOrderEvent= new XiangOrderEvent() ;
                            xiangOrderEvent.setPosition(orderPosition);
                            xiangOrderEvent.setOrderid(entity.getOrderId());
                            EventBus.getDefault().post(xiangOrderEvent);
                        }
                    });

                } else if(entity.getQueStatu() == 4){  //已签收

                    // Both header buttons start hidden; for a single-goods order,
                    // createOrderItemView in the same loop pass may show the confirm button again
                    // as an evaluate button.
                    baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder,false);
                    baseViewHolder.setVisible(R.id.order_good_adapter_sureorder,false);

                    baseViewHolder.setOnClickListener(R.id.auto_good_xiang, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //详情
                            OrderDetailsActivity.startActivity(context,entity.getOrderId(), OrderDetailsView.OrderDetailsEnum.INTEGRAL_RECEIVED_GOODS);

                        }
                    });
                }

                // Quantities add up across goods; for example, quantities 2 and 3 give 5, written
                // below as 共5件商品.
                num = num + data.get(i).getCommodityNum();
                View view = createOrderItemView(data.get(i),entity,baseViewHolder);
                listitem.addView(view);

            }
            // A cash amount of zero shows points only; otherwise the cash amount follows ￥ and is
            // joined to the points with a plus sign.
            if ("" + entity.getPaymentPrice() == null || entity.getPaymentPrice() == 0) {
                baseViewHolder.setText(R.id.order_good_adapter_zongjia,entity.getPayIntegralTotal()+"积分");
            } else {
                baseViewHolder.setText(R.id.order_good_adapter_zongjia,"￥" + entity.getPaymentPrice()+"+"+entity.getPayIntegralTotal()+"积分");
            }

        } else {
            // The shop name is still shown, but the price is blanked, both buttons are hidden and
            // the detail listener is removed, so a recycled row cannot open an earlier order.
            baseViewHolder.setText(R.id.order_good_adapter_shoptv,entity.getShopName());
            baseViewHolder.setText(R.id.order_good_adapter_zongjia,"");
            baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder,false);
            baseViewHolder.setVisible(R.id.order_good_adapter_sureorder,false);
            baseViewHolder.setOnClickListener(R.id.auto_good_xiang, (View.OnClickListener) null);
        }

        // On the empty-goods path num is still 0, so the count reads 共0件商品.
        baseViewHolder.setText(R.id.order_good_adapter_gongcommodity,"共" + num + "件商品");
        num = 0;

    }

    /**
     * 创建单个商品的 item view
     */
    private View createOrderItemView(final OrderGoodResponse.DataBean.ListBean.GoodsDtosBean goodsDtosBean, final OrderGoodResponse.DataBean.ListBean orderBean, final BaseViewHolder formViewHolder) {
        // The child layout's own cancel and confirm buttons start hidden; only the confirm button
        // can reappear, as an evaluate button for status-4 orders with several goods.
        View view = LayoutInflater.from(context).inflate(R.layout.order_good_areadpay_list_item, null);

        AutoLinearLayout order_good_adapter_list_unlistcancle = view.findViewById(R.id.order_good_adapter_list_cancelorder);
        AutoLinearLayout order_good_adapter_list_unlistsure = view.findViewById(R.id.order_good_adapter_list_sureorder);
        TextView order_good_adapter_list_tv_unlistsure = view.findViewById(R.id.order_good_adapter_list_tv_sureorder);

        order_good_adapter_list_unlistcancle.setVisibility(View.GONE);
        order_good_adapter_list_unlistsure.setVisibility(View.GONE);

        // For a single-goods order the evaluate action goes on the row's header confirm button;
        // with several goods each child view gets its own button, so each item can be reviewed
        // separately. A commentStatus of 1 hides the button in both cases.
        if(orderBean.getQueStatu()==4){ //已收
            if(orderBean.getGoodsDtos().size() == 1){
                formViewHolder.setVisible(R.id.order_good_adapter_sureorder,true);
                if(goodsDtosBean.getCommentStatus() == 1){
                    formViewHolder.setVisible(R.id.order_good_adapter_sureorder,false);
                }else{
                    formViewHolder.setText(R.id.order_good_adapter_tv_sureorder,"评价一下");
                    formViewHolder.setOnClickListener(R.id.order_good_adapter_sureorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The order id and code, together with this goods item's name, image,
                            // quantity, shop, commodity, SKU and spec, are copied into the entity
                            // that the evaluate screen receives, with 2 as the third argument.
                            EvaluateGoodsEntity entity = new EvaluateGoodsEntity(orderBean.getOrderId(),orderBean.getOrderCode(),goodsDtosBean.getCommodityName()
                                    ,goodsDtosBean.getCommodityImg() ,goodsDtosBean.getCommodityNum()
                                    ,goodsDtosBean.getShopId(),goodsDtosBean.getCommodityId(),goodsDtosBean.getSkuId(),goodsDtosBean.getSpec());

                            OrderEvaluateActivity.startActivity(context, entity,2);
                        }
                    });
                }
            }else{
                if(goodsDtosBean.getCommentStatus() == 1){
                    order_good_adapter_list_unlistsure.setVisibility(View.GONE);
                }else{
                    order_good_adapter_list_unlistsure.setVisibility(View.VISIBLE);
                    order_good_adapter_list_tv_unlistsure.setText("评价一下");
                    order_good_adapter_list_unlistsure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same evaluate launch as the single-goods branch, but attached to
                            // this child's own button, so each goods item opens its own entity.
                            EvaluateGoodsEntity entity = new EvaluateGoodsEntity(orderBean.getOrderId(),orderBean.getOrderCode(),goodsDtosBean.getCommodityName()
                                    ,goodsDtosBean.getCommodityImg() ,goodsDtosBean.getCommodityNum()
                                    ,goodsDtosBean.getShopId(),goodsDtosBean.getCommodityId(),goodsDtosBean.getSkuId(),goodsDtosBean.getSpec());

                            OrderEvaluateActivity.startActivity(context, entity,2);
                        }
                    });

                }

            }
        }


        RoundImageView image = (RoundImageView) view.findViewById(R.id.order_good_list_img);
        TextView name = (TextView) view.findViewById(R.id.order_good_list_name_text);
        TextView num = (TextView) view.findViewById(R.id.order_good_list_num_text);
        TextView spec = (TextView) view.findViewById(R.id.order_good_list_spec_text);

        name.setText(goodsDtosBean.getCommodityName());
        num.setText("x" + goodsDtosBean.getCommodityNum());
        spec.setText(goodsDtosBean.getSpec());

        // The corner radius is 10 scaled by AutoUtils' per-pixel width factor, so the rounding
        // keeps its proportion across screen widths.
        image.setmBorderRadius(10*AutoUtils.getPercentWidth1px(), 10*AutoUtils.getPercentWidth1px());
        Glide.with(context).load(goodsDtosBean.getCommodityImg()).into(image);

        TextView price = (TextView) view.findViewById(R.id.order_good_list_danprice_text);
        Log.e("", "createOrderItemView: "+goodsDtosBean.getMemberPrice() );
        Log.e("", "createOrderItemViewfrtr"+goodsDtosBean.getSkuPaymentPrice() );
        // A positive SKU cash price shows cash plus SKU points; zero or less shows the SKU points
        // alone.
        if ("" + goodsDtosBean.getSkuPaymentPrice() != null && goodsDtosBean.getSkuPaymentPrice() > 0.0) {
            price.setText("￥" + goodsDtosBean.getSkuPaymentPrice()+"+"+goodsDtosBean.getSkuIntegralTotal()+"积分");
        } else {
            price.setText(goodsDtosBean.getSkuIntegralTotal()+"积分");
        }




        return view;
    }

    /**
     * Does nothing; this row's clicks are attached directly in getII and createOrderItemView.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
