/*
 * Shows the service-opening details for one class as a vertical list. Callers launch it through
 * startActivity, which puts the class id and class name into the intent. Setup reads the name back
 * for the header and installs an adapter that starts empty. The presenter built in iPresenter then
 * delivers rows, and each onEvent call replaces the whole list rather than appending to it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ServiceOpenDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.ServiceOpenDetailsPresent;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ServiceOpenDetatiAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ServiceOpenDetailsView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务开通详情
 */
public class AiaServiceOpenDetailsActivity extends BaseActivity<ServiceOpenDetailsPresent> implements ServiceOpenDetailsView {

    /**
     * Created in initializationActivity with an empty list. onEvent dereferences it, so it has to
     * exist before the presenter delivers any rows.
     */
    private ServiceOpenDetatiAdapter serviceOpenDetatiAdapter;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.serviceopendetails_recycle)
    RecyclerView serviceopendetailsRecycle;
    @BindView(R.id.body_layout)
    AutoLinearLayout bodyLayout;
    /**
     * Intent extra keys written by startActivity. In this class only CLASSNAME is read back, for
     * the header text.
     */
    public static final String CLASS_ID = "CLASS_ID";
    public static final String CLASSNAME = "CLASSNAME";

    public static void startActivity(Context context, int classId, String className) {
        Intent intent = new Intent(context, AiaServiceOpenDetailsActivity.class);
        intent.putExtra(CLASS_ID, classId);
        intent.putExtra(CLASSNAME, className);
        context.startActivity(intent);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        tvTitle.setText("服务开通详情");
        // The adapter starts with an empty list so the screen can render before any data arrives.
        // The vertical layout manager is attached right after it, before any rows come in.
        serviceOpenDetatiAdapter = new ServiceOpenDetatiAdapter(new ArrayList<ServiceOpenDetailsResponse.DataBean>(), this);
        serviceopendetailsRecycle.setAdapter(serviceOpenDetatiAdapter);
        serviceopendetailsRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Shows the class name passed by startActivity. If the extra is missing, null is passed to
        // setText and the view shows nothing.
        className.setText(getIntent().getStringExtra(CLASSNAME));
        bodyLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected ServiceOpenDetailsPresent iPresenter() {
        return new ServiceOpenDetailsPresent(this);
    }

    @Override
    public void onEvent(List<ServiceOpenDetailsResponse.DataBean> data) {
        // Swaps in the received list as the adapter's whole data set instead of adding to what is
        // already shown.
        serviceOpenDetatiAdapter.setNewData(data);
    }

    @Override
    protected int initView() {
        return R.layout.activity_serviceopendetails;
    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the img_back click handler to the views of this
        // activity's layout.
        ButterKnife.bind(this);
    }
}
