/*
 * Lists the user's unpaid orders with scroll paging. NetController.QueryMyOrder requests pages
 * with order type 1, and the QueryMyOrderWaitPaymentResponse subscriber replaces the list for page
 * 1 or appends later pages. The scroll listener and the response and payment subscribers share
 * currentPage, moreLoading and moreComplete, advancing, resetting or rolling them back. Row
 * buttons open details, start payment, or confirm a cancel through CancelOrderD. A successful
 * DeleteOrderResponse then removes the row at cancelIndex and reloads page 1.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.wangqing.huipai.wxapi.WxPaySuccessEvent;
import com.drabedex.app.teacher.my.orderfrom.DialogHelper;
import com.drabedex.app.teacher.my.orderfrom.ParticularsActivity;
import com.drabedex.app.teacher.my.orderfrom.adapter.ObligationAdapter;
import com.drabedex.app.teacher.my.orderfrom.bean.DeleteOrderResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderWaitPaymentResponse;
import com.drabedex.app.teacher.my.orderfrom.net.NetController;
import com.drabedex.app.teacher.shopping.PaymentEvent;
import com.drabedex.app.teacher.shopping.ShoppingPayActivity;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ObligationFragment extends Fragment {
    /**
     * Extra keys under which the pay click passes price and time to ShoppingPayActivity.
     */
    private static final String PRICE = "price";
    private static final String TIME = "time";
    private FragmentActivity context;
    private Intent intent;
    private Unbinder unbinder;

    @BindView(R.id.baseteach_recy)
    RecyclerView recy;
    private ObligationAdapter obliAdapter;
    private InfoStatistics infoStatistics;

    /**
     * True from a scroll-triggered page request until its response is handled, so repeated idle
     * events at the bottom do not ask twice.
     */
    private boolean moreLoading = false;
    private int currentPage = 1;
    /**
     * Set once a page comes back empty or reaches the total page count; it stops the scroll
     * listener from requesting more.
     */
    private boolean moreComplete = false;
    private int PID;
    private String cancelNumNo = "";  //作废的订单
    private int cancelIndex = -1; //删除的Item位置

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = View.inflate(context, R.layout.fragment_obligation, null);
        unbinder = ButterKnife.bind(this, view);
        infoStatistics = InfoStatistics.getIntance(getActivity());
        PID = 91;
        // Registered before initData issues the page-1 request, so its response can reach the
        // subscriber below.
        EventBus.getDefault().register(this);
        initData();
        initView();
        initListener();
        return view;
    }

    private void initData() {
        NetController.QueryMyOrder(getActivity(), 1, currentPage);
    }

    private void initView() {
        recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        obliAdapter = new ObligationAdapter(getContext(), new ArrayList<QueryMyOrderBean.DataBean.ListBean>());
        obliAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                distinguishClick(adapter, view, position);
            }
        });
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checks only once scrolling stops, and requests more only when the last fully
                // visible position is the final item. For example, with 10 items and position 9
                // fully visible, it asks for page currentPage + 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();
                    //判断是否滚动到最底部
                    //判断是否已经全部加载  判断是否在加载中
                    if (!moreComplete && (lastItemPosition == (itemCount - 1)) && !moreLoading) {
                        // The page number is advanced now and rolled back by the response
                        // subscriber if the request fails.
                        moreLoading = true;
                        currentPage = currentPage + 1;
                        NetController.QueryMyOrder(getActivity(), 1, currentPage);
                    }
                }
            }
        });
        recy.setAdapter(obliAdapter);
    }

    private void initListener() {

    }

    @Subscribe
    public void onEvent(WxPaySuccessEvent event) {
        // Resets the paging state and empties the list before requesting page 1, so that response
        // refills it through setNewData rather than appending.
        moreLoading = false;
        moreComplete = false;
        currentPage = 1;
        obliAdapter.getData().clear();
        obliAdapter.notifyDataSetChanged();
        NetController.QueryMyOrder(getActivity(), 1, currentPage);
        NetController.QueryMyOrder(getActivity(), 2, 1);
        ToastUtile.showText(getActivity(), "支付成功");
    }

    @Subscribe
    public void onEvent(PaymentEvent event) {
        // Acts only when getSuc() is 1, repeating the payment reset. It then cancels delivery so
        // subscribers after this one do not get the same event.
        if (event.getSuc() == 1) {
            moreLoading = false;
            moreComplete = false;
            currentPage = 1;
            obliAdapter.getData().clear();
            obliAdapter.notifyDataSetChanged();
            NetController.QueryMyOrder(getActivity(), 1, currentPage);
            NetController.QueryMyOrder(getActivity(), 2, 1);
            ToastUtile.showText(getActivity(), "支付成功");
            EventBus.getDefault().cancelEventDelivery(event);
        }

    }

    @Subscribe
    public void onEvent(QueryMyOrderWaitPaymentResponse response) {
        // Codes 200 and 319 are both handled as a delivered page; any other code shows the
        // message.
        if (response.getCode() == 200 || response.getCode() == 319) {
            if (response.getData().getList() == null || response.getData().getList().size() == 0) {
                obliAdapter.onComplete();
                moreComplete = true;
            } else {
                // Page 1 replaces the adapter contents, which is how the resets after payment and
                // cancel refill the list; later pages append.
                if (response.getData().getCurrentPage() == 1) {
                    currentPage = response.getData().getCurrentPage();
                    obliAdapter.setNewData(response.getData().getList());
                    moreComplete = false;
                } else {
                    obliAdapter.addData(response.getData().getList());
                }

                // Reaching the total page count ends paging. For example, totalPage 3 stops after
                // page 3, and a one-page result is marked complete right after setNewData.
                if (response.getData().getTotalPage() == response.getData().getCurrentPage()) {
                    obliAdapter.onComplete();
                    moreComplete = true;
                }
            }
            // A handled response lets scroll paging request the next page again.
            moreLoading = false;
        } else {
            // Only a failed scroll request rolls the page back. For example, a failed page 3
            // returns currentPage to 2, so the next bottom scroll asks for page 3 again.
            if (moreLoading) {
                currentPage = currentPage - 1;
                moreLoading = false;
            }
            ToastUtile.showText(getActivity(), response.getMsg() + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        infoStatistics.entranceAction(PID);
    }

    @Override
    public void onPause() {
        super.onPause();
        infoStatistics.exitAction(PID);
    }

    /**
     * 判断点击位置事件
     */
    private void distinguishClick(final BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.cruuadapter_title:
            case R.id.cruuadapter_image:
            case R.id.particulars:
                intent = new Intent(context, ParticularsActivity.class);
                intent.putExtra("title", "待付款订单");
                intent.putExtra("tag", "0");
                // Also records this row as the cancel target, so a DeleteOrderResponse received
                // afterwards removes it.
                cancelIndex = position;
                cancelNumNo = obliAdapter.getData().get(position).getOrderNo();
                intent.putExtra("orderNo", obliAdapter.getData().get(position).getOrderNo());
                context.startActivity(intent);
                break;
            case R.id.obliga_cancellation://取消订单
                double prlcePaid = 0;
                int countCancell = 0;
                String countTitle = "";
                // Totals the order's items for the dialog. Each line adds its original price once
                // regardless of quantity: lines of 10.0 x1 and 5.5 x2 give 15.5, a count of 3 and
                // the title "A B ".
                for (QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean mOrderList : obliAdapter.getData().get(position).getGoodsItemVos()) {
                    prlcePaid += mOrderList.getGoodsOriginalPrice();//价格
                    countCancell += mOrderList.getGoodsNum();
                    countTitle += mOrderList.getGoodsName() + " ";
                }
                DialogHelper.showQuestionDialog(context, 0, "确定要取消编号为" + obliAdapter.getData().get(position).getOrderNo() + "的商品订单？", countTitle, "" + countCancell, prlcePaid, new DialogHelper.OnClickYesListener() {
                    @Override
                    public void onClickYes() {
                        // The target fields are set only on confirmation, so dismissing the dialog
                        // leaves any earlier target in place.
                        cancelNumNo = obliAdapter.getData().get(position).getOrderNo();
                        cancelIndex = position;
                        NetController.CancelOrderD(context, cancelNumNo);
                    }
                }, new DialogHelper.OnClickNoListener() {
                    @Override
                    public void onClickNo() {

                    }
                }, null);
                break;
            case R.id.obliga_evaluate://立即付款
                // Payment opens with price "0", the current time as yyyy-MM-dd HH:mm:ss, and the
                // row's orderNo.
                intent = new Intent(getActivity(), ShoppingPayActivity.class);
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                intent.putExtra(PRICE, "0");
                intent.putExtra(TIME, sf.format(new Date()));
                intent.putExtra("orderNo", obliAdapter.getData().get(position).getOrderNo());
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void onEvent(DeleteOrderResponse response) {
        // On success the row at cancelIndex is dropped at once and page 1 is requested again; its
        // response replaces the list through setNewData.
        if (response.getCode() == 200) {
            obliAdapter.remove(cancelIndex);
            currentPage = 1;
            NetController.QueryMyOrder(getActivity(), 1, currentPage);
        } else {
            ToastUtile.showText(context, response.getMsg() + "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The null check and reset are needed because the binding's unbind throws
     * IllegalStateException if run twice.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
