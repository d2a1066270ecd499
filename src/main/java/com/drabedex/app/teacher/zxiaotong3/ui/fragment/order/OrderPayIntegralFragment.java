/*
 * Shows a paged list of orders and keeps it in step with cancels and payments. Scrolling asks for
 * pages of three through onLoadMoreRequested, and the presenter answers in showGoodData, which
 * appends rows and notes when the last page has arrived. EventBus handlers start a cancel or a
 * payment for a row, and the matching result (showCancelData, PaymentEvent or CancelOrderEvent)
 * removes that row. Each request stores its row position and order id in fields that the later
 * result reads, so a second request sent before the first answers overwrites them.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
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
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderPayIntegralPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.ShoppingMallPaymentActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderIntegralAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderPayIntegralView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderPayIntegralFragment extends BaseFragment<OrderPayIntegralPresenter> implements OrderPayIntegralView, PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.orderpay_integral_recyclerview)
    RecyclerView orderpayIntegralRecyclerview;
    private OrderPayIntegralPresenter orderPayIntegralPresenter;
    /**
     * pageSize rows come back per request, and type and status go unchanged into every getPayOrder
     * call. SURPLUS_ORDER is a scratch count that is reset after each check. position_cancel,
     * order_pan and position_pan hold the row of the cancel or payment in flight.
     */
    private int SURPLUS_ORDER = 0, pageSize = 3, type = 2, status = 1, page_two = 1,position_cancel, order_pan, position_pan;
    private OrderIntegralAdapter orderIntegralAdapter;
    /**
     * pan_fan marks the next page response as a refetch after a removal. last_tage becomes true
     * once a last page is shown, and from then on removals no longer trigger refetches.
     */
    private boolean pan_fan = false, last_tage = false;
    /**
     * listtiao collects the row carried over from a refetch before it goes to the adapter.
     */
    private List<OrderGoodResponse.DataBean.ListBean> list, listtiao = new ArrayList<>();
    /**
     * Order id and row recorded from XiangOrderEvent; a later CancelOrderEvent must carry the same
     * id to remove that row.
     */
    private int orderid_xiang, position_xiang;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        orderPayIntegralPresenter = iPresenter();
        orderpayIntegralRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        orderIntegralAdapter = new OrderIntegralAdapter(getContext(), list);
        // Registers this fragment as the load-more listener, so the adapter calls
        // onLoadMoreRequested with the page it wants.
        orderIntegralAdapter.openLoadMore(orderpayIntegralRecyclerview, this);
        orderpayIntegralRecyclerview.setAdapter(orderIntegralAdapter);
    }

    @Override
    protected OrderPayIntegralPresenter iPresenter() {
        return new OrderPayIntegralPresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.fragment_orderpayintegral;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void showGoodData(OrderGoodResponse orderGoodResponse) {
        // Responses with any other code are ignored and leave the list as it was.
        if (orderGoodResponse.getCode() == 200) {
            if (orderGoodResponse.getData().getList() == null||orderGoodResponse.getData().getList().size()==0) {
                // On an empty page, the placeholder text (it reads "no data yet") appears only
                // when the adapter has no data or the response reports size 0.
                if (orderIntegralAdapter.getData() == null||orderGoodResponse.getData().getSize()==0) {
                    orderIntegralAdapter.empty_text.setText("暂无数据");
                }
                return;
            }
            list = orderGoodResponse.getData().getList();
            for (int i = 0; i < orderGoodResponse.getData().getList().size(); i++) {
                // Every received row has its status set to 1 before the adapter sees it.
                list.get(i).setQueStatu(1);
            }
            // pan_fan is set after a cancel leaves one row short of full pages. The refetch asks
            // again for the page that held the last row, so only its third item (index 2) is new.
            // Example: A, B, C are shown and B is cancelled; page 1 now returns A, C, D, and only
            // D is carried over.
            if (pan_fan == true) {
                pan_fan = false;
                // A size of 3 means the page came back full, so index 2 exists.
                if (orderGoodResponse.getData().getSize()==3) {
                    listtiao.add(orderGoodResponse.getData().getList().get(2));
                }
                // On the last page the adapter is told that loading is complete, and last_tage
                // stops further refetches after cancels.
                if (orderGoodResponse.getData().isIsLastPage()) {
                    last_tage = true;
                    orderIntegralAdapter.addCompleteData(listtiao);
                    for (int i = 0; i < listtiao.size(); i++) {
                        listtiao.remove(i);
                    }
                    page_two = 1;
                } else {
                    orderIntegralAdapter.addLoadData(listtiao);
                    for (int i = 0; i < listtiao.size(); i++) {
                        listtiao.remove(i);
                    }
                }
            } else {
                // On an ordinary page, the last page closes loading and any other page is appended
                // with loading left open.
                if (orderGoodResponse.getData().isIsLastPage()) {
                    orderIntegralAdapter.addCompleteData(orderGoodResponse.getData().getList());
                    page_two = 1;
                    last_tage = true;
                } else {
                    orderIntegralAdapter.addLoadData(orderGoodResponse.getData().getList());
                }
            }
        }
    }

    /**
     * pan 33 starts a payment only when the order time is no more than one day before now. For
     * example, an order stamped 23 hours ago goes on to getTransactionNumber, while one stamped 25
     * hours ago only shows a toast. A time string that does not match yyyy-MM-dd HH:mm:ss makes
     * parse throw the declared ParseException. Other pan values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getOrderId(EventBusOrderBean eventBusOrderBean) throws ParseException {
        int orderId = eventBusOrderBean.getOrderid();// 获取订单id
        int pan = eventBusOrderBean.getPan();//获取判断类型数字
        if (pan == 11) {//取消订单判断
            int postion = eventBusOrderBean.getPostion();// 获取是那个订单
            orderPayIntegralPresenter.getCanCelData(orderId, type);
            this.position_cancel = postion;//去掉订单的条目
        } else if (pan == 33) {
            String time = eventBusOrderBean.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//将日期字符串转成Date
            Date date1 = sdf.parse(time);
            Date date = new Date(); // 获取当前时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -1);//让日期减1
            date = calendar.getTime(); // 减一天的时间
            if (date1.before(date)) {//date1比date早，即已超过了，返回true
                Toast.makeText(getActivity(), "该订单已过时，支付失败", Toast.LENGTH_SHORT).show();
            } else {//订单未过时
                // Stored so that the PaymentEvent handler can find this order once payment
                // succeeds; the trade number comes back in transactionNumberUpdateTwo.
                order_pan = orderId;
                position_pan = eventBusOrderBean.getPostion();// 获取是那个订单
                orderPayIntegralPresenter.getTransactionNumber(orderId);
            }
        }
    }

    /**
     * Only records the row; nothing is removed until a matching CancelOrderEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getXiangPosition(XiangOrderEvent xiangOrderEvent) {
        int position = xiangOrderEvent.getPosition();
        orderid_xiang = xiangOrderEvent.getOrderid();
        position_xiang = position;
    }

    @Override
    public void showCancelData(CanCelOrderResponse canCelOrderResponse) {
        if (canCelOrderResponse.getCode() == 200) {
            // Shows the server's message, then removes the row that was recorded when the cancel
            // was sent.
            Toast.makeText(getActivity(), canCelOrderResponse.getData().getSuccess(), Toast.LENGTH_SHORT).show();
            orderIntegralAdapter.remove(position_cancel);
            // The loop only counts the rows left in SURPLUS_ORDER. One row short of full pages
            // triggers a refetch of the page that held the last row. The counter goes back to 0
            // after every check, so each cancel counts from scratch.
            if (last_tage != true) {
                for (int i = 0; i < orderIntegralAdapter.getData().size(); i++) {
                    SURPLUS_ORDER++;
                }
                // Example: two full pages gave 6 rows and one is cancelled, leaving 5. Since 5 % 3
                // is 2, page 5 / 3 + 1 = 2 is fetched again, and only its third row is new to the
                // list.
                if (SURPLUS_ORDER % pageSize == pageSize - 1) {
                    pan_fan = true;
                    page_two++;
                    orderPayIntegralPresenter.getPayOrder(MySPreferences.getLong("userId"), SURPLUS_ORDER / pageSize + 1, pageSize, type, status);
                }
                SURPLUS_ORDER = 0;
            }

        }
    }

    /**
     * Receives the trade number for the order stored in order_pan and opens the payment screen
     * with it.
     */
    @Override
    public void transactionNumberUpdateTwo(String out_trade_no) {
        ShoppingMallPaymentActivity.startActivity(getContext(), out_trade_no);
    }

    /**
     * Acts only when suc is 1. The id scan checks that the paid order is still listed, but the row
     * removed is the one at position_pan, stored when payment began. A payment removal does not
     * trigger a refetch.
     */
    @Subscribe
    public void onEvent(PaymentEvent event) {
        if (event.getSuc() == 1) {
            for (int i = 0; i < orderIntegralAdapter.getData().size(); i++) {
                int orderId = orderIntegralAdapter.getData().get(i).getOrderId();
                if (order_pan == orderId) {
                    orderIntegralAdapter.remove(position_pan);
                }
            }
        }
    }
    /**
     * Only an id equal to orderid_xiang with typel 2 removes the recorded row. orderid_xiang is
     * then reset to 0, so a repeated event cannot remove a second row, and the same refetch check
     * as in showCancelData follows.
     */
    @Subscribe
    public void onEvent(CancelOrderEvent  event) {
        int orderId = event.getOrderId();
        int typel = event.getTypel();
        if (orderId==orderid_xiang&&typel==2){
            orderIntegralAdapter.remove(position_xiang);
            orderid_xiang = 0;
            if (last_tage != true) {
                for (int i = 0; i < orderIntegralAdapter.getData().size(); i++) {
                    SURPLUS_ORDER++;
                }
                if (SURPLUS_ORDER % pageSize == pageSize - 1) {
                    pan_fan = true;
                    page_two++;
                    orderPayIntegralPresenter.getPayOrder(MySPreferences.getLong("userId"), SURPLUS_ORDER / pageSize + 1, pageSize, type, status);
                }
                SURPLUS_ORDER = 0;
            }

        }
    }

    /**
     * The adapter chooses the page; pageSize, type and status stay fixed for every request.
     */
    @Override
    public void onLoadMoreRequested(int page) {
        orderPayIntegralPresenter.getPayOrder(MySPreferences.getLong("userId"), page, pageSize, type, status);
    }

}
