/*
 * Shows a list of address points handed in by the caller and returns the one the user taps. The
 * static startActivityForResult logs an analytics event, stores the list in the launch intent and
 * starts the screen for a result. initView reads that list back into the adapter. onItemClick puts
 * the tapped item in the result intent, marks it RESULT_OK and finishes. Leaving by the back icon
 * sets no result.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.services.core.PoiItem;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.SchoolAddressListAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;

import java.util.ArrayList;
import java.util.List;

public class SchoolAddressListActivity extends BasicKActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * The result intent carries the chosen PoiItem under this key.
     */
    public static final String RESULT_POIITEM = "RESULT_POIITEM";
    /**
     * Private key, so only the static starter below can supply the list this screen shows.
     */
    private static final String RESULT_ADDRESS_LIST = "RESULT_ADDRESS_LIST";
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
    private SchoolAddressListAdapter schoolAddressListAdapter;

    @Override
    protected int layout() {
        return R.layout.activity_school_addresslist;
    }


    public static void startActivityForResult(Activity context, int REQUESTCODE, List<PoiItem> strings, String MobclickAgentName) {
        MobclickAgent.onEvent(context, MobclickAgentName);
        Intent intent = new Intent(context, SchoolAddressListActivity.class);
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here, before the screen starts.
        intent.putParcelableArrayListExtra(RESULT_ADDRESS_LIST, (ArrayList<? extends Parcelable>) strings);
        context.startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_school);
        reList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        reList.setNestedScrollingEnabled(false);
        // The adapter is built over the list from the launch intent; if the screen was started
        // without that extra, null is passed in.
        schoolAddressListAdapter = new SchoolAddressListAdapter(getIntent().getParcelableArrayListExtra(RESULT_ADDRESS_LIST), this);
        reList.setAdapter(schoolAddressListAdapter);
        schoolAddressListAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int pageId() {
        return 126;
    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        // No setResult here, so the caller gets the default RESULT_CANCELED and no PoiItem.
        onBackPressed();
    }

    @Override
    protected void netError(RequestErrorBean baseResponse) {

    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // position indexes the adapter's data, which is the launched list, so the item returned is
        // the entry shown in the tapped row.
        intent.putExtra(RESULT_POIITEM, schoolAddressListAdapter.getData().get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
