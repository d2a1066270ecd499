/*
 * Shows a paged list of order goods, requested with status 2 and type 1. initializationActivity
 * builds an OrderGoodmAdapter and registers this fragment as its load-more listener, so each page
 * request goes through onLoadMoreRequested to the presenter. Pages that come back through
 * showGoodData are tagged with que status 2 and appended. Two EventBus handlers keep the list
 * current: a successful PaymentEvent empties the adapter and reloads from page 1, and an
 * OrderAfterSaleEvent marks the matching goods of one order with after status 1.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.shopping.PaymentEvent;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.OrderAfterSaleEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderAreadPayPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderGoodmAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderareadPayView;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品展示
 */
public class OrderAlreadPayFragment extends BaseFragment<OrderAreadPayPresenter> implements OrderareadPayView, PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.orderalreadpay_recyclerview)
    RecyclerView orderalreadpayRecyclerview;

    private List<OrderGoodResponse.DataBean.ListBean> list;
    private OrderGoodmAdapter orderAlreadPayAdapter;
    private OrderAreadPayPresenter orderAreadPayPresenter;//订单商品数据
    /**
     * Page size sent with every request.
     */
    private int pageSize = 3;
    /**
     * Sent as the type argument; the integral variant of this list sends 2 in the same place.
     */
    private int type = 1;
    /**
     * Sent as the status argument, and mirrored by setQueStatu(2) on every item received.
     */
    private int status = 2;
    /**
     * Counts non-empty pages received; reset to 0 when the last page arrives.
     */
    private int page_pan = 0;
    /**
     * Follows getUserVisibleHint() each time the hint changes.
     */
    protected boolean isVisible;
    /**
     * Empty list handed to setNewData to clear the adapter after a successful payment; the same
     * instance is reused on every reset.
     */
    private List<OrderGoodResponse.DataBean.ListBean> list_kong = new ArrayList<>();
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        orderAreadPayPresenter = iPresenter();


        orderalreadpayRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        orderAlreadPayAdapter = new OrderGoodmAdapter(list, getContext());
        orderAlreadPayAdapter.openLoadMore(orderalreadpayRecyclerview, this);
        orderalreadpayRecyclerview.setAdapter(orderAlreadPayAdapter);
    }

    @Override
    protected int initView() {
        return R.layout.fragment_orderalreadpay;
    }

    @Override
    protected OrderAreadPayPresenter iPresenter() {
        return new OrderAreadPayPresenter(this);
    }

    @Override
    public void showGoodData(OrderGoodResponse orderGoodResponse) {
        // A non-200 code changes nothing. An empty page sets the no-data text only if the adapter
        // has no data list or the response size is 0.
        if (orderGoodResponse.getCode() == 200) {
            if (orderGoodResponse.getData().getList() == null || orderGoodResponse.getData().getList().size() == 0) {
                if (orderAlreadPayAdapter.getData() == null || orderGoodResponse.getData().getSize() == 0) {
                    orderAlreadPayAdapter.empty_text.setText("暂无数据");
                }
            } else {
                page_pan++;
                list = orderGoodResponse.getData().getList();
                for (int i = 0; i < orderGoodResponse.getData().getList().size(); i++) {
                    orderGoodResponse.getData().getList().get(i).setQueStatu(2);
                }
                // The page flagged last goes through addCompleteData and resets the counter; any
                // other page goes through addLoadData. With 5 goods and page size 3, page 1 is
                // load data and page 2, flagged last, is complete data.
                if (orderGoodResponse.getData().isIsLastPage()) {
                    orderAlreadPayAdapter.addCompleteData(orderGoodResponse.getData().getList());
                    page_pan = 0;
                } else {
                    orderAlreadPayAdapter.addLoadData(orderGoodResponse.getData().getList());
                }
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible follows the hint, and lazyLoad is called on the hidden branch.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
            lazyLoad();
        }
    }

    public void lazyLoad() {

    }

    private int page_two;

    @Override
    public void onLoadMoreRequested(int page) {
        // Remembers the requested page number, then asks for that page with the value stored under
        // "userId", page size 3, type 1 and status 2.
        page_two = page;
        orderAreadPayPresenter.getPayOrder(MySPreferences.getLong("userId"), page, pageSize, type, status);
    }


    @Subscribe
    public void onEvent(PaymentEvent event) {
        // Only a success value of 1 triggers a reload: the adapter is emptied, its current page is
        // set to 2, and page 1 is requested directly.
        if (event.getSuc() == 1) {
            orderAlreadPayAdapter.setNewData(list_kong);
            orderAlreadPayAdapter.setCuurentPage(2);
            onLoadMoreRequested(1);

        }
    }

    // 标记对应商品的售后状态
    @Subscribe
    public void onEvent(OrderAfterSaleEvent orderAfterSaleEvent) {
        // Walks every order in the adapter. Where an order's id, taken as an int, equals the
        // event's order id, each goods entry with the event's sku id gets after status 1. With
        // orders 7 and 9 and an event for order 9, sku 3, only sku 3 in order 9 changes, and sku 3
        // in order 7 stays as it is.
        for (int i = 0; i < orderAlreadPayAdapter.getData().size(); i++) {
            if (orderAlreadPayAdapter.getData().get(i).getOrderId().intValue() == orderAfterSaleEvent.getOrderId()) {

                for (int x = 0; x < orderAlreadPayAdapter.getData().get(i).getGoodsDtos().size(); x++) {

                    if (orderAlreadPayAdapter.getData().get(i).getGoodsDtos().get(x).getSkuId() == orderAfterSaleEvent.getSkuId()) {
                        orderAlreadPayAdapter.getData().get(i).getGoodsDtos().get(x).setAfterStatus(1);
                    }
                }
            }
            // Runs once for each order visited, so the list is redrawn after every order check.
            orderAlreadPayAdapter.notifyDataSetChanged();
        }

    }

}
