/*
 * Displays a vertical list of FindByYearEntity items handed over by the launching intent.
 * startActivity records an analytics event under the given name and puts the list into the intent
 * as a Serializable extra. initData reads the list back under the same key and builds the adapter
 * that initView sets on the list. Both back ids end in onBackPressed.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.CalendarDetailedAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity;

import java.io.Serializable;
import java.util.List;

public class CalendarDetailedActivity extends BasicKActivity {
    private CalendarDetailedAdapter calendarDetailedAdapter;
    /**
     * Key shared by startActivity and initData; changing it on one side only loses the list.
     */
    private static final String RESULT_FIND_BY = "RESULT_FIND_BY";
    @BindView(R.id.ic_toolbar_back)
    ImageView icToolbarBack;
    @BindView(R.id.cy_lsit)
    RecyclerView cyLsit;

    @Override
    protected int pageId() {
        return 107;
    }

    @Override
    protected int layout() {
        return R.layout.activity_calendar_detailed;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // With nested scrolling off, the list does not pass its scroll gestures up to a
        // nested-scrolling parent.
        cyLsit.setNestedScrollingEnabled(false);
        cyLsit.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        cyLsit.setAdapter(calendarDetailedAdapter);


    }

    @Override
    protected void initData() {
        // Unchecked cast: the extra is whatever startActivity stored, and it is null if the
        // activity was started without it.
        List<FindByYearEntity> entityList = (List<FindByYearEntity>) getIntent().getSerializableExtra(RESULT_FIND_BY);
        calendarDetailedAdapter = new CalendarDetailedAdapter(entityList, this);
    }

    public static void startActivity(Context context, List<FindByYearEntity> findByYearEntityList, String name) {
        MobclickAgent.onEvent(context, name);
        Intent activityIntent = new Intent(context, CalendarDetailedActivity.class);
        // The cast requires a list implementation that is Serializable; any other List throws
        // ClassCastException here.
        activityIntent.putExtra(RESULT_FIND_BY, (Serializable) findByYearEntityList);
        context.startActivity(activityIntent);
    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @OnClick({R.id.ic_toolbar_back, R.id.iv_back})
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }
}
