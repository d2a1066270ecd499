/*
 * Shows the user's points balance and a paged points history. initView builds an empty
 * IntegalRecordAdapter and registers this activity as its load-more listener. Page requests arrive
 * in onLoadMoreRequested, which calls NetController.integralHistory. The result comes back through
 * the event-bus onEvent, which appends that page's rows and refreshes the balance. Taps on the
 * back button, the rules link and the two buttons all go through onViewClicked.
 */
package com.drabedex.app.teacher.my.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.IntegralHistoryResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.my.adapter.IntegalRecordAdapter;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class IntegralManagerActivity extends BasicKActivity implements PagingBaiscAdapter.LoadMoreListener {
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

    @BindView(R.id.integral_rule_text)
    TextView integralRuleText;
    @BindView(R.id.integral_num_text)
    TextView integralNumText;
    @BindView(R.id.integral_shopping_btn)
    TextView integralShoppingBtn;
    @BindView(R.id.record_of_exchange_btn)
    TextView recordOfExchangeBtn;
    @BindView(R.id.integral_list)
    RecyclerView integralList;
    /**
     * Created in initView and fed only by onEvent, so onEvent relies on initView having already
     * run.
     */
    private IntegalRecordAdapter integalRecordAdapter;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;


    @Override
    protected int layout() {
        // The layout must contain every id bound below, including scroll_view and integral_list.
        return R.layout.activity_integral_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.exchange));

        // The adapter starts with no rows, and each loaded page is appended to it.
        integalRecordAdapter = new IntegalRecordAdapter(new ArrayList<>(),this);
        integralList.setAdapter(integalRecordAdapter);
        // The outer ScrollView, not the list, is the load-more anchor, because nested scrolling is
        // disabled below and the ScrollView does the scrolling.
        integalRecordAdapter.openLoadMore(scrollView,this);
        integralList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        integralList.setNestedScrollingEnabled(false);
    }


    @Override
    protected void initData() {

    }
    @Override
    protected int pageId() {
        // Passed to infoStatistics.exitAction in onDestroy to identify this screen.
        return 102;
    }
    @Override
    protected void netError(RequestErrorBean bean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onEvent(IntegralHistoryResponse response){
        // Only code 200 is treated as success. For example, currentPage 3 of totalPage 3 goes to
        // addCompleteData and page 2 of 3 goes to addLoadData. A totalPage of 0 also counts as the
        // last page.
        if (response.getCode() == 200) {
            // Last page reached: tell the adapter that no more data follows
            if (response.getData().getPage().getCurrentPage() >= response.getData().getPage().getTotalPage())
                integalRecordAdapter.addCompleteData(response.getData().getPage().getList());
            else
                integalRecordAdapter.addLoadData(response.getData().getPage().getList());
            // Every successful page rewrites the balance, so the newest response's value is what
            // the user sees.
            integralNumText.setText(String.valueOf(response.getData().getIntegral()));
        }else{
            // On any other code the server's message is shown and the list is left unchanged.
            ToastUtile.showText(this,response.getMsg());
        }
    }


    @Optional
    @OnClick({R.id.img_back, R.id.record_of_exchange_btn, R.id.integral_shopping_btn,R.id.integral_rule_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // An analytics event is logged before leaving the screen.
                MobclickAgent.onEvent(this, "积分商城");
                onBackPressed();
                break;
            case R.id.record_of_exchange_btn:
                MobclickAgent.onEvent(this, "兑换记录");
                startActivity(new Intent(this,RecordExchangeActivity.class));
                break;
            case R.id.integral_shopping_btn:
                // Closes this screen without logging an analytics event, unlike the back button.
                finish();
                break;
            case R.id.integral_rule_text:
                MobclickAgent.onEvent(this, "打开积分规则");
                // Opens the points rules in the shared web activity.
                MultipurposeWebActivity.startActivity(this).openIntegralRule();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested(int currentpage) {
        // The page number comes from the adapter, and the reply is handled asynchronously by
        // onEvent.
        NetController.integralHistory(this,currentpage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The exit is recorded under this screen's pageId after the base class has finished its
        // own teardown.
        infoStatistics.exitAction(this.pageId());
    }
}
