/*
 * Lists drafts and hands the chosen one's id back to the caller as an activity result. Each
 * onResume asks NetController.findOnlookerBox for the list. The reply arrives as an
 * OnlookerBoxResponse event in onEvent, which fills the adapter. Tapping a row sets the result and
 * closes the screen.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.DraftsAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.OnlookerBoxResponse;
import com.drabedex.app.teacher.campaign.net.NetController;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 草稿箱
 */

public class DraftsActivity extends BasicKActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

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
    @BindView(R.id.dr_list)
    RecyclerView drList;

    /**
     * Result extra key under which the caller reads the selected draft's id.
     */
    public static final String ACT_ID = "ACT_ID";

    private DraftsAdapter draftsAdapter;

    @Override
    protected int layout() {
        return R.layout.activity_drafts;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int pageId() {
        return 111;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("草稿箱");

        // Starts empty; onEvent supplies the rows.
        draftsAdapter = new DraftsAdapter(new ArrayList<>(), this);
        drList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        drList.setAdapter(draftsAdapter);
        draftsAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Subscribe
    public void onEvent(OnlookerBoxResponse onlookerBoxResponse) {
        // Code 200 replaces the whole list; any other code shows the server message and leaves the
        // list as it was.
        if (onlookerBoxResponse.getCode() == 200) {
            draftsAdapter.setNewData(onlookerBoxResponse.getData());
        } else {
            Toast.makeText(this, onlookerBoxResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fresh when the user returns to this screen.
        NetController.findOnlookerBox(this);
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Optional
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // position indexes the adapter's current data, i.e. the most recent list delivered by
        // onEvent.
        intent.putExtra(ACT_ID, draftsAdapter.getData().get(position).getId());
        setResult(Activity.RESULT_OK, intent);
        // The result is set before closing so the caller receives the id.
        onBackPressed();
    }
}
