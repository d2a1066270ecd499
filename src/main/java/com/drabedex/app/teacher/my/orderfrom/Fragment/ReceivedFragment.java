/*
 * Shows the user's received orders as a paged vertical list, requested through NetController with
 * status argument 4 and delivered back as EventBus events. Scrolling to rest on a fully visible
 * last row asks for the next page. The response handler replaces or appends rows and marks when
 * the last page has arrived; currentPage, moreLoading and moreComplete carry that paging state
 * between the two. Row buttons open details, open the evaluate screen, show a toast, or confirm
 * and send a delete. A successful delete resets paging and reloads from page 1.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.content.Intent;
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
import com.drabedex.app.teacher.my.orderfrom.EvaluateActivity;
import com.drabedex.app.teacher.my.orderfrom.ParticularsActivity;
import com.drabedex.app.teacher.my.orderfrom.adapter.ReceivedAdapter;
import com.drabedex.app.teacher.my.orderfrom.bean.DeleteOrderSHResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderReceivedResponse;
import com.drabedex.app.teacher.my.orderfrom.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ReceivedFragment extends Fragment {
    @BindView(R.id.rece_recy)
    RecyclerView receRecy;
    private Unbinder unbinder;
    private ReceivedAdapter receivedAdapter;
    private Intent intent;
    private FragmentActivity context;
    /**
     * Paging state shared by the scroll listener and the list response. moreLoading blocks
     * overlapping next-page requests, currentPage is the page last asked for, and moreComplete
     * stops paging once the last page has arrived.
     */
    private boolean moreLoading = false;
    private int currentPage = 1;
    private boolean moreComplete = false;
    private InfoStatistics infoStatistics;
    /**
     * Page id passed to InfoStatistics on resume and on pause.
     */
    private int PID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = View.inflate(context = getActivity(), R.layout.fragment_received, null);
        unbinder = ButterKnife.bind(this, inflate);
        PID = 94;
        infoStatistics = InfoStatistics.getIntance(getActivity());
        EventBus.getDefault().register(this);
        // Initial request for page 1 with status argument 4, the same argument the scroll listener
        // and the delete handler use.
        NetController.QueryMyOrder(getActivity(), 4, currentPage);
        initView();
        return inflate;
    }

    private void initView() {
        receRecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and is filled only by the list response handler.
        receivedAdapter = new ReceivedAdapter(new ArrayList<QueryMyOrderBean.DataBean.ListBean>(), getContext());
        receivedAdapter.setOnRecyclerViewItemChildClickListener(
                new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        distinguishClick(adapter, view, position);
                    }
                });
        receRecy.setAdapter(receivedAdapter);
        receRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when scrolling stops on a fully visible last row. With 20 rows, index
                // 19 requests page currentPage+1 unless paging is done or a request is already
                // out.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    if (!moreComplete && lastVisibleItemPosition == totalItemCount - 1 && moreLoading == false) {
                        // Set before the request so repeated idle events cannot send a duplicate
                        // page.
                        moreLoading = true;
                        currentPage++;
                        NetController.QueryMyOrder(getActivity(), 4, currentPage);
                    }

                }
            }
        });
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

    /*区分子项点击*/
    private void distinguishClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            //订单详情
            case R.id.cruuadapter_image:
            case R.id.cruuadapter_title:
            case R.id.particulars:
                // Passes a fixed title, the order number and tag "3" to ParticularsActivity.
                intent = new Intent(context, ParticularsActivity.class);
                intent.putExtra("title", "已收货订单");
                intent.putExtra("orderNo", receivedAdapter.getData().get(position).getOrderNo());
                intent.putExtra("tag", "3");
                context.startActivity(intent);
                break;
            //再次购买
            case R.id.obliga_cancellation:
                // This button only shows a toast; it sends no request.
                ToastUtile.showText(context, "再次购买");
                break;
            //评价
            case R.id.obliga_evaluate:
                // Hands the whole row object to EvaluateActivity.
                EvaluateActivity.startActivity(getActivity(), receivedAdapter.getData().get(position));
                break;
            //删除
            case R.id.del_order:
                // Builds the dialog summary: names joined with a trailing space, quantities
                // summed, and each line's original price added once. A (2 pcs, 5.0) plus B (1 pc,
                // 3.0) gives "A B ", 3 and 8.0.
                int goodsNum = 0;
                double orderTotal = 0;
                String desc = "";

                List<QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean> goodsItem = receivedAdapter.getData().get(position).getGoodsItemVos();
                for (QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean items : goodsItem) {
                    desc += items.getGoodsName() + " ";
                    goodsNum += items.getGoodsNum();
                    orderTotal += items.getGoodsOriginalPrice();
                }

                DialogHelper.showQuestionDialog(context, 0, "确定要删除编号为" + receivedAdapter.getData().get(position).getOrderNo() + "的商品订单？",
                        desc, "" + goodsNum, orderTotal, new DialogHelper.OnClickYesListener() {
                            @Override
                            public void onClickYes() {
                                // The delete request goes out only after confirmation. The row is
                                // not removed here; the full reload in the DeleteOrderSHResponse
                                // handler takes it out.
                                NetController.CancelOrderS(getContext(), receivedAdapter.getData().get(position).getOrderNo());
                            }
                        }, new DialogHelper.OnClickNoListener() {
                            @Override
                            public void onClickNo() {


                            }
                        }, null);

                break;
        }

    }

    /*删除交易*/
    @Subscribe
    public void onEvent(DeleteOrderSHResponse deleteOrderSHResponse) {
        // On success the whole list is cleared and reloaded from page 1 rather than one row being
        // removed, so no row index needs to be remembered. The paging flags are reset first so the
        // page-1 response restarts paging.
        if (deleteOrderSHResponse.getCode() == 200) {
            moreLoading = false;
            moreComplete = false;
            currentPage = 1;
            // Clearing the backing list directly needs the notifyDataSetChanged call below to
            // refresh the view.
            receivedAdapter.getData().clear();
            receivedAdapter.notifyDataSetChanged();
            NetController.QueryMyOrder(getActivity(), 4, currentPage);
            ToastUtile.showText(getContext(), "删除成功");
        } else {
            ToastUtile.showText(getActivity(), deleteOrderSHResponse.getMsg());
        }
    }

    /*返回数据*/
    @Subscribe
    public void onEvent(QueryMyOrderReceivedResponse response) {
        // Codes 200 and 319 both count as data, and any other code shows the message and steps a
        // failed next-page request back.
        if (response.getCode() == 200 || response.getCode() == 319) {

            // Page 1 replaces all rows and re-enables paging; later pages are appended.
            if (response.getData().getCurrentPage() == 1) {
                currentPage = response.getData().getCurrentPage();
                receivedAdapter.setNewData(response.getData().getList());
                moreComplete = false;
            } else {
                receivedAdapter.addData(response.getData().getList());
            }
            // onComplete is called only when the last page arrives, for example page 2 of 2.
            // Earlier pages and error codes skip it.
            if (response.getData().getTotalPage() == response.getData().getCurrentPage()) {
                receivedAdapter.onComplete();
                moreComplete = true;
            }

        } else {
            ToastUtile.showText(getActivity(), "" + response.getMsg());
            if (moreLoading) {
                currentPage--;
            }
        }
        // Cleared for every response so the next idle scroll can request again.
        moreLoading = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops delete and list responses from reaching the adapter after the view is destroyed,
        // pairing with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        unbindButterKnife();
    }

    /**
     * Nulls unbinder after the first call, so repeat calls skip the binding's already-cleared
     * exception.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
