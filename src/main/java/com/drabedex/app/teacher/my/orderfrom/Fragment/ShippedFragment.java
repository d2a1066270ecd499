/*
 * Shows the current user's orders for status argument 3 as a list that loads more pages as the
 * user scrolls, and lets the user confirm receipt of an order. NetController sends each request,
 * and the answer comes back through EventBus to one of the two onEvent methods. Those methods and
 * the scroll listener share currentPage, moreLoading and moreComplete to keep paging in step. A
 * receipt confirmation goes from the item click to a dialog, then to a request, and its response
 * removes the row at okIndex. EventBus registration in onCreateView must be matched by the
 * unregister in onDestroyView.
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
import com.drabedex.app.teacher.my.orderfrom.DialogHelper;
import com.drabedex.app.teacher.my.orderfrom.ParticularsActivity;
import com.drabedex.app.teacher.my.orderfrom.adapter.ShipoedAdapter;
import com.drabedex.app.teacher.my.orderfrom.bean.ConfirmReceiptResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderShipResponse;
import com.drabedex.app.teacher.my.orderfrom.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShippedFragment extends Fragment {

    @BindView(R.id.ship_recy)
    RecyclerView shipRecy;
    private ShipoedAdapter shipoedAdapter;
    private Intent intent;
    private final List<String> list = new ArrayList<>();
    private FragmentActivity context;
    /**
     * Set before each scroll-triggered page request and cleared in onEvent when its response
     * arrives, so at most one page request is pending at a time.
     */
    private boolean moreLoading = false;
    /**
     * 1-based page number of the last page requested. It is raised before each scroll-triggered
     * request and lowered again if that request fails, so after pages 1 and 2 load and page 3
     * fails it is back at 2.
     */
    private int currentPage = 1;
    /**
     * Set once a page comes back with fewer than 5 items or with none. Nothing in this class
     * resets it, so after that the scroll listener never requests again.
     */
    private boolean moreComplete = false;
    /**
     * Adapter position of the row last opened or confirmed. Starts at -1, and the confirm-receipt
     * handler reads it to choose which row to remove.
     */
    private int okIndex = -1;
    private Unbinder unbinder;
    private InfoStatistics infoStatistics;
    /**
     * Page id sent to infoStatistics on resume and on pause. It is fixed at 93 when the view is
     * created.
     */
    private int PID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = View.inflate(context, R.layout.fragment_shipped, null);
        // Binding has to run before initView, which uses shipRecy straight away.
        unbinder = ButterKnife.bind(this, view);
        PID=93;
        infoStatistics=InfoStatistics.getIntance(getActivity());
        // Registered before the first request is sent, so its response has a subscriber to reach.
        EventBus.getDefault().register(this);
        // The first page is requested without setting moreLoading, so if it fails, onEvent leaves
        // currentPage at 1.
        NetController.QueryMyOrder(getActivity(), 3, currentPage);
        initView();
        return view;
    }

    private void initView() {
        shipRecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty, and every page is appended to it with addData.
        shipoedAdapter = new ShipoedAdapter(R.layout.item_paidadapter, new ArrayList<QueryMyOrderBean.DataBean.ListBean>(), context);
        shipoedAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                distinguishClick(baseQuickAdapter, view, i);
            }
        });
        shipRecy.setAdapter(shipoedAdapter);

        shipRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动停止时
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // Example: with 10 rows loaded, the last fully visible position is 9, which
                    // equals 10 - 1, so page 2 is requested unless paging has ended or a request
                    // is still pending.
                    if (!moreComplete && lastItemPosition == (itemCount - 1) && !moreLoading) {
                        //判断是否滑动到了最后一个item
                        //加载更多
                        moreLoading = true;
                        currentPage++;
                        NetController.QueryMyOrder(getActivity(), 3, currentPage);

                    }

                }
            }
        });
    }


    /**
     * Codes 200 and 319 are both treated as success. Any other code shows the message and, for a
     * pending page request, clears moreLoading and steps currentPage back.
     */
    @Subscribe
    public void onEvent(QueryMyOrderShipResponse queryMyOrderReceivedResponse) {
        if (queryMyOrderReceivedResponse.getCode() == 200 || queryMyOrderReceivedResponse.getCode() == 319) {
            if (queryMyOrderReceivedResponse.getData().getList() != null && queryMyOrderReceivedResponse.getData().getList().size() != 0) {
                // Pages are appended, so rows from earlier pages stay in place.
                shipoedAdapter.addData(queryMyOrderReceivedResponse.getData().getList());
                /*返回条数不足时不再加载更多*/
                if (queryMyOrderReceivedResponse.getData().getList().size() < 5) {
                    // A page of 3 ends paging here. A full page of 5 leaves it open, and if the
                    // next page comes back empty, the else branch ends it.
                    shipoedAdapter.onComplete();
                    moreComplete = true;
                }
            } else {
                shipoedAdapter.onComplete();
                moreComplete = true;
            }
            // Cleared on every success, including the first load, so the next scroll to the bottom
            // can request again.
            moreLoading = false;
        } else {
            ToastUtile.showText(getActivity(), "" + queryMyOrderReceivedResponse.getMsg());
            // Only a failed scroll request rolls the page back, because the first load never sets
            // moreLoading.
            if (moreLoading) {
                currentPage--;
                moreLoading = false;
            }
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
     * Sends each child-view click to a branch by view id. Position i indexes the adapter's current
     * data.
     */
    private void distinguishClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
        switch (view.getId()) {

            case R.id.particulars:
            case R.id.cruuadapter_image:
            case R.id.cruuadapter_title:
                okIndex = i;
                intent = new Intent(context, ParticularsActivity.class);
                intent.putExtra("title", "已发货订单");
                intent.putExtra("tag", "2");
                // The details screen is given the order number of the clicked row.
                intent.putExtra("orderNo", shipoedAdapter.getData().get(i).getOrderNo());
                context.startActivity(intent);
                break;
            case R.id.paid_evaluate:
                // The dialog summary is built from the order's items: names joined with a trailing
                // space, quantities summed, and original prices summed without multiplying by
                // quantity. Example: items A (2, 10.0) and B (1, 5.5) give "A B ", 3 and 15.5.
                String goodsName = "";
                int goodsNum = 0;
                double goodsOriginalPrice = 0;
                List<QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean> goodsItemVos = shipoedAdapter.getData().get(i).getGoodsItemVos();
                for (QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean goodsItemVosBean
                        : goodsItemVos) {
                    goodsName += goodsItemVosBean.getGoodsName() + " ";
                    goodsNum += goodsItemVosBean.getGoodsNum();
                    goodsOriginalPrice += goodsItemVosBean.getGoodsOriginalPrice();
                }
                DialogHelper.showQuestionDialog(context, 0, "确定编号为" + shipoedAdapter.getData().get(i).getOrderNo() + "的商品订单收货吗？",
                        goodsName, "" + goodsNum, goodsOriginalPrice, new DialogHelper.OnClickYesListener() {
                    @Override
                    public void onClickYes() {
                        // okIndex is set only when the user confirms, so the row later removed is
                        // the one confirmed.
                        okIndex = i;
                        // The result comes back through onEvent(ConfirmReceiptResponse).
                        NetController.confirmReceipt(getContext(), shipoedAdapter.getData().get(i).getOrderNo());
                    }
                }, new DialogHelper.OnClickNoListener() {
                    @Override
                    public void onClickNo() {

                    }
                }, null);
                break;


        }

    }

    @Subscribe
    public void onEvent(ConfirmReceiptResponse confirmReceiptResponse) {
        if (confirmReceiptResponse.getCode() == 200) {
            ToastUtile.showText(getActivity(), "确认成功");
            // After a confirmed receipt, page 1 is requested with status argument 4, and then the
            // row recorded in okIndex is removed.
            NetController.QueryMyOrder(getActivity(), 4, 1);
            shipoedAdapter.remove(okIndex);
        } else {
            ToastUtile.showText(getActivity(), confirmReceiptResponse.getMsg());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and the EventBus subscription is dropped when the view goes away, so
        // neither onEvent touches the adapter or the activity after that.
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    protected void unbindButterKnife() {
        // The null check makes a second call do nothing. A second unbind on the binding itself
        // would throw.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
