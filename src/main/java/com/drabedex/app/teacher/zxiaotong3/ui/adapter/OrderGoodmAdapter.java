/*
 * Binds a paged list of orders, each shown as a card with a header and one inflated goods row per
 * entry, inside a container that is emptied on every bind. Each order's getQueStatu code decides
 * which header buttons show, what they say and what a click does. Some clicks post an
 * EventBusOrderBean or XiangOrderEvent on the default EventBus; others open the order detail,
 * evaluate or refund screens. For statuses 2 and 4, createOrderItemView also decides where the
 * action buttons go: an order with exactly one goods entry uses the header buttons, while a larger
 * order gets buttons on each row. The orderNum field carries the summed goods quantity through one
 * bind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.event.XiangOrderEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EvaluateGoodsEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EventBusOrderBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderApplyRefundActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderEvaluateActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.PromptBoxDialog;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderApplyRefundView;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Item views come from the order_good_adapter layout. The list data and context go to
 * PagingBaiscAdapter, and the context is also kept here to inflate goods rows, read colours and
 * start activities.
 */
public class OrderGoodmAdapter extends PagingBaiscAdapter<OrderGoodResponse.DataBean.ListBean> {
    /**
     * Goods-row container of the holder bound most recently. convert sets it before calling getII,
     * and getII appends rows to whatever it holds, so getII must follow convert for the same
     * holder.
     */
    private AutoLinearLayout listitem;
    private final Context context;
    /**
     * Running total of goods quantities for the order being bound. It must be zero when getII
     * starts, which the reset at the end of getII ensures.
     */
    int orderNum = 0;
    /**
     * Holds the cancel-confirmation dialog from the latest cancel click; each click replaces it
     * with a new dialog.
     */
    private PromptBoxDialog promptBoxDialog;

    public OrderGoodmAdapter(List<OrderGoodResponse.DataBean.ListBean> data, Context context) {
        super(R.layout.order_good_adapter, data, context);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodResponse.DataBean.ListBean item) {
        listitem = (AutoLinearLayout) helper.getView(R.id.order_good_adapter_listitem);
        // Holders are recycled across orders, so rows added by an earlier bind are removed before
        // this order's rows are appended.
        listitem.removeAllViews();
        // A null item leaves the container empty and the rest of the card as the previous bind
        // left it.
        if (item != null) {
            getII(helper, item);

        }
    }

