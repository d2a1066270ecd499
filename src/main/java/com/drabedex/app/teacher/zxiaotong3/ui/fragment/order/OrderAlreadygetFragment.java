/*
 * Shows a paged list of orders for the user whose id is stored under "userId" in preferences,
 * requested with type 1 and status 4, and keeps the rows shown in step with events from elsewhere.
 * The adapter calls onLoadMoreRequested with a page number and the presenter fetches that page.
 * The reply comes back through showGoodDataee, which stamps each row and appends it to the
 * adapter. A QueShouEvent with value 1 clears the list and restarts at page 1, while evaluation
 * and after-sale events flag matching goods in rows already shown. initializationActivity has to
 * run first, since it creates the presenter and adapter that every handler uses.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.OrderAfterSaleEvent;
import com.drabedex.app.teacher.zxiaotong3.event.OrderEvaluateEvent;
import com.drabedex.app.teacher.zxiaotong3.event.QueShouEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderAlreadygetPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderGoodmAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAlreadygetView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class OrderAlreadygetFragment extends BaseFragment<OrderAlreadygetPresenter> implements OrderAlreadygetView, PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.orderalreadyget_recyclerview)
    RecyclerView orderalreadygetRecyclerview;
    private OrderAlreadygetPresenter orderAlreadygetPresenter;
    private OrderGoodmAdapter orderAlreadPayAdapter;
    private List<OrderGoodResponse.DataBean.ListBean> list;
    /**
     * Rows asked for per page, sent with every request including the page-1 reload.
     */
    private int pageSize = 3;
    private int type = 1;
    private int status = 4;
    /**
     * Counts pages received since the last final page and goes back to 0 when a last page arrives.
     */
    private int page_pan= 0;
    private List<OrderGoodResponse.DataBean.ListBean> list_kong = new ArrayList<>();
    //是否可见状态
    protected boolean isVisible;

    public void lazyLoad() {

    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        orderAlreadygetPresenter = iPresenter();
        orderalreadygetRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        orderAlreadPayAdapter = new OrderGoodmAdapter(list, getContext());
        // Load-more is attached before the adapter is set on the RecyclerView; from then on the
        // adapter asks for pages through onLoadMoreRequested.
        orderAlreadPayAdapter.openLoadMore(orderalreadygetRecyclerview, this);
        orderalreadygetRecyclerview.setAdapter(orderAlreadPayAdapter);


    }
    @Override
    protected OrderAlreadygetPresenter iPresenter() {
        return new OrderAlreadygetPresenter(this);
    }

    @Override
    public void showGoodDataee(OrderGoodResponse response) {
        // Replies with any code other than 200 change neither the rows nor the empty text.
        if (response.getCode() == 200) {
            if (response.getData().getList() != null && response.getData().getList().size() != 0) {
                page_pan++;
                list = response.getData().getList();
                for (int i = 0; i < response.getData().getList().size(); i++) {
                    // Each row is stamped with 4, the same value as the status filter, before the
                    // adapter sees it.
                    response.getData().getList().get(i).setQueStatu(4);
                }
                // On the last page, page_pan goes back to 0 and the rows go through
                // addCompleteData; any other page goes through addLoadData.
                if (response.getData().isIsLastPage()) {
                    orderAlreadPayAdapter.addCompleteData(response.getData().getList());
                    page_pan = 0;
                } else {
                    orderAlreadPayAdapter.addLoadData(response.getData().getList());
                }

            } else {
                // With a null or empty list, the no-data text appears only if the adapter has no
                // data list or the server reports size 0; otherwise the rows already shown stay.
                if (orderAlreadPayAdapter.getData() == null || response.getData().getSize() == 0) {
                    orderAlreadPayAdapter.empty_text.setText("暂无数据");
                }
            }
        }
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
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int initView() {
        return R.layout.fragment_orderalreadyget;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        // The user id is read from preferences on every call, so each page uses whatever id is
        // stored at that moment.
        orderAlreadygetPresenter.getPayOrder(MySPreferences.getLong("userId"), currentPage, pageSize, type, status);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getQueShouData(QueShouEvent queShouEvent){
        // OrderAlreadygoFragment posts value 1 after a receipt is confirmed. Here the adapter is
        // emptied, its page counter set to 1 and its load-complete flag cleared before page 1 is
        // requested, so the reply starts a fresh list.
        if(queShouEvent.getQueshou()==1){
            Log.e(TAG, "getQueShouData: 收到了" );
            orderAlreadPayAdapter.setNewData(new ArrayList<>());
            orderAlreadPayAdapter.setCuurentPage(1);
            orderAlreadPayAdapter.setLoadComplete(false);
           onLoadMoreRequested(1);
        }
    }
    @Subscribe
    public void onEvent(OrderEvaluateEvent orderEvaluateEvent) {
        // Rows are matched by order id and then goods by SKU id, and every match gets comment
        // status 1; the list is redrawn once for each row scanned, whether or not it matched.
        for (int i = 0; i < orderAlreadPayAdapter.getData().size(); i++) {
            if(orderAlreadPayAdapter.getData().get(i).getOrderId().intValue() == orderEvaluateEvent.getEvaluateGoodsEntity().orderId){
                for (int j = 0; j < orderAlreadPayAdapter.getData().get(i).getGoodsDtos().size(); j++) {
                    if(orderAlreadPayAdapter.getData().get(i).getGoodsDtos().get(j).getSkuId()== orderEvaluateEvent.getEvaluateGoodsEntity().commoditySkuId){
                        orderAlreadPayAdapter.getData().get(i).getGoodsDtos().get(j).setCommentStatus(1);
                    }
                }
            }
            orderAlreadPayAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(OrderAfterSaleEvent orderAfterSaleEvent) {
        // Same matching as the evaluation handler, but the order id and SKU id come straight from
        // the event and matching goods get after-sale status 1.
        for (int i = 0; i < orderAlreadPayAdapter.getData().size(); i++) {
            if(orderAlreadPayAdapter.getData().get(i).getOrderId().intValue() == orderAfterSaleEvent.getOrderId()){
                for (int j = 0; j < orderAlreadPayAdapter.getData().get(i).getGoodsDtos().size(); j++) {
                    if(orderAlreadPayAdapter.getData().get(i).getGoodsDtos().get(j).getSkuId()== orderAfterSaleEvent.getSkuId()){
                        orderAlreadPayAdapter.getData().get(i).getGoodsDtos().get(j).setAfterStatus(1);
                    }
                }
            }
            orderAlreadPayAdapter.notifyDataSetChanged();
        }
    }
}
