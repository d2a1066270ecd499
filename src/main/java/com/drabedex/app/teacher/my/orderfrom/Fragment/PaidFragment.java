/*
 * Shows the user's paid orders in a paged vertical list, requesting one page at a time through
 * NetController and receiving the results as EventBus events. onCreateView binds the views,
 * registers for events and asks for page 1. The scroll listener asks for the next page when the
 * list comes to rest on its last row, and the response handler replaces or appends rows and
 * decides whether paging is finished. The fields moreLoading, currentPage and moreComplete carry
 * that paging state between the listener and the handler. The cancel flow records the chosen row
 * in cancelIndex before sending its request, so the later response knows which row to drop.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.orderfrom.DialogHelper;
import com.drabedex.app.teacher.my.orderfrom.ParticularsActivity;
import com.drabedex.app.teacher.my.orderfrom.adapter.PaidAdapter;
import com.drabedex.app.teacher.my.orderfrom.bean.DeleteCancelOrderResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderAlreadyPaymentResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean;
import com.drabedex.app.teacher.my.orderfrom.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PaidFragment extends Fragment {
    @BindView(R.id.paid_recy)
    RecyclerView paidRecy;
    private Unbinder unbinder;
    private PaidAdapter paidAdapter;
    private Intent intent;
    private FragmentActivity context;
    /**
     * True while a next-page request is out. The scroll listener sets it and every list response
     * clears it, so only one next-page request runs at a time.
     */
    private boolean moreLoading = false;
    /**
     * Page last asked for, starting at 1. It is incremented before a next-page request and
     * decremented if that request fails, so it goes 1 -> 2 and back to 1 on an error code.
     */
    private int currentPage = 1;
    /**
     * Set once a response's current page equals its total page count, which stops the scroll
     * listener from asking again. It is reset whenever page 1 arrives.
     */
    private boolean moreComplete = false;
    /**
     * Order number and row position are saved when the user confirms a cancel or opens the details
     * screen. The cancel response removes row cancelIndex and shows cancelNumNo.
     */
    private String cancelNumNo = "";
    private int cancelIndex = -1;
    private InfoStatistics infoStatistics;
    /**
     * Page id handed to InfoStatistics on resume and on pause.
     */
    private int PID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the host activity in context for the adapter, dialogs and intents used later.
        View inflate = View.inflate(context = getActivity(), R.layout.fragment_paid, null);
        unbinder = ButterKnife.bind(this, inflate);
        PID = 92;
        infoStatistics = InfoStatistics.getIntance(getActivity());
        // Registered before the first request so the page-1 response event has a subscriber
        // waiting; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        initView();
        // Initial request for page 1 with status argument 2, the same argument the scroll listener
        // uses.
        NetController.QueryMyOrder(getActivity(), 2, currentPage);
        return inflate;

    }

    /**
     * Handles one page of paid orders. Codes 200 and 319 both count as data, and any other code
     * shows the message and steps a failed next-page request back. In every case moreLoading is
     * cleared so scrolling can ask again.
     */
    @Subscribe
    public void onEvent(QueryMyOrderAlreadyPaymentResponse response) {
        if (response.getCode() == 200 || response.getCode() == 319) {
            // Page 1 replaces all rows and re-enables paging; any later page is appended to the
            // rows already shown.
            if (response.getData().getCurrentPage() == 1) {
                currentPage = response.getData().getCurrentPage();
                paidAdapter.setNewData(response.getData().getList());
                moreComplete = false;
            } else {
                paidAdapter.addData(response.getData().getList());
            }
            // For example, a response with totalPage 3 and currentPage 3 ends paging, and a
            // single-page result (1 of 1) ends it at once.
            if (response.getData().getTotalPage() == response.getData().getCurrentPage()) {
                moreComplete = true;
            }


        } else {
            ToastUtile.showText(getContext(), "" + response.getMsg());
            if (moreLoading) {
                currentPage--;
            }
        }
        // onComplete runs for every response, whether it succeeded or failed.
        paidAdapter.onComplete();
        moreLoading = false;
    }

    @Subscribe
    public void onEvent(DeleteCancelOrderResponse response) {
        // Removes the row saved in cancelIndex, so that index must still point at the same order.
        // A type-1 dialog then shows the cancelled order number with a dial option.
        if (response.getCode() == 200) {
            paidAdapter.remove(cancelIndex);
            DialogHelper.showQuestionDialog(context, 1, cancelNumNo, new DialogHelper.OnClickYesListener() {
                @Override
                public void onClickYes() {
                }
            }, new DialogHelper.OnClickNoListener() {
                @Override
                public void onClickNo() {

                }
            }, new DialogHelper.OnClickTelListener() {
                @Override
                public void tellistener() {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "00000000000"));
                    context.startActivity(intent);
                }
            });

        } else {
            ToastUtile.showText(context, "" + response.getMsg());
        }
    }

    /*初始化列表*/
    private void initView() {
        paidRecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; rows arrive only through the list response handler.
        paidAdapter = new PaidAdapter(context, new ArrayList<QueryMyOrderBean.DataBean.ListBean>());

        // Child clicks inside a row are routed by view id in distinguishClick.
        paidAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                distinguishClick(adapter, view, position);
            }
        });
        paidRecy.setAdapter(paidAdapter);
        paidRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checks only when scrolling stops and only if the last row is fully visible. With
                // 10 rows loaded, a fully shown index 9 requests page currentPage+1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    if (!moreComplete && lastVisibleItemPosition == totalItemCount - 1 && moreLoading == false) {
                        // Set before the request so further idle events cannot send the same page
                        // twice.
                        moreLoading = true;
                        currentPage++;
                        NetController.QueryMyOrder(getActivity(), 2, currentPage);
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with exitAction in onPause, using the same PID.
        infoStatistics.entranceAction(PID);
    }

    @Override
    public void onPause() {
        super.onPause();
        infoStatistics.exitAction(PID);
    }

    private void distinguishClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            //取消订单
            case R.id.paid_evaluate:
                // Summarises the order for the confirmation dialog. Items A (2 pcs, 5.0) and B (1
                // pc, 3.0) give desc "A B ", goodsNum 3 and orderTotal 8.0, because each line adds
                // its original price once.
                int goodsNum = 0;
                double orderTotal = 0;
                String desc = "";

                List<QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean> goodsItem = paidAdapter.getData().get(position).getGoodsItemVos();
                for (QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean items : goodsItem) {
                    desc += items.getGoodsName() + " ";
                    goodsNum += items.getGoodsNum();
                    orderTotal += items.getGoodsOriginalPrice();
                }
                DialogHelper.showQuestionDialog(context, 0, "确定要取消编号为" + paidAdapter.getData().get(position).getOrderNo() + "的商品订单？",
                        desc, "" + goodsNum, orderTotal, new DialogHelper.OnClickYesListener() {
                            @Override
                            public void onClickYes() {
                                // The row and order number are recorded only when the user
                                // confirms, just before the cancel request, for use by the
                                // DeleteCancelOrderResponse handler.
                                cancelNumNo = paidAdapter.getData().get(position).getOrderNo();
                                cancelIndex = position;
                                NetController.CancelOrderY(context, paidAdapter.getData().get(position).getOrderNo());


                            }
                        }, new DialogHelper.OnClickNoListener() {
                            @Override
                            public void onClickNo() {


                            }
                        }, null);
                break;
            //订单详情
            case R.id.cruuadapter_image:
            case R.id.cruuadapter_title:
            case R.id.particulars:
                // Opening the details screen also records this row, so a later successful
                // DeleteCancelOrderResponse removes this row.
                cancelNumNo = paidAdapter.getData().get(position).getOrderNo();
                cancelIndex = position;

                // Passes a fixed title, tag "1" and the order number to ParticularsActivity.
                intent = new Intent(context, ParticularsActivity.class);
                intent.putExtra("title", "已付款订单");
                intent.putExtra("tag", "1");
                intent.putExtra("orderNo", paidAdapter.getData().get(position).getOrderNo());
                context.startActivity(intent);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears paidRecy. Unregistering stops list and cancel responses from reaching
        // this fragment after its views are gone.
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Nulls unbinder after the first call, so a repeat call does nothing instead of hitting the
     * binding's already-cleared exception.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
