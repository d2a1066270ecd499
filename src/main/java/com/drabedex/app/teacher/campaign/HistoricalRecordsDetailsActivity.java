/*
 * Shows a pager of history check records, one CheckrecordFragment per entry of a list passed in
 * through the launching intent, opened at a chosen page. startActivity logs an analytics event,
 * then puts the list (as a Serializable extra) and the start index into the intent. initData reads
 * both back into alis and index. initView then builds one page per entry and selects index, so it
 * needs alis already filled: a null list would make its loop throw.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.request.FindnumRequest;
import com.drabedex.app.teacher.campaign.bean.response.HistoryCheckResponse;
import com.drabedex.app.teacher.campaign.fragment.CheckrecordFragment;
import com.drabedex.app.teacher.campaign.widget.NoScrollViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoricalRecordsDetailsActivity extends BasicKActivity {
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
    @BindView(R.id.page_list)
    NoScrollViewPager pageList;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    /**
     * Entries passed by the caller; each entry's id becomes the request for one page.
     */
    private List<HistoryCheckResponse.DataBean.AListBean> alis;
    private static final String ACTIVITY_IDS = "ACTIVITY_IDS";//活动id集合
    private static final String CURRENT_INDEX = "CURRENT_INDEX";//默认展示第几条
    private int index = 0;//默认展示第几条

    @Override
    protected int layout() {
        return R.layout.activity_history_records_details;
    }

    @Override
    protected int pageId() {
        return 113;
    }

    @Override
    public void initData() {
        // Unchecked cast of the extra; it is whatever list object the launcher put in,
        // deserialized.
        alis = (List<HistoryCheckResponse.DataBean.AListBean>) getIntent().getSerializableExtra(ACTIVITY_IDS);
        // Falls back to the first page when the extra is absent.
        index = getIntent().getIntExtra(CURRENT_INDEX, 0);
    }

    public static void startActivity(Context context, List<HistoryCheckResponse.DataBean.AListBean> alis,int index,String PID) {
        MobclickAgent.onEvent(context, PID);
        Intent intent = new Intent(context, HistoricalRecordsDetailsActivity.class);
        // The cast throws ClassCastException if the list implementation is not Serializable, so
        // callers must pass a serializable list such as ArrayList.
        intent.putExtra(ACTIVITY_IDS, (Serializable) alis);
        intent.putExtra(CURRENT_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.his_records));
        List<Fragment> listFragment = new ArrayList<>();
        // Pages are added in list order, so page i shows alis entry i, which is what the index
        // extra counts. An empty list gives an adapter with no pages.
        for (HistoryCheckResponse.DataBean.AListBean data : alis) {
            listFragment.add(new CheckrecordFragment(pageList, new FindnumRequest(data.getId(), 1, 1)));
        }
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), listFragment);
        pageList.setAdapter(fragmentViewPagerAdapter);
        pageList.setCurrentItem(index);
    }

    @Override
    protected void netError(RequestErrorBean eventBean) {

    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }
}
