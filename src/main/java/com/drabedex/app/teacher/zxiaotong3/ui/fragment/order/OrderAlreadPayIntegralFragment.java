/*
 * Shows a paged list of paid orders, built like the regular paid list but with an
 * OrderIntegralAdapter and type 2. initializationActivity registers this fragment as the adapter's
 * load-more listener, so each page request passes through onLoadMoreRequested to the presenter.
 * Pages that come back through showGoodData are tagged with que status 2 and appended. EventBus
 * handlers reload from page 1 after a successful payment, and mark goods with after status 1 when
 * an after-sale event names their order and sku.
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
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderAreadPayIntegralPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderIntegralAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderareadPayIntegralView;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
* 商品展示
*/
public class OrderAlreadPayIntegralFragment extends BaseFragment <OrderAreadPayIntegralPresenter> implements OrderareadPayIntegralView , PagingBaiscAdapter.LoadMoreListener{

   @BindView(R.id.orderalreadpay_intrgral_recyclerview)
   RecyclerView orderalreadpayIntrgralRecyclerview;

   /**
    * Holds the most recent non-empty page; it is still null when the adapter is created.
    */
   private List<OrderGoodResponse.DataBean.ListBean> list;
   private OrderIntegralAdapter orderIntegralAdapter;
   private OrderAreadPayIntegralPresenter orderAreadPayIntegralPresenter;//订单商品数据
   /**
    * Page size sent with every request.
    */
   private int pageSize = 3;
   private int type = 2;//（1:普通商品 2:积分商品）
   /**
    * Sent as the status argument; every item received also gets setQueStatu(2).
    */
   private int status = 2;
   /**
    * Counts non-empty pages received; reset to 0 when the page flagged last arrives.
    */
   private int page_pan = 0;

   @Override
   protected void initializationActivity (Bundle savedInstanceState) {
      // Keeps the presenter for onLoadMoreRequested to call.
      orderAreadPayIntegralPresenter = iPresenter();
      orderalreadpayIntrgralRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
      orderIntegralAdapter = new OrderIntegralAdapter(getContext(), list);
      // Registers this fragment as the load-more listener, so page requests arrive in
      // onLoadMoreRequested.
      orderIntegralAdapter.openLoadMore(orderalreadpayIntrgralRecyclerview, this);
      orderalreadpayIntrgralRecyclerview.setAdapter(orderIntegralAdapter);
   }

   @Override
   protected int initView () {
      return R.layout.fragment_orderalreadpayintegral;
   }

   @Override
   protected OrderAreadPayIntegralPresenter iPresenter () {
      return new OrderAreadPayIntegralPresenter(this);
   }

   @Override
   public void showGoodData (OrderGoodResponse orderGoodResponse) {
      // Non-200 responses are ignored. An empty page sets the no-data text only when the adapter
      // has no data list or the response size is 0.
      if (orderGoodResponse.getCode() == 200) {
         if (orderGoodResponse.getData().getList() == null || orderGoodResponse.getData().getList().size() == 0) {
            if (orderIntegralAdapter.getData() == null || orderGoodResponse.getData().getSize() == 0) {
               orderIntegralAdapter.empty_text.setText("暂无数据");
            }
         } else {
            page_pan++;
            list = orderGoodResponse.getData().getList();
            for (int i = 0; i < orderGoodResponse.getData().getList().size(); i++) {
               orderGoodResponse.getData().getList().get(i).setQueStatu(2);
            }
            // The page flagged last goes through addCompleteData and resets the counter; any other
            // page goes through addLoadData. With 4 goods and page size 3, page 1 is load data and
            // page 2 is complete data.
            if (orderGoodResponse.getData().isIsLastPage()) {
               orderIntegralAdapter.addCompleteData(orderGoodResponse.getData().getList());
               page_pan = 0;
            } else {
               orderIntegralAdapter.addLoadData(orderGoodResponse.getData().getList());
            }
         }
      }
   }
   /**
    * Empty list passed to setNewData to clear the adapter on a successful payment; the same
    * instance serves every reset.
    */
   private List<OrderGoodResponse.DataBean.ListBean> list_kong = new ArrayList<>();
   @Override
   public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return super.onCreateView(inflater,container,savedInstanceState);

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      unbindButterKnife();
   }
   private int page_two;
   @Override
   public void onLoadMoreRequested (int page) {
      // Stores the requested page number, then asks for that page with the value stored under
      // "userId", page size 3, type 2 and status 2.
      page_two =page;
      orderAreadPayIntegralPresenter.getPayOrder(MySPreferences.getLong("userId"), page, pageSize, type, status);
   }

   @Subscribe
   public void onEvent (PaymentEvent event) {
      // Only a success value of 1 reloads: the adapter is emptied, its current page is set to 1,
      // and page 1 is requested at once.
      if (event.getSuc()==1) {
         orderIntegralAdapter.setNewData(list_kong);
         orderIntegralAdapter.setCuurentPage(1);
         onLoadMoreRequested(1);
      }
   }
   // 标记对应商品的售后状态
   @Subscribe
   public void onEvent(OrderAfterSaleEvent orderAfterSaleEvent) {
      orderAfterSaleEvent.getSkuId();
         // Only the goods of the event's order whose sku id matches are marked with after status 1;
         // the same sku in another order is left as it is.
         for (int i = 0; i < orderIntegralAdapter.getData().size(); i++) {
            for (int x = 0; x < orderIntegralAdapter.getData().get(i).getGoodsDtos().size(); x++) {
               if (orderIntegralAdapter.getData().get(i).getOrderId().intValue() == orderAfterSaleEvent.getOrderId()
                       && orderAfterSaleEvent.getSkuId()==orderIntegralAdapter.getData().get(i).getGoodsDtos().get(x).getSkuId()){

               orderIntegralAdapter.getData().get(i).getGoodsDtos().get(x).setAfterStatus(1);
               }
            }

      }

      // A single redraw after all orders have been scanned.
      orderIntegralAdapter.notifyDataSetChanged();

   }
}
