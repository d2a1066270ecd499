/*
 * Shows a customer-service screen with a vertical list, whose adapter and paging come from
 * CustomerServicePresenter, and a cs_body row that calls
 * CustomerServiceUtils.startCustomerService. When the list asks for another page,
 * onLoadMoreRequested forwards the page number to the presenter. Clicks on the back icon and on
 * cs_body reach onViewClicked through the generated binding.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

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
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utils.CustomerServiceUtils;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.CustomerServicePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.order.CustomerServiceView;
import com.zhy.autolayout.AutoRelativeLayout;

public class CustomerServiceActivity extends BaseActivity<CustomerServicePresenter> implements CustomerServiceView, PagingBaiscAdapter.LoadMoreListener{
             
    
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
    @BindView(R.id.re_list)
    RecyclerView reList;      
    @BindView(R.id.cover_img)
    ImageView coverImg;       
    @BindView(R.id.cs_name)
    TextView csName;      
    @BindView(R.id.time_text)
    TextView timeText;     
    @BindView(R.id.cs_body)
    AutoRelativeLayout csBody;


    /**
     * A convenience launcher that adds no extras, so the screen needs no input from its caller.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int initView() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {

        tvTitle.setText("客服");
        reList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // Both calls get the adapter from the presenter. Load-more must be opened on the same
        // adapter that reList displays, so getCustomerServiceAdapter is expected to return one
        // instance each time.
        reList.setAdapter(presenter.getCustomerServiceAdapter());

        presenter.getCustomerServiceAdapter().openLoadMore(reList,this);

    }

    @Override
    protected CustomerServicePresenter iPresenter() {
        // Passes this activity as the CustomerServiceView, so the presenter can call back into the
        // screen.
        return new CustomerServicePresenter(this);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Optional
    @OnClick({R.id.img_back, R.id.cs_body})
    public void onViewClicked(View view) {
        // The clicked view's id picks the action, and a click from any other view falls through
        // with no effect.
        switch (view.getId()) {

            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.cs_body:

                CustomerServiceUtils.startCustomerService(this);

                break;
    }
    }

    /**
     * The adapter calls this through the listener registered in openLoadMore, passing the page it
     * wants next.
     */
    @Override
    public void onLoadMoreRequested(int page) {
        presenter.selectCustomer(page);
    }
}
