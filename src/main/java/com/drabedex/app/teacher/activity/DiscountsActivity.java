/*
 * Lets the user pick coupons for an order passed in through the intent, then submits the order
 * with the chosen coupon ids. Two lists share the same coupon objects. discountlist feeds the
 * popup, where coupons are checked. showlist feeds the main screen's list of coupons in use.
 * Checking in the popup adds to showlist. Confirming removes the checked coupons from
 * discountlist. Tapping one on the main screen moves it back. The shown price is recomputed on
 * each popup dismiss and raised again as coupons are returned.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.DiscountsAdapter;
import com.drabedex.app.teacher.bean.OrderDataBean;
import com.drabedex.app.teacher.buy.OrderBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.DiscountDataBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the popup's own views, which ButterKnife does not bind; the
 * activity's views go through onViewClicked instead.
 */
public class DiscountsActivity extends StatisticsActivity implements View.OnClickListener {


    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.discounts_money)
    TextView discountsMoney;
    @BindView(R.id.discounts_choose)
    AutoLinearLayout discountsChoose;
    @BindView(R.id.discount_mainlayout)
    AutoLinearLayout discountMainlayout;
    @BindView(R.id.discount_topay)
    TextView discountTopay;
    @BindView(R.id.discounts_hint)
    AutoLinearLayout discountsHint;
    @BindView(R.id.usetick_recy)
    RecyclerView usetickRecy;
    @BindView(R.id.layout_relat)
    AutoRelativeLayout layoutRelat;


    private PopupWindow popupWindow;      //优惠券弹窗
    private View natureVIew;      //popwindow布局
    private RadioButton radioButton;      //全选选中状态
    private TextView poptv;    //对话框取消按钮
    /**
     * Parts of the popup layout; a tap on t_body confirms the selection the same way as the
     * popup's text button.
     */
    private AutoRelativeLayout t_body;
    private AutoLinearLayout s_body;
    private RecyclerView natureRecycler;    //对话框布局

    private DiscountsActivity context;   //上下文
    private ArrayList<DiscountDataBean> discountlist;     //优惠列表
    private ArrayList<DiscountDataBean> showlist;      //选中只显示优惠
    /**
     * myAdapter shows showlist on the main screen; discountsAdapter shows discountlist inside the
     * popup.
     */
    private DiscountsAdapter myAdapter;
    private DiscountsAdapter discountsAdapter;
    private OrderDataBean orderDataBean;
    /**
     * One empty-state view shared by both lists; its text is set to one message for the popup list
     * and to another for the main list.
     */
    private View inflate;
    private TextView emptviewtext;   //空布局文本
    /**
     * Holds only the amount of the coupon most recently tapped on the main list, which is then
     * added back to newMoney.
     */
    private  double delmoney;     //抵扣金额
    /**
     * True while the popup's radio button is on; popup coupon taps are ignored then, and
     * dismissing the popup restores every coupon and the full fee.
     */
    private boolean ischecked;
    /**
     * Order parameters taken from the intent; they are read again just before each submit.
     */
    private String total_fee="",tag="",commodityId="",buyNum="",trade_type="",couponsListId="";
    private double reducemoney=0;   //选中优惠券抵扣的价格
    /**
     * Set on each dismiss to the total fee minus the selected coupon amounts, so it can be
     * negative; each coupon returned from the main list adds its amount back.
     */
    private  double newMoney=0;  //计算的全额
    private Intent intent;
    boolean canpay=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounts);
        ButterKnife.bind(this);
        // Reports entry with code 101; onDestroy reports the exit with the same code.
        infoStatistics.entranceAction(101);
        context = this;
        // initView must run first: it builds the popup, its recycler and the empty-state view, all
        // of which initData uses.
        initView();
        initData();

    }

    private void initData() {
         // total_fee and buyNum are turned into text, so a fee of 99.0 becomes "99.0" and a count
         // of 3 becomes "3".
         orderDataBean = (OrderDataBean) getIntent().getSerializableExtra("orderDataBean");
        total_fee = getIntent().getDoubleExtra("total_fee",0)+"";
        tag = getIntent().getStringExtra("tag");
        commodityId = getIntent().getStringExtra("commodityId");
        buyNum = getIntent().getIntExtra("buyNum",0)+"";
        trade_type = getIntent().getStringExtra("trade_type");
        Log.e("dashkdhaskh", "initData: "+total_fee+"     "+tag+"     "+commodityId+"     "+buyNum+"     "+trade_type );

        // Without order data the two lists stay null; onViewClicked checks showlist for null, so
        // the choose and pay buttons then do nothing.
        if (orderDataBean!=null&&orderDataBean.getData()!=null){
            discountsMoney.setText(orderDataBean.getData().getTotalFee());
            // Copies the coupons into a new list, so removing coupons from the popup does not
            // remove them from the list held by orderDataBean.
            discountlist = new ArrayList<>();
            discountlist.addAll(orderDataBean.getData().getCoupons());
            showlist = new ArrayList<>();
            myAdapter = new DiscountsAdapter(context, R.layout.item_discount, showlist);
            usetickRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            usetickRecy.setAdapter(myAdapter);
            // Tapping a coupon on the main screen takes it out of use: its amount is added back to
            // the price and it returns to the popup list.
            myAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                   Log.e("优惠券类型", "onItemClick: "+showlist.get(i).getCouponsType() );
                    // Type "1" coupons count their money value and any other type counts its min
                    // value, the same rule onDismiss uses when subtracting.
                    if (TextUtils.equals("1",showlist.get(i).getCouponsType())){
                        delmoney = Double.parseDouble(showlist.get(i).getMoney());
                    }else {
                        delmoney = Double.parseDouble(showlist.get(i).getMin());
                    }
                    // Example: fee 20 and one coupon of 30 leave newMoney at -10; returning that
                    // coupon gives 20, shown as "20.00". With coupons of 30 and 10, returning the
                    // 10 leaves -10, so the text is not changed.
                    newMoney+=delmoney;
                    if (newMoney>=0){
                        discountsMoney.setText(String.format("%.2f",newMoney));
                    }
                    DiscountDataBean returned = showlist.get(i);
                    // The coupon can still be in discountlist when it was checked but the popup
                    // closed without confirming; then only its row is refreshed, otherwise it is
                    // appended.
                    boolean inPopup = discountlist.contains(returned);
                    if (!inPopup) {
                        discountlist.add(returned);
                    }
                    showlist.remove(i);
                    myAdapter.notifyItemRemoved(i);
                    if (inPopup) {
                        discountsAdapter.notifyItemChanged(discountlist.indexOf(returned));
                    } else {
                        discountsAdapter.notifyItemInserted(discountlist.size() - 1);
                    }
                    // The returned coupon is shown unchecked in the popup list.
                    returned.setIscheck(false);
                }
            });

            // Popup list adapter; the popup recycler was created by initPopView, which initView
            // has already run.
            discountsAdapter = new DiscountsAdapter(context, R.layout.item_discount, discountlist);
            natureRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            natureRecycler.setAdapter(discountsAdapter);
            // The empty view is attached only when the order brought no coupons at all.
            if (discountlist.isEmpty()){
                discountsAdapter.setEmptyView(inflate);
                emptviewtext.setText("暂无优惠券使用");
            }
            // Tapping a coupon in the popup toggles its checked flag and keeps showlist in step
            // with it.
            discountsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // While the radio button's state is on, taps on popup coupons are ignored.
                    if (ischecked) return;
                    if (discountlist.get(i).getIsIscheck()) {
                        discountlist.get(i).setIscheck(false);
                        discountsAdapter.notifyDataSetChanged();
                        // 移除取消选中的那一张优惠券
                        int index = showlist.indexOf(discountlist.get(i));
                        if (index >= 0) {
                            showlist.remove(index);
                            myAdapter.notifyItemRemoved(index);
                        }
                    } else {
                        // Checking appends the coupon to the end of showlist, so the main list
                        // keeps the order in which coupons were checked.
                        discountlist.get(i).setIscheck(true);
                        discountsAdapter.notifyDataSetChanged();
                        showlist.add(discountlist.get(i));
                        myAdapter.notifyItemInserted(showlist.size() - 1);
                    }
                }
            });

        }else {
            ToastUtile.showText(context,"数据异常请稍候重试");

        }

    }

    //          初始化控件
    private void initView() {
        // The parent is used only for layout params; false keeps the view detached until an
        // adapter takes it as its empty view.
        inflate = LayoutInflater.from(context).inflate(R.layout.item_empty, layoutRelat, false);
        emptviewtext = inflate.findViewById(R.id.textview);
        recruitImgUpclose.setVisibility(View.GONE);
        recruitTvTitle.setText("选择优惠券");
        // Builds the popup views now, so initData can attach the popup adapter to natureRecycler.
        initPopView();
    }
    @Optional
    @OnClick({R.id.discount_topay,R.id.recruit_img_back,R.id.discounts_choose})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.recruit_img_back:       //返回
                finish();
                break;
             case R.id.discounts_choose:   //优惠券选择
                 // showlist is null when initData found no order data.
                 if (showlist != null) {
                     discountPop();
                 }
                 break;
            case R.id.discount_topay:      //选择好优惠券前往支付
                // canpay blocks repeat submissions. It is set back to true on the zero-total path
                // and when the order request fails.
                if (!canpay || showlist == null){
                 return;}
                canpay=false;
                // The greyed background marks the button as busy until the request ends.
                discountTopay.setBackgroundResource(R.drawable.shape_ungotopay_bg);
                // Ids are joined with a trailing comma: ids 3 and 7 give "3,7,". The string is
                // rebuilt on each tap.
                couponsListId="";
                for (int i = 0; i < showlist.size(); i++) {
                    int couponId = showlist.get(i).getId();
                    couponsListId=couponsListId + couponId + ",";
                    Log.e("优惠券编码", "onViewClicked: "+couponsListId );
                }

                try {
                    // Re-reading the extras here overwrites the values stored by initData before
                    // they are sent.
                    total_fee = getIntent().getDoubleExtra("total_fee",0)+"";
                    tag = getIntent().getStringExtra("tag");
                    commodityId = getIntent().getStringExtra("commodityId");
                    buyNum = getIntent().getIntExtra("buyNum",0)+"";
                    trade_type = getIntent().getStringExtra("trade_type");
                    // The order is one JSON object inside an array, sent as a form field whose
                    // value is "order:" followed by the array's JSON text.
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("total_fee",total_fee);
                    // The user id comes from stored preferences, not from the intent.
                    jsonObject.put("userid", MySPreferences.getLong("userId"));
                    jsonObject.put("tag",tag);
                    jsonObject.put("commodityId",commodityId);
                    jsonObject.put("buyNum",buyNum);
                    jsonObject.put("trade_type",trade_type);
                    jsonObject.put("couponsListId",couponsListId);
                    JSONArray jsonArray=new JSONArray();
                    jsonArray.put(jsonObject);
                    OkGo.<String>post(Urls.NEW_ORDER_APPCOUPONS)
                            .params("order","order:"+jsonArray.toString())
                            .params("versionNum", "NATIONWIDE_COMPETITION_VERSION")
                            .tag(this)
                            .execute(new AbsCallback<String>() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                   // Success needs a parsed body with a non-null out_trade_no; any
                                   // other body shows a toast and enables the button again.
                                   OrderBean  orderBean = new Gson().fromJson(response.body(), OrderBean.class);
                                   if (orderBean!=null&& orderBean.getSuccess()!=null&& orderBean.getSuccess().getOut_trade_no()!=null){
                                       intent = new Intent(context, PayActivity.class);
                                       // A zero total is detected from the shown text, which
                                       // onDismiss sets to "0.00" when coupons cover the whole
                                       // fee; the success screen then gets the order number
                                       // through preferences instead of an extra.
                                       if (TextUtils.equals("0.00",discountsMoney.getText().toString())){
                                           intent=new Intent(context,PaySuccessActivity.class);
                                           MySPreferences.setStringData("orderNo", orderBean.getSuccess().getOut_trade_no());
                                           startActivity(intent);
                                           canpay=true;
                                           discountTopay.setBackgroundResource(R.drawable.shape_gotopay_bg);
                                           context.finish();
                                           return;
                                       }
                                       intent.putExtra("orderNo", orderBean.getSuccess().getOut_trade_no());
                                       // The price passed on is the shown text, for example
                                       // "64.50".
                                       intent.putExtra("price", discountsMoney.getText().toString());
                                       intent.putExtra("time", orderBean.getSuccess().getCreateTime());
                                       startActivity(intent);
                                       showlist.clear();
                                       myAdapter.notifyDataSetChanged();
                                       context.finish();
                                   }else {
                                       ToastUtile.showText(context, "数据源异常请稍后重试");
                                       canpay=true;
                                       discountTopay.setBackgroundResource(R.drawable.shape_gotopay_bg);
                                   }
                                }

                                @Override
                                public String convertResponse(okhttp3.Response response) throws Throwable {
                                    return response.body().string();
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // On a network or HTTP error the button is enabled again so
                                    // the user can retry.
                                    super.onError(response);
                                    canpay=true;
                                    discountTopay.setBackgroundResource(R.drawable.shape_gotopay_bg);
                                }
                            });
                } catch (Exception e) {
                    // Exceptions thrown while building the JSON are only logged.
                    e.printStackTrace();
                }

                break;
        }
    }
    //初始化弹窗
    public void initPopView() {
        // The popup content is inflated once and reused by each PopupWindow that discountPop
        // creates.
        natureVIew = View.inflate(context, R.layout.popup_discount, null);
        // mutate gives this view its own copy of the background drawable before its alpha is set
        // to fully opaque.
        natureVIew.getBackground().mutate().setAlpha(255);
        radioButton = natureVIew.findViewById(R.id.discountpop_radiobt);
        natureRecycler = natureVIew.findViewById(R.id.discountpop_recycler);
        poptv = natureVIew.findViewById(R.id.discountpop_tv);
        s_body=natureVIew.findViewById(R.id.s_body);
        s_body.setBackgroundColor(getResources().getColor(R.color.white));
        t_body=natureVIew.findViewById(R.id.t_body);
        // All four views route to onClick; only the radio button, the text button and t_body have
        // cases there, so a tap on s_body does nothing.
        s_body.setOnClickListener(this);
        t_body.setOnClickListener(this);
        radioButton.setOnClickListener(this);
        poptv.setOnClickListener(this);
    }

    /**
     * 自定义对话框
     */
    public void discountPop() {
        //布局给pop设置宽高
        popupWindow = new PopupWindow(natureVIew, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the window dismiss it and run the dismiss listener below, which
        // recomputes the price just as confirming does.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored at the bottom of the main layout and stretched to full width.
        popupWindow.showAtLocation(discountMainlayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Holds the amount text of the coupon being summed in the loop below.
            private String money;

            @Override
            public void onDismiss() {
                // With the radio button's state on, every coupon is unchecked and the full fee is
                // shown again, whatever was picked.
                if (ischecked) {
                    discountlist.addAll(showlist);
                    showlist.clear();
                    for (int i = 0; i < discountlist.size(); i++) {
                        discountlist.get(i).setIscheck(false);
                    }
                    discountsAdapter.notifyDataSetChanged();
                    myAdapter.notifyDataSetChanged();
                   discountsMoney.setText(orderDataBean.getData().getTotalFee());
                }
                // An empty selection brings back the hint instead of the main list.
                if (showlist.isEmpty()) {
                    discountsHint.setVisibility(View.VISIBLE);
                    if (!ischecked) {
                        // If nothing is selected and the state is off, dismissing switches it on,
                        // so coupon taps stay ignored until the radio button is pressed again.
                        changeChoose();
                    }
                } else {        //不为空
                    discountsHint.setVisibility(View.GONE);

                    // This text shows only after every coupon has been returned from the main
                    // list.
                    myAdapter.setEmptyView(inflate);
                    emptviewtext.setText("不使用任何优惠券");
                    reducemoney = 0;
                    // Amounts are summed as double, so decimal text such as "5.5" is accepted.
                    for (int i = 0; i < showlist.size(); i++) {
                       if (TextUtils.equals("1",showlist.get(i).getCouponsType())){
                            money = showlist.get(i).getMoney();
                       }else {
                            money = showlist.get(i).getMin();
                       }
                        reducemoney += Double.parseDouble(money);
                    }
                    // Example: fee "100" with coupons of 30 and 5.5 gives reducemoney 35.5 and
                    // newMoney 64.5, shown as "64.50".
                    double   parseDouble = Double.parseDouble(orderDataBean.getData().getTotalFee());
                    Log.e("原价", "onDismiss: "+parseDouble );
                    Log.e("减的价", "onDismiss: "+reducemoney );
                    newMoney = parseDouble - reducemoney  ;
                    Log.e("计算出来的价格", "onDismiss: "+newMoney );
                    // Example: fee 20 with a coupon of 30 gives -10, so "0.00" is shown and the
                    // button text changes.
                    if (newMoney>0) {
                        discountsMoney.setText(String.format("%.2f",newMoney));
                    }else {
                        discountsMoney.setText("0.00");
                        discountTopay.setText("完成");
                    }

                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles the popup's own views, registered in initPopView.
        switch (view.getId()) {             //radion是全选所有优惠券
            case R.id.discountpop_radiobt:      //radion全选点击事件
                changeChoose();
                break;
            case R.id.discountpop_tv:     //从列表中移除选中的优惠券
            case R.id.t_body:
                // Checked coupons leave the popup list but stay in showlist. With rows A and B
                // checked and C not, removing A at index 0 moves B to index 0, and i-- makes the
                // next pass test index 0 again.
                for (int i = 0; i < discountlist.size(); i++) {
                    if (discountlist.get(i).getIsIscheck()) {
                        discountlist.remove(i);
                        discountsAdapter.notifyItemRemoved(i);
                        i--;
                    }
                }
                // Dismissing runs the dismiss listener, which recomputes the shown price from
                // showlist.
                popupWindow.dismiss();
              break;
        }
    }

    /**
     * Toggles the radio button's state, which blocks coupon selection while it is on.
     */
    public void changeChoose() {
        if (ischecked) {
            radioButton.setChecked(false);
        } else {
            radioButton.setChecked(true);
            // Switching on drops every selected coupon, unchecks all of them and restores the
            // original fee. Switching off only unchecks the radio button.
            showlist.clear();
            for (int i = 0; i < discountlist.size(); i++) {
                discountlist.get(i).setIscheck(false);
            }
            discountsAdapter.notifyDataSetChanged();
            myAdapter.notifyDataSetChanged();
            discountsMoney.setText(orderDataBean.getData().getTotalFee());
        }
        // The flag flips last, so both branches above test its old value.
        ischecked = !ischecked;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the entry report made in onCreate with code 101.
        infoStatistics.exitAction(101);
    }
}