    /**
     * Binds the order header and appends one goods row for each goods entry. If goodsDtos is null
     * or empty, no rows are added, the header buttons, total price and detail listener are cleared,
     * and the count reads "共0件商品".
     */
    public void getII(final BaseViewHolder baseViewHolder, final OrderGoodResponse.DataBean.ListBean item) {
        // Whether this list has entries decides both how many rows are built and which branch
        // below runs.
        final List<OrderGoodResponse.DataBean.ListBean.GoodsDtosBean> goodsDtos = item.getGoodsDtos();
        if (goodsDtos != null && goodsDtos.size() > 0) {
            // The header text, visibility and listeners are set again on every pass with the same
            // values; only the quantity sum and the appended row change per entry. Within one pass
            // the header is set up before createOrderItemView runs, and that method can override
            // the header buttons of a single-entry order.
            for (int i = 0; i < goodsDtos.size(); i++) {
                baseViewHolder.setText(R.id.order_good_adapter_shoptv, item.getShopName());
                // Status values 1 to 4 are handled. Any other value leaves the header buttons and
                // detail listener as the recycled holder last had them.
                if (item.getQueStatu() == 1) {
                    baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder, true);
                    baseViewHolder.setVisible(R.id.order_good_adapter_sureorder, true);
                    baseViewHolder.setBackgroundRes(R.id.order_good_adapter_sureorder, R.drawable.order_good_adapter_sure_shou);
                    baseViewHolder.setTextColor(R.id.order_good_adapter_tv_sureorder, context.getResources().getColor(R.color.color_FFFFFF2));
                    baseViewHolder.setText(R.id.order_good_adapter_tv_sureorder, "立即付款");
                    baseViewHolder.setText(R.id.order_good_adapter_tv_cancelorder, "取消订单");
                    baseViewHolder.setOnClickListener(R.id.order_good_adapter_cancelorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time, not bind time, so it reflects
                            // where the holder sits in the list when tapped. It is final so the
                            // dialog callback can capture it.
                            final int position = baseViewHolder.getPosition();
                            if (item.getQueStatu() == 1) {
                                promptBoxDialog = new PromptBoxDialog(context, "是否确认取消订单？", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The event is posted only when the dialog's confirm
                                        // button (R.id.rightbuttun) is clicked. Clicks on any other
                                        // view post nothing.
                                        if (v.getId() == R.id.rightbuttun) {
                                            EventBusOrderBean eventBusOrderBean = new EventBusOrderBean();
                                            eventBusOrderBean.setOrderid(item.getOrderId());
                                            // This adapter's three header actions share one event
                                            // type and differ by this code: cancel posts 1,
                                            // confirm receipt posts 2 and pay posts 3.
                                            eventBusOrderBean.setPan(1);
                                            eventBusOrderBean.setPostion(position);
                                            EventBus.getDefault().post(eventBusOrderBean);
                                            Log.e("eeee", "getII: " + item.getOrderId());
                                        }
                                    }
                                });
                                promptBoxDialog.show();
                            }
                        }
                    });
                    baseViewHolder.setOnClickListener(R.id.order_good_adapter_sureorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final int position = baseViewHolder.getPosition();
                            EventBusOrderBean eventBusOrderBean = new EventBusOrderBean();
                            eventBusOrderBean.setOrderid(item.getOrderId());
                            eventBusOrderBean.setPan(3);
                            // Only the pay event carries the order's creation time.
                            eventBusOrderBean.setTime(item.getCreateTime());
                            eventBusOrderBean.setPostion(position);
                            EventBus.getDefault().post(eventBusOrderBean);
                        }
                    });
                    //点击订单跳到详情页面
                    baseViewHolder.setOnClickListener(R.id.auto_good_xiang, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final int position = baseViewHolder.getPosition();
                            // Status 1 opens the detail screen in SUBSTITUTE_PAYMENT mode and then
                            // posts a XiangOrderEvent with the current position and order id.
                            // Status 3 does the same in SHIPPED mode, while statuses 2 and 4 only
                            // open the screen.
                            OrderDetailsActivity.startActivity(context, item.getOrderId().intValue(), OrderDetailsView.OrderDetailsEnum.SUBSTITUTE_PAYMENT);
                            XiangOrderEvent xiangOrderEvent = new XiangOrderEvent();
                            xiangOrderEvent.setPosition(position);
                            xiangOrderEvent.setOrderid(item.getOrderId());
                            EventBus.getDefault().post(xiangOrderEvent);
                        }
                    });
                } else if (item.getQueStatu() == 2) {
                    // Status 2 hides both header buttons. For a single-entry order,
                    // createOrderItemView then shows the confirm button again as a refund button.
                    baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder, false);
                    baseViewHolder.setVisible(R.id.order_good_adapter_sureorder, false);
                    baseViewHolder.setOnClickListener(R.id.auto_good_xiang, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderDetailsActivity.startActivity(context, item.getOrderId().intValue(), OrderDetailsView.OrderDetailsEnum.PAID);
                        }
                    });
                } else if (item.getQueStatu() == 3) {
                    // Status 3 hides the cancel button and turns the confirm button into confirm
                    // receipt. Its visibility is not set here.
                    baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder, false);
                    baseViewHolder.setBackgroundRes(R.id.order_good_adapter_sureorder, R.drawable.order_good_adapter_sure_shou);
                    baseViewHolder.setTextColor(R.id.order_good_adapter_tv_sureorder, context.getResources().getColor(R.color.color_FFFFFF2));
                    baseViewHolder.setText(R.id.order_good_adapter_tv_sureorder, "确认收货");
                    baseViewHolder.setOnClickListener(R.id.order_good_adapter_sureorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final int position = baseViewHolder.getPosition();
                            EventBusOrderBean eventBusOrderBean = new EventBusOrderBean();
                            eventBusOrderBean.setOrderid(item.getOrderId());
                            eventBusOrderBean.setPan(2);
                            eventBusOrderBean.setPostion(position);
                            EventBus.getDefault().post(eventBusOrderBean);
                        }
                    });
                    baseViewHolder.setOnClickListener(R.id.auto_good_xiang, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderDetailsActivity.startActivity(context, item.getOrderId().intValue(), OrderDetailsView.OrderDetailsEnum.SHIPPED);
                            final int position = baseViewHolder.getPosition();
                            XiangOrderEvent xiangOrderEvent = new XiangOrderEvent();
                            xiangOrderEvent.setPosition(position);
                            xiangOrderEvent.setOrderid(item.getOrderId());
                            EventBus.getDefault().post(xiangOrderEvent);
                        }
                    });
                } else if (item.getQueStatu() == 4) {
                    // Both header buttons are hidden first. For a single-entry order,
                    // createOrderItemView shows them again, so that order's goods entry decides
                    // the final state.
                    baseViewHolder.setVisible(R.id.order_good_adapter_sureorder, false);
                    baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder, false);
                    baseViewHolder.setOnClickListener(R.id.auto_good_xiang, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderDetailsActivity.startActivity(context, item.getOrderId().intValue(), OrderDetailsView.OrderDetailsEnum.RECEIVED_GOODS);
                        }
                    });
                }
                // getCommodityNum is summed as a quantity, so the count is total units, not
                // entries. For example, entries with quantities 2 and 3 give 共5件商品.
                orderNum += goodsDtos.get(i).getCommodityNum();
                listitem.addView(createOrderItemView(goodsDtos.get(i), item, baseViewHolder));
            }
            // The total is the order's own payment price, not a sum over the goods entries.
            baseViewHolder.setText(R.id.order_good_adapter_zongjia, "￥" + item.getPaymentPrice());
        } else {
            baseViewHolder.setText(R.id.order_good_adapter_shoptv, item.getShopName());
            baseViewHolder.setText(R.id.order_good_adapter_zongjia, "");
            baseViewHolder.setVisible(R.id.order_good_adapter_cancelorder, false);
            baseViewHolder.setVisible(R.id.order_good_adapter_sureorder, false);
            // Clearing the detail listener keeps a recycled holder from opening an earlier order's
            // detail screen.
            baseViewHolder.setOnClickListener(R.id.auto_good_xiang, (View.OnClickListener) null);
        }
        baseViewHolder.setText(R.id.order_good_adapter_gongcommodity, "共" + orderNum + "件商品");
        // Without this reset, the next bind would start from this order's total and show the two
        // counts added together.
        orderNum = 0;
    }

    /**
     * 下面的list
     */
    private View createOrderItemView(final OrderGoodResponse.DataBean.ListBean.GoodsDtosBean goodsListEntity, final OrderGoodResponse.DataBean.ListBean listBean, BaseViewHolder helper) {
        // Inflated with no parent; getII adds the returned view to the goods container.
        View rootView = LayoutInflater.from(context).inflate(R.layout.order_good_areadpay_list_item, null);
        AutoLinearLayout cancelorder = (AutoLinearLayout) rootView.findViewById(R.id.order_good_adapter_list_cancelorder);
        AutoLinearLayout sureorder = (AutoLinearLayout) rootView.findViewById(R.id.order_good_adapter_list_sureorder);
        TextView tvCancelorder = (TextView) rootView.findViewById(R.id.order_good_adapter_list_tv_cancelorder);
        TextView tvSureorder = (TextView) rootView.findViewById(R.id.order_good_adapter_list_tv_sureorder);
        // Both row buttons start hidden and stay hidden for any status other than 2 and 4.
        cancelorder.setVisibility(View.GONE);
        sureorder.setVisibility(View.GONE);
        //当订单是待评价状态时
        if (listBean.getQueStatu() == 4) {
            // With exactly one entry, the actions go on the header buttons through helper instead
            // of on the row. A comment status of 1 then hides the evaluate button.
            if (listBean.getGoodsDtos().size() == 1) {
                //如果订单只有一个商品显示居右
                 helper.setVisible(R.id.order_good_adapter_sureorder, true);
                 helper.setVisible(R.id.order_good_adapter_cancelorder, true);
                if (goodsListEntity.getCommentStatus() == 1) {
                    helper.setVisible(R.id.order_good_adapter_sureorder, false);
                } else {
                     helper.setText(R.id.order_good_adapter_tv_sureorder, "评价一下");
                     helper.setOnClickListener(R.id.order_good_adapter_sureorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The evaluate screen receives the order id and code plus this entry's
                            // name, image, quantity, shop, commodity, sku and spec, with 1 as the
                            // last argument.
                            EvaluateGoodsEntity evaluateGoodsEntity1 = new EvaluateGoodsEntity(listBean.getOrderId().intValue(), listBean.getOrderCode(), goodsListEntity.getCommodityName(), goodsListEntity.getCommodityImg(),
                                    goodsListEntity.getCommodityNum(), goodsListEntity.getShopId(),
                                    goodsListEntity.getCommodityId(), goodsListEntity.getSkuId(), goodsListEntity.getSpec());
                            OrderEvaluateActivity.startActivity(context, evaluateGoodsEntity1, 1);
                        }
                    });
                }
                //售后status 0为没申请售后
                if (goodsListEntity.getAfterStatus() == 0) {
                    helper.setText(R.id.order_good_adapter_tv_cancelorder, "申请售后");
                     helper.setOnClickListener(R.id.order_good_adapter_cancelorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the refund screen for this order and sku in AFTER_SALE mode. A
                            // non-zero after-sale status shows a toast instead.
                            OrderApplyRefundActivity.startActivity(context, listBean.getOrderId().intValue(), goodsListEntity.getSkuId(), OrderApplyRefundView.ApplyType.AFTER_SALE);
                        }
                    });
                } else {
                     helper.setText(R.id.order_good_adapter_tv_cancelorder, "已提交申请");
                     helper.setOnClickListener(R.id.order_good_adapter_cancelorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtile.showText(mContext, "该商品已申请售后");
                        }
                    });
                }
            } else {
                // With more than one entry, each row shows its own buttons and follows the same
                // evaluate and after-sale rules as the single-entry case.
                cancelorder.setVisibility(View.VISIBLE);
                sureorder.setVisibility(View.VISIBLE);
                if (goodsListEntity.getCommentStatus() == 1) {
                    sureorder.setVisibility(View.GONE);
                } else {
                    tvSureorder.setText("评价一下");
                    sureorder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EvaluateGoodsEntity evaluateGoodsEntity1 = new EvaluateGoodsEntity(listBean.getOrderId().intValue(), listBean.getOrderCode(), goodsListEntity.getCommodityName(), goodsListEntity.getCommodityImg(),
                                    goodsListEntity.getCommodityNum(), goodsListEntity.getShopId(),
                                    goodsListEntity.getCommodityId(), goodsListEntity.getSkuId(), goodsListEntity.getSpec());
                            OrderEvaluateActivity.startActivity(context, evaluateGoodsEntity1, 1);
                        }
                    });
                }
                if (goodsListEntity.getAfterStatus() == 0) {
                    tvCancelorder.setText("申请售后");
                    tvCancelorder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderApplyRefundActivity.startActivity(context, listBean.getOrderId().intValue(), goodsListEntity.getSkuId(), OrderApplyRefundView.ApplyType.AFTER_SALE);
                        }
                    });
                } else {
                    tvCancelorder.setText("已提交申请");
                    cancelorder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtile.showText(mContext, "该商品已申请售后");
                        }
                    });
                }
            }
        } else if (listBean.getQueStatu() == 2) {
            //当订单状态是待发货时
            if (listBean.getGoodsDtos().size() == 1) {
                // A single-entry paid order gets its refund action in the header confirm slot,
                // restyled with the cancel background and grey text. The cancel slot stays hidden
                // from getII.
                helper.setVisible(R.id.order_good_adapter_sureorder, true);
                if (goodsListEntity.getAfterStatus() == 0) {
                    helper.setBackgroundRes(R.id.order_good_adapter_sureorder, R.drawable.order_good_adapter_cancel);
                    helper.setTextColor(R.id.order_good_adapter_tv_sureorder, context.getResources().getColor(R.color.color666));
                    helper.setText(R.id.order_good_adapter_tv_sureorder, "申请退款");
                    helper.setOnClickListener(R.id.order_good_adapter_sureorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Before shipping, the request type is REFUND_MONEY; the
                            // received-goods branch opens the same screen with AFTER_SALE.
                            OrderApplyRefundActivity.startActivity(context, listBean.getOrderId().intValue(), goodsListEntity.getSkuId(), OrderApplyRefundView.ApplyType.REFUND_MONEY);
                        }
                    });
                } else {
                    helper.setBackgroundRes(R.id.order_good_adapter_sureorder, R.drawable.order_good_adapter_cancel);
                    helper.setTextColor(R.id.order_good_adapter_tv_sureorder, context.getResources().getColor(R.color.color666));
                    helper.setText(R.id.order_good_adapter_tv_sureorder, "已提交申请");
                    helper.setOnClickListener(R.id.order_good_adapter_sureorder, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtile.showText(mContext, "该商品已申请退款");
                        }
                    });
                }
            } else {
                // A paid order with several entries shows only the row cancel button on each row,
                // labelled as a refund request for that entry.
                cancelorder.setVisibility(View.VISIBLE);
                if (goodsListEntity.getAfterStatus() == 0) {
                    tvCancelorder.setText("申请退款");
                    cancelorder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderApplyRefundActivity.startActivity(context, listBean.getOrderId().intValue(), goodsListEntity.getSkuId(), OrderApplyRefundView.ApplyType.REFUND_MONEY);
                        }
                    });
                } else {
                    tvCancelorder.setText("已提交申请");
                    tvCancelorder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtile.showText(mContext, "该商品已申请退款");
                        }
                    });
                }
            }
        }

        RoundImageView imgIcon = (RoundImageView) rootView.findViewById(R.id.order_good_list_img);
        TextView tvName = (TextView) rootView.findViewById(R.id.order_good_list_name_text);
        TextView tvNum = (TextView) rootView.findViewById(R.id.order_good_list_num_text);
        TextView tvSpec = (TextView) rootView.findViewById(R.id.order_good_list_spec_text);
        tvName.setText(goodsListEntity.getCommodityName());
        // Quantity is shown with an x prefix, so 2 becomes "x2".
        tvNum.setText("x" + goodsListEntity.getCommodityNum());
        tvSpec.setText(goodsListEntity.getSpec());
        // 设置圆角半径
        imgIcon.setmBorderRadius(AutoUtils.getPercentWidth1px() * 10, AutoUtils.getPercentWidth1px() * 10);
        // Glide loads the commodity image into the round view using this adapter's context.
        Glide.with(context)
                .load(goodsListEntity.getCommodityImg())
                .into(imgIcon);

        TextView yuanjia = (TextView) rootView.findViewById(R.id.order_good_list_danprice_text);
        Log.e("ssss", "createOrderItemView: " + listBean.getMember());
        // Each row shows the entry's member price with the same ￥ prefix as the header total.
        yuanjia.setText("￥" + goodsListEntity.getMemberPrice());

        return rootView;
    }
}
