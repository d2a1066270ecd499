/*
 * Shows one shop order in detail and lets the user act on it according to the status code passed
 * in the "tag" extra. onCreate binds the views, registers on EventBus and asks NetController for
 * the order. The QueryMyParticularOrderResponse handler fills the address, invoice, express and
 * item rows, computes the totals and keeps the order in listBean. The bottom button then pays
 * ("0"), cancels ("1"), confirms receipt ("2") or deletes ("3"), and every path but paying goes
 * through a confirmation dialog that does nothing until listBean is set. Successful response
 * events close the screen, and onDestroy undoes the bus registration and the statistics entry.
 */
package com.drabedex.app.teacher.my.orderfrom;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wangqing.huipai.R;
import com.wangqing.huipai.wxapi.WxPaySuccessEvent;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.my.orderfrom.bean.ConfirmReceiptResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.DeleteCancelOrderResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.DeleteOrderResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.DeleteOrderSHResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyParticularOrderResponse;
import com.drabedex.app.teacher.my.orderfrom.net.NetController;
import com.drabedex.app.teacher.shopping.ShoppingPayActivity;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * Extends StatisticsActivity for the inherited PID and infoStatistics page tracking, and is itself
 * the click listener for the header and bottom buttons.
 */
public class ParticularsActivity extends StatisticsActivity implements View.OnClickListener {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.particulars_name)
    TextView particularsName;
    @BindView(R.id.particulars_phone)
    TextView particularsPhone;
    @BindView(R.id.particulars_address)
    TextView particularsAddress;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_linner_list)
    AutoLinearLayout orderLinnerList;
    @BindView(R.id.ppart_express_layout)
    AutoLinearLayout ppartExpressLayout;
    @BindView(R.id.invoice_type)
    TextView invoiceType;
    @BindView(R.id.invoice_content)
    TextView invoiceContent;
    @BindView(R.id.invoice_title)
    TextView invoiceTitle;
    @BindView(R.id.taxes_number)
    TextView taxesNumber;
    @BindView(R.id.paynow)
    TextView paynow;
    @BindView(R.id.cancellation)
    TextView cancellation;
    @BindView(R.id.post_fee)
    TextView postFee;
    @BindView(R.id.goods_original_price)
    TextView goodsOriginalPrice;
    @BindView(R.id.goods_count_one_text)
    TextView goodsCountOneText;
    @BindView(R.id.btom_btb)
    AutoRelativeLayout btomBtb;
    @BindView(R.id.leaving_message)
    TextView leavingMessage;
    @BindView(R.id.express_name)
    TextView expressName;
    @BindView(R.id.express_number)
    TextView expressNumber;


    private Intent intent;
    /**
     * Order status code from the launching intent, compared as the strings "0" to "3"; null or any
     * other value keeps the layout's default buttons and makes the main button do nothing.
     */
    private String tag;
    /**
     * The order on screen; null until the detail response arrives, and the dialog paths return
     * early while it is null.
     */
    private QueryMyParticularOrderResponse.DataBean.ListBean listBean;
    /**
     * At least one integer digit and exactly two decimals, e.g. 6 gives "6.00" and 0.5 gives
     * "0.50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("######0.00");
    /**
     * Alias of this, so the anonymous listeners can pass the activity to dialogs and network
     * calls.
     */
    private ParticularsActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData runs, because initData writes the title view.
        setContentView(R.layout.activity_particulars);
        ButterKnife.bind(this);
        // Registration comes before the order query, so the response event has a subscriber when
        // it is posted.
        EventBus.getDefault().register(this);
        context = this;
        // 74 identifies this page to the inherited statistics tracker; onDestroy reports leaving
        // with the same id.
        PID = 74;
        infoStatistics.entranceAction(PID);
        initData();
        // initView must run after initData because it reads tag, which initData sets.
        initView();
        initListener();
    }

    /**
     * Adapts the bottom bar to the tag: "1" relabels the main button as cancel order, "2" as
     * confirm receipt and "3" as delete order. The express block is shown for "2" and "3", and the
     * secondary cancel button is hidden for "1" to "3".
     */
    private void initView() {
        recruitImgShare.setVisibility(View.GONE);
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        if (TextUtils.equals(tag, "0")) {
        } else if (TextUtils.equals(tag, "1")) {
            cancellation.setVisibility(View.INVISIBLE);
            paynow.setText("取消订单");
        } else if (TextUtils.equals(tag, "2")) {
            cancellation.setVisibility(View.INVISIBLE);
            ppartExpressLayout.setVisibility(View.VISIBLE);
            paynow.setText("确认收货");
        } else if (TextUtils.equals(tag, "3")) {
            ppartExpressLayout.setVisibility(View.VISIBLE);
            cancellation.setVisibility(View.INVISIBLE);
            paynow.setText("删除订单");
        }
    }

    /**
     * Reads title, orderNo and tag from the intent and requests the order details; the answer
     * arrives later as a QueryMyParticularOrderResponse event.
     */
    private void initData() {
        String title = getIntent().getStringExtra("title");
        String orderNo = getIntent().getStringExtra("orderNo");
        tag = getIntent().getStringExtra("tag");

        // Both branches send the same query; an empty or missing order number only adds a toast
        // before it.
        if (orderNo == null || orderNo.length() == 0) {
            ToastUtile.showText(this, "获取订单号");
            NetController.queryMyParticularOrder(ParticularsActivity.this, orderNo);
        } else {
            NetController.queryMyParticularOrder(ParticularsActivity.this, orderNo);
        }

        // The title is skipped only when both title and tag are empty; with a tag but no title,
        // the title view is given a null text.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(tag)) {
            return;
        } else {
            Log.e("我去到了", "initData: " + title);
            recruitTvTitle.setText(title);
        }
    }

    private void initListener() {
        paynow.setOnClickListener(this);
        cancellation.setOnClickListener(this);
        recruitImgBack.setOnClickListener(this);
        recruitImgShare.setOnClickListener(this);
    }


    /**
     * A non-200 code shows the server's message; on success only the first order in the returned
     * list is displayed.
     */
    @Subscribe
    public void onEvent(QueryMyParticularOrderResponse response) {
        if (response.getCode() == 200) {
            initData(response.getData().getList().get(0));
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    /**
     * Fills the views from one order and totals its items. Invoice type and title codes other than
     * 1 and 2 leave those views at their layout text. Item rows are appended to orderLinnerList
     * without removing any earlier ones. Example: items with original prices 10.5 and 4.5 and a
     * post fee of 6 show a goods total of "15.00" and a grand total of "21.00".
     */
    public void initData(QueryMyParticularOrderResponse.DataBean.ListBean array) {
        double or = 0;
        listBean = array;
        particularsName.setText(toSafeString(array.getUserName()));
        particularsPhone.setText(toSafeString(array.getTelphone()));
        particularsAddress.setText(toSafeString(array.getAddress()));
        orderNumber.setText(toSafeString(array.getOrderNo()));
        if (array.getInvoiceType() == 1) {
            invoiceType.setText("普通发票");
        }
        if (array.getInvoiceType() == 2) {
            invoiceType.setText("电子发票");
        }

        if (array.getInvoiceTitle() == 1) {
            invoiceTitle.setText("个人");
        }
        if (array.getInvoiceTitle() == 2) {
            invoiceTitle.setText("公司");
        }
        // The colon is appended even when the carrier name is empty.
        expressName.setText(toSafeString(array.getExpressage()) + ":");
        expressNumber.setText(toSafeString(array.getTrackingNumber()));
        leavingMessage.setText(toSafeString(array.getUserRemark()));
        invoiceContent.setText(toSafeString(array.getInvoiceContent()));
        taxesNumber.setText(toSafeString(array.getCompanyDiscern()));


        // The goods total adds each item's original price once, whatever its quantity.
        for (QueryMyParticularOrderResponse.DataBean.ListBean.GoodsItemVosBean item : array.getGoodsItemVos()) {
            orderLinnerList.addView(orderItemView(item));
            or += item.getGoodsOriginalPrice();

        }
        postFee.setText(toSafeString(decimalFormat.format(array.getPostFee())));
        goodsOriginalPrice.setText(toSafeString(decimalFormat.format(or)));
        goodsCountOneText.setText(toSafeString(decimalFormat.format(or + array.getPostFee())));
    }

    /**
     * Builds one item row with the name, the image loaded by Glide from the picture path, the
     * price and "X count". Inflating with a null parent leaves the row's layout params to the list
     * it is added to.
     */
    public View orderItemView(QueryMyParticularOrderResponse.DataBean.ListBean.GoodsItemVosBean item) {
        View view = getLayoutInflater().inflate(R.layout.item_linner_order, null);
        AutoRelativeLayout partic_rl = view.findViewById(R.id.partic_rl);
        TextView partic_title = view.findViewById(R.id.partic_title);
        TextView partic_pric = view.findViewById(R.id.partic_pric);
        TextView partic_help = view.findViewById(R.id.partic_help);
        ImageView partic_image = view.findViewById(R.id.partic_image);

        partic_title.setText(toSafeString(item.getGoodsName()));
        Glide.with(this)
                .load(item.getPicturePath())
                .into(partic_image);
        partic_pric.setText(toSafeString(item.getGoodsPrice()));
        partic_help.setText("X " + toSafeString(item.getGoodsNum()));

        partic_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument is true whenever the item's tag is non-zero.
                MultipurposeWebActivity.startActivity(ParticularsActivity.this).openProductDetails(item.getGoodsId(), item.getSubjecId(), item.getTag() != 0);

            }
        });
        return view;
    }

    /**
     * Turns null into an empty string and anything else into its String.valueOf text, so numeric
     * fields such as quantity or price can be passed in directly.
     */
    public String toSafeString(Object object) {
        if (object == null) return "";
        String safe = String.valueOf(object);
        if (safe == null || safe.length() == 0) return "";
        return safe;
    }

    /**
     * Back finishes the screen and share only shows a toast. The main button's action depends on
     * tag, and the secondary cancel button always calls cancelDialog with the current tag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recruit_img_back:
                Log.e("点击返回", "onClick: bababab");
                finish();
                break;
            case R.id.recruit_img_share:
                ToastUtile.showText(context, "分享");
                break;
            case R.id.paynow: {
                if (TextUtils.equals(tag, "0")) {
                    //立即支付
                    Intent intent = new Intent(this, ShoppingPayActivity.class);
                    // For tag "0": opens ShoppingPayActivity with the order number from the
                    // launching intent, a price extra of "0" and the current time as "yyyy-MM-dd
                    // HH:mm:ss", then closes this screen.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String price = "0";
                    String time = formatter.format(new Date());
                    String orderNo = getIntent().getStringExtra("orderNo");
                    intent.putExtra("price", price);
                    intent.putExtra("time", time);
                    intent.putExtra("orderNo", orderNo);

                    startActivity(intent);
                    finish();
                } else if (TextUtils.equals(tag, "1")) {
                    //取消订单

                    cancelDialog(tag);

                } else if (TextUtils.equals(tag, "2")) {
                    //确认收货
                    if (listBean == null) return;
                    // Builds the dialog summary: item names joined by spaces, the total quantity
                    // and the summed original prices. For example, items A×2 and B×1 give "A B "
                    // and 3.
                    int intege = 0;
                    double gp = 0;
                    String gn = "";
                    for (QueryMyParticularOrderResponse.DataBean.ListBean.GoodsItemVosBean item : listBean.getGoodsItemVos()) {
                        gn += item.getGoodsName() + " ";
                        intege += item.getGoodsNum();
                        gp += item.getGoodsOriginalPrice();
                    }
                    DialogHelper.showQuestionDialog(context, 0, "确定编号为" + listBean.getOrderNo() + "的商品订单收货吗？", gn, intege + "", gp, new DialogHelper.OnClickYesListener() {
                        @Override
                        public void onClickYes() {

                            // Only the Yes choice sends the request; the screen stays open here,
                            // and the response handlers below close it on success.
                            NetController.confirmReceipt(context, listBean.getOrderNo());

                        }
                    }, new DialogHelper.OnClickNoListener() {
                        @Override
                        public void onClickNo() {
                        }
                    }, null);

                } else if (TextUtils.equals(tag, "3")) {
                    //删除订单
                    if (listBean == null) return;
                    // Same name, quantity and price summary as the confirm path, shown in the
                    // delete confirmation.
                    int intege = 0;
                    double gp = 0;
                    String gn = "";
                    for (QueryMyParticularOrderResponse.DataBean.ListBean.GoodsItemVosBean item : listBean.getGoodsItemVos()) {
                        gn += item.getGoodsName() + " ";
                        intege += item.getGoodsNum();
                        gp += item.getGoodsOriginalPrice();
                    }
                    DialogHelper.showQuestionDialog(context, 0, "确定要删除编号为" + listBean.getOrderNo() + "的商品订单？", gn, intege + "", gp, new DialogHelper.OnClickYesListener() {
                        @Override
                        public void onClickYes() {

                            // Deletion uses CancelOrderS, and the toast appears as soon as the
                            // request is sent, before any response.
                            NetController.CancelOrderS(context, listBean.getOrderNo());
                            ToastUtile.showText(context, "删除订单");
                        }
                    }, new DialogHelper.OnClickNoListener() {
                        @Override
                        public void onClickNo() {
                        }
                    }, null);
                }

            }
            break;
            // Reached with whatever tag is current; cancelDialog sends a request only for "0" and
            // "1".
            case R.id.cancellation: {
                cancelDialog(tag);

            }
            break;

        }

    }

    /**
     * Shows the cancel confirmation with the same name, quantity and price summary as the other
     * dialogs; the parameter receives the tag, not an order number. On Yes, "0" calls CancelOrderD
     * and "1" calls CancelOrderY, while "2", "3" and any other value send nothing.
     */
    private void cancelDialog(String ordernum) {
        if (listBean == null) return;
        int intege = 0;
        double gp = 0;
        String gn = "";
        for (QueryMyParticularOrderResponse.DataBean.ListBean.GoodsItemVosBean item : listBean.getGoodsItemVos()) {
            gn += item.getGoodsName() + " ";
            intege += item.getGoodsNum();
            gp += item.getGoodsOriginalPrice();
        }
        DialogHelper.showQuestionDialog(context, 0, "确定要取消编号为" + listBean.getOrderNo() + "的商品订单？", gn, intege + "", gp, new DialogHelper.OnClickYesListener() {
            @Override
            public void onClickYes() {
                if (TextUtils.equals("0", ordernum)) {
                    NetController.CancelOrderD(context, listBean.getOrderNo());
                }
                if (TextUtils.equals("1", ordernum)) {
                    NetController.CancelOrderY(context, listBean.getOrderNo());
                }
                if (TextUtils.equals("2", ordernum)) {
                }
                if (TextUtils.equals("3", ordernum)) {
                }
            }
        }, new DialogHelper.OnClickNoListener() {
            @Override
            public void onClickNo() {
            }
        }, null);

    }

    /**
     * Each successful action result closes the screen; a failed one leaves it open without a
     * message.
     */
    @Subscribe
    public void onEvent(DeleteCancelOrderResponse response) {
        if (response.getCode() == 200) {
            this.finish();
        }

    }

    @Subscribe
    public void onEvent(DeleteOrderResponse response) {
        if (response.getCode() == 200) {
            this.finish();
        }
    }

    @Subscribe
    public void onEvent(ConfirmReceiptResponse response) {
        if (response.getCode() == 200) {
            this.finish();
        }
    }

    @Subscribe
    public void onEvent(DeleteOrderSHResponse response) {
        if (response.getCode() == 200) {
            this.finish();
        }
    }

    /**
     * Priority 1 delivers the payment event here before default-priority subscribers; the screen
     * closes whatever the event holds.
     */
    @Subscribe(priority = 1)
    public void onEvent(WxPaySuccessEvent event) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the finished activity from receiving further events; exitAction
        // pairs with the entranceAction call in onCreate.
        EventBus.getDefault().unregister(this);
        infoStatistics.exitAction(PID);
    }

}
