/*
 * Lists the user's points exchange orders page by page and opens a detail page for a chosen order.
 * initData creates an empty RecordExchangeAdapter, anchors load-more to the list itself and
 * registers this activity for child-view clicks. Page requests reach onLoadMoreRequested, which
 * calls NetController.myIntegalOrderQueryMyOrder. The result returns through the event-bus
 * onEvent, which appends the rows. Tapping a row's detail text opens the order in the web
 * activity.
 */
package com.drabedex.app.teacher.my.exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.IntegalOrderQueryEntity;
import com.drabedex.app.teacher.campaign.bean.response.MyIntegalOrderQueryMyOrderResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.my.adapter.RecordExchangeAdapter;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class RecordExchangeActivity extends BasicKActivity implements PagingBaiscAdapter.LoadMoreListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener{

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.record_list)
    RecyclerView recordList;
    /**
     * Built in initData, not initView. Both onEvent and onItemChildClick use it, so they depend on
     * initData having run.
     */
    private RecordExchangeAdapter recordExchangeAdapter;


    @Override
    protected int pageId() {
        // Passed to infoStatistics.exitAction in onDestroy to identify this screen.
        return 103;
    }

    @Override
    protected int layout() {
        return R.layout.activity_record_exchange;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.record_of_exchange));
    }

    @Override
    protected void initData() {
        recordExchangeAdapter = new RecordExchangeAdapter(new ArrayList<>(),this);
        recordList.setAdapter(recordExchangeAdapter);
        recordList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // Here the RecyclerView itself is the load-more anchor, because this layout has no
        // enclosing ScrollView bound.
        recordExchangeAdapter.openLoadMore(recordList,this);
        recordExchangeAdapter.setOnRecyclerViewItemChildClickListener(this);
    }

    @Subscribe
    public void onEvent(MyIntegalOrderQueryMyOrderResponse response){
        // Codes 200 and 319 are both handled as data responses. For example, totalPage 5 with
        // currentPage 5 goes to addCompleteData, and totalPage 0 with currentPage 1 is also
        // treated as the last page.
        if (response.getCode() == 200 || response.getCode() == 319) {
            // Last page reached: tell the adapter that no more data follows
            if (response.getData().getTotalPage() <= response.getData().getCurrentPage())
                recordExchangeAdapter.addCompleteData(response.getData().getList());
            else
                recordExchangeAdapter.addLoadData(response.getData().getList());
        }else{
            // Any other code shows the server message and adds no rows.
            ToastUtile.showText(this,response.getMsg());
        }
    }


    @Optional
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void netError(RequestErrorBean bean) {

    }

    @Override
    public void onLoadMoreRequested(int currentpage) {
        // The page number comes from the adapter, and the reply is handled asynchronously by
        // onEvent.
        NetController.myIntegalOrderQueryMyOrder(this,currentpage);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only detail_text is handled, so clicks on other child views are ignored.
        switch (view.getId()) {
            case R.id.detail_text:
                // position indexes the adapter's current data list, and the entity's tag and order
                // number go to the web page.
                IntegalOrderQueryEntity entity = recordExchangeAdapter.getData().get(position);
                MobclickAgent.onEvent(this,"兑换记录_详情");
                MultipurposeWebActivity.startActivity(this).openExchange(entity.getTag(),entity.getOrderNo());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The exit is recorded under this screen's pageId after the base class has finished its
        // own teardown.
        infoStatistics.exitAction(this.pageId());
    }
}
