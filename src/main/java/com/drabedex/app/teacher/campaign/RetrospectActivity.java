/*
 * Shows a vertical list of past entries fetched from the server. initView only prepares the
 * RecyclerView. initData starts the query, and the reply arrives later as a
 * QueryBannerHistoryResponse event handled by onEvent. On code 200 onEvent attaches a new
 * RetrospectAdapter; on any other code it toasts the server message. The back image closes the
 * page.
 */
package com.drabedex.app.teacher.campaign;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.RetrospectAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.QueryBannerHistoryResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

/**
 * 往期回顾
 **/
public class RetrospectActivity extends BasicKActivity {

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

    private RetrospectAdapter retrospectAdapter;

    @Override
    protected int pageId() {
        return 124;
    }

    @Override
    protected int layout() {
        return R.layout.activity_retrospect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        statusBarMode(true);
        tvTitle.setText(getResources().getString(R.string.retrospect));
        // Nested scrolling is turned off so the list does not join a parent's nested scroll. The
        // layout manager is set here because the adapter is only attached once a response arrives.
        reList.setNestedScrollingEnabled(false);
        reList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    }

    @Override
    protected void initData() {
        // Nothing comes back from this call; the result is delivered later to onEvent.
        NetController.queryBannerHistory(this);
    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @Subscribe
    public void onEvent(QueryBannerHistoryResponse response) {
        // Each successful reply builds a fresh adapter and replaces any list shown before. Any
        // other code leaves the current list as it is and only shows the message.
        if (response.getCode() == 200) {
            retrospectAdapter = new RetrospectAdapter(response.getData(), this);
            reList.setAdapter(retrospectAdapter);
        }else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }
}
