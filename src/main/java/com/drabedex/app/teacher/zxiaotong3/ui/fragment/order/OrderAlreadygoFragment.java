/*
 * Shows the user's paged orders requested with type 1 and status 3, removes an order's row once
 * its receipt is confirmed, and tops the list back up so paging stays aligned. Receipt is
 * confirmed from the list (EventBusOrderBean with pan 2, answered in showGoodShou) or from a
 * detail page (XiangOrderEvent records the order and row, then ShouOrderEvent removes it). Both
 * paths post QueShouEvent value 1 so the other order lists reload, and both may re-request a page
 * with pan_fan set. showGoodData then appends only that page's third row.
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
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.QueShouEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ShouOrderEvent;
import com.drabedex.app.teacher.zxiaotong3.event.XiangOrderEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EventBusOrderBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReceiptResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderAlreadygoPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderGoodmAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAlreadygoView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class OrderAlreadygoFragment extends BaseFragment<OrderAlreadygoPresenter> implements OrderAlreadygoView, PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.orderalreadygo_recyclerview)
    RecyclerView orderalreadygoRecyclerview;
    private OrderGoodmAdapter orderAlreadPayAdapter;
    private OrderAlreadygoPresenter orderAlreadygoPresenter;
    private List<OrderGoodResponse.DataBean.ListBean> list;
    private int pageSize = 3;
    private int type =1;
    /**
     * Sent as the status filter and stamped on every received row.
     */
    private int status =3;
    /**
     * Scratch count of rows left after a removal; reset to 0 after each check so the next removal
     * counts from zero.
     */
    private int SURPLUS_ORDER= 0;
    private int page_two = 1;
    /**
     * Holds rows taken from a re-requested page until they are handed to the adapter.
     */
    private List<OrderGoodResponse.DataBean.ListBean> listtiao = new ArrayList<>();
    /**
     * True while the next response is the page re-request made after a removal, not a normal
     * page.
     */
    private boolean pan_fan = false;
    /**
     * Order id recorded from the detail page; set to 0 once its row is removed.
     */
    private int orderid_xiang;
    /**
     * Adapter position recorded with orderid_xiang; the row at this position is the one removed.
     */
    private int position_xiang;
    /**
     * Set when a last page arrives; while it is true, removals send no top-up request.
     */
    private boolean last_tage = false;
    //是否可见状态
    protected boolean isVisible;

    public void lazyLoad() {

    }
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        orderAlreadygoPresenter = iPresenter();
        orderalreadygoRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        orderAlreadPayAdapter = new OrderGoodmAdapter(list, getContext());

        orderAlreadPayAdapter.openLoadMore(orderalreadygoRecyclerview, this);
        orderalreadygoRecyclerview.setAdapter(orderAlreadPayAdapter);


    }


    @Override
    protected OrderAlreadygoPresenter iPresenter() {
        return new OrderAlreadygoPresenter(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() == true) {
            isVisible = true;
        } else {
            isVisible = false;
            lazyLoad();
        }

    }
    @Subscribe
    public void onEvent(ShouOrderEvent shouOrderEvent ) {
        int oderid = shouOrderEvent.getOrderId();
        int pantype = shouOrderEvent.getTypel();
        // Acts only when the event's order id equals the one recorded by getXiangPosition and its
        // type is 1.
        if(oderid== orderid_xiang&&pantype==1){
            orderAlreadPayAdapter.remove(position_xiang);
            orderid_xiang=0;
            // Value 1 makes OrderAlreadygetFragment and OrderAlreadygetIntegralFragment empty
            // their lists and reload page 1.
            QueShouEvent queShouEvent = new QueShouEvent();
            queShouEvent.setQueshou(1);
            EventBus.getDefault().post(queShouEvent);

            if(!last_tage){//不是最后一页
                //统计剩余订单数
                for (int i = 0; i < orderAlreadPayAdapter.getData().size() ; i++) {
                    SURPLUS_ORDER++;
                }
                // The loop equals getData().size(). Example: 3 rows shown, one removed, 2 remain,
                // so page 1 is fetched again; with 5 left, page 2. Any other count, such as 1 or 4,
                // sends no request.
                if(SURPLUS_ORDER % pageSize == 2){//少一条时重新请求最后一页
                    // pan_fan marks the coming reply as a top-up, so showGoodData appends only its
                    // third row instead of the whole page.
                    pan_fan = true;
                    page_two++;
                    orderAlreadygoPresenter.getPayOrder(MySPreferences.getLong("userId"), (SURPLUS_ORDER + 1) / pageSize, pageSize,type , status);

                }
                SURPLUS_ORDER= 0;
            }


        }

    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getXiangPosition(XiangOrderEvent xiangOrderEvent){//记录详情页传来的订单和位置
        // Only records the order and row; nothing is removed until a matching ShouOrderEvent
        // arrives.
        int position = xiangOrderEvent.getPosition();
        orderid_xiang = xiangOrderEvent.getOrderid();
        position_xiang = position;
    }

    @Override
    public void showGoodData(OrderGoodResponse response) {
        // Only replies with code 200 are handled.
        if (response.getCode()== 200) {
            if (response.getData().getList() != null && response.getData().getList().size() != 0) {
                    list = response.getData().getList();
                    for (int i = 0; i < response.getData().getList().size();i++){//设置状态
                        // Each row is stamped with 3, the status filter value.
                        response.getData().getList().get(i).setQueStatu(3);
                    }
                if(pan_fan){
                    // The flag is cleared first, so the reply after this one is treated as a
                    // normal page.
                    pan_fan = false;

                    // With pageSize 3, only the re-requested page's row at index 2 is appended,
                    // and the first two are taken as already shown. A reported size other than 3
                    // adds nothing, but listtiao is still passed to the adapter.
                    if(response.getData().getSize()==3){//如果为三条数据  获取第三条数据  添加
                        listtiao.add(response.getData().getList().get(2));
                    }
                    if(response.getData().isIsLastPage()){//如果为最后一页
                        // A top-up that lands on the last page sets last_tage, so later removals
                        // request nothing more.
                        last_tage = true;
                        orderAlreadPayAdapter.addCompleteData(listtiao);
                        for (int i = 0; i <listtiao.size() ; i++) {
                            listtiao.remove(i);
                        }
                        page_two = 1;
                    }else {//不是最后一页
                        orderAlreadPayAdapter.addLoadData(listtiao);
                        for (int i = 0; i <listtiao.size() ; i++) {
                            listtiao.remove(i);
                        }

                    }
                }else {
                    if (response.getData().isIsLastPage()) {
                        // A normal last page sets last_tage too and puts page_two back to 1.
                        last_tage = true;
                        orderAlreadPayAdapter.addCompleteData(response.getData().getList());
                        page_two = 1;
                    } else {
                        orderAlreadPayAdapter.addLoadData(response.getData().getList());
                    }
                }

            }else {
                // With no rows returned, the no-data text appears only if the adapter has no data
                // list or the server reports size 0.
                if(orderAlreadPayAdapter.getData() == null || response.getData().getSize() == 0) {
                    orderAlreadPayAdapter.empty_text.setText("暂无数据");
                }
            }
        }
    }

    @Override
    public void showGoodShou(ReceiptResponse receiptGoodsEntity, int orderId) {
        // Any other code leaves the row in place and posts nothing.
        if(receiptGoodsEntity.getCode() == 200){
              String script=receiptGoodsEntity.getMsg();
             Toast.makeText(getActivity(), script, Toast.LENGTH_SHORT).show();
              // The row of the order this reply answers is removed, only after the server answers
              // with code 200.
              for (int i = 0; i < orderAlreadPayAdapter.getData().size(); i++) {
                  if (orderAlreadPayAdapter.getData().get(i).getOrderId() == orderId) {
                      orderAlreadPayAdapter.remove(i);
                      break;
                  }
              }
             // As on the detail-page path, the other order lists are told to reload from page 1.
             QueShouEvent queShouEvent = new QueShouEvent();
             queShouEvent.setQueshou(1);
             EventBus.getDefault().post(queShouEvent);

            // Same top-up rule as the detail-page path: when a page of rows is one short and more
            // pages exist, the page that held the last row is fetched again.
            if(!last_tage){//如果不是最后一页执行加载动作
                //统计剩余订单数
                for (int i = 0; i < orderAlreadPayAdapter.getData().size() ; i++) {
                    SURPLUS_ORDER++;
                }
                // Example: 8 rows left gives 8 % 3 = 2, so page (8 + 1) / 3 = 3 is fetched again.
                if(SURPLUS_ORDER % pageSize == 2){//少一条时重新请求最后一页
                    pan_fan = true;
                    page_two++;
                    orderAlreadygoPresenter.getPayOrder(MySPreferences.getLong("userId"), (SURPLUS_ORDER + 1) / pageSize, pageSize,type , status);

                }
                SURPLUS_ORDER= 0;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getOrderId(EventBusOrderBean eventBusOrderBean) {
        // pan value 2 means confirm receipt. showGoodShou removes the order's row once the
        // request succeeds.
        int pan_type1_2 = eventBusOrderBean.getPan();
        int orderid =  eventBusOrderBean.getOrderid();
        if(pan_type1_2==2){//确认收货
            // The order id and type 1 go to the presenter, and the answer for that order arrives
            // in showGoodShou.
            orderAlreadygoPresenter.getqueShouData(orderid,type);

        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int initView() {
        return R.layout.fragment_orderalreadygo;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        // Normal paging leaves pan_fan false, so showGoodData appends the reply's rows whole.
        orderAlreadygoPresenter.getPayOrder(MySPreferences.getLong("userId"), currentPage, pageSize, type, status);
    }
}
