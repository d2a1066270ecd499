/*
 * Shows a paged list of results for one id that callers pass in through startActivity. initView
 * wires the RecyclerView adapter for load-more with this activity as its listener, and each
 * onLoadMoreRequested call sends NetController.getEffect with the stored id, the requested page
 * and a page size of 50. The reply comes back as a GetEffectResponse on the greenrobot EventBus.
 * onEvent then either appends the page and tells the adapter whether it was the last one, or shows
 * the server message.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetEffectResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PopularizationEffectDetailAdapter;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class PopularizationEffectDetailActivity extends BasicKActivity implements PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.view_padding)
    View viewPadding;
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
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.push_detail_recycle)
    RecyclerView pushDetailRecycle;
    private PopularizationEffectDetailAdapter pushDetailsAdapter;
    /**
     * Intent extra key for the id. startActivity writes it and onLoadMoreRequested reads it,
     * falling back to 0 when the extra is missing.
     */
    public static final String FISSION_ID = "FISSION_ID";

    public static void startActivity(Context context, int FissionBaseId) {
        Intent intent = new Intent(context, PopularizationEffectDetailActivity.class);
        intent.putExtra(FISSION_ID, FissionBaseId);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_popularization_effect_detail;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("报名详情");
        pushDetailRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pushDetailsAdapter = new PopularizationEffectDetailAdapter(new ArrayList<>(), this);
        pushDetailsAdapter.openLoadMore(pushDetailRecycle, this);
        // Stable ids are set before setAdapter because RecyclerView rejects changing this flag
        // once an adapter has observers registered.
        pushDetailsAdapter.setHasStableIds(true);
        pushDetailRecycle.setAdapter(pushDetailsAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @Subscribe
    public void onEvent(GetEffectResponse pushDetailResponse) {
        // Only the exact code string "200" counts as success. Any other code shows the response
        // message as a toast and leaves the list unchanged.
        if (pushDetailResponse.getCode().equals("200")) {
            // A null list is replaced by an empty one so the adapter calls below always receive a
            // list.
            if (pushDetailResponse.getData().getList() == null) {
                pushDetailResponse.getData().setList(new ArrayList<>());
            }
            // Example: with 3 pages in total, a current page of 3 hands the items to
            // addCompleteData as the final batch, while a current page of 2 hands them to
            // addLoadData instead.
            if (pushDetailsAdapter.getCuurentPage() >= pushDetailResponse.getData().getPages()) {
                //全部数据加载完毕
                pushDetailsAdapter.addCompleteData(pushDetailResponse.getData().getList());
            } else {
                pushDetailsAdapter.addLoadData(pushDetailResponse.getData().getList());
            }
        } else {
            ToastUtile.showText(this, pushDetailResponse.getMsg());
        }
    }

    @OnClick({R.id.img_back})
    @Optional
    public void onViewClicked(View view) {
        // Only img_back is handled, and it closes this screen.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested(int cuurentPage) {
        // Fetches the page the adapter asks for, 50 items per page, for the id given at launch.
        NetController.getEffect(this,getIntent().getIntExtra(FISSION_ID,0), cuurentPage, 50);
    }
}
