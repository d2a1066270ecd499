/*
 * Shows the refund records of one activity id as two swipeable tabs, each page a
 * RefundRecordFragment given that id and a different numeric mode. startActivity puts the id into
 * the launching intent. initData reads it back and fills the title and fragment lists in matching
 * order. initView hands both lists to the pager adapter and links the tab strip to the pager. The
 * back image closes the screen through onBackPressed.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.fragment.RefundRecordFragment;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundRecordActivity extends BasicKActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.tab_layout_study_fragment)
    TabLayout tabLayoutStudyFragment;

    @BindView(R.id.view_page)
    ViewPager viewPage;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    /**
     * Kept in the same order as fragments, so each title sits at the same index as the page it
     * names.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Intent extra key shared by startActivity, which writes it, and initData, which reads it.
     */
    private static final String ACTIVITY_ID = "ACTIVITY_ID";

    public static void startActivity(Context context, int activityId) {
        Intent intent = new Intent(context, RefundRecordActivity.class);
        intent.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        titles.add("取消报名");
        titles.add("已退费");
        // A launch without the extra yields -1 here, and both fragments then receive -1 as the id.
        fragments.add(new RefundRecordFragment(getIntent().getIntExtra(ACTIVITY_ID,-1),3));
        fragments.add(new RefundRecordFragment(getIntent().getIntExtra(ACTIVITY_ID,-1),2));
    }

    @Override
    protected int layout() {
        return R.layout.activity_refund_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("退费记录");
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPage.setAdapter(fragmentViewPagerAdapter);
        // The tabs are built from the adapter set just above, so the strip shows one tab per
        // fragment in list order.
        tabLayoutStudyFragment.setupWithViewPager(viewPage);
        TabLayoutUtils.setIndicator(tabLayoutStudyFragment, 50, 50, 0);
    }

    @Override
    protected int pageId() {
        return 161;
    }

    @Override
    protected void netError(RequestErrorBean error) {

    }

    @Optional
    @OnClick(R.id.img_back)
    public void onViewClicked() {

        onBackPressed();
    }
}
