/*
 * Shows an after-sales screen with two fragment pages in a ViewPager and a RadioGroup of tabs
 * above them, and keeps the two in step in both directions. initializationActivity sets up the
 * title bar, builds the fragment list and adapter, and wires the back button. On a swipe,
 * onPageSelected checks the matching radio button. When a tab is checked, onCheckedChanged moves
 * the pager to that button's child index. Both directions assume the radio group's children are in
 * the same order as the fragments list.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.orderfrom.adapter.OrderFragmentAdapter;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.AfterServicePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.AfterScaleRecordFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.ApplyServiceFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class AfterserviceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.after_service_shenqing)
    RadioButton afterServiceShenqing;
    @BindView(R.id.after_service_jilu)
    RadioButton afterServiceJilu;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.after_service_radiogrp)
    RadioGroup afterServiceRadiogrp;
    @BindView(R.id.agter_service_pager)
    ViewPager agterServicePager;
    @BindView(R.id.recruit_img_back_jia)
    ImageView recruitImgBackJia;
    @BindView(R.id.recruit_tv_guan)
    TextView recruitTvGuan;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_view)
    View recruitView;
    private FragmentManager manager;
    /**
     * Page order: index 0 is applyServiceFragment and index 1 is afterScaleRecordFragment, and
     * both onPageSelected and onCheckedChanged depend on this.
     */
    private ArrayList<Fragment> fragments;
    private ApplyServiceFragment applyServiceFragment;
    private AfterScaleRecordFragment afterScaleRecordFragment;
    private OrderFragmentAdapter orderFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected AfterServicePresenter iPresenter() {
        return null;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {

        recruitTvTitle.setText("售后服务");
        // Hides two title-bar views that this screen leaves unused.
        recruitTvGuan.setVisibility(View.GONE);
        recruitImgUpclose.setVisibility(View.GONE);

        manager = getSupportFragmentManager();
        // There are only two pages, so a limit of 4 keeps both fragments alive and swiping back
        // and forth never destroys and rebuilds either page.
        agterServicePager.setOffscreenPageLimit(4);
        recruitImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Umeng event is still sent after finish(), because finish() only schedules
                // the activity to close.
                finish();
                MobclickAgent.onEvent(AfterserviceActivity.this,"TOUCH_29");
            }
        });

        fragments = new ArrayList<>();
        applyServiceFragment = new ApplyServiceFragment();
        afterScaleRecordFragment = new AfterScaleRecordFragment();
        afterServiceRadiogrp.setOnCheckedChangeListener(this);
        fragments.add(applyServiceFragment);
        fragments.add(afterScaleRecordFragment);

        orderFragmentAdapter = new OrderFragmentAdapter(getSupportFragmentManager(), fragments);
        agterServicePager.setAdapter(orderFragmentAdapter);
        // A swipe calls onPageSelected, which checks the matching tab. RadioGroup then calls
        // onCheckedChanged, which sets the pager to the page it already shows, so the two
        // listeners do not loop. On this path a swipe also sends the tab's analytics event.
        agterServicePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                switch (position) {
                    case 0:
                        afterServiceRadiogrp.check(R.id.after_service_shenqing);
                        break;
                    case 1:
                        afterServiceRadiogrp.check(R.id.after_service_jilu);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected int pageId() {
        return 191;
    }

    @Override
    protected int initView() {
        return R.layout.activity_afterservice;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the checked button by scanning the group's children and uses its child index as
        // the page number. For example, if after_service_jilu is child 1, checking it shows page
        // 1. Any other child placed before the buttons would shift this mapping.
        for (int i = 0; i < afterServiceRadiogrp.getChildCount(); i++) {
            if (afterServiceRadiogrp.getChildAt(i).getId() == checkedId) {
                 agterServicePager.setCurrentItem(i);
                // At this point id equals checkedId, and it only picks which analytics event to
                // send. An id matching neither button sends no event.
                int id = afterServiceRadiogrp.getChildAt(i).getId();
                if (id == R.id.after_service_shenqing) {
                    MobclickAgent.onEvent(this,"TOUCH_27");
                } else if (id == R.id.after_service_jilu) {
                    MobclickAgent.onEvent(this,"TOUCH_28");
                }
            }
        }
    }
}
