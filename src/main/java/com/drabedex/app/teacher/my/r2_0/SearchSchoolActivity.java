/*
 * Searches place suggestions from the AMap input-tips service, limited to the city in the
 * launching intent, and lists them. Choosing a suggestion opens CompileSchoolIFActivity with its
 * name, address and coordinates; the empty prompt and footer open it for a new entry instead. Each
 * text change clears the list and starts one async query tagged with a sequence number, and only
 * the reply with the latest number reaches onGetInputtips. isAsyn is false from a request until
 * that reply arrives.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.bean.event.ChooseSchoolAddressEvent;
import com.drabedex.app.teacher.my.r2_0.adapter.MySearchScAdapter;
import com.drabedex.app.teacher.utilitys.utile;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolActivity extends StatisticsActivity implements TextWatcher, Inputtips.InputtipsListener {
    public static final String TAG = "SearchSchoolActivity";
    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.et_search) EditText etSearch;
    private String city;
    @BindView(R.id.recycler) RecyclerView recyclerView;
    private MySearchScAdapter adapter;
    private ArrayList<Tip> data;
    /**
     * True when no input-tips request is outstanding; onTouchEvent refuses touches while it is
     * false.
     */
    private boolean isAsyn = true;
    /**
     * Counter of issued queries. A reply is used only if the number captured when it was requested
     * still equals this. Clearing the text increments it, so replies still in flight are dropped.
     */
    private int querySeq;
    private View emptyView, footerView;
    private TextView emptyTv, footerTv;


    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        setContentView(R.layout.activity_search_school);
        ButterKnife.bind(this);
        // Registered before the city check below, so the subscription exists even when setup stops
        // early; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Statistics entry for page id 100, paired with exitAction on the same PID in onDestroy.
        PID = 100;
        infoStatistics.entranceAction(PID);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchSchoolActivity.this.finish();
            }
        });
        city = getIntent().getStringExtra("city");
        // A missing or empty city leaves nothing to scope the query by, so only a toast is shown
        // and the list and listeners are never set up.
        if (TextUtils.isEmpty(city)) {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            return;
        }

        initView();
        initListener();
    }

    /**
     * Runs at priority 3 among this event's subscribers. The screen closes itself only when it was
     * launched with PUBLISH_CAMPAIGN true; otherwise the event leaves it open.
     */
    @Subscribe(priority  = 3)
    public void onEvent(ChooseSchoolAddressEvent event) {
        boolean isPublish = getIntent().getBooleanExtra("PUBLISH_CAMPAIGN", false);
        if (isPublish) {
            finish();
        }
    }

    private void initView() {
        utile.setEdithint(etSearch, 15, "搜索");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        data = new ArrayList<>();
        adapter = new MySearchScAdapter(R.layout.item_complie_sc, data);
        //空视图
        emptyView = View.inflate(this, R.layout.empty_search_school, null);
        emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Both the empty view and the footer start gone, and only a successful reply in
        // onGetInputtips makes either visible.
        emptyView.setVisibility(View.GONE);
        //footerView;
        footerView = View.inflate(this, R.layout.footer_search_school, null);
        footerTv = footerView.findViewById(R.id.empty_tv);
        footerTv.setText("没有找到园所？快去新建一个吧");
        footerView.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        etSearch.addTextChangedListener(this);
        emptyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New-entry path: sets NEWLY_CREATE and prefills foundname with whatever is
                // currently typed in the search box.
                Intent intent = new Intent(SearchSchoolActivity.this, CompileSchoolIFActivity.class);
                intent.putExtra("PUBLISH_CAMPAIGN", getIntent().getBooleanExtra("PUBLISH_CAMPAIGN", false));
                intent.putExtra("NEWLY_CREATE", true);
                intent.putExtra("foundname", etSearch.getText().toString());
                startActivity(intent);
            }
        });
        footerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the empty-view prompt, this passes only the PUBLISH_CAMPAIGN flag, with
                // no name and no creation flag.
                Intent intent = new Intent(SearchSchoolActivity.this, CompileSchoolIFActivity.class);
                intent.putExtra("PUBLISH_CAMPAIGN", getIntent().getBooleanExtra("PUBLISH_CAMPAIGN", false));
                startActivity(intent);
            }
        });

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(SearchSchoolActivity.this, CompileSchoolIFActivity.class);
                intent.putExtra("PUBLISH_CAMPAIGN", getIntent().getBooleanExtra("PUBLISH_CAMPAIGN", false));
                intent.putExtra("name", data.get(i).getName());
                // Address and district are joined with no separator, so "X Road" plus "Y District"
                // is sent as "X RoadY District".
                intent.putExtra("address", data.get(i).getAddress() + data.get(i).getDistrict());
                intent.putExtra("latitude", data.get(i).getPoint().getLatitude());
                intent.putExtra("longitude", data.get(i).getPoint().getLongitude());
                startActivity(intent);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!TextUtils.isEmpty(charSequence.toString())) {
            // Suggestions are requested for the typed text within the intent's city, and
            // setCityLimit(true) keeps results inside that city.
            InputtipsQuery query = new InputtipsQuery(charSequence.toString(), city);
            query.setCityLimit(true);
            Inputtips inputtips = new Inputtips(this, query);
            // Captured per request. For example, typing "a" and then "ab" issues 1 and then 2, so
            // a late reply for 1 finds querySeq at 2 and is ignored.
            final int seq = ++querySeq;
            inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> list, int code) {
                    if (seq == querySeq) {
                        SearchSchoolActivity.this.onGetInputtips(list, code);
                    }
                }
            });
            // Old results are cleared before the request is sent, so onGetInputtips can append
            // with addAll and still show only this query's tips.
            isAsyn = false;
            data.clear();
            adapter.notifyDataSetChanged();
            inputtips.requestInputtipsAsyn();
        } else {
            // Clearing the text drops results, and any reply still to come, and marks no request
            // pending. The empty view and footer keep their last visibility.
            data.clear();
            isAsyn = true;
            querySeq++;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a query is outstanding, a touch that reaches the activity gets a toast and false
        // is returned without calling the superclass.
        if (!isAsyn) {
            Toast.makeText(this, "动作慢一点", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return super.onTouchEvent(event);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Reset for any reply code, so a failed query also re-enables touches.
        isAsyn = true;
        // Only code 1000 changes the list. For any other code the list stays cleared, and the
        // empty view and footer keep their state.
        if (i == 1000) {// 正确返回
            data.addAll(list);
            // Zero tips shows the empty prompt for creating a new entry. One or more tips shows
            // the results with the footer below them.
            if (list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                footerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                footerView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
        Log.e(TAG, "onGetInputtips: " + i);
    }

    @Override
    protected void onPause() {
        super.onPause();
        utile.packUpKeyBoard(this, etSearch);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        infoStatistics.exitAction(PID);
    }
}
