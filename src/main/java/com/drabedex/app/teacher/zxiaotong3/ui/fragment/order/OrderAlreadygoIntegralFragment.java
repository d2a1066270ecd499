/*
 * Shows one user's orders of type 2 and status 3, three to a page, fetched through the presenter
 * and handled in showGoodData. The adapter's load-more hook supplies the page number for each
 * further request. A receipt confirmation starts either from an EventBusOrderBean with pan 22,
 * answered in showGoodShou, or from a ShouOrderEvent that matches the order recorded by
 * getXiangPosition. Either way the row is removed and a QueShouEvent with 1 is posted. While more
 * pages remain, one page is then fetched again to fill the gap. last_tage, pan_fan and listtiao
 * carry this paging state between a request and its response.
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
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderAlreadygoIntegralPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderIntegralAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAlreadygoIntegralView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class OrderAlreadygoIntegralFragment extends BaseFragment<OrderAlreadygoIntegralPresenter> implements OrderAlreadygoIntegralView, PagingBaiscAdapter.LoadMoreListener {



  @BindView(R.id.orderalreadygo_integral_recyclerview)
  RecyclerView orderalreadygoIntegralRecyclerview;

  /**
   * Rows per page. In showGoodData, the check for a size of 3 and the read of the item at index 2
   * both assume this stays 3.
   */
  private int pageSize = 3;
  /**
   * type and status are sent with every page request, and type is also sent with the receipt
   * confirmation.
   */
  private int type = 2;
  private int status = 3;
  /**
   * Scratch count of the rows still listed. It is filled just before the refill check and set back
   * to 0 right after it.
   */
  private int SURPLUS_ORDER = 0;
  private int page_two = 1; //判断当前第几页
  /**
   * Set once a last page arrives, and nothing here clears it. From then on, removing a row starts
   * no refetch.
   */
  private boolean last_tage = false; //判断是否是最后一页
  private OrderAlreadygoIntegralPresenter orderAlreadygoIntegralPresenter;
  private OrderIntegralAdapter orderIntegralAdapter;
  private List<OrderGoodResponse.DataBean.ListBean> list;
  /**
   * position_xiang and orderid_xiang hold the values from the last XiangOrderEvent. onEvent acts
   * only on a ShouOrderEvent for this order id.
   */
  private int position_xiang;
  private int orderid_xiang;
  /**
   * Holds the single item taken from a refill page until it is handed to the adapter. A new list
   * replaces it after each hand-off.
   */
  private List<OrderGoodResponse.DataBean.ListBean> listtiao = new ArrayList<OrderGoodResponse.DataBean.ListBean>();
  /**
   * True while a refill request is out, so the next page response is read as a refill rather than
   * a normal page.
   */
  private boolean pan_fan = false;

  @Override
  protected int initView() {
    return R.layout.fragment_orderalreadygointegral;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected void initializationActivity(Bundle savedInstanceState) {
    // The presenter made by iPresenter() here is used for every request this fragment makes.
    orderAlreadygoIntegralPresenter = iPresenter();
    orderalreadygoIntegralRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
    orderIntegralAdapter =new OrderIntegralAdapter(getContext(),list);
    orderIntegralAdapter.openLoadMore(orderalreadygoIntegralRecyclerview,this);
    orderalreadygoIntegralRecyclerview.setAdapter(orderIntegralAdapter);
  }

  @Override
  protected OrderAlreadygoIntegralPresenter iPresenter() {
    return new OrderAlreadygoIntegralPresenter(this);
  }

  @Override
  public void showGoodShou(ReceiptResponse receiptResponse, int orderId) {
    if (receiptResponse.getCode() == 200) {
      String msg = receiptResponse.getMsg();
      Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
      // The row of the order this reply answers is removed, wherever it stands now.
      for (int i = 0; i < orderIntegralAdapter.getData().size(); i++) {
        if (orderIntegralAdapter.getData().get(i).getOrderId() == orderId) {
          orderIntegralAdapter.remove(i);
          break;
        }
      }
      QueShouEvent queShouEvent = new QueShouEvent();
      queShouEvent.setQueshou(1);
      EventBus.getDefault().post(queShouEvent);
      if (!last_tage) {
        // The loop only leaves SURPLUS_ORDER equal to the number of rows left.
        for (int i = 0; i < orderIntegralAdapter.getData().size(); i++) {
          SURPLUS_ORDER++;
        }
        // Two rows left over a whole number of pages means the last page of 3 lost one. That page
        // is fetched again with pan_fan set, and showGoodData appends just its third item.
        // Example: 3 shown, 1 received, 2 left, refetch.
        if (SURPLUS_ORDER % pageSize == 2) {
          pan_fan = true;
          page_two++;
          // Example: with 8 rows left, 8 % 3 is 2, so (8 + 1) / 3 asks for page 3. That page's
          // third item is the ninth in the list, one past the 8 rows shown.
          orderAlreadygoIntegralPresenter.getPayOrder(MySPreferences.getLong("userId"), (SURPLUS_ORDER + 1) / pageSize, pageSize, type, status);
        }
        SURPLUS_ORDER = 0;
      }
    }

  }

  /**
   *
   * 该方法将确认收货接受信息进行解析
   */
  @Subscribe
  public void onEvent(ShouOrderEvent shouOrderEvent) {
    int orderId = shouOrderEvent.getOrderId();
    int typel = shouOrderEvent.getTypel();
    // The row is removed by its recorded position, not by searching for the order id as
    // showGoodShou does.
    if (orderId == orderid_xiang && typel == 2) {
      orderIntegralAdapter.remove(position_xiang);
      // Clearing the recorded id stops a second event for the same order from removing another
      // row.
      orderid_xiang = 0;
      QueShouEvent queShouEvent = new QueShouEvent();
      queShouEvent.setQueshou(1);
      EventBus.getDefault().post(queShouEvent);
      if (!last_tage) {
        for (int i = 0; i < orderIntegralAdapter.getData().size(); i++) {
          SURPLUS_ORDER++;
        }
        if (SURPLUS_ORDER % pageSize == 2) {
          pan_fan = true;
          page_two++;
          orderAlreadygoIntegralPresenter.getPayOrder(MySPreferences.getLong("userId"), (SURPLUS_ORDER + 1) / pageSize, pageSize, type, status);
        }
        SURPLUS_ORDER = 0;
      }
    }

  }

  /**
   * 该方法将传过来的详情请求值
   */
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void getXiangPosition(XiangOrderEvent xiangOrderEvent) {
    // Only records the position and the order id; onEvent uses them later.
    int position_xiang1 = xiangOrderEvent.getPosition();
    orderid_xiang = xiangOrderEvent.getOrderid();
    position_xiang = position_xiang1;
  }
  /**
   * Only pan 22 starts a receipt confirmation. The order's row is removed later in
   * showGoodShou, and only if the response code is 200.
   */
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void getOrderId(EventBusOrderBean eventBusOrderBean) {
    int pan = eventBusOrderBean.getPan();
    int orderid = eventBusOrderBean.getOrderid();
    if (pan == 22){
      orderAlreadygoIntegralPresenter.getqueShouData(orderid, type); }

  }

  @Override
  public void showGoodData(OrderGoodResponse orderGoodResponse) {
    // A response whose code is not 200 is ignored.
    if (orderGoodResponse.getCode() == 200) {
      if (orderGoodResponse.getData().getList() == null || orderGoodResponse.getData().getList().size() == 0) {
        // The empty text is set only when the adapter has no data list or the response reports
        // size 0.
        if (orderIntegralAdapter.getData() == null || orderGoodResponse.getData().getSize() == 0) {
          orderIntegralAdapter.empty_text.setText("暂无数据");
        }
      } else {
        list = orderGoodResponse.getData().getList();
        for (int i = 0; i < orderGoodResponse.getData().getList().size(); i++) {
          // Every received item is given status 3 before it reaches the adapter.
          orderGoodResponse.getData().getList().get(i).setQueStatu(3);
        }
        if (pan_fan) {
          pan_fan = false;
          // A refill keeps only the third item, and only when the response's size is 3. Otherwise
          // an empty list is passed on and no row is added.
          if (orderGoodResponse.getData().getSize() == 3) {
            listtiao.add(orderGoodResponse.getData().getList().get(2));
          }
          // On a last page the data goes through addCompleteData and last_tage is set, which ends
          // refilling; page_two returns to 1.
          if (orderGoodResponse.getData().isIsLastPage()) {
            last_tage = true;
            orderIntegralAdapter.addCompleteData(listtiao);
            listtiao = new ArrayList<OrderGoodResponse.DataBean.ListBean>();
            page_two = 1;
          } else {
            orderIntegralAdapter.addLoadData(listtiao);
            listtiao = new ArrayList<OrderGoodResponse.DataBean.ListBean>();
          }
        } else {
          // A normal page is appended whole, and a last page also sets last_tage.
          if (orderGoodResponse.getData().isIsLastPage()) {
            last_tage = true;
            orderIntegralAdapter.addCompleteData(orderGoodResponse.getData().getList());
            page_two = 1;
          } else {
            orderIntegralAdapter.addLoadData(orderGoodResponse.getData().getList());
          }
        }
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbindButterKnife();
  }

  @Override
  public void onLoadMoreRequested(int i) {
    // Uses the page number i from the adapter, with the same user, page size, type and status as
    // the refill request.
    orderAlreadygoIntegralPresenter.getPayOrder(MySPreferences.getLong("userId"), i, pageSize, type, status);
  }
}
