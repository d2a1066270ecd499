/*
 * Asks OrderPayPresenter for pages of orders and receives them in showGoodData, which appends them
 * to the adapter and marks the end when the server reports the last page. Row actions arrive over
 * EventBus. getOrderId either asks the presenter to cancel an order or, for orders at most a day
 * old, to create a transaction number, which transactionNumberUpdateTwo uses to open the payment
 * screen. Rows are removed after a confirmed cancel, after a CancelOrderEvent for the order
 * recorded by getXiangPosition, or after a successful PaymentEvent. Each pending action keeps its
 * order id and row position in fields between the request and its result.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.shopping.PaymentEvent;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.CancelOrderEvent;
import com.drabedex.app.teacher.zxiaotong3.event.XiangOrderEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CanCelOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EventBusOrderBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderPayPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.ShoppingMallPaymentActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderGoodmAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderPayView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Pay-tab order list, three orders per page, with type 1 and status 1. Pages come from the
 * adapter's load-more. After a row is removed, if the rows are one short of whole pages and the
 * last page has not been reached, the page that held the last row is fetched again with pan_fan
 * set, to fill the gap.
 */
public class OrderPayFragment extends BaseFragment<OrderPayPresenter> implements OrderPayView, PagingBaiscAdapter.LoadMoreListener {
    @BindView(R.id.orderpay_recyclerview)
    RecyclerView orderpayRecyclerview;
    /**
     * Row of the order whose cancel request is outstanding. showCancelData removes this row once
     * the server confirms.
     */
    private int position_cancle;
    private  OrderPayPresenter orderPayPresenter;
    private List<OrderGoodResponse.DataBean.ListBean> list;
    private OrderGoodmAdapter orderAlreadPayAdapter;;
    /**
     * Used in every getPayOrder call and in the refill arithmetic that finds which page to fetch
     * again.
     */
    private int pageSize=3;
    private int type=1;
    private int status=1;
private  int SURPLUS_ORDER=0;
    /**
     * Holds the single row taken from a refill page until it is handed to the adapter.
     */
    private ArrayList<OrderGoodResponse.DataBean.ListBean> listtiao;
    protected boolean isVisible;
    /**
     * Page last requested by load-more. It is reset to 1 when a last page arrives and bumped on
     * refill, but the refill request computes its page from the row count, not from this field.
     */
    private int page_two=1;
    private int position_xiang;
    /**
     * Set just before a refill request, so that the next non-empty showGoodData keeps only one row
     * of the response instead of appending the whole page. That response clears it again.
     */
    private boolean pan_fan=false;
    /**
     * Order id and row of the payment in progress. getOrderId records them before requesting a
     * transaction number, and onEvent(PaymentEvent) reads them on success.
     */
    private int order_pan;
    private int position_pan;
    /**
     * Order recorded by getXiangPosition. It is set to 0 after its matching CancelOrderEvent
     * removes the row.
     */
    private int orderid_xiang;
    /**
     * Becomes true once a last page has been added. Removals check it and no longer trigger
     * refills after that.
     */
    private boolean last_tage=false;


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        orderPayPresenter = iPresenter();
        orderpayRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        orderAlreadPayAdapter = new OrderGoodmAdapter(list,getContext());
        orderAlreadPayAdapter.openLoadMore(orderpayRecyclerview,this);
        orderpayRecyclerview.setAdapter(orderAlreadPayAdapter);
        listtiao = new ArrayList<>();

    }

    @Override
    protected OrderPayPresenter iPresenter() {
        return new OrderPayPresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.fragment_orderpay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void lazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
            // lazyLoad has an empty body, so becoming hidden only updates isVisible.
            lazyLoad();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void showGoodData(OrderGoodResponse orderGoodResponse) {
        int code = orderGoodResponse.getCode();
        // Only code 200 is handled; any other response leaves the list unchanged.
        if (code==200){
            if (orderGoodResponse.getData().getList()!=null&& orderGoodResponse.getData().getList().size()>0){
                list = orderGoodResponse.getData().getList();
                // Every row of the page gets setQueStatu(1) before reaching the adapter, including
                // the single row kept from a refill page.
                for (int i = 0; i < orderGoodResponse.getData().getList().size(); i++) {
                    orderGoodResponse.getData().getList().get(i).setQueStatu(1);
                }
                if (pan_fan){
                    pan_fan=false;
                    // On a refill, only the third row is new. The removal let it move up from the
                    // next page, and the first two are already shown. Example: 6 rows shown, one
                    // removed leaves 5, page 2 is fetched again, and it now holds rows 4 to 6, of
                    // which only row 6 is added.
                    if (orderGoodResponse.getData().getSize()==3){
                        listtiao.add(orderGoodResponse.getData().getList().get(2));
                    }
                    // When the refill page is also the last page, the buffered row (if any) is
                    // added as complete data, and last_tage stops further refills.
                    if (orderGoodResponse.getData().isIsLastPage()){
                        if (listtiao!=null&&listtiao.size()>0){
                            orderAlreadPayAdapter.addCompleteData(listtiao);
                            for (int i = 0; i < listtiao.size(); i++) {
                                listtiao.remove(i);
                            }
                            page_two=1;
                            last_tage=true;
                            return;
                        }
                        orderAlreadPayAdapter.addCompleteData(listtiao);
                        page_two=1;
                        last_tage=true;
                        return;
                    }
                            orderAlreadPayAdapter.addLoadData(listtiao);
                    for (int i = 0; i < listtiao.size(); i++) {
                        listtiao.remove(i);
                    }
                }else {
                    // A normal load-more page: the last page is added as complete data and ends
                    // refills, while any other page is appended so load-more can ask for the next
                    // one.
                    if (orderGoodResponse.getData().isIsLastPage()){
                        last_tage=true;
                        orderAlreadPayAdapter.addCompleteData(orderGoodResponse.getData().getList());
                        page_two=1;
                        return;
                    }
                    orderAlreadPayAdapter.addLoadData(orderGoodResponse.getData().getList());
                }
            }else if (orderAlreadPayAdapter.getData()==null||orderGoodResponse.getData().getSize()==0){
                orderAlreadPayAdapter.empty_text.setText("暂无数据");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getOrderId(EventBusOrderBean eventBusOrderBean) throws ParseException {
        Integer orderId = eventBusOrderBean.getOrderid();
        int pan = eventBusOrderBean.getPan();
        // pan 1 requests a cancel and remembers the row for showCancelData. pan 3 starts a
        // payment. Other values are ignored.
        if (pan==1){
            int postion = eventBusOrderBean.getPostion();
            Log.e(TAG, "getOrderId: "+orderId+"  "+pan);
            orderPayPresenter.getCanCelData(orderId,type);
            position_cancle=postion;
        }else if(pan==3){
            String orData = eventBusOrderBean.getTime();
            // The order time must match this pattern; otherwise parse throws ParseException out of
            // this subscriber.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
           //订单的时间
            Date date =sdf.parse(orData);
           //当前时间
            Date currenttTime = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currenttTime);
            // Orders created more than one day before now are refused with a toast, and no
            // transaction is requested. Example: at 10:00 today, an order from 09:59 yesterday
            // falls before the cut-off and is refused, while one from 10:01 yesterday goes on.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            Date beforeData = calendar.getTime();
            if (date.before(beforeData)){
                Toast.makeText(getActivity(),"该订单已过时，支付失败",Toast.LENGTH_SHORT).show();
                return;
            }
            order_pan=orderId;
            position_pan= eventBusOrderBean.getPostion();
            //发送请求app生成支付订单
            orderPayPresenter.getTransactionNumber(orderId);

        }
    }
    @Subscribe
    public void onEvent(PaymentEvent paymentEvent) {
        //支付成功
        int suc = paymentEvent.getSuc();
        // On success the loop checks each adapter row for the paid order id. It removes the row at
        // position_pan, not the index where the id matched; the id only confirms that the paid
        // order is still listed.
        if (suc==1){
            for (int i = 0; i < orderAlreadPayAdapter.getData().size(); i++) {
                int orderId = orderAlreadPayAdapter.getData().get(i).getOrderId();
                  if (order_pan==orderId){
                      orderAlreadPayAdapter.remove(position_pan);
                  }
            }

        }

    }
    @Subscribe
    public void onEvent(CancelOrderEvent cancelOrderEvent){
        int orderId = cancelOrderEvent.getOrderId();
        int typel = cancelOrderEvent.getTypel();
      // Acts only for the order stored by getXiangPosition and only when typel is 1.
      if (orderId==orderid_xiang&&typel==1){
          orderAlreadPayAdapter.remove(position_xiang);
          orderid_xiang=0;
          if (!last_tage){
              // SURPLUS_ORDER ends up equal to the adapter's item count, and it is reset to 0
              // afterwards. A count of 2 triggers the refill of page 1, a count of 5 that of page 2.
              for (int i = 0; i < orderAlreadPayAdapter.getData().size(); i++) {
                  SURPLUS_ORDER++;
              }
              // A count one short of whole pages means a row from the next page has moved up on
              // the server. SURPLUS_ORDER / pageSize + 1 is the page that now ends with that row.
              if (SURPLUS_ORDER % pageSize == pageSize - 1){
                  pan_fan=true;
                  page_two=page_two+1;
                  orderPayPresenter.getPayOrder(MySPreferences.getLong("userId"), SURPLUS_ORDER / pageSize + 1, pageSize, type, status);
              }
              SURPLUS_ORDER=0;

          }

 }
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getXiangPosition(XiangOrderEvent xiangOrderEvent){
        int position = xiangOrderEvent.getPosition();
        // Saves the order and row for a later CancelOrderEvent; each new event overwrites the
        // previous one.
        orderid_xiang = xiangOrderEvent.getOrderid();
        position_xiang=position;



    }


    @Override
    public void showCancelData(CanCelOrderResponse canCelOrderResponse) {
        //订单取消成功
        if (canCelOrderResponse.getCode()==200){
            Toast.makeText(getActivity(), canCelOrderResponse.getData().getSuccess(), Toast.LENGTH_SHORT).show();
            orderAlreadPayAdapter.remove(position_cancle);
            position_cancle=0;
            if (!last_tage){
                // Example: 8 rows left gives 8 % 3 == 2, so page 8 / 3 + 1 = 3 is fetched again
                // with pan_fan set.
                for (int i = 0; i < orderAlreadPayAdapter.getData().size(); i++) {
                    SURPLUS_ORDER++;
                }
                if (SURPLUS_ORDER % pageSize == pageSize - 1){
                    pan_fan=true;
                    page_two=page_two+1;
                    orderPayPresenter.getPayOrder(MySPreferences.getLong("userId"), SURPLUS_ORDER / pageSize + 1, pageSize, type, status);
                }
                SURPLUS_ORDER=0;

            }
        }

    }

    @Override
    public void transactionNumberUpdateTwo(String transactionNumber) {
        //跳转支付页
        ShoppingMallPaymentActivity.startActivity(getContext(),transactionNumber);
    }

    @Override
    public void onLoadMoreRequested(int page) {
        // The adapter supplies the page number. The user id is read from preferences on each
        // request, together with the fixed size, type and status.
        page_two = page;
        Log.e(TAG, "onLoadMoreRequested: "+page_two );
        orderPayPresenter.getPayOrder(MySPreferences.getLong("userId"), page_two, pageSize, type, status);
    }


}
