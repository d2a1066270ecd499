/*
 * Lists records for one activity in two modes, chosen by the boolean "history" extra. History mode
 * fills a HistoryAdapter from a historyCheck request whose result arrives as a
 * HistoryCheckResponse bus event. Otherwise the screen shows a "not arrived" list. Its findnum
 * request reports back through this class's netSuccess and fills a NOArraiveAdapter that has a
 * header row. initData must run before initView, because initView branches on the flag that
 * initData reads. Only the adapter for the chosen mode is created, so the other one stays null.
 */
package com.drabedex.app.teacher.campaign;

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
import com.drabedex.app.teacher.campaign.adapter.HistoryAdapter;
import com.drabedex.app.teacher.campaign.adapter.NOArraiveAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.request.FindnumRequest;
import com.drabedex.app.teacher.campaign.bean.response.FindnumResponse;
import com.drabedex.app.teacher.campaign.bean.response.HistoryCheckResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RecordHistoryActivity extends BasicKActivity implements NetLocalInterface<FindnumResponse> {
    @BindView(R.id.history_recy)
    RecyclerView historyRecy;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    private boolean history;
    private HistoryAdapter historyAdapter;
    /**
     * Stays -1 when the ACTIVITY_ID extra is missing, and that value is still passed on to
     * FindnumRequest.
     */
    private int activityId = -1;
    private FindnumRequest findnumRequest;
    /**
     * The key callers use for the activity id extra.
     */
    public static final String ACTIVITY_ID = "ACTIVITY_ID";
    private NOArraiveAdapter noArraiveAdapter;

    @Override
    protected int layout() {
        return R.layout.activity_recordhistory;
    }

    @Override
    protected int pageId() {
        return 123;
    }

    @Override
    protected void initData() {
        history = getIntent().getBooleanExtra("history", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activityId = getIntent().getIntExtra(ACTIVITY_ID, -1);

        // The request is built in both modes, but it is sent only in the not-arrived branch.
        findnumRequest = new FindnumRequest(activityId, 2, 1);
        historyRecy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // This screen never uses the close control in the shared title bar, so it is hidden in
        // both modes.
        recruitImgUpclose.setVisibility(View.GONE);
        if (history) {
            recruitTvTitle.setText(getResources().getString(R.string.his_records));
            historyAdapter = new HistoryAdapter(R.layout.item_history, new ArrayList<>());
            historyRecy.setAdapter(historyAdapter);

            NetController.historyCheck(this);

        } else {
            recruitTvTitle.setText("未到名单");
            // The request is sent before noArraiveAdapter is assigned a few lines below.
            // netSuccess uses that adapter, so the response has to be handled after this method
            // returns.
            NetController.findnum(this, findnumRequest, this);

            noArraiveAdapter = new NOArraiveAdapter(new ArrayList<>());
            historyRecy.setAdapter(noArraiveAdapter);

            // Inflates the row layout once more as a list header and gives it the line colour as
            // its background, so it stands apart from the data rows.
            View view = View.inflate(this, R.layout.item_noarrive, null);
            AutoLinearLayout item_layout = view.findViewById(R.id.item_layout);
            item_layout.setBackgroundResource(R.color.colorLine2);
            noArraiveAdapter.addHeaderView(view);



        }
    }

    @Subscribe
    public void onEvent(HistoryCheckResponse response) {
        // Each inner list of the response is appended in order. The handler relies on
        // historyAdapter, which exists only in history mode.
        if (response.getCode() == 200)
            for (List<HistoryCheckResponse.DataBean.AListBean> aListBeans : response.getData().getAList()) {
                historyAdapter.addData(aListBeans);
            }
        else ToastUtile.showText(this, response.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bus events stop after the activity is destroyed, so a late HistoryCheckResponse does not
        // reach a closed screen.
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.recruit_img_back)
    @Optional
    public void onViewClicked() {
        finish();

    }


    @Override
    public void netSuccess(FindnumResponse response) {
        if (response.getCode() == 200) {
            // The new rows are appended to the rows already shown. A failed response only shows a
            // toast with its message.
            noArraiveAdapter.addData(response.getData().getList());
            noArraiveAdapter.notifyDataSetChanged();
        } else ToastUtile.showText(this, response.getMsg());
    }

    @Override
    public void netError(RequestErrorBean response) {

    }
}
