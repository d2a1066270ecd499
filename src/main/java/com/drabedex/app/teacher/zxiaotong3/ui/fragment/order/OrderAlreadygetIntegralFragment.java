/*
 * Shows the same kind of paged order list as OrderAlreadygetFragment, but requests type 2 with
 * status 4 and renders rows through OrderIntegralAdapter. Paging runs from the adapter's load-more
 * callback through the presenter to showGoodDataee, which stamps the rows and appends them. A
 * QueShouEvent with value 1 empties the list and reloads page 1, and an evaluation event flags
 * matching goods as commented. The presenter and adapter are created in initializationActivity, so
 * every handler relies on that having run first.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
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
import com.drabedex.app.teacher.zxiaotong3.event.OrderEvaluateEvent;
import com.drabedex.app.teacher.zxiaotong3.event.QueShouEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderAlreadygetIntegralPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderIntegralAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAlreadygetIntegralView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class OrderAlreadygetIntegralFragment extends BaseFragment<OrderAlreadygetIntegralPresenter> implements OrderAlreadygetIntegralView, PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.orderalreadyget_integral_recyclerview)
    RecyclerView orderalreadygetIntegralRecyclerview;
    private OrderIntegralAdapter orderIntegralAdapter;
    private OrderAlreadygetIntegralPresenter orderAlreadygetIntegralPresenter;

    private long userId = 5772;
    private int pageNum = 1;
    private List<OrderGoodResponse.DataBean.ListBean> list;
    /**
     * Rows per page; the page-1 reload uses the same size.
     */
    private int pageSize = 3;
    private int type =2;
    private int status =4;
    /**
     * Counts pages received since the last final page and is reset to 0 when a last page arrives.
     */
    private int page_pan= 0;
    private List<OrderGoodResponse.DataBean.ListBean> list_kong = new ArrayList<>();

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        orderAlreadygetIntegralPresenter = iPresenter();
        orderalreadygetIntegralRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        orderIntegralAdapter = new OrderIntegralAdapter(getContext(), list);
        // Load-more is attached before the adapter is set; afterwards the adapter asks for pages
        // through onLoadMoreRequested.
        orderIntegralAdapter.openLoadMore(orderalreadygetIntegralRecyclerview, this);
        orderalreadygetIntegralRecyclerview.setAdapter(orderIntegralAdapter);

    }

    @Override
    protected OrderAlreadygetIntegralPresenter iPresenter() {
        return new OrderAlreadygetIntegralPresenter(this);
    }

    @Override
    public void showGoodDataee(OrderGoodResponse response) {
        // Replies with any code other than 200 are ignored.
        if (response.getCode() == 200) {
            if (response.getData().getList() != null && response.getData().getList().size() != 0) {
                page_pan++;
                list = response.getData().getList();
                for (int i = 0; i < response.getData().getList().size(); i++) {
                    // Rows are stamped with 4, matching the status filter, before the adapter sees
                    // them.
                    response.getData().getList().get(i).setQueStatu(4);
                }
                if (response.getData().isIsLastPage()) {
                    orderIntegralAdapter.addCompleteData(response.getData().getList());
                    page_pan = 0;
                } else {
                    orderIntegralAdapter.addLoadData(response.getData().getList());
                }

            } else {
                // With no rows returned, the no-data text appears only if the adapter has no data
                // list or the server reports size 0; otherwise the rows already shown stay as they
                // are.
                if (  orderIntegralAdapter.getData() == null || response.getData().getSize() == 0) {
                    orderIntegralAdapter.empty_text.setText("暂无数据");
                }
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getQueShouData(QueShouEvent queShouEvent){
        // Value 1 comes from OrderAlreadygoFragment after a receipt is confirmed. The adapter is
        // emptied, its page counter set back to 1 and its load-complete flag cleared before page 1
        // is requested, so the reply starts a fresh list.
        if(queShouEvent.getQueshou()==1){
            orderIntegralAdapter.setNewData(new ArrayList<>());
            orderIntegralAdapter.setCuurentPage(1);
            orderIntegralAdapter.setLoadComplete(false);
            onLoadMoreRequested(1);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int initView() {
        return R.layout.fragment_orderalreadygetintegral;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        // The user id is read from preferences each time, and type 2 is what sets these orders
        // apart from the ones OrderAlreadygetFragment requests.
        orderAlreadygetIntegralPresenter.getPayOrder(MySPreferences.getLong("userId"), currentPage, pageSize, type, status);
    }
    @Subscribe
    public void onEvent(OrderEvaluateEvent orderEvaluateEvent) {
        // Rows are matched by order id and goods by SKU id, and every matching goods entry gets
        // comment status 1; the list is redrawn only after a row whose order id matched has been
        // scanned.
        for (int i = 0; i < orderIntegralAdapter.getData().size(); i++) {
            if(orderIntegralAdapter.getData().get(i).getOrderId().intValue() == orderEvaluateEvent.getEvaluateGoodsEntity().orderId){
                for (int j = 0; j < orderIntegralAdapter.getData().get(i).getGoodsDtos().size(); j++) {
                    if(orderIntegralAdapter.getData().get(i).getGoodsDtos().get(j).getSkuId()== orderEvaluateEvent.getEvaluateGoodsEntity().commoditySkuId){
                        orderIntegralAdapter.getData().get(i).getGoodsDtos().get(j).setCommentStatus(1);
                    }
                }
                orderIntegralAdapter.notifyDataSetChanged();
            }
        }
    }

}
